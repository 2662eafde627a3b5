/*
 * Binds the company contact layout. mapBindings fills a 20-slot array, with slots 1 to 19 taken
 * from the id table and slot 0 holding the root ScrollView. The private constructor casts the
 * slots into LinearInfoBinding's arguments and keeps the root in a field of its own. The
 * dirty-flag word is set to 2 at construction and on invalidateAll, read by hasPendingBindings and
 * zeroed by executeBindings, which binds no values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class CompanyInfoBinding extends LinearInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root view from slot 0. It is not among the views LinearInfoBinding receives, so this
     * class holds it itself.
     */
    private final ScrollView scrollView;
    /**
     * -1 makes the binding pending from the moment the field is initialized.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are array slots. The highest, 19, is why the array size passed to mapBindings is
        // 20.
        sViewsWithIds.put(R.id.phone_layout, 1);
        sViewsWithIds.put(R.id.main_phone_number, 2);
        sViewsWithIds.put(R.id.email_layout, 3);
        sViewsWithIds.put(R.id.email, 4);
        sViewsWithIds.put(R.id.main_email, 5);
        sViewsWithIds.put(R.id.email_icon, 6);
        sViewsWithIds.put(R.id.company_phone_layout, 7);
        sViewsWithIds.put(R.id.company_phone_number, 8);
        sViewsWithIds.put(R.id.main_company_number, 9);
        sViewsWithIds.put(R.id.company_call_icon, 10);
        sViewsWithIds.put(R.id.fax_layout, 11);
        sViewsWithIds.put(R.id.fax, 12);
        sViewsWithIds.put(R.id.preview_fax, 13);
        sViewsWithIds.put(R.id.address_layout, 14);
        sViewsWithIds.put(R.id.company_address, 15);
        sViewsWithIds.put(R.id.company_detail_address, 16);
        sViewsWithIds.put(R.id.company_detail_address2, 17);
        sViewsWithIds.put(R.id.homepage_layout, 18);
        sViewsWithIds.put(R.id.homepage, 19);
    }

    public CompanyInfoBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree and puts each view whose id is in sViewsWithIds at
        // that id's slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    private CompanyInfoBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Argument order must match LinearInfoBinding's parameter list rather than the slot
        // numbers: slot 14 (address_layout) is the first view argument and slot 1 (phone_layout)
        // the second to last.
        super(bindingComponent, view, 0, (LinearLayout)objArr[14], (TextView)objArr[15], (ImageView)objArr[10], (TextView)objArr[16], (TextView)objArr[17], (LinearLayout)objArr[7], (TextView)objArr[8], (TextView)objArr[4], (ImageView)objArr[6], (LinearLayout)objArr[3], (TextView)objArr[12], (LinearLayout)objArr[11], (TextView)objArr[19], (LinearLayout)objArr[18], (TextView)objArr[9], (TextView)objArr[5], (TextView)objArr[2], (LinearLayout)objArr[1], (TextView)objArr[13]);
        this.scrollView = (ScrollView) objArr[0];
        // Clears the root's tag before setRootTag links this binding to the view.
        this.scrollView.setTag((Object)null);
        this.setRootTag(view);
        requestUpdate();
    }

    // Marks all bindings dirty and schedules a rebind.
    public void requestUpdate() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, means bindings are pending.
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
        // localFieldCount is 0, so no observable fields are registered and there is never a change
        // to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound. Zeroing the flag is the whole effect, after which
            // hasPendingBindings returns false.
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
