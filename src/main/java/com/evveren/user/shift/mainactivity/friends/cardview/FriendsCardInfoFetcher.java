/*
 * Fetches a friend's cards from the server, sorts them by type into personal, company and
 * additional lists, stores each list as JSON through CardInfoRepository and then opens
 * FriendsCardViewActivity for that friend. The request pairs friendUid with the current AppSession
 * user id. The caller's progress dialog is dismissed, if still showing, on every outcome. Besides
 * the stored lists, a response with a body sets the static friendSortText, friendsCompanyCode and
 * friendAdditionalCode in CardInfoRepository, and these three travel as intent extras together
 * with the uid.
 */
package com.evveren.user.shift.mainactivity.friends.cardview;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.evveren.user.shift.R;
import com.google.gson.Gson;

import app.base.AppSession;
import app.base.CardInfoRepository;
import app.base.Logger;
import app.base.SharedToast;

import java.net.UnknownHostException;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.api.CompanyCardApi;
import app.api.CompanyProfile;
import app.api.FriendCardList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FriendsCardInfoFetcher {

    /**
     * Each loop pass overwrites these with the current card, so after the loop they hold the last
     * card's values; within this class only division is read back.
     */
    String key, uid, type, division, name, companyCode, companyName, depart, position, template, font,
            backgroundColor, logo, email, mobile_flag, mobileCountry, mobileNumber, language, rotation,
            faxCountry, faxNumber, phoneCountry, phoneNumber, zipCode, address, addressDetail,
            street, etc, state, city, postal, make_date,
            facebook, homepage, instagram, hobby, birthType, birthDay, birth_flag, aboutMe,
            certification, naverblog, twitter, selfPhoto;

    /**
     * The request is asynchronous. The caller's progress dialog is dismissed in both callbacks;
     * the activity is started only after a successful response with a body.
     */
    public void Retrofit_friendsCard_Info(Context context, String friendUid, ProgressDialog startLoading) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        CompanyCardApi apiService = new Retrofit.Builder()
                .baseUrl("https://cards.example/cards/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build()
                .create(CompanyCardApi.class);
        // The second argument is the signed-in user's id from a new AppSession; both callbacks run
        // later, after this method has returned.
        apiService.getFriendCardInfo(friendUid, (new AppSession()).userId).enqueue(new Callback<FriendCardList>() {
            @Override
            public void onResponse(Call<FriendCardList> call, Response<FriendCardList> response) {
                FriendCardList cardList = response.body();
                // The old stored lists and codes are cleared only when a body arrives. A failed or
                // empty response leaves the previous friend's data in place, so the activity is
                // not opened then.
                if (cardList != null && response.isSuccessful()) {
                    // All of the friend's cards in server order; that order decides which division
                    // and codes win below.
                    ArrayList<CompanyProfile> companyInfoList = cardList.getFriendCards();

                    ArrayList<CompanyProfile> friends_card_info_personal = new ArrayList<>();
                    ArrayList<CompanyProfile> friends_card_info_company = new ArrayList<>();
                    ArrayList<CompanyProfile> friends_card_info_additional = new ArrayList<>();

                    // The three stores are emptied before they are written again at the end of
                    // this branch.
                    new CardInfoRepository(context).friendsPersonalEditor.clear().apply();
                    new CardInfoRepository(context).friendsCompanyEditor.clear().apply();
                    new CardInfoRepository(context).friendsAdditionalEditor.clear().apply();
                    // Both static codes are reset to "" so that a friend with no company or
                    // additional code does not carry over the previous friend's.
                    CardInfoRepository.friendsCompanyCode = "";
                    CardInfoRepository.friendAdditionalCode = "";

                    Logger.log("friends list :: " + new Gson().toJson(companyInfoList));

                    // The first pass keeps only cards with a non-empty key, grouped by type; cards
                    // of any other type are dropped.
                    for (int n = 0; n < companyInfoList.size(); n++) {
                        CompanyProfile selectedFriendInfo = companyInfoList.get(n);
                        division = selectedFriendInfo.getDivision();
                        key = selectedFriendInfo.getKey();
                        uid = selectedFriendInfo.getUid();
                        companyCode = selectedFriendInfo.getCompanyCode();
                        language = selectedFriendInfo.getLanguage();
                        rotation = selectedFriendInfo.getRotation();
                        type = selectedFriendInfo.getType();
                        name = selectedFriendInfo.getName();
                        companyName = selectedFriendInfo.getCompanyName();
                        depart = selectedFriendInfo.getDepart();
                        position = selectedFriendInfo.getPosition();
                        mobile_flag = selectedFriendInfo.getMobile_flag();
                        mobileCountry = selectedFriendInfo.getMobileCountry();
                        mobileNumber = selectedFriendInfo.getMobileNumber();
                        phoneCountry = selectedFriendInfo.getPhoneCountry();
                        phoneNumber = selectedFriendInfo.getPhoneNumber();
                        faxCountry = selectedFriendInfo.getFaxCountry();
                        faxNumber = selectedFriendInfo.getFaxNumber();
                        address = selectedFriendInfo.getAddress();
                        addressDetail = selectedFriendInfo.getAddressDetail();
                        zipCode = selectedFriendInfo.getZipCode();
                        state = selectedFriendInfo.getState();
                        city = selectedFriendInfo.getCity();
                        street = selectedFriendInfo.getStreet();
                        etc = selectedFriendInfo.getEtc();
                        postal = selectedFriendInfo.getPostal();
                        logo = selectedFriendInfo.getLogo();
                        template = selectedFriendInfo.getTemplate();
                        backgroundColor = selectedFriendInfo.getBackgroundColor();
                        font = selectedFriendInfo.getFont();
                        email = selectedFriendInfo.getEmail();
                        homepage = selectedFriendInfo.getHomepage();
                        aboutMe = selectedFriendInfo.getAboutMe();
                        selfPhoto = selectedFriendInfo.getSelfPhoto();
                        certification = selectedFriendInfo.getCertification();
                        hobby = selectedFriendInfo.getHobby();
                        instagram = selectedFriendInfo.getInstagram();
                        facebook = selectedFriendInfo.getFacebook();
                        twitter = selectedFriendInfo.getTwitter();
                        naverblog = selectedFriendInfo.getNaverblog();
                        make_date = selectedFriendInfo.getMake_date();

                        // friendSortText is not reset beforehand: it ends as the last non-empty
                        // division in the list, or keeps its earlier value when every division is
                        // empty. Example: divisions "A", "", "C" leave "C".
                        if (!division.equals(""))
                            CardInfoRepository.friendSortText = division;
                        if (companyInfoList.get(n).getType().equals("personal") && !companyInfoList.get(n).getKey().equals("")) {
                            friends_card_info_personal.add(companyInfoList.get(n));

                        } else if (companyInfoList.get(n).getType().equals("company") && !companyInfoList.get(n).getKey().equals("")) {
                            friends_card_info_company.add(companyInfoList.get(n));
                            // As with the division, the last non-empty company code among keyed
                            // cards of this type wins; fallback cards added below never set a
                            // code.
                            if (!selectedFriendInfo.getCompanyCode().equals(""))
                                CardInfoRepository.friendsCompanyCode = selectedFriendInfo.getCompanyCode();
                        } else if (companyInfoList.get(n).getType().equals("additional") && !companyInfoList.get(n).getKey().equals("")) {
                            friends_card_info_additional.add(companyInfoList.get(n));
                            if (!selectedFriendInfo.getCompanyCode().equals(""))
                                CardInfoRepository.friendAdditionalCode = selectedFriendInfo.getCompanyCode();
                        }
                    }
                    // Fall back to cards without a key when no keyed card of a type exists
                    if (friends_card_info_personal.size() == 0) {
                        // Example: a personal card with key "" and no keyed personal card gives a
                        // list of just that card; when a keyed one exists, keyless cards of that
                        // type are left out.
                        for (int i = 0; i < companyInfoList.size(); i++) {
                            if (companyInfoList.get(i).getType().equals("personal"))
                                friends_card_info_personal.add(companyInfoList.get(i));
                        }
                    }
                    if (friends_card_info_company.size() == 0) {
                        for (int i = 0; i < companyInfoList.size(); i++) {
                            if (companyInfoList.get(i).getType().equals("company"))
                                friends_card_info_company.add(companyInfoList.get(i));
                        }
                    }
                    if (friends_card_info_additional.size() == 0) {
                        for (int i = 0; i < companyInfoList.size(); i++) {
                            if (companyInfoList.get(i).getType().equals("additional"))
                                friends_card_info_additional.add(companyInfoList.get(i));
                        }
                    }

                    // Each list is wrapped in an object under its own name, e.g.
                    // {"friends_card_info_personal":[...]}, so an empty list is stored as
                    // {"friends_card_info_personal":[]}.
                    new CardInfoRepository(context).friendsPersonalEditor.putString("friends_card_info_personal", "{\"friends_card_info_personal\":" + new Gson().toJson(friends_card_info_personal) + "}").apply();
                    new CardInfoRepository(context).friendsCompanyEditor.putString("friends_card_info_company", "{\"friends_card_info_company\":" + new Gson().toJson(friends_card_info_company) + "}").apply();
                    new CardInfoRepository(context).friendsAdditionalEditor.putString("friends_card_info_additional", "{\"friends_card_info_additional\":" + new Gson().toJson(friends_card_info_additional) + "}").apply();


                } else {
                    if (startLoading.isShowing())
                        startLoading.dismiss();
                    return;
                }
                // For this one uid, friendSortText is forced to "B" whatever the response held.
                if (friendUid.equals("GBRPeW4u6yZTxq3mFSFBspbAPmA3"))
                    CardInfoRepository.friendSortText = "B";

                // The dialog closes before the activity starts, and the extras read the static
                // values set just above.
                if (startLoading.isShowing())
                    startLoading.dismiss();
                // The extras carry the uid, the division chosen above, and the company and
                // additional codes, which are "" when no keyed card of that type had one.
                Intent intent = new Intent(context, FriendsCardViewActivity.class);
                intent.putExtra("friendUid", friendUid);
                intent.putExtra("friendDivision", CardInfoRepository.friendSortText);
                intent.putExtra("C_companyCode", CardInfoRepository.friendsCompanyCode);
                intent.putExtra("A_companyCode", CardInfoRepository.friendAdditionalCode);
                context.startActivity(intent);
            }

            @Override
            public void onFailure(Call<FriendCardList> call, Throwable t) {
                Logger.log("t :: " + t.toString());
                if (startLoading.isShowing())
                    startLoading.dismiss();
                // An unknown host shows the no-network toast; other failures ask to try again.
                if (t instanceof UnknownHostException) {
                    String toastString = context.getString(R.string.network_is_not_connected);
                    new SharedToast(context, toastString);
                } else {
                    new SharedToast(context, context.getString(R.string.retry_network));
                }
            }
        });
    }
}
