/*
 * Binds a profile layout under a FrameLayout root to the typed fields of MainListBinding. The
 * layout holds an introduction image and note, license text, career text with school lines and a
 * RecyclerView, hobby text, a row of icons, and a floating action button. mapBindings builds a
 * 28-slot array, which the private constructor casts and passes in the parent's parameter order.
 * setModel accepts a MainViewModel but keeps nothing. The only state is mDirtyFlags: markDirty
 * sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.MainViewModel;

import com.evveren.user.shift.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FriendsProfileBinding extends MainListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * 27 ids fill slots 1 through 27 in the order listed; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.introduce_layout, 1);
        sViewsWithIds.put(R.id.note_layout, 2);
        sViewsWithIds.put(R.id.note_tv, 3);
        sViewsWithIds.put(R.id.introduce_image_iv, 4);
        sViewsWithIds.put(R.id.license_layout, 5);
        sViewsWithIds.put(R.id.licenseTitleTv, 6);
        sViewsWithIds.put(R.id.license_tv, 7);
        sViewsWithIds.put(R.id.careerLayout, 8);
        sViewsWithIds.put(R.id.careerTitleTv, 9);
        sViewsWithIds.put(R.id.schoolLayout, 10);
        sViewsWithIds.put(R.id.elementaryTv, 11);
        sViewsWithIds.put(R.id.middleTv, 12);
        sViewsWithIds.put(R.id.highTv, 13);
        sViewsWithIds.put(R.id.universityTv, 14);
        sViewsWithIds.put(R.id.graduateTv, 15);
        sViewsWithIds.put(R.id.corporateRecyclerView, 16);
        sViewsWithIds.put(R.id.hobby_layout, 17);
        sViewsWithIds.put(R.id.hobbyTitleTv, 18);
        sViewsWithIds.put(R.id.hobby_tv, 19);
        sViewsWithIds.put(R.id.sns_layout, 20);
        sViewsWithIds.put(R.id.sns_tv, 21);
        sViewsWithIds.put(R.id.sns_icon_layout, 22);
        sViewsWithIds.put(R.id.instargram_icon, 23);
        sViewsWithIds.put(R.id.facebook_icon, 24);
        sViewsWithIds.put(R.id.twitter_icon, 25);
        sViewsWithIds.put(R.id.naver_blog_icon, 26);
        sViewsWithIds.put(R.id.fab_c_introduce, 27);
    }
    @NonNull
    private final FrameLayout rootLayout8;
    private long mDirtyFlags = -1L;

    public FriendsProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 = 27 mapped ids + the root; any slot index added to the map must stay below this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FriendsProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's first parameter takes slot 8 (careerLayout), not slot 1, because arguments
        // follow the parent's parameter order. Slot 27 is cast to the Material library's
        // FloatingActionButton, so the layout must use that class for fab_c_introduce. Ten
        // TextViews and five ImageViews share types, so a swapped index would still cast and
        // silently wire the wrong view.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[8]
                , (TextView) bindings[9]
                , (RecyclerView) bindings[16]
                , (TextView) bindings[11]
                , (FloatingActionButton) bindings[27]
                , (ImageView) bindings[24]
                , (TextView) bindings[15]
                , (TextView) bindings[13]
                , (ConstraintLayout) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (ImageView) bindings[23]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (ImageView) bindings[26]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[10]
                , (LinearLayout) bindings[22]
                , (ConstraintLayout) bindings[20]
                , (TextView) bindings[21]
                , (ImageView) bindings[25]
                , (TextView) bindings[14]
        );
        this.rootLayout8 = (FrameLayout) bindings[0];
        // The root already sits in slot 0, so its tag is reset to null.
        this.rootLayout8.setTag(null);
        // Stores this binding on the root view for later lookup through the library.
        setRootTag(root);
        // Ends construction dirty so one pass is scheduled; the -1L start value becomes 0x2L.
        markDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Nonzero means pending, whatever bit is set.
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        // Zero observable fields were registered in the constructor, so nothing here calls for a
        // rebind.
        return false;
    }

    @Override
    public void setModel(MainViewModel item8) {}

    // Marks all bindings dirty and requests a rebind
    public void markDirty() {
        synchronized (this) {
            // Set under the lock also used by hasPendingBindings and executeBindings, because a
            // long write is not atomic in Java without it.
            mDirtyFlags = 0x2L;
        }
        // Runs after the flag is set, so the scheduled pass finds the binding dirty.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated; clearing the flag ends the pass.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Same as markDirty, since the flag is the only dirty state here.
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
