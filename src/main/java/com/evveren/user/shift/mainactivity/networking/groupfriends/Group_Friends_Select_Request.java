/*
 * Lets the user tick members of a group room and send them a request. Retrofit_GroupMembers loads
 * the room's members for the current user into group_friends_data as FriendItem objects, and each
 * FriendItem carries its own checked flag. Select-all, deselect-all and the send button all walk
 * group_friends_data, while the search box only changes what the adapter shows. Sending gathers
 * the checked members' names, uids and keys, asks for confirmation in a Button2Dialog, and opens
 * Request_Activity with those lists.
 */
package com.evveren.user.shift.mainactivity.networking.groupfriends;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.GroupListResponse;
import app.api.UserSummary;
import app.api.CompanyCardApi;
import app.base.AppSession;
import app.base.Logger;
import app.base.SharedToast;
import app.databinding.GroupFriendsSelectBinding;
import app.dialog.Button2Dialog;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.request.Request_Activity;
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

public class Group_Friends_Select_Request extends AppCompatActivity {

    private GroupFriendsSelectBinding binding;

    private GroupFriendsAdapter adapter;
    /**
     * Full member list. filter adds these same FriendItem objects to its result, so a tick made in
     * a filtered view is seen here too.
     */
    private ArrayList<FriendItem> group_friends_data = new ArrayList<>();
    RecyclerView.LayoutManager layoutManager;

    private String room_key, my_delimiter;

    private Button2Dialog bsDialogBtn2;
    private View.OnClickListener leftCl, rightCl;

    /**
     * Parallel lists rebuilt on each send click: index i in all three refers to the same checked
     * member.
     */
    private ArrayList<String> list, uid_list, key_list;

