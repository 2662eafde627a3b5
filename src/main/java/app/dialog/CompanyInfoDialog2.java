/*
 * Shows one company's details in a bottom sheet, loaded from the server by company code.
 * onCreateView starts the request and wires every tap handler at once, but the handlers read
 * fields that only the response fills, so a tap before the answer arrives works on null values.
 * The response copies an entry's values into the fields, writes them into the texts and hides each
 * section whose values are empty. onStart then sizes the sheet to its content and expands it. The
 * code and the fallback name are saved and restored across recreation.
 */
package app.dialog;

import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.converter.gson.GsonConverterFactory;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import app.api.CompanyCardApi;
import app.api.CompanyDetail;
import app.api.CompanyDetailList;
import app.base.Logger;
import app.base.SharedToast;
import app.databinding.DetailBinding;

import com.evveren.user.shift.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.net.UnknownHostException;
import java.util.List;

public class CompanyInfoDialog2 extends BottomSheetDialogFragment {
    private DetailBinding binding;

    /**
     * companyCode selects the company on the server; defaultName is shown when the server has no
     * name for it or returns no data at all.
     */
    private String companyCode;
    private String defaultName;
    /**
     * Field names and the getters that fill them differ, so go by the assignments in onResponse.
     * For example, websiteUrl takes getPromotionTitle and is shown in ninthText, while lineUrl
     * takes getSecondNewsTitle and labels fifthText, whose tap opens youtubeUrl from
     * getSecondNewsUrl.
     */
    private String companyName;
    private String companyNameAlt;
    private String companyType;
    private String companyZip;
    private String companyArea;
    private String companyCity;
    private String companyAddressLine;
    private String companyAddress;
    private String companyAddressDetail;
    private String companyFax;
    private String companyEmail;
    private String companyPhoneFull;
    private String companyTel;
    private String companyMobile;
    private String companyDescription;
    private String websiteUrl;
    private String facebookUrl;
    private String instagramUrl;
    private String phoneNumber;
    private String extraLink1;
    private String extraLink2;
    private String extraLink3;
    private String extraLink4;
    private String promotionUrl;
    private String mapUrl;
    private String lineUrl;
    private String youtubeUrl;
    private String twitterUrl;
    private String tiktokUrl;
    private String blogTitle;
    private String blogUrl;
    private String reservationUrl;
    private String contactUrl;

    /**
     * Used by the framework when it recreates the sheet; companyCode and defaultName then come
     * from the saved state in onCreate.
     */
    public CompanyInfoDialog2() {
    }

    public CompanyInfoDialog2(String companyCode, String defaultName) {
        this.companyCode = companyCode;
        this.defaultName = defaultName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the system recreates gets its company back and loads it again.
        if (savedInstanceState != null) {
            companyCode = savedInstanceState.getString("companyCode");
            defaultName = savedInstanceState.getString("defaultName");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only these two values are saved; every other field is refilled by the request that
        // onCreateView starts again.
        outState.putString("companyCode", companyCode);
        outState.putString("defaultName", defaultName);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.log("onCreateView");
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_companyinfo, container, false);

        // Runs asynchronously. binding is already inflated, and Retrofit delivers the callback on
        // the main thread only after this method has returned, so the callback can write views
        // directly.
        Retrofit_Company_Info();

        // Opens the promotion sheet on the child fragment manager, so it belongs to this sheet,
        // and passes it the three values filled from the promotion getters.
        binding.ninthText.setOnClickListener(v -> {
            CompanyPromotionDialog dialog = new CompanyPromotionDialog(requireContext(), websiteUrl, facebookUrl, instagramUrl);
            dialog.show(getChildFragmentManager(), "BSDialogCompanyPromotion");
        });

        // Each of the four extra rows opens its own link; rows with an empty link are hidden once
        // the response is in.
        binding.fifthConstraint.setOnClickListener(v -> openUrl(extraLink1));

        binding.eighthConstraint.setOnClickListener(v -> openUrl(extraLink2));

        binding.ninthConstraint.setOnClickListener(v -> openUrl(extraLink3));

        binding.seventhConstraint.setOnClickListener(v -> openUrl(extraLink4));

        // The five link texts each show a news title and open the matching news URL. fourthText
        // shows promotionUrl (first title) and, through openWebsite, opens mapUrl (first URL);
        // fifth to eighth follow the second to fifth entries.
        binding.fourthText.setOnClickListener(this::openWebsite);

        binding.fifthText.setOnClickListener(v -> openUrl(youtubeUrl));

        binding.sixthText.setOnClickListener(v -> openUrl(tiktokUrl));

        binding.seventhText.setOnClickListener(v -> openUrl(blogUrl));

        binding.eighthText.setOnClickListener(v -> openUrl(contactUrl));

        binding.actionButton.setOnClickListener(v -> dismiss());

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // While a dialog exists, the coordinator root is asked to match its parent's height before
        // layout runs.
        View coordinatorRoot = binding.coordinatorRoot;
        if (dialog != null) {
            ViewGroup.LayoutParams params = coordinatorRoot.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // getView is non-null here because onCreateView returned the inflated root.
        View view2 = getView();
        // Posted so that it runs after the pending layout pass, when the view has a measured
        // height to hand to the behavior.
        view2.post(() -> adjustBottomSheetHeight(view2, coordinatorRoot));
    }

    /**
     * The content view's parent sits in a CoordinatorLayout, and its layout params carry the
     * BottomSheetBehavior. Using the measured content height as the peek height lets the collapsed
     * sheet show all of it, and the state is then set to expanded.
     */
    private static void adjustBottomSheetHeight(View view, View coordinatorRoot) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams();
        BottomSheetBehavior<?> behavior = (BottomSheetBehavior<?>) params.getBehavior();
        behavior.setPeekHeight(view.getMeasuredHeight());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        // coordinatorRoot의 부모 배경을 투명으로 변경
        View root = (View) coordinatorRoot.getParent();
        root.setBackgroundColor(Color.TRANSPARENT);
    }

