/*
 * Shows the phone number passed in the activity intent and lets the user call it, text it, or send
 * it one of their own business cards. cardChoice opens a card picker, copies the chosen card's
 * fields from PrefHelper into this fragment's fields, and then calls onDynamicLinkClick. That
 * method asks Firebase Dynamic Links for a short link and, once the link comes back, calls
 * sendDialog, which reads those same fields. The order matters: onCreateView must have initialised
 * PrefHelper and set number before any button is clicked.
 */
package com.evveren.user.shift.mainactivity.friends.cardview;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evveren.user.shift.R;
import com.google.firebase.auth.FirebaseAuth;

import androidx.databinding.DataBindingUtil;

import app.base.CallEmailSmsHelper;
import app.base.PrefHelper;
import app.base.SharedToast;
import app.base.AppSession;

import app.databinding.ImageTextBinding3;

import app.dialog.SelectMyCardDialog;
import app.dialog.SendCardDialog;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import callbacks.SelectCardListener;

public class BringFromPhoneFragment extends Fragment {
    private ImageTextBinding3 binding;
    private CallEmailSmsHelper call_email_sms = new CallEmailSmsHelper(getContext());
    private String dynamic_Link_str;
    /**
     * Card fields shared across the call chain: the picker listener writes them, and sendDialog
     * reads them after the asynchronous link request finishes; number comes from the intent in
     * onCreateView instead.
     */
    String name, companyName, companyCode, depart, position, language, type, number;

    /**
     * Opens the picker as a child dialog; the chosen card comes back as one letter through
     * SelectCardListener, and only a recognised letter goes on to build a link.
     */
    private void cardChoice() {

        SelectMyCardDialog cardChoiceDialog = new SelectMyCardDialog(requireContext(), requireActivity(), requireContext().getString(R.string.Please_select_your_business_card_to_sned_to_the_other_party));

        cardChoiceDialog.setListener(new SelectCardListener() {
            @Override
            public void onCardSelected(String value) {
                // An empty choice means no card was picked, so a toast repeats the prompt and
                // nothing is sent.
                if (value.equals("")) {
                    new SharedToast(requireContext(), requireContext().getString(R.string.Please_select_your_business_card_to_sned_to_the_other_party));
                } else {
                    // B, E and P load the company, additional and personal card from their own
                    // PrefHelper keys; any other letter falls to default and does nothing.
                    switch (value) {
                        case "B":
                            name = PrefHelper.getString(PrefHelper.companyNameKey, "");
                            companyName = PrefHelper.getString(PrefHelper.companyCompanyNameKey, "");
                            companyCode = PrefHelper.getString(PrefHelper.companyCodeKey, "");
                            depart = PrefHelper.getString(PrefHelper.companyDepartKey, "");
                            position = PrefHelper.getString(PrefHelper.companyPositionKey, "");
                            language = PrefHelper.getString(PrefHelper.companyLanguageKey, "");
                            type = "company";
                            onDynamicLinkClick("B");
                            break;
                        case "E":
                            name = PrefHelper.getString(PrefHelper.additionalNameKey, "");
                            companyName = PrefHelper.getString(PrefHelper.additionalCompanyNameKey, "");
                            companyCode = PrefHelper.getString(PrefHelper.additionalCompanyCodeKey, "");
                            depart = PrefHelper.getString(PrefHelper.additionalDepartKey, "");
                            position = PrefHelper.getString(PrefHelper.additionalPositionKey, "");
                            language = PrefHelper.getString(PrefHelper.additionalLanguageKey, "");
                            type = "additional";
                            onDynamicLinkClick("E");
                            break;
                        // A personal card has no company data, so those fields are set to empty
                        // strings rather than left holding an earlier selection.
                        case "P":
                            name = PrefHelper.getString(PrefHelper.personalNameKey, "");
                            companyName = "";
                            companyCode = "";
                            depart = "";
                            position = "";
                            language = PrefHelper.getString(PrefHelper.personalLanguageKey, "");
                            type = "personal";
                            onDynamicLinkClick("P");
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
     * Builds the fragment with an empty argument bundle; everything it needs comes from the host
     * activity's intent.
     */
    public static BringFromPhoneFragment newInstance() {
        Bundle args = new Bundle();
        BringFromPhoneFragment fragment = new BringFromPhoneFragment();
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * Builds a short dynamic link whose deep link carries the signed-in Firebase uid joined to the
     * card letter and the letter again, e.g. uid u1 with card E gives Uid=u1_E&Division=E; the
     * Android parameters use the host activity's package name.
     */
    private void onDynamicLinkClick(String division) {

        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://links.example/share?Uid=" + FirebaseAuth.getInstance().getUid() + "_" + division + "&Division=" + division))
                .setDomainUriPrefix("https://links.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder(this.getActivity().getPackageName()).build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID").build())
                .buildShortDynamicLink()
                .addOnCompleteListener(this.getActivity(), task -> {

                    // The listener is tied to the activity, and only a successful task continues,
                    // so a failed link request shows no dialog and no message.
                    if (task.isSuccessful()) {
                        // Short link created
                        ShortDynamicLink shortLink = task.getResult();
                        dynamic_Link_str = shortLink.getShortLink().toString();
                        sendDialog();
                    }
                });
    }

    /**
     * Opens the send dialog with the stored number and card fields, the session user id, the fixed
     * side "front", and a string made from Math.random() as the last argument.
     */
    private void sendDialog() {
        SendCardDialog sendCardDialog = new SendCardDialog(requireContext(), number, name, companyName, companyCode, depart, position, type, new AppSession().userId, language, "front" , ""  + Math.random());
        sendCardDialog.show(getChildFragmentManager(), "BSDialogSendCard");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bring_from_phone_1, container, false);
        View view = binding.getRoot();

        // Must run before any click, because the picker listener reads card fields through
        // PrefHelper.
        PrefHelper.init(requireContext());

        // The target number comes from the host activity's intent extra "number"; it is both shown
        // on screen and used by the call, SMS and send actions.
        number = requireActivity().getIntent().getStringExtra("number");
        binding.textView.setText(number);

        binding.button.setOnClickListener(v -> cardChoice());

        binding.imageFirst.setOnClickListener(v -> call_email_sms.call(getContext(), number));

        binding.imageSecond.setOnClickListener(v -> call_email_sms.sendSms(getContext(), number));

        return view;

    }
}
