/*
 * Binds an account header layout to an AccountViewModel, so that the name and mobile number in its
 * LiveData reach two text views. setAccount, invalidateAll and changes to the observed LiveData
 * each record a bit in dirtyFlags under the object lock and ask for a rebind. executeBindings
 * takes a snapshot of the flags, clears them, and registers the LiveData again at local field 0.
 * That registration is what sends later value changes through onFieldChange back into the flags.
 * The constructor locates ten views and marks everything dirty, so the first rebind fills the text
 * from whatever account is set by then.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.companyfamily.account.AccountModel;
import com.evveren.user.shift.mainactivity.companyfamily.account.AccountViewModel;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AccountBinding2 extends AccountTabBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array from mapBindings. Slots 0 to 2 are
     * missing because those views are found by their binding tags; the constructor clears the tags
     * on the same three views.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.backIv, 3);
        viewIdMap.put(R.id.settingIv, 4);
        viewIdMap.put(R.id.person, 5);
        viewIdMap.put(R.id.frame, 6);
        viewIdMap.put(R.id.templateIv, 7);
        viewIdMap.put(R.id.tabLayout, 8);
        viewIdMap.put(R.id.viewPager, 9);
    }

    // Bit 0: account models changed, bit 1: account variable set, bit 2: full rebind.
    private long dirtyFlags = -1L;

    public AccountBinding2(DataBindingComponent inflater, View root) {
        // 10 is the size of the bindings array, slots 0 to 9, which covers the highest slot in
        // viewIdMap.
        this(inflater, root, ViewDataBinding.mapBindings(inflater, root, 10, includes, viewIdMap));
    }

    /**
     * Reached through onFieldChange when the LiveData registered at local field 0 reports a
     * change. Only fieldId 0 sets bit 0 and returns true; any other id returns false and leaves
     * the flags untouched.
     */
    private boolean onChangeAccountModel(MutableLiveData<AccountModel> observable, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setAccount(AccountViewModel variable) {
        this.account = variable;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Assigns rather than ORs, so bits 0 and 1 are dropped. Bit 2 alone still passes the 0x7 mask
     * in executeBindings, and that is enough to re-read everything.
     */
    public void markDirtyAndRebind() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Applies pending changes to the bound views.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<AccountModel> accountModels = null;
        String name = null;
        // Each of the three bits leads to the same full re-read. For example, flags 0x1 after a
        // LiveData change mask to 0x1, which is nonzero, so both texts are set again.
        long dirtyFlags2 = dirtyFlags & 0x7L;
        AccountModel accountModel = null;
        String mobileNumber = null;
        // Reads the field once, so a setAccount that runs after the snapshot only affects the next
        // pass, which its own dirty bit schedules.
        AccountViewModel account = this.account;
        if (dirtyFlags2 != 0) {

            if (account != null) {
                accountModels = account.accountModels;
            }
            // Runs even when accountModels is null, so the observer on a previous account's
            // LiveData is swapped out or removed.
            updateLiveDataRegistration(0, accountModels);

            if (accountModels != null) {
                accountModel = accountModels.getValue();
            }

            // If the account, its LiveData or the current value is null, both strings stay null
            // and the two text views are set from null.
            if (accountModel != null) {
                name = accountModel.name;
                mobileNumber = accountModel.mobileNumber;
            }
        }
        if (dirtyFlags2 != 0) {
            TextViewBindingAdapter.setText(this.nameText, mobileNumber);
            TextViewBindingAdapter.setText(this.statusText, name);
        }
    }

    // Reports whether any bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observable this class registers, and the unchecked cast
        // depends on that.
        switch (localFieldId) {
            case 0:
                return onChangeAccountModel((MutableLiveData<AccountModel>) object, fieldId);
        }
        return false;
    }

    private AccountBinding2(DataBindingComponent inflater, View root, Object[] bindings) {
        // The 1 is the number of local observable fields, which matches slot 0 used in
        // executeBindings. The argument order follows the superclass parameters, not the slot
        // numbers, so each index must stay paired with its cast.
        super(inflater, root, 1, (LinearLayout) bindings[0], (ImageView) bindings[3], (FrameLayout) bindings[6], (TextView) bindings[2], (TextView) bindings[1], (LinearLayout) bindings[5], (ImageView) bindings[4], (TabLayout) bindings[8], (ImageView) bindings[7], (ViewPager2) bindings[9]
        );
        this.headerLayout.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind fills the views even if setAccount is never
        // called.
        markDirtyAndRebind();
    }

    @Override
    public void invalidateAll() {
        markDirtyAndRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
