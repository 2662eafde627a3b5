/*
 * Shows a list of company members from a LiveData list of FamilyMember, one row each with name,
 * position and department; a row whose userUid is empty is hidden. Tapping a row, when a network
 * is up, saves the member's uid in the "otherUid" preferences and picks a division letter from the
 * service type. It then shows a loading dialog and fetches that member's cards over Retrofit. In
 * the response it rewrites the friend card data in CardInfoRepository, split into company and
 * additional cards, and opens OtherCardViewActivity. The call and SMS icons pass the row's phone
 * number to CallEmailSmsHelper. filterList swaps in a new list.
 */
package com.evveren.user.shift.mainactivity.companyfamily;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.friends.cardview.PersonalCardInfo;
import com.evveren.user.shift.mainactivity.othercardview.OtherCardViewActivity;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import app.api.CardInfo;
import app.api.CardInfoListResponse;
import app.api.CompanyCardApi;
import app.base.CallEmailSmsHelper;
import app.base.CardInfoRepository;
import app.base.Logger;
import app.base.NetworkStateHelper;
import app.base.PrefHelper;
import app.base.SharedToast;
import app.model.FamilyMember;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.logging.HttpLoggingInterceptor;

public class CompanyFriendsAdapter extends RecyclerView.Adapter<CompanyFriendsAdapter.FriendViewHolder> {
    /**
     * Scratch holders that the response loop overwrites for every card before it builds a
     * PersonalCardInfo from them; division is set to an empty string for each card, so every
     * stored card carries an empty division.
     */
    String division, key, uid, companyCode, language, rotation, type, name, companyName, depart, position,
            mobile_flag, mobileCountry, mobileNumber, phoneCountry, phoneNumber, faxCountry, faxNumber,
            address, addressDetail, zipCode, state, city, street, etc, postal, logo, template,
            backgroundColor, font, email, homepage, aboutMe, selfPhoto, certification, hobby, instagram,
            facebook, twitter, naverblog, make_date, birthDay, birthType, birth_flag;
    /**
     * Highest adapter position animated so far; it starts at -1 so that position 0 also counts as
     * new and fades in.
     */
    int lastPosition = -1;
    private Context context;
    /**
     * Every count, bind and click reads the current value of this LiveData, so that value must be
     * non-null whenever the list is on screen.
     */
    private MutableLiveData<ArrayList<FamilyMember>> mitems;
    /**
     * myfriends_Uid comes from the tapped row; Division becomes "B" for the "company" service type
     * and "E" for "additional". The response callback later reads it for the intent extras, and
     * for any other service type it keeps its earlier value.
     */
    private String myfriends_Uid, Division;
    /**
     * Shown when a row is tapped and dismissed in onResponse, so the callback must run after the
     * tap that created it.
     */
    private ProgressDialog progressDialog;

    /**
     * Compared against "company" and "additional" to choose Division, and also sent to the API as
     * the card type.
     */
    private String companyServiceType;

    public CompanyFriendsAdapter(Context context, MutableLiveData<ArrayList<FamilyMember>> mitems, String companyServiceType) {
        this.context = context;
        this.mitems = mitems;
        this.companyServiceType = companyServiceType;
    }

    /**
     * Runs the fade only for positions beyond lastPosition: once rows 0 to 5 have appeared,
     * lastPosition is 5, and rebinding row 3 while scrolling back plays nothing.
     */
    private void setAnimation(View itemView, int position) { // 최근 게시물 애니메이션
        if (position > lastPosition) { // 리사이클러 뷰가 맨 처음 생성되었을 때, lastPosition에 0(position)이 들어가고 스크롤을 할 때마다
            //생성되었던 게시물은 lastPosition 값이 position 값보다 크기 때문에 애니메이션 실행x
            // 새로운 게시물이 생길 때마다 애니메이션 실행
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
            itemView.startAnimation(animation);
            lastPosition = position;
        }
    }

