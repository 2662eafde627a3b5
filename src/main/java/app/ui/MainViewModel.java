/*
 * Holds the main screen's state as LiveData and fills it from server calls made through ApiClient.
 * Each load method subscribes to an RxJava Single on the IO scheduler and delivers the result on
 * the main thread with setValue. Every subscription goes into one CompositeDisposable, which
 * onCleared disposes so pending callbacks stop. Errors are handled per call: some post null, some
 * only log, and some do nothing, which leaves the previous value. loadCompanyInfo also saves the
 * list through CompanyPrefs before publishing it.
 */
package app.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import app.card2.CompanyPrefs;

import app.model.ApiClient;
import app.model.BadgeResponse;
import app.model.CompanyEndDates;
import app.model.CompanyInfo;
import app.model.CompanyInfoResponse;
import app.model.FamilyListResponse;
import app.model.FamilyMember;
import app.model.PopupNotice;
import app.model.SequenceNumber;
import app.model.SuccessResponse;

import app.base.Logger;
import app.base.ShiftApiClient;

import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.ArrayList;

public class MainViewModel extends AndroidViewModel {

    /**
     * Shared by every load method; once onCleared disposes it, any later add disposes the new
     * subscription immediately.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Has no value until a caller sets it, and getPage reads that as page 1.
     */
    public MutableLiveData<Integer> page = new MutableLiveData<Integer>();

    public MutableLiveData<BadgeResponse> companyDetail = new MutableLiveData<BadgeResponse>();
    public MutableLiveData<SuccessResponse> registrationResult = new MutableLiveData<SuccessResponse>();
    public MutableLiveData<PopupNotice> accountInfo = new MutableLiveData<PopupNotice>();
    public MutableLiveData<String> memberNameLive = new MutableLiveData<>();
    public MutableLiveData<String> familyNameLive = new MutableLiveData<>();
    public MutableLiveData<String> companyLogoUrl = new MutableLiveData<>();

    /**
     * This class never writes these indices; they only carry values that views set and observe.
     */
    public MutableLiveData<Integer> personalCardIndex = new MutableLiveData<Integer>();
    public MutableLiveData<Integer> companyCardIndex = new MutableLiveData<Integer>();
    // The company page's About tab follows the same card index as its card pager and Info tab.
    public MutableLiveData<Integer> selectedPosition = companyCardIndex;
    public MutableLiveData<Integer> additionalCardIndex = new MutableLiveData<Integer>();

    /**
     * Filled by loadCompanyInfo for the "company" load type, and set to null by any failed
     * loadCompanyInfo call.
     */
    public MutableLiveData<ArrayList<CompanyInfo>> companyList = new MutableLiveData<>();
    /**
     * Filled only for the "additional" load type; a failed load leaves it unchanged.
     */
    public MutableLiveData<ArrayList<CompanyInfo>> additionalList = new MutableLiveData<>();

    /**
     * Set to the response's list on success and to null on any error.
     */
    public MutableLiveData<ArrayList<FamilyMember>> familyList = new MutableLiveData<>();

    /**
     * Set to null only after an UnknownHostException; other errors leave the last value in place.
     */
    public MutableLiveData<CompanyEndDates> companyCodes = new MutableLiveData<CompanyEndDates>();
    public MutableLiveData<String> companyCodeLive = new MutableLiveData<>();
    public MutableLiveData<String> companyNameLive = new MutableLiveData<>();
    public MutableLiveData<String> companyDepartLive = new MutableLiveData<>();
    public MutableLiveData<String> companyTypeLive = new MutableLiveData<>();

    public MutableLiveData<Boolean> loadingFlag = new MutableLiveData<>();
    public MutableLiveData<Boolean> errorFlag = new MutableLiveData<>();

    public MutableLiveData<String> noticeTitle = new MutableLiveData<>();
    /**
     * loadNotice stores the returned sequence number here.
     */
    public MutableLiveData<String> noticeBody = new MutableLiveData<>();

    /**
     * A null value means no page has been chosen yet and maps to 1; otherwise the stored Integer
     * is unboxed.
     */
    public int getPage() {
        if (page.getValue() == null) {
            return 1;
        } else {
            return page.getValue();
        }
    }

    /**
     * Requests the company code end dates for a login id and publishes the whole response to
     * companyCodes.
     */
    public void loadCompanyCodes(String login_id) {
        disposables.add(
                ApiClient.getInstance()
                        .getCompanyCodes(login_id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<CompanyEndDates>() {
                            @Override
                            public void onSuccess(CompanyEndDates companyEndDates) {
                                companyCodes.setValue(companyEndDates);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Only a missing host clears the value, so observers can tell
                                // no-network apart from a stale success; every error is logged.
                                if(e instanceof UnknownHostException) {
                                    companyCodes.setValue(null);
                                }
                                Logger.log("RetrofitCompanyCodes e :: " + e.toString());
                            }
                        })

        );
    }

