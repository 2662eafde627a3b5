/*
 * Passes the views of a request screen to SendViewBinding under a LinearLayout root: seven
 * ImageViews, five TextViews, a Button, a LinearLayout, a ConstraintLayout and a
 * WebView_Vertical_Adapter. The public constructor builds a 17-slot array from the id table. The
 * private constructor casts each slot in the superclass's argument order and schedules a pass. No
 * value is bound, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.common.WebView_Vertical_Adapter;
import com.evveren.user.shift.mainactivity.networking.receive_send.Fragment3_Send_View;

public class RequestTypeBinding extends SendViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 16 follow the listed order, and the root keeps slot 0, hence 17 in
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.webView_layout, 2);
        sViewsWithIds.put(R.id.webView_viewpager, 3);
        sViewsWithIds.put(R.id.dotslayout, 4);
        sViewsWithIds.put(R.id.radio_check_ic, 5);
        sViewsWithIds.put(R.id.radio_none_check_ic, 6);
        sViewsWithIds.put(R.id.friends_request_tv, 7);
        sViewsWithIds.put(R.id.radio_check_ic2, 8);
        sViewsWithIds.put(R.id.radio_none_check_ic2, 9);
        sViewsWithIds.put(R.id.business_request_tv, 10);
        sViewsWithIds.put(R.id.radio_check_ic3, 11);
        sViewsWithIds.put(R.id.radio_none_check_ic3, 12);
        sViewsWithIds.put(R.id.mentor_request_tv, 13);
        sViewsWithIds.put(R.id.request_receive_name_tv, 14);
        sViewsWithIds.put(R.id.greeting_tv, 15);
        sViewsWithIds.put(R.id.cancel_btn, 16);
    }
    
    @NonNull
    private final LinearLayout mRoot;

    public RequestTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RequestTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor: back at slot 1 comes first, and
        // webView_viewpager at slot 3 comes last, cast to WebView_Vertical_Adapter. Reordering
        // these without reordering the superclass parameters puts views in the wrong fields or
        // makes a cast throw.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[10]
            , (Button) bindings[16]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (TextView) bindings[14]
            , (ConstraintLayout) bindings[2]
            , (WebView_Vertical_Adapter) bindings[3]
        );
        // The root is kept here; its tag is cleared, and the binding is attached to it for lookup
        // from the view.
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        markDirty();
    }

    private long mDirtyFlags = -1;
    public void markDirty() {
        synchronized(this) {
                // Marks a pass as pending; requestRebind then schedules executeBindings, which
                // clears the mark.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports true until the first queued pass runs, and again after invalidateAll until the
        // next one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so nothing is observed and no change is
        // handled.
        return false;
    }
    @Override
    public void bindSendView(Fragment3_Send_View viewModel){}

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
