/*
 * Binds a card screen's views and keeps its title text in step with a shared view model.
 * setCardView stores the model and sets bit 0x2. A change to the model's LiveData arrives through
 * onFieldChange and sets bit 0x1. markDirtyForRebind and invalidateAll set 0x4. Each of these
 * requests a rebind, and executeBindings then takes and clears the flags, re-registers the
 * LiveData and writes its value's companyName into titleView. Every read and write of the flags
 * holds the binding's monitor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.evveren.user.shift.R;
import com.evveren.user.shift.common.WebView_Vertical_Adapter;
import com.evveren.user.shift.mainactivity.friends.cardview.FriendCardData;
import com.evveren.user.shift.mainactivity.friends.cardview.SharingViewModel;

public class CardViewBinding extends TabBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 0 and 1 have no id entry here; mapBindings fills them from the layout's binding tags,
   * and the constructor then clears those tags on rootLayout and titleView.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.backIv, 2);
    sViewsWithIds.put(R.id.optionsIv, 3);
    sViewsWithIds.put(R.id.webView_layout, 4);
    sViewsWithIds.put(R.id.verticalAt, 5);
    sViewsWithIds.put(R.id.dotsLayout, 6);
    sViewsWithIds.put(R.id.tabLayout, 7);
    sViewsWithIds.put(R.id.viewPager, 8);
  }

  /**
   * Bit 0x1 means the LiveData value changed, 0x2 means a new view model and 0x4 means a full
   * rebind. The -1L start value is replaced by markDirtyForRebind before the constructor returns.
   */
  private long mDirtyFlags = -1L;

  public CardViewBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots: index 0 for the root and one for each index from 1 through 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CardViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves slot 0 for the LiveData registered in executeBindings. The
    // casts follow TabBinding's parameter order rather than slot order, so each cast must match
    // the view registered under that slot, or construction throws ClassCastException.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[7]
        , (WebView_Vertical_Adapter) bindings[5]
        , (com.evveren.user.shift.common.ViewPagerSwipeEnabled) bindings[8]
        , (ConstraintLayout) bindings[4]
        );
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    markDirtyForRebind();
  }
  /**
   * Assigns 0x4 instead of OR-ing it, so pending 0x1 or 0x2 bits are dropped. No update is lost,
   * because executeBindings tests all three bits with one mask.
   */
  public void markDirtyForRebind() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags in one locked step. A change that lands while binding runs sets
    // fresh bits and triggers another pass, rather than being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SharingViewModel cardViewModel = this.cardViewModel;
    FriendCardData liveDataCardViewModel = null;
    java.lang.String cardViewModelCompanyName = null;
    LiveData<FriendCardData> liveDataCardViewModel_ = null;

    // Worked example: after setCardView only, the flags are 0x2, and 0x2 & 0x7 = 0x2, so the title
    // is rebound. Any of the three bits leads down the same path.
    long dirtyFlagsForCard = dirtyFlags & 0x7L;
    if (dirtyFlagsForCard != 0) {


      if (cardViewModel != null) {
        // read cardViewModel.liveData
        liveDataCardViewModel_ = cardViewModel.liveData;
      }
      // Runs even when the model is null. Passing null drops any earlier registration, so a
      // replaced model's LiveData no longer triggers rebinds.
      updateLiveDataRegistration(0, liveDataCardViewModel_);


      if (liveDataCardViewModel_ != null) {
        // read cardViewModel.liveData.getValue()
        liveDataCardViewModel = liveDataCardViewModel_.getValue();
      }


      // A null anywhere in the chain of model, LiveData and value leaves companyName null, and
      // that null is still passed to setText.
      if (liveDataCardViewModel != null) {
        // read cardViewModel.liveData.getValue().companyName
        cardViewModelCompanyName = liveDataCardViewModel.companyName;
      }
    }
    if (dirtyFlagsForCard != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, cardViewModelCompanyName);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }
  /**
   * localFieldId 0 is the LiveData slot; any other id is ignored and reports no change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLiveData((androidx.lifecycle.MutableLiveData<FriendCardData>) object, fieldId);
    }
    return false;
  }
  /**
   * Returning true tells ViewDataBinding to schedule a rebind, and bit 0x1 makes executeBindings
   * reread the current value.
   */
  private boolean onChangeLiveData(androidx.lifecycle.MutableLiveData<FriendCardData> LiveData, int fieldId) {
    switch (fieldId) {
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
  public void setCardView(SharingViewModel viewModel) {
    this.cardViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // 39 is the binding id of the card view variable
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    markDirtyForRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No layout variable has a BR id; values are passed through the typed setters.
    return false;
  }
}
