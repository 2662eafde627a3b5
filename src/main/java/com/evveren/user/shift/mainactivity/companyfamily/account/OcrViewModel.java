/*
 * Holds the OCR card shown on the account screens, its share entry, and the contact values that
 * OcrTabFragment copies in from the card. Click handlers bound from layouts dial, text or mail
 * those copied values through ClipboardHelper. Helper methods return View visibility constants for
 * binding expressions. retrofitUnShared asks the server to stop sharing a card and posts only the
 * response's success flag.
 */
package com.evveren.user.shift.mainactivity.companyfamily.account;

import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseAuth;

import app.base.ClipboardHelper;

import app.base.Logger;

import app.model.ApiClient;
import app.model.OcrCardInfo;
import app.model.ShareItem;
import app.model.ShareResponse;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.disposables.CompositeDisposable;

public class OcrViewModel extends AndroidViewModel {

    public OcrViewModel(Application application) {
        super(application);
    }

    /**
     * Set by setOcrData. OcrTabFragment observes it and reads the card's fields.
     */
    public MutableLiveData<OcrCardInfo> ocrShareCardModel = new MutableLiveData<>();
    public MutableLiveData<ShareItem> jsonShareListModel = new MutableLiveData<>();
    public MutableLiveData<Boolean> unSharingBool = new MutableLiveData<>();

    /**
     * Written by OcrTabFragment's observer from the current card, and read back by the handlers
     * below at click time.
     */
    public MutableLiveData<String> mobileNumber = new MutableLiveData<>();
    public MutableLiveData<String> email = new MutableLiveData<>();
    public MutableLiveData<String> phoneNumber = new MutableLiveData<>();

    CompositeDisposable disposable = new CompositeDisposable();

    public void callMobileNumber(View view){
        ClipboardHelper.dial(getApplication(), mobileNumber.getValue());
    }

    public void smsMobileNumber(View view){
        ClipboardHelper.sendSms(getApplication(), mobileNumber.getValue());
    }

    public void callPhoneNumber(View view){
        ClipboardHelper.dial(getApplication(), phoneNumber.getValue());
    }

    public void sendMail(View view){
        ClipboardHelper.sendMail(getApplication(), email.getValue());
    }

    /**
     * 텍스트가 있는지 구분합니다.
     * @param data : 전달받은 텍스트 데이터
     * @return int visible & gone
     */
    public int setVisibility(String data){

        // Null, empty and whitespace-only text all give GONE; " a" gives VISIBLE.
        if(data != null) {
            if (!data.trim().equals("")) {
                //존재
                return View.VISIBLE;
            } else {
                return View.GONE;
            }
        } else {
            return View.GONE;
        }
    }


    /**
     * DotIndicator를 생성합니다.
     * @param position : 현재 위치
     * @param size : 카드 갯수
     * @param layout : 위치할 레이아웃
     */
    public void createDots(int position, int size, LinearLayout layout) {
        // DotIndicatorHelper.dots takes size before position, the reverse of this method's
        // parameter order.
        DotIndicatorHelper.dots(getApplication(), layout, size, position);
    }

    /**
     * 로그인 유저와 카드 사용자의 id가 같은지 구분한다.
     * @param id : 카드 사용자의 id
     * @return int visible & gone
     */
    public int setOptionVisibility(String id){

        // FirebaseAuth returns null when no user is signed in, so the option is hidden in that
        // case. id itself must be non-null.
        String currentId = FirebaseAuth.getInstance().getUid();
        if (id.equals(currentId)) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    /**
     * OCR 명함 데이터를 전달받는다.
     * @param ocrCard : 전달 데이터
     */
    public void setOcrData(OcrCardInfo ocrCard) {
        ocrShareCardModel.setValue(ocrCard);
    }

    public void setShareData(ShareItem share) {
        jsonShareListModel.setValue(share);
    }

    public void retrofitUnShared(String uid, String companyCode, String card, String ocrImage) {
        //UnSharing으로 서버 데이터(공유)를 삭제
        disposable.add(ApiClient.getInstance().stopSharing(uid, companyCode, card, ocrImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ShareResponse>() {

                    @Override
                    public void onSuccess(ShareResponse response) {
                        // A false flag from the server is stored as false. A network error only
                        // logs, so observers get no value at all.
                        unSharingBool.setValue(response.success);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure is only logged; unSharingBool keeps whatever value it had
                        // before.
                        Logger.log("e :: " +e.toString());
                    }
                })
        );
    }
}
