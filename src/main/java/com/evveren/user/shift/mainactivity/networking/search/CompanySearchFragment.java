/*
 * Runs a company search screen: a text field with a clear icon, a search button, and a list backed
 * by CompanyKeywordAdapter. onCreateView builds the list and adapter, wires the field, icon and
 * button, and then fires a search with an empty key. Retrofit_CompanySearch clears the shared
 * list, shows the progress bar and enqueues a "company" query. Its callback refills that same
 * list, switches between the list and the none-found message, and enables the button again. The
 * button stays disabled while a query is pending, and the keyboard search action clicks it only
 * when it is enabled.
 */
package com.evveren.user.shift.mainactivity.networking.search;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.api.ApiService;
import app.api.ResponseModels;
import app.base.Logger;
import app.base.SharedToast;
import app.databinding.ProgressListBinding;

import com.evveren.user.shift.R;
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
import java.util.Objects;

public class CompanySearchFragment extends Fragment {

    /**
     * Set in onCreateView; Retrofit_CompanySearch and both callbacks read it, so a search may only
     * start after the view has been inflated.
     */
    private ProgressListBinding binding;

    /**
     * The one list the adapter displays. It is created together with the adapter and is only
     * cleared and added to in place, each time followed by notifyDataSetChanged, so assigning a
     * new list here would leave the adapter showing the old one.
     */
    private ArrayList<SearchCompanyItem> searchCompanyItemArrayList;
    private CompanyKeywordAdapter adapter;

    /**
     * Sends key as the search term, even when it is an empty string, and shows the results in the
     * list. The old rows are cleared before the request, so a failed request leaves the list
     * empty.
     */
    private void Retrofit_CompanySearch(String key) {
        binding.itemList.scrollToPosition(0);

        searchCompanyItemArrayList.clear();
        // Notifies right after clearing so the adapter stops drawing rows that are no longer in
        // the list while the request is pending.
        adapter.notifyDataSetChanged();
        InputMethodManager imm1 = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm1.hideSoftInputFromWindow(binding.inputText.getWindowToken(), 0);
        binding.progressBar.setVisibility(View.VISIBLE);

        // The interceptor is configured but never attached to the client.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // A new client and Retrofit instance are built on every search, and searchCompany is
        // resolved against this base.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.service.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build();

        ApiService service = retrofit.create(ApiService.class);
        // The literal "company" is passed first, then the key exactly as typed, without trimming.
        Call<ResponseModels.SearchUserListResponse> call = service.searchCompany("company", key);
        call.enqueue(new Callback<ResponseModels.SearchUserListResponse>() {
            @Override
            public void onFailure(Call<ResponseModels.SearchUserListResponse> call, Throwable t) {
                Logger.log("call :: " + call.toString());
                Logger.log("t :: " + t.toString());
                binding.progressBar.setVisibility(View.INVISIBLE);
                // Only an UnknownHostException, where the host name could not be resolved, gets
                // the network toast. The getContext check keeps requireContext from throwing once
                // the fragment is detached. Any other failure only hides the progress bar and
                // enables the button.
                if (t instanceof UnknownHostException && getContext() != null) {
                    new SharedToast(requireContext(), requireContext().getString(R.string.network_is_not_connected));
                    // The title text is shown only when no rows are listed, which is the usual
                    // case after the clear at the start of a search.
                    if (searchCompanyItemArrayList.size() == 0) {
                        binding.titleText.setVisibility(View.VISIBLE);
                    }
                }
                binding.actionButton.setEnabled(true);
            }

            @Override
            public void onResponse(Call<ResponseModels.SearchUserListResponse> call, Response<ResponseModels.SearchUserListResponse> response) {
                // An answer that arrives after the fragment has left its activity is dropped.
                if (getContext() == null) {
                    return;
                }
                ResponseModels.SearchUserListResponse jsonRequestList = response.body();
                // A non-success status or a missing body only hides the progress bar and enables the
                // action button again.
                if (jsonRequestList != null && response.isSuccessful()) {
                    List<ResponseModels.SearchUser> getJsonRequestList = jsonRequestList.getSearchUsers();
                    Logger.log("getJsonRequestList :: " + new Gson().toJson(getJsonRequestList));

                    // A null member list skips the loop, and both a null and an empty list end in
                    // the none-found message below.
                    if (getJsonRequestList != null) {
                        for (int i = 0; i < getJsonRequestList.size(); i++) {
                            Logger.log("getCompanyName :: " + getJsonRequestList.get(i).companyName);
                            // Rows with a null or empty company name are dropped: for three
                            // results where one has companyName "", the list gets two rows.
                            if (getJsonRequestList.get(i).companyName != null) {
                                if (!getJsonRequestList.get(i).companyName.equals("")) {
                                    searchCompanyItemArrayList.add(new SearchCompanyItem(
                                            getJsonRequestList.get(i).userName,
                                            getJsonRequestList.get(i).companyName,
                                            getJsonRequestList.get(i).cCode,
                                            getJsonRequestList.get(i).depart,
                                            getJsonRequestList.get(i).position,
                                            getJsonRequestList.get(i).userUid,
                                            getJsonRequestList.get(i).division,
                                            getJsonRequestList.get(i).image,
                                            getJsonRequestList.get(i).type,
                                            getJsonRequestList.get(i).keyword));
                                }
                            }
                        }
                    } else {
                        binding.itemList.setVisibility(View.INVISIBLE);
                        binding.rootLayout.setVisibility(View.VISIBLE);
                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.titleText.setText(requireContext().getString(R.string.search_none_corporate));
                    }

                    adapter.notifyDataSetChanged();
                    binding.progressBar.setVisibility(View.INVISIBLE);
                    binding.titleText.setVisibility(View.INVISIBLE);
                    binding.rootLayout.setVisibility(View.INVISIBLE);

                    // Chooses the final state from the response: a null or zero-size list hides
                    // the list and shows search_none_corporate, and otherwise the list is shown
                    // and the message hidden.
                    if (getJsonRequestList == null || getJsonRequestList.size() == 0) {
                        binding.itemList.setVisibility(View.INVISIBLE);
                        binding.rootLayout.setVisibility(View.VISIBLE);
                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.titleText.setText(requireContext().getString(R.string.search_none_corporate));
                    } else {
                        binding.itemList.setVisibility(View.VISIBLE);
                        binding.titleText.setVisibility(View.INVISIBLE);
                        binding.rootLayout.setVisibility(View.INVISIBLE);
                    }
                    // Re-enabling the button in each callback branch that updates the view ends
                    // the disabled state set by the click handler and before the initial search.
                    binding.actionButton.setEnabled(true);
                } else {
                    binding.progressBar.setVisibility(View.INVISIBLE);
                    binding.actionButton.setEnabled(true);
                }
            }
        });
    }

