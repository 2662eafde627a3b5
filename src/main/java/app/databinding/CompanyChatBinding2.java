/*
 * Connects the company-chat screen's views, from the title bar to the reply, input and
 * attachment-option areas, to the typed fields of CompanyChatBinding. The public constructor asks
 * mapBindings for a 31-slot array filled by matching each view's R.id against viewsWithIds. The
 * private constructor casts every slot into the superclass. dirtyFlags, read and written only
 * under the instance lock, is the whole binding state. markDirty sets it and requests a rebind,
 * executeBindings resets it without touching any view, and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.mainactivity.companyfamily.CompanyChatActivity;

public class CompanyChatBinding2 extends CompanyChatBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers 1 to 30 follow the layout's view order, and slot 0 holds the root. Adding a
     * view here means raising the 31 passed to mapBindings so the new index fits.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.evveren.user.shift.R.id.titleLayout, 1);
        viewsWithIds.put(com.evveren.user.shift.R.id.back, 2);
        viewsWithIds.put(com.evveren.user.shift.R.id.titleTv, 3);
        viewsWithIds.put(com.evveren.user.shift.R.id.menuIv, 4);
        viewsWithIds.put(com.evveren.user.shift.R.id.titleView, 5);
        viewsWithIds.put(com.evveren.user.shift.R.id.recyclerView, 6);
        viewsWithIds.put(com.evveren.user.shift.R.id.progressBar, 7);
        viewsWithIds.put(com.evveren.user.shift.R.id.bottom_layout, 8);
        viewsWithIds.put(com.evveren.user.shift.R.id.replyLayout, 9);
        viewsWithIds.put(com.evveren.user.shift.R.id.originUserNameTv, 10);
        viewsWithIds.put(com.evveren.user.shift.R.id.originUserDepartTv, 11);
        viewsWithIds.put(com.evveren.user.shift.R.id.originUserPositionTv, 12);
        viewsWithIds.put(com.evveren.user.shift.R.id.originMessageTv, 13);
        viewsWithIds.put(com.evveren.user.shift.R.id.replyCancelIv, 14);
        viewsWithIds.put(com.evveren.user.shift.R.id.chat_send_layout, 15);
        viewsWithIds.put(com.evveren.user.shift.R.id.file_add_layout, 16);
        viewsWithIds.put(com.evveren.user.shift.R.id.file_add_iv, 17);
        viewsWithIds.put(com.evveren.user.shift.R.id.chat_et, 18);
        viewsWithIds.put(com.evveren.user.shift.R.id.send_layout, 19);
        viewsWithIds.put(com.evveren.user.shift.R.id.send_btn, 20);
        viewsWithIds.put(com.evveren.user.shift.R.id.option_layout, 21);
        viewsWithIds.put(com.evveren.user.shift.R.id.albumLayout, 22);
        viewsWithIds.put(com.evveren.user.shift.R.id.image_iv, 23);
        viewsWithIds.put(com.evveren.user.shift.R.id.image_tv, 24);
        viewsWithIds.put(com.evveren.user.shift.R.id.cameraLayout, 25);
        viewsWithIds.put(com.evveren.user.shift.R.id.camera_iv, 26);
        viewsWithIds.put(com.evveren.user.shift.R.id.camera_tv, 27);
        viewsWithIds.put(com.evveren.user.shift.R.id.contactsLayout, 28);
        viewsWithIds.put(com.evveren.user.shift.R.id.address_iv, 29);
        viewsWithIds.put(com.evveren.user.shift.R.id.address_tv, 30);
    }
    /**
     * Replaced by 0x2 during construction, so -1 is never observed by hasPendingBindings.
     */
    private long dirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public CompanyChatBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills slot i with the view whose id maps to i. A missing view leaves null
        // there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, includes, viewsWithIds));
    }
    private CompanyChatBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in its own parameter order. Slot 29 (address_iv) is
        // first, slot 3 (titleTv) is cast to TextView, and slot 5 (titleView) stays a plain View.
        // Reordering these arguments without matching the superclass parameters would bind the
        // wrong view or fail the cast with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout marker tag is cleared before setRootTag attaches this binding to the
        // root, so the binding can later be recovered from that view.
        this.rootView.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change notification is reported as not handled.
        return false;
    }

    @Override
    public void setCompanyChatActivity(CompanyChatActivity companyChatActivity) {
    }

    public void markDirty() {
        synchronized(this) {
            // Sets the single flag this class uses. The lock keeps the write visible to
            // hasPendingBindings on other threads, and requestRebind is called once the lock is
            // released.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // For example, right after construction dirtyFlags is 0x2, so this returns true. Once
        // executeBindings has run, it is 0 and this returns false.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the entire rebind, because no view property depends on a
        // variable.
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Has the same effect as markDirty, since there is only one flag to set.
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
