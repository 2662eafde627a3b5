/*
 * Runs a member search screen: a text field with a clear icon, a submit button, and a list backed
 * by SearchResultAdapter. onCreateView sets up the list, wires the controls and waits; nothing is
 * searched until submit is pressed with non-empty text. Retrofit_UserSearch clears the shared
 * list, shows the loading bar and enqueues a "user" query. Its callback adds every returned
 * member, shows either the list or the search_none_user message, and enables the button again.
 * Disabling the button on submit, and checking it in the keyboard handler, keeps one request
 * pending at a time.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiService;
import app.api.ResponseModels;
import app.base.Logger;
import app.base.SharedToast;
import app.databinding.RecyclerFormBinding;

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

public class UserSearchFragment extends Fragment {
    /**
     * Set in onCreateView; every search step and callback reads it.
     */
    private RecyclerFormBinding binding;

    /**
     * Shared with the adapter and only changed in place, with a notify afterwards, so the adapter
     * keeps seeing this same instance.
     */
    private ArrayList<SearchItem> searchPersonItemList;
    private SearchResultAdapter adapter;

    /**
     * Searches members for key; its only caller passes non-empty text. The list is emptied before
     * the request, so on failure it stays empty.
     */
    private void Retrofit_UserSearch(String key) {
        binding.listView.scrollToPosition(0);

        searchPersonItemList.clear();
        // The adapter is told of the clear at once, before any reply can arrive.
        adapter.notifyDataSetChanged();
        InputMethodManager imm1 = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm1.hideSoftInputFromWindow(binding.inputEdit.getWindowToken(), 0);
        binding.loadingBar.setVisibility(View.VISIBLE);

        // The interceptor is configured but never attached to the client.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // A new client and Retrofit instance are built for each search.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.service.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build();

        ApiService service = retrofit.create(ApiService.class);
        // The literal "user" goes first, then the typed key without trimming, so spaces are sent
        // as part of it.
        Call<ResponseModels.MemberSearchResponse> call = service.searchUser("user", key);
        call.enqueue(new Callback<ResponseModels.MemberSearchResponse>() {
            @Override
            public void onFailure(Call<ResponseModels.MemberSearchResponse> call, Throwable t) {
                Logger.log("call :: " + call.toString());
                Logger.log("t :: " + t.toString());
                binding.loadingBar.setVisibility(View.INVISIBLE);
                // The network toast appears only for an unresolved host and only while the
                // fragment is attached. Any failure hides the loading bar and enables the button.
                if (t instanceof UnknownHostException && getContext() != null) {
                    new SharedToast(requireContext(), requireContext().getString(R.string.network_is_not_connected));
                    // The title text is shown only if nothing is listed.
                    if (searchPersonItemList.size() == 0) {
                        binding.titleText.setVisibility(View.VISIBLE);
                    }
                }
                binding.submitButton.setEnabled(true);
            }

            @Override
            public void onResponse(Call<ResponseModels.MemberSearchResponse> call, Response<ResponseModels.MemberSearchResponse> response) {
                // An answer that arrives after the fragment has left its activity is dropped.
                if (getContext() == null) {
                    return;
                }
                // Retrofit gives a null body for a non-success status, and the check below covers
                // that case as well.
                ResponseModels.MemberSearchResponse jsonRequestList = response.body();
                // A non-success status, a missing body or a body without members only hides the
                // loading bar and enables the submit button again.
                if (jsonRequestList != null && jsonRequestList.getSearchMembers() != null && response.isSuccessful()) {
                    List<ResponseModels.MemberInfo> getJsonRequestList = jsonRequestList.getSearchMembers();

                    Logger.log("getJsonRequestList :: " + new Gson().toJson(getJsonRequestList));
                    // Every returned member becomes a row, in response order and with no
                    // filtering, unlike the company search, which drops rows without a company
                    // name.
                    for (int i = 0; i < getJsonRequestList.size(); i++) {
                        searchPersonItemList.add(new SearchItem(
                                getJsonRequestList.get(i).getUserName(),
                                getJsonRequestList.get(i).getCompanyName(),
                                getJsonRequestList.get(i).getCCode(),
                                getJsonRequestList.get(i).getDepart(),
                                getJsonRequestList.get(i).getPosition(),
                                getJsonRequestList.get(i).getUserUid(),
                                getJsonRequestList.get(i).getDivision(),
                                getJsonRequestList.get(i).getImage(),
                                getJsonRequestList.get(i).getType()));
                    }

                    adapter.notifyDataSetChanged();
                    binding.loadingBar.setVisibility(View.INVISIBLE);
                    binding.titleText.setVisibility(View.INVISIBLE);
                    binding.rootLayout.setVisibility(View.INVISIBLE);

                    // A successful reply with zero members swaps the list for the search_none_user
                    // message; otherwise the list is shown and the message hidden.
                    if (getJsonRequestList.size() == 0) {
                        binding.listView.setVisibility(View.INVISIBLE);
                        binding.rootLayout.setVisibility(View.VISIBLE);
                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.titleText.setText(requireContext().getString(R.string.search_none_user));
                    } else {
                        binding.listView.setVisibility(View.VISIBLE);
                        binding.titleText.setVisibility(View.INVISIBLE);
                        binding.rootLayout.setVisibility(View.INVISIBLE);
                    }
                    binding.submitButton.setEnabled(true);
                } else {
                    binding.loadingBar.setVisibility(View.INVISIBLE);
                    binding.submitButton.setEnabled(true);
                }
            }
        });
    }

    /**
     * Creates the fragment with an empty argument bundle, which the fragment does not read.
     */
    public static UserSearchFragment newInstance() {
        Bundle args = new Bundle();

        UserSearchFragment fragment = new UserSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_user, container, false);
        View view = binding.getRoot();

        // A RecyclerView lays out no rows without a layout manager, so one is set here before the
        // adapter is attached.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        binding.listView.setLayoutManager(linearLayoutManager);

        searchPersonItemList = new ArrayList<>();
        // The adapter gets the shared list instance, the literal "user" and the child fragment
        // manager.
        adapter = new SearchResultAdapter(requireContext(), requireActivity(), searchPersonItemList, "user", getChildFragmentManager());
        binding.listView.setAdapter(adapter);

        binding.inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search action goes through the button click so the empty-input
                // check and button disabling apply the same way; while the button is disabled it
                // does nothing. Returning false lets the editor keep its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && binding.submitButton.isEnabled()) {
                    binding.submitButton.performClick();
                }
                return false;
            }
        });

        binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows once the field has a character and hides when it is empty
                // again.
                if (binding.inputEdit.getText().toString().length() >= 1) {
                    binding.closeImage.setVisibility(View.VISIBLE);
                } else if (binding.inputEdit.getText().toString().equals("")) {
                    binding.closeImage.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Clears the field, focuses it and opens the keyboard without starting a search, so the
        // listed results stay.
        binding.closeImage.setOnClickListener(v -> {
            binding.inputEdit.setText("");
            binding.inputEdit.requestFocus();
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm).showSoftInput(binding.inputEdit, 0);
        });

        binding.submitButton.setOnClickListener(v -> {
            // An empty field only shows the search_input toast and leaves the button enabled. Any
            // other text, even only spaces, is searched.
            if (binding.inputEdit.getText().toString().equals("")) {
                new SharedToast(requireContext(), requireContext().getString(R.string.search_input));
            } else {
                // Disabled before the request so that neither a tap nor the keyboard search action
                // can start a second one until a callback enables the button again.
                binding.submitButton.setEnabled(false);
                InputMethodManager imm1 = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(binding.inputEdit.getWindowToken(), 0);
                binding.inputEdit.clearFocus();

                Retrofit_UserSearch(binding.inputEdit.getText().toString());
            }
        });

        return view;
    }
}
