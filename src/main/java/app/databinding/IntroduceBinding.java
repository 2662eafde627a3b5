/*
 * Binds an intro screen layout to ProfileInfoBinding and keeps tvTitle in step with the view
 * model's titleLive LiveData. bindModel stores the model and marks flag 0x2. executeBindings then
 * registers titleLive as local field 0 and writes its current value to tvTitle. When that LiveData
 * changes, onFieldChange routes the change to onChangeViewModelLiveData, which marks flag 0x1 so
 * the base class schedules another pass. Flags are updated under this binding's lock and copied at
 * the start of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.evveren.user.shift.R;

import viewmodel.ContestViewModel;

public class IntroduceBinding extends ProfileInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 10 come from ids. Slot 1 is tvTitle, which has no id entry, and slot 0 is the
        // root, giving the 11 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.back_iv, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.introduceLayout, 5);
        sViewsWithIds.put(R.id.introduceTv, 6);
        sViewsWithIds.put(R.id.introduceIv, 7);
        sViewsWithIds.put(R.id.codeTitleTv, 8);
        sViewsWithIds.put(R.id.code, 9);
        sViewsWithIds.put(R.id.issueBtn, 10);
    }
    private final LinearLayout mboundView0;

    public IntroduceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IntroduceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: index 0, the titleLive LiveData. Slot 1 is
        // passed fourth, as the superclass's parameter order requires.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // tvTitle's tag is cleared now that mapping is done.
        this.tvTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        markDirty();
    }

    public void markDirty() {
        synchronized(this) {
            // 0x4 is the invalidate-all flag in the mapping below. Assigning drops any pending 0x1
            // or 0x2; that loses nothing because the 0x7 mask in executeBindings handles every
            // flag the same way.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Index 0 is the slot updateLiveDataRegistration fills in executeBindings; any other
            // index returns false.
            case 0 :
                return onChangeViewModelLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLiveData, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets flag 0x1 and returns true, which lets the base class schedule a
            // rebind; other ids return false and set nothing.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void bindModel(ContestViewModel ViewModel) {
        // The field comes from the superclass; executeBindings reads it once at the top of each
        // pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 39 before the rebind is requested.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear, under the lock: a change arriving during the pass sets fresh flags
            // and leads to another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContestViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;
        LiveData viewModelTitleTitle = null;

        // 0x7 covers all three flags, so any of them re-reads titleLive. For example, a LiveData
        // change alone gives 0x1, and 0x1 & 0x7 = 1, which is not 0.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleLive
                    viewModelTitleTitle = viewModel.titleLive;
                }
                // Runs even with null: if the model or its titleLive is null, the old observer is
                // dropped, so a replaced model stops driving the title.
                updateLiveDataRegistration(0, viewModelTitleTitle);

                // With no LiveData, viewModelTitle stays null and null is what setText receives.
                if (viewModelTitleTitle != null) {
                    // read viewModel.titleLive.getValue()
                    viewModelTitle = (java.lang.String) viewModelTitleTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleLive
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    public void invalidateAll() {
        // Replaces all flags with 0x4 and requests a rebind, the same as markDirty.
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
