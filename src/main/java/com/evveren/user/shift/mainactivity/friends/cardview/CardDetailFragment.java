/*
 * Shows one contact's card details, taken from the host activity's launch intent. onCreateView
 * copies eight string extras into fields, hides each row whose value is absent and fills in the
 * rest, then wires call, SMS and email buttons to CallEmailSmsHelper. The click lambdas read those
 * fields only when tapped. The activity's intent must therefore carry the extras before the
 * fragment's view is built.
 */
package com.evveren.user.shift.mainactivity.friends.cardview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evveren.user.shift.R;

import app.base.CallEmailSmsHelper;

import app.databinding.FriendListItemBinding;

public class CardDetailFragment extends Fragment {

  /**
   * Binding for the inflated layout; it is reassigned on every onCreateView, so it always refers
   * to the most recently created view.
   */
  private FriendListItemBinding b;
  private CallEmailSmsHelper call_email_sms;
  /**
   * Values copied from the activity intent; the button handlers read these fields when tapped, not
   * when they are wired.
   */
  private String mobileNumber, phoneNumber, faxNumber, email, homepage, zipCode, address, addressDetail;

  /**
   * Factory that attaches an empty argument bundle; nothing is passed through it, since all
   * displayed data comes from the activity's intent instead.
   */
  public static CardDetailFragment newInstance() {
    Bundle bundle = new Bundle();
    CardDetailFragment cardDetailFragment = new CardDetailFragment();
    cardDetailFragment.setArguments(bundle);
    return cardDetailFragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    b = DataBindingUtil.inflate(inflater, R.layout.fragment_ocr_tab1, container, false);
    call_email_sms = new CallEmailSmsHelper(requireContext());

    // requireActivity() throws IllegalStateException when the fragment is not attached, and
    // getStringExtra gives null for a missing key; the checks below handle null for every value
    // except the three address parts.
    mobileNumber = requireActivity().getIntent().getStringExtra("mobileNumber"); // 휴대번호
    phoneNumber = requireActivity().getIntent().getStringExtra("phoneNumber"); // 회사번호
    faxNumber = requireActivity().getIntent().getStringExtra("faxNumber");
    email = requireActivity().getIntent().getStringExtra("email");
    homepage = requireActivity().getIntent().getStringExtra("homepage");
    zipCode = requireActivity().getIntent().getStringExtra("zipCode");
    address = requireActivity().getIntent().getStringExtra("address");
    addressDetail = requireActivity().getIntent().getStringExtra("addressDetail");

    // A null or empty value hides the whole row, so no blank entry is shown; a non-empty value is
    // written into the row's text view.
    if(mobileNumber == null || mobileNumber.equals("")) {
      b.mobileNumberLayout.setVisibility(View.GONE);
    }
    else {
      b.mobileNumberText.setText(mobileNumber);
    }

    if(email == null || email.equals("")) {
      b.emailLayout.setVisibility(View.GONE);
    }
    else {
      b.emailText.setText(email);
    }

    if(phoneNumber == null || phoneNumber.equals("")) {
      b.phoneNumberLayout.setVisibility(View.GONE);
    }
    else {
      b.phoneNumberText.setText(phoneNumber);
    }

    if(faxNumber == null || faxNumber.equals("")){
      b.faxNumberLayout.setVisibility(View.GONE);
    }
    else {
      b.faxNumberText.setText(faxNumber);
    }

    // The address block is hidden only when all three parts are empty. These three extras must be
    // non-null, because equals is called on them directly and a missing extra would throw
    // NullPointerException.
    if(zipCode.equals("")&&address.equals("")&&addressDetail.equals("")){
      b.addressLayout.setVisibility(View.GONE);
    }
    else {
      // Each part is then shown or hidden on its own: with zipCode "", address "Main St" and
      // addressDetail "", the block stays visible but only addressText remains.
      b.addressLayout.setVisibility(View.VISIBLE);
      b.zipCodeText.setText(zipCode);
      if(zipCode.equals("")){
        b.zipCodeText.setVisibility(View.GONE);
      }
      b.addressText.setText(address);
      if (address.equals("")){
        b.addressText.setVisibility(View.GONE);
      }
      b.addressDetailText.setText(addressDetail);
      if (addressDetail.equals("")){
        b.addressDetailText.setVisibility(View.GONE);
      }
    }

    if(homepage == null || homepage.equals("")){
      b.homepageLayout.setVisibility(View.GONE);
    }
    else {
      b.homepageText.setText(homepage);
    }

    // Handlers are set on four buttons here; each lambda passes the field's value at click time to
    // the helper, with mobileNumber used for both the call and the SMS action.
    b.mobileCallButton.setOnClickListener(v -> call_email_sms.call(requireContext(), mobileNumber));
    b.mobileSmsButton.setOnClickListener(v -> call_email_sms.sendSms(requireContext(), mobileNumber));
    b.emailButton.setOnClickListener(v -> call_email_sms.sendEmail(getContext(), email));
    b.phoneCallButton.setOnClickListener(v -> call_email_sms.call(requireContext(), phoneNumber));

    return b.getRoot();
  }
}
