/*
 * Binds the quick menu screen: a title bar with back, logo and notification icons, then eighteen
 * menu items, each an item layout with a menu text view. The public constructor scans the tree
 * into 42 slots, and the private one passes them to QuickMenuBinding, keeping the root
 * ConstraintLayout here. After that only the dirty flag changes: markDirty sets it and schedules
 * executeBindings, which clears it. bindActivity keeps nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.fastmenu.QuickMenuActivity;

public class QuickMenuBinding2 extends QuickMenuBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Title views take slots 1 to 5. Item n then takes slot 2n+4 for its layout and 2n+5 for its
     * text, so item 7 uses 18 and 19, and item 18 ends at 41.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.backIv, 2);
        sViewsWithIds.put(R.id.shiftLogoIv, 3);
        sViewsWithIds.put(R.id.notiIv, 4);
        sViewsWithIds.put(R.id.titleView, 5);
        sViewsWithIds.put(R.id.item1Layout, 6);
        sViewsWithIds.put(R.id.menu1Tv, 7);
        sViewsWithIds.put(R.id.item2Layout, 8);
        sViewsWithIds.put(R.id.menu2Tv, 9);
        sViewsWithIds.put(R.id.item3Layout, 10);
        sViewsWithIds.put(R.id.menu3Tv, 11);
        sViewsWithIds.put(R.id.item4Layout, 12);
        sViewsWithIds.put(R.id.menu4Tv, 13);
        sViewsWithIds.put(R.id.item5Layout, 14);
        sViewsWithIds.put(R.id.menu5Tv, 15);
        sViewsWithIds.put(R.id.item6Layout, 16);
        sViewsWithIds.put(R.id.menu6Tv, 17);
        sViewsWithIds.put(R.id.item7Layout, 18);
        sViewsWithIds.put(R.id.menu7Tv, 19);
        sViewsWithIds.put(R.id.item8Layout, 20);
        sViewsWithIds.put(R.id.menu8Tv, 21);
        sViewsWithIds.put(R.id.item9Layout, 22);
        sViewsWithIds.put(R.id.menu9Tv, 23);
        sViewsWithIds.put(R.id.item10Layout, 24);
        sViewsWithIds.put(R.id.menu10Tv, 25);
        sViewsWithIds.put(R.id.item11Layout, 26);
        sViewsWithIds.put(R.id.menu11Tv, 27);
        sViewsWithIds.put(R.id.item12Layout, 28);
        sViewsWithIds.put(R.id.menu12Tv, 29);
        sViewsWithIds.put(R.id.item13Layout, 30);
        sViewsWithIds.put(R.id.menu13Tv, 31);
        sViewsWithIds.put(R.id.item14Layout, 32);
        sViewsWithIds.put(R.id.menu14Tv, 33);
        sViewsWithIds.put(R.id.item15Layout, 34);
        sViewsWithIds.put(R.id.menu15Tv, 35);
        sViewsWithIds.put(R.id.item16Layout, 36);
        sViewsWithIds.put(R.id.menu16Tv, 37);
        sViewsWithIds.put(R.id.item17Layout, 38);
        sViewsWithIds.put(R.id.menu17Tv, 39);
        sViewsWithIds.put(R.id.item18Layout, 40);
        sViewsWithIds.put(R.id.menu18Tv, 41);
    }
    // views
    private final ConstraintLayout rootLayout;

    /**
     * Every bit is set until the constructor's markDirty replaces it with 2; any nonzero value
     * means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public QuickMenuBinding2(DataBindingComponent bindingComponent, View root) {
        // 42 is the slot count, the root plus 41 ids. Adding item 19 would use slots 42 and 43, so
        // this number would have to become 44.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private QuickMenuBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters list items 10 to 18 before items 1 to 9, for the layouts and for
        // the texts. So slot 24 (item10Layout) is passed before slot 6 (item1Layout), and a new
        // item's slot must go at the matching parameter position. The last four arguments are the
        // notification icon, the logo, the title layout and the title view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[26]
            , (ConstraintLayout) bindings[28]
            , (ConstraintLayout) bindings[30]
            , (ConstraintLayout) bindings[32]
            , (ConstraintLayout) bindings[34]
            , (ConstraintLayout) bindings[36]
            , (ConstraintLayout) bindings[38]
            , (ConstraintLayout) bindings[40]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[22]
            , (TextView) bindings[25]
            , (TextView) bindings[27]
            , (TextView) bindings[29]
            , (TextView) bindings[31]
            , (TextView) bindings[33]
            , (TextView) bindings[35]
            , (TextView) bindings[37]
            , (TextView) bindings[39]
            , (TextView) bindings[41]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Tag clearing and root tagging run only after super has stored all 41 views.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }


    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public void bindActivity(com.evveren.user.shift.mainactivity.fastmenu.QuickMenuActivity activity) { }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not run since the last markDirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Same path as construction: the flag is set and a rebind is scheduled.
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
