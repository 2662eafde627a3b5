package com.evveren.user.shift.mainactivity.friends.cardview;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.evveren.user.shift.R;

import app.base.ClipboardHelper;
import app.base.Logger;
import app.base.SharedToast;
import app.base.UserIdProvider;
import model.ApiClient;
import model.SharingResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Holds the friend shown on screen and sends contact sharing requests; subscriptions are collected
 * so they can be ended when the model is cleared.
 */
public class FriendsSharingViewModel extends AndroidViewModel {
    qe.a_2 disposable = new qe.a_2();
    public MutableLiveData<FriendContact> friendsModel = new MutableLiveData<>();
    public MutableLiveData<Boolean> favoriteBool = new MutableLiveData<>();

    public FriendsSharingViewModel(Application application) {
        super(application);
    }

    /**
     * friendsModel must already hold a value, or getValue returns null and reading the number
     * throws.
     */
    public void callMobileNumber(View view){
        ClipboardHelper.callNumber(getApplication(),friendsModel.getValue().mobileNumber);
    }

    public void smsMobileNumber(View view){
        ClipboardHelper.sendSms(getApplication(),friendsModel.getValue().mobileNumber);
    }
    /**
     * Sends a friend request of type "CONTACTS" for the given uid and the current user id. A false
     * success flag is shown to the user as already sharing. Errors are only logged.
     */
    public void RetrofitSharing(Context context, String uid, String myKey){
        disposable.a(ApiClient.getInstance().requestFriend(uid, UserIdProvider.getInstance().getUserId(), myKey,"CONTACTS")
                .l(ff.a_2.b())
                .h(AndroidSchedulers.mainThread())
                .m(new io.reactivex.observers.a_2<SharingResponse>() {
                    @Override
                    public void onSuccess(SharingResponse t) {
                        if (t.success) {
                            // Uses the passed context, not the application, so the toast depends
                            // on that context still being usable when the reply arrives.
                            String sharingMessage = context.getString(R.string.ocr_sharing);
                            new SharedToast(context, sharingMessage);
                        } else {
                            String sharingMessage = context.getString(R.string.already_sharing);
                            new SharedToast(context, sharingMessage);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        Logger.log("e :: "+e.toString());
                    }
                }));
    }
    @Override
    protected void onCleared() {
        super.onCleared();
        // Ends any request still in flight so its callback does not run after the model is gone.
        if(disposable != null) {
            disposable.d();
        }
    }
}
