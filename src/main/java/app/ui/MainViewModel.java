package app.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.u_2;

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

import app.util.Logger;
import app.util.ServerApi;

import io.reactivex.observers.a_2;

import java.net.UnknownHostException;
import java.util.ArrayList;

/**
 * Each request runs on a background scheduler and posts its result into LiveData on the main
 * thread; every subscription is added to disposables so it can be disposed in onCleared.
 */
public class MainViewModel extends AndroidViewModel {

    qe.a_2 disposables = new qe.a_2();

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    public u_2<Integer> page = new u_2<Integer>();

    public u_2<BadgeResponse> companyDetail = new u_2<BadgeResponse>();
    public u_2<SuccessResponse> registrationResult = new u_2<SuccessResponse>();
    public u_2<PopupNotice> accountInfo = new u_2<PopupNotice>();
    public u_2<String> memberNameLive = new u_2<>();
    public u_2<String> familyNameLive = new u_2<>();
    public u_2<String> companyLogoUrl = new u_2<>();

    public u_2<Integer> familyCount = new u_2<Integer>();
    public u_2<Integer> notifyCount = new u_2<Integer>();
    public u_2<Integer> unreadCount = new u_2<Integer>();

    public u_2<ArrayList<CompanyInfo>> companyList = new u_2<>();
    public u_2<ArrayList<CompanyInfo>> additionalList = new u_2<>();

    public u_2<ArrayList<FamilyMember>> familyList = new u_2<>();

    public u_2<CompanyEndDates> companyCodes = new u_2<CompanyEndDates>();
    public u_2<String> companyCodeLive = new u_2<>();
    public u_2<String> companyNameLive = new u_2<>();
    public u_2<String> companyDepartLive = new u_2<>();
    public u_2<String> companyTypeLive = new u_2<>();

    public u_2<Boolean> loadingFlag = new u_2<>();
    public u_2<Boolean> errorFlag = new u_2<>();

    public u_2<String> noticeTitle = new u_2<>();
    public u_2<String> noticeBody = new u_2<>();

    /**
     * Defaults to page 1 until a page is set.
     */
    public int getPage() {
        if (page.f() == null) {
            return 1;
        } else {
            return page.f();
        }
    }

    public void loadCompanyCodes(String login_id) {
        disposables.a(
                ApiClient.getInstance()
                        .getCompanyCodes(login_id)
                        .l(ff.a_2.b())
                        .h(pe.a_2.a())
                        .m(new a_2<CompanyEndDates>() {
                            @Override
                            public void onSuccess(CompanyEndDates companyEndDates) {
                                companyCodes.n(companyEndDates);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Only a network lookup failure posts null; other errors leave the
                                // previous value.
                                if(e instanceof UnknownHostException) {
                                    companyCodes.n(null);
                                }
                                Logger.log("RetrofitCompanyCodes e :: " + e.toString());
                            }
                        })

        );
    }

    public void loadFamilyMembers(String command, String login_id, String company_code) {
        disposables.a(
                ApiClient.getInstance()
                        .getFamilyList(command, login_id, company_code)
                        .l(ff.a_2.b())
                        .h(pe.a_2.a())
                        .m(new a_2<FamilyListResponse>() {
                            @Override
                            public void onSuccess(FamilyListResponse familyListResponseResponse) {
                                familyList.n(familyListResponseResponse.familyList);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Any error posts null, so observers must handle a null list.
                                familyList.n(null);
                                Logger.log("RetrofitCompanyFamilyList e :: " + e.toString());
                            }
                        })
        );
    }

    public void loadCompanyInfo(String login_id, String companyLoadType) {
        disposables.a(
                ApiClient.getInstance()
                        .getCompanyInfo(login_id)
                        .l(ff.a_2.b())
                        .h(pe.a_2.a())
                        .m(new a_2<CompanyInfoResponse>() {
                            @Override
                            public void onError(Throwable e) {
                                Logger.log("e :: " + e.toString());
                                companyList.n(null);
                            }

                            @Override
                            public void onSuccess(CompanyInfoResponse companyInfoResponse) {
                                Logger.log("companyInfo :: " + new Gson().q(companyInfoResponse));
                                // The list is saved under the load type before it is published; a
                                // type other than "company" or "additional" is saved but posted
                                // nowhere.
                                CompanyPrefs.getInstance().saveCompany(getApplication(), companyLoadType, companyInfoResponse.companyInfoList);
                                // 불러오기 타입에 따라 데이터 설정
                                if (companyLoadType.equals("company")) {
                                    companyList.n(companyInfoResponse.companyInfoList);
                                } else if (companyLoadType.equals("additional")) {
                                    additionalList.n(companyInfoResponse.companyInfoList);
                                }
                            }
                        })
        );
    }

    public void loadNotice(String login_id) {
        disposables.a(
                ApiClient.getInstance()
                        .getSequenceNumber(login_id)
                        .l(ff.a_2.b())
                        .h(pe.a_2.a())
                        .m(new a_2<SequenceNumber>() {
                            @Override
                            public void onSuccess(SequenceNumber news_res) {
                                noticeBody.n(news_res.number);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Logger.log("RetrofitCompanyFamilyList e :: " + e.toString());
                            }
                        })
        );
    }

    public void submitRegistration(String login_id, String user_pw, String company_code, String answer) {
        disposables.a(
                ApiClient.getInstance()
                        .registerCompany(login_id, user_pw, company_code, answer)
                        .l(ff.a_2.b())
                        .h(pe.a_2.a())
                        .m(new a_2<SuccessResponse>() {
                            @Override
                            public void onSuccess(SuccessResponse res) {
                                registrationResult.n(res);
                            }

                            // Errors post nothing, so observers see no result on failure.
                            @Override
                            public void onError(Throwable e) {

                            }
                        })
        );
    }

    public void loadCompanyDetail(String login_id) {
        disposables.a(
                ApiClient.getInstance()
                        .getBadge(login_id)
                        .l(ff.a_2.b())
                        .h(pe.a_2.a())
                        .m(new a_2<BadgeResponse>() {
                            @Override
                            public void onSuccess(BadgeResponse badgeResponse) {
                                companyDetail.n(badgeResponse);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        })
        );
    }

    public void loadAccountInfo() {
        // The popup notice is requested for the date formatted by ServerApi.
        String date = new ServerApi().formatDate();

        disposables.a(
                ApiClient.getInstance()
                        .getPopupNotice(date)
                        .l(ff.a_2.b())
                        .h(pe.a_2.a())
                        .m(new a_2<PopupNotice>() {
                            @Override
                            public void onSuccess(PopupNotice popupNotice) {
                                accountInfo.n(popupNotice);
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
            // Disposing cancels pending requests, so callbacks do not post after the ViewModel is
            // gone.
            disposables.d();
        }
    }
}
