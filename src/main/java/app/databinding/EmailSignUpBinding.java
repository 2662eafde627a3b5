/*
 * Binds an email sign-up form: a back icon, EditTexts for name, email, password, password check
 * and phone number, a spinner, an agree-to-all checkbox, five condition rows each pairing a
 * checkbox with terms text, and a join button. The root is a LinearLayout. The public constructor
 * scans the root with mapBindings, and sViewsWithIds fixes each view's slot. The private
 * constructor casts the 24 child slots for BaseEmailSignUpBinding. dirtyFlags marks a pending
 * rebind: markDirty sets it and asks for a rebind, and executeBindings clears it without touching
 * any view, since the layout declares no bound variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.ocr.OCREmailSignUpActivity;

public class EmailSignUpBinding extends BaseEmailSignUpBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 through 24 in layout order; the root takes slot 0 and needs no id.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evveren.user.shift.R.id.backIv, 1);
        sViewsWithIds.put(com.evveren.user.shift.R.id.name_et, 2);
        sViewsWithIds.put(com.evveren.user.shift.R.id.email_et, 3);
        sViewsWithIds.put(com.evveren.user.shift.R.id.password_et, 4);
        sViewsWithIds.put(com.evveren.user.shift.R.id.password_check_et, 5);
        sViewsWithIds.put(com.evveren.user.shift.R.id.spinner, 6);
        sViewsWithIds.put(com.evveren.user.shift.R.id.phone_number_et, 7);
        sViewsWithIds.put(com.evveren.user.shift.R.id.checkbox_all, 8);
        sViewsWithIds.put(com.evveren.user.shift.R.id.conditions_layout, 9);
        sViewsWithIds.put(com.evveren.user.shift.R.id.checkbox, 10);
        sViewsWithIds.put(com.evveren.user.shift.R.id.terms_1, 11);
        sViewsWithIds.put(com.evveren.user.shift.R.id.conditions_layout2, 12);
        sViewsWithIds.put(com.evveren.user.shift.R.id.checkbox2, 13);
        sViewsWithIds.put(com.evveren.user.shift.R.id.terms_2, 14);
        sViewsWithIds.put(com.evveren.user.shift.R.id.conditions_layout3, 15);
        sViewsWithIds.put(com.evveren.user.shift.R.id.checkbox3, 16);
        sViewsWithIds.put(com.evveren.user.shift.R.id.terms_3, 17);
        sViewsWithIds.put(com.evveren.user.shift.R.id.conditions_layout4, 18);
        sViewsWithIds.put(com.evveren.user.shift.R.id.checkbox4, 19);
        sViewsWithIds.put(com.evveren.user.shift.R.id.terms_4, 20);
        sViewsWithIds.put(com.evveren.user.shift.R.id.conditions_layout5, 21);
        sViewsWithIds.put(com.evveren.user.shift.R.id.checkbox5, 22);
        sViewsWithIds.put(com.evveren.user.shift.R.id.terms_5, 23);
        sViewsWithIds.put(com.evveren.user.shift.R.id.email_join_button, 24);
    }

    /**
     * Initialised to -1 so hasPendingBindings is true at construction; markDirty in the
     * constructor then narrows it to 0x2.
     */
    private long dirtyFlags = -1;

    private final LinearLayout container;

    public EmailSignUpBinding(DataBindingComponent bindingComponent, View root) {
        // 25 slots: the root at index 0 plus the 24 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public void markDirty() {
        synchronized (this) {
            // Any non-zero value means a rebind is pending; 0x2 is the only value set after
            // construction.
            dirtyFlags = 0x2L;
        }
        // Called after leaving the synchronized block; requestRebind schedules executeBindings
        // instead of running it inline.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to write to the views, so the pass only clears the pending flag.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Locked so that a read here sees the latest write from markDirty or executeBindings.
            return dirtyFlags != 0;
        }
    }

    private EmailSignUpBinding(DataBindingComponent bindingComponent,
                               View root, Object[] objects) {
        // Arguments follow BaseEmailSignUpBinding's parameter order, not slot order. For example,
        // the checkbox at slot 10 goes second while the agree-to-all checkbox at slot 8 goes
        // seventh, and the email field at slot 3 comes before the name field at slot 2. Editing
        // the layout means keeping the id table and this argument list in step.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) objects[1]
            , (android.widget.CheckBox) objects[10]
            , (android.widget.CheckBox) objects[13]
            , (android.widget.CheckBox) objects[16]
            , (android.widget.CheckBox) objects[19]
            , (android.widget.CheckBox) objects[22]
            , (android.widget.CheckBox) objects[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) objects[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) objects[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) objects[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) objects[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) objects[21]
            , (android.widget.EditText) objects[3]
            , (android.widget.Button) objects[24]
            , (android.widget.EditText) objects[2]
            , (android.widget.EditText) objects[5]
            , (android.widget.EditText) objects[4]
            , (android.widget.EditText) objects[7]
            , (android.widget.Spinner) objects[6]
            , (android.widget.TextView) objects[11]
            , (android.widget.TextView) objects[14]
            , (android.widget.TextView) objects[17]
            , (android.widget.TextView) objects[20]
            , (android.widget.TextView) objects[23]
        );
        this.container = (android.widget.LinearLayout) objects[0];
        // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on
        // the root view.
        this.container.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Returns false because a field count of 0 registers no observable fields.
        return false;
    }

    @Override
    public void setActivity(OCREmailSignUpActivity activity) {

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
