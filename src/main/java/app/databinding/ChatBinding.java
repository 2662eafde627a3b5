/*
 * Binds the message screen layout to typed view references. A static table gives 24 view ids the
 * slots 1 to 24 of the array that ViewDataBinding.mapBindings fills from the inflated view, with
 * the root in slot 0. The private constructor casts each slot to its widget type and hands the
 * views to MessageBinding. One dirty-flag word, read and written under the instance lock, is set
 * at construction and by invalidateAll, read by hasPendingBindings and cleared by executeBindings;
 * no variable or observed field feeds it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.friends.MessageActivity;

public class ChatBinding extends MessageBinding {

    /**
     * Passed as null to mapBindings, so no included-layout bindings are built for this view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, every bit set, so the binding counts as pending even before the constructor's
     * requestUpdate sets it to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the array slot that receives the view with that id, and the constructor
        // reads the same slots: for example, slot 1 becomes the ProgressBar argument and slot 7
        // the RecyclerView.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.name_tv, 4);
        sViewsWithIds.put(R.id.setting_iv, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.chat_recyclerview, 7);
        sViewsWithIds.put(R.id.bottom_layout, 8);
        sViewsWithIds.put(R.id.chat_send_layout, 9);
        sViewsWithIds.put(R.id.file_add_layout, 10);
        sViewsWithIds.put(R.id.file_add_iv, 11);
        sViewsWithIds.put(R.id.chat_et, 12);
        sViewsWithIds.put(R.id.send_layout, 13);
        sViewsWithIds.put(R.id.send_btn, 14);
        sViewsWithIds.put(R.id.option_layout, 15);
        sViewsWithIds.put(R.id.albumLayout, 16);
        sViewsWithIds.put(R.id.image_iv, 17);
        sViewsWithIds.put(R.id.image_tv, 18);
        sViewsWithIds.put(R.id.cameraLayout, 19);
        sViewsWithIds.put(R.id.camera_iv, 20);
        sViewsWithIds.put(R.id.camera_tv, 21);
        sViewsWithIds.put(R.id.contactsLayout, 22);
        sViewsWithIds.put(R.id.address_iv, 23);
        sViewsWithIds.put(R.id.address_tv, 24);
    }

    public ChatBinding(DataBindingComponent bindingComponent, View view) {
        // 25 must be one more than the highest slot in sViewsWithIds, here 24, because slot 0
        // holds the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds));
    }

    private ChatBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Arguments follow MessageBinding's parameter order, not slot order. A view whose type
        // differs from its cast raises ClassCastException here.
        super(bindingComponent, view, 0, (ImageView)objArr[23], (TextView)objArr[24], (LinearLayout)objArr[16], (ImageView)objArr[3], (LinearLayout)objArr[8], (ImageView)objArr[20], (LinearLayout)objArr[19], (TextView)objArr[21], (EditText)objArr[12], (RecyclerView)objArr[7], (ConstraintLayout)objArr[9], (LinearLayout)objArr[22], (ImageView)objArr[11], (ConstraintLayout)objArr[10], (ImageView)objArr[17], (TextView)objArr[18], (ConstraintLayout)objArr[2], (ConstraintLayout)objArr[0], (TextView)objArr[4], (ConstraintLayout)objArr[15], (ProgressBar)objArr[1], (ImageView)objArr[14], (ConstraintLayout)objArr[13], (ImageView)objArr[5], (View)objArr[6]);
        this.secondConstraint.setTag((Object)null);
        this.setRootTag(view);
        requestUpdate();
    }

    // Marks all bindings dirty and schedules a rebind.
    public void requestUpdate() {
        synchronized (this) {
            // 2 is the only bit this class ever sets; hasPendingBindings treats any nonzero value
            // as pending.
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // With localFieldCount 0 no observable fields are registered, so no field change ever asks
        // for a rebind.
        return false;
    }

    @Override
    public void setActivity(MessageActivity messageActivity) {

    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only zeroes the flag. No view value is written, so the widgets keep whatever was set
            // on them elsewhere.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        requestUpdate();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
