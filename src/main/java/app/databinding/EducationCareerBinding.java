/*
 * Connects the education and career form to its superclass fields. mapBindings walks the
 * LinearLayout root and fills a 57-slot array using the id table, and the private constructor
 * casts each slot and passes it on in the superclass's parameter order. The form has five school
 * rows, each with a checkbox, auto-complete name and date fields and divider views, plus two
 * groups of three checkboxes and a recycler view with add and save buttons. Nothing is bound by
 * expression: invalidateAll schedules a pass, executeBindings only clears the flags, and
 * bindActivity ignores its argument.
 */
package app.databinding;

import android.view.View;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_Career;

public class EducationCareerBinding extends Fragment5CareerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run from 1 to 56 in listing order, and slot 0 is the root. Each index must fit
     * inside the array size given to mapBindings, so adding a view here means raising that count
     * too.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.educationTitle, 3);
        sViewsWithIds.put(R.id.cbLayout, 4);
        sViewsWithIds.put(R.id.eduDisTv, 5);
        sViewsWithIds.put(R.id.eduPTv, 6);
        sViewsWithIds.put(R.id.schoolPersonalCb, 7);
        sViewsWithIds.put(R.id.eduBTv, 8);
        sViewsWithIds.put(R.id.schoolBusinessCb, 9);
        sViewsWithIds.put(R.id.eduETv, 10);
        sViewsWithIds.put(R.id.schoolExtraCb, 11);
        sViewsWithIds.put(R.id.layout1, 12);
        sViewsWithIds.put(R.id.elementaryCb, 13);
        sViewsWithIds.put(R.id.autoTvElementary, 14);
        sViewsWithIds.put(R.id.elementaryView, 15);
        sViewsWithIds.put(R.id.AutoElementaryDate, 16);
        sViewsWithIds.put(R.id.bottomView, 17);
        sViewsWithIds.put(R.id.layout2, 18);
        sViewsWithIds.put(R.id.middleCb, 19);
        sViewsWithIds.put(R.id.autoTvMiddle, 20);
        sViewsWithIds.put(R.id.middleView, 21);
        sViewsWithIds.put(R.id.AutoMiddleDate, 22);
        sViewsWithIds.put(R.id.middlebottomView, 23);
        sViewsWithIds.put(R.id.layout3, 24);
        sViewsWithIds.put(R.id.highCb, 25);
        sViewsWithIds.put(R.id.autoTvHigh, 26);
        sViewsWithIds.put(R.id.highView, 27);
        sViewsWithIds.put(R.id.AutoHighDate, 28);
        sViewsWithIds.put(R.id.highbottomView, 29);
        sViewsWithIds.put(R.id.layout4, 30);
        sViewsWithIds.put(R.id.universityCb, 31);
        sViewsWithIds.put(R.id.autoTvUniversity, 32);
        sViewsWithIds.put(R.id.universityView, 33);
        sViewsWithIds.put(R.id.AutoUniversityDate, 34);
        sViewsWithIds.put(R.id.universitybottomView, 35);
        sViewsWithIds.put(R.id.layout5, 36);
        sViewsWithIds.put(R.id.graduateCb, 37);
        sViewsWithIds.put(R.id.autoTvGraduate, 38);
        sViewsWithIds.put(R.id.graduateView, 39);
        sViewsWithIds.put(R.id.AutoGraduateDate, 40);
        sViewsWithIds.put(R.id.graduatebottomView, 41);
        sViewsWithIds.put(R.id.layout6, 42);
        sViewsWithIds.put(R.id.careerTitleTv, 43);
        sViewsWithIds.put(R.id.cb2Layout, 44);
        sViewsWithIds.put(R.id.carDisTv, 45);
        sViewsWithIds.put(R.id.carPTv, 46);
        sViewsWithIds.put(R.id.corporatePersonalCb, 47);
        sViewsWithIds.put(R.id.carBTv, 48);
        sViewsWithIds.put(R.id.corporateBusinessCb, 49);
        sViewsWithIds.put(R.id.carETv, 50);
        sViewsWithIds.put(R.id.corporateExtraCb, 51);
        sViewsWithIds.put(R.id.recyclerViewLayout, 52);
        sViewsWithIds.put(R.id.addViewRecyclerView, 53);
        sViewsWithIds.put(R.id.layout, 54);
        sViewsWithIds.put(R.id.addViewBtn, 55);
        sViewsWithIds.put(R.id.saveBtn, 56);
    }
    private final android.widget.LinearLayout root;

    public EducationCareerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Each listed id lands at its slot. For example, R.id.saveBtn at 56 is the last, so an
        // array of 57 (indexes 0 to 56) holds exactly the root plus every listed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private EducationCareerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Argument order comes from the superclass constructor, not from the slots. The first five
        // arguments are the date fields at slots 16, 40, 28, 22 and 34 (elementary, graduate,
        // high, middle, university), and the rest continue in the order of the view ids sorted as
        // strings.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[16]
            , (android.widget.AutoCompleteTextView) bindings[40]
            , (android.widget.AutoCompleteTextView) bindings[28]
            , (android.widget.AutoCompleteTextView) bindings[22]
            , (android.widget.AutoCompleteTextView) bindings[34]
            , (android.widget.Button) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (android.widget.AutoCompleteTextView) bindings[14]
            , (android.widget.AutoCompleteTextView) bindings[38]
            , (android.widget.AutoCompleteTextView) bindings[26]
            , (android.widget.AutoCompleteTextView) bindings[20]
            , (android.widget.AutoCompleteTextView) bindings[32]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.CheckBox) bindings[49]
            , (android.widget.CheckBox) bindings[51]
            , (android.widget.CheckBox) bindings[47]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.CheckBox) bindings[37]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[41]
            , (android.widget.CheckBox) bindings[25]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            , (android.widget.LinearLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.CheckBox) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.Button) bindings[56]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.CheckBox) bindings[31]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[35]
            );
        // The root is the only view this class keeps. It is slot 0 and is not passed to the
        // superclass; its tag is cleared once mapping is done, then setRootTag attaches this
        // binding to it.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * During construction the field initializer first sets all 64 bits, and the call at the end of
     * the constructor replaces them with 0x2. That keeps hasPendingBindings true until
     * executeBindings runs.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads dirtyFlags under the same lock that invalidateAll and executeBindings use, so a check
     * that races a rebind sees either the set value or the cleared one.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The handler argument is neither stored nor used, so calling this changes nothing and
     * schedules no rebind.
     */
    @Override
    public void bindActivity(Fragment_5_Career career) {
    }

    /**
     * Returns false for every field change, since no observable fields are registered (field count
     * 0 in the super call).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags to 0. No view is written because the layout has no bound expressions.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // pending-rebind flags; all bits set until the first binding pass
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
