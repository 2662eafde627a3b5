/*
 * Shows a friend's mobile number and wires call and SMS clicks to a FriendsSharingViewModel that
 * bindCardView supplies. Setting the view model and asking for a redraw each set a dirty bit. The
 * friendsModel LiveData, observed under local field id 0, sets a third bit when its value changes.
 * executeBindings snapshots and clears those bits, registers the LiveData observer, and then
 * updates only what the set bits cover: click listeners on callIv and smsIv and the text of
 * mobileNumberTv. The listeners are two static inner classes, created once and pointed at the
 * current view model on each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.evveren.user.shift.R;

public class FriendCardBinding2 extends CardViewBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 4 and 5 are looked up by id. Slots 1 to 3 are filled by mapBindings from the
        // binding tags those views carry, and the constructor clears the tags of callIv, smsIv and
        // mobileNumberTv afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bring_phone_tv, 4);
        sViewsWithIds.put(R.id.send_btn, 5);
    }
    
    @NonNull
    private final ConstraintLayout mRoot;
    // click listeners, created on first bind and reused
    @Nullable
    private SmsClickListener mSmsListener;
    @Nullable
    private CallClickListener mCallListener;

    public FriendCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FriendCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field slot, used for the friendsModel LiveData that
        // executeBindings registers with id 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (Button) bindings[5]
        );
        this.callIv.setTag(null);
        this.smsIv.setTag(null);
        this.mobileNumberTv.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        markDirty();
    }

    /**
     * The bits are: 0x1 when the friendsModel value changed, 0x2 when bindCardView set a view
     * model, and 0x4 for a full refresh from markDirty or invalidateAll.
     */
    private long mDirtyFlags = -1;
    public void markDirty() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits and gets a pass of its own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardViewModelFriendsModelMobileNumber = null;
        com.evveren.user.shift.mainactivity.friends.cardview.FriendsSharingViewModel cardViewModel = mCardViewModel;
        com.evveren.user.shift.mainactivity.friends.cardview.FriendContact cardViewModelFriendsModel = null;
        LiveData<com.evveren.user.shift.mainactivity.friends.cardview.FriendContact> cardViewModelFriendsModel_2 = null;
        android.view.View.OnClickListener cardViewModelCallMobileNumberAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener cardViewModelSmsMobileNumberAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Listeners change only with the view model (0x2) or a full refresh (0x4). With a
                // null view model both stay null, and the setOnClickListener calls below then
                // remove any old listener.
                if ((dirtyFlags & 0x6L) != 0 && cardViewModel != null) {
                    // read cardViewModel.callMobileNumber
                    cardViewModelCallMobileNumberAndroidViewViewOnClickListener = ((mCallListener == null) ? (mCallListener = new CallClickListener()) : mCallListener).withFriendCard(cardViewModel);
                    // read cardViewModel.smsMobileNumber
                    cardViewModelSmsMobileNumberAndroidViewViewOnClickListener = ((mSmsListener == null) ? (mSmsListener = new SmsClickListener()) : mSmsListener).withFriendCard(cardViewModel);
                }

                if (cardViewModel != null) {
                    // read cardViewModel.friendsModel
                    cardViewModelFriendsModel_2 = cardViewModel.friendsModel;
                }
                // Registers again on every pass so the observer follows the current LiveData, and
                // a null argument drops the old observation. LiveData updates reach onFieldChange
                // only once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, cardViewModelFriendsModel_2);

                // If the view model, the LiveData or its value is null, the number stays null, and
                // the TextView gets empty text.
                if (cardViewModelFriendsModel_2 != null) {
                    // read cardViewModel.friendsModel.value
                    cardViewModelFriendsModel = cardViewModelFriendsModel_2.getValue();
                }

                // read cardViewModel.friendsModel.value.mobileNumber
                cardViewModelFriendsModelMobileNumber = ((cardViewModelFriendsModel != null) ? cardViewModelFriendsModel.mobileNumber : null);
        }
        // Example: a LiveData change on its own leaves 0x1. Since 0x1 & 0x6 is 0, the listeners
        // are kept and only the text below is set; 0x1 & 0x7 is nonzero, so the text is refreshed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.callIv.setOnClickListener(cardViewModelCallMobileNumberAndroidViewViewOnClickListener);
            this.smsIv.setOnClickListener(cardViewModelSmsMobileNumberAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNumberTv, cardViewModelFriendsModelMobileNumber);
        }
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
            case 0 :
                return onFriendsModelChanged((androidx.lifecycle.MutableLiveData<com.evveren.user.shift.mainactivity.friends.cardview.FriendContact>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the id that LiveData changes are reported with. Setting 0x1 and returning true
     * tells the base class to request a pass.
     */
    private boolean onFriendsModelChanged(androidx.lifecycle.MutableLiveData<com.evveren.user.shift.mainactivity.friends.cardview.FriendContact> FriendsModel, int fieldId) {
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
    public void bindCardView(com.evveren.user.shift.mainactivity.friends.cardview.FriendsSharingViewModel viewModel){
        // The view model is stored before the bit is set, so the next pass reads the new one.
        this.mCardViewModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of this binding that the view model changed, then queues the
        // pass.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public static class CallClickListener implements android.view.View.OnClickListener{
        private com.evveren.user.shift.mainactivity.friends.cardview.FriendsSharingViewModel friendCard;
        public CallClickListener withFriendCard(com.evveren.user.shift.mainactivity.friends.cardview.FriendsSharingViewModel value) {
            this.friendCard = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener to clear it. In this binding, onClick is therefore only attached
            // with a non-null friendCard.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0){
            // Forwards the clicked view to the view model's callMobileNumber; SmsClickListener
            // does the same with smsMobileNumber.
            this.friendCard.callMobileNumber(arg0);
        }
    }
    public static class SmsClickListener implements android.view.View.OnClickListener{
        private com.evveren.user.shift.mainactivity.friends.cardview.FriendsSharingViewModel friendCard;
        public SmsClickListener withFriendCard(com.evveren.user.shift.mainactivity.friends.cardview.FriendsSharingViewModel value) {
            this.friendCard = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0){
            this.friendCard.smsMobileNumber(arg0);
        }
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
