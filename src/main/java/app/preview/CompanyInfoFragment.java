/*
 * Shows a company profile card. It inflates the preview layout and picks a preferences file from
 * the card type in its arguments. It then fetches company details with Volley, using the company
 * code stored in that file. onCreateView must run setupViews before requestCompanyInfo, because
 * setupViews assigns preferences and the request then reads it. The response handler fills the
 * title and content views, stores four intro URLs in fields, and hides each row or section whose
 * text or URL stays empty. Tapping the underlined subtitle opens the corporate services page.
 */
package app.preview;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evveren.user.shift.R;

import app.base.CompanyRequests;

import app.databinding.ProfileCardBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.toolbox.Volley;

public class CompanyInfoFragment extends Fragment {

    /**
     * Set in onCreateView and read by every other method, so setupViews and showCompanyInfo can
     * only run after inflation.
     */
    ProfileCardBinding binding;
    /**
     * Read from the ARG_CARDTYPE argument. "company" or "additional" selects the preferences file
     * in setupViews.
     */
    String cardType;
    private SharedPreferences preferences;

    /**
     * Filled from the response and read at the end of showCompanyInfo to decide which intro rows
     * show. They start as "", so before any response all four count as empty.
     */
    private String firstIntroUrl = "", secondIntroUrl = "", thirdIntroUrl = "", fourthIntroUrl = "";



    private void requestCompanyInfo(){
        // The company code comes from whichever preferences file setupViews chose; a missing key
        // sends an empty code.
        String companyCode = preferences.getString("company_code", "");
        // Volley delivers responses on the main thread, so showCompanyInfo can change the views
        // directly.
        Response.Listener<String> listener = (String response) -> showCompanyInfo(response);
        CompanyRequests.CompanyInfoRequest request = new CompanyRequests().new CompanyInfoRequest(companyCode, listener);
        // Each call builds its own request queue; requireContext throws if the fragment is not
        // attached.
        Volley.newRequestQueue(requireContext()).add(request);
    }

    private void setupViews(){
        // Wrapping the text in <u> tags makes Html.fromHtml render it underlined, marking it as
        // the link set up in onCreateView.
        binding.subTitleTv.setText(Html.fromHtml("<u>" +requireContext().getString(R.string.Sign_up_for_corporate_service)+ "</u>"));

        // The two card types read separate stores, so the same keys can hold different values for
        // company and additional cards.
        if(cardType.equals("company")){
            preferences = requireContext().getSharedPreferences("Company_Service", Context.MODE_PRIVATE);
        }else if(cardType.equals("additional")){
            preferences = requireContext().getSharedPreferences("Add_Company_Service", Context.MODE_PRIVATE);
        }

        // A stored value of exactly "Join" shows the top layout and hides the twelfth; any other
        // value, including a missing key read as "", does the reverse.
        String s = preferences.getString("Check_C_code", "");
        if(s.equals("Join")){
            binding.twelfthLayout.setVisibility(View.GONE);
            binding.topLayout.setVisibility(View.VISIBLE);

        }else{
            binding.topLayout.setVisibility(View.GONE);
            binding.twelfthLayout.setVisibility(View.VISIBLE);

        }


    }


