/*
 * Bottom sheet that fetches a company's details for a keyword from a web API and lays them out as
 * a title, an introduction, a promotion link and two groups of link rows. onCreateView inflates
 * the layout, shows the tagline if there is one, starts the request and wires the click handlers.
 * On a successful, non-empty reply, Retrofit_Company_Info copies the last company into the string
 * fields, sets the texts and hides each row or group whose source is empty. The click handlers
 * read those fields when tapped. The keyword, default name and tagline survive recreation through
 * the saved state bundle, and onStart expands the sheet to its content after layout.
 */
package app.dialog;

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

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.api.CompanyCardApi;
import app.api.CompanyDetail;
import app.api.CompanyDetailList;
import app.base.Logger;
import app.base.SharedToast;
import app.databinding.ScrollableDetailBinding;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.net.UnknownHostException;
import java.util.List;

public class CompanyInfoDialog extends BottomSheetDialogFragment {

    private String keyword;
    private String defaultName, tagline;
    private ScrollableDetailBinding binding;
    /**
     * Filled only by onResponse, from the last company in the reply; all are null until then, so a
     * click before the reply passes null to openUrl or to the promotion sheet.
     */
    private String companyName, companyId, phone, fax, email, website, mobile, description;
    private String businessHours, address, companyNameKo, ceoName, ceoTitle, ceoPhone, addressText;
    private String homepage, kakaoId, instagramId;
    private String introText;
    private String twitterUrl, linkedinUrl, youtubeLink, blogLink;
    private String phoneLink, emailLink, websiteLink, faxLink, facebookLink;
    private String mapUrl, blogUrl, youtubeUrl, instagramUrl, facebookUrl;

    public CompanyInfoDialog() {
    }

