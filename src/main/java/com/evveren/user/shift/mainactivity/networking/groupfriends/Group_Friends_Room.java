/*
 * Shows the members of one group room, searches them, and opens a chosen member's cards.
 * Retrofit_GroupMembers fetches the members for room_key and the current user into
 * group_list_data. group_filter then copies the matching members into the adapter, so the adapter
 * first shares that list and later holds filtered copies. Tapping a row sets progressDialog and
 * calls Retrofit_GroupCard_Info. That method sorts the member's cards by type, writes them as JSON
 * through CardInfoRepository's editors and static fields, dismisses the dialog and starts
 * OtherCardViewActivity. The empty-state text instead opens Group_Friends_Select_Request for the
 * same room.
 */
package com.evveren.user.shift.mainactivity.networking.groupfriends;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.CompanyCardApi;
import app.api.CompanyInfo;
import app.api.GroupCardList;
import app.api.GroupListResponse;
import app.api.UserSummary;
import app.base.AppSession;
import app.base.CardInfoRepository;
import app.base.Logger;
import app.base.SharedToast;
import app.databinding.GroupFriendsBinding2;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.othercardview.OtherCardViewActivity;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class Group_Friends_Room extends AppCompatActivity {

    /**
     * Filled from the launching intent in onCreate. room_key selects the room for both network
     * calls, and my_delimiter is passed on to every screen this activity starts.
     */
    private String room_key, group_name, my_delimiter, userUid;
    /**
     * Overwritten for each card in Retrofit_GroupCard_Info's loop, so afterwards they hold the
     * last card's values. Only division (sent as friendsDivision) and companyCode (inside the
     * loop) are read back in the code shown.
     */
    String division, key, uid, companyCode, language, rotation, type, name, companyName, depart
            , position, mobile_flag, mobileCountry, mobileNumber, phoneCountry, phoneNumber, faxCountry, faxNumber, address, addressDetail, zipCode
            , state, city, street, etc, postal, logo, template, backgroundColor, font, email, homepage, aboutMe, selfPhoto, certification, hobby, instagram
            , facebook, twitter, naverblog, make_date;
    /**
     * Unfiltered member list. It is cleared and refilled by Retrofit_GroupMembers and scanned by
     * group_filter; the adapter holds this same instance until the first filterList call.
     */
    private ArrayList<NameCard> group_list_data = new ArrayList<>();
    private GroupMemberAdapter group_recyclerView_adapter;
    private LinearLayoutManager linearLayoutManager;

    private GroupFriendsBinding2 binding;

    /**
     * Created by a row click just before Retrofit_GroupCard_Info runs, and dismissed in that
     * call's onResponse.
     */
    private ProgressDialog progressDialog;

    /**
     * Empties group_list_data at once and then fills it asynchronously. The adapter only receives
     * the new rows when group_filter runs in onResponse, which Retrofit delivers on the main
     * thread on Android.
     */
    private void Retrofit_GroupMembers() {

        group_list_data.clear();

        HttpLoggingInterceptor httpLogging = new HttpLoggingInterceptor();
        httpLogging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // The Gson converter turns the JSON reply into the typed response classes declared by
        // CompanyCardApi.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://backend.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create()).client(builder.build())
                .build();

        CompanyCardApi companyCardRepository = retrofit.create(CompanyCardApi.class);

        // Members are requested per room and per signed-in user, whose id is read from a fresh
        // AppSession.
        companyCardRepository.getGroupMembers(room_key, new AppSession().userId).enqueue(new Callback<GroupListResponse>() {

            @Override
            public void onResponse(Call<GroupListResponse> call, Response<GroupListResponse> response) {

                GroupListResponse groupListResponse = response.body();

                // Retrofit gives a null body for non-2xx replies. In that case only a log line is
                // written, and the list stays empty as cleared above.
                if (groupListResponse == null || !response.isSuccessful()) {
                    Logger.log("group room list Failed");
                } else {

                    List<UserSummary> groupListItems = groupListResponse.getGroups();

                    Logger.log("group room list :: " + new Gson().toJson(groupListItems));

                    // Each UserSummary becomes a NameCard in server order. The NameCard
                    // constructor takes key, userName, company, department, position, userUid, so
                    // keep that argument order if either class changes.
                    for (int i = 0; i < groupListItems.size(); i++) {

                        group_list_data.add(new NameCard(groupListItems.get(i).getKey(),
                                groupListItems.get(i).getUserName(), groupListItems.get(i).getCompany(),
                                groupListItems.get(i).getDepartment(), groupListItems.get(i).getPosition(),
                                groupListItems.get(i).getUserUid()
                        ));
                    }

                    // The adapter may hold a filtered copy rather than group_list_data, so the
                    // current search text is applied again to hand it the reloaded members.
                    group_filter(binding.searchEt.getText().toString());
                }
            }

            @Override
            public void onFailure(Call<GroupListResponse> call, Throwable e) {

                Logger.log("Retrofit_Company_Family_List t :: " + e.toString());

                // Only an unknown-host error (no network or DNS) shows a toast; every other
                // failure is just logged.
                if (e instanceof UnknownHostException) {
                    new SharedToast(Group_Friends_Room.this, getString(R.string.network_is_not_connected));
                }
            }
        });
    }

    /**
     * room_key must be read from the intent before Retrofit_GroupMembers, because the request
     * sends it. The adapter is attached first so the callback always has an adapter to update.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.group_friends_room);
        binding.setGroupFriendsRoom(this);

        linearLayoutManager = new LinearLayoutManager(Group_Friends_Room.this);

        binding.friendsRecycler.setLayoutManager(linearLayoutManager);

        // Gets group_list_data itself rather than a copy, so rows added later are what it draws
        // until a filter replaces its list.
        group_recyclerView_adapter = new GroupMemberAdapter(getApplicationContext(), group_list_data);
        binding.friendsRecycler.setAdapter(group_recyclerView_adapter);

        Intent intent = getIntent();
        group_name = intent.getStringExtra("group_name");
        userUid = intent.getStringExtra("userUid");
        room_key = intent.getStringExtra("room_key");
        my_delimiter = intent.getStringExtra("my_delimiter");

        binding.nameTv.setText(group_name);

        Retrofit_GroupMembers();

        // Tapping the empty-state text opens the member-selection screen for this room, forwarding
        // room_key and my_delimiter.
        binding.emptyTv.setOnClickListener(v -> {

            Intent intent1 = new Intent(getApplicationContext(), Group_Friends_Select_Request.class);
            intent1.putExtra("room_key", room_key);
            intent1.putExtra("my_delimiter", my_delimiter);
            startActivity(intent1);
        });

        // The spinner is stopped at once instead of waiting for the reply. The search box is
        // cleared before reloading, so the group_filter call in onResponse uses an empty query and
        // shows every member.
        binding.refreshLayout.setOnRefreshListener(() -> {

            binding.refreshLayout.setRefreshing(false);

            binding.searchEt.setText("");

            Retrofit_GroupMembers();
        });

        // Every text change toggles the clear icon and reruns group_filter on the full list.
        binding.searchEt.addTextChangedListener(new TextWatcher() {//검색
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is hidden for empty text and shown otherwise.
                if (binding.searchEt.getText().toString().equals("")) {
                    binding.closeIv.setVisibility(View.GONE);
                } else if (!binding.searchEt.getText().toString().equals("")) {
                    binding.closeIv.setVisibility(View.VISIBLE);
                }
                group_filter(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Clearing the text here fires the watcher, which hides this icon and shows all members
        // again.
        binding.closeIv.setOnClickListener(v -> binding.searchEt.setText(""));

        // avatarIv acts as the back button.
        binding.avatarIv.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Builds a new list of members whose name, company, department or position contains text,
     * ignoring case. For example, "dev" matches a depart of "Development". An empty text matches
     * every item, because any string contains "". The result is always a fresh list, so after the
     * first call the adapter no longer shares group_list_data.
     */
    private void group_filter(String text) {

        ArrayList<NameCard> filteredList = new ArrayList<>();

        for (NameCard item : group_list_data) {

            String upperString_name = item.getUserName().toLowerCase();
            String upperString_company = item.getCompany().toLowerCase();
            String upperString_depart = item.getDepart().toLowerCase();
            String upperString_position = item.getPosition().toLowerCase();

            if (upperString_name.contains(text.toLowerCase()) || upperString_company.contains(text.toLowerCase())
                    || upperString_depart.contains(text.toLowerCase()) || upperString_position.contains(text.toLowerCase())) {
                filteredList.add(item);
            }
        }
        // Replaces the adapter's list reference and redraws all rows.
        group_recyclerView_adapter.filterList(filteredList);
    }

    /**
     * Loads every card friendUid has in roomKey, then classifies, stores and displays them. It
     * calls progressDialog.dismiss() in onResponse, so progressDialog must already be set, as the
     * row click does before calling it.
     */
    public void Retrofit_GroupCard_Info(String roomKey, String friendUid) {

        HttpLoggingInterceptor httpLogging = new HttpLoggingInterceptor();
        httpLogging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://backend.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create()).client(builder.build())
                .build();

        CompanyCardApi companyCardRepository = retrofit.create(CompanyCardApi.class);

        companyCardRepository.getGroupCard(roomKey, friendUid).enqueue(new Callback<GroupCardList>() {

            @Override
            public void onResponse(Call<GroupCardList> call, Response<GroupCardList> response) {

                GroupCardList groupCardListResponse = response.body();

                if (groupCardListResponse != null && response.isSuccessful()) {

                    List<CompanyInfo> groupCardListItems = groupCardListResponse.getGroupCards();

                    List<CompanyInfo> person_data = new ArrayList<>();
                    List<CompanyInfo> company_data = new ArrayList<>();
                    List<CompanyInfo> additional_data = new ArrayList<>();

                    // The three editors are cleared first so that no card saved for a previously
                    // opened member remains. Each line uses its own new CardInfoRepository.
                    new CardInfoRepository(Group_Friends_Room.this)
                            .friendsPersonalEditor.clear().apply();
                    new CardInfoRepository(Group_Friends_Room.this)
                            .friendsCompanyEditor.clear().apply();
                    new CardInfoRepository(Group_Friends_Room.this)
                            .friendsAdditionalEditor.clear().apply();

                    // The statics are reset because the loop only assigns companyCode when a card
                    // carries a non-empty code.
                    CardInfoRepository.companyCode = "";
                    CardInfoRepository.friendFilterText = "";

                    Logger.log("friends list :: " + new Gson().toJson(groupCardListItems));

                    // Goes through each card and copies its fields into the activity fields. If a
                    // card has a non-empty key and a type of personal, company or additional, it
                    // is added to that category.
                    for (int i = 0; i < groupCardListItems.size(); i++) {

                        division = groupCardListItems.get(i).getDivision();
                        key = groupCardListItems.get(i).getKey();
                        uid = groupCardListItems.get(i).getUid();
                        companyCode = groupCardListItems.get(i).getCompanyCode();
                        language = groupCardListItems.get(i).getLanguage();
                        rotation = groupCardListItems.get(i).getRotation();
                        type = groupCardListItems.get(i).getType();
                        name = groupCardListItems.get(i).getName();
                        companyName = groupCardListItems.get(i).getCompanyName();
                        depart = groupCardListItems.get(i).getDepart();
                        position = groupCardListItems.get(i).getPosition();
                        mobile_flag = groupCardListItems.get(i).getMobileFlag();
                        mobileCountry = groupCardListItems.get(i).getMobileCountry();
                        mobileNumber = groupCardListItems.get(i).getMobileNumber();
                        phoneCountry = groupCardListItems.get(i).getPhoneCountry();
                        phoneNumber = groupCardListItems.get(i).getPhoneNumber();
                        faxCountry = groupCardListItems.get(i).getFaxCountry();
                        faxNumber = groupCardListItems.get(i).getFaxNumber();
                        address = groupCardListItems.get(i).getAddress();
                        addressDetail = groupCardListItems.get(i).getAddressDetail();
                        zipCode = groupCardListItems.get(i).getZipCode();
                        state = groupCardListItems.get(i).getState();
                        city = groupCardListItems.get(i).getCity();
                        street = groupCardListItems.get(i).getStreet();
                        etc = groupCardListItems.get(i).getEtc();
                        postal = groupCardListItems.get(i).getPostal();
                        logo = groupCardListItems.get(i).getLogo();
                        template = groupCardListItems.get(i).getTemplate();
                        backgroundColor = groupCardListItems.get(i).getBackgroundColor();
                        font = groupCardListItems.get(i).getFont();
                        email = groupCardListItems.get(i).getEmail();
                        homepage = groupCardListItems.get(i).getHomepage();
                        aboutMe = groupCardListItems.get(i).getAboutMe();
                        selfPhoto = groupCardListItems.get(i).getSelfPhoto();
                        certification = groupCardListItems.get(i).getCertification();
                        hobby = groupCardListItems.get(i).getHobby();
                        instagram = groupCardListItems.get(i).getInstagram();
                        facebook = groupCardListItems.get(i).getFacebook();
                        twitter = groupCardListItems.get(i).getTwitter();
                        naverblog = groupCardListItems.get(i).getNaverblog();
                        make_date = groupCardListItems.get(i).getMakeDate();

                        // friendNoteText becomes the first collected name of the category that
                        // matched most recently. For example, with cards [personal "A", company
                        // "B"] it ends as "B"; with [company "B", personal "A"] it ends as "A".
                        if (groupCardListItems.get(i).getType().equals("personal") && !groupCardListItems.get(i).getKey().equals("")) {//개인
                            person_data.add(groupCardListItems.get(i));

                            CardInfoRepository.friendNoteText = person_data.get(0).getName();

                        }else if (groupCardListItems.get(i).getType().equals("company") && !groupCardListItems.get(i).getKey().equals("")) {//회사
                            company_data.add(groupCardListItems.get(i));

                            // companyCode here is this card's code, just copied above. Only a
                            // non-empty code overwrites the static, so the last non-empty code
                            // among company and additional cards wins.
                            if(!companyCode.equals("")) {
                                CardInfoRepository.companyCode = companyCode;
                            }

                            CardInfoRepository.friendNoteText = company_data.get(0).getName();

                        }else if (groupCardListItems.get(i).getType().equals("additional") && !groupCardListItems.get(i).getKey().equals("")) {//기타
                            additional_data.add(groupCardListItems.get(i));

                            if(!companyCode.equals("")) {
                                CardInfoRepository.companyCode = companyCode;
                            }

                            CardInfoRepository.friendNoteText = additional_data.get(0).getName();

                        }

                    }

                    // Fallback when no personal card had a key: every personal card is collected,
                    // keyed or not, so one whose key is "" still gets stored. The next two blocks
                    // do the same for company and additional cards.
                    if (person_data.size() == 0) {
                        for (int i = 0; i < groupCardListItems.size(); i++) {
                            if (groupCardListItems.get(i).getType().equals("personal")) {
                                person_data.add(groupCardListItems.get(i));
                            }
                        }
                    }

                    if (company_data.size() == 0) {
                        for (int i = 0; i < groupCardListItems.size(); i++) {
                            if (groupCardListItems.get(i).getType().equals("company")) {
                                company_data.add(groupCardListItems.get(i));
                            }
                        }
                    }

                    if (additional_data.size() == 0) {
                        for (int i = 0; i < groupCardListItems.size(); i++) {
                            if (groupCardListItems.get(i).getType().equals("additional")) {
                                additional_data.add(groupCardListItems.get(i));
                            }
                        }
                    }

                    // Each category is stored as an object that wraps the array under a name equal
                    // to the preference key, e.g. {"friends_card_info_personal":[...]}. An empty
                    // category is stored as [] rather than being left out.
                    new CardInfoRepository(Group_Friends_Room.this).friendsPersonalEditor.putString("friends_card_info_personal",
                            "{\"friends_card_info_personal\":" + new Gson().toJson(person_data) + "}").apply();

                    new CardInfoRepository(Group_Friends_Room.this).friendsCompanyEditor.putString("friends_card_info_company",
                            "{\"friends_card_info_company\":" + new Gson().toJson(company_data) + "}").apply();

                    new CardInfoRepository(Group_Friends_Room.this).friendsAdditionalEditor.putString("friends_card_info_additional",
                            "{\"friends_card_info_additional\":" + new Gson().toJson(additional_data) + "}").apply();

                }

                // Runs even when the response failed, but the card screen only opens after a
                // successful response. onFailure does not dismiss the dialog, but the dialog was
                // created cancelable.
                progressDialog.dismiss();

                if (groupCardListResponse == null || !response.isSuccessful()) {
                    return;
                }

                // friendsDivision is the division of the last card in the reply. If the reply had
                // no cards, it keeps the value from the previous call, or null.
                Intent intent = new Intent(Group_Friends_Room.this, OtherCardViewActivity.class);
                intent.putExtra("from", "groupFriends");
                intent.putExtra("friendUid", friendUid);
                intent.putExtra("friendsDivision", division);
                intent.putExtra("my_delimiter", my_delimiter);
                // Holds "" unless a company or additional card with a non-empty code was seen.
                intent.putExtra("C_code", CardInfoRepository.companyCode);
                startActivity(intent);
            }

            @Override
            public void onFailure(Call<GroupCardList> call, Throwable e) {
                Logger.log("t :: " + e.toString());

                if (e instanceof UnknownHostException) {
                    new SharedToast(Group_Friends_Room.this, getString(R.string.network_is_not_connected));
                }
            }
        });
    }

    /**
     * Inner (non-static) adapter, so its row clicks can reach the activity's room_key,
     * progressDialog and Retrofit_GroupCard_Info. Its group_list_data shadows the activity field
     * of the same name and points to whichever list was last given to it.
     */
    public class GroupMemberAdapter extends RecyclerView.Adapter {

        List<NameCard> list;

        private ArrayList<NameCard> group_list_data;
        private Context context;

        public GroupMemberAdapter(Context context, ArrayList<NameCard> cardDataList) {
            this.context = context;
            this.group_list_data = cardDataList;
        }

        /**
         * Only swaps the reference and redraws everything. The list passed in is used directly, so
         * changing it later changes what is shown.
         */
        public void filterList(ArrayList<NameCard> filteredList) {

            group_list_data = filteredList;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_friends_person_item, parent, false);

            return new GroupMemberAdapter.PersonViewHolder(view);
        }

        /**
         * Returning the position makes every row its own view type, so RecyclerView never reuses a
         * holder across positions. onCreateViewHolder ignores the type and always inflates the
         * same layout.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Binds from the adapter's current list, filtered or not, so position always refers to the
         * visible order.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PersonViewHolder personViewHolder = (PersonViewHolder) holder;

            personViewHolder.name_tv.setText(group_list_data.get(position).userName);

            personViewHolder.company_name_tv.setText(group_list_data.get(position).company);

            personViewHolder.depart_tv.setText(group_list_data.get(position).depart);

            personViewHolder.position_tv.setText(group_list_data.get(position).position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return group_list_data.size();
        }

        class PersonViewHolder extends RecyclerView.ViewHolder {

            private TextView name_tv, company_name_tv, depart_tv, position_tv;

            public PersonViewHolder(View item) {
                super(item);
                name_tv = (TextView) item.findViewById(R.id.name_tv);
                company_name_tv = (TextView) item.findViewById(R.id.company_name_tv);
                depart_tv = (TextView) item.findViewById(R.id.depart_tv);
                position_tv = (TextView) item.findViewById(R.id.position_tv);

                // Shows an indeterminate, cancelable loading dialog, then looks up the member at
                // this holder's position in the adapter's current list. This way a row in a
                // filtered view still maps to the right user.
                item.setOnClickListener(v ->{
                    progressDialog = ProgressDialog.show(item.getContext(), item.getContext().getString(R.string.Loading), null, true, true);
                    Retrofit_GroupCard_Info(room_key, group_list_data.get(getAdapterPosition()).getUserUid());
                });
            }

        }
    }
}
