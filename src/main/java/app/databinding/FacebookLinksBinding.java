/*
 * Concrete binding for a scrolling page of Facebook link rows, each built from a layout, an icon
 * and URL text, followed by a submit button. mapBindings gathers the views into a 23-slot array
 * using the ids in sViewsWithIds. The private constructor hands them to ScrollDetailBinding in
 * that class's parameter order. The only state is one dirty-flag word: markDirty raises it and
 * requests a rebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class FacebookLinksBinding extends ScrollDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twenty-two ids map to slots 1 through 22. This order is independent of the argument order
     * used in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.fb1Layout, 3);
        sViewsWithIds.put(R.id.fb1Iv, 4);
        sViewsWithIds.put(R.id.fbUrlTv, 5);
        sViewsWithIds.put(R.id.fb2Layout, 6);
        sViewsWithIds.put(R.id.fb2Iv, 7);
        sViewsWithIds.put(R.id.fbUrl2Tv, 8);
        sViewsWithIds.put(R.id.fb3Layout, 9);
        sViewsWithIds.put(R.id.fb3Tv, 10);
        sViewsWithIds.put(R.id.fbUrl3Tv, 11);
        sViewsWithIds.put(R.id.fb3Iv, 12);
        sViewsWithIds.put(R.id.fb4Iv, 13);
        sViewsWithIds.put(R.id.fbUrl4Tv, 14);
        sViewsWithIds.put(R.id.fb4_1Iv, 15);
        sViewsWithIds.put(R.id.fb4_2Iv, 16);
        sViewsWithIds.put(R.id.fb5Tv, 17);
        sViewsWithIds.put(R.id.fb5_1Iv, 18);
        sViewsWithIds.put(R.id.fbUrl5Tv, 19);
        sViewsWithIds.put(R.id.fb5Iv, 20);
        sViewsWithIds.put(R.id.view, 21);
        sViewsWithIds.put(R.id.submitBtn, 22);
    }
    private final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FacebookLinksBinding(DataBindingComponent bindingComponent, View root) {
        // 23 slots is the root in slot 0 plus the 22 mapped ids. An id added with a higher slot
        // number needs this count raised to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private FacebookLinksBinding(DataBindingComponent bindingComponent, View root, Object[] s) {
        // Slots are taken out of sequence to follow ScrollDetailBinding's parameter order: slot 4
        // is passed first, and slot 22 (submitBtn) is cast to Button near the end. The cast at
        // each position has to match the class of the view actually in that slot, or construction
        // throws a ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) s[4]
            , (ConstraintLayout) s[3]
            , (TextView) s[7]
            , (ConstraintLayout) s[6]
            , (ImageView) s[12]
            , (ConstraintLayout) s[9]
            , (TextView) s[10]
            , (ImageView) s[15]
            , (ImageView) s[16]
            , (TextView) s[13]
            , (TextView) s[18]
            , (ImageView) s[20]
            , (TextView) s[17]
            , (TextView) s[8]
            , (TextView) s[11]
            , (TextView) s[14]
            , (TextView) s[19]
            , (TextView) s[5]
            , (ScrollView) s[1]
            , (Button) s[22]
            , (TextView) s[2]
            , (View) s[21]
        );
        this.rootLayout = (ConstraintLayout) s[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules its first executeBindings pass once every
        // field has been assigned.
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object obj, int flag) {
        return false;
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