    private void showCompanyInfo(String response){

        JSONObject jObj = null;
        try {
            jObj = new JSONObject(response);
            // Every element of json_company_info writes to the same views and URL fields, so when
            // there are several elements only the last one's values remain.
            JSONArray array = jObj.getJSONArray("json_company_info");
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);

                binding.fifteenthTv.setText(Html.fromHtml("<u>" +jsonObject.getString("company_notice_first_title")+ "</u>"));

                binding.thirteenthTv.setText(Html.fromHtml("<u>" +jsonObject.getString("company_notice_second_title")+ "</u>"));

                binding.fourteenthTv.setText(Html.fromHtml("<u>" +jsonObject.getString("company_notice_third_title")+ "</u>"));

                binding.titleTv.setText(jsonObject.getString("company_name"));
                binding.fourthTitleTv.setText(jsonObject.getString("company_info_content"));

                binding.nineteenthTv.setText(Html.fromHtml("<u>" +jsonObject.getString("company_info_promotion_title")+ "</u>"));

                binding.thirdTitleTv.setText(jsonObject.getString("company_info_history_content"));


                binding.tenthTv.setText(Html.fromHtml("<u>" +jsonObject.getString("company_info_first_news_title")+ "</u>"));

                binding.sixthTv.setText(Html.fromHtml("<u>" +jsonObject.getString("company_info_second_news_title")+ "</u>"));

                binding.seventhTv.setText(Html.fromHtml("<u>" +jsonObject.getString("company_info_third_news_title")+ "</u>"));

                binding.eighthTv.setText(Html.fromHtml("<u>" +jsonObject.getString("company_info_fourth_news_title")+ "</u>"));

                binding.ninthTv.setText(Html.fromHtml("<u>" +jsonObject.getString("company_info_Fifth_news_title")+ "</u>"));
                // getString throws when a key is absent, which jumps to the catch. Fields assigned
                // before that key keep their new values, and later ones keep their old values.
                firstIntroUrl = jsonObject.getString("company_info_first_intro_url");
                secondIntroUrl = jsonObject.getString("company_info_second_intro_url");
                thirdIntroUrl = jsonObject.getString("company_info_third_intro_url");
                fourthIntroUrl = jsonObject.getString("company_info_fourth_intro_url");

            }
        } catch (JSONException e) {

        }
        // The hiding below runs whether or not parsing finished. The notice section is hidden only
        // when all three titles are empty; otherwise the empty ones are hidden one by one. For
        // example, with only the second title set, the section stays and the fifteenth and
        // fourteenth views are hidden.
        if(binding.fifteenthTv.getText().toString().equals("")
                && binding.thirteenthTv.getText().toString().equals("")
                && binding.fourteenthTv.getText().toString().equals("")){
            binding.sixteenthLayout.setVisibility(View.GONE);

        }

        // These checks only hide; nothing in them makes a text view visible again.
        if(binding.fifteenthTv.getText().toString().equals("")){
            binding.fifteenthTv.setVisibility(View.GONE);
        }

        if(binding.thirteenthTv.getText().toString().equals("")){
            binding.thirteenthTv.setVisibility(View.GONE);
        }

        if(binding.fourteenthTv.getText().toString().equals("")){
            binding.fourteenthTv.setVisibility(View.GONE);
        }

        if(binding.nineteenthTv.getText().toString().equals("")){
            binding.twentiethLayout.setVisibility(View.GONE);
        }

        if(binding.fourthTitleTv.getText().toString().equals("")){
            binding.fifthLayout.setVisibility(View.GONE);
        }

        if(binding.thirdTitleTv.getText().toString().equals("")){
            binding.fourthLayout.setVisibility(View.GONE);
        }

        // The news section follows the same rule as the notices, across five titles.
        if(binding.tenthTv.getText().toString().equals("") && binding.sixthTv.getText().toString().equals("") &&
                binding.seventhTv.getText().toString().equals("") && binding.eighthTv.getText().toString().equals("") &&
                binding.ninthTv.getText().toString().equals("")) {
            binding.eleventhLayout.setVisibility(View.GONE);

        }

        if(binding.tenthTv.getText().toString().equals("")){
            binding.tenthTv.setVisibility(View.GONE);
        }

        if(binding.sixthTv.getText().toString().equals("")){
            binding.sixthTv.setVisibility(View.GONE);
        }

        if(binding.seventhTv.getText().toString().equals("")){
            binding.seventhTv.setVisibility(View.GONE);
        }

        if(binding.eighthTv.getText().toString().equals("")){
            binding.eighthTv.setVisibility(View.GONE);
        }

        if(binding.ninthTv.getText().toString().equals("")){
            binding.ninthTv.setVisibility(View.GONE);
        }



        // The intro section is hidden only when all four URLs are empty. Each row then follows
        // its own URL.
        if(firstIntroUrl.equals("") && secondIntroUrl.equals("") && thirdIntroUrl.equals("") && fourthIntroUrl.equals("")){
            binding.thirdLayout.setVisibility(View.GONE);
        }else{
            binding.thirdLayout.setVisibility(View.VISIBLE);
            // Intro rows map to the URLs in order: the first to secondLayout, the second to
            // seventeenthLayout, the third to eighteenthLayout and the fourth to fifthLayout2.
            if(firstIntroUrl.equals("")){
                binding.secondLayout.setVisibility(View.GONE);
            }else{
                binding.secondLayout.setVisibility(View.VISIBLE);

            }

            if(secondIntroUrl.equals("")){
                binding.seventeenthLayout.setVisibility(View.GONE);
            }else{
                binding.seventeenthLayout.setVisibility(View.VISIBLE);

            }

            if(thirdIntroUrl.equals("")){
                binding.eighteenthLayout.setVisibility(View.GONE);
            }else{
                binding.eighteenthLayout.setVisibility(View.VISIBLE);

            }

            if(fourthIntroUrl.equals("")){
                binding.fifthLayout2.setVisibility(View.GONE);
            }else{
                binding.fifthLayout2.setVisibility(View.VISIBLE);

            }
        }
    }



    public CompanyInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the card type under the key that onCreateView reads. The value survives when the
     * system recreates the fragment from its arguments.
     */
    public static CompanyInfoFragment newInstance(String cardType) {
        Bundle args = new Bundle();
        CompanyInfoFragment fragment = new CompanyInfoFragment();
        args.putString("ARG_CARDTYPE", cardType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_preview_kor_tab5, container, false);

        if (getArguments() != null) {
            cardType = getArguments().getString("ARG_CARDTYPE");
        }


        setupViews();

        requestCompanyInfo();

        // ACTION_VIEW lets the system route the page to an app that handles web links.
        binding.subTitleTv.setOnClickListener(view ->{
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://service.example/corporateServices.html"));
            startActivity(intent);
        });




        return binding.getRoot();
    }
}
