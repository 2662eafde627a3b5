/*
 * Shows the contact block of the OCR card held in the activity-scoped OcrViewModel. onCreateView
 * binds the layout to that ViewModel and registers an observer on ocrShareCardModel. For each new
 * card, the observer hides the address block when all of its address fields are empty. It also
 * copies the card's phone numbers and email into the ViewModel for the click handlers.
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

import app.databinding.NestedScrollBinding;

public class OcrTabFragment extends Fragment {

    private NestedScrollBinding binding;
    private OcrViewModel viewModel;

    /**
     * Fragment에 데이터바인딩으로 전달된 LiveData들의 변화를 지켜보고, 사용자에게 관련 UI를 보여준다.
     */
    @SuppressLint("SetTextI18n")
    private void ObserverViewModel() {
        // Observing with the view lifecycle as owner removes this observer when the fragment's view
        // is destroyed.
        viewModel.ocrShareCardModel.observe(getViewLifecycleOwner(), ocrCard -> {

            // Hidden only when zip code, address and address detail are all "". Any one non-empty
            // value keeps it visible. All three fields must be non-null.
            binding.layoutRoot.setVisibility(ocrCard.zipCode.equals("") &&
                    ocrCard.address.equals("") &&
                    ocrCard.addressDetail.equals("") ? View.GONE : View.VISIBLE);

            viewModel.mobileNumber.setValue(ocrCard.mobileNumber);
            viewModel.phoneNumber.setValue(ocrCard.phoneNumber);
            viewModel.email.setValue(ocrCard.email);

        });
    }

    public static OcrTabFragment newInstance() {
        Bundle args = new Bundle();
        OcrTabFragment fragment = new OcrTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_ocr_tab1, container, false);
        // Scoped to the activity, so a card set through setOcrData on the activity's OcrViewModel
        // reaches this fragment's observer.
        viewModel = new ViewModelProvider(requireActivity()).get(OcrViewModel.class);
        binding.setLifecycleOwner(requireActivity());
        binding.bindModel(viewModel);

        //뷰모델 초기화
        ObserverViewModel();

        return binding.getRoot();
    }

}
