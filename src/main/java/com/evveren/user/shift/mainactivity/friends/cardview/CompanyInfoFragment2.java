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

import com.evveren.user.shift.R;

import app.api.ApiService;
import app.api.CompanyCardApi;
import app.api.CompanyDetail;
import app.api.CompanyDetailList;
import app.api.ResponseModels;
import app.base.DebouncedClickListener;
import app.base.ShiftApiClient;
import app.base.SharedToast;
import app.card2.LinkPreviewLoader;
import app.databinding.LargeFormBinding;
import app.dialog.CompanyPromotionDialog;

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

public class CompanyInfoFragment2 extends Fragment {
    private LargeFormBinding binding;
    private String company_name,
            company_code,
            nowDate,//현재 날짜와 시간
            company_info_content,//기업 소개
            company_info_promotion_title,//홍보영상 - 제목
            company_info_promotion_content,//홍보 영상 - 내용
            company_info_promotion_url,//홍보 영상 - url
            company_info_history_content,//회사 연혁 - 내용
            company_info_first_intro_url,//회사 소개 - 첫번째 url
            company_info_second_intro_url,//회사 소개 - 두번째 url
            company_info_third_intro_url,//회사 소개 - 세번째 url
            company_info_fourth_intro_url,//회사 소개 - 네번째 url
            company_info_first_news_title,//첫번째 소식- 제목
            company_info_first_news_content,//첫번째 소식 - 내용
            company_info_first_news_url,//첫번째 소식 - url
            company_info_first_news_file,//첫번째 소식 - 파일명
            company_info_second_news_title,//두번째 소식- 제목
            company_info_second_news_content,//두번째 소식 - 내용
            company_info_second_news_url,//두번째 소식 - url
            company_info_second_news_file,//두번째 소식 - 파일명
            company_info_third_news_title,//세번째 소식- 제목
            company_info_third_news_content,//세번째 소식 - 내용
            company_info_third_news_url,//세번째 소식 - url
            company_info_third_news_file,//세번째 소식 - 파일명
            company_info_fourth_news_title,//네번째 소식- 제목
            company_info_fourth_news_content,//네번째 소식 - 내용
            company_info_fourth_news_url,//네번째 소식 - url
            company_info_fourth_news_file,//네번째 소식 - 파일명
            company_info_Fifth_news_title,//다섯번째 소식- 제목
            company_info_Fifth_news_content,//다섯번째 소식 - 내용
            company_info_Fifth_news_url,//다섯번째 소식 - url
            company_info_Fifth_news_file;//다섯번째 소식 - 파일명

    /**
     * Both the server dates and nowDate must match this exact pattern, or parse throws and TimeGap
     * leaves the badge as it was. "hh" is the 12-hour clock paired with the "a" marker. Locale.US
     * makes that marker AM or PM, for example "2024. 03. 05 02:30 PM".
     */
    private SimpleDateFormat mFormat = new SimpleDateFormat("yyyy. MM. dd hh:mm a", Locale.US);
    /**
     * TimeGap overwrites this with the gap in seconds, so the starting value of 60 is never read
     * there.
     */
    private int gapSeconds = 60;    //갭 시간(초)
    /**
     * Three days in seconds: 3 × 24 × 60 × 60 = 259200.
     */
    static final int threeDays = 259200; //3일
    private String content_date,//기업 소개
            promotion_date,//홍보 영상
            history_content_date,//회사 연혁
            first_news_date,//제일 첫번째 소식
            second_news_date,//두번째 소식
            third_news_date,//세번째 소식
            fourth_news_date,//네번째 소식
            fifth_news_date,//다섯번째 소식
            video_date,//동영상
            first_intro_date,
            second_intro_date,
            third_intro_date,
            fourth_intro_date;

