/*
 * Shows the history tab of a shared account. When the shared division changes, it requests history
 * for the first shared user. Each new jsonHistory value then rebuilds the list adapter. The view
 * model and its data are shared with the other account tabs through the activity.
 */
package com.evveren.user.shift.mainactivity.companyfamily.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evveren.user.shift.R;

import app.databinding.RecyclerListBinding3;

public class AccountHistoryFragment extends Fragment {

    private AccountViewModel2 viewModel;
    private RecyclerListBinding3 binding;

    private void ObserverViewModel() {
        viewModel.division.observe(getViewLifecycleOwner(), div -> {
            // Appends "F" to the division, so division "2" is sent as "2F"; the first profile in
            // sharedUserInfo must exist.
            viewModel.retrofitHistory(viewModel.sharedUserInfo.getValue().get(0).uid, div+"F");
        });

        viewModel.jsonHistory.observe(getViewLifecycleOwner(), item -> {
            // Builds a new adapter on each emission; it reads the LiveData rather than the emitted
            // item, and at dispatch both hold the same list.
            AccountHistoryAdapter adapter = new AccountHistoryAdapter(requireContext(), viewModel.jsonHistory);
            binding.recyclerView.setAdapter(adapter);
        });

    }

    public AccountHistoryFragment() {
        // Required empty public constructor
    }

    public static AccountHistoryFragment newInstance() {
        Bundle args = new Bundle();
        AccountHistoryFragment fragment = new AccountHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_tab3, container, false);
        viewModel = new ViewModelProvider(requireActivity()).get(AccountViewModel2.class);
        binding.setLifecycleOwner(requireActivity());
        binding.setHandler(viewModel);
        // Observers need binding and viewModel set first.
        ObserverViewModel();
        return binding.getRoot();
    }

}