    /**
     * Passes command to the request unchanged; on success, familyList takes the response's
     * familyList field.
     */
    public void loadFamilyMembers(String command, String login_id, String company_code) {
        disposables.add(
                ApiClient.getInstance()
                        .getFamilyList(command, login_id, company_code)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<FamilyListResponse>() {
                            @Override
                            public void onSuccess(FamilyListResponse familyListResponseResponse) {
                                familyList.setValue(familyListResponseResponse.familyList);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Every error clears the list, so observers must accept null.
                                familyList.setValue(null);
                                Logger.log("RetrofitCompanyFamilyList e :: " + e.toString());
                            }
                        })
        );
    }

    /**
     * companyLoadType is passed to CompanyPrefs and picks which LiveData receives the list. Any
     * value other than "company" or "additional" is still saved but not published. It must not be
     * null, because onSuccess calls equals on it.
     */
    public void loadCompanyInfo(String login_id, String companyLoadType) {
        disposables.add(
                ApiClient.getInstance()
                        .getCompanyInfo(login_id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<CompanyInfoResponse>() {
                            @Override
                            public void onError(Throwable e) {
                                Logger.log("e :: " + e.toString());
                                // A failure clears companyList whatever the load type, while
                                // additionalList keeps its value.
                                companyList.setValue(null);
                            }

                            @Override
                            public void onSuccess(CompanyInfoResponse companyInfoResponse) {
                                Logger.log("companyInfo :: " + new Gson().toJson(companyInfoResponse));
                                // Saving happens for every load type and before either list is
                                // set.
                                CompanyPrefs.getInstance().saveCompany(getApplication(), companyLoadType, companyInfoResponse.companyInfoList);
                                // 불러오기 타입에 따라 데이터 설정
                                if (companyLoadType.equals("company")) {
                                    companyList.setValue(companyInfoResponse.companyInfoList);
                                } else if (companyLoadType.equals("additional")) {
                                    additionalList.setValue(companyInfoResponse.companyInfoList);
                                }
                            }
                        })
        );
    }

    /**
     * Publishes the sequence number for the login id into noticeBody; errors are only logged, so
     * noticeBody keeps its previous value.
     */
    public void loadNotice(String login_id) {
        disposables.add(
                ApiClient.getInstance()
                        .getSequenceNumber(login_id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<SequenceNumber>() {
                            @Override
                            public void onSuccess(SequenceNumber news_res) {
                                noticeBody.setValue(news_res.number);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Logger.log("RetrofitCompanyFamilyList e :: " + e.toString());
                            }
                        })
        );
    }

    /**
     * Sends the login id, password, company code and answer in one request and publishes the
     * server's SuccessResponse to registrationResult.
     */
    public void submitRegistration(String login_id, String user_pw, String company_code, String answer) {
        disposables.add(
                ApiClient.getInstance()
                        .registerCompany(login_id, user_pw, company_code, answer)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<SuccessResponse>() {
                            @Override
                            public void onSuccess(SuccessResponse res) {
                                registrationResult.setValue(res);
                            }

                            // Any error posts null, so observers must handle a null result.
                            @Override
                            public void onError(Throwable e) {
                                registrationResult.setValue(null);
                            }
                        })
        );
    }

    /**
     * Publishes the badge data to companyDetail; errors are ignored and leave the last value.
     */
    public void loadCompanyDetail(String login_id) {
        disposables.add(
                ApiClient.getInstance()
                        .getBadge(login_id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<BadgeResponse>() {
                            @Override
                            public void onSuccess(BadgeResponse badgeResponse) {
                                companyDetail.setValue(badgeResponse);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        })
        );
    }

    /**
     * Requests the popup notice for the date string from ShiftApiClient.formatDate and publishes
     * it to accountInfo; errors leave the last value.
     */
    public void loadAccountInfo() {
        String date = new ShiftApiClient().formatDate();

        disposables.add(
                ApiClient.getInstance()
                        .getPopupNotice(date)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<PopupNotice>() {
                            @Override
                            public void onSuccess(PopupNotice popupNotice) {
                                accountInfo.setValue(popupNotice);
                            }
                            @Override
                            public void onError(Throwable throwable) {

                            }
                        })
        );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposables != null) {
            // Disposing cancels every pending request, so no callback calls setValue after the
            // ViewModel is cleared.
            disposables.dispose();
        }
    }
}
