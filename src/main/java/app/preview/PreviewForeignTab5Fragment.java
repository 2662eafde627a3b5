/*
 * Shows a company information preview. setupCorporateButtons chooses a SharedPreferences file by
 * card type and switches between a sign-up link and the company name block. requestCompanyInfo
 * then reads company_code from that same preferences object, so it must run second, and sends a
 * Volley request. parseCompanyInfo fills the text fields from the JSON reply and hides any rows
 * and blocks that came back empty. The four intro URLs are shared state: the parser fills them,
 * and the intro block's visibility depends on them.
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

import app.databinding.ListItemBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.toolbox.Volley;

public class PreviewForeignTab5Fragment extends Fragment {
    String cardType;

    /**
     * They start as empty strings so the intro rows are hidden when the reply does not set them.
     */
    private String firstIntroUrl = "", secondIntroUrl = "", thirdIntroUrl = "", fourthIntroUrl = "";

    ListItemBinding binding;
    /**
     * Assigned only in setupCorporateButtons, and only when the card type is "company" or
     * "additional".
     */
    private SharedPreferences preferences;



    /**
     * A missing company_code is sent as an empty string. Volley calls the listener on the main
     * thread, so parseCompanyInfo can update views directly.
     */
    private void requestCompanyInfo() {
        String code = preferences.getString("company_code", "");

        Response.Listener<String> listener = response -> parseCompanyInfo(response);

        CompanyRequests.CompanyInfoRequest request = new CompanyRequests().new CompanyInfoRequest(code, listener);
        // A new request queue is created for each call.
        Volley.newRequestQueue(requireContext()).add(request);
    }

    private void setupCorporateButtons() {

        // Wrapping the text in a <u> tag through Html.fromHtml shows it underlined.
        binding.phoneText.setText(Html.fromHtml("<u>" + requireContext().getString(R.string.Sign_up_for_corporate_service) + "</u>"));

        // "company" reads the "Company_Service" file and "additional" reads "Add_Company_Service";
        // these keep the service settings of the two card types apart.
        if (cardType.equals("company")){

            // Service Join 가입 여부 확인
            preferences =  requireContext().getSharedPreferences("Company_Service", Context.MODE_PRIVATE);

        } else if (cardType.equals("additional")){

            preferences =  requireContext().getSharedPreferences("Add_Company_Service", Context.MODE_PRIVATE);
        }

        // Only the exact value "Join" shows the name block. Any other value, or a missing key,
        // shows the sign-up button instead.
        if (preferences.getString("Check_C_code","").equals("Join")){
            binding.buttonLayout.setVisibility(View.GONE);
            binding.nameLayout.setVisibility(View.VISIBLE);

        } else {

            binding.nameLayout.setVisibility(View.GONE);
            binding.buttonLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The reply must be an object with the array "json_company_info". Every entry overwrites the
     * same fields, so the last entry wins. A JSONException stops filling where it happens: fields
     * set before it keep their values, and the visibility checks below still run.
     */
    private void parseCompanyInfo(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("json_company_info");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);

                binding.rightText.setText(Html.fromHtml("<u>" + object.getString("company_notice_first_title") + "</u>"));
                binding.leftText.setText(Html.fromHtml("<u>" + object.getString("company_notice_second_title") + "</u>"));
                binding.centerText.setText(Html.fromHtml("<u>" + object.getString("company_notice_third_title") + "</u>"));
                binding.nameText.setText(object.getString("company_name"));
                binding.addressText.setText(object.getString("company_info_content"));

                binding.extraText.setText(Html.fromHtml("<u>" + object.getString("company_info_promotion_title") + "</u>"));
                binding.emailText.setText(object.getString("company_info_history_content"));


                binding.noteText.setText(Html.fromHtml("<u>" + object.getString("company_info_first_news_title") + "</u>"));
                binding.statusText.setText(Html.fromHtml("<u>" + object.getString("company_info_second_news_title") + "</u>"));
                binding.amountText.setText(Html.fromHtml("<u>" + object.getString("company_info_third_news_title") + "</u>"));
                binding.countText.setText(Html.fromHtml("<u>" + object.getString("company_info_fourth_news_title") + "</u>"));
                binding.timeText.setText(Html.fromHtml("<u>" + object.getString("company_info_Fifth_news_title") + "</u>"));

                firstIntroUrl = object.getString("company_info_first_intro_url");
                secondIntroUrl = object.getString("company_info_second_intro_url");
                thirdIntroUrl = object.getString("company_info_third_intro_url");
                fourthIntroUrl = object.getString("company_info_fourth_intro_url");


            }

        } catch (JSONException ignored) {
        }


        // The notice block is hidden only when all three titles are empty; each title is also
        // hidden on its own. An empty title wrapped in <u></u> still gives empty text, so it
        // counts as empty.
        if (binding.rightText.getText().toString().equals("") && binding.leftText.getText().toString().equals("") && binding.centerText.getText().toString().equals("")) {
            binding.noticeLayout.setVisibility(View.GONE);
        }

        if (binding.rightText.getText().toString().equals("")) {
            binding.rightText.setVisibility(View.GONE);
        }


        if (binding.leftText.getText().toString().equals("")) {
            binding.leftText.setVisibility(View.GONE);
        }


        if (binding.centerText.getText().toString().equals("")) {
            binding.centerText.setVisibility(View.GONE);
        }


        // These checks only ever hide a view; nothing in this method makes these rows visible
        // again.
        if (binding.extraText.getText().toString().equals("")) {
            binding.extraLayout.setVisibility(View.GONE);
        }

        if (binding.addressText.getText().toString().equals("")) {
            binding.addressLayout.setVisibility(View.GONE);
        }

        if (binding.emailText.getText().toString().equals("")) {
            binding.emailLayout.setVisibility(View.GONE);
        }


        // The news block is hidden only when all five news titles are empty; the separate checks
        // below then hide each empty title inside a block that is still shown.
        if (binding.noteText.getText().toString().equals("") && binding.statusText.getText().toString().equals("") && binding.amountText.getText().toString().equals("") && binding.countText.getText().toString().equals("") && binding.timeText.getText().toString().equals("")) {
            binding.noteLayout.setVisibility(View.GONE);
        }

        if (binding.noteText.getText().toString().equals(""))
            binding.noteText.setVisibility(View.GONE);

        if (binding.statusText.getText().toString().equals(""))
            binding.statusText.setVisibility(View.GONE);

        if (binding.amountText.getText().toString().equals(""))
            binding.amountText.setVisibility(View.GONE);

        if (binding.countText.getText().toString().equals(""))
            binding.countText.setVisibility(View.GONE);

        if (binding.timeText.getText().toString().equals(""))
            binding.timeText.setVisibility(View.GONE);


        // If the reply had no entries, or failed before these fields were read, the URLs stay
        // empty and the intro block is hidden.
        if (firstIntroUrl.equals("") && secondIntroUrl.equals("") && thirdIntroUrl.equals("") && fourthIntroUrl.equals("")) {
            binding.introLayout.setVisibility(View.GONE);
        } else {

            binding.introLayout.setVisibility(View.VISIBLE);

            // Each URL controls one row: the first controls phoneLayout, the second headerLayout,
            // the third contentLayout and the fourth statusLayout.
            if (firstIntroUrl.equals("")) {
                binding.phoneLayout.setVisibility(View.GONE);
            } else {
                binding.phoneLayout.setVisibility(View.VISIBLE);
            }

            if (secondIntroUrl.equals("")) {
                binding.headerLayout.setVisibility((View.GONE));

            } else {
                binding.headerLayout.setVisibility(View.VISIBLE);
            }

            if (thirdIntroUrl.equals("")) {
                binding.contentLayout.setVisibility(View.GONE);
            } else {
                binding.contentLayout.setVisibility(View.VISIBLE);
            }


            if (fourthIntroUrl.equals("")) {
                binding.statusLayout.setVisibility(View.GONE);

            } else {
                binding.statusLayout.setVisibility(View.VISIBLE);
            }

        }

    }


    /**
     * Stores the card type under ARG_CARDTYPE for onCreateView.
     */
    public static PreviewForeignTab5Fragment newInstance(String cardType) {
        Bundle args = new Bundle();

        PreviewForeignTab5Fragment fragment = new PreviewForeignTab5Fragment();
        args.putString("ARG_CARDTYPE", cardType);
        fragment.setArguments(args);

        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_preview_foreign_tab5, container, false);
        View v = binding.getRoot();

        if (getArguments() != null) {
            cardType = getArguments().getString("ARG_CARDTYPE");
        }

        // setupCorporateButtons must come first, because it assigns the preferences that
        // requestCompanyInfo reads.
        setupCorporateButtons();
        requestCompanyInfo();

        // Opens the corporate service page with an ACTION_VIEW intent, which the system hands to
        // an app that can view the address.
        binding.phoneText.setOnClickListener(v1 -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(  "https://cards.example/corporateServices.html"))));



        return v;
    }
}