    private void openWebsite(View view) {
        openUrl(mapUrl);
    }

    /**
     * Any failure is swallowed. A null URL makes Uri.parse throw, and a URL that no installed app
     * can open makes startActivity throw; in both cases the tap does nothing.
     */
    private void openUrl(String url) {
        try {
            Intent openURL = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(openURL);
        } catch (Exception e) {
        }
    }

    /**
     * Builds a new Retrofit client per call and enqueues getCompanyInfo for companyCode. The
     * callback fills the fields and views, or falls back to defaultName.
     */
    private void Retrofit_Company_Info() {
        // Logging interceptor, created but not attached to the client
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // HTTP client
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();

        CompanyCardApi apiService = retrofit.create(CompanyCardApi.class);

        Call<CompanyDetailList> call = apiService.getCompanyInfo(companyCode);
        call.enqueue(new Callback<CompanyDetailList>() {
            @Override
            public void onResponse(Call<CompanyDetailList> call, Response<CompanyDetailList> response) {
                // response.body() is null for a non-2xx response, so the body is checked along
                // with isSuccessful before the list is read.
                CompanyDetailList detailList = response.body();
                if (response.isSuccessful() && detailList != null && !detailList.getCompanyDetails().isEmpty()) {
                    List<CompanyDetail> resultList = detailList.getCompanyDetails();
                    // Each pass overwrites every field, so only the last entry of the list is
                    // used.
                    for (int i = 0; i < resultList.size(); i++) {
                        Logger.log("1");
                        companyName = resultList.get(i).getCompanyName();
                        companyNameAlt = resultList.get(i).getCompanyCode();
                        companyType = resultList.get(i).getFirstNoticeTitle();
                        companyZip = resultList.get(i).getFirstNoticeContent();
                        companyArea = resultList.get(i).getFirstNoticeOriFile();
                        companyCity = resultList.get(i).getFirstNoticeSavePath();
                        companyAddressLine = resultList.get(i).getSecondNoticeTitle();
                        companyAddress = resultList.get(i).getSecondNoticeContent();
                        companyAddressDetail = resultList.get(i).getSecondNoticeOriFile();
                        companyFax = resultList.get(i).getSecondNoticeSavePath();
                        companyEmail = resultList.get(i).getThirdNoticeTitle();
                        companyPhoneFull = resultList.get(i).getThirdNoticeContent();
                        companyTel = resultList.get(i).getThirdNoticeOriFile();
                        companyMobile = resultList.get(i).getThirdNoticeSavePath();
                        companyDescription = resultList.get(i).getContent();
                        websiteUrl = resultList.get(i).getPromotionTitle();
                        facebookUrl = resultList.get(i).getPromotionContent();
                        instagramUrl = resultList.get(i).getPromotionUrl();
                        phoneNumber = resultList.get(i).getHistoryContent();
                        extraLink1 = resultList.get(i).getFirstIntroUrl();
                        extraLink2 = resultList.get(i).getSecondIntroUrl();
                        extraLink3 = resultList.get(i).getThirdIntroUrl();
                        extraLink4 = resultList.get(i).getFourthIntroUrl();
                        promotionUrl = resultList.get(i).getFirstNewsTitle();
                        mapUrl = resultList.get(i).getFirstNewsUrl();
                        lineUrl = resultList.get(i).getSecondNewsTitle();
                        youtubeUrl = resultList.get(i).getSecondNewsUrl();
                        twitterUrl = resultList.get(i).getThirdNewsTitle();
                        tiktokUrl = resultList.get(i).getThirdNewsUrl();
                        blogTitle = resultList.get(i).getFourthNewsTitle();
                        blogUrl = resultList.get(i).getFourthNewsUrl();
                        reservationUrl = resultList.get(i).getFifthNewsTitle();
                        contactUrl = resultList.get(i).getFifthNewsUrl();
                    }

                    // Example: companyName "" with defaultName "Acme" shows "Acme". If defaultName
                    // is also empty, the check below hides secondLayout.
                    if (companyName.equals("")) {
                        binding.thirdText.setText(defaultName);
                    } else {
                        binding.thirdText.setText(companyName);
                    }
                    binding.secondText.setText(companyDescription);
                    // Each value is wrapped in u tags and parsed as HTML, which underlines it; any
                    // markup inside the value is rendered too.
                    binding.ninthText.setText(Html.fromHtml("<u>" + websiteUrl + "</u>"));
                    binding.titleText.setText(phoneNumber);
                    binding.fourthText.setText(Html.fromHtml("<u>" + promotionUrl + "</u>"));
                    binding.fifthText.setText(Html.fromHtml("<u>" + lineUrl + "</u>"));
                    binding.sixthText.setText(Html.fromHtml("<u>" + twitterUrl + "</u>"));
                    binding.seventhText.setText(Html.fromHtml("<u>" + blogTitle + "</u>"));
                    binding.eighthText.setText(Html.fromHtml("<u>" + reservationUrl + "</u>"));

                    // Tests the text actually shown, so the fallback name counts.
                    if (binding.thirdText.getText().toString().equals("")) {
                        binding.secondLayout.setVisibility(View.GONE);
                    } else {
                        binding.secondLayout.setVisibility(View.VISIBLE);
                    }

                    // firstLayout follows companyDescription, the value shown in secondText.
                    if (companyDescription.equals("")) {
                        binding.firstLayout.setVisibility(View.GONE);
                    } else {
                        binding.firstLayout.setVisibility(View.VISIBLE);
                    }

                    // The extra-link box is hidden only when all four links are empty; otherwise
                    // each row shows only if its own link is set. Example: with only extraLink3
                    // set, sixthBox shows with ninthConstraint alone.
                    if (extraLink1.equals("") && extraLink2.equals("") && extraLink3.equals("") && extraLink4.equals("")) {
                        binding.sixthBox.setVisibility(View.GONE);
                    } else {
                        binding.sixthBox.setVisibility(View.VISIBLE);
                        if (extraLink1.equals("")) {
                            binding.fifthConstraint.setVisibility(View.GONE);
                        } else {
                            binding.fifthConstraint.setVisibility(View.VISIBLE);
                        }
                        if (extraLink2.equals("")) {
                            binding.eighthConstraint.setVisibility(View.GONE);
                        } else {
                            binding.eighthConstraint.setVisibility(View.VISIBLE);
                        }
                        if (extraLink3.equals("")) {
                            binding.ninthConstraint.setVisibility(View.GONE);
                        } else {
                            binding.ninthConstraint.setVisibility(View.VISIBLE);
                        }
                        if (extraLink4.equals("")) {
                            binding.seventhConstraint.setVisibility(View.GONE);
                        } else {
                            binding.seventhConstraint.setVisibility(View.VISIBLE);
                        }
                    }

                    // fourthLayout follows websiteUrl, the value ninthText shows.
                    if (websiteUrl.equals("")) {
                        binding.fourthLayout.setVisibility(View.GONE);
                    } else {
                        binding.fourthLayout.setVisibility(View.VISIBLE);
                    }

                    // boxLayout follows phoneNumber, the value titleText shows.
                    if (phoneNumber.equals("")) {
                        binding.boxLayout.setVisibility(View.GONE);
                    } else {
                        binding.boxLayout.setVisibility(View.VISIBLE);
                    }

                    // Follows the same pattern as the extra links, but each row's visibility
                    // depends on its title, not on the URL its tap opens. A row with a title and
                    // an empty URL therefore stays visible.
                    if (promotionUrl.equals("") && lineUrl.equals("") && twitterUrl.equals("") && blogTitle.equals("") && reservationUrl.equals("")) {
                        binding.thirdLayout.setVisibility(View.GONE);
                    } else {
                        binding.thirdLayout.setVisibility(View.VISIBLE);
                        if (promotionUrl.equals("")) {
                            binding.fourthText.setVisibility(View.GONE);
                        } else {
                            binding.fourthText.setVisibility(View.VISIBLE);
                        }
                        if (lineUrl.equals("")) {
                            binding.fifthText.setVisibility(View.GONE);
                        } else {
                            binding.fifthText.setVisibility(View.VISIBLE);
                        }
                        if (twitterUrl.equals("")) {
                            binding.sixthText.setVisibility(View.GONE);
                        } else {
                            binding.sixthText.setVisibility(View.VISIBLE);
                        }
                        if (blogTitle.equals("")) {
                            binding.seventhText.setVisibility(View.GONE);
                        } else {
                            binding.seventhText.setVisibility(View.VISIBLE);
                        }
                        if (reservationUrl.equals("")) {
                            binding.eighthText.setVisibility(View.GONE);
                        } else {
                            binding.eighthText.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // An unsuccessful response, a missing body or an empty list (a code the server
                    // does not know) only sets the fallback name; all other views keep their
                    // layout defaults.
                    binding.thirdText.setText(defaultName);
                }
            }

            @Override
            public void onFailure(Call<CompanyDetailList> call, Throwable t) {
                // Only an unresolved host is reported, and only while the sheet is attached;
                // other failures are silent.
                if (t instanceof UnknownHostException && getContext() != null) {
                    new SharedToast(requireContext(), requireContext().getString(R.string.network_is_not_connected));
                }
            }
        });
    }
}