    /**
     * Opens the given address in whatever app handles ACTION_VIEW. An empty string does nothing. A
     * string that java.net.URL rejects is dropped without any message to the user. The URL object
     * only serves as a check; its text is handed on as the Uri.
     */
    private void CompanyProduct(String url) {
        try {
            if (!url.equals("")) {
                URL URL = new URL(url);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URL.toString())));
            }
        } catch (MalformedURLException ignored) {
        }
    }

    /**
     * Turns null arguments into empty strings so the checks below cannot throw. The item is
     * treated as having something to show when any of the three is non-empty, but only the url is
     * passed on. If the url is empty, CompanyProduct does nothing even when content or file is
     * set.
     */
    private void NewsBottomSheet(String content, String file, String url) {
        if(content == null)
            content = "";
        if(file == null)
            file = "";
        if(url == null)
            url = "";

        if(!content.equals("") || !file.equals("") || !url.equals(""))
            CompanyProduct(url);
    }

    /**
     * Loads a link preview only when the url holds an http or https scheme and the matching title
     * is non-empty. It reads the fields filled by the info response, so it must run after they are
     * assigned.
     */
    private void OgImage() {
        if (getContext() == null)
            return;
        if (urlCheck(company_info_promotion_url) && !company_info_promotion_title.equals("")) {
            LinkPreviewLoader lPL = new LinkPreviewLoader();
            lPL.loadPreview(requireContext(), company_info_promotion_url,
                    binding.promotionOgLayout, binding.promotionOgImage);
        }
        if (urlCheck(company_info_first_news_url) && !company_info_first_news_title.equals("")) {
            LinkPreviewLoader lPL2 = new LinkPreviewLoader();
            lPL2.loadPreview(requireContext(), company_info_first_news_url,
                    binding.firstNewsOgLayout, binding.firstNewsOgImage);
        }
        if (urlCheck(company_info_second_news_url) && !company_info_second_news_title.equals("")) {
            LinkPreviewLoader lPL3 = new LinkPreviewLoader();
            lPL3.loadPreview(requireContext(), company_info_second_news_url,
                    binding.secondNewsOgLayout, binding.secondNewsOgImage);
        }
        if (urlCheck(company_info_third_news_url) && !company_info_third_news_title.equals("")) {
            LinkPreviewLoader lPL4 = new LinkPreviewLoader();
            lPL4.loadPreview(requireContext(), company_info_third_news_url,
                    binding.thirdNewsOgLayout, binding.thirdNewsOgImage);
        }
        if (urlCheck(company_info_fourth_news_url) && !company_info_fourth_news_title.equals("")) {
            LinkPreviewLoader lPL5 = new LinkPreviewLoader();
            lPL5.loadPreview(requireContext(), company_info_fourth_news_url,
                    binding.fourthNewsOgLayout, binding.fourthNewsOgImage);
        }
        if (urlCheck(company_info_Fifth_news_url) && !company_info_Fifth_news_title.equals("")) {
            LinkPreviewLoader lPL6 = new LinkPreviewLoader();
            lPL6.loadPreview(requireContext(), company_info_Fifth_news_url,
                    binding.fifthNewsOgLayout, binding.fifthNewsOgImage);
        }
    }

    private void Retrofit_Company_Info() {

        //레트로핏-로그 인터셉터 (클라이언트에 추가되지 않음)
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder client = new OkHttpClient.Builder();

        //레트로핏-설정
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://service.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client.build());
        //서비스 생성
        CompanyCardApi service = builder.build().create(CompanyCardApi.class);

        Call<CompanyDetailList> call;
        call = service.getCompanyInfo(company_code);
        call.enqueue(new Callback<CompanyDetailList>() {
            @Override
            public void onResponse(Call<CompanyDetailList> call, Response<CompanyDetailList> apiResponse) {
                CompanyDetailList response = apiResponse.body();
                // An error status, an empty body or an empty list is ignored silently, and the
                // views keep their layout defaults.
                if (apiResponse.isSuccessful() && response != null && !response.getCompanyDetails().isEmpty()) {
                    List<CompanyDetail> results = response.getCompanyDetails();
                    // Each pass overwrites the same fields, so only the last entry's values
                    // remain.
                    for (int i = 0; i < results.size(); i++) {
                        company_name = results.get(i).getCompanyName();//기업 이름
                        company_info_content = results.get(i).getContent();//기업 소개
                        company_info_promotion_title = results.get(i).getPromotionTitle();//홍보영상 - 제목
                        company_info_promotion_content = results.get(i).getPromotionContent();//홍보 영상 - 내용
                        company_info_promotion_url = results.get(i).getPromotionUrl();////홍보 영상 - url
                        company_info_history_content = results.get(i).getHistoryContent();////회사 연혁 - 내용
                        company_info_first_intro_url = results.get(i).getFirstIntroUrl();//회사 소개 - 첫번째 url
                        company_info_second_intro_url = results.get(i).getSecondIntroUrl();//회사 소개 - 두번째 url
                        company_info_third_intro_url = results.get(i).getThirdIntroUrl();//회사 소개 - 세번째 url
                        company_info_fourth_intro_url = results.get(i).getFourthIntroUrl();//회사 소개 - 네번째 url
                        company_info_first_news_title = results.get(i).getFirstNewsTitle();//첫번째 소식- 제목
                        company_info_first_news_url = results.get(i).getFirstNewsUrl();//첫번째 소식 - url
                        company_info_first_news_content = results.get(i).getFirstNewsContent();//첫번째 소식 - 내용
                        company_info_first_news_file = results.get(i).getFirstNewsFile();//첫번째 소식 - 파일명
                        company_info_second_news_title = results.get(i).getSecondNewsTitle();//두번째 소식- 제목
                        company_info_second_news_url = results.get(i).getSecondNewsUrl();//두번째 소식 - url
                        company_info_second_news_content = results.get(i).getSecondNewsContent();//두번째 소식 - 내용
                        company_info_second_news_file = results.get(i).getSecondNewsFile();//두번째 소식 - 파일명
                        company_info_third_news_title = results.get(i).getThirdNewsTitle();//세번째 소식- 제목
                        company_info_third_news_url = results.get(i).getThirdNewsUrl();//세번째 소식 - url
                        company_info_third_news_content = results.get(i).getThirdNewsContent();//세번째 소식 - 내용
                        company_info_third_news_file = results.get(i).getThirdNewsFile();//세번째 소식 - 파일명
                        company_info_fourth_news_title = results.get(i).getFourthNewsTitle();//네번째 소식- 제목
                        company_info_fourth_news_url = results.get(i).getFourthNewsUrl();//네번째 소식 - url
                        company_info_fourth_news_content = results.get(i).getFourthNewsContent();//네번째 소식 - 내용
                        company_info_fourth_news_file = results.get(i).getFourthNewsFile();//네번째 소식 - 파일명
                        company_info_Fifth_news_title = results.get(i).getFifthNewsTitle();//다섯번째 소식- 제목
                        company_info_Fifth_news_url = results.get(i).getFifthNewsUrl();//다섯번째 소식 - url
                        company_info_Fifth_news_content = results.get(i).getFifthNewsContent();//다섯번째 소식 - 내용
                        company_info_Fifth_news_file = results.get(i).getFifthNewsFile();//다섯번째 소식 - 파일명
                    }

                    binding.companyName.setText(company_name);//기업 이름
                    binding.companyContent.setText(company_info_content);//기업 소개
                    binding.historyContent.setText(company_info_history_content);//회사 연혁 - 내용
                    // The title is wrapped in u tags so it shows underlined as a link. Because the
                    // title goes through Html.fromHtml, any markup inside the title text is
                    // interpreted too.
                    binding.promotionTitle.setText(Html.fromHtml("<u>" + company_info_promotion_title + "</u>"));//홍보 영상 - 제목
                    binding.firstNewsTitle.setText(Html.fromHtml("<u>" + company_info_first_news_title + "</u>"));//첫번째 소식 - 제목
                    binding.secondNewsTitle.setText(Html.fromHtml("<u>" + company_info_second_news_title + "</u>"));//두번째 소식 - 제목
                    binding.thirdNewsTitle.setText(Html.fromHtml("<u>" + company_info_third_news_title + "</u>"));//세번째 소식 - 제목
                    binding.fourthNewsTitle.setText(Html.fromHtml("<u>" + company_info_fourth_news_title + "</u>"));//네번째 소식 - 제목
                    binding.fifthNewsTitle.setText(Html.fromHtml("<u>" + company_info_Fifth_news_title + "</u>"));//다섯번째 소식 - 제목

                    // These equals checks expect the server to send empty strings rather than null
                    // for absent values.
                    binding.companyNameLayout.setVisibility(company_name.equals("") ? View.GONE : View.VISIBLE);//기업 이름
                    binding.promotionLayout.setVisibility(company_info_promotion_title.equals("") ? View.GONE : View.VISIBLE);//홍보 영상 - 제목
                    binding.companyContentLayout.setVisibility(company_info_content.equals("") ? View.GONE : View.VISIBLE);//기업 소개
                    // The intro section is hidden only when all four urls are empty. Otherwise
                    // each button shows only for its own url.
                    if (company_info_first_intro_url.equals("")
                            && company_info_second_intro_url.equals("")
                            && company_info_third_intro_url.equals("")
                            && company_info_fourth_intro_url.equals("")) {
                        binding.introLayout.setVisibility(View.GONE);//회사 소개 - 제목
                    } else {
                        binding.introLayout.setVisibility(View.VISIBLE);//회사 소개 - 제목
                        binding.firstIntroButton.setVisibility(company_info_first_intro_url.equals("") ? View.GONE : View.VISIBLE);//회사 소개 - 첫번째 url
                        binding.secondIntroButton.setVisibility(company_info_second_intro_url.equals("") ? View.GONE : View.VISIBLE);//회사 소개 - 두번째 url
                        binding.thirdIntroButton.setVisibility(company_info_third_intro_url.equals("") ? View.GONE : View.VISIBLE);//회사 소개 - 세번째 url
                        binding.fourthIntroButton.setVisibility(company_info_fourth_intro_url.equals("") ? View.GONE : View.VISIBLE);/////회사 소개 - 네번째 url
                    }
                    // Listeners are attached even to hidden buttons. Each one reads the field when
                    // clicked, so it uses the values from the latest response.
                    binding.firstIntroButton.setOnClickListener(view -> CompanyProduct(company_info_first_intro_url));
                    binding.secondIntroButton.setOnClickListener(view -> CompanyProduct(company_info_second_intro_url));
                    binding.thirdIntroButton.setOnClickListener(view -> CompanyProduct(company_info_third_intro_url));
                    binding.fourthIntroButton.setOnClickListener(view -> CompanyProduct(company_info_fourth_intro_url));
                    binding.historyLayout.setVisibility(company_info_history_content.equals("") ? View.GONE : View.VISIBLE);//회사연혁 - 내용
                    // The news section is hidden here when all five titles are empty, but it is
                    // never set visible here. Otherwise it keeps its layout default.
                    if (company_info_first_news_title.equals("")
                            && company_info_second_news_title.equals("")
                            && company_info_third_news_title.equals("")
                            && company_info_fourth_news_title.equals("")
                            && company_info_Fifth_news_title.equals("")) {
                        binding.newsLayout.setVisibility(View.GONE);//소식 - 제목
                    }
                    binding.firstNewsLayout.setVisibility(company_info_first_news_title.equals("") ? View.GONE : View.VISIBLE);// 첫번째 소식 - 제목
                    binding.secondNewsLayout.setVisibility(company_info_second_news_title.equals("") ? View.GONE : View.VISIBLE);// 두번째 소식 - 제목
                    binding.thirdNewsLayout.setVisibility(company_info_third_news_title.equals("") ? View.GONE : View.VISIBLE);// 세번째 소식 - 제목
                    binding.fourthNewsLayout.setVisibility(company_info_fourth_news_title.equals("") ? View.GONE : View.VISIBLE);////네번째 소식 - 제목
                    binding.fifthNewsLayout.setVisibility(company_info_Fifth_news_title.equals("") ? View.GONE : View.VISIBLE);////다섯번째 소식 - 제목
                    // Runs last so the preview checks see the titles and urls assigned above.
                    OgImage();

                }
            }

            @Override
            public void onFailure(Call<CompanyDetailList> call, Throwable throwable) {
                // Only a missing-host failure shows the no-network toast. Other failures leave the
                // screen without any message.
                if (throwable instanceof UnknownHostException && getContext() != null)
                    new SharedToast(requireContext(), requireContext().getString(R.string.network_is_not_connected));
            }
        });
    }


    /**
     * Shows the image when the change time is from 0 to 259200 seconds before now, inclusive, and
     * hides it otherwise. A change time later than now gives a negative gap, so the image is
     * hidden. A change time missing from the answer (null) leaves the image as it is.
     */
    private void TimeGap(String getDate, String nowDate, ImageView imageView) {// 변경된 날짜 String 값/현재 날짜 String 값/  N 표시 이미지
        if (getDate == null) return;
        try {
            Date newDate = mFormat.parse(getDate);
            Date nowDates = mFormat.parse(nowDate);

            long diff = nowDates.getTime() - newDate.getTime();
            // Converts milliseconds to seconds, dropping any fraction. For example, a change at
            // 02:00 PM on one day and now at 02:00 PM three days later gives 259200, so the image
            // is visible. One minute later the gap is 259260 and the image is hidden.
            long dmls = diff / 1000;
            // The int cast holds gaps of up to about 68 years in seconds. The comparison below
            // only cares about the 0 to 259200 range.
            gapSeconds = (int) dmls;
            if (gapSeconds <= threeDays && gapSeconds >= 0)
                imageView.setVisibility(View.VISIBLE);
            else
                imageView.setVisibility(View.GONE);
        } catch (ParseException ignored) {
        }
    }

    private void getData() {
        // The code comes from the hosting activity's intent, not from fragment arguments. The
        // extra must be present, because equals is called on it.
        company_code = requireActivity().getIntent().getStringExtra("A_companyCode");
        // With an empty code no request is made, and only the empty layout is shown.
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
     * The argument bundle is empty. Everything the fragment shows depends on the "A_companyCode"
     * extra of the activity.
     */
    public static CompanyInfoFragment2 newInstance() {
        Bundle args = new Bundle();
        CompanyInfoFragment2 fragment = new CompanyInfoFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Checks for the scheme anywhere in the string, not only at the start. The argument must not
     * be null.
     */
    private Boolean urlCheck(String url) {
        return url.contains("https://") || url.contains("http://");
    }

    // 기업 수정 정보 확인
    public void Retrofit_CompanyChangeDate(String companyCode) {

        //레트로핏-로그 인터셉터 (클라이언트에 추가되지 않음)
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder client = new OkHttpClient.Builder();

        //레트로핏-설정
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://service.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client.build());
        //서비스 생성
        ApiService service = builder.build().create(ApiService.class);

        Call<ResponseModels.DateInfo> call;
        // The server endpoint receives the fixed type "other" with every request.
        String type = "other";
        call = service.changeCompanyDate(companyCode,type);
        call.enqueue(new Callback<ResponseModels.DateInfo>() {
            @Override
            public void onResponse(Call<ResponseModels.DateInfo> call, Response<ResponseModels.DateInfo> apiResponse) {
                ResponseModels.DateInfo response = apiResponse.body();
                // Each date feeds TimeGap below. video_date is stored but no badge is updated from
                // it here.
                if (apiResponse.isSuccessful() && response != null) {

                    content_date = response.getContentDate();//기업 소개 설명문
                    promotion_date = response.getPromotionDate();//홍보 영상
                    history_content_date= response.getHistoryContentDate();//회사 연혁
                    first_news_date= response.getFirstNewsDate();//첫번째 소식
                    second_news_date= response.getSecondNewsDate();//두번째 소식
                    third_news_date= response.getThirdNewsDate();//세번째 소식
                    fourth_news_date= response.getFourthNewsDate();//네번째 소식
                    fifth_news_date= response.getFifthNewsDate();//다섯번째 소식
                    video_date= response.getVideoDate();//기업 소개 동영상
                    first_intro_date= response.getFirstIntroDate();//첫번째 기업 소개 url
                    second_intro_date= response.getSecondIntroDate();//두번째 기업 소개 url
                    third_intro_date= response.getThirdIntroDate();//세번째 기업 소개 url
                    fourth_intro_date= response.getFourthIntroDate();//네번째 기업 소개 url



                    // Compares against nowDate, which onCreateView sets before enqueuing this
                    // request.
                    TimeGap(content_date, nowDate,binding.companyContentNew);//기업 소개
                    TimeGap(promotion_date, nowDate, binding.promotionNew);//홍보 영상
                    TimeGap(history_content_date, nowDate, binding.historyNew);//콘텐츠 연혁
                    TimeGap(first_news_date, nowDate, binding.firstNewsNew);//제일 첫번째 소식
                    TimeGap(second_news_date, nowDate, binding.secondNewsNew);//두번째 소식
                    TimeGap(third_news_date, nowDate, binding.thirdNewsNew);//세번째 소식
                    TimeGap(fourth_news_date, nowDate, binding.fourthNewsNew);//네번째 소식
                    TimeGap(fifth_news_date, nowDate, binding.fifthNewsNew);//다섯번째 소식
                    TimeGap(first_intro_date, nowDate, binding.firstIntroNew);//첫번째 기업 소개 url
                    TimeGap(second_intro_date, nowDate, binding.secondIntroNew);//두번째 기업 소개 url
                    TimeGap(third_intro_date, nowDate, binding.thirdIntroNew);//세번째 기업 소개 url
                    TimeGap(fourth_intro_date, nowDate, binding.fourthIntroNew);//네번째 기업 소개 url

                }
            }

            @Override
            public void onFailure(Call<ResponseModels.DateInfo> call, Throwable throwable) {
                // As with the info request, only a missing-host failure shows the toast.
                if (throwable instanceof UnknownHostException && getContext() != null)
                    new SharedToast(requireContext(),requireContext().getString(R.string.network_is_not_connected));
            }
        });
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The layout inflated here is the source of every binding field used in this class.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friends_a_tab4, container, false);
        View view = binding.getRoot();

        // Starts the info request when a code is present. This call also sets company_code, which
        // the next lines rely on.
        getData();//기업 정보 가져오기
        // Must be assigned before the change-date request is made, because its callback compares
        // every date against this value.
        nowDate = new ShiftApiClient().formatDateTime();
        if (!company_code.equals("")){
            Retrofit_CompanyChangeDate(company_code);
        }

        // 기업 소개 홍보 영상
        DebouncedClickListener debouncedListenerCompanyInfo = new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                CompanyPromotionDialog bottomSheetDialogCompanyPromotionDialog = new CompanyPromotionDialog(
                        requireContext(),
                        company_info_promotion_title, company_info_promotion_content,
                        company_info_promotion_url);
                // The tag lets the child fragment manager find this dialog again.
                bottomSheetDialogCompanyPromotionDialog.show(getChildFragmentManager(),
                        "BSDialogCompanyPromotion");
            }
        };

        binding.promotionTitle.setOnClickListener(debouncedListenerCompanyInfo);
        binding.promotionOgImage.setOnClickListener(debouncedListenerCompanyInfo);

        // 첫번 째 소식
        DebouncedClickListener debouncedListenerFirstNews = new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                NewsBottomSheet(company_info_first_news_content,
                        company_info_first_news_file,
                        company_info_first_news_url);
            }
        };

        binding.firstNewsTitle.setOnClickListener(debouncedListenerFirstNews);
        binding.firstNewsOgImage.setOnClickListener(debouncedListenerFirstNews);

        // 두번째 소식
        DebouncedClickListener debouncedListenerSecondNews = new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                NewsBottomSheet(company_info_second_news_content,
                        company_info_second_news_file,
                        company_info_second_news_url);
            }
        };

        binding.secondNewsTitle.setOnClickListener(debouncedListenerSecondNews);
        binding.secondNewsOgImage.setOnClickListener(debouncedListenerSecondNews);

        // 세번째 소식
        DebouncedClickListener debouncedListenerThirdNews = new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                NewsBottomSheet(company_info_third_news_content,
                        company_info_third_news_file,
                        company_info_third_news_url);
            }
        };

        binding.thirdNewsTitle.setOnClickListener(debouncedListenerThirdNews);
        binding.thirdNewsOgImage.setOnClickListener(debouncedListenerThirdNews);

        // 네번째 소식
        DebouncedClickListener debouncedListenerFourthNews = new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                NewsBottomSheet(company_info_fourth_news_content,
                        company_info_fourth_news_file,
                        company_info_fourth_news_url);
            }
        };

        binding.fourthNewsTitle.setOnClickListener(debouncedListenerFourthNews);
        binding.fourthNewsOgImage.setOnClickListener(debouncedListenerFourthNews);

        // 다섯번째 소식
        DebouncedClickListener debouncedListenerFifthNews = new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                NewsBottomSheet(company_info_Fifth_news_content,
                        company_info_Fifth_news_file,
                        company_info_Fifth_news_url);
            }
        };

        binding.fifthNewsTitle.setOnClickListener(debouncedListenerFifthNews);
        binding.fifthNewsOgImage.setOnClickListener(debouncedListenerFifthNews);

        return view;
    }
}
