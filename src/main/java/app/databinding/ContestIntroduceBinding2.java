/*
 * Concrete binding for a screen with a LinearLayout root that holds a title bar, a WebView and a
 * progress bar. mapBindings gathers the views into an array using the ids in sViewsWithIds, and
 * the private constructor passes them to ContestIntroduceBinding by slot. One dirty-flag word
 * tells the data-binding runtime whether a rebind is pending, and because no expressions are
 * bound, executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.settings.contest.ContestIntroduceActivity;

public class ContestIntroduceBinding2 extends ContestIntroduceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }
    private final LinearLayout rootLayout;
    /**
     * -1 marks the binding dirty from construction; markDirty later sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ContestIntroduceBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root in slot 0 and the five ids in slots 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public void markDirty() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
            // requestRebind is called only after the lock is released.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private ContestIntroduceBinding2(DataBindingComponent bindingComponent, View root, Object[] s) {
        // Arguments follow the parent's parameter order, not slot order, so s[2] (back_iv) comes
        // first. A cast that does not match the view class at its slot fails with a
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (ImageView) s[2]
            , (ProgressBar) s[5]
            , (ConstraintLayout) s[1]
            , (TextView) s[3]
            , (WebView) s[4]
        );
        this.rootLayout = (LinearLayout) s[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object obj, int flag) {
        return false;
    }

    /**
     * The activity is ignored: nothing stores it and no rebind is requested.
     */
    @Override
    public void setActivity(ContestIntroduceActivity activity) {
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
