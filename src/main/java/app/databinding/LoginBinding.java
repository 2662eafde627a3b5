/*
 * Binds a screen's views by id. The static table gives each listed id a slot from 1 to 11,
 * mapBindings fills a 12-slot array from the root, and the private constructor hands the slots to
 * ButtonsBinding while keeping slot 0 as a LinearLayout root. With no observed fields, the
 * bindings pass only clears mDirtyFlags, which invalidateAll sets to 0x2 and hasPendingBindings
 * reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import o3.JoinViewModel;

import com.evveren.user.shift.R;

public class LoginBinding extends ButtonsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the bindings[...] indexes cast in the private constructor.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.google_login, 3);
        sViewsWithIds.put(R.id.facebook_login, 4);
        sViewsWithIds.put(R.id.naver_join, 5);
        sViewsWithIds.put(R.id.kakao_join, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.view3, 8);
        sViewsWithIds.put(R.id.email_join_button, 9);
        sViewsWithIds.put(R.id.login_introduce_layout, 10);
        sViewsWithIds.put(R.id.login_go, 11);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public LoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the eleven mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order: bindings[1], the R.id.back slot, goes
        // first as an ImageView, and slots 2, 7 and 8 go last as plain Views. A type mismatch
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Slot 0 must be a non-null LinearLayout, since it is cast and its tag is reset right
        // away.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set every dirty bit, leaving mDirtyFlags at 0x2 with a
        // bindings pass requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, for example 0x2 between construction and the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable JoinViewModel ViewModel) {
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags without touching any view, because nothing in the layout is bound to
        // data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