    /**
     * Same member request as the room screen. The FriendItem constructor takes key, userUid,
     * userName, company, department, position, which is a different order from NameCard.
     */
    private void Retrofit_GroupMembers() {

        group_friends_data.clear();

        HttpLoggingInterceptor httpLogging = new HttpLoggingInterceptor();
        httpLogging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://backend.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create()).client(builder.build())
                .build();

        CompanyCardApi companyCardRepository = retrofit.create(CompanyCardApi.class);

        companyCardRepository.getGroupMembers(room_key, new AppSession().userId).enqueue(new Callback<GroupListResponse>() {

            @Override
            public void onResponse(Call<GroupListResponse> call, Response<GroupListResponse> response) {

                GroupListResponse groupListResponse = response.body();

                if (groupListResponse == null || !response.isSuccessful()) {
                    Logger.log("group room list Failed");
                }else {

                    List<UserSummary> groupListItems = groupListResponse.getGroups();

                    Logger.log("group room list :: " + new Gson().toJson(groupListItems));

                    for (int i = 0; i < groupListItems.size(); i++) {

                        group_friends_data.add(new FriendItem(groupListItems.get(i).getKey(), groupListItems.get(i).getUserUid(),
                                groupListItems.get(i).getUserName(), groupListItems.get(i).getCompany(), groupListItems.get(i).getDepartment(),
                                groupListItems.get(i).getPosition()
                                ));
                    }

                    // Refreshes the adapter that onCreate built on group_friends_data.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<GroupListResponse> call, Throwable e) {

                Logger.log("Retrofit_Company_Family_List t :: " + e.toString());

                if (e instanceof UnknownHostException) {
                    new SharedToast(Group_Friends_Select_Request.this, getString(R.string.network_is_not_connected));
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.select_request);
        binding.setRequest(this);

        Intent intent = getIntent();
        room_key = intent.getStringExtra("room_key");
        my_delimiter = intent.getStringExtra("my_delimiter");

        layoutManager = new LinearLayoutManager(this);
        binding.friendsRecyclerView.setLayoutManager(layoutManager);

        // The adapter must exist before Retrofit_GroupMembers runs, because its callback calls
        // adapter.notifyDataSetChanged.
        adapter = new GroupFriendsAdapter(group_friends_data);
        binding.friendsRecyclerView.setAdapter(adapter);

        Retrofit_GroupMembers();

        // The scan covers group_friends_data, not the filtered view, so checked members hidden by
        // the current search are still sent. With no one checked, a toast is shown and no dialog
        // opens.
        binding.countText.setOnClickListener(v -> {//요청 보내기 클릭

            int list_size = group_friends_data.size();

            list = new ArrayList<>();
            uid_list = new ArrayList<>();
            key_list = new ArrayList<>();

            for(int i = 0; i < list_size; i ++) {
                FriendItem item = group_friends_data.get(i);

                if(item.getChecked()) {
                    list.add(item.getUserName_str());
                    uid_list.add(item.getUserUid_str());
                    key_list.add(item.getKey_str());
                }
            }

            if(list.size() == 0) {
                Toast.makeText(getApplicationContext(), getString(R.string.no_one_selected), Toast.LENGTH_SHORT).show();
                return;
            }

            // The listeners are rebuilt on every click and read the fields list, uid_list and
            // key_list. Those hold the selection gathered by this click unless a later click has
            // replaced them.
            leftCl = view -> bsDialogBtn2.dismiss();

            // Confirming opens Request_Activity with all three lists and the first selected name.
            // For example, checking A and C sends name_list [A, C] and name "A".
            rightCl = view -> {
                bsDialogBtn2.dismiss();

                Intent intent1 = new Intent(getApplicationContext(), Request_Activity.class);
                intent1.putExtra("name_list", list);
                intent1.putExtra("uid_list", uid_list);
                intent1.putExtra("key_list", key_list);
                intent1.putExtra("name", list.get(0));
                intent1.putExtra("request", "group_friends");
                intent1.putExtra("my_delimiter", my_delimiter);
                startActivity(intent1);
            };

            bsDialogBtn2 = new Button2Dialog(this,
                    getString(R.string.Do_you_want_to_send_the_request) + "\n" + getString(R.string.to_the_selected_person)
                    , leftCl, rightCl);

            bsDialogBtn2.show(getSupportFragmentManager(), "BSDialogBtn2");

        });

        // Checks every member, including those hidden by the search, then redraws.
        binding.titleText.setOnClickListener(v -> {//전체선택 클릭

            int list_size = group_friends_data.size();

            for(int i = 0; i < list_size; i ++) {
                FriendItem item = group_friends_data.get(i);

                item.setChecked(true);
            }

            adapter.notifyDataSetChanged();
        });

        // Unchecks every member in the full list, visible or not.
        binding.subtitleText.setOnClickListener(v -> {//선택해제 클릭

            int list_size = group_friends_data.size();

            for(int i = 0; i < list_size; i ++) {
                FriendItem item = group_friends_data.get(i);

                item.setChecked(false);
            }

            adapter.notifyDataSetChanged();
        });

        // In this screen clearIcon goes back and avatarImage clears the search text.
        binding.clearIcon.setOnClickListener(v -> onBackPressed());

        binding.avatarImage.setOnClickListener(v -> binding.searchInput.setText(""));

        binding.searchInput.addTextChangedListener(new TextWatcher() {//검색
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Non-empty search text shows avatarImage (clear) and hides titleText, so select-all
            // can't be used while a search is active. Any exception thrown here is printed and
            // swallowed.
            @Override
            public void afterTextChanged(Editable s) {

                try {
                    if (binding.searchInput.getText().toString().equals("")) {
                        binding.avatarImage.setVisibility(View.GONE);
                        binding.titleText.setVisibility(View.VISIBLE);
                    }else if(!binding.searchInput.getText().toString().equals("")) {
                        binding.avatarImage.setVisibility(View.VISIBLE);
                        binding.titleText.setVisibility(View.GONE);
                    }

                    filter(s.toString());
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    /**
     * Case-insensitive substring match on name, department, company or position, e.g. "mgr"
     * matches "MGR". Empty text keeps every member. The new list goes to adapter.filterList.
     */
    private void filter(String text) {

        ArrayList<FriendItem> filteredList = new ArrayList<>();

        for (FriendItem item : group_friends_data) {

            String upper_userName = item.getUserName_str().toLowerCase();
            String upper_depart = item.getDepart_str().toLowerCase();
            String upper_company = item.getCompany_str().toLowerCase();
            String upper_position = item.getPosition_str().toLowerCase();

            if (upper_userName.contains(text.toLowerCase()) || upper_depart.contains(text.toLowerCase()) ||
                    upper_company.contains(text.toLowerCase()) || upper_position.contains(text.toLowerCase())) {
                filteredList.add(item);
            }
        }

        adapter.filterList(filteredList);
    }
}
