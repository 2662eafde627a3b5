/*
 * Holds the shared state of the account screens: the list of shared cards and the selected
 * position, data fetched from the server, and one-off UI events. Each retrofit method subscribes
 * to an ApiClient request on the io scheduler, receives the result on the main thread and writes
 * it into a LiveData field. Errors are only logged, or ignored for the change date, and the field
 * keeps its previous value. All subscriptions go into one CompositeDisposable that onCleared
 * disposes. Click handlers bound from layouts read the contact LiveData that the fragments fill
 * in, and the Event-wrapped fields carry single actions for views to handle.
 */
package com.evveren.user.shift.mainactivity.companyfamily.account;

import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseAuth;

import app.base.ClipboardHelper;
import app.base.ShiftApiClient;
import app.base.Event;
import app.base.Logger;
import app.base.SingleEventLiveData;
import app.base.SnsConnector;

import app.model.ApiClient;
import app.model.CareerItem;
import app.model.CareerListResponse;
import app.model.CompanyInfo;
import app.model.CompanyInfoResponse;
import app.model.ContentDates;
import app.model.HistoryItem;
import app.model.HistoryListResponse;
import app.model.SchoolInfo;
import app.model.ShareItem;
import app.model.ShareResponse;
import app.model.UserProfile;

import java.util.ArrayList;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.disposables.CompositeDisposable;

public class AccountViewModel2 extends AndroidViewModel {


    public AccountViewModel2(Application application) {
        super(application);
    }

    /**
     * The list of shared cards. cardPosition indexes into it, and the fragments read it without
     * null checks.
     */
    public MutableLiveData<ArrayList<UserProfile>> sharedUserInfo = new MutableLiveData<>();
    /**
     * Starts at 0, so the first card is selected until something sets another position; an
     * observer receives 0 as soon as it becomes active.
     */
    public MutableLiveData<Integer> cardPosition = new MutableLiveData<>(0);
    public MutableLiveData<SchoolInfo> schoolModel = new MutableLiveData<>();
    public MutableLiveData<ArrayList<CareerItem>> careerModel = new MutableLiveData<>();
    /**
     * Holds "B", "E" or "P", derived by setAllData from the first card's type, or "" for any other
     * type.
     */
    public MutableLiveData<String> division = new MutableLiveData<>();
    public MutableLiveData<ArrayList<HistoryItem>> jsonHistory = new MutableLiveData<>();

    public MutableLiveData<String> companyCode = new MutableLiveData<>();
    public MutableLiveData<ShareResponse> successModel = new MutableLiveData<>();

    public MutableLiveData<Boolean> unSharingBool = new MutableLiveData<>();

    public MutableLiveData<ShareItem> jsonShareListModel = new MutableLiveData<>();
    public MutableLiveData<String> mobileNumber = new MutableLiveData<>();
    public MutableLiveData<String> email = new MutableLiveData<>();
    public MutableLiveData<String> phoneNumber = new MutableLiveData<>();

    public MutableLiveData<String> instId = new MutableLiveData<>();
    public MutableLiveData<String> fbId = new MutableLiveData<>();
    public MutableLiveData<String> twitterId = new MutableLiveData<>();
    public MutableLiveData<String> naverId = new MutableLiveData<>();

    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Captured once when the ViewModel is created, so setBadge compares every badge date against
     * that moment rather than against the time of the call.
     */
    String nowDate = new ShiftApiClient().formatDateTime();

    public SingleEventLiveData<Boolean> singleLiveEvent = new SingleEventLiveData<>();

    private final MutableLiveData<Event<View>> _optionMenu = new MutableLiveData<>();
    public MutableLiveData<String> _companyCode = new MutableLiveData<>();

    public MutableLiveData<ArrayList<CompanyInfo>> _companyInfos = new MutableLiveData<>();
    public MutableLiveData<ContentDates> _companyChangeDate = new MutableLiveData<>();

    public MutableLiveData<Event<String>> _actionView = new MutableLiveData<>();
    public MutableLiveData<Event<Boolean>> _promotion = new MutableLiveData<>();
    public MutableLiveData<Event<Integer>> _ogImage = new MutableLiveData<>();

