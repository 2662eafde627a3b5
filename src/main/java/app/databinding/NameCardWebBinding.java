/*
 * Concrete binding for a name card web layout. A static id table lets mapBindings fill a
 * seven-slot array from the inflated view tree, and the constructor hands slots 1 to 6 to the
 * WebViewBinding6 constructor. A single dirty-flag field tracks whether a rebind is pending. The
 * layout has no binding expressions or observed fields, so a binding pass only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class NameCardWebBinding extends WebViewBinding6 {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final ConstraintLayout rootLayout7;
    /**
     * Starts at -1 so the binding counts as dirty even before the constructor calls markDirty; any
     * non-zero value means a rebind is pending.
     */
    private long dirtyFlags = -1L;

    public NameCardWebBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // mapBindings walks view and fills a 7-entry array. Slot 0 holds the root layout used
        // below, and slots 1 to 6 are filled through viewIdMap; includes is null because no other
        // layouts are included.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includes, viewIdMap));
    }

    public void markDirty() {
        synchronized (this) {
            // 2 is simply a non-zero marker. Once the lock is released, requestRebind asks the
            // data binding runtime to schedule executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag to 0 under the same lock makes hasPendingBindings report false
            // until markDirty or invalidateAll runs again.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 as localFieldCount, so no observable is registered and there is
        // nothing to react to.
        return false;
    }

    private NameCardWebBinding(@NonNull DataBindingComponent component, @NonNull View view, Object[] objects) {
        // Array slots reach the superclass arguments by id, in this argument order: 5 close_iv, 1
        // makeWv, 2 namecard_layout, 4 progress_bar, 6 saveIv, 3 webView. Each cast fails at run
        // time if the view at that id has another type.
        super(component, view, 0, (ImageView) objects[5], (WebView) objects[1], (ConstraintLayout) objects[2], (ProgressBar) objects[4], (ImageView) objects[6], (WebView) objects[3]);
        this.rootLayout7 = (ConstraintLayout) objects[0];
        // The root's tag is cleared before setRootTag(view) attaches this binding to the root
        // view; markDirty runs last so the first binding pass is scheduled only once the binding
        // is fully built.
        this.rootLayout7.setTag(null);
        setRootTag(view);
        markDirty();
    }

    // Maps each view id to its index in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.makeWv, 1);
        viewIdMap.put(R.id.namecard_layout, 2);
        viewIdMap.put(R.id.webView, 3);
        viewIdMap.put(R.id.progress_bar, 4);
        viewIdMap.put(R.id.close_iv, 5);
        viewIdMap.put(R.id.saveIv, 6);
    }

    @Override
    public void invalidateAll() {
        // Re-marking dirty both sets the flag and schedules the rebind.
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
