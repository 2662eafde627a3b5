/*
 * Lists the members of a career or school room and filters them by name as the user types.
 * onCreate reads the room extras and creates empty career and school lists. It hands both lists to
 * one CareerFriendsAdapter, then fetches one of them from the server depending on Date. Each fetch
 * appends the members it receives and notifies the adapter. The search box builds a filtered copy
 * of the list that Type selects and hands it to the adapter, leaving the fetched list intact.
 */
package com.evveren.user.shift.mainactivity.networking.career;

import android.content.Intent;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.CardSummary;
import app.api.SchoolCardSummary;
import app.api.CareerMemberList;
import app.api.CompanyCardApi;
import app.api.SchoolMemberListResponse;

import app.base.AppSession;
import app.base.Logger;
import app.base.SharedToast;

import app.databinding.CareerFriendsRoomBinding;

import com.evveren.user.shift.R;
import com.google.gson.Gson;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CareerFriendsRoomActivity extends AppCompatActivity {

    private CareerFriendsRoomBinding binding;

    private CareerFriendsAdapter adapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Only addAll writes to these lists, so they keep the full fetched result that both filters
     * read from.
     */
    private ArrayList<CardSummary> careerMemberLists;
    private ArrayList<SchoolCardSummary> schoolMemberLists;

    //Intent
    private String Name = "";
    private String Date = "";
    private String Division = "";
    private String Type = "";
    /**
     * No identifies the room in both fetches. getStringExtra replaces these "" defaults with null
     * for any missing extra.
     */
    private String No = "";

    /**
     * Builds a new Retrofit client with a Gson converter on each call; Retrofit requires the base
     * URL to end in "/".
     */
    private void Retrofit_CareerMemberList() {

        CompanyCardApi api = new Retrofit.Builder()
                .baseUrl("https://cardapp.example/cardapp/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CompanyCardApi.class);

        api
            .getCareerMemberList(new AppSession().userId, No)
            .enqueue(
                new Callback<CareerMemberList>() {
                    @Override
                    public void onFailure(Call<CareerMemberList> call, Throwable t) {
                        // Only an unknown-host failure, as when there is no network, shows a
                        // toast; other failures show nothing.
                        if (t instanceof UnknownHostException) {
                            new SharedToast(getApplicationContext(),getString(R.string.network_is_not_connected));
                        }
                    }

                    @Override
                    public void onResponse(Call<CareerMemberList> call, Response<CareerMemberList> response) {
                        CareerMemberList careerMemberList = response.body();
                        // Only a successful response with a non-null body is used.
                        if (careerMemberList != null && response.isSuccessful()) {
                            List<CardSummary> list = careerMemberList.getCareerMembers();
                            careerMemberLists.addAll(list);
                            Logger.log("careerMemberLists :: " + new Gson().toJson(careerMemberLists));
                            // The list starts empty and is only appended to, so size 0 here means
                            // the server returned no members; listContainer is then shown in place
                            // of the recycler view.
                            if(careerMemberLists.size() == 0) {
                                binding.listContainer.setVisibility(View.VISIBLE);
                                binding.recyclerView.setVisibility(View.INVISIBLE);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
        );
    }

    /**
     * Same flow as Retrofit_CareerMemberList for the school list, with the list size also logged.
     */
    private void Retrofit_SchoolMemberList() {
        CompanyCardApi api = new Retrofit.Builder()
                .baseUrl("https://cardapp.example/cardapp/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CompanyCardApi.class);

        api
            .getSchoolMemberList(new AppSession().userId, No)
            .enqueue(
                new Callback<SchoolMemberListResponse>() {
                    @Override
                    public void onFailure(Call<SchoolMemberListResponse> call, Throwable t) {
                        if (t instanceof UnknownHostException) {
                            new SharedToast(getApplicationContext(),getString(R.string.network_is_not_connected));
                        }
                    }

                    @Override
                    public void onResponse(Call<SchoolMemberListResponse> call,
                                           Response<SchoolMemberListResponse> response
                    ) {
                        SchoolMemberListResponse schoolMemberList = response.body();
                        if (schoolMemberList != null && response.isSuccessful()) {
                            List<SchoolCardSummary> list = schoolMemberList.getSchoolMembers();
                            schoolMemberLists.addAll(list);

                            Logger.log("schoolMemberLists :: " + new Gson().toJson(schoolMemberLists));
                            Logger.log("schoolMemberLists size :: " + schoolMemberLists.size());

                            if (schoolMemberLists.size() == 0) {
                                binding.listContainer.setVisibility(View.VISIBLE);
                                binding.recyclerView.setVisibility(View.INVISIBLE);
                            }

                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            );
    }

    /**
     * Keeps items whose user name contains the text, ignoring case. For example, "ab" keeps "Abc"
     * and "XAB" but not "Acb". Empty text keeps every item, which restores the full list.
     */
    private void filterCorporate(String text) {
        ArrayList<CardSummary> mCareerList = new ArrayList<>();

        for (CardSummary item : careerMemberLists) {
            if (item.getUserName().toLowerCase().contains(text.toLowerCase())) {
                mCareerList.add(item);
            }
        }
        adapter.filterListCorporate(mCareerList);

    }

    /**
     * Same case-insensitive name match as filterCorporate, applied to the school list.
     */
    private void filterSchool(String text) {
        ArrayList<SchoolCardSummary> mSchoolList = new ArrayList<>();
        for (SchoolCardSummary item : schoolMemberLists) {
            if (item.getUserName().toLowerCase().contains(text.toLowerCase())) {
                mSchoolList.add(item);
            }
        }
        adapter.filterListSchool(mSchoolList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.evveren.user.shift.R.layout.careerfriendslistactivity);
        binding.bindActivity(this);

        Intent intent = getIntent();
        No       = intent.getStringExtra("No");
        Name     = intent.getStringExtra("Name");
        Date     = intent.getStringExtra("Date");
        Division = intent.getStringExtra("Division");
        Type     = intent.getStringExtra("Type");

        schoolMemberLists = new ArrayList<>();
        careerMemberLists = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(this);
        // The adapter gets both list objects along with Division and Type; the fetch callbacks
        // later fill these same lists before notifying it.
        adapter = new CareerFriendsAdapter(this, schoolMemberLists, careerMemberLists, Division, Type);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);

        // Date must be present, because equals is called on it. Empty Date loads the career list
        // and shows only the name. Any other Date loads the school list, and the header reads e.g.
        // "Alpha (Spring)" for Name "Alpha" and Date "Spring".
        if (Date.equals("")) {
            binding.emptyText.setText(Name);
            Retrofit_CareerMemberList();
        } else {
            binding.emptyText.setText(Name + " (" + Date + ")");
            Retrofit_SchoolMemberList();
        }

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the box holds text.
                if (binding.searchInput.getText().toString().equals("")) {
                    binding.clearButton.setVisibility(View.INVISIBLE);
                } else {
                    binding.clearButton.setVisibility(View.VISIBLE);
                }

                // Type picks the list to filter; a value other than "School" or "Corporate"
                // filters nothing.
                if (Type.equals("School")) {
                    filterSchool(s.toString());
                } else if (Type.equals("Corporate")) {
                    filterCorporate(s.toString());
                }
            }
        });

        // Setting empty text runs afterTextChanged, which hides this button and filters with "",
        // showing every member again.
        binding.clearButton.setOnClickListener(v -> binding.searchInput.setText(""));
        binding.backButton.setOnClickListener(v -> onBackPressed());
    }

}
