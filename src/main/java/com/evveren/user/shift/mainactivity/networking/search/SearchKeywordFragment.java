/*
 * Runs a company keyword search and shows the hits in a list. A tap on the search button, or the
 * keyboard's search action, checks that the field holds more than whitespace, disables the button
 * and calls Retrofit_Keyword. Its callback filters the answer and installs a fresh
 * KeywordResultAdapter, and the button comes back on when the call ends. The fragment stays
 * registered on the default EventBus from onCreate to onDestroy, so SearchKeyword events, such as
 * those from keyword taps in CompanyKeywordAdapter, fill the field and search again. All views are
 * reached through binding, which onCreateView creates.
 */
package com.evveren.user.shift.mainactivity.networking.search;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.base.Logger;
import app.base.SharedToast;
import app.databinding.RecyclerListBinding;

import com.evveren.user.shift.R;
import com.google.gson.Gson;
import org.greenrobot.eventbus.Subscribe;

import okhttp3.OkHttpClient;

import app.api.CompanyCardApi;
import app.api.KeywordsResponse;
import app.api.SearchRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import org.greenrobot.eventbus.EventBus;

import retrofit2.converter.gson.GsonConverterFactory;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchKeywordFragment extends Fragment {

    /**
     * Set in onCreateView; the listeners, the network callbacks and the event handler all reach
     * their views through it.
     */
    private RecyclerListBinding binding;

    /**
     * Replaced by a new adapter for each response that carries a keyword list, instead of updating
     * the old one.
     */
    private KeywordResultAdapter adapter;
    private ArrayList<Object> list;

    /**
     * Starts a new result list, hides the keyboard and shows the loading view, then runs an
     * asynchronous keyword search. searchBtn is re-enabled on every completion path. The new list
     * replaces the old one, so an adapter still showing it keeps the old results until the next
     * response arrives; each answer fills the list that its own search started.
     */
    private void Retrofit_Keyword(String keyword) {

        // Jumps back to the top so a new result list is not shown from the scroll offset of the
        // previous one.
        binding.searchRv.scrollToPosition(0);
        ArrayList<SearchRequest> keywordsArrayList = new ArrayList<>();
        ((InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.searchEt.getWindowToken(), 0);
        binding.loadingView.setVisibility(View.VISIBLE);
        // Each search builds its own OkHttp client and Retrofit instance; nothing from earlier
        // searches is reused.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        new Retrofit.Builder()
                .baseUrl("https://app.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build()
                .create(CompanyCardApi.class)
                .searchKeyword(keyword)
                .enqueue(new Callback<KeywordsResponse>() {
                    @Override
                    public void onFailure(Call<KeywordsResponse> call, Throwable th) {
                        binding.loadingView.setVisibility(View.INVISIBLE);
                        binding.searchBtn.setEnabled(true);
                        // Only an unknown-host error shows a toast, and only while the fragment is
                        // attached. Other failures simply hide the loading view and re-enable the
                        // button.
                        if (th instanceof UnknownHostException && getContext() != null) {
                            new SharedToast(requireContext(), requireContext().getString(R.string.network_is_not_connected));
                        }
                    }
                    @Override
                    public void onResponse(Call<KeywordsResponse> call, Response<KeywordsResponse> response) {
                        // An answer that arrives after the fragment has left its activity is dropped.
                        if (getContext() == null) {
                            return;
                        }
                        // Retrofit gives a null body for unsuccessful HTTP codes, so such answers
                        // change no list views and only reach the shared cleanup below.
                        KeywordsResponse responseK = response.body();
                        // Gson writes the string "null" here when the body is absent.
                        Logger.log("repo :: " + new Gson().toJson(responseK));

                        if (responseK != null) {
                            if (response.isSuccessful()) {
                                List<SearchRequest> requestList = responseK.getKeywords();
                                if (requestList != null) {
                                    for (int i = 0; i < requestList.size(); i++) {
                                        // Entries with a null or empty company name are dropped;
                                        // for example, three entries named "A", "" and "B" give a
                                        // two-row list.
                                        if (requestList.get(i).getCompanyName() != null && !requestList.get(i).getCompanyName().equals("")) {
                                            keywordsArrayList.add(requestList.get(i));
                                        }
                                    }
                                    if (keywordsArrayList.size() > 0) {
                                        binding.searchRv.setVisibility(View.VISIBLE);
                                        binding.loadingView.setVisibility(View.INVISIBLE);
                                        binding.noResultTv.setVisibility(View.INVISIBLE);
                                        binding.noResultView.setVisibility(View.INVISIBLE);
                                    } else {
                                        // When every entry was dropped the no-result view appears,
                                        // and the empty adapter installed below still clears rows
                                        // left from an earlier search.
                                        binding.loadingView.setVisibility(View.INVISIBLE);
                                        binding.noResultTv.setVisibility(View.VISIBLE);
                                        binding.noResultView.setVisibility(View.VISIBLE);
                                        binding.noResultTv.setText(requireContext().getString(R.string.search_none_corporate));
                                    }
                                    // The searched keyword goes to the adapter along with the
                                    // filtered entries.
                                    adapter = new KeywordResultAdapter(requireContext(), requireActivity(), keywordsArrayList, keyword);
                                    binding.searchRv.setAdapter(adapter);
                                } else {
                                    // A body without a keyword list hides the list and shows the
                                    // no-result text, but keeps the previous adapter in place.
                                    binding.searchRv.setVisibility(View.INVISIBLE);
                                    binding.noResultView.setVisibility(View.VISIBLE);
                                    binding.noResultTv.setVisibility(View.VISIBLE);
                                    binding.noResultTv.setText(requireContext().getString(R.string.search_none_corporate));
                                }
                            }
                        }
                        // Runs for every response that got past the detached check, including null
                        // bodies, so the loading view is hidden and the button is usable again.
                        binding.loadingView.setVisibility(View.INVISIBLE);
                        binding.searchBtn.setEnabled(true);
                    }
                });
    }

    /**
     * Arguments are an empty Bundle; nothing in the fragment reads them.
     */
    public static SearchKeywordFragment newInstance() {
        Bundle args = new Bundle();
        SearchKeywordFragment fragment = new SearchKeywordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime, not just while its view exists; onDestroy
        // removes the subscription.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_keyword, container, false);

        // Routes the keyboard search key through the button so both take the same checks;
        // returning false leaves the event unconsumed.
        binding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.searchBtn.performClick();
            }
            return false;
        });
        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The clear button is shown only while the field holds text.
                if (binding.searchEt.getText().toString().equals("")) {
                    binding.clearBtn.setVisibility(View.GONE);
                } else {
                    if (!binding.searchEt.getText().toString().equals("")) {
                        binding.clearBtn.setVisibility(View.VISIBLE);
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.searchBtn.setOnClickListener(view -> {

            // Whitespace-only input only raises a toast; otherwise the text is sent untrimmed, so
            // "  acme " is searched with its spaces.
            if (!binding.searchEt.getText().toString().trim().equals("")) {
                // Disabled until the callback re-enables it, so taps while a search is pending
                // start no second request; event-driven searches skip this step.
                binding.searchBtn.setEnabled(false);
                ((InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.searchEt.getWindowToken(), 0);
                binding.searchEt.clearFocus();
                Retrofit_Keyword(binding.searchEt.getText().toString());
            } else {

                new SharedToast(requireContext(), requireContext().getString(R.string.search_input));
            }
        });
        binding.clearBtn.setOnClickListener(view -> {
            // Emptying the field also fires the text watcher, which hides the clear button; focus
            // and the keyboard then return for new input.
            binding.searchEt.setText("");
            binding.searchEt.requestFocus();
            ((InputMethodManager) Objects.requireNonNull(requireContext().getSystemService(Context.INPUT_METHOD_SERVICE))).showSoftInput(binding.searchEt, 0);
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Null or empty keywords are ignored. Otherwise the field shows the keyword and the search
     * starts directly, without the trim check or disabling the button. With the default thread
     * mode this runs on the posting thread; keyword taps in CompanyKeywordAdapter post from the
     * main thread, as the view updates require.
     */
    @Subscribe
    public void onEvent_EventKeyWord(SearchKeyword result) {
        if (result.keyword != null && !result.keyword.equals("")) {
            String keyword = result.keyword;
            binding.searchEt.setText(keyword);
            Retrofit_Keyword(keyword);
        }
    }
}
