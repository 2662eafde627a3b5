/*
 * Maps a 24-view settings menu, a ScrollView of ConstraintLayout rows and ImageButtons, into the
 * typed fields of ImageButtonGridBinding. The public constructor has mapBindings fill an array
 * from the id table; the private one casts each slot into the superclass's parameter order and
 * keeps the root LinearLayout itself. With no bound expressions, the only state is a flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MainSettingBinding extends ImageButtonGridBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ViewIds: layouts without includes.
     * The key is the id of the View with a given ID and the value is the index
    of that View into the array of Views in the binding. */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Rows sit at even indices 2 to 10 with their buttons at the next odd index; contestLayout
        // at 10 is followed by two views, 11 and 12, and newsLayout takes 13 alone, so from 14 the
        // even-row pattern resumes up to hidden at 23.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(com.evveren.user.shift.R.id.scrollView, 1);

        sViewsWithIds.put(com.evveren.user.shift.R.id.setting_layout, 2);

        sViewsWithIds.put(com.evveren.user.shift.R.id.setting, 3);

        sViewsWithIds.put(com.evveren.user.shift.R.id.notice_layout, 4);

        sViewsWithIds.put(com.evveren.user.shift.R.id.notice, 5);

        sViewsWithIds.put(com.evveren.user.shift.R.id.faq_layout, 6);

        sViewsWithIds.put(com.evveren.user.shift.R.id.faq, 7);

        sViewsWithIds.put(com.evveren.user.shift.R.id.event_layout, 8);

        sViewsWithIds.put(com.evveren.user.shift.R.id.eventIb, 9);

        sViewsWithIds.put(com.evveren.user.shift.R.id.contestLayout, 10);

        sViewsWithIds.put(com.evveren.user.shift.R.id.contestIv, 11);

        sViewsWithIds.put(com.evveren.user.shift.R.id.contestV, 12);

        sViewsWithIds.put(com.evveren.user.shift.R.id.newsLayout, 13);

        sViewsWithIds.put(com.evveren.user.shift.R.id.contact_layout, 14);

        sViewsWithIds.put(com.evveren.user.shift.R.id.contact, 15);

        sViewsWithIds.put(com.evveren.user.shift.R.id.shift_layout, 16);

        sViewsWithIds.put(com.evveren.user.shift.R.id.shift, 17);

        sViewsWithIds.put(com.evveren.user.shift.R.id.career_layout, 18);

        sViewsWithIds.put(com.evveren.user.shift.R.id.career, 19);

        sViewsWithIds.put(com.evveren.user.shift.R.id.greeting_layout, 20);

        sViewsWithIds.put(com.evveren.user.shift.R.id.greeting, 21);

        sViewsWithIds.put(com.evveren.user.shift.R.id.hidden_layout, 22);

        sViewsWithIds.put(com.evveren.user.shift.R.id.hidden, 23);

    }

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public MainSettingBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 24 slots: slot 0 for the root plus indices 1 to 23 from the table.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private MainSettingBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Superclass order starts with career at 19 and its row at 18, so it cannot be read off
        // the indices; slot 12 is cast only to View, and slot 13 is passed with no button next to
        // it.
        super(bindingComponent, root, 0
            , (ImageButton) views[19]
            , (ConstraintLayout) views[18]
            , (ImageButton) views[15]
            , (ConstraintLayout) views[14]
            , (ImageButton) views[11]
            , (ConstraintLayout) views[10]
            , (View) views[12]
            , (ImageButton) views[9]
            , (ConstraintLayout) views[8]
            , (ImageButton) views[7]
            , (ConstraintLayout) views[6]
            , (ImageButton) views[21]
            , (ConstraintLayout) views[20]
            , (ImageButton) views[23]
            , (ConstraintLayout) views[22]
            , (ConstraintLayout) views[13]
            , (ImageButton) views[5]
            , (ConstraintLayout) views[4]
            , (ScrollView) views[1]
            , (ImageButton) views[3]
            , (ConstraintLayout) views[2]
            , (ImageButton) views[17]
            , (ConstraintLayout) views[16]
            );

        rootLayout = (LinearLayout) views[0];
        // Clears the root's mapping tag; setRootTag then attaches this binding to root.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Runs after the lock is released and schedules the pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings, since invalidateAll
                // leaves 2.
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply to views; resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
