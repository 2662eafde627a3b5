/*
 * Binds a FrameLayout root whose sections of text and images, a RecyclerView, a row of icons and a
 * floating action button are passed to RecyclerLayoutBinding. mapBindings fills 28 slots: the root
 * at 0 and the 27 ids below at 1 to 27. The private constructor casts those slots in the
 * superclass's parameter order and keeps the root as mRootLayout. setViewModel is overridden with
 * an empty body, so a view model handed to this binding is neither stored nor bound. mDirtyFlags
 * only records whether executeBindings is still due, and that method clears it without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.MainViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ProfileBinding extends RecyclerLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 27 are fixed here. For example, slot 16 is the RecyclerView and slot 27 the
     * FloatingActionButton, which the constructor relies on when it casts.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evveren.user.shift.R.id.introduce_layout, 1);
        sViewsWithIds.put(com.evveren.user.shift.R.id.note_layout, 2);
        sViewsWithIds.put(com.evveren.user.shift.R.id.note_tv, 3);
        sViewsWithIds.put(com.evveren.user.shift.R.id.introduce_image_iv, 4);
        sViewsWithIds.put(com.evveren.user.shift.R.id.license_layout, 5);
        sViewsWithIds.put(com.evveren.user.shift.R.id.licenseTitleTv, 6);
        sViewsWithIds.put(com.evveren.user.shift.R.id.license_tv, 7);
        sViewsWithIds.put(com.evveren.user.shift.R.id.careerLayout, 8);
        sViewsWithIds.put(com.evveren.user.shift.R.id.careerTitleTv, 9);
        sViewsWithIds.put(com.evveren.user.shift.R.id.schoolLayout, 10);
        sViewsWithIds.put(com.evveren.user.shift.R.id.elementaryTv, 11);
        sViewsWithIds.put(com.evveren.user.shift.R.id.middleTv, 12);
        sViewsWithIds.put(com.evveren.user.shift.R.id.highTv, 13);
        sViewsWithIds.put(com.evveren.user.shift.R.id.universityTv, 14);
        sViewsWithIds.put(com.evveren.user.shift.R.id.graduateTv, 15);
        sViewsWithIds.put(com.evveren.user.shift.R.id.corporateRecyclerView, 16);
        sViewsWithIds.put(com.evveren.user.shift.R.id.hobby_layout, 17);
        sViewsWithIds.put(com.evveren.user.shift.R.id.hobbyTitleTv, 18);
        sViewsWithIds.put(com.evveren.user.shift.R.id.hobby_tv, 19);
        sViewsWithIds.put(com.evveren.user.shift.R.id.sns_layout, 20);
        sViewsWithIds.put(com.evveren.user.shift.R.id.sns_tv, 21);
        sViewsWithIds.put(com.evveren.user.shift.R.id.sns_icon_layout, 22);
        sViewsWithIds.put(com.evveren.user.shift.R.id.instargram_icon, 23);
        sViewsWithIds.put(com.evveren.user.shift.R.id.facebook_icon, 24);
        sViewsWithIds.put(com.evveren.user.shift.R.id.twitter_icon, 25);
        sViewsWithIds.put(com.evveren.user.shift.R.id.naver_blog_icon, 26);
        sViewsWithIds.put(com.evveren.user.shift.R.id.fab_c_introduce, 27);
    }

    private final FrameLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public ProfileBinding(DataBindingComponent bindingComponent, View view) {
        // 28 is the root slot plus the 27 ids; objects[27] is the highest slot the constructor
        // reads.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 28, sIncludes, sViewsWithIds));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Order comes from the superclass: the ConstraintLayout from slot 8 is first and the
        // button from slot 27 fifth. Many TextViews and ImageViews sit side by side, so exchanging
        // two same-typed slots would pass the casts and show content in the wrong view.
        super(bindingComponent, view, 0, (ConstraintLayout) objects[8], (TextView) objects[9], (RecyclerView) objects[16],
                (TextView) objects[11], (FloatingActionButton) objects[27], (ImageView) objects[24], (TextView) objects[15],
                (TextView) objects[13], (ConstraintLayout) objects[17], (TextView) objects[18], (TextView) objects[19],
                (ImageView) objects[23], (ImageView) objects[4], (ConstraintLayout) objects[1], (ConstraintLayout) objects[5],
                (TextView) objects[6], (TextView) objects[7], (TextView) objects[12], (ImageView) objects[26], (LinearLayout) objects[2],
                (TextView) objects[3], (ConstraintLayout) objects[10], (LinearLayout) objects[22], (ConstraintLayout) objects[20],
                (TextView) objects[21], (ImageView) objects[25], (TextView) objects[14]);
        // The root is a FrameLayout, and only this class holds it, since slot 0 is not passed to
        // the superclass.
        mRootLayout = (FrameLayout) objects[0];
        mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    /**
     * Empty: the argument is dropped, no dirty bit is set and no rebind is requested, so calling
     * this leaves every view as it was.
     */
    @Override
    public void setViewModel(MainViewModel viewModel) {}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending state only; no view in the profile layout is written here.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
