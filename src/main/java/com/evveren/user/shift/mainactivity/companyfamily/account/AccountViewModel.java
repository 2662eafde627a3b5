/*
 * Holds the shared account shown on the contacts pages and performs phone, SMS and stop-sharing
 * actions for it. The stop-sharing request runs through RxJava on an IO thread and reports back on
 * the main thread. Its subscription is kept in a CompositeDisposable that is disposed when the
 * view model is cleared.
 */
package com.evveren.user.shift.mainactivity.companyfamily.account;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.base.ClipboardHelper;
import app.base.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

import app.model.ApiClient;
import app.model.ShareResponse;
import io.reactivex.schedulers.Schedulers;

public class AccountViewModel extends AndroidViewModel {

    public AccountViewModel(Application application) {
        super(application);
    }

    /**
     * Collects request subscriptions so onCleared can dispose them together and end any that are
     * still pending.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    public MutableLiveData<AccountModel> accountModels = new MutableLiveData<>();
    public MutableLiveData<Boolean> unSharingBool = new MutableLiveData<>();

    public void callMobileNumber(View view) {
        // Throws if no account has been set; the View argument is not read.
        String data = accountModels.getValue().mobileNumber;
        ClipboardHelper.callPhone(getApplication(), data);
    }

    public void smsMobileNumber(View view) {
        // Reads the same mobile number as callMobileNumber and needs accountModels set in the same
        // way.
        String data = accountModels.getValue().mobileNumber;
        ClipboardHelper.sendSms(getApplication(), data);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if(disposable != null)  disposable.dispose();
    }

    public void retrofitUnShared(String c_code, String shared_uid , String sharing_uid, String div) {
        disposable.add(
                ApiClient.getInstance().stopSharing(c_code, shared_uid, sharing_uid, div)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<ShareResponse>() {
                            @Override
                            public void onError(Throwable e) {
                                Logger.log("e :: " + e.toString());
                            }

                            @Override
                            public void onSuccess(ShareResponse item) {
                                // Runs on the main thread because of observeOn, so setValue is
                                // allowed there; an error only logs and leaves unSharingBool
                                // unchanged.
                                unSharingBool.setValue(item.success);
                            }
                        })
        );
    }
}
