/*
 * Backs a friend-contact screen: it holds the shown contact and a favourite flag as LiveData,
 * dials or texts the contact's mobile number, and sends a contact-sharing request to the server.
 * The request runs on an IO thread and reports on the main thread with a toast. It is tracked in a
 * CompositeDisposable that is disposed when the ViewModel is cleared.
 */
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
import app.model.ApiClient;
import app.model.ShareResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.disposables.CompositeDisposable;

public class FriendsSharingViewModel extends AndroidViewModel {
    CompositeDisposable disposable = new CompositeDisposable();
    public MutableLiveData<FriendContact> friendsModel = new MutableLiveData<>();
    public MutableLiveData<Boolean> favoriteBool = new MutableLiveData<>();

    public FriendsSharingViewModel(Application application) {
        super(application);
    }

    /**
     * friendsModel must already hold a contact, since its value is read without a null check; the
     * same holds for smsMobileNumber.
     */
    public void callMobileNumber(View view){
        ClipboardHelper.callNumber(getApplication(),friendsModel.getValue().mobileNumber);
    }

    public void smsMobileNumber(View view){
        ClipboardHelper.sendSms(getApplication(),friendsModel.getValue().mobileNumber);
    }
    /**
     * Asks the server to share with the friend identified by uid, sending the current user's id,
     * myKey and the fixed type CONTACTS. A success flag of true shows the sharing toast and false
     * shows the already-shared toast, while errors are only logged. The observer holds the context
     * until the request ends or the ViewModel is cleared.
     */
    public void RetrofitSharing(Context context, String uid, String myKey){
        disposable.add(ApiClient.getInstance().requestFriend(uid, UserIdProvider.getInstance().getUserId(), myKey,"CONTACTS")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ShareResponse>() {
                    @Override
                    public void onSuccess(ShareResponse t) {
                        if (t.success) {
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
        if(disposable != null) {
            disposable.dispose();
        }
    }
}
