/*
 * Shows one company's profile tab. The host activity's intent supplies a company code; when it is
 * non-empty, two asynchronous requests go out, one for the company details and one for the dates
 * each section last changed. The details reply fills the string fields, writes them into the bound
 * views, hides rows whose text is empty, then loads link previews. The dates reply compares each
 * date with a time string taken from ShiftApiClient when the view is created, and shows an icon
 * for recent changes. Click listeners set in onCreateView read the fields only when tapped, so
 * they act on whatever the latest reply stored.
 */
package app.other;

import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.converter.gson.GsonConverterFactory;
import android.annotation.SuppressLint;
import android.content.Intent;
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
import app.databinding.CardDetailBinding2;
import app.dialog.CompanyPromotionDialog;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OtherTabFragment extends Fragment {
    /**
     * Shared by every TimeGap call, so both the change dates and serverTime must match this
     * pattern. hh is a 1 to 12 hour, so the AM/PM marker (a) is needed to tell morning from
     * evening; the fixed US English locale keeps that marker parseable on any device language.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy. MM. dd hh:mm a", new Locale("en", "US"));
    /**
     * Holds the gap from the most recent TimeGap call, overwritten on each call; the starting
     * value is replaced before it is ever compared.
     */
    private int timeGapSeconds = 60;
    /**
     * Filled only by the change-dates reply, numbered in the order its getters are read there;
     * each one that is used pairs with one icon in the TimeGap calls.
     */
    private String changeDate1, changeDate2, changeDate3, changeDate4, changeDate5, changeDate6, changeDate7, changeDate8, changeDate9, changeDate10, changeDate11, changeDate12, changeDate13;
    /**
     * Set from the company-details reply, except companyCode, which comes from the intent in
     * getData, and serverTime, which is set in onCreateView. They stay null until the reply
     * arrives, so any listener tapped earlier sees null.
     */
    private String title, subtitle, website, address, logoUrl, description, caption1, caption2, caption3, caption4, departUrl, instagramUrl, companyCode, serverTime;
    private String siteUrl, blogUrl, twitterUrl;
    /**
     * The five news entries: sheetNUrl is the link, sheetNTitle the content and sheetNSubtitle the
     * file value, with captions 1 to 4 and departUrl holding the matching news titles.
     */
    private String sheet1Url, sheet1Title, sheet1Subtitle, sheet2Url, sheet2Title, sheet2Subtitle, sheet3Url, sheet3Title, sheet3Subtitle, sheet4Url, sheet4Title, sheet4Subtitle, sheet5Url, sheet5Title, sheet5Subtitle;

    /**
     * Opens url in an external viewer through an ACTION_VIEW intent. An empty string does nothing.
     * Text that java.net.URL rejects, for example a www-only address with no scheme, throws
     * MalformedURLException and is dropped silently, so the tap has no visible effect.
     */
    private void CompanyProduct(String url) {
        if ( !url.equals("") ) {
            try {
                URL urlCheck = new URL(url);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlCheck.toString())));

            } catch (MalformedURLException e) {
                return;
            }
        }
    }

    // Opens the link when any of the news fields is set
    private void NewsBottomSheet(String title, String subtitle, String url) {
        // Nulls are turned into empty strings first so the equals checks below cannot fail on a
        // field the reply did not fill.
        if ( title == null ) title = "";
        if ( subtitle == null ) subtitle = "";
        if ( url == null ) url = "";

        if (title.equals("") && subtitle.equals("") && url.equals(""))
            return;

        // Only the url is used past the check. A news entry with a title but an empty url passes
        // the check, yet CompanyProduct then receives an empty string and opens nothing.
        CompanyProduct(url);
    }

    // OG.IMAGE 관련 메소드
    private void OgImage() {
        // A preview is loaded only when the URL has an http or https scheme and the matching label
        // text is non-empty, and only while the fragment is attached.
        if (getContext() == null) return;
        // Each preview pairs a URL with a label shown elsewhere in the tab: logoUrl with website,
        // sheet1Url to sheet4Url with caption1 to caption4, and sheet5Url with departUrl. Both
        // must be present, so a link whose title row is hidden gets no preview either.
        if (urlCheck(logoUrl) && !website.equals("")) {
            LinkPreviewLoader loader = new LinkPreviewLoader();
            loader.loadPreview(requireContext(), logoUrl, binding.extraCardLayout, binding.extraIcon2);
        }

        if (urlCheck(sheet1Url) && !caption1.equals("")) {
            LinkPreviewLoader loader = new LinkPreviewLoader();
            loader.loadPreview(requireContext(), sheet1Url, binding.snsLayout, binding.memoIcon);
        }
        if (urlCheck(sheet2Url) && !caption2.equals("")) {
            LinkPreviewLoader loader = new LinkPreviewLoader();
            loader.loadPreview(requireContext(), sheet2Url, binding.lineLayout, binding.snsIcon);
        }
        if (urlCheck(sheet3Url) && !caption3.equals("")) {
            LinkPreviewLoader loader = new LinkPreviewLoader();
            loader.loadPreview(requireContext(), sheet3Url, binding.kakaoLayout, binding.lineIcon);
        }
        if (urlCheck(sheet4Url) && !caption4.equals("")) {
            LinkPreviewLoader loader = new LinkPreviewLoader();
            loader.loadPreview(requireContext(), sheet4Url, binding.instagramLayout, binding.kakaoIcon);
        }
        if (urlCheck(sheet5Url) && !departUrl.equals("")) {
            LinkPreviewLoader loader = new LinkPreviewLoader();
            loader.loadPreview(requireContext(), sheet5Url, binding.facebookLayout, binding.instagramIcon);
        }
    }



    /**
     * Created in onCreateView before anything else runs; getData and both network callbacks write
     * to it.
     */
    private CardDetailBinding2 binding;

    /**
     * The arguments Bundle stays empty, because the company code is read from the host activity's
     * intent in getData, not from the fragment's arguments.
     */
    public static OtherTabFragment newInstance() {

        Bundle args = new Bundle();

        OtherTabFragment fragment = new OtherTabFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Builds a fresh Retrofit client on every call and enqueues the company-details request for
     * the current companyCode. Retrofit delivers the callback on the Android main thread, so the
     * view updates inside it happen on the UI thread.
     */
    private void Retrofit_Company_Info(){
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        final OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl("https://api.example/service/release/api/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(httpClient.build())
                        .build();

        CompanyCardApi api = retrofit.create(CompanyCardApi.class);
        Call<CompanyDetailList> getCompanyInfo = api.getCompanyInfo(companyCode);
        getCompanyInfo.enqueue(new Callback<CompanyDetailList>() {
            @Override
            public void onResponse(Call<CompanyDetailList> call, Response<CompanyDetailList> response) {
                final CompanyDetailList v = response.body();
                // An empty company list (a code the server does not know) is passed over like an
                // unsuccessful reply, so the fields are never read while still null.
                if(response.isSuccessful() && v != null && !v.getCompanyDetails().isEmpty()) {

                    // When the list holds several entries, each pass overwrites every field, so
                    // only the last entry is displayed. With two entries, the second entry's name
                    // ends up in titleView.
                    List<CompanyDetail> item = v.getCompanyDetails();

                    for(int i = 0; i < item.size(); i++) {
                        title = item.get(i).getCompanyName();
                        subtitle = item.get(i).getContent();

                        website = item.get(i).getPromotionTitle();
                        address = item.get(i).getPromotionContent();
                        logoUrl = item.get(i).getPromotionUrl();

                        description = item.get(i).getHistoryContent();

                        siteUrl = item.get(i).getFirstIntroUrl();
                        blogUrl = item.get(i).getSecondIntroUrl();
                        twitterUrl = item.get(i).getThirdIntroUrl();
                        instagramUrl = item.get(i).getFourthIntroUrl();

                        caption1 = item.get(i).getFirstNewsTitle();
                        sheet1Url = item.get(i).getFirstNewsUrl();
                        sheet1Title = item.get(i).getFirstNewsContent();
                        sheet1Subtitle = item.get(i).getFirstNewsFile();

                        caption2 = item.get(i).getSecondNewsTitle();
                        sheet2Url = item.get(i).getSecondNewsUrl();
                        sheet2Title = item.get(i).getSecondNewsContent();
                        sheet2Subtitle = item.get(i).getSecondNewsFile();


                        caption3 = item.get(i).getThirdNewsTitle();
                        sheet3Url = item.get(i).getThirdNewsUrl();
                        sheet3Title = item.get(i).getThirdNewsContent();
                        sheet3Subtitle = item.get(i).getThirdNewsFile();

                        caption4 = item.get(i).getFourthNewsTitle();
                        sheet4Url = item.get(i).getFourthNewsUrl();
                        sheet4Title = item.get(i).getFourthNewsContent();
                        sheet4Subtitle = item.get(i).getFourthNewsFile();

                        departUrl = item.get(i).getFifthNewsTitle();
                        sheet5Url = item.get(i).getFifthNewsUrl();
                        sheet5Title = item.get(i).getFifthNewsContent();
                        sheet5Subtitle = item.get(i).getFifthNewsFile();
                    }

                    //COLUMN (TEXT)
                    binding.titleView.setText (title);
                    binding.emailView.setText (subtitle);
                    binding.phoneView.setText (description);
                    // Each link label is wrapped in <u> so Html.fromHtml renders it underlined.
                    // The field text is inserted as it is, so any markup it contains is
                    // interpreted too.
                    binding.youtubeView.setText (Html.fromHtml("<u>" + website + "</u>"));

                    binding.addressView.setText (Html.fromHtml("<u>" + caption1 + "</u>"));
                    binding.departView.setText (Html.fromHtml("<u>" + caption2 + "</u>"));
                    binding.positionView.setText (Html.fromHtml("<u>" + caption3 + "</u>"));
                    binding.nameView.setText (Html.fromHtml("<u>" + caption4 + "</u>"));
                    binding.companyView.setText (Html.fromHtml("<u>" + departUrl + "</u>"));

                    //COLUMN HEADER VISIBILITY
                    binding.headerLayout.setVisibility(title.equals("")? View.GONE:View.VISIBLE);
                    binding.extraLayout.setVisibility(website.equals("")? View.GONE:View.VISIBLE);
                    binding.faxLayout.setVisibility(subtitle.equals("")? View.GONE:View.VISIBLE);
                    // The four intro links share one enclosing row: it is hidden as a whole when
                    // all four are empty; otherwise each link's own row is shown or hidden
                    // separately.
                    if ( siteUrl.equals("") && blogUrl.equals("") && twitterUrl.equals("") && instagramUrl.equals("") ){
                        binding.phoneLayout.setVisibility(View.GONE);
                    } else {
                        binding.phoneLayout.setVisibility(View.VISIBLE);

                        binding.frontLayout.setVisibility(siteUrl.equals("")? View.GONE:View.VISIBLE);
                        binding.twitterLayout.setVisibility(blogUrl.equals("")? View.GONE:View.VISIBLE);
                        binding.youtubeLayout.setVisibility(twitterUrl.equals("")? View.GONE:View.VISIBLE);
                        binding.addressLayout.setVisibility(instagramUrl.equals("")? View.GONE:View.VISIBLE);
                    }

                    // These method references read siteUrl and the other link fields when a row is
                    // tapped, not when the listener is set, so a later reply changes where a tap
                    // leads.
                    binding.frontLayout.setOnClickListener(view -> openSiteUrl(view));
                    binding.twitterLayout.setOnClickListener(view -> openBlogUrl(view));
                    binding.youtubeLayout.setOnClickListener(view -> openTwitterUrl(view));
                    binding.addressLayout.setOnClickListener(view -> openInstagramUrl(view));

                    binding.emailLayout.setVisibility(description.equals("")? View.GONE:View.VISIBLE);
                    // This step only hides the news block when all five titles are empty.
                    // Otherwise the block keeps whatever visibility it had after inflation.
                    if ( caption1.equals("") && caption2.equals("") && caption3.equals("") && caption4.equals("") && departUrl.equals("") ){
                        binding.memoLayout.setVisibility(View.GONE);
                    }

                    //COLUMN TEXTVIEW VISIBILITY
                    binding.homepageLayout.setVisibility(caption1.equals("")? View.GONE:View.VISIBLE);
                    binding.mobileLayout.setVisibility(caption2.equals("")? View.GONE:View.VISIBLE);
                    binding.companyLayout.setVisibility(caption3.equals("")? View.GONE:View.VISIBLE);
                    binding.nameLayout.setVisibility(caption4.equals("")? View.GONE:View.VISIBLE);
                    binding.departLayout.setVisibility(departUrl.equals("")? View.GONE:View.VISIBLE);

                    //OTHER
                    OgImage();
                }
            }

            @Override
            public void onFailure(Call<CompanyDetailList> call, Throwable t) {
                // Only a missing-host error shows the offline toast, and only while the fragment is
                // attached. Any other failure is silent.
                if (t instanceof UnknownHostException && getContext() != null) {
                    new SharedToast(requireContext(), requireContext().getString(R.string.network_is_not_connected));
                }
            }
        });
    }

    // Shows the icon when the change happened within the last three days (259200 seconds)
    @SuppressLint("SimpleDateFormat")
    private void TimeGap(String startTime, String endTime, ImageView imageView) {
        // A change date missing from the answer (null) leaves the icon as it is, like one that does not parse.
        if (startTime == null) return;
        // diff is endTime minus startTime. For example, a change 25 hours before serverTime gives
        // 90,000,000 ms, or 90,000 seconds, which is inside the window, so the icon is shown. A
        // change dated after serverTime gives a negative gap and hides the icon.
        Date d1, d2;
        try {
            d1 = dateFormat.parse(startTime);
            d2 = dateFormat.parse(endTime);

            long diff = d2.getTime() - d1.getTime();

            timeGapSeconds = (int) (diff / 1000);

            if(timeGapSeconds <= 259200 && timeGapSeconds >= 0)
                imageView.setVisibility(View.VISIBLE);
            else
                imageView.setVisibility(View.GONE);


        } catch (ParseException ignored) { }
    }

    private void getData() {
        // The code sent as the "C_code" extra decides the whole screen. An empty code shows the
        // empty layout and sends no request; onCreateView also reads companyCode afterwards to
        // decide on the change-date request.
        final String intentCompanyCode = requireActivity().getIntent().getStringExtra("C_code");
        companyCode = intentCompanyCode;

        if (intentCompanyCode.equals("")) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
            Retrofit_Company_Info();
        }
    }

    /* URL CHECK */
    private Boolean urlCheck(String url) {
        return url.contains ( "https://" ) || url.contains ( "http://" );
    }

    /**
     * Each of these four openers forwards one intro link to CompanyProduct; they differ only in
     * which field they read.
     */
    private void openSiteUrl(View view) {
        CompanyProduct(siteUrl);
    }
    private void openBlogUrl(View view) {
        CompanyProduct(blogUrl);
    }
    private void openTwitterUrl(View view) {
        CompanyProduct(twitterUrl);
    }
    private void openInstagramUrl(View view) {
        CompanyProduct(instagramUrl);
    }

    /**
     * Requests the change dates for companyCode with the section value "other". It runs alongside
     * the details request and touches only the icons, so the two replies can arrive in either
     * order without affecting each other.
     */
    public void Retrofit_CompanyChangeDate(String companyCode) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        final OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl("https://api.example/service/release/api/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(httpClient.build())
                        .build();

        ApiService api = retrofit.create(ApiService.class);
        Call<ResponseModels.DateInfo> call = api.changeCompanyDate(companyCode, "other");
        call.enqueue(new Callback<ResponseModels.DateInfo>() {
            @Override
            public void onResponse(Call<ResponseModels.DateInfo> call, Response<ResponseModels.DateInfo> response) {
                final ResponseModels.DateInfo v = response.body();
                if(response.isSuccessful() && v != null) {
                    changeDate1 = v.getContentDate();
                    changeDate2 = v.getPromotionDate();
                    changeDate3 = v.getHistoryContentDate();
                    changeDate4 = v.getFirstNewsDate();
                    changeDate5 = v.getSecondNewsDate();
                    changeDate6 = v.getThirdNewsDate();
                    changeDate7 = v.getFourthNewsDate();
                    changeDate8 = v.getFifthNewsDate();
                    changeDate9 = v.getVideoDate();
                    changeDate10 = v.getFirstIntroDate();
                    changeDate11 = v.getSecondIntroDate();
                    changeDate12 = v.getThirdIntroDate();
                    changeDate13 = v.getFourthIntroDate();
                    // Each date is compared with serverTime, and the result controls one icon.
                    // changeDate9 is read from the reply but is not compared here.
                    TimeGap(changeDate1, serverTime, binding.faxIcon);
                    TimeGap(changeDate2, serverTime, binding.extraIcon);
                    TimeGap(changeDate3, serverTime, binding.emailIcon);
                    TimeGap(changeDate4, serverTime, binding.addressIcon);
                    TimeGap(changeDate5, serverTime, binding.homepageIcon);
                    TimeGap(changeDate6, serverTime, binding.mobileIcon);
                    TimeGap(changeDate7, serverTime, binding.companyIcon);
                    TimeGap(changeDate8, serverTime, binding.nameIcon);
                    TimeGap(changeDate10, serverTime, binding.logoView);
                    TimeGap(changeDate11, serverTime, binding.zipIcon);
                    TimeGap(changeDate12, serverTime, binding.twitterIcon);
                    TimeGap(changeDate13, serverTime, binding.phoneIcon);
                }
            }

            @Override
            public void onFailure(Call<ResponseModels.DateInfo> call, Throwable t) {
                // Same rule as the company request: only a missing-host error shows the offline
                // toast, while the fragment is attached.
                if (t instanceof UnknownHostException && getContext() != null) {
                    // Uses the same offline message and the same attached-fragment check as the
                    // details request.
                    new SharedToast(requireContext(), requireContext().getString(R.string.network_is_not_connected));
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating first is required, because getData below writes to binding right away.
        binding = DataBindingUtil.inflate ( inflater, R.layout.fragment_other_tab4, container, false );
        // Sets companyCode, which the check on the change-date request below depends on.
        getData();

        //set time
        serverTime = new ShiftApiClient().formatDateTime();

        if ( !companyCode.equals("") ) Retrofit_CompanyChangeDate(companyCode);

        DebouncedClickListener promotionClickListener = new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // website, address and logoUrl are read at tap time. Before the details reply
                // arrives they are still null and are passed to the dialog as null.
                CompanyPromotionDialog dialog = new CompanyPromotionDialog(requireContext(), website, address, logoUrl);
                dialog.show(getChildFragmentManager(), "BSDialogCompanyPromotion");
            }
        };
        // The promotion label and its preview icon share one listener, so tapping either opens the
        // same dialog.
        binding.youtubeView.setOnClickListener(promotionClickListener);
        binding.extraIcon2.setOnClickListener(promotionClickListener);

        DebouncedClickListener sheet1ClickListener = new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Each news listener passes that entry's content, file value and link to
                // NewsBottomSheet, which opens the link in an external viewer.
                NewsBottomSheet(sheet1Title, sheet1Subtitle, sheet1Url);
            }
        };
        // Each news title row and the preview icon that OgImage fills for the same entry share a
        // listener, so both open the same link.
        binding.addressView.setOnClickListener(sheet1ClickListener);
        binding.memoIcon.setOnClickListener(sheet1ClickListener);

        DebouncedClickListener sheet2ClickListener = new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                NewsBottomSheet(sheet2Title, sheet2Subtitle, sheet2Url);
            }
        };
        binding.departView.setOnClickListener(sheet2ClickListener);
        binding.snsIcon.setOnClickListener(sheet2ClickListener);

        DebouncedClickListener sheet3ClickListener = new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                NewsBottomSheet(sheet3Title, sheet3Subtitle, sheet3Url);
            }
        };
        binding.positionView.setOnClickListener(sheet3ClickListener);
        binding.lineIcon.setOnClickListener(sheet3ClickListener);

        DebouncedClickListener sheet4ClickListener = new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                NewsBottomSheet(sheet4Title, sheet4Subtitle, sheet4Url);
            }
        };
        binding.nameView.setOnClickListener(sheet4ClickListener);
        binding.kakaoIcon.setOnClickListener(sheet4ClickListener);

        DebouncedClickListener sheet5ClickListener = new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                NewsBottomSheet(sheet5Title, sheet5Subtitle, sheet5Url);
            }
        };
        binding.companyView.setOnClickListener(sheet5ClickListener);
        binding.instagramIcon.setOnClickListener(sheet5ClickListener);

        // The listeners above are attached once, when the view is created. The visibility and text
        // updates arrive later, from the network callbacks.
        return binding.getRoot ();
    }
}
