/*
 * Shows a card's contact details on a preview tab, taken from the hosting activity's intent
 * extras. onCreateView inflates the binding, and getData copies the extras into labels and shows
 * or hides six rows depending on whether their labels are empty. Only when a mobile number is
 * shown does fetchCompanyService let VisibilityChecker adjust that row using the saved company
 * code. Tapping the email or phone icon hands that label's current text to CallEmailSmsHelper.
 */
package app.preview;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evveren.user.shift.R;
import com.google.firebase.auth.FirebaseAuth;

import app.base.CallEmailSmsHelper;
import app.base.VisibilityChecker;

import app.databinding.LinearInfoBinding;

public class PreviewForeignTabFragment extends Fragment  {
    private CallEmailSmsHelper actionHelper = new CallEmailSmsHelper(getContext());
    LinearInfoBinding binding;





    /**
     * Filled by getData from intent extras; a missing extra leaves the field null.
     */
    String phoneNumber, mobileNumber, faxNumber, state, city, street, etcAddress, postalCode, email,homepage;


    /**
     * Reads company_code from Company_Service, the file CompanyNameAdapter writes for any service
     * type other than "additional", and falls back to "" when none is saved.
     */
    private void fetchCompanyService(){
        VisibilityChecker visibilityChecker = new VisibilityChecker();
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("Company_Service", 0);
        String userCode = FirebaseAuth.getInstance().getUid();
        String country = "BE";
        // The checker gets the same row that getData toggled for the mobile number and runs after
        // it, so its decision is the last one applied.
        visibilityChecker.updateVisibility(getContext(), userCode, country, binding.fifthLinear,sharedPreferences.getString("company_code",""),"");
    }




    /********************  Get Data *************************/

    private void getData() {
        // Values come from the activity's intent, so every tab hosted by the same activity reads
        // the same extras.
        Intent myIntent = requireActivity().getIntent();
        String mobileCountry = myIntent.getStringExtra("mobileCountry");
        mobileNumber = myIntent.getStringExtra("mobileNumber");
        email = myIntent.getStringExtra("email");
        String phoneCountry = myIntent.getStringExtra("phoneCountry");
        phoneNumber = myIntent.getStringExtra("phoneNumber");
        String faxCountry = myIntent.getStringExtra("faxCountry");
        faxNumber = myIntent.getStringExtra("faxNumber");
        String zipCode = myIntent.getStringExtra("zipCode");
        String address = myIntent.getStringExtra("address");
        String addressDetail = myIntent.getStringExtra("addressDetail");
        postalCode = myIntent.getStringExtra("postal");
        state = myIntent.getStringExtra("state");
        city = myIntent.getStringExtra("city");
        street = myIntent.getStringExtra("street");
        etcAddress = myIntent.getStringExtra("etc");
        homepage = myIntent.getStringExtra("homepage");
        String companyName = myIntent.getStringExtra("companyName");

        // Labels and rows are paired crosswise: sixthLabel (mobile) controls fifthLinear,
        // fifthLabel (email) secondLinear, fourthLabel (phone) firstLinear, seventhLabel (fax)
        // thirdLinear, titleText (postal) topLinear and thirdLabel (homepage) fourthLinear.
        binding.sixthLabel.setText(mobileNumber);
        binding.fifthLabel.setText(email);
        binding.fourthLabel.setText(phoneNumber);
        binding.seventhLabel.setText(faxNumber);
        binding.titleText.setText(postalCode);
        // With etc "3F" and street "Main St" this gives "3F Main St"; an empty etc leaves just the
        // street. A null etc is treated as empty.
        String fullAddress1 = etcAddress + " " + street;
        if (etcAddress == null || etcAddress.equals("")) fullAddress1 = street;
        binding.firstLabel.setText(fullAddress1);
        binding.secondLabel.setText(city + " " + state);
        binding.thirdLabel.setText(homepage);


        // Visibility is decided from the label text rather than the extras, and TextView shows
        // null as empty text, so a missing extra also hides its row.
        if(binding.sixthLabel.getText().toString().equals("")){
            binding.fifthLinear.setVisibility(View.GONE);
        }else{
            binding.fifthLinear.setVisibility(View.VISIBLE);
        }

        if(binding.fifthLabel.getText().toString().equals("")){
            binding.secondLinear.setVisibility(View.GONE);
        }else{
            binding.secondLinear.setVisibility(View.VISIBLE);
        }

        if(binding.fourthLabel.getText().toString().equals("")){
            binding.firstLinear.setVisibility(View.GONE);
        }else{
            binding.firstLinear.setVisibility(View.VISIBLE);
        }

        if(binding.seventhLabel.getText().toString().equals("")){
            binding.thirdLinear.setVisibility(View.GONE);
        }else{
            binding.thirdLinear.setVisibility(View.VISIBLE);
        }


        if(binding.titleText.getText().toString().equals("")){
            binding.topLinear.setVisibility(View.GONE);
        }else{
            binding.topLinear.setVisibility(View.VISIBLE);
        }

        if(binding.thirdLabel.getText().toString().equals("")){
            binding.fourthLinear.setVisibility(View.GONE);
        }else{
            binding.fourthLinear.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Stores the card type under ARG_CARDTYPE for onCreateView to read back.
     */
    public static PreviewForeignTabFragment newInstance(String cardType) {


        Bundle args = new Bundle();
        PreviewForeignTabFragment fragment = new PreviewForeignTabFragment();
        args.putString("ARG_CARDTYPE", cardType);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_preview_foreign_tab2, container, false);
        View view = binding.getRoot();

        String ctype = "";
        if (getArguments() != null) {
            ctype = getArguments().getString("ARG_CARDTYPE");
        }

        // getData must run before the check below, because the check reads the mobile label that
        // getData fills.
        getData();
        if(!binding.sixthLabel.getText().toString().equals("")){
            fetchCompanyService();
        }
        /**************** Event Handler **************************/


        binding.secondIcon.setOnClickListener(view12 -> actionHelper.sendEmail(requireContext(),binding.fifthLabel.getText().toString()));




        // The number is read from the label when the icon is tapped, so it matches what is on
        // screen.
        binding.iconImage.setOnClickListener(view1 -> actionHelper.callNumber(requireContext(),binding.fourthLabel.getText().toString()));


        return view;
    }

}