    public void setSharingData(ShareItem share) {
        jsonShareListModel.setValue(share);
    }

    /**
     * 공유된 명함의 데이터 목록을 설정하고, 사용자 유형에 따른 구분값과 회사 코드를 정한다.
     * @param infoList : 공유된 명함 데이터 목록
     */
    public void setAllData(ArrayList<UserProfile> infoList) {

        // Set first, because the type check below reads the first entry back from this field. An
        // empty list makes that get(0) throw.
        sharedUserInfo.setValue(infoList);

        String divisionText = "";
        String typeText = sharedUserInfo.getValue().get(0).type;

        // A type that matches no case leaves divisionText empty.
        switch (typeText) {
            case "company":
                divisionText = "B";
                break;
            case "additional":
                divisionText = "E";
                break;
            case "personal":
                divisionText = "P";
                break;
        }

        division.setValue(divisionText);

        // Takes the company code of the first card that has a non-empty one. For codes [null, "",
        // "C1", "C2"] the loop sets "" twice, then "C1", and stops. If no card has a code, the
        // last value set is "".
        for (int i = 0; i < infoList.size(); i++) {
            if (infoList.get(i).companyCode != null && !infoList.get(i).companyCode.equals("")) {
                setCompanyCode(infoList.get(i).companyCode);
                break;
            } else {
                setCompanyCode("");
            }
        }
    }

