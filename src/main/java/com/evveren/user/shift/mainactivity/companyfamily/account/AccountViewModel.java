package com.evveren.user.shift.mainactivity.companyfamily.account;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.base.ClipboardHelper;
import base.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

import app.model.ApiClient;
import model.BaseResponse;

/**
 * Activity-scoped state for account contacts: the phone actions and the unshare request. Pending
 * requests are cleared with the view model.
 */
public class AccountViewModel extends AndroidViewModel {

    public AccountViewModel(Application application) {
        super(application);
    }

    CompositeDisposable disposable = new CompositeDisposable();

    public MutableLiveData<AccountModel> accountModels = new MutableLiveData<>();
    public MutableLiveData<Boolean> unSharingBool = new MutableLiveData<>();

    public void callMobileNumber(View view) {
        // Assumes accountModels has a value; calling this before it is set throws.
        String data = accountModels.getValue().mobileNumber;
        ClipboardHelper.callPhone(getApplication(), data);
    }

    public void smsMobileNumber(View view) {
        String data = accountModels.getValue().mobileNumber;
        ClipboardHelper.sendSms(getApplication(), data);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing cancels any in-flight unshare call, so no result is posted after the owner is
        // gone.
        if(disposable != null)  disposable.d();
    }

    public void retrofitUnShared(String c_code, String shared_uid , String sharing_uid, String div) {
        disposable.a(
                ApiClient.getInstance().stopSharing(c_code, shared_uid, sharing_uid, div)
                        .l(ff.a_2.b())
                        .h(AndroidSchedulers.mainThread())
                        .m(new DisposableSingleObserver<BaseResponse>() {
                            @Override
                            public void onError(Throwable e) {
                                Logger.log("e :: " + e.toString());
                            }

                            @Override
                            public void onSuccess(BaseResponse item) {
                                // Posts the server's success flag whether it is true or false;
                                // observers must check the value themselves.
                                unSharingBool.n(item.success);
                            }
                        })
        );
    }
}
