/*
 * Binds a friend card layout: it looks the inflated views up by index, observes the friendsModel
 * LiveData of the FriendsSharingViewModel set as card item, and writes the contact's mobile number
 * and name into two text views. Setters and LiveData callbacks set bits in mDirtyFlags and request
 * a rebind; executeBindings later reads and clears those bits under the lock and refreshes the
 * texts. The constructor and invalidateAll both mark everything dirty so a full pass runs.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.evveren.user.shift.BR;
import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.friends.cardview.FriendContact;
import com.evveren.user.shift.mainactivity.friends.cardview.FriendsSharingViewModel;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FriendCardBinding extends FriendsCardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the array mapBindings builds; slots 0 to 2 are not listed because
    // the root and the two text views are found through binding tags, which the constructor
    // clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backIv, 3);
    sViewsWithIds.put(R.id.settingIv, 4);
    sViewsWithIds.put(R.id.person, 5);
    sViewsWithIds.put(R.id.frame, 6);
    sViewsWithIds.put(R.id.templateIv, 7);
    sViewsWithIds.put(R.id.bookmarkIv, 8);
    sViewsWithIds.put(R.id.tabLayout, 9);
    sViewsWithIds.put(R.id.viewPager, 10);
  }

  @Override
  protected void executeBindings() {
    // Copies the flags and clears them under the lock, so a change arriving during this pass sets
    // a fresh bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FriendsSharingViewModel cardItem = mCardItem;
    String cardItemInfoMobileNumber = null;
    String cardItemInfoName = null;
    LiveData friendsModelGet = null;
    FriendContact friendsModelGetValue = null;

    // 0x7 covers bits 0 to 2, so a LiveData change, a new card item or a full refresh all
    // recompute both texts. With no card item, or a LiveData holding null, both strings stay null
    // and the text views receive null.
    if ((dirtyFlags & 0x7L) != 0) {
      if (cardItem != null) {
        // read cardItem.friendsModel
        friendsModelGet = cardItem.friendsModel;
      }
      // Registers the LiveData in local field slot 0, or unregisters it when null, so later value
      // changes reach onFieldChange with id 0; setting a new card item moves the registration to
      // that item's LiveData.
      updateLiveDataRegistration(0, friendsModelGet);

      if (friendsModelGet != null) {
        // read cardItem.friendsModel.getValue()
        friendsModelGetValue = (FriendContact) friendsModelGet.getValue();
      }

      if (friendsModelGetValue != null) {
        // read cardItem.friendsModel.getValue().mobileNumber
        cardItemInfoMobileNumber = friendsModelGetValue.mobileNumber;
        // read cardItem.friendsModel.getValue().name
        cardItemInfoName = friendsModelGetValue.name;
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The mobile number goes into nameText and the name into titleText.
      TextViewBindingAdapter.setText(this.nameText, cardItemInfoMobileNumber);
      TextViewBindingAdapter.setText(this.titleText, cardItemInfoName);
    }
  }

  // bit 0: cardItem.friendsModel changed, bit 1: cardItem set, bit 2: everything
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FriendCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the slot count: the root and two text views at 0 to 2 plus the id entries at 3 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FriendCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 gives one observable local field, the friendsModel LiveData at id 0. Casts follow slot
    // numbers, for example bindings[3] is the view with id backIv and bindings[10] the ViewPager2.
    super( bindingComponent, root, 1
      , (LinearLayout) bindings[0]
      , (ImageView) bindings[3]
      , (ImageView) bindings[8]
      , (FrameLayout) bindings[6]
      , (TextView) bindings[2]
      , (TextView) bindings[1]
      , (LinearLayout) bindings[5]
      , (ImageView) bindings[4]
      , (TabLayout) bindings[9]
      , (ImageView) bindings[7]
      , (ViewPager2) bindings[10]
      );
    // Clears the binding markers mapBindings used to find these views; setRootTag then tags the
    // root with this binding.
    this.container.setTag(null);
    this.nameText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit and requests a rebind, so a first binding pass is scheduled even
    // before any card item is set.
    markDirty();
  }

  /**
   * True while any bit is set, that is until executeBindings has run after the last change.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setCardItem(@Nullable FriendsSharingViewModel CardItem) {
    // The field is written before bit 1 is set, so the pass that sees the bit reads the new item.
    this.mCardItem = CardItem;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  public void markDirty() {
    synchronized (this) {
      // Assigns rather than ORs, replacing pending bits with bit 2; since executeBindings tests
      // the whole 0x7 mask, the next pass still recomputes everything.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the friendsModel LiveData registered in executeBindings; the cast expects a
        // MutableLiveData of FriendContact there.
        return onChangeCardItemFriendsModel((androidx.lifecycle.MutableLiveData<FriendContact>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeCardItemFriendsModel(androidx.lifecycle.MutableLiveData<FriendContact> CardItemFriendsModel, int fieldId) {
    // A LiveData update arrives with BR._all, so only that id sets bit 0 and returns true to
    // request a rebind; any other id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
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