    /**
     * A non-static inner class, so its listeners can read and set the adapter's mitems,
     * companyServiceType, progressDialog and Division.
     */
    class FriendViewHolder extends RecyclerView.ViewHolder{
        TextView name_user, position, locate_tv;
        ImageView callIv, smsIv;
        /**
         * Each holder makes its own helper from the item view's context.
         */
        private CallEmailSmsHelper call_email_sms = new CallEmailSmsHelper(itemView.getContext());

        public FriendViewHolder(final View itemView) {
            super(itemView);
            name_user = itemView.findViewById(R.id.name_user);
            position = itemView.findViewById(R.id.position);
            locate_tv = itemView.findViewById(R.id.locate_tv);
            callIv = itemView.findViewById(R.id.callIv);
            smsIv = itemView.findViewById(R.id.smsIv);

            itemView.setOnClickListener(v -> {//회사 조직도 클릭 시
                // Connectivity is checked before any state changes; with no active or connected
                // network the tap only shows a toast and nothing is saved or fetched.
                if (NetworkStateHelper.getActiveNetworkInfo3(itemView.getContext()) != null && NetworkStateHelper.getActiveNetworkInfo3(itemView.getContext()).isConnected()) {
                    // getAdapterPosition is read at click time, not bind time, so after filterList
                    // or other changes the uid still matches the row that was actually tapped.
                    myfriends_Uid = mitems.getValue().get(getAdapterPosition()).userUid;

                    // Mode 0 is MODE_PRIVATE; apply writes in the background, so the value is in
                    // memory at once but may reach disk later.
                    SharedPreferences pref = v.getContext().getSharedPreferences("otherUid", 0);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString("otherUid", myfriends_Uid);
                    editor.apply();

                    if(companyServiceType.equals("company")) {
                        Division = "B";
                    }else if(companyServiceType.equals("additional")) {
                        Division = "E";
                    }

                    //Loading
                    progressDialog = ProgressDialog.show(context, context.getString(R.string.Loading),
                            null, true, true);

                    // The service type doubles as the card type, so a "company" list asks for
                    // company cards.
                    Retrofit_friendsCard_Info(myfriends_Uid, companyServiceType);
                } else {
                    new SharedToast(v.getContext(), v.getContext().getString(R.string.network_is_not_connected));
                }
            });

            //전화
            callIv.setOnClickListener(view -> {
                // The phone number is looked up when the icon is tapped, using the holder's
                // current position; the SMS icon below works the same way.
                call_email_sms.makeCall(view.getContext(), mitems.getValue().get(getAdapterPosition()).userPhoneNumber);
            });

            //메세지
            smsIv.setOnClickListener(view -> {
                call_email_sms.sendSms(view.getContext(), mitems.getValue().get(getAdapterPosition()).userPhoneNumber);
            });
        }
    }

