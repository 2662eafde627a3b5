package com.evveren.user.shift.mainactivity.friends.cardview;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.u_2;

import com.evveren.user.shift.R;

import app.base.Logger;
import app.base.SharedToast;
import model.ApiClient;
import model.SharingResponse;

public class SharingViewModel extends AndroidViewModel {
    /**
     * Holds the card data. It is set with n(), which reads like a main-thread setter and is used
     * that way in setSharingData.
     */
    public u_2<FriendCardData> liveData = new u_2<>();
    public u_2<SharingInfo> sharingModel = new u_2<>();

    /**
     * Collects the subscriptions from retrofitSharing so that onCleared can dispose them together.
     */
    qe.a_2 disposable = new qe.a_2();


    public SharingViewModel(Application application) {
        super(application);
    }

    public void setValueOcrModel(FriendCardData items) {
        liveData.n(items);
    }

    public void setSharingData(SharingInfo items){
        sharingModel.n(items);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposable != null) {
            // Disposing drops any pending request, so its callbacks do not fire after the
            // ViewModel is gone.
            disposable.d();
        }
    }
    /**
     * sharingModel must already hold a value, since each f() read is dereferenced and a null value
     * would throw.
     */
    public void retrofitSharing(Context context) {

        ApiClient retrofitApiClient = ApiClient.getInstance();
        disposable.a(retrofitApiClient.requestFriend(sharingModel.f().C_code,
                sharingModel.f().sharingUid,sharingModel.f().sharedUid,sharingModel.f().sharedDiv)
                .l(ff.a_2.b())
                .h(pe.a_2.a())
                .m(new io.reactivex.observers.a_2<SharingResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        Logger.log("e :: " + e.toString());

                    }

                    @Override
                    public void onSuccess(SharingResponse response) {
                        // A response with success false is reported as "already shared" rather
                        // than as an error.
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
