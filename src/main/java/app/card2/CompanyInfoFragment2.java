/*
 * Shows a company's notices, introduction links, news links and promotion on one tab of an
 * activity, and marks recently changed items with badge images. When a company code is stored,
 * onCreateView asks the activity-wide view model to load the company and separately requests
 * change dates from the server; with no code it shows only the sign-up link. Each change of the
 * view model's list makes setData reread every text and URL from the "Company_Service"
 * preferences, set row visibility from which strings are empty, and attach click handlers that
 * open dialogs or the browser. Dates from the server are compared with the device time in TimeGap,
 * which shows a badge only for changes from the last three days.
 */
package app.card2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evveren.user.shift.R;
import com.google.gson.Gson;

import app.api.ApiService;
import app.api.ResponseModels;

import app.base.DebouncedClickListener;
import app.base.ShiftApiClient;
import app.base.Logger;
import app.base.PrefHelper;
import app.base.SharedToast;

import app.databinding.MainContentBinding;

import app.dialog.CompanyNoticeDialog;
import app.dialog.CompanyPromotionDialog;

import app.ui.MainViewModel;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CompanyInfoFragment2 extends Fragment {
    private MainContentBinding binding;
    private MainViewModel viewModel;
    private String companyCode;
    private String companyName;
    private SharedPreferences prefs;
    /**
     * Title, content, original file name and save path for each of the three notices, passed
     * unchanged to the notice dialog on click.
     */
    private String noticeFirstTitle, noticeFirstContent, noticeFirstOriFile, noticeFirstSavePath;
    private String noticeSecondTitle;
    private String noticeSecondContent, noticeSecondOriFile, noticeSecondSavePath;
    private String obNoticeThirdTitle, obNoticeThirdContent, obNoticeThirdOriFile, obNoticeThirdSavePath;
    private String companyInfoContent;
    private String promotionTitle, promotionContent, promotionUrl;
    private String historyContent;
    /**
     * Emptiness of each intro URL decides whether its intro row is shown, and a click opens it in
     * the browser.
     */
    private String firstIntroUrl, secondIntroUrl, thirdIntroUrl, fourthIntroUrl;
    private String firstNewsTitle, firstNewsUrl, firstNewsContent, firstNewsFile;
    private String secondNewsTitle;
    private String secondNewsUrl, secondNewsContent, secondNewsFile;
    private String thirdNewsTitle, thirdNewsUrl, thirdNewsContent, thirdNewsFile;
    private String fourthNewsTitle, fourthNewsUrl, fourthNewsContent, fourthNewsFile;
    private String fifthNewsTitle, fifthNewsUrl, fifthNewsContent, fifthNewsFile;
    /**
     * Date strings filled from the server response; each one is handed to TimeGap together with
     * exactly one badge image.
     */
    private String obNoticeThirdDate, firstIntroDate, fourthNewsDate;
    private String secondNewsDate;
    private String thirdNewsDate, videoDate, noticeSecondDate, noticeFirstDate;
    private String secondIntroDate;
    private String thirdIntroDate;
    private String fourthIntroDate;
    private String firstNewsDate, companyDate, historyDate, promotionDate, fifthNewsDate;
    /**
     * Device time string taken when the view is created; it must follow the outFormat pattern, or
     * TimeGap cannot parse it.
     */
    private String deviceInfo;
    /**
     * A 12-hour clock with an AM/PM marker, so "12:15 AM" parses as a quarter past midnight; the
     * US locale makes the marker parse the same on any device language.
     */
    private SimpleDateFormat outFormat = new SimpleDateFormat("yyyy. MM. dd hh:mm a", new Locale("en","US"));
    /**
     * Overwritten by every TimeGap call with the latest difference in seconds; the initial 60 is
     * never read first.
     */
    private int gapTime = 60; //sec

    /**
     * The arguments bundle stays empty because every value this tab shows comes from preferences
     * and the view model.
     */
    public static CompanyInfoFragment2 newInstance() {
        Bundle args = new Bundle();
        CompanyInfoFragment2 fragment = new CompanyInfoFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends one request with the company code and the fixed second argument "me". Only a
     * successful status with a non-null body updates anything; it stores sixteen date strings and
     * refreshes fifteen badges, since videoDate is stored but passed to no badge.
     */
    public void Retrofit_CompanyChangeDate(String code) {

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // A new Retrofit instance and OkHttp client are built on every call; the Gson converter
        // maps the body to ResponseModels.DateInfo.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.example/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(clientBuilder.build())
                .build();
        ApiService api = retrofit.create(ApiService.class);
        // enqueue runs the request in the background, and Retrofit on Android delivers the
        // callback on the main thread, so the binding views can be changed inside it.
        api.changeCompanyDate(code, "me").enqueue(new Callback<ResponseModels.DateInfo>() {
            @Override
            public void onResponse(Call<ResponseModels.DateInfo> call, Response<ResponseModels.DateInfo> response) {
                ResponseModels.DateInfo result = response.body();

                if (response.isSuccessful() && result != null) {
                    // Each field takes the getter written beside it. The badge it drives is fixed
                    // only by the TimeGap call it is passed to below, so changing a pairing means
                    // editing both places.
                    noticeFirstDate = result.getNoticeFirstDate();
                    noticeSecondDate = result.getNoticeSecondDate();
                    obNoticeThirdDate = result.getNoticeThirdDate();
                    historyDate = result.getContentDate();
                    firstIntroDate = result.getPromotionDate();
                    secondIntroDate = result.getHistoryContentDate();
                    thirdIntroDate = result.getFirstNewsDate();
                    fourthIntroDate = result.getSecondNewsDate();
                    firstNewsDate = result.getThirdNewsDate();
                    secondNewsDate = result.getFourthNewsDate();
                    thirdNewsDate = result.getFifthNewsDate();
                    videoDate = result.getVideoDate();
                    fourthNewsDate = result.getFirstIntroDate();
                    fifthNewsDate = result.getSecondIntroDate();
                    promotionDate = result.getThirdIntroDate();
                    companyDate = result.getFourthIntroDate();
                    // A null date, or a string outFormat cannot parse, makes TimeGap return early
                    // and leaves that badge as the layout or an earlier call left it.
                    TimeGap(noticeFirstDate, deviceInfo, binding.flagImage);
                    TimeGap(noticeSecondDate, deviceInfo, binding.pinImage);
                    TimeGap(obNoticeThirdDate, deviceInfo, binding.lockImage);
                    TimeGap(historyDate, deviceInfo, binding.photoImage);
                    TimeGap(firstIntroDate, deviceInfo, binding.playImage);
                    TimeGap(secondIntroDate, deviceInfo, binding.thumbImage);
                    TimeGap(thirdIntroDate, deviceInfo, binding.arrowImage);
                    TimeGap(fourthIntroDate, deviceInfo, binding.checkImage);
                    TimeGap(firstNewsDate, deviceInfo, binding.closeImage);
                    TimeGap(secondNewsDate, deviceInfo, binding.starImage);
                    TimeGap(thirdNewsDate, deviceInfo, binding.shareImage);
                    TimeGap(fourthNewsDate, deviceInfo, binding.iconImage);
                    TimeGap(fifthNewsDate, deviceInfo, binding.moreImage);
                    TimeGap(promotionDate, deviceInfo, binding.logoImage);
                    TimeGap(companyDate, deviceInfo, binding.badgeImage);
                }
            }
            @Override
            public void onFailure(Call<ResponseModels.DateInfo> call, Throwable t) {
                // Only an unknown host, such as no network, shows a toast, and only while the
                // fragment is attached. Every other failure leaves the badges as they were.
                if (t instanceof UnknownHostException && getContext() != null) {
                    new SharedToast(requireContext(), requireContext().getString(R.string.network_is_not_connected));
                }
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        /* viewModel */
        binding = DataBindingUtil.inflate(inflater, R.layout.c_fragment_page_five, container, false);

        // Scoped to the activity, so every fragment of that activity gets the same MainViewModel
        // and the same companyList.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // The lifecycle owner is the activity, not this fragment's view, so bound expressions keep
        // updating for as long as the activity lives.
        binding.setLifecycleOwner(requireActivity());
        binding.setHandler(viewModel);

        /* variable */
        companyCode = PrefHelper.getString(PrefHelper.companyCodeKey, "");

        // prefs is assigned before the observer is registered because setData, which the observer
        // calls, reads every field from it.
        prefs = requireContext().getSharedPreferences("Company_Service", Context.MODE_PRIVATE);

        // The observer is added only while the list has no observer yet. It goes with this tab's view, so a
        // recreated or replacing tab adds it anew and gets the list that the activity's view model kept.
        if(!viewModel.companyList.hasObservers()) viewModel.companyList.observe(getViewLifecycleOwner(), this::onDataChanged);

        // Wrapping the text in <u> through Html.fromHtml underlines it so it reads as a link;
        // setData uses the same form for notice, promotion and news titles.
        binding.subtitleText.setText(Html.fromHtml("<u>" + getActivity().getString(R.string.Sign_up_for_corporate_service) + "</u>"));

        // deviceInfo is set before the date request is sent, because the response handler compares
        // every server date against it.
        ShiftApiClient deviceClock = new ShiftApiClient();
        deviceInfo = deviceClock.formatDateTime();

        // With no company code the header is hidden, the sign-up footer is shown, and neither load
        // nor date request is made.
        if(companyCode.equals("")) {
            binding.headerLayout.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.footerLayout.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.VISIBLE);

            // The date request does not wait for loadCompanyInfo. It touches only the badge
            // images, so it can finish before or after setData fills the texts.
            viewModel.loadCompanyInfo(companyCode, "company");
            Retrofit_CompanyChangeDate(companyCode);
        }

        // The corporate service page opens in whatever app handles ACTION_VIEW for that link.
        binding.subtitleText.setOnClickListener(v -> {
            String companyUrl = "https://service.example/corporateServices.html";
            Intent companyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(companyUrl));
            startActivity(companyIntent);
        });

        return binding.getRoot();
    }

    /**
     * The list is only logged as JSON; the values shown come from preferences, so they must
     * already be stored when companyList changes.
     */
    private void onDataChanged(@Nullable ArrayList list) {
        Logger.log("data :: " + new Gson().toJson(list));
        setData();
    }

    private void setData() {
        // Every key is read with an empty default, so no field is null, and the equals("") checks
        // below depend on that.
        promotionUrl = prefs.getString("company_info_promotion_url", "");
        companyName = prefs.getString("company_name", "");
        prefs.getString("company_code", "");
        noticeFirstTitle = prefs.getString("company_notice_first_title", "");
        noticeFirstContent = prefs.getString("company_notice_first_content", "");
        noticeFirstOriFile = prefs.getString("company_notice_first_ori_file", "");
        noticeFirstSavePath = prefs.getString("company_notice_first_file_save_path", "");
        noticeSecondTitle = prefs.getString("company_notice_second_title", "");
        noticeSecondContent = prefs.getString("company_notice_second_content", "");
        noticeSecondOriFile = prefs.getString("company_notice_second_ori_file", "");
        noticeSecondSavePath = prefs.getString("company_notice_second_save_path", "");
        obNoticeThirdTitle = prefs.getString("company_notice_third_title", "");
        obNoticeThirdContent = prefs.getString("company_notice_third_content", "");
        obNoticeThirdOriFile = prefs.getString("company_notice_third_ori_file", "");
        obNoticeThirdSavePath = prefs.getString("company_notice_third_save_path", "");
        companyInfoContent = prefs.getString("company_info_content", "");
        promotionTitle = prefs.getString("company_info_promotion_title", "");
        promotionContent = prefs.getString("company_info_promotion_content", "");
        promotionUrl = prefs.getString("company_info_promotion_url", "");
        historyContent = prefs.getString("company_info_history_content", "");
        firstIntroUrl = prefs.getString("company_info_first_intro_url", "");
        secondIntroUrl = prefs.getString("company_info_second_intro_url", "");
        thirdIntroUrl = prefs.getString("company_info_third_intro_url", "");
        fourthIntroUrl = prefs.getString("company_info_fourth_intro_url", "");
        firstNewsTitle = prefs.getString("company_info_first_news_title", "");
        firstNewsUrl = prefs.getString("company_info_first_news_url", "");
        firstNewsContent = prefs.getString("company_info_first_news_content", "");
        firstNewsFile = prefs.getString("company_info_first_news_file", "");
        secondNewsTitle = prefs.getString("company_info_second_news_title", "");
        secondNewsUrl = prefs.getString("company_info_second_news_url", "");
        secondNewsContent = prefs.getString("company_info_second_news_content", "");
        secondNewsFile = prefs.getString("company_info_second_news_file", "");
        thirdNewsTitle = prefs.getString("company_info_third_news_title", "");
        thirdNewsUrl = prefs.getString("company_info_third_news_url", "");
        thirdNewsContent = prefs.getString("company_info_third_news_content", "");
        thirdNewsFile = prefs.getString("company_info_third_news_file", "");
        fourthNewsTitle = prefs.getString("company_info_fourth_news_title", "");
        fourthNewsUrl = prefs.getString("company_info_fourth_news_url", "");
        fourthNewsContent = prefs.getString("company_info_fourth_news_content", "");
        fourthNewsFile = prefs.getString("company_info_fourth_news_file", "");
        fifthNewsTitle = prefs.getString("company_info_Fifth_news_title", "");
        fifthNewsUrl = prefs.getString("company_info_Fifth_news_url", "");
        fifthNewsContent = prefs.getString("company_info_Fifth_news_content", "");
        fifthNewsFile = prefs.getString("company_info_Fifth_news_file", "");

        // Titles are inserted into HTML before display, so markup characters in a stored title are
        // read as tags rather than shown as text.
        binding.addressText.setText(Html.fromHtml("<u>" + noticeFirstTitle + "</u>"));
        binding.emailText.setText(Html.fromHtml("<u>" + noticeSecondTitle + "</u>"));
        binding.phoneText.setText(Html.fromHtml("<u>" + obNoticeThirdTitle + "</u>"));

        binding.titleText.setText(companyName);
        binding.nameText.setText(companyInfoContent);
        binding.captionText.setText(Html.fromHtml("<u>" + promotionTitle + "</u>"));
        binding.priceText.setText(historyContent);

        binding.statusText.setText(Html.fromHtml("<u>" + firstNewsTitle + "</u>"));
        binding.dateText.setText(Html.fromHtml("<u>" + secondNewsTitle + "</u>"));
        binding.timeText.setText(Html.fromHtml("<u>" + thirdNewsTitle + "</u>"));
        binding.locationText.setText(Html.fromHtml("<u>" + fourthNewsTitle + "</u>"));
        binding.countText.setText(Html.fromHtml("<u>" + fifthNewsTitle + "</u>"));

        // A row is GONE when its own string is empty; a group layout is GONE only when all of its
        // rows are empty. For example, if only secondNewsTitle is non-empty, buttonLayout and
        // sectionLayout are visible and the other four news rows are gone.
        binding.titleLayout.setVisibility(companyName.equals("") ? View.GONE : View.VISIBLE);
        if (noticeFirstTitle.equals("") && noticeSecondTitle.equals("") && obNoticeThirdTitle.equals("")) {
            binding.tagLayout.setVisibility(View.GONE);
        } else {
            binding.tagLayout.setVisibility(View.VISIBLE);
        }
        binding.girdLayout.setVisibility(noticeFirstTitle.equals("") ? View.GONE : View.VISIBLE);
        binding.extraLayout.setVisibility(noticeSecondTitle.equals("") ? View.GONE : View.VISIBLE);
        binding.emptyLayout.setVisibility(obNoticeThirdTitle.equals("") ? View.GONE : View.VISIBLE);
        binding.extraButtons.setVisibility(promotionTitle.equals("") ? View.GONE : View.VISIBLE);
        binding.detailLayout.setVisibility(companyInfoContent.equals("") ? View.GONE : View.VISIBLE);
        binding.actionsLayout.setVisibility(historyContent.equals("") ? View.GONE : View.VISIBLE);

        // The four intro rows are set only in the else branch; when all URLs are empty their old
        // visibility is left as it was, but introLayout hides them all.
        if (firstIntroUrl.equals("") && secondIntroUrl.equals("") && thirdIntroUrl.equals("") && fourthIntroUrl.equals("")) {
            binding.introLayout.setVisibility(View.GONE);
        } else {
            binding.introLayout.setVisibility(View.VISIBLE);
            binding.itemLayout.setVisibility(firstIntroUrl.equals("") ? View.GONE : View.VISIBLE);
            binding.headLayout.setVisibility(secondIntroUrl.equals("") ? View.GONE : View.VISIBLE);
            binding.bodyLayout.setVisibility(thirdIntroUrl.equals("") ? View.GONE : View.VISIBLE);
            binding.cardLayout.setVisibility(fourthIntroUrl.equals("") ? View.GONE : View.VISIBLE);
        }

        // setData runs again on every list change; setOnClickListener replaces the previous
        // listener, so handlers do not pile up.
        binding.itemLayout.setOnClickListener(this::onFirstIntroClick);
        binding.headLayout.setOnClickListener(this::onSecondIntroClick);
        binding.bodyLayout.setOnClickListener(this::onThirdIntroClick);
        binding.cardLayout.setOnClickListener(this::onFourthIntroClick);

        if (firstNewsTitle.equals("") && secondNewsTitle.equals("") && thirdNewsTitle.equals("") && fourthNewsTitle.equals("") && fifthNewsTitle.equals("")) {
            binding.buttonLayout.setVisibility(View.GONE);
        } else {
            binding.buttonLayout.setVisibility(View.VISIBLE);
        }

        binding.rowLayout.setVisibility(firstNewsTitle.equals("") ? View.GONE : View.VISIBLE);
        binding.sectionLayout.setVisibility(secondNewsTitle.equals("") ? View.GONE : View.VISIBLE);
        binding.thirdNewsLayout.setVisibility(thirdNewsTitle.equals("") ? View.GONE : View.VISIBLE);
        binding.topLayout.setVisibility(fourthNewsTitle.equals("") ? View.GONE : View.VISIBLE);
        binding.mainLayout.setVisibility(fifthNewsTitle.equals("") ? View.GONE : View.VISIBLE);

        binding.addressText.setOnClickListener(this::onFirstNoticeClick);
        binding.emailText.setOnClickListener(this::onSecondNoticeClick);
        binding.phoneText.setOnClickListener(this::onThirdNoticeClick);

        // One debounced listener serves both the caption text and pauseImage, so either opens the
        // same dialog. The promotion fields are read when the click happens, so the dialog shows
        // the values from the latest setData.
        DebouncedClickListener promotionClick = new DebouncedClickListener(){
            @Override
            public void onSingleClick(View v) {
                new CompanyPromotionDialog(requireContext(), promotionTitle, promotionContent, promotionUrl).show(getChildFragmentManager(), "BSDialogCompanyPromotion");
            }
        };
        binding.captionText.setOnClickListener(promotionClick);
        binding.pauseImage.setOnClickListener(promotionClick);

        // Each of the five news rows shares one listener between its title text and its image,
        // following the promotion pattern above.
        DebouncedClickListener firstNewsClick = new DebouncedClickListener(){
            @Override
            public void onSingleClick(View v) {
                NewsBottomSheet(firstNewsContent, firstNewsFile, firstNewsUrl);
            }
        };
        binding.statusText.setOnClickListener(firstNewsClick);
        binding.likeImage.setOnClickListener(firstNewsClick);

        DebouncedClickListener secondNewsClick = new DebouncedClickListener(){
            @Override
            public void onSingleClick(View v) {
                NewsBottomSheet(secondNewsContent, secondNewsFile, secondNewsUrl);
            }
        };
        binding.dateText.setOnClickListener(secondNewsClick);
        binding.replyImage.setOnClickListener(secondNewsClick);

        DebouncedClickListener thirdNewsClick = new DebouncedClickListener(){
            @Override
            public void onSingleClick(View v) {
                NewsBottomSheet(thirdNewsContent, thirdNewsFile, thirdNewsUrl);
            }
        };
        binding.timeText.setOnClickListener(thirdNewsClick);
        binding.avatarImage.setOnClickListener(thirdNewsClick);

        DebouncedClickListener fourthNewsClick = new DebouncedClickListener(){
            @Override
            public void onSingleClick(View v) {
                NewsBottomSheet(fourthNewsContent, fourthNewsFile, fourthNewsUrl);
            }
        };
        binding.locationText.setOnClickListener(fourthNewsClick);
        binding.editImage.setOnClickListener(fourthNewsClick);

        DebouncedClickListener fifthNewsClick = new DebouncedClickListener(){
            @Override
            public void onSingleClick(View v) {
                NewsBottomSheet(fifthNewsContent, fifthNewsFile, fifthNewsUrl);
            }
        };
        binding.countText.setOnClickListener(fifthNewsClick);
        binding.deleteImage.setOnClickListener(fifthNewsClick);

        /* LinkPreview */
        OgImage();
    }

    /* 회사 공지 1 */
    private void onFirstNoticeClick(View view) {
        // Each notice click passes that notice's four stored fields to showNoticeDialog.
        showNoticeDialog(noticeFirstTitle, noticeFirstContent, noticeFirstOriFile, noticeFirstSavePath);
    }

    /* 회사 공지 2 */
    private void onSecondNoticeClick(View view) {
        showNoticeDialog(noticeSecondTitle, noticeSecondContent, noticeSecondOriFile, noticeSecondSavePath);
    }

    /* 회사 공지 3 */
    private void onThirdNoticeClick(View view) {
        showNoticeDialog(obNoticeThirdTitle, obNoticeThirdContent, obNoticeThirdOriFile, obNoticeThirdSavePath);
    }

    /**
     * The dialog is shown with the child fragment manager, so it belongs to this fragment; all
     * three notices use the same tag.
     */
    private void showNoticeDialog(String title, String content, String ori, String save) {
        CompanyNoticeDialog dialog = new CompanyNoticeDialog(requireContext(), title, content, ori, save);
        dialog.show(getChildFragmentManager(), "BSDialogCompanyNotice");
    }

    /* 소개 카드 아이템 1 */
    private void onFirstIntroClick(View view) {
        // Intro clicks open the URL directly; an empty URL does nothing, and its row is already
        // hidden by setData.
        CompanyProduct(firstIntroUrl);
    }

    /* 소개 카드 아이템 2 */
    private void onSecondIntroClick(View view) {
        CompanyProduct(secondIntroUrl);
    }

    /* 소개 카드 아이템 3 */
    private void onThirdIntroClick(View view) {
        CompanyProduct(thirdIntroUrl);
    }

    /* 소개 카드 아이템 4 */
    private void onFourthIntroClick(View view) {
        CompanyProduct(fourthIntroUrl);
    }

    /**
     * Null inputs become empty strings before the check. Only webUrl is opened, so a row with
     * content "x" and an empty URL passes the check, but CompanyProduct then does nothing.
     */
    private void NewsBottomSheet(String content, String media, String webUrl) {
        if (content == null) content = "";
        if (media == null) media = "";
        if (webUrl == null) webUrl = "";

        if (!content.equals("") || !media.equals("") || !webUrl.equals("")) {
            CompanyProduct(webUrl);
        }
    }

    private void CompanyProduct(String strUrl) {
        if (!strUrl.equals("")) {
            try {
                URL url = new URL(strUrl);
                Intent infoIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.toString()));
                startActivity(infoIntent);
            } catch (MalformedURLException e) { /* empty */ }
        }
    }

    /**
     * A preview is loaded for the promotion and each news item only when its URL passes urlCheck
     * and its title is non-empty. Each one uses a new LinkPreviewLoader with that row's layout and
     * the same image its click listener uses.
     */
    private void OgImage() {
        if(urlCheck(promotionUrl) && !promotionTitle.equals("")) {
            LinkPreviewLoader linkPreviewLoader = new LinkPreviewLoader();
            linkPreviewLoader.loadPreview(requireContext(), promotionUrl, binding.helpLayout, binding.pauseImage);
        }

        if(urlCheck(firstNewsUrl) && !firstNewsTitle.equals("")) {
            LinkPreviewLoader linkPreviewLoader = new LinkPreviewLoader();
            linkPreviewLoader.loadPreview(requireContext(), firstNewsUrl, binding.commentLayout, binding.likeImage);
        }

        if(urlCheck(secondNewsUrl) && !secondNewsTitle.equals("")) {
            LinkPreviewLoader linkPreviewLoader = new LinkPreviewLoader();
            linkPreviewLoader.loadPreview(requireContext(), secondNewsUrl, binding.avatarLayout, binding.replyImage);
        }

        if(urlCheck(thirdNewsUrl) && !thirdNewsTitle.equals("")) {
            LinkPreviewLoader linkPreviewLoader = new LinkPreviewLoader();
            linkPreviewLoader.loadPreview(requireContext(), thirdNewsUrl, binding.infoLayout, binding.avatarImage);
        }

        if(urlCheck(fourthNewsUrl) && !fourthNewsTitle.equals("")) {
            LinkPreviewLoader linkPreviewLoader = new LinkPreviewLoader();
            linkPreviewLoader.loadPreview(requireContext(), fourthNewsUrl, binding.mediaLayout, binding.editImage);
        }

        if(urlCheck(fifthNewsUrl) && !fifthNewsTitle.equals("")) {
            LinkPreviewLoader linkPreviewLoader = new LinkPreviewLoader();
            linkPreviewLoader.loadPreview(requireContext(), fifthNewsUrl, binding.listLayout, binding.deleteImage);
        }
    }

    private Boolean urlCheck(String strUrl) {
        return strUrl.contains("https://") || strUrl.contains("http://");
    }

    /**
     * Parses both strings with outFormat and subtracts the server time from the device time, in
     * milliseconds, then converts to whole seconds. If the server time is two hours earlier,
     * 7,200,000 ms becomes 7200 s and the badge shows. Four days earlier gives 345,600 s and hides
     * it. A server time later than the device gives a negative gap and hides it.
     */
    private void TimeGap(String available, String current, ImageView image) {
        if (available == null || current == null) {
            return;
        }
        try {
            Date date = outFormat.parse(available);
            Date deviceDate = outFormat.parse(current);

            long interval = deviceDate.getTime() - date.getTime();

            // Integer division truncates toward zero, so a difference of 999 ms counts as 0 s and
            // still shows the badge.
            gapTime = (int) (interval / 1000);

            // visible only within three days
            if (gapTime <= (3 * 60) * 24 * 60 && gapTime >= 0) {
                image.setVisibility(View.VISIBLE);
            } else {
                image.setVisibility(View.GONE);
            }
        } catch (ParseException pe) { /* empty */ }
    }
}
