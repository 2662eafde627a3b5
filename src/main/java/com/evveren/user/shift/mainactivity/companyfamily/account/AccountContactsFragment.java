/*
 * Displays contact details from the activity-scoped AccountViewModel through data binding. The
 * layout is inflated in onCreateView and the view model is attached in onViewCreated, so the
 * binding exists before it is wired.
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

import app.databinding.ImageTextBinding;

public class AccountContactsFragment extends Fragment {
    ImageTextBinding binding;
    AccountViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_contacts_tab1, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returns the same instance for every fragment of this activity, so all
        // AccountContactsStateAdapter pages read one accountModels value.
        viewModel = new ViewModelProvider(requireActivity()).get(AccountViewModel.class);
        binding.setLifecycleOwner(requireActivity());
        binding.setViewModel(viewModel);
    }
}
