/*
 * Holds the friend-card data and the sharing request values as LiveData, and sends the share
 * request built from sharingModel's current value. The request runs on the io scheduler and its
 * result comes back on the main thread as a message: one string when the server reports success,
 * another when it does not. The subscription is kept in disposable, which onCleared disposes.
 */
package com.evveren.user.shift.mainactivity.friends.cardview;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.evveren.user.shift.R;

import app.base.Logger;
import app.base.SharedToast;
import app.model.ApiClient;
import app.model.ShareResponse;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.disposables.CompositeDisposable;

public class SharingViewModel extends AndroidViewModel {
    /**
     * Holds the card data. It is set with setValue(), a main-thread setter, and is used
     * that way in setSharingData.
     */
    public MutableLiveData<FriendCardData> liveData = new MutableLiveData<>();
    /**
     * Holds the values read by retrofitSharing; fill it through setSharingData before that call.
     */
    public MutableLiveData<SharingInfo> sharingModel = new MutableLiveData<>();

    /**
     * Collects the request subscription so onCleared can dispose it; after disposal a pending
     * response no longer reaches the observer.
     */
    CompositeDisposable disposable = new CompositeDisposable();


    public SharingViewModel(Application application) {
        super(application);
    }

    public void setValueOcrModel(FriendCardData items) {
        liveData.setValue(items);
    }

    public void setSharingData(SharingInfo items){
        sharingModel.setValue(items);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposable != null) {
            disposable.dispose();
        }
    }
    /**
     * sharingModel must already hold a value, since each getValue() read is dereferenced and a null value
     * would throw.
     */
    public void retrofitSharing(Context context) {

        ApiClient retrofitApiClient = ApiClient.getInstance();
        disposable.add(retrofitApiClient.requestFriend(sharingModel.getValue().C_code,
                sharingModel.getValue().sharingUid,sharingModel.getValue().sharedUid,sharingModel.getValue().sharedDiv)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ShareResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the user sees no message.
                        Logger.log("e :: " + e.toString());

                    }

                    @Override
                    public void onSuccess(ShareResponse response) {
                        // A response with success false shows the already_sharing string rather
                        // than being treated as an error.
                        if(response.success){
                            String msg = context.getString(R.string.ocr_sharing);
                            new SharedToast(context, msg);
                        }else {
                            String msg = context.getString(R.string.already_sharing);
                            new SharedToast(context, msg);
                        }
                    }
                })
        );
    }
}
