/*
 * Shows a search box over a list of company names that is fetched once over Retrofit and filtered
 * by the typed text. onCreate reads the type, language and rotation extras and passes them both to
 * CompanyNameAdapter and to the request, whose callback fills the shared companies list. Typing
 * then filters that list into the adapter. The activity listens on the default EventBus for
 * CompanyServiceEvent and closes when an event carries a non-empty value; registering in onCreate
 * is paired with unregistering in onDestroy.
 */
package com.evveren.user.shift.mainactivity.mynamecard.createcard;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.api.CompanyCardApi;
import app.api.CompanyName;
import app.api.CompanyNameList;
import app.base.Logger;
import app.base.SharedToast;
import app.databinding.BaseSearchBarBinding;
import app.event.CompanyServiceEvent;
import org.greenrobot.eventbus.EventBus;
import app.preview.CompanyNameAdapter;
import app.preview.TextHolder;

import com.evveren.user.shift.R;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.converter.gson.GsonConverterFactory;

public class CompanyServiceCertifiedActivity extends AppCompatActivity {

    private BaseSearchBarBinding binding;

    /**
     * Holds every fetched name. The network callback appends to it and filter reads it.
     */
    private ArrayList<TextHolder> companies = new ArrayList<>();

    private CompanyNameAdapter adapter;

    private String type, language, rotation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_company_service_certified);
        binding.setActivity(this);

        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        language = intent.getStringExtra("language");
        rotation = intent.getStringExtra("rotation");

        Logger.log("type :: " + type);
        Logger.log("language :: " + language);
        Logger.log("rotation :: " + rotation);

        // The list is created before the adapter is built, so the callback appends into the same
        // list object handed to the adapter.
        companies = new ArrayList<>();

        adapter = new CompanyNameAdapter(this, this, companies, type, language, rotation, getSupportFragmentManager());

        loadCompanyNames(type, language, rotation);


        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // The clear button is shown only while the box has text.
                    if (binding.searchInput.getText().toString().equals("")) {
                        binding.clearButton.setVisibility(View.GONE);
                    } else if (!binding.searchInput.getText().toString().equals("")) {
                        binding.clearButton.setVisibility(View.VISIBLE);
                    }

                    // The adapter is attached on the first non-empty query, so the list shows
                    // nothing until the user types.
                    if (!editable.toString().equals("")) {
                        binding.resultList.setAdapter(adapter);
                        filter(editable.toString());
                    } else if (editable.toString().equals("")) {
                        // a query that matches no company name empties the list
                        filter(Math.random() + "@");
                    }
                } catch (Exception e) {

                }
            }
        });


        binding.clearButton.setOnClickListener(v -> binding.searchInput.setText(""));

        binding.backButton.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    /**
     * Keeps the names that contain the query as a case-insensitive substring; for example "ab"
     * matches "Lab Co".
     */
    private void filter(String text) {
        ArrayList<TextHolder> filteredList = new ArrayList<>();

        for (TextHolder item : companies) {
            if (item.getValue().toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(item);
            }

            adapter.filterList(filteredList);
        }
    }

    /**
     * Builds a fresh Retrofit client for each call and requests the name list for the given type,
     * language and rotation.
     */
    private void loadCompanyNames(String type, String language, String rotation) {
        // logging interceptor is configured but not attached to the client
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl("https://api.example/app/release/api/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(httpClient.build())
                        .build();

        CompanyCardApi client = retrofit.create(CompanyCardApi.class);
        Call<CompanyNameList> call;
        call = client.getCompanyNameList(type, language, rotation);

        call.enqueue(new Callback<CompanyNameList>() {
            @Override
            public void onFailure(Call<CompanyNameList> call, Throwable t) {
                // Only an unknown-host failure produces a toast; any other failure is silent.
                if (t instanceof UnknownHostException) {
                    new SharedToast(CompanyServiceCertifiedActivity.this, getString(R.string.network_is_not_connected));
                }
            }

            @Override
            public void onResponse(Call<CompanyNameList> call, Response<CompanyNameList> response) {
                CompanyNameList someData = response.body();
                // A non-2xx response or a null body adds nothing. Names are appended rather than
                // replaced, so each call adds to the existing entries.
                if (response.isSuccessful() && someData != null) {
                    List<CompanyName> list = someData.getCompanyNames();

                    Logger.log("company_name_list :: " + new Gson().toJson(list));

                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            companies.add(new TextHolder(list.get(i).getCompanyName()));
                        }
                    }
                }
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers this on the posting thread by default. An event with an empty value leaves
     * the screen open.
     */
    @Subscribe
    public void onEvent_companyService(CompanyServiceEvent data) {
        if (!data.getValue().equals("")) {
            onBackPressed();
        }
    }

}
