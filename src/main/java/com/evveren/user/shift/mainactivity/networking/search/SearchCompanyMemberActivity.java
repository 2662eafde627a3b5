/*
 * Shows the members of one company found by search. onCreate reads the company name, code and
 * division extras, leaving each empty when missing, sets the title, attaches a SearchResultAdapter
 * over memberItems and starts one Retrofit request. The reply replaces memberItems with one
 * SearchItem per member and notifies the adapter. Afterwards either the list or an empty message
 * is shown, depending on whether any items remain.
 */
package com.evveren.user.shift.mainactivity.networking.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evveren.user.shift.R;

import app.api.ApiService;
import app.api.ResponseModels;
import app.base.SharedToast;
import app.databinding.SearchCompanyMemberBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the members of one searched company (extras "companyName", "C_code", "division" from the
 * company search rows) with the same user rows and request button as the user search tab.
 */
public class SearchCompanyMemberActivity extends AppCompatActivity {

    private SearchCompanyMemberBinding binding;

    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place and never
     * reassigned.
     */
    private final ArrayList<SearchItem> memberItems = new ArrayList<>();
    private SearchResultAdapter adapter;

    /**
     * Empty defaults keep a missing extra from passing null into the request.
     */
    private String companyName = "";
    private String cCode = "";
    private String division = "";

    /**
     * Loads the member list once; the list shown is replaced by the reply.
     */
    private void Retrofit_CompanyMembers() {
        // Shown until either callback runs; both hide it first.
        binding.progressBar.setVisibility(View.VISIBLE);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.service.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiService service = retrofit.create(ApiService.class);
        // The argument order is division, company code, company name.
        Call<ResponseModels.MemberListResponse> call = service.searchCompanyMembers(division, cCode, companyName);
        call.enqueue(new Callback<ResponseModels.MemberListResponse>() {
            @Override
            public void onFailure(Call<ResponseModels.MemberListResponse> call, Throwable t) {
                binding.progressBar.setVisibility(View.INVISIBLE);
                if (t instanceof UnknownHostException) {
                    new SharedToast(getApplicationContext(), getString(R.string.network_is_not_connected));
                }
                // On failure only the empty view is shown, with whatever text it already has.
                if (memberItems.size() == 0) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onResponse(Call<ResponseModels.MemberListResponse> call, Response<ResponseModels.MemberListResponse> response) {
                binding.progressBar.setVisibility(View.INVISIBLE);
                ResponseModels.MemberListResponse memberList = response.body();
                // A failed status or missing body keeps the previous items, and the empty check
                // below still runs.
                if (memberList != null && response.isSuccessful()) {
                    memberItems.clear();
                    List<ResponseModels.MemberInfo> members = memberList.getMembers();
                    // A null member list leaves memberItems cleared, which leads to the empty
                    // message.
                    if (members != null) {
                        for (ResponseModels.MemberInfo member : members) {
                            memberItems.add(new SearchItem(
                                    member.getUserName(),
                                    member.getCompanyName(),
                                    member.getCCode(),
                                    member.getDepart(),
                                    member.getPosition(),
                                    member.getUserUid(),
                                    member.getDivision(),
                                    member.getImage(),
                                    member.getType()));
                        }
                    }
                    // Needed because the adapter holds the same list and is not told of the clear
                    // and adds otherwise.
                    adapter.notifyDataSetChanged();
                }
                // Runs for every reply, including error replies; no items shows the
                // search_none_user text.
                if (memberItems.size() == 0) {
                    binding.recyclerView.setVisibility(View.INVISIBLE);
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.emptyView.setText(getString(R.string.search_none_user));
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.emptyView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_company_member);
        binding.setActivity(this);

        Intent intent = getIntent();
        // Each extra is read twice; when one is missing, the empty default stays.
        if (intent.getStringExtra("companyName") != null) {
            companyName = intent.getStringExtra("companyName");
        }
        if (intent.getStringExtra("C_code") != null) {
            cCode = intent.getStringExtra("C_code");
        }
        if (intent.getStringExtra("division") != null) {
            division = intent.getStringExtra("division");
        }

        binding.titleView.setText(companyName);
        binding.icon.setOnClickListener(v -> onBackPressed());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Created before the request starts, so the reply's notifyDataSetChanged always has an
        // adapter to update.
        adapter = new SearchResultAdapter(this, this, memberItems, "user", getSupportFragmentManager());
        binding.recyclerView.setAdapter(adapter);

        Retrofit_CompanyMembers();
    }
}
