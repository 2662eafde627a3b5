/*
 * Holds the state for the company account list and runs its network calls. Each retrofit method
 * subscribes to an ApiClient Single on the io scheduler, observes on the main thread and writes
 * the result into one public LiveData. The adapter and the screens then observe that LiveData. All
 * subscriptions go into one CompositeDisposable, which is disposed in onCleared.
 */
package com.evveren.user.shift.mainactivity.companyfamily.account;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.evveren.user.shift.R;

import app.base.Logger;
import app.base.SharedToast;
import app.model.ApiClient;
import app.model.ShareResponse;
import app.model.OcrCardInfo;
import app.model.ShareItem;
import app.model.ShareListResponse;
import app.model.SharedUserInfoResponse;
import app.model.UserProfile;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class CompanyAccountViewModel extends AndroidViewModel {

    public MutableLiveData<ArrayList<ShareItem>> jsonShareList = new MutableLiveData<>();
    public MutableLiveData<String> C_code = new MutableLiveData<>();
    /**
     * Set through setData and read by the adapter when it starts a shared-card download.
     */
    public MutableLiveData<String> Division = new MutableLiveData<>();
    public MutableLiveData<ArrayList<UserProfile>> sharedUserInfo = new MutableLiveData<>();
    public MutableLiveData<ShareResponse> successModel = new MutableLiveData<>();
    /**
     * The three position LiveData are written by adapter row taps, one for each item type.
     */
    public MutableLiveData<Integer> shiftPosition = new MutableLiveData<>();
    public MutableLiveData<Integer> ocrPosition = new MutableLiveData<>();
    public MutableLiveData<Integer> contactsPosition = new MutableLiveData<>();
    public MutableLiveData<OcrCardInfo> ocrShareCardModel = new MutableLiveData<>();
    CompositeDisposable disposable = new CompositeDisposable();

    public CompanyAccountViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing cancels requests still in flight, so no callback writes to LiveData after the
        // view model is cleared; any later add on this composite is disposed immediately.
        if (disposable != null) disposable.dispose();
    }

    public void retrofitOcrShareCard(String url){
        disposable.add(ApiClient.getInstance().getOcrShareCard(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<OcrCardInfo>(){
                    @Override
                    public void onSuccess(OcrCardInfo ocrCardInfo) {
                        // setValue is allowed here because observeOn moved delivery to the main
                        // thread.
                        ocrShareCardModel.setValue(ocrCardInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged and leave ocrShareCardModel unchanged, so
                        // observers receive nothing.
                        Logger.log("e :: "+e.toString());
                    }
                })
        );
    }

    public void retrofitShareList(String url,String company){
        disposable.add(ApiClient.getInstance().getShareList(url,company)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new DisposableSingleObserver<ShareListResponse>(){
            @Override
            public void onSuccess(ShareListResponse shareListResponse) {
                jsonShareList.setValue(shareListResponse.shareList);
            }

            // An error leaves the previous list in place without any notice.
            @Override
            public void onError(Throwable e) {

            }
        }));
    }

    public void retrofitSharedDownload(String uid,String sharedUid,String division, String type, String title){
        disposable.add(ApiClient.getInstance().downloadSharedCard(uid,sharedUid,division,type,title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ShareResponse>(){
                    @Override
                    public void onSuccess(ShareResponse downloadResult) {
                        successModel.setValue(downloadResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log("e :: "+e.toString());
                    }
                }));
    }

    /**
     * The Context is used only to build the toast when no usable profile remains.
     */
    public void retrofitSharedUserInfo(Context con, String url,String companyCode){

        disposable.add(ApiClient.getInstance().getSharedUserInfo(url,companyCode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new DisposableSingleObserver<SharedUserInfoResponse>(){
            @Override
            public void onSuccess(SharedUserInfoResponse sharedUserInfoResponse) {
                ArrayList<UserProfile> userProfiles = new ArrayList<>();

                for (UserProfile profile : sharedUserInfoResponse.sharedUserInfoList){
                    // Profiles whose key is an empty string are dropped. For example, keys "a", ""
                    // and "b" leave two profiles.
                    if (!profile.key.equals("")) userProfiles.add(profile);
                }
                // When every profile was dropped, or none came back, sharedUserInfo keeps its old
                // value and only a toast is shown.
                if(userProfiles.size()>0){
                    sharedUserInfo.setValue(userProfiles);
                }else{
                    new SharedToast(con,con.getString(R.string.not_exist_deleted));
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.log("e :: "+e.toString());
            }
        }));
    }

    /**
     * Both values are set synchronously, so they can be read right after this call returns.
     */
    public void setData(String company, String division){
        this.C_code.setValue(company);
        this.Division.setValue(division);
    }
}