    /**
     * 텍스트가 있는지 구분합니다.
     * @param data : 전달받은 텍스트 데이터
     * @return int visible & gone
     */
    public int setVisibility(String data){

        // Whitespace-only text counts as empty, so " " gives GONE.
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
     * 배지를 보여줄 지 여부를 구분합니다.
     */
    public int setBadge(String badgeDate) {

        if (badgeDate != null) {
            // TimeBadgeHelper.Badge makes the decision from the badge date and the nowDate
            // captured at creation. A null date skips the call and hides the badge.
            boolean isValidate = TimeBadgeHelper.getInstance().Badge(badgeDate, nowDate);
            if (isValidate) {
                return View.VISIBLE;
            } else {
                return View.GONE;
            }
        } else {
            return View.GONE;
        }
    }


    public int setSchoolVisibility(String schoolName, String checkCode) {
        String division = "";
        // Computes the division letter the same way setAllData does, from the first card's type,
        // instead of reading the division field.
        String typeText = sharedUserInfo.getValue().get(0).type;

        switch (typeText) {
            case "company":
                division = "B";
                break;
            case "additional":
                division = "E";
                break;
            case "personal":
                division = "P";
                break;
        }

        // Shown only when both strings are non-empty and checkCode contains the division letter.
        // For example, checkCode "BP" gives VISIBLE for a personal first card and GONE for an
        // additional one. An empty division from an unknown type is contained in any non-empty
        // checkCode.
        if ((schoolName != null) && !schoolName.equals("") && (checkCode != null) && !checkCode.equals("") && checkCode.contains(division)) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    /**
     * 커리어 정보들을 서버에서 받아, 구분값이 포함된 항목만 설정한다.
     */
    public void retrofitCareerList(String companyCode, String division) {
        disposable.add(ApiClient.getInstance().getCareerList(companyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<CareerListResponse>() {

                    @Override
                    public void onSuccess(CareerListResponse response) {

                        ArrayList<CareerItem> tempList = new ArrayList<>();
                        for (CareerItem item : response.careerList) {
                            // Keeps only the items whose check string contains division. Division
                            // "B" keeps an item with check "BE" and drops one with "P", and an
                            // empty division keeps every item. Each item's check must be non-null.
                            if (item.check.contains(division)) {
                                tempList.add(item);
                            }
                        }
                        // A new list is posted on every success, so observers get the filtered
                        // result even when it is empty.
                        careerModel.setValue(tempList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log("retrofitCareerList e :: " +e.toString());
                    }
                })
        );
    }

    /**
     * 학력사항 정보들을 서버에서 받아온다.
     * @param companyCode : 소속 회사 코드값
     */
    public void retrofitSchoolList(String companyCode) {
        disposable.add(ApiClient.getInstance().getSchoolList(companyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<SchoolInfo>() {

                    @Override
                    public void onSuccess(SchoolInfo response) {
                        // The server's response is stored as a whole, replacing any earlier school
                        // data.
                        schoolModel.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log("retrofitSchoolList e :: " +e.toString());
                    }
                })
        );
    }

    /**
     * 공유된 명함의 다운로드를 서버에 요청한다.
     * @param companyCode : 회사 코드
     * @param cardNumber : 카드 번호
     * @param userId : 카드 사용자 Id값
     * @param ocrKey : Ocr 명함의 key
     * @param type : 저장 유형
     */
    public void retrofitSharedDownload (String companyCode, String cardNumber, String userId, String ocrKey, String type) {
        disposable.add(ApiClient.getInstance().downloadSharedCard(companyCode, cardNumber, userId, ocrKey, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ShareResponse>() {

                    @Override
                    public void onSuccess(ShareResponse response) {
                        // The whole response is handed to observers of successModel. The five
                        // parameters go to the server unchanged.
                        successModel.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log("e :: " +e.toString());
                    }
                })
        );
    }

    /**
     * 명함 보기 이력 저장
     */
    public void retrofitHistory(String typeValue, String memberNumber) {
        //save the history of viewing the card
        // 명함 보기 이력 저장
        disposable.add(ApiClient.getInstance().saveHistory(FirebaseAuth.getInstance().getUid(), typeValue, memberNumber, "", "", "", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<HistoryListResponse>() {

                    @Override
                    public void onSuccess(HistoryListResponse response) {
                        // The server answers the save with a history list, which replaces
                        // jsonHistory.
                        jsonHistory.setValue(response.historyList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log("e :: " +e.toString());
                    }
                })
        );
    }



    public void retrofitCompanyInfo(String companyCode) {

        Logger.log("1-1");

        disposable.add(ApiClient.getInstance().getCompanyInfo(companyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<CompanyInfoResponse>() {

                    @Override
                    public void onSuccess(CompanyInfoResponse response) {
                        // Goes through setCompanyInfos, so the list lands in _companyInfos, which
                        // getCompanyInfos returns.
                        setCompanyInfos(response.companyInfoList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log("e :: " +e.toString());
                    }
                })
        );
    }

    // 명함 공유를 종료해 주는 함수.
    public void retrofitUnShared(String uid, String companyCode, String card, String ocrImage) {
        disposable.add(ApiClient.getInstance().stopSharing(uid, companyCode, card, ocrImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ShareResponse>() {

                    @Override
                    public void onSuccess(ShareResponse response) {
                        // Only the server's success flag is kept. A failed request leaves
                        // unSharingBool untouched, so observers see no value rather than false.
                        unSharingBool.setValue(response.success);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log("e :: " +e.toString());
                    }
                })
        );
    }

    public void retrofitCompanyChangeDate(String companyCode) {

        Logger.log("3-1");

        // The second argument is always the fixed string "other".
        disposable.add(ApiClient.getInstance().getCompanyChangeDate(companyCode, "other")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ContentDates>() {

                    @Override
                    public void onSuccess(ContentDates response) {
                        setCompanyChangeDate(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                })
        );
    }

    public MutableLiveData<ArrayList<CompanyInfo>> getCompanyInfos() {
        return _companyInfos;
    }

    public MutableLiveData<ContentDates> getCompanyChangeDate() {
        // If the field has been set to null, callers get a new LiveData holding a default
        // ContentDates instead of null. That new LiveData is not stored.
        if (_companyChangeDate == null) {
            ContentDates date = new ContentDates();
            return new MutableLiveData<>(date);
        }

        return _companyChangeDate;
    }

    public void setCompanyChangeDate(ContentDates dates) {
        _companyChangeDate.setValue(dates);
    }

    public MutableLiveData<String> getCompanyCode() {
        return _companyCode;
    }

    /**
     * setAllData calls this inside its loop. Because setValue delivers right away on the main
     * thread, active observers can receive the empty codes before the real one.
     */
    public void setCompanyCode(String companyCode) {
        _companyCode.setValue(companyCode);
    }

    public void setCompanyInfos(ArrayList<CompanyInfo> companyInfos) {

        Logger.log("2-1");

        _companyInfos.setValue(companyInfos);
    }

    public void testClick() {
        singleLiveEvent.setValue(true);
    }

    public MutableLiveData<Boolean> getEvent() {
        return singleLiveEvent;
    }

    /**
     * 옵션메뉴 아이템뷰가 선택된 경우 이벤트 전파
     * @param v 옵션메뉴 아이템뷰
     */
    public void onOptionMenu(View v) {
        // Wraps the clicked view so observers of getOptionMenu receive it.
        _optionMenu.setValue(new Event<>(v));
    }

    /**
     * @return 옵션메뉴 아이템뷰인 Event Emitter
     */
    public MutableLiveData<Event<View>> getOptionMenu() {
        return _optionMenu;
    }

    public void callMobileNumber(View view) {
        // The view argument is not read. The number comes from mobileNumber, which the card
        // fragment refreshes on each selection.
        ClipboardHelper.dial(getApplication(), mobileNumber.getValue());
    }

    public void callPhoneNumber(View view) {
        ClipboardHelper.dial(getApplication(), phoneNumber.getValue());
    }

    public void sendMail(View v) {
        ClipboardHelper.sendMail(getApplication(), email.getValue());
    }

    public void smsMobileNumber(View v) {
        ClipboardHelper.sendSms(getApplication(), mobileNumber.getValue());
    }

    public void openInsta(View view){
        // Each SNS handler opens the id held in its matching LiveData. Nothing in this class sets
        // those ids.
        new SnsConnector(getApplication()).openInstagram(getApplication(), instId.getValue());
    }

    public void openFb(View view){
        new SnsConnector(getApplication()).openFacebook(getApplication(), fbId.getValue());
    }

    public void openTwitter(View view){
        new SnsConnector(getApplication()).openTwitter(getApplication(), twitterId.getValue());
    }

    public void openNaver(View view){
        new SnsConnector(getApplication()).openNaver(getApplication(), naverId.getValue());
    }

    /**
     * 전달받은 데이터값이 모두 비어 있으면 레이아웃을 숨긴다.
     * @param title : 카드의 첫 번째 데이터값
     * @param contentsUrl : 카드의 두 번째 데이터값
     * @param content : 카드의 세 번째 데이터값
     * @param file : 파일 값
     * @param folderPath : 폴더 경로 값
     * @return 카드를 보여줄 지 여부에 대한 결과값
     */
    public int setNewsLayout(String title, String contentsUrl, String content, String file, String folderPath) {

        // Hides the card only when all five values are non-null and empty. A single null, such as
        // a null file with every other value "", keeps the card VISIBLE.
        if (title != null && contentsUrl != null && content != null && file != null && folderPath != null
                && "".equals(title) && "".equals(contentsUrl) && "".equals(content) && "".equals(file) && "".equals(folderPath)) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    /**
     * 전달받은 문자열을 액션뷰 이벤트로 전파한다.
     * @param string 전달할 문자열 값
     */
    public void onIntentActionView (String string) {

        // Null or empty strings raise no event.
        if (string != null && !"".equals(string)) {
            _actionView.setValue(new Event<>(string));
        }
    }

    /**
     * @return 액션뷰 이벤트
     */
    public MutableLiveData<Event<String>> getActionView() {
        return _actionView;
    }

    public void onPromotion() {

        _promotion.setValue(new Event<>(true));
    }

    public MutableLiveData<Event<Boolean>> getPromotion() {
        return _promotion;
    }

    public void onOgImage(int resImg) {

        _ogImage.setValue(new Event<>(resImg));
    }

    public MutableLiveData<Event<Integer>> getOgImage() {
        return _ogImage;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposable != null) {
            // After disposal, pending requests no longer reach their onSuccess or onError
            // callbacks, so no LiveData is written once the ViewModel is cleared.
            disposable.dispose();
        }
    }

    public void createDots(int position, int size, LinearLayout layout) {
        // DotIndicatorHelper.dots takes size before position, the reverse of this method's
        // parameter order.
        DotIndicatorHelper.dots(getApplication(), layout, size, position);
    }
}
