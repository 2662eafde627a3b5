/*
 * Binds a company-family screen to a MainViewModel, keeping one text view in step with the model's
 * noticeTitle LiveData. Bits in mDirtyFlags record why a pass is needed: 0x1 means the title
 * changed, 0x2 the model was replaced and 0x4 a full invalidation. executeBindings snapshots and
 * clears the bits under the lock, then re-reads the title. All other views in the 28-slot array
 * are only mapped and handed to the parent class; nothing is bound to them here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.MainViewModel;

public class CompanyFamilyBinding extends FriendsListBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Ids for slots 3 to 27, while slots 0 to 2 come from view tags. The private constructor reads
     * all 28 by fixed index.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Starts as all ones, so hasPendingBindings is true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    /**
     * Slot 0, the layout root, which the parent constructor does not receive.
     */
    private final FrameLayout rootFrame;


    static {
        viewIndexes.put(com.evveren.user.shift.R.id.noneRegisterInclude,3);
        viewIndexes.put(com.evveren.user.shift.R.id.networkErrorInclude,4);
        viewIndexes.put(com.evveren.user.shift.R.id.shimmerInclude,5);
        viewIndexes.put(com.evveren.user.shift.R.id.companyFamilyLayout,6);
        viewIndexes.put(com.evveren.user.shift.R.id.changeIv,7);
        viewIndexes.put(com.evveren.user.shift.R.id.requestTv,8);
        viewIndexes.put(com.evveren.user.shift.R.id.frameLayout,9);
        viewIndexes.put(com.evveren.user.shift.R.id.receive_search_icon,10);
        viewIndexes.put(com.evveren.user.shift.R.id.search_et,11);
        viewIndexes.put(com.evveren.user.shift.R.id.search_cancel_iv,12);
        viewIndexes.put(com.evveren.user.shift.R.id.account_tv,13);
        viewIndexes.put(com.evveren.user.shift.R.id.countingLayout,14);
        viewIndexes.put(com.evveren.user.shift.R.id.coFamilyCountTv,15);
        viewIndexes.put(com.evveren.user.shift.R.id.refresh,16);
        viewIndexes.put(com.evveren.user.shift.R.id.company_service_recyclerView,17);
        viewIndexes.put(com.evveren.user.shift.R.id.noneListTv,18);
        viewIndexes.put(com.evveren.user.shift.R.id.coDateTv,19);
        viewIndexes.put(com.evveren.user.shift.R.id.fabLayout,20);
        viewIndexes.put(com.evveren.user.shift.R.id.companyNotiFab,21);
        viewIndexes.put(com.evveren.user.shift.R.id.departChat,22);
        viewIndexes.put(com.evveren.user.shift.R.id.companyChatFab,23);
        viewIndexes.put(com.evveren.user.shift.R.id.scheduleFab,24);
        viewIndexes.put(com.evveren.user.shift.R.id.openFab,25);
        viewIndexes.put(com.evveren.user.shift.R.id.blurLayout,26);
        viewIndexes.put(com.evveren.user.shift.R.id.progress_bar,27);
    }

    public CompanyFamilyBinding(DataBindingComponent i, View v) {
        this(i, v, ViewDataBinding.mapBindings(i, v, 28, includedLayouts, viewIndexes));
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true. Other ids return false and leave the flags
     * unchanged.
     */
    private boolean onChangeTitle(MutableLiveData<String> noticeTitle, int i) {
        if (i != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void setModel(MainViewModel model) {
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property 39 is announced and a pass requested only after bit 0x2 is set, so the pass
        // sees it.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the noticeTitle LiveData registered in executeBindings.
                return onChangeTitle((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x4. Since every bit falls in the 0x7 mask, the title
            // is re-read either way.
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return false
                    || (mDirtyFlags != 0)
                    ;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step lets a title change during this pass
        // schedule a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelNoticeTitleGet = null;
        String title = null;
        app.ui.MainViewModel model = this.model;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelNoticeTitle = null;

        // Each of the three bits leads to the same work, because the title is the only bound
        // value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.noticeTitle
                    modelNoticeTitle = model.noticeTitle;
                }
                // Observation as local field 0 follows whichever LiveData the current model holds.
                // With no model, null is passed here.
                updateLiveDataRegistration(0, modelNoticeTitle);


                if (modelNoticeTitle != null) {
                    // read model.noticeTitle.getValue()
                    modelNoticeTitleGet = modelNoticeTitle.getValue();
                }
            // With a null model or an unset LiveData, title stays null.
            title = modelNoticeTitleGet;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged. For
            // example, a null title on a view already showing empty text leaves the view alone.
            TextViewBindingAdapter.setText(this.subtitleText, title);
        }
    }

    private CompanyFamilyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count, covering noticeTitle. Each cast must match the view
        // type at its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1, (TextView) bindings[13], (FrameLayout) bindings[1], (ConstraintLayout) bindings[26], (ImageView) bindings[7],
                (TextView) bindings[19], (TextView) bindings[15], (FloatingActionButton) bindings[23], (LinearLayout) bindings[6],
                (TextView) bindings[2], (FloatingActionButton) bindings[21], (RecyclerView) bindings[17], (ConstraintLayout) bindings[14],
                (FloatingActionButton) bindings[22], (ConstraintLayout) bindings[20], (FrameLayout) bindings[9], (View) bindings[4],
                (TextView) bindings[18], (View) bindings[3], (FloatingActionButton) bindings[25], (ProgressBar) bindings[27],
                (ImageView) bindings[10], (SwipeRefreshLayout) bindings[16], (TextView) bindings[8], (FloatingActionButton) bindings[24],
                (ImageView) bindings[12], (EditText) bindings[11], (View) bindings[5]);
        // Clears the tags on the three tag-located views, slots 0 to 2, after mapping.
        this.headerFrame.setTag(null);
        this.subtitleText.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Sets 0x4 and requests the first pass. If no model is set by then, that pass binds a null
        // title.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