    /**
     * Creates the fragment with an empty argument bundle; the fragment reads no arguments.
     */
    public static CompanySearchFragment newInstance() {
        Bundle args = new Bundle();

        CompanySearchFragment fragment = new CompanySearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_company, container, false);
        View view = binding.getRoot();

        // The list and adapter are recreated with each new view, so results from an earlier view
        // are not kept.
        searchCompanyItemArrayList = new ArrayList<>();
        adapter = new CompanyKeywordAdapter(requireContext(), requireActivity(), searchCompanyItemArrayList);
        binding.itemList.setAdapter(adapter);

        binding.inputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // The keyboard search action is handled as a button click, so it disables the
                // button and reads the field just as a tap does. While a request is pending the
                // action is ignored, and returning false leaves the editor's own handling in
                // place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && binding.actionButton.isEnabled()) {
                    binding.actionButton.performClick();
                }
                return false;
            }
        });

        binding.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible whenever the field holds at least one character and
                // hidden when the field is empty.
                if (binding.inputText.getText().toString().length() >= 1) {
                    binding.iconImage.setVisibility(View.VISIBLE);
                } else if (binding.inputText.getText().toString().equals("")) {
                    binding.iconImage.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Empties the field, focuses it and opens the keyboard. It does not start a search, so the
        // list keeps the last results.
        binding.iconImage.setOnClickListener(v -> {
            binding.inputText.setText("");
            binding.inputText.requestFocus();
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm).showSoftInput(binding.inputText, 0);
        });

        // Unlike the user search, any text is sent, including an empty field. The button disables
        // itself first so a second tap cannot start another request before this one is answered.
        binding.actionButton.setOnClickListener(v -> {
            binding.actionButton.setEnabled(false);
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.inputText.getWindowToken(), 0);
            binding.inputText.clearFocus();

            Retrofit_CompanySearch(binding.inputText.getText().toString());
        });
        // Runs an initial empty-key search each time the view is created, with the button disabled
        // until it is answered, so that no second search adds its answer to the same list.
        binding.actionButton.setEnabled(false);
        Retrofit_CompanySearch("");

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
