/*
 * Shows the contact and address details of the business card selected in the shared
 * AccountViewModel2, and drives a map view for cards whose language is "ko". onCreateView binds
 * the layout to the activity-scoped ViewModel and starts the map right away when card data already
 * exists. It then registers an observer on cardPosition that refills every field each time the
 * selection changes. The map's lifecycle calls are tied to mapUtil: the map is created at most
 * once per view, given a new callback when the address changes, and torn down in onDestroyView
 * only if it was created. The observer also copies the selected card's phone numbers and email
 * back into the ViewModel, where its call and mail handlers read them.
 */
package com.evveren.user.shift.mainactivity.companyfamily.account;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evveren.user.shift.R;

import app.base.Logger;

import app.databinding.MapDetailBinding3;

import app.model.UserProfile;

public class AccountInfoFragment extends Fragment {

    /**
     * Replaced on every onCreateView, so it always refers to the current view's layout.
     */
    private MapDetailBinding3 binding;
    private AccountViewModel2 viewModel;
    /**
     * Non-null only once the map view has been created and resumed for the current view. It also
     * records which address the map was last pointed at.
     */
    AddressMapCallback mapUtil;

    @SuppressLint("SetTextI18n")
    private void observerViewModel(Bundle savedInstanceState) {

        // This runs again whenever cardPosition changes. The view is the owner, so the observer
        // ends with this fragment's view.
        viewModel.cardPosition.observe(getViewLifecycleOwner(), position -> {
            Logger.log("position :: "+position+", "+viewModel.cardPosition.getValue());


            // sharedUserInfo must already hold a list with an entry at this position, because it
            // is read without a null check; setAllData is what fills it.
            UserProfile user = viewModel.sharedUserInfo.getValue().get(position);
            String mobileNumber = user.mobileNumber;
            String email = user.email;
            String contactNumber = user.phoneNumber;
            String faxNumber = user.faxNumber;
            String website = user.homepage;

            // The card's language picks the layout. "ko" shows the single address fields and the
            // map. Any other value builds the address from street parts and hides the map. Every
            // field read here must be non-null, because each one is compared with equals.
            String language = user.language;
            String zipCode = user.zipCode;
            String state = user.address;
            String city = user.addressDetail;

            String additionalState = user.etc;
            String street = user.street;
            String country = user.postal;
            String additionalCity = user.city;
            String additionalCountry = user.state;


            binding.hoursText.setText(mobileNumber);
            binding.addressText.setText(email);
            binding.footerText.setText(contactNumber);
            binding.phoneText.setText(faxNumber);
            binding.websiteText.setText(website);

            String address = "";
            String addressDetail = "";
            if (language.equals("ko")) {

                // The map is set up at most once per view, because mapUtil is reset in
                // onCreateView. It uses the address of the selected card, and moves to the new
                // card's address when the selection changes.
                if (!state.equals("") && mapUtil == null) {
                    mapUtil = new AddressMapCallback(requireContext(), state, binding.mapView);
                    binding.mapView.getMapAsync(mapUtil);
                    binding.mapView.onCreate(savedInstanceState);
                    binding.mapView.onResume();
                } else if (!state.equals("") && !state.equals(mapUtil.address)) {
                    mapUtil = new AddressMapCallback(requireContext(), state, binding.mapView);
                    binding.mapView.getMapAsync(mapUtil);
                }

                binding.backText.setText(zipCode);
                binding.nameText.setText(state);
                binding.addressDetailText.setText(city);
                // An empty detail line is hidden rather than left as a blank row.
                binding.addressDetailText.setVisibility((city.equals("") ? View.GONE : View.VISIBLE));

                // Visibility of both the card block and the map follows zipCode, so a card with an
                // address but no zip code shows neither.
                binding.cardLayout.setVisibility((zipCode.equals("") ? View.GONE : View.VISIBLE));
                binding.mapView.setVisibility((zipCode.equals("") ? View.GONE : View.VISIBLE));

            } else {
                // etc is placed before street when present. For example, etc "Suite 5" and street
                // "Main St" give "Suite 5 Main St", while an empty etc gives just "Main St".
                if (!additionalState.equals("")) {
                    address = additionalState + " " + street;
                } else {
                    address = street;
                }

                // city and state are joined without checking for empty parts, so two empty values
                // give a single space, and the line is still made visible.
                addressDetail = additionalCity + " " + additionalCountry;

                binding.backText.setText(country);
                binding.nameText.setText(address);
                binding.addressDetailText.setText(addressDetail);
                binding.addressDetailText.setVisibility(View.VISIBLE);

                // In this branch the card block follows the postal field instead of zipCode.
                binding.cardLayout.setVisibility((country.equals("") ? View.GONE : View.VISIBLE));
                binding.mapView.setVisibility(View.GONE);
            }

            // Each contact row is hidden when its value is the empty string.
            binding.locationLayout.setVisibility((mobileNumber.equals("") ? View.GONE : View.VISIBLE));
            binding.detailsLayout.setVisibility((email.equals("") ? View.GONE : View.VISIBLE));
            binding.emailLayout.setVisibility((contactNumber.equals("") ? View.GONE : View.VISIBLE));
            binding.contactLayout.setVisibility((faxNumber.equals("") ? View.GONE : View.VISIBLE));
            binding.shareLayout.setVisibility((website.equals("") ? View.GONE : View.VISIBLE));

            // These copies feed the ViewModel's call, SMS and mail click handlers, which act on
            // whatever value was set last.
            viewModel.mobileNumber.setValue(mobileNumber);
            viewModel.phoneNumber.setValue(contactNumber);
            viewModel.email.setValue(email);

        });

    }

    public AccountInfoFragment() {
        // required empty public constructor
    }

    public static AccountInfoFragment newInstance() {
        Bundle args = new Bundle();
        AccountInfoFragment fragment = new AccountInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_tab1, container, false);
        // Scoped to the activity, so every fragment that asks the activity's ViewModelProvider for
        // AccountViewModel2 sees the same card list and selection.
        viewModel = new ViewModelProvider(requireActivity()).get(AccountViewModel2.class);
        binding.setLifecycleOwner(requireActivity());
        binding.setModel(viewModel);
        // Cleared for each new view, so the map is started again for this binding's map view
        // instead of being skipped because of a callback left over from an earlier view.
        mapUtil = null;
        // When the list already exists, the map is started here using cardPosition's current
        // value. The observer registered next then finds mapUtil set with the same address, so it
        // does not start the map a second time.
        if (viewModel.sharedUserInfo.getValue() != null) {
            String state = viewModel.sharedUserInfo.getValue().get(viewModel.cardPosition.getValue()).address;
            String language = viewModel.sharedUserInfo.getValue().get(viewModel.cardPosition.getValue()).language;

            if (!state.equals("") && language.equals("ko")) {
                mapUtil = new AddressMapCallback(requireContext(), state, binding.mapView);
                binding.mapView.getMapAsync(mapUtil);
                binding.mapView.onCreate(savedInstanceState);
                binding.mapView.onResume();
            }
        }
        observerViewModel(savedInstanceState);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The map view's onPause and onDestroy are called only when onCreate and onResume were,
        // which is exactly when mapUtil is non-null.
        if (mapUtil != null) {
            binding.mapView.onPause();
            binding.mapView.onDestroy();
        }
        super.onDestroyView();
    }
}