    /**
     * keyword selects the company on the server. defaultName becomes the subtitle when the reply
     * has no company or a blank company name, and tagline fills the optional notice row.
     */
    public CompanyInfoDialog(String keyword, String defaultName, String tagline) {
        this.keyword = keyword;
        this.defaultName = defaultName;
        this.tagline = tagline;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the system recreates gets its company back and loads it again.
        if (savedInstanceState != null) {
            keyword = savedInstanceState.getString("keyword");
            defaultName = savedInstanceState.getString("defaultName");
            tagline = savedInstanceState.getString("tagline");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("keyword", keyword);
        outState.putString("defaultName", defaultName);
        outState.putString("tagline", tagline);
    }

    private void Retrofit_Company_Info(){
        new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        // A new client is built on every call, with Gson turning the JSON reply into a
        // CompanyDetailList.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example/service/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(clientBuilder.build())
                .build();

        CompanyCardApi dataApi = retrofit.create(CompanyCardApi.class);
        // enqueue sends the request off the main thread, and Retrofit on Android delivers both
        // callbacks on the main thread, so they can touch the views directly.
        Call<CompanyDetailList> getData = dataApi.getCompanyInfo(keyword);
        getData.enqueue(new Callback<CompanyDetailList>() {
            @Override
            public void onFailure(Call<CompanyDetailList> call, Throwable t) {
                // Only an unknown host gets a toast, and only while the sheet is attached; any
                // other failure leaves the sheet as inflated, with no subtitle set.
                if (t instanceof UnknownHostException && getContext() != null){
                    new SharedToast(requireContext(), requireContext().getString(R.string.network_is_not_connected));
                }
            }

            @Override
            public void onResponse(Call<CompanyDetailList> call, Response<CompanyDetailList> response) {

                CompanyDetailList result = response.body();

                // A non-2xx reply, an empty body or an empty company list falls through to the
                // else branch, which only shows the default name.
                if (response.isSuccessful() && result != null && !result.getCompanyDetails().isEmpty()) {
                    List<CompanyDetail> fileDataList = result.getCompanyDetails();

                    // Every entry overwrites the same fields, so only the last company in the list
                    // is shown.
                    for (int i = 0; i < fileDataList.size(); i++) {
                        Logger.log("1");
                        companyName = fileDataList.get(i).getCompanyName();
                        companyId = fileDataList.get(i).getCompanyCode();
                        phone = fileDataList.get(i).getFirstNoticeTitle();
                        fax = fileDataList.get(i).getFirstNoticeContent();
                        email = fileDataList.get(i).getFirstNoticeOriFile();
                        website = fileDataList.get(i).getFirstNoticeSavePath();
                        mobile = fileDataList.get(i).getSecondNoticeTitle();
                        description = fileDataList.get(i).getSecondNoticeContent();
                        businessHours = fileDataList.get(i).getSecondNoticeOriFile();
                        address = fileDataList.get(i).getSecondNoticeSavePath();
                        companyNameKo = fileDataList.get(i).getThirdNoticeTitle();
                        ceoName = fileDataList.get(i).getThirdNoticeContent();
                        ceoTitle = fileDataList.get(i).getThirdNoticeOriFile();
                        ceoPhone = fileDataList.get(i).getThirdNoticeSavePath();
                        addressText = fileDataList.get(i).getContent();
                        homepage = fileDataList.get(i).getPromotionTitle();
                        kakaoId = fileDataList.get(i).getPromotionContent();
                        instagramId = fileDataList.get(i).getPromotionUrl();
                        introText = fileDataList.get(i).getHistoryContent();
                        twitterUrl = fileDataList.get(i).getFirstIntroUrl();
                        linkedinUrl = fileDataList.get(i).getSecondIntroUrl();
                        youtubeLink = fileDataList.get(i).getThirdIntroUrl();
                        blogLink = fileDataList.get(i).getFourthIntroUrl();
                        phoneLink = fileDataList.get(i).getFirstNewsTitle();
                        mapUrl = fileDataList.get(i).getFirstNewsUrl();
                        emailLink = fileDataList.get(i).getSecondNewsTitle();
                        blogUrl = fileDataList.get(i).getSecondNewsUrl();
                        websiteLink = fileDataList.get(i).getThirdNewsTitle();
                        youtubeUrl = fileDataList.get(i).getThirdNewsUrl();
                        faxLink = fileDataList.get(i).getFourthNewsTitle();
                        instagramUrl = fileDataList.get(i).getFourthNewsUrl();
                        facebookLink = fileDataList.get(i).getFifthNewsTitle();
                        facebookUrl = fileDataList.get(i).getFifthNewsUrl();
                    }
                    // A blank company name falls back to defaultName, the same value the else
                    // branch uses.
                    if (companyName.equals("")) {
                        binding.subtitleText.setText(defaultName);
                    } else {
                        binding.subtitleText.setText(companyName);
                    }
                    // Each text is set before the visibility checks below, so a hidden row still
                    // holds its value.
                    binding.titleText.setText(addressText);
                    // Html.fromHtml parses the value as HTML inside the underline tags, so markup
                    // or entities in the reply are rendered, not shown literally.
                    binding.nameText.setText(Html.fromHtml("<u>" + homepage + "</u>"));
                    binding.introText.setText(introText);
                    // The five news titles go to the five link views in order, and each view opens
                    // the news URL with the same index. The first title shows in addressText and
                    // opens mapUrl, the second in phoneText opens blogUrl, and so on through the
                    // fifth in homepageText, which opens facebookUrl.
                    binding.addressText.setText(Html.fromHtml("<u>" + phoneLink + "</u>"));
                    binding.phoneText.setText(Html.fromHtml("<u>" + emailLink + "</u>"));
                    binding.emailText.setText(Html.fromHtml("<u>" + websiteLink + "</u>"));
                    binding.faxText.setText(Html.fromHtml("<u>" + faxLink + "</u>"));
                    binding.homepageText.setText(Html.fromHtml("<u>" + facebookLink + "</u>"));

                    // The footer depends on the text actually shown, so it is hidden only when
                    // both the company name and defaultName are empty.
                    if (binding.subtitleText.getText().toString().equals("")) {
                        binding.footerLayout.setVisibility(View.GONE);
                    } else {
                        binding.footerLayout.setVisibility(View.VISIBLE);
                    }
                    if (addressText.equals("")) {
                        binding.contentLayout.setVisibility(View.GONE);
                    } else {
                        binding.contentLayout.setVisibility(View.VISIBLE);
                    }
                    // The four intro URLs drive one group: it is hidden when all four are empty,
                    // and otherwise each of its rows shows only if its own URL is non-empty. For
                    // example, with only linkedinUrl set, the group shows bottomLayout alone.
                    if (twitterUrl.equals("") && linkedinUrl.equals("") && youtubeLink.equals("") && blogLink.equals("")) {
                        binding.addressLayout.setVisibility(View.GONE);
                    } else {
                        binding.addressLayout.setVisibility(View.VISIBLE);
                        if (twitterUrl.equals("")) {
                            binding.mapLayout.setVisibility(View.GONE);
                        } else {
                            binding.mapLayout.setVisibility(View.VISIBLE);
                        }
                        if (linkedinUrl.equals("")) {
                            binding.bottomLayout.setVisibility(View.GONE);
                        } else {
                            binding.bottomLayout.setVisibility(View.VISIBLE);
                        }
                        if (youtubeLink.equals("")) {
                            binding.overlayLayout.setVisibility(View.GONE);
                        } else {
                            binding.overlayLayout.setVisibility(View.VISIBLE);
                        }
                        if (blogLink.equals("")) {
                            binding.memoLayout.setVisibility(View.GONE);
                        } else {
                            binding.memoLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    if (homepage.equals("")) {
                        binding.emailLayout.setVisibility(View.GONE);
                    } else {
                        binding.emailLayout.setVisibility(View.VISIBLE);
                    }
                    if (introText.equals("")) {
                        binding.introLayout.setVisibility(View.GONE);
                    } else {
                        binding.introLayout.setVisibility(View.VISIBLE);
                    }
                    // The five news titles drive the second group the same way: all empty hides
                    // phoneLayout, and otherwise each link view shows only when its own title is
                    // non-empty. The matching URL is not checked.
                    if (phoneLink.equals("") && emailLink.equals("") && websiteLink.equals("") && faxLink.equals("") && facebookLink.equals("")) {
                        binding.phoneLayout.setVisibility(View.GONE);
                    } else {
                        binding.phoneLayout.setVisibility(View.VISIBLE);
                        if (phoneLink.equals("")) {
                            binding.addressText.setVisibility(View.GONE);
                        } else {
                            binding.addressText.setVisibility(View.VISIBLE);
                        }
                        if (emailLink.equals("")) {
                            binding.phoneText.setVisibility(View.GONE);
                        } else {
                            binding.phoneText.setVisibility(View.VISIBLE);
                        }
                        if (websiteLink.equals("")) {
                            binding.emailText.setVisibility(View.GONE);
                        } else {
                            binding.emailText.setVisibility(View.VISIBLE);
                        }
                        if (faxLink.equals("")) {
                            binding.faxText.setVisibility(View.GONE);
                        } else {
                            binding.faxText.setVisibility(View.VISIBLE);
                        }
                        if (facebookLink.equals("")) {
                            binding.homepageText.setVisibility(View.GONE);
                        } else {
                            binding.homepageText.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    // Only the subtitle is touched here; the other texts and visibilities stay as
                    // inflated.
                    binding.subtitleText.setText(defaultName);
                }

            }
        });
    }

    /**
     * Used by the first news link, which reads mapUrl at tap time.
     */
    private void openMapLink(View view) {
        openUrl(mapUrl);
    }

    /**
     * Static, so it takes the sheet's root view and the content layout as arguments; the root's
     * parent is the bottom sheet container, whose CoordinatorLayout params carry the
     * BottomSheetBehavior cast below.
     */
    private static void adjustSheetHeight(View layoutContainer, View sheetLayout) {
        View parent = (View) layoutContainer.getParent();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        CoordinatorLayout.Behavior<?> behavior = params.getBehavior();
        BottomSheetBehavior<View> bsheet = (BottomSheetBehavior<View>) behavior;
        // Setting the peek height to the measured content height and the state to expanded opens
        // the sheet at its full content height. This needs a measured view, which is why onStart
        // posts the call.
        bsheet.setPeekHeight(layoutContainer.getMeasuredHeight());
        // The container behind the content layout gets a transparent background, so only the
        // content layout's own drawing shows.
        bsheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        ((View) sheetLayout.getParent()).setBackgroundColor(Color.TRANSPARENT);
    }

    private void openUrl(String url) {
        try {
            // Any failure to start the view intent, such as there being no app that handles the
            // URI, is caught and ignored, so the tap then does nothing.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.log("onCreateView");
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_companyinfo_keyword, container, false);

        // A null or empty tagline hides the notice row; otherwise the row shows the tagline.
        if (tagline != null && !tagline.equals("")) {
            binding.homeLayout.setVisibility(View.VISIBLE);
            binding.noticeText.setText(tagline);
        } else {
            binding.homeLayout.setVisibility(View.GONE);
        }

        // The request runs on every view creation, including after recreation, where onCreate has
        // restored the keyword first.
        Retrofit_Company_Info();

        // The promotion sheet gets the homepage, kakaoId and instagramId values current at tap
        // time. It is shown through the child fragment manager, so it belongs to this sheet.
        binding.nameText.setOnClickListener(v -> new CompanyPromotionDialog(requireContext(), homepage, kakaoId, instagramId)
                .show(getChildFragmentManager(), "BSDialogCompanyPromotion"));

        // Each intro row opens its own intro URL, the same URL that controls that row's
        // visibility.
        binding.mapLayout.setOnClickListener(view -> openUrl(twitterUrl));
        binding.bottomLayout.setOnClickListener(view -> openUrl(linkedinUrl));
        binding.overlayLayout.setOnClickListener(view -> openUrl(youtubeLink));
        binding.memoLayout.setOnClickListener(view -> openUrl(blogLink));

        binding.addressText.setOnClickListener(view -> openMapLink(view));
        binding.phoneText.setOnClickListener(view -> openUrl(blogUrl));
        binding.emailText.setOnClickListener(view -> openUrl(youtubeUrl));
        binding.faxText.setOnClickListener(view -> openUrl(instagramUrl));
        binding.homepageText.setOnClickListener(view -> openUrl(facebookUrl));

        binding.closeButton.setOnClickListener(v -> dismiss());

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The content layout is stretched to match its parent before the posted call, so the
        // measurement in adjustSheetHeight sees the full height.
        Dialog d = getDialog();
        View contentLayout = binding.sheetLayout;
        if (d != null) {
            contentLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        View view = getView();
        view.post(() -> adjustSheetHeight(view, contentLayout));
    }
}
