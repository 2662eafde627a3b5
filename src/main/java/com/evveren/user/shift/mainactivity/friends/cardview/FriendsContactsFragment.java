/*
 * Lets the user send one of their own business cards to the friend held in the activity-wide
 * FriendsSharingViewModel, using that friend's mobile number. A debounced button opens a card
 * picker, and the picker's callback copies the chosen card's fields from PrefHelper into this
 * fragment's fields. SendDialog then passes those fields to a SendCardDialog along with the
 * Firebase uid read in onCreateView. The view model is bound to the layout only in onViewCreated,
 * after the binding exists.
 */
package com.evveren.user.shift.mainactivity.friends.cardview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;
import com.google.firebase.auth.FirebaseAuth;

import app.base.DebouncedClickListener;
import app.base.PrefHelper;
import app.base.SharedToast;

import app.databinding.CardViewBinding3;

import app.dialog.SelectMyCardDialog;
import app.dialog.SendCardDialog;
import callbacks.SelectCardListener;

public class FriendsContactsFragment extends Fragment {
    /**
     * Scoped to the activity, so it holds the same friend data as the activity's other fragments;
     * the send dialog reads the recipient's mobile number from its friendsModel.
     */
    FriendsSharingViewModel viewModel;
    CardViewBinding3 binding;
    String userUid;
    /**
     * Card fields written by the picker callback and read by SendDialog straight afterwards.
     */
    String name, companyName,companyCode, depart, position, language, type;

    /**
     * Opens the picker as a child dialog; a recognised card letter loads that card's fields and
     * opens the send dialog directly.
     */
    private void CardChoiceDialog(){

        SelectMyCardDialog cardChoiceDialog = new SelectMyCardDialog(requireContext(), requireActivity(), requireContext().getString(R.string.Please_select_your_business_card_to_sned_to_the_other_party));

        cardChoiceDialog.setListener(new SelectCardListener() {
            @Override
            public void onCardSelected(String value) {
                // An empty choice means nothing was picked, so a toast repeats the prompt.
                if (value.equals("")) {
                    new SharedToast(requireContext(), requireContext().getString(R.string.Please_select_your_business_card_to_sned_to_the_other_party));
                } else {
                            // B, E and P select the company, additional and personal card from
                            // their own PrefHelper keys; any other letter does nothing.
                            switch (value) {
                                case "B":
                                    name = PrefHelper.getString(PrefHelper.companyNameKey, "");
                                    companyName = PrefHelper.getString(PrefHelper.companyCompanyNameKey, "");
                                    companyCode = PrefHelper.getString(PrefHelper.companyCodeKey, "");
                                    depart = PrefHelper.getString(PrefHelper.companyDepartKey, "");
                                    position = PrefHelper.getString(PrefHelper.companyPositionKey, "");
                                    language = PrefHelper.getString(PrefHelper.companyLanguageKey, "");
                                    type = "company";
                                    SendDialog();
                                    break;
                                case "E":
                                    name = PrefHelper.getString(PrefHelper.additionalNameKey, "");
                                    companyName = PrefHelper.getString(PrefHelper.additionalCompanyNameKey, "");
                                    companyCode = PrefHelper.getString(PrefHelper.additionalCompanyCodeKey, "");
                                    depart = PrefHelper.getString(PrefHelper.additionalDepartKey, "");
                                    position = PrefHelper.getString(PrefHelper.additionalPositionKey, "");
                                    language = PrefHelper.getString(PrefHelper.additionalLanguageKey, "");
                                    type = "additional";
                                    SendDialog();
                                    break;
                                // A personal card has no company data, so those fields are cleared
                                // instead of keeping an earlier card's values.
                                case "P":
                                    name = PrefHelper.getString(PrefHelper.personalNameKey, "");
                                    companyName = "";
                                    companyCode = "";
                                    depart = "";
                                    position = "";
                                    language = PrefHelper.getString(PrefHelper.personalLanguageKey, "");
                                    type = "personal";
                                    SendDialog();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
        });
        cardChoiceDialog.show(getChildFragmentManager(), "BSDialogSelectMyCard");
    }

    /**
     * The recipient number comes from the view model's current friendsModel value; the sender id
     * is the Firebase uid, the side is "front", and the last argument is a string built from
     * Math.random().
     */
    private void SendDialog() {
        SendCardDialog sendCardDialog = new SendCardDialog(requireContext(), viewModel.friendsModel.getValue().mobileNumber, name, companyName, companyCode, depart, position, type, userUid, language, "front" , ""  + Math.random());
        sendCardDialog.show(getChildFragmentManager(), "BSDialogSendCard");
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contacts_friends_tab1, container, false);
        View view = binding.getRoot();

        // Read once per view creation and used as the sender id in SendDialog.
        userUid = FirebaseAuth.getInstance().getUid();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(FriendsSharingViewModel.class);
        // The activity is the lifecycle owner, so LiveData bound in the layout follows the
        // activity's lifecycle rather than this fragment's.
        binding.setLifecycleOwner(requireActivity());
        binding.bindCardView(viewModel);

        // DebouncedClickListener delivers only onSingleClick, so fast repeated taps are meant to
        // open the picker once.
        binding.sendCardButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                CardChoiceDialog();
            }
        });




    }
}
