/*
 * Shows one company's profile (name, introduction, promotion, history, up to four product links
 * and up to five news items) for the company code in the host activity's intent, and marks
 * sections changed within three days with a "new" icon. onCreateView reads the code, then starts
 * two independent asynchronous requests: one fills the text fields and layout visibility, the
 * other fetches per-section dates and toggles the icons through TimeGap. The string fields are
 * shared state: the info response writes them, and click listeners registered earlier read them
 * only when tapped, so a tap before that response sees null values. Links open in an external
 * viewer through CompanyProduct.
 */
package com.evveren.user.shift.mainactivity.friends.cardview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.api.ApiService;
import app.api.CompanyCardApi;
import app.api.CompanyDetail;
import app.api.CompanyDetailList;
import app.api.ResponseModels;
import app.base.DebouncedClickListener;
import app.base.SharedToast;
import app.base.ShiftApiClient;
import app.card2.LinkPreviewLoader;
import app.databinding.DetailListBinding;
import app.dialog.CompanyPromotionDialog;

import com.evveren.user.shift.R;

import okhttp3.OkHttpClient;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CompanyInfoFragment extends Fragment {
    /**
     * Three days in seconds (3 × 86400); TimeGap shows a section's icon when the age of its date
     * is within this bound, inclusive.
     */
    static final int threeDays = 259200;

    private DetailListBinding binding;

    /**
     * Read from the activity intent by getData; an empty code sends neither request and shows the
     * empty layout instead.
     */
    private String company_code;

    /**
     * Current time string, set in onCreateView before the date request is enqueued, so it is ready
     * when that request's callback passes it to TimeGap as the later of the two dates.
     */
    private String nowDate;
    /**
     * Section dates from the change-date response, each passed to TimeGap as the earlier date for
     * its own icon.
     */
    private String content_date;
    private String promotion_date;
    private String history_content_date;
    private String first_news_date;
    private String second_news_date;
    private String third_news_date;
    private String fourth_news_date;
    private String fifth_news_date;
    private String video_date;
    private String first_intro_date;
    private String second_intro_date;
    private String third_intro_date;
    private String fourth_intro_date;

    /**
     * Section content copied from the last element of the info response; an empty string hides the
     * matching layout, and the click listeners read these fields at tap time.
     */
    private String company_name;
    private String company_info_content;
    private String company_info_promotion_title;
    private String company_info_promotion_content;
    private String company_info_promotion_url;
    private String company_info_history_content;
    private String company_info_first_intro_url;
    private String company_info_second_intro_url;
    private String company_info_third_intro_url;
    private String company_info_fourth_intro_url;
    private String company_info_first_news_title;
    private String company_info_first_news_url;
    private String company_info_first_news_content;
    private String company_info_first_news_file;
    private String company_info_second_news_title;
    private String company_info_second_news_url;
    private String company_info_second_news_content;
    private String company_info_second_news_file;
    private String company_info_third_news_title;
    private String company_info_third_news_url;
    private String company_info_third_news_content;
    private String company_info_third_news_file;
    private String company_info_fourth_news_title;
    private String company_info_fourth_news_url;
    private String company_info_fourth_news_content;
    private String company_info_fourth_news_file;
    private String company_info_Fifth_news_title;
    private String company_info_Fifth_news_url;
    private String company_info_Fifth_news_content;
    private String company_info_Fifth_news_file;

    /**
     * Parses both dates compared in TimeGap; "hh" is a 12-hour clock resolved by the "a" marker,
     * and the US English locale fixes that marker's text to AM and PM. Any string in another
     * layout throws ParseException in TimeGap.
     */
    private SimpleDateFormat mFormat = new SimpleDateFormat("yyyy. MM. dd hh:mm a", new Locale("en", "US"));
    /**
     * TimeGap overwrites it with the gap in seconds before it is compared with threeDays.
     */
    private int gapSeconds = 60;

    /**
     * The arguments bundle is left empty; the fragment takes its company code from the activity
     * intent, not from arguments.
     */
    public static CompanyInfoFragment newInstance() {
        Bundle args = new Bundle();
        CompanyInfoFragment fragment = new CompanyInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getData below changes the binding's layouts, so inflation has to come first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friends_c_tab4, container, false);

        // 넘어온 데이터 처리
        getData();

        nowDate = new ShiftApiClient().formatDateTime();
        // Same empty-code guard as in getData; for a non-empty code both requests run at once and
        // may finish in either order, since each one writes only its own fields and views.
        if (!company_code.equals("")) {
            Retrofit_CompanyChangeDate(company_code);
        }


        // The dialog receives the promotion fields as they are at tap time; the listener is shared
        // by the title text and the preview layout, so either one opens the same dialog.
        DebouncedClickListener promotionClickListener = new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                CompanyPromotionDialog bottomSheetCompanyPromotionFragment =
                        new CompanyPromotionDialog(requireContext(), company_info_promotion_title
                                , company_info_promotion_content, company_info_promotion_url);
                bottomSheetCompanyPromotionFragment.show(getChildFragmentManager(), "BSDialogCompanyPromotion");
            }
        };
        binding.promotionTitleText.setOnClickListener(promotionClickListener);
        binding.promotionPreviewLayout.setOnClickListener(promotionClickListener);

        // The five news listeners differ only in which field set they pass; each is bound to both
        // the title text and the preview layout, and NewsBottomSheet decides whether anything
        // opens.
        DebouncedClickListener firstNewsClickListener = new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                NewsBottomSheet(company_info_first_news_content, company_info_first_news_file, company_info_first_news_url);
            }
        };
        binding.firstNewsTitleText.setOnClickListener(firstNewsClickListener);
        binding.firstNewsPreviewLayout.setOnClickListener(firstNewsClickListener);

        DebouncedClickListener secondNewsClickListener = new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                NewsBottomSheet(company_info_second_news_content, company_info_second_news_file, company_info_second_news_url);
            }
        };
        binding.secondNewsTitleText.setOnClickListener(secondNewsClickListener);
        binding.secondNewsPreviewLayout.setOnClickListener(secondNewsClickListener);

        DebouncedClickListener thirdNewsClickListener = new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                NewsBottomSheet(company_info_third_news_content, company_info_third_news_file, company_info_third_news_url);
            }
        };
        binding.thirdNewsTitleText.setOnClickListener(thirdNewsClickListener);
        binding.thirdNewsPreviewLayout.setOnClickListener(thirdNewsClickListener);

        DebouncedClickListener fourthNewsClickListener = new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                NewsBottomSheet(company_info_fourth_news_content, company_info_fourth_news_file, company_info_fourth_news_url);
            }
        };
        binding.fourthNewsTitleText.setOnClickListener(fourthNewsClickListener);
        binding.fourthNewsPreviewLayout.setOnClickListener(fourthNewsClickListener);

        DebouncedClickListener fifthNewsClickListener = new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                NewsBottomSheet(company_info_Fifth_news_content, company_info_Fifth_news_file, company_info_Fifth_news_url);
            }
        };
        binding.fifthNewsTitleText.setOnClickListener(fifthNewsClickListener);
        binding.fifthNewsPreviewLayout.setOnClickListener(fifthNewsClickListener);

        return binding.getRoot();
    }

    /**
     * Substring test, not a prefix test: a scheme appearing anywhere in the text passes. A URL
     * with neither scheme fails, and OgImage then skips its preview.
     */
    private Boolean urlCheck(String url) {
        Boolean urlCheck = false;

        // http 나 https 인지 체크하는 메서드;
        if (url.contains("https://") || url.contains("http://")) {
            urlCheck = true;
        }
        return urlCheck;  // 체크한 값을 리턴
    }

    /**
     * Opens a link in whatever activity handles ACTION_VIEW. An empty string does nothing; text
     * that java.net.URL rejects, such as a bare host name with no scheme, throws
     * MalformedURLException, which is caught and ignored, so the tap has no effect. The URL object
     * serves only as a syntax check; its string form is what is parsed into the Uri.
     */
    private void CompanyProduct(String ProductLink) {
        if (!ProductLink.equals("")) {
            try {
                URL productUrl = new URL(ProductLink);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(productUrl.toString())));
            } catch (MalformedURLException e) {
            }
        }
    }

    /**
     * Requests link previews once the info response has filled the fields. Each of the six
     * sections loads on its own, and only when its URL contains an http or https scheme and its
     * title is non-empty; other sections keep their preview views as inflated.
     */
    private void OgImage() {
        // The response can arrive after the fragment detaches; without this check requireContext
        // below would throw.
        if (getContext() == null)
            return;
        //http 또는 https를 포함하고 있는지 확인
        //포함하고 있는 경우에는 미리보기 생성
        //만약 url에 http/https를 붙이지 않는 경우에는 미리보기를 생성할 수 없음.
        if (urlCheck(company_info_promotion_url) && !company_info_promotion_title.equals("")) {
            LinkPreviewLoader loader = new LinkPreviewLoader();
            loader.loadPreview(requireContext(), company_info_promotion_url, binding.promotionPreviewImage, binding.promotionPreviewLayout);
        }

        if (urlCheck(company_info_first_news_url) && !company_info_first_news_title.equals("")) {
            LinkPreviewLoader loader = new LinkPreviewLoader();
            loader.loadPreview(requireContext(), company_info_first_news_url, binding.firstNewsPreviewImage, binding.firstNewsPreviewLayout);
        }

        if (urlCheck(company_info_second_news_url) && !company_info_second_news_title.equals("")) {
            LinkPreviewLoader loader = new LinkPreviewLoader();
            loader.loadPreview(requireContext(), company_info_second_news_url, binding.secondNewsPreviewImage, binding.secondNewsPreviewLayout);
        }

        if (urlCheck(company_info_third_news_url) && !company_info_third_news_title.equals("")) {
            LinkPreviewLoader loader = new LinkPreviewLoader();
            loader.loadPreview(requireContext(), company_info_third_news_url, binding.thirdNewsPreviewImage, binding.thirdNewsPreviewLayout);
        }

        if (urlCheck(company_info_fourth_news_url) && !company_info_fourth_news_title.equals("")) {
            LinkPreviewLoader loader = new LinkPreviewLoader();
            loader.loadPreview(requireContext(), company_info_fourth_news_url, binding.fourthNewsPreviewImage, binding.fourthNewsPreviewLayout);
        }

        if (urlCheck(company_info_Fifth_news_url) && !company_info_Fifth_news_title.equals("")) {
            LinkPreviewLoader loader = new LinkPreviewLoader();
            loader.loadPreview(requireContext(), company_info_Fifth_news_url, binding.fifthNewsPreviewImage, binding.fifthNewsPreviewLayout);
        }
    }

    /**
     * Chooses which of the two top-level layouts shows and, for a non-empty code, starts the info
     * request. It runs before nowDate is set, which is harmless because that request never reads
     * nowDate.
     */
    private void getData() {
        Intent intent = requireActivity().getIntent();
        // Read from the activity's intent rather than fragment arguments, so every instance hosted
        // by the same activity shows the same company.
        company_code = intent.getStringExtra("C_companyCode");

        if (company_code.equals("")) {
            binding.companyInfoLayout.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            binding.companyInfoLayout.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
            Retrofit_Company_Info();
        }
    }

    /**
     * Builds a fresh Retrofit client on each call and fetches the company detail list for
     * company_code; the success path copies the last list element into the fields, writes texts
     * and visibilities, then calls OgImage.
     */
    private void Retrofit_Company_Info() {
        // the logging interceptor is configured but not attached to the client
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        CompanyCardApi companyCardApi = new Retrofit.Builder()
                .baseUrl("https://backend.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(clientBuilder.build())
                .build()
                .create(CompanyCardApi.class);

        // The callbacks use the context only while the fragment is still attached.
        companyCardApi.getCompanyInfo(company_code).enqueue(new Callback<CompanyDetailList>() {
            @Override
            public void onFailure(Call<CompanyDetailList> call, Throwable t) {
                // Only an unknown-host failure, taken as no network, produces a message; other
                // failures are silent. The getContext check keeps requireContext from throwing
                // after detach.
                if (t instanceof UnknownHostException && getContext() != null) {
                    new SharedToast(requireContext(), requireContext().getString(R.string.network_is_not_connected));
                }

            }

            @Override
            public void onResponse(Call<CompanyDetailList> call, Response<CompanyDetailList> response) {
                CompanyDetailList companyDetailList = response.body();

                // A failed status, an empty body or an empty list changes nothing on screen.
                if (response.isSuccessful() && companyDetailList != null && !companyDetailList.getCompanyDetails().isEmpty()) {
                    List<CompanyDetail> models = companyDetailList.getCompanyDetails();

                    // Every element overwrites the same fields, so only the last element in the
                    // list is shown.
                    for (int ix = 0; ix < models.size(); ix++) {
                        company_name = models.get(ix).getCompanyName();
                        //기업 소개글
                        company_info_content = models.get(ix).getContent();
                        //기업 프로모션 제목
                        company_info_promotion_title = models.get(ix).getPromotionTitle();
                        //기업 프로모션 내용
                        company_info_promotion_content = models.get(ix).getPromotionContent();
                        //기업 프로모션 url
                        company_info_promotion_url = models.get(ix).getPromotionUrl();
                        //기업 연혁
                        company_info_history_content = models.get(ix).getHistoryContent();
                        //기업 제품 url 1
                        company_info_first_intro_url = models.get(ix).getFirstIntroUrl();
                        //기업 제품 url 2
                        company_info_second_intro_url = models.get(ix).getSecondIntroUrl();
                        //기업 제품 url 3
                        company_info_third_intro_url = models.get(ix).getThirdIntroUrl();
                        //기업 제품 url 4
                        company_info_fourth_intro_url = models.get(ix).getFourthIntroUrl();

                        //소식 첫번째
                        //소식 제목
                        company_info_first_news_title = models.get(ix).getFirstNewsTitle();
                        //소식 url
                        company_info_first_news_url = models.get(ix).getFirstNewsUrl();
                        //소식 내용
                        company_info_first_news_content = models.get(ix).getFirstNewsContent();
                        //소식 파일
                        company_info_first_news_file = models.get(ix).getFirstNewsFile();

                        //소식 두번째
                        //소식 제목
                        company_info_second_news_title = models.get(ix).getSecondNewsTitle();
                        //소식 url
                        company_info_second_news_url = models.get(ix).getSecondNewsUrl();
                        //소식 내용
                        company_info_second_news_content = models.get(ix).getSecondNewsContent();
                        //소식 파일
                        company_info_second_news_file = models.get(ix).getSecondNewsFile();

                        //소식 세번째
                        //소식 제목
                        company_info_third_news_title = models.get(ix).getThirdNewsTitle();
                        //소식 url
                        company_info_third_news_url = models.get(ix).getThirdNewsUrl();
                        //소식 내용
                        company_info_third_news_content = models.get(ix).getThirdNewsContent();
                        //소식 파일
                        company_info_third_news_file = models.get(ix).getThirdNewsFile();

                        //소식 네번째
                        //소식 제목
                        company_info_fourth_news_title = models.get(ix).getFourthNewsTitle();
                        //소식 url
                        company_info_fourth_news_url = models.get(ix).getFourthNewsUrl();
                        //소식 내용
                        company_info_fourth_news_content = models.get(ix).getFourthNewsContent();
                        //소식 파일
                        company_info_fourth_news_file = models.get(ix).getFourthNewsFile();

                        //소식 다섯번째
                        //소식 제목
                        company_info_Fifth_news_title = models.get(ix).getFifthNewsTitle();
                        //소식 url
                        company_info_Fifth_news_url = models.get(ix).getFifthNewsUrl();
                        //소식 내용
                        company_info_Fifth_news_content = models.get(ix).getFifthNewsContent();
                        //소식 파일
                        company_info_Fifth_news_file = models.get(ix).getFifthNewsFile();
                    }

                    // Texts are set before the visibility checks, so a section with empty text
                    // still gets it set and is then hidden below.
                    binding.companyNameText.setText(company_name);
                    binding.companyContentText.setText(company_info_content);
                    binding.historyContentText.setText(company_info_history_content);

                    // Each title is wrapped in u tags and parsed by Html.fromHtml, so it shows
                    // underlined; the title itself is parsed as HTML together with those tags.
                    binding.promotionTitleText.setText(Html.fromHtml("<u>" + company_info_promotion_title + "</u>"));
                    binding.firstNewsTitleText.setText(Html.fromHtml("<u>" + company_info_first_news_title + "</u>"));
                    binding.secondNewsTitleText.setText(Html.fromHtml("<u>" + company_info_second_news_title + "</u>"));
                    binding.thirdNewsTitleText.setText(Html.fromHtml("<u>" + company_info_third_news_title + "</u>"));
                    binding.fourthNewsTitleText.setText(Html.fromHtml("<u>" + company_info_fourth_news_title + "</u>"));
                    binding.fifthNewsTitleText.setText(Html.fromHtml("<u>" + company_info_Fifth_news_title + "</u>"));

                    // 기업 정보
                    binding.companyNameLayout.setVisibility(company_name.equals("") ? View.GONE : View.VISIBLE);
                    // Each section follows one rule: an empty string means GONE, anything else
                    // VISIBLE. Example: a promotion title of "" hides the promotion block even
                    // when a promotion URL is present.
                    binding.promotionLayout.setVisibility(company_info_promotion_title.equals("") ? View.GONE : View.VISIBLE);

                    binding.companyContentLayout.setVisibility(company_info_content.equals("") ? View.GONE : View.VISIBLE);
                    // The intro block hides only when all four product URLs are empty; otherwise
                    // each button follows its own URL, so two non-empty URLs leave two buttons
                    // showing.
                    if (company_info_first_intro_url.equals("") && company_info_second_intro_url.equals("")
                            && company_info_third_intro_url.equals("") && company_info_fourth_intro_url.equals("")) {
                        binding.introLayout.setVisibility(View.GONE);
                    } else {
                        binding.introLayout.setVisibility(View.VISIBLE);
                        binding.firstIntroButton.setVisibility(company_info_first_intro_url.equals("") ? View.GONE : View.VISIBLE);
                        binding.secondIntroButton.setVisibility(company_info_second_intro_url.equals("") ? View.GONE : View.VISIBLE);
                        binding.thirdIntroButton.setVisibility(company_info_third_intro_url.equals("") ? View.GONE : View.VISIBLE);
                        binding.fourthIntroButton.setVisibility(company_info_fourth_intro_url.equals("") ? View.GONE : View.VISIBLE);
                    }

                    // These listeners read the fields at tap time through CompanyProduct; each
                    // successful response sets them again, replacing the earlier ones.
                    binding.firstIntroButton.setOnClickListener(view -> CompanyProduct(company_info_first_intro_url));
                    binding.secondIntroButton.setOnClickListener(view -> CompanyProduct(company_info_second_intro_url));
                    binding.thirdIntroButton.setOnClickListener(view -> CompanyProduct(company_info_third_intro_url));
                    binding.fourthIntroButton.setOnClickListener(view -> CompanyProduct(company_info_fourth_intro_url));

                    binding.historyLayout.setVisibility(company_info_history_content.equals("") ? View.GONE : View.VISIBLE);
                    // The news block is only ever hidden here, when all five titles are empty; if
                    // any title is present it keeps its inflated visibility, and the per-row
                    // checks below decide each item.
                    if (company_info_first_news_title.equals("") && company_info_second_news_title.equals("")
                            && company_info_third_news_title.equals("") && company_info_fourth_news_title.equals("")
                            && company_info_Fifth_news_title.equals("")) {
                        binding.newsLayout.setVisibility(View.GONE);
                    }

                    binding.firstNewsLayout.setVisibility(company_info_first_news_title.equals("") ? View.GONE : View.VISIBLE);
                    binding.secondNewsLayout.setVisibility(company_info_second_news_title.equals("") ? View.GONE : View.VISIBLE);
                    binding.thirdNewsLayout.setVisibility(company_info_third_news_title.equals("") ? View.GONE : View.VISIBLE);
                    binding.fourthNewsLayout.setVisibility(company_info_fourth_news_title.equals("") ? View.GONE : View.VISIBLE);
                    binding.fifthNewsLayout.setVisibility(company_info_Fifth_news_title.equals("") ? View.GONE : View.VISIBLE);

                    //og 미라리보기
                    OgImage();

                }
            }
        });
    }


    /**
     * Opens the news item's URL when any of its three values is non-empty. Nulls become "" first,
     * so a tap before the info response arrives does nothing. Only the URL is used: an item with
     * content or a file but an empty URL passes the check and reaches CompanyProduct, which
     * returns at once on "".
     */
    private void NewsBottomSheet(String news_content, String news_file, String news_url) {
        news_content = news_content == null ? "" : news_content;
        news_file = news_file == null ? "" : news_file;
        news_url = news_url == null ? "" : news_url;

        if (!news_content.equals("") || !news_file.equals("") || !news_url.equals("")) {
            CompanyProduct(news_url);
        }
    }

    /**
     * Shows the icon when content_date is between 0 and threeDays seconds after news_date.
     * Example: a news date of "2023. 04. 01 10:00 AM" and a content date of "2023. 04. 03 10:00
     * AM" give 172800 s, which is within range, so the icon shows. A negative gap hides it. A date
     * that will not parse, or a null date, leaves the icon unchanged.
     */
    private void TimeGap(String news_date, String content_date, ImageView imageView) {
        if (news_date == null) return;
        try {
            Date currentFormat = mFormat.parse(news_date);
            // The parameter content_date hides the field of the same name; callers pass nowDate
            // here, so the gap measured is now minus the section's date.
            Date previousFormat = mFormat.parse(content_date);
            // Neither pattern has a seconds field, so both times fall on whole minutes and the gap
            // is always a multiple of 60 seconds.
            long time1 = currentFormat.getTime();
            long time2 = previousFormat.getTime();
            long diffTime = (time2 - time1) / 1000;
            // Narrowed to int and stored in the field, which keeps the last gap computed across
            // calls.
            gapSeconds = (int) (diffTime);

            // Both bounds are inclusive: exactly 259200 s (three days) still shows the icon,
            // 259260 s hides it, and a section date later than now gives a negative gap and hides
            // it.
            if (gapSeconds <= threeDays && gapSeconds >= 0) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        } catch (ParseException e) {
        }
    }

    /**
     * Fetches the per-section change dates for companyCode, with "other" as the second argument.
     * On a successful, non-empty body it stores them and runs TimeGap for every section icon
     * against nowDate; a failed status or empty body leaves all icons as inflated.
     */
    public void Retrofit_CompanyChangeDate(String companyCode) {
        // the logging interceptor is configured but not attached to the client
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        ApiService apiService = new Retrofit.Builder()
                .baseUrl("https://backend.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(clientBuilder.build())
                .build()
                .create(ApiService.class);

        apiService.changeCompanyDate(companyCode, "other").enqueue(new Callback<ResponseModels.DateInfo>() {
            @Override
            public void onFailure(Call<ResponseModels.DateInfo> call, Throwable t) {
                if (t instanceof UnknownHostException && getContext() != null) {
                    new SharedToast(requireContext(), requireContext().getString(R.string.network_is_not_connected));
                }
            }

            @Override
            public void onResponse(Call<ResponseModels.DateInfo> call, Response<ResponseModels.DateInfo> response) {
                ResponseModels.DateInfo responseModel = response.body();
                if (response.isSuccessful()) {
                    if (responseModel != null) {
                        // A section whose date comes back null is skipped by TimeGap and keeps its
                        // icon as inflated.
                        content_date = responseModel.getContentDate();
                        promotion_date = responseModel.getPromotionDate();
                        history_content_date = responseModel.getHistoryContentDate();

                        first_news_date = responseModel.getFirstNewsDate();
                        second_news_date = responseModel.getSecondNewsDate();
                        third_news_date = responseModel.getThirdNewsDate();
                        fourth_news_date = responseModel.getFourthNewsDate();
                        fifth_news_date = responseModel.getFifthNewsDate();

                        video_date = responseModel.getVideoDate();

                        first_intro_date = responseModel.getFirstIntroDate();
                        second_intro_date = responseModel.getSecondIntroDate();
                        third_intro_date = responseModel.getThirdIntroDate();
                        fourth_intro_date = responseModel.getFourthIntroDate();

                        //기업 소개글
                        TimeGap(content_date, nowDate, binding.companyContentNewIcon);
                        //기업 프로모션
                        TimeGap(promotion_date, nowDate, binding.promotionNewIcon);
                        //기업 연혁
                        TimeGap(history_content_date, nowDate, binding.historyNewIcon);
                        //기업 소식
                        TimeGap(first_news_date, nowDate, binding.firstNewsNewIcon);
                        TimeGap(second_news_date, nowDate, binding.secondNewsNewIcon);
                        TimeGap(third_news_date, nowDate, binding.thirdNewsNewIcon);
                        TimeGap(fourth_news_date, nowDate, binding.fourthNewsNewIcon);
                        TimeGap(fifth_news_date, nowDate, binding.fifthNewsNewIcon);

                        //기업 제품
                        TimeGap(first_intro_date, nowDate, binding.firstIntroNewIcon);
                        TimeGap(second_intro_date, nowDate, binding.secondIntroNewIcon);
                        TimeGap(third_intro_date, nowDate, binding.thirdIntroNewIcon);
                        TimeGap(fourth_intro_date, nowDate, binding.fourthIntroNewIcon);
                    }
                }
            }
        });
    }
}