    /**
     * Builds a fresh Retrofit client on every call and enqueues the request asynchronously;
     * Retrofit on Android delivers the callback on the main thread, which lets it touch the dialog
     * and start an activity.
     */
    public void Retrofit_friendsCard_Info(String friendsUid, String Cardtype){
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://cards.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build();

        CompanyCardApi myService = retrofit.create(CompanyCardApi.class);
        // Asks for all cards of the given uid and type.
        Call<CardInfoListResponse> call = myService.getCardInfo(friendsUid, Cardtype);

        call.enqueue(new Callback<CardInfoListResponse>() {
            @Override
            public void onFailure(Call<CardInfoListResponse> call, Throwable t) {
                Logger.log("t :: " + t.toString());
            }

            @Override
            public void onResponse(Call<CardInfoListResponse> call, Response<CardInfoListResponse> response) {
                CardInfoListResponse cardInfoResponse = response.body();

                // body() is null for non-2xx responses. Only a successful response with a body
                // rewrites the repository, but the dialog is dismissed and the activity starts in
                // both cases.
                if (cardInfoResponse != null && response.isSuccessful()) {
                    ArrayList<CardInfo> cardInfo_list = cardInfoResponse.getCardInfo();
                    ArrayList<PersonalCardInfo> cardInfoList = new ArrayList<>();
                    ArrayList<PersonalCardInfo> personalCardInfoList2 = new ArrayList<>();

                    // Clears all three friend stores and resets the search and filter text before
                    // repopulating, so no cards from the previously tapped member remain. Each
                    // line creates its own CardInfoRepository instance.
                    new CardInfoRepository(context).friendsPersonalEditor.clear().apply();
                    new CardInfoRepository(context).friendsCompanyEditor.clear().apply();
                    new CardInfoRepository(context).friendsAdditionalEditor.clear().apply();
                    CardInfoRepository.friendSearchText = "";
                    CardInfoRepository.friendFilterText = "";

                    Logger.log("friends list :: " + new Gson().toJson(cardInfo_list));

                    //회사 카드 개수
                    for(int i=0; i<cardInfo_list.size(); i++) {
                        division = "";
                        key = cardInfo_list.get(i).getKey();
                        uid = cardInfo_list.get(i).getUid();
                        companyCode = cardInfo_list.get(i).getCompanyCode();
                        language = cardInfo_list.get(i).getLanguage();
                        rotation = cardInfo_list.get(i).getRotation();
                        type = cardInfo_list.get(i).getType();
                        name = cardInfo_list.get(i).getName();
                        companyName = cardInfo_list.get(i).getCompanyName();
                        depart = cardInfo_list.get(i).getDepart();
                        position = cardInfo_list.get(i).getPosition();
                        mobile_flag = cardInfo_list.get(i).getMobileFlag();
                        mobileCountry = cardInfo_list.get(i).getMobileCountry();
                        mobileNumber = cardInfo_list.get(i).getMobileNumber();
                        phoneCountry = cardInfo_list.get(i).getPhoneCountry();
                        phoneNumber = cardInfo_list.get(i).getPhoneNumber();
                        faxCountry = cardInfo_list.get(i).getFaxCountry();
                        faxNumber = cardInfo_list.get(i).getFaxNumber();
                        address = cardInfo_list.get(i).getAddress();
                        addressDetail = cardInfo_list.get(i).getAddressDetail();

                        zipCode = cardInfo_list.get(i).getZipCode();
                        state = cardInfo_list.get(i).getState();
                        city = cardInfo_list.get(i).getCity();
                        street = cardInfo_list.get(i).getStreet();
                        etc = cardInfo_list.get(i).getEtc();
                        postal = cardInfo_list.get(i).getPostal();
                        logo = cardInfo_list.get(i).getLogo();
                        template = cardInfo_list.get(i).getTemplate();
                        backgroundColor = cardInfo_list.get(i).getBackgroundColor();
                        font = cardInfo_list.get(i).getFont();
                        email = cardInfo_list.get(i).getEmail();
                        homepage = cardInfo_list.get(i).getHomepage();
                        aboutMe = cardInfo_list.get(i).getAboutMe();
                        selfPhoto = cardInfo_list.get(i).getSelfPhoto();
                        certification = cardInfo_list.get(i).getCertification();
                        hobby = cardInfo_list.get(i).getHobby();
                        instagram = cardInfo_list.get(i).getInstagram();
                        facebook = cardInfo_list.get(i).getFacebook();
                        twitter = cardInfo_list.get(i).getTwitter();
                        naverblog = cardInfo_list.get(i).getNaverblog();
                        make_date = cardInfo_list.get(i).getMakeDate();

                        // Company cards go to cardInfoList and additional cards go to
                        // personalCardInfoList2; any other type, or a card with an empty key, is
                        // dropped. friendSearchText takes the stored code for the matching kind,
                        // and the last kept card wins. For example, a company card followed by an
                        // additional card leaves it holding the additional company code.
                        if(cardInfo_list.get(i).getType().equals("company")) {
                            if (!cardInfo_list.get(i).getKey().equals("")) {
                                CardInfoRepository.friendSearchText = PrefHelper.getString(PrefHelper.companyCodeKey, "");
                                cardInfoList.add(new PersonalCardInfo(division, key, uid, companyCode, language, rotation, type, name, companyName, depart, position, mobile_flag, mobileCountry, mobileNumber, phoneCountry, phoneNumber, faxCountry, faxNumber, address, addressDetail, zipCode, state, city, street, etc, postal, logo, template, backgroundColor, font, email, homepage, aboutMe, selfPhoto, certification, hobby, instagram, facebook, twitter, naverblog, make_date));
                            }
                        }else if(cardInfo_list.get(i).getType().equals("additional")) {
                            if(!cardInfo_list.get(i).getKey().equals("")) {
                                CardInfoRepository.friendSearchText = PrefHelper.getString(PrefHelper.additionalCompanyCodeKey, "");
                                personalCardInfoList2.add(new PersonalCardInfo(division, key, uid, companyCode, language, rotation, type, name, companyName, depart, position, mobile_flag, mobileCountry, mobileNumber, phoneCountry, phoneNumber, faxCountry, faxNumber, address, addressDetail, zipCode, state, city, street, etc, postal, logo, template, backgroundColor, font, email, homepage, aboutMe, selfPhoto, certification, hobby, instagram, facebook, twitter, naverblog, make_date));
                            }
                        }
                    }

                    //company note
                    CardInfoRepository.friendNoteText = cardInfo_list.isEmpty() ? "" : cardInfo_list.get(0).getName();

                    // Each list is stored as a JSON object that wraps the array under the same
                    // name as the preference key, e.g. {"friends_card_info_company":[...]}; an
                    // empty list is stored as [].
                    new CardInfoRepository(context).friendsCompanyEditor.putString("friends_card_info_company", "{\"friends_card_info_company\":" + new Gson().toJson(cardInfoList) + "}").apply();
                    new CardInfoRepository(context).friendsAdditionalEditor.putString("friends_card_info_additional", "{\"friends_card_info_additional\":" + new Gson().toJson(personalCardInfoList2) + "}").apply();
                }

                // Dismissed on every response path, whether or not the body was usable.
                progressDialog.dismiss();

                // friendsDivision and my_delimiter both carry Division. C_code carries
                // friendSearchText, which stays "" when the response held no kept card; after an
                // unusable response it keeps whatever value it had before.
                Intent intentDetail = new Intent(context, OtherCardViewActivity.class);
                intentDetail.putExtra("from", "companyFamilyFriends");//CompanyFamily과 OtherCardView 간 연결을 위해 사용
                intentDetail.putExtra("friendUid", friendsUid);
                intentDetail.putExtra("friendsDivision", Division);
                intentDetail.putExtra("my_delimiter", Division);
                intentDetail.putExtra("C_code", CardInfoRepository.friendSearchText);
                context.startActivity(intentDetail);
            }
        });
    }

    /**
     * Replaces the LiveData reference outright and rebinds every row; lastPosition is left alone,
     * so rows already passed do not fade in again.
     */
    public void filterList(MutableLiveData<ArrayList<FamilyMember>> filterlist) {
        mitems = filterlist;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts the same list that binding and clicks read, so positions line up across all
        // three.
        return mitems.getValue().size();
    }

    @Override
    public FriendViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.company_service_item, viewGroup, false);
        FriendViewHolder friendsViewHolder = new FriendViewHolder(view);
        return friendsViewHolder;
    }

    @Override
    public void onBindViewHolder(FriendViewHolder viewHolder, int i) {
        viewHolder.name_user.setText(mitems.getValue().get(i).userName);
        viewHolder.position.setText(mitems.getValue().get(i).position);
        viewHolder.locate_tv.setText(mitems.getValue().get(i).depart);

        // A row with an empty userUid is still counted but set to GONE, so it takes up no space.
        // The VISIBLE branch is needed because holders are recycled and might otherwise stay
        // hidden from an earlier row.
        if(mitems.getValue().get(i).userUid.equals("")) {
            viewHolder.itemView.setVisibility(View.GONE);
        } else {
            viewHolder.itemView.setVisibility(View.VISIBLE);
        }
    }

}
