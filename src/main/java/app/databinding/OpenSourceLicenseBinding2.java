/*
 * Binds the open-source licence screen layout to its parent binding class. The public constructor
 * resolves six views into fixed slots, passes five of them to the parent and keeps the root
 * ConstraintLayout itself. No observed value or layout expression is wired here. The dirty-flag
 * cycle therefore only goes from set in invalidateAll to cleared in executeBindings, without
 * touching any view.
 */
package app.databinding;

import android.view.View;

import com.evveren.user.shift.R;

public class OpenSourceLicenseBinding2 extends OpenSourceLicenseBinding {

    /**
     * Null because the layout has no included layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices 1 to 5; slot 0 is the root, which has no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Never read at this value, because the constructor's invalidateAll overwrites it with 0x2
     * first.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.backIv, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }

    public OpenSourceLicenseBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-element array, one slot for each view: 0 is the root and 1 to 5
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OpenSourceLicenseBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange has no cases; each cast must
        // match the view type at that slot.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ProgressBar) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[3]
                , (android.webkit.WebView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs, which here only clears the flags.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment of the single bit this class uses.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int sourceId, Object observable, int fieldId) {
        switch (sourceId) {
        }
        return false;
    }

    @Override
    public void setFragment(com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_OpenSourceLicense Fragment) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags, since no view value depends on a variable.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
