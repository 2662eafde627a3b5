/*
 * Lists the current user's hidden friends in a RecyclerView, fetched once per onCreate from a
 * Retrofit service. The adapter holds the items list itself, so loadNotices fills that same list
 * and calls notifyDataSetChanged rather than creating a new adapter. An empty or missing list
 * swaps the RecyclerView for a title text, and a network failure shows a toast only when the host
 * can't be resolved.
 */
package com.evveren.user.shift.mainactivity.settings.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.HiddenFriendsAdapter;
import app.base.AppSession;
import app.base.SharedToast;
import app.databinding.FragmentHiddenBinding;

import com.evveren.user.shift.R;

import app.model.HiddenFriendItem;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.api.CompanyCardApi;
import app.api.HiddenItem;
import app.api.HiddenItemList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class Fragment_5_Hidden extends AppCompatActivity {

    private FragmentHiddenBinding binding;
    private HiddenFriendsAdapter adapter;
    /**
     * Shared with the adapter by reference, so it must be changed in place and not reassigned, or
     * the adapter would keep showing the old list.
     */
    private ArrayList<HiddenFriendItem> items = new ArrayList<>();
    LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_fragment_5_hidden);
        binding.setFragment(this);
        layoutManager = new LinearLayoutManager(this);
        binding.itemList.setLayoutManager(layoutManager);
        adapter = new HiddenFriendsAdapter(getApplicationContext(), items);
        binding.itemList.setAdapter(adapter);

        binding.iconImage.setOnClickListener((View v) -> {
            onBackPressed();
        });
        // Loading starts only after the adapter is attached, so the callback can notify it.
        loadNotices();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void loadNotices() {
        // Clearing first keeps entries from being duplicated if the load runs again.
        items.clear();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        String url = "https://app.example/service/release/api/";

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

        // Builds a new Retrofit client for this call with Gson conversion, then requests the list
        // for the userId of a new AppSession; enqueue runs the request off the main thread.
        Call<HiddenItemList> call = retrofitBuilder.baseUrl(url).addConverterFactory(GsonConverterFactory.create()).client(clientBuilder.build()).build().create(CompanyCardApi.class).getHiddenFriendsList(new AppSession().userId);
        call.enqueue(new Callback<HiddenItemList>() {
            @Override
            public void onResponse(Call<HiddenItemList> call, Response<HiddenItemList> response) {
                HiddenItemList spinDataResponse = response.body();
                // A non-2xx response or a null body leaves both views as the layout set them.
                if (spinDataResponse != null && response.isSuccessful()) {
                    List<HiddenItem> list = spinDataResponse.getHiddenItems();

                    // For example, three returned entries show the list, hide the title and append
                    // three items in server order; zero entries or a null list show the title
                    // instead.
                    if (list != null && list.size() > 0) {
                        binding.itemList.setVisibility(View.VISIBLE);
                        binding.titleText.setVisibility(View.GONE);
                        for (int i = 0; i < list.size(); i++) {
                            // Copies the name, id, image URL and subtitle into the adapter's item
                            // model.
                            items.add(new HiddenFriendItem(list.get(i).getName(), list.get(i).getId(), list.get(i).getImageUrl(), list.get(i).getSubtitle()));
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        binding.itemList.setVisibility(View.GONE);
                        binding.titleText.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onFailure(Call<HiddenItemList> call, Throwable e) {
                // Other failures, such as timeouts, end without any message.
                if (e instanceof UnknownHostException) {
                    new SharedToast(Fragment_5_Hidden.this, getString(R.string.network_is_not_connected));
                }
            }
        });
    }

}
