/*
 * Renders a company's information tab: notices, company description, promotion, history, intro
 * links and up to five news items, each shown only when its stored value is non-empty.
 * onCreateView reads the company code. With no code it shows the empty layout; otherwise it asks
 * the activity's view model to load the company and separately fetches per-item change dates. When
 * the view model's list emits, setData reads every entry from the "Add_Company_Service"
 * preferences, fills the views, wires click handlers and starts link previews. The date request
 * runs on its own path and toggles fifteen "new" dots through TimeGap, so the two paths may finish
 * in either order.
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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evveren.user.shift.R;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.base.ShiftApiClient;
import app.base.DebouncedClickListener;
import app.base.Logger;
import app.base.PrefHelper;
import app.base.SharedToast;

import app.databinding.CompanyNoticeBindingBase;

import app.dialog.CompanyNoticeDialog;
import app.dialog.CompanyPromotionDialog;

import app.ui.MainViewModel;

import app.api.ApiService;
import app.api.ResponseModels.DateInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class CompanyInfoFragment extends Fragment {

  /**
   * Scoped to the host activity through ViewModelProvider(requireActivity()), so it outlives this
   * fragment's view; its additionalList emissions drive setData.
   */
  private MainViewModel viewModel ;
  private CompanyNoticeBindingBase binding;
  /**
   * currentDate is the single reference time for every TimeGap check; the per-item date fields are
   * filled only by a successful date response.
   */
  private String companyCode, companyName, currentDate, firstNoticeDate,
          secondNoticeDate, thirdNoticeDate, historyDate, firstIntroDate,
          secondIntroDate, thirdIntroDate, fourthIntroDate, firstNewsDate,
          secondNewsDate, thirdNewsDate, fourthNewsDate, fifthNewsDate,
          videoDate, promotionDate, companyInfoDate;
  private SharedPreferences preferences ;
  /**
   * Parses both post and current timestamps; hh is a 12-hour clock and a is the AM/PM marker in US
   * English, so strings must carry an English AM or PM to parse.
   */
  private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy. MM. dd hh:mm a", new Locale("en", "US"));
  /**
   * Scratch result of the latest TimeGap call, in seconds; each call assigns it before comparing,
   * so the starting value is not what decides a dot.
   */
  private int timeGapSecond = 60;

  /**
   * Entry values copied from preferences by setData, with an empty string meaning absent; click
   * handlers read these fields at click time, so a tap uses the latest setData run.
   */
  private String firstNoticeTitle, firstNoticeContent, firstNoticeOriFile, firstNoticeSavePath,
          secondNoticeTitle, secondNoticeContent, secondNoticeOriFile, secondNoticeSavePath,
          thirdNoticeTitle, thirdNoticeContent, thirdNoticeOriFile, thirdNoticeSavePath,
          companyInfoContent,
          promotionTitle, promotionContent, promotionUrl,
          historyContent,
          firstIntroUrl, secondIntroUrl, thirdIntroUrl, fourthIntroUrl,
          firstNewsTitle, firstNewsUrl, firstNewsContent, firstNewsFile,
          secondNewsTitle, secondNewsUrl, secondNewsContent, secondNewsFile,
          thirdNewsTitle, thirdNewsUrl, thirdNewsContent, thirdNewsFile,
          fourthNewsTitle, fourthNewsUrl, fourthNewsContent, fourthNewsFile,
          fifthNewsTitle, fifthNewsUrl, fifthNewsContent, fifthNewsFile;


  /**
   * Attaches an empty argument bundle; the fragment reads no arguments and takes its company from
   * preferences instead.
   */
  public static CompanyInfoFragment newInstance() {
    Bundle args = new Bundle();
    CompanyInfoFragment fragment = new CompanyInfoFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // The binding is kept in a field because the date callback and setData both write to its views
    // after this method returns.
    binding = DataBindingUtil.inflate(inflater,
            R.layout.a_fragment_page_five, container, false);
    viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
    // The lifecycle owner is the activity rather than the view, so bound LiveData updates follow
    // the activity's lifecycle.
    binding.setLifecycleOwner(requireActivity());
    binding.setViewModel(viewModel);

    // The empty default makes a missing stored code select the empty-company branch below.
    companyCode = PrefHelper.getString(PrefHelper.sharedCompanyCodeKey, "");
    // The same preference file that setData reads every entry from.
    preferences = requireContext().getSharedPreferences(
            "Add_Company_Service", Context.MODE_PRIVATE);

    // The observer is only registered while the list has no observer yet. It is tied to the
    // fragment view's lifecycle, so a recreated or replacing tab registers it anew and gets the
    // list its view model kept. setData runs only when this observer fires, so the
    // preference-backed content depends on additionalList emitting.
    if (!viewModel.additionalList.hasObservers()) {
      viewModel.additionalList.observe(getViewLifecycleOwner(), this::onDataLoaded);
    }

    // Wrapping the localized label in <u> tags makes Html.fromHtml render it underlined.
    binding.signUpCorporateServiceText.setText(Html.fromHtml("<u>" +
            getActivity().getString(R.string.Sign_up_for_corporate_service) + "</u>"));

    // Captured once per view creation; it must match dateFormat's pattern, or every TimeGap call
    // hits ParseException and leaves its dot unchanged.
    currentDate = new ShiftApiClient().formatDateTime();

    // With no company code neither the company load nor the date request is made.
    if (companyCode.equals("")) {
      binding.companyContentLayout.setVisibility(View.GONE);
      binding.emptyCompanyLayout.setVisibility(View.VISIBLE);
    } else {
      binding.emptyCompanyLayout.setVisibility(View.GONE);
      binding.companyContentLayout.setVisibility(View.VISIBLE);

      // The view-model load and the date request are independent; either may complete first, and
      // each touches a different set of views.
      viewModel.loadCompanyInfo(companyCode, "additional");
      Retrofit_CompanyChangeDate(companyCode);
    }

    // Opens a fixed web page through whatever app handles ACTION_VIEW.
    binding.signUpCorporateServiceText.setOnClickListener(v -> startActivity(
            new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://app.example/corporateServices.html"))));

    return binding.getRoot();
  }

  /**
   * Builds a fresh Retrofit client on each call and requests the change dates for the given
   * company. Retrofit delivers Android callbacks on the main thread, so the callback below can
   * update views directly.
   */
  public void Retrofit_CompanyChangeDate(String companyCode) {
    HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
    logging.setLevel(HttpLoggingInterceptor.Level.BODY);

    OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

    Retrofit.Builder retrofit = new Retrofit.Builder();

    ApiService api = retrofit.baseUrl("https://app.example/service/release/api/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient.build())
            .build()
            .create(ApiService.class);

    Call<DateInfo> call = api.changeCompanyDate(companyCode, "me");

    call.enqueue(new Callback<DateInfo>() {
      @Override
      public void onResponse(Call<DateInfo> call, Response<DateInfo> response) {
        DateInfo dateInfo = response.body();

        // A non-2xx response or a null body leaves every dot in its current state.
        if (response.isSuccessful() && dateInfo != null) {

          // Which dot a value controls is decided only by the TimeGap calls below, so those calls
          // and these assignments must be edited together when adding or moving an item.
          firstNoticeDate = dateInfo.getNoticeFirstDate();
          secondNoticeDate = dateInfo.getNoticeSecondDate();
          thirdNoticeDate = dateInfo.getNoticeThirdDate();

          historyDate = dateInfo.getContentDate();

          firstIntroDate = dateInfo.getPromotionDate();
          secondIntroDate = dateInfo.getHistoryContentDate();
          thirdIntroDate = dateInfo.getFirstNewsDate();
          fourthIntroDate = dateInfo.getSecondNewsDate();

          firstNewsDate = dateInfo.getThirdNewsDate();
          secondNewsDate = dateInfo.getFourthNewsDate();
          thirdNewsDate = dateInfo.getFifthNewsDate();
          videoDate = dateInfo.getVideoDate();

          fourthNewsDate = dateInfo.getFirstIntroDate();
          fifthNewsDate = dateInfo.getSecondIntroDate();

          promotionDate = dateInfo.getThirdIntroDate();
          companyInfoDate = dateInfo.getFourthIntroDate();

          // Each dot is decided on its own; a null date from the response returns early and leaves
          // that dot unchanged.
          TimeGap(firstNoticeDate, currentDate, binding.firstNoticeNewDot);
          TimeGap(secondNoticeDate, currentDate, binding.secondNoticeNewDot);
          TimeGap(thirdNoticeDate, currentDate, binding.thirdNoticeNewDot);

          TimeGap(historyDate, currentDate, binding.companyInfoNewDot);

          TimeGap(firstIntroDate, currentDate, binding.promotionNewDot);
          TimeGap(secondIntroDate, currentDate, binding.historyNewDot);
          TimeGap(thirdIntroDate, currentDate, binding.firstNewsNewDot);
          TimeGap(fourthIntroDate, currentDate, binding.secondNewsNewDot);

          TimeGap(firstNewsDate, currentDate, binding.thirdNewsNewDot);
          TimeGap(secondNewsDate, currentDate, binding.fourthNewsNewDot);
          TimeGap(thirdNewsDate, currentDate, binding.fifthNewsNewDot);
          TimeGap(fourthNewsDate, currentDate, binding.firstIntroNewDot);
          TimeGap(fifthNewsDate, currentDate, binding.secondIntroNewDot);

          TimeGap(promotionDate, currentDate, binding.thirdIntroNewDot);
          TimeGap(companyInfoDate, currentDate, binding.fourthIntroNewDot);
        }
      }

      @Override
      public void onFailure(Call<DateInfo> call, Throwable t) {
        // Only an unresolved host produces a message, and only while the fragment is attached.
        // Every other failure leaves the dots untouched and shows nothing.
        if (t instanceof UnknownHostException && getContext() != null) {
          new SharedToast(requireContext(), requireContext().getString(R.string.network_is_not_connected));
        }
      }
    });
  }

  /**
   * The emitted list is only logged as JSON; the displayed content comes from preferences, not
   * from this argument.
   */
  private void onDataLoaded(ArrayList data) {
    Logger.log("data :: " + new Gson().toJson(data));
    setData();
  }

  /**
   * Runs on every emission of additionalList: it reloads all entries, sets texts and visibility by
   * emptiness, replaces every click listener and restarts previews. Listeners are only assigned
   * here, so titles and buttons do nothing on tap until the first emission.
   */
  private void setData() {
    promotionUrl = preferences.getString("company_info_promotion_url", "");

    companyName = preferences.getString("company_name", "");
    preferences.getString("company_code", "");

    firstNoticeTitle = preferences.getString("company_notice_first_title", "");
    firstNoticeContent = preferences.getString("company_notice_first_content", "");
    firstNoticeOriFile = preferences.getString("company_notice_first_ori_file", "");
    firstNoticeSavePath = preferences.getString("company_notice_first_file_save_path", "");

    secondNoticeTitle = preferences.getString("company_notice_second_title", "");
    secondNoticeContent = preferences.getString("company_notice_second_content", "");
    secondNoticeOriFile = preferences.getString("company_notice_second_ori_file", "");
    secondNoticeSavePath = preferences.getString("company_notice_second_save_path", "");

    thirdNoticeTitle = preferences.getString("company_notice_third_title", "");
    thirdNoticeContent = preferences.getString("company_notice_third_content", "");
    thirdNoticeOriFile = preferences.getString("company_notice_third_ori_file", "");
    thirdNoticeSavePath = preferences.getString("company_notice_third_save_path", "");

    companyInfoContent = preferences.getString("company_info_content", "");

    promotionTitle = preferences.getString("company_info_promotion_title", "");
    promotionContent = preferences.getString("company_info_promotion_content", "");
    promotionUrl = preferences.getString("company_info_promotion_url", "");

    historyContent = preferences.getString("company_info_history_content", "");

    firstIntroUrl = preferences.getString("company_info_first_intro_url", "");
    secondIntroUrl = preferences.getString("company_info_second_intro_url", "");
    thirdIntroUrl = preferences.getString("company_info_third_intro_url", "");
    fourthIntroUrl = preferences.getString("company_info_fourth_intro_url", "");

    firstNewsTitle = preferences.getString("company_info_first_news_title", "");
    firstNewsUrl = preferences.getString("company_info_first_news_url", "");
    firstNewsContent = preferences.getString("company_info_first_news_content", "");
    firstNewsFile = preferences.getString("company_info_first_news_file", "");

    secondNewsTitle = preferences.getString("company_info_second_news_title", "");
    secondNewsUrl = preferences.getString("company_info_second_news_url", "");
    secondNewsContent = preferences.getString("company_info_second_news_content", "");
    secondNewsFile = preferences.getString("company_info_second_news_file", "");

    thirdNewsTitle = preferences.getString("company_info_third_news_title", "");
    thirdNewsUrl = preferences.getString("company_info_third_news_url", "");
    thirdNewsContent = preferences.getString("company_info_third_news_content", "");
    thirdNewsFile = preferences.getString("company_info_third_news_file", "");

    fourthNewsTitle = preferences.getString("company_info_fourth_news_title", "");
    fourthNewsUrl = preferences.getString("company_info_fourth_news_url", "");
    fourthNewsContent = preferences.getString("company_info_fourth_news_content", "");
    fourthNewsFile = preferences.getString("company_info_fourth_news_file", "");

    // These keys spell Fifth with a capital F; preference keys are case-sensitive, so whatever
    // stores these values must use the same spelling.
    fifthNewsTitle = preferences.getString("company_info_Fifth_news_title", "");
    fifthNewsUrl = preferences.getString("company_info_Fifth_news_url", "");
    fifthNewsContent = preferences.getString("company_info_Fifth_news_content", "");
    fifthNewsFile = preferences.getString("company_info_Fifth_news_file", "");

    // An empty title produces an empty underlined span, and its row is hidden further down.
    binding.firstNoticeTitleText.setText(Html.fromHtml("<u>" + firstNoticeTitle + "</u>"));
    binding.secondNoticeTitleText.setText(Html.fromHtml("<u>" + secondNoticeTitle + "</u>"));
    binding.thirdNoticeTitleText.setText(Html.fromHtml("<u>" + thirdNoticeTitle + "</u>"));
    binding.companyNameText.setText(companyName);
    binding.companyInfoContentText.setText(companyInfoContent);
    binding.promotionTitleText.setText(Html.fromHtml("<u>" + promotionTitle + "</u>"));
    binding.historyContentText.setText(historyContent);
    binding.firstNewsTitleText.setText(Html.fromHtml("<u>" + firstNewsTitle + "</u>"));
    binding.secondNewsTitleText.setText(Html.fromHtml("<u>" + secondNewsTitle + "</u>"));
    binding.thirdNewsTitleText.setText(Html.fromHtml("<u>" + thirdNewsTitle + "</u>"));
    binding.fourthNewsTitleText.setText(Html.fromHtml("<u>" + fourthNewsTitle + "</u>"));
    binding.fifthNewsTitleText.setText(Html.fromHtml("<u>" + fifthNewsTitle + "</u>"));

    binding.companyNameLayout.setVisibility(companyName.equals("") ? View.GONE : View.VISIBLE);

    // The notice section appears when at least one of the three titles is present; each row is
    // then hidden or shown individually.
    if (firstNoticeTitle.equals("") && secondNoticeTitle.equals("") && thirdNoticeTitle.equals("")) {
      binding.noticeLayout.setVisibility(View.GONE);
    } else {
      binding.noticeLayout.setVisibility(View.VISIBLE);
    }

    binding.firstNoticeLayout.setVisibility(firstNoticeTitle.equals("") ? View.GONE : View.VISIBLE);
    binding.secondNoticeLayout.setVisibility(secondNoticeTitle.equals("") ? View.GONE : View.VISIBLE);
    binding.thirdNoticeLayout.setVisibility(thirdNoticeTitle.equals("") ? View.GONE : View.VISIBLE);

    binding.promotionLayout.setVisibility(promotionTitle.equals("") ? View.GONE : View.VISIBLE);
    binding.companyInfoLayout.setVisibility(companyInfoContent.equals("") ? View.GONE : View.VISIBLE);
    binding.historyLayout.setVisibility(historyContent.equals("") ? View.GONE : View.VISIBLE);

    // When all four URLs are empty, only the section is hidden and the buttons keep their previous
    // visibility. Example: only secondIntroUrl set, so the section and the second button are
    // visible while the other three buttons are hidden.
    if (firstIntroUrl.equals("") && secondIntroUrl.equals("") && thirdIntroUrl.equals("") && fourthIntroUrl.equals("")) {
      binding.introLayout.setVisibility(View.GONE);
    } else {
      binding.introLayout.setVisibility(View.VISIBLE);
      binding.firstIntroButton.setVisibility(firstIntroUrl.equals("") ? View.GONE : View.VISIBLE);
      binding.secondIntroButton.setVisibility(secondIntroUrl.equals("") ? View.GONE : View.VISIBLE);
      binding.thirdIntroButton.setVisibility(thirdIntroUrl.equals("") ? View.GONE : View.VISIBLE);
      binding.fourthIntroButton.setVisibility(fourthIntroUrl.equals("") ? View.GONE : View.VISIBLE);
    }

    // Handlers are attached even to hidden buttons; CompanyProduct ignores an empty URL.
    binding.firstIntroButton.setOnClickListener(this::onFirstIntroClick);
    binding.secondIntroButton.setOnClickListener(this::onSecondIntroClick);
    binding.thirdIntroButton.setOnClickListener(this::onThirdIntroClick);
    binding.fourthIntroButton.setOnClickListener(this::onFourthIntroClick);

    // Same any-present rule as the notices, applied to the five news titles.
    if (firstNewsTitle.equals("") && secondNewsTitle.equals("") && thirdNewsTitle.equals("") && fourthNewsTitle.equals("") && fifthNewsTitle.equals("")) {
      binding.newsLayout.setVisibility(View.GONE);
    } else {
      binding.newsLayout.setVisibility(View.VISIBLE);
    }
    binding.firstNewsLayout.setVisibility(firstNewsTitle.equals("") ? View.GONE : View.VISIBLE);

    binding.secondNewsLayout.setVisibility(secondNewsTitle.equals("") ? View.GONE : View.VISIBLE);
    binding.thirdNewsLayout.setVisibility(thirdNewsTitle.equals("") ? View.GONE : View.VISIBLE);
    binding.fourthNewsLayout.setVisibility(fourthNewsTitle.equals("") ? View.GONE : View.VISIBLE);
    binding.fifthNewsLayout.setVisibility(fifthNewsTitle.equals("") ? View.GONE : View.VISIBLE);

    binding.firstNoticeTitleText.setOnClickListener(this::onFirstNoticeClick);
    binding.secondNoticeTitleText.setOnClickListener(this::onSecondNoticeClick);
    binding.thirdNoticeTitleText.setOnClickListener(this::onThirdNoticeClick);

    // One listener instance serves both the promotion title and its preview image; the dialog gets
    // the field values current at the moment of the tap.
    DebouncedClickListener promotionDebounce = new DebouncedClickListener() {
      @Override
      public void onSingleClick(View v) {
        new CompanyPromotionDialog(requireContext(),
                promotionTitle, promotionContent, promotionUrl
        ).show(getChildFragmentManager(), "BSDialogCompanyPromotion");
      }
    };
    binding.promotionTitleText.setOnClickListener(promotionDebounce);
    binding.promotionPreviewImage.setOnClickListener(promotionDebounce);

    // A news tap goes through NewsBottomSheet, which in the end only opens the entry's URL.
    DebouncedClickListener firstNewsDebounce = new DebouncedClickListener() {
      @Override
      public void onSingleClick(View v) {
        NewsBottomSheet(firstNewsContent, firstNewsFile, firstNewsUrl);
      }
    };
    binding.firstNewsTitleText.setOnClickListener(firstNewsDebounce);
    binding.firstNewsPreviewImage.setOnClickListener(firstNewsDebounce);
    DebouncedClickListener secondNewsDebounce = new DebouncedClickListener() {
      @Override
      public void onSingleClick(View v) {
        NewsBottomSheet(secondNewsContent, secondNewsFile, secondNewsUrl);
      }
    };
    binding.secondNewsTitleText.setOnClickListener(secondNewsDebounce);
    binding.secondNewsPreviewImage.setOnClickListener(secondNewsDebounce);
    DebouncedClickListener thirdNewsDebounce = new DebouncedClickListener() {
      @Override
      public void onSingleClick(View v) {
        NewsBottomSheet(thirdNewsContent, thirdNewsFile, thirdNewsUrl);
      }
    };
    binding.thirdNewsTitleText.setOnClickListener(thirdNewsDebounce);
    binding.thirdNewsPreviewImage.setOnClickListener(thirdNewsDebounce);
    DebouncedClickListener fourthNewsDebounce = new DebouncedClickListener() {
      @Override
      public void onSingleClick(View v) {
        NewsBottomSheet(fourthNewsContent, fourthNewsFile, fourthNewsUrl);
      }
    };
    binding.fourthNewsTitleText.setOnClickListener(fourthNewsDebounce);
    binding.fourthNewsPreviewImage.setOnClickListener(fourthNewsDebounce);
    DebouncedClickListener fifthNewsDebounce = new DebouncedClickListener() {
      @Override
      public void onSingleClick(View v) {
        NewsBottomSheet(fifthNewsContent, fifthNewsFile, fifthNewsUrl);
      }
    };
    binding.fifthNewsTitleText.setOnClickListener(fifthNewsDebounce);
    binding.fifthNewsPreviewImage.setOnClickListener(fifthNewsDebounce);

    // Previews start after the visibility pass and use the fields just loaded.
    OgImage();
  }

  // Loads link previews for the promotion and news entries that have a web URL
  private void OgImage() {
    // Each entry needs both a URL that passes urlCheck and a non-empty title, matching the rows
    // left visible above. A URL without an http or https scheme gets no preview, and each
    // qualifying entry uses its own LinkPreviewLoader.
    if (urlCheck(promotionUrl) && !promotionTitle.equals(""))
      new LinkPreviewLoader().loadPreview(requireContext(), promotionUrl, binding.promotionPreviewView, binding.promotionPreviewImage);
    if (urlCheck(firstNewsUrl) && !firstNewsTitle.equals(""))
      new LinkPreviewLoader().loadPreview(requireContext(), firstNewsUrl, binding.firstNewsPreviewView, binding.firstNewsPreviewImage);
    if (urlCheck(secondNewsUrl) && !secondNewsTitle.equals(""))
      new LinkPreviewLoader().loadPreview(requireContext(), secondNewsUrl, binding.secondNewsPreviewView, binding.secondNewsPreviewImage);
    if (urlCheck(thirdNewsUrl) && !thirdNewsTitle.equals(""))
      new LinkPreviewLoader().loadPreview(requireContext(), thirdNewsUrl, binding.thirdNewsPreviewView, binding.thirdNewsPreviewImage);
    if (urlCheck(fourthNewsUrl) && !fourthNewsTitle.equals(""))
      new LinkPreviewLoader().loadPreview(requireContext(), fourthNewsUrl, binding.fourthNewsPreviewView, binding.fourthNewsPreviewImage);
    if (urlCheck(fifthNewsUrl) && !fifthNewsTitle.equals(""))
      new LinkPreviewLoader().loadPreview(requireContext(), fifthNewsUrl, binding.fifthNewsPreviewView, binding.fifthNewsPreviewImage);
  }

  // Shows the dot when the post is at most three days older than the current time
  private void TimeGap(String postTimeStr, String currentTimeStr, ImageView dot) {
    // A null date, whether from the response or the current time, returns without touching the
    // dot.
    if (postTimeStr == null || currentTimeStr == null) {
      return;
    }
    try {
      // Both strings must follow dateFormat; a string in any other shape throws ParseException,
      // which is caught below and leaves the dot unchanged.
      Date postTime = dateFormat.parse(postTimeStr);
      Date currentTime = dateFormat.parse(currentTimeStr);

      // The millisecond difference is divided down to seconds and is positive when the post is
      // older than the current time.
      timeGapSecond = (int) ((currentTime.getTime() - postTime.getTime()) / 1000);

      // 259200 seconds is 3 × 24 × 3600. Examples: a post two days old gives 172800, so the dot is
      // visible; a post four days old gives 345600, so it is hidden; a post one minute in the
      // future gives -60, so it is hidden.
      if (timeGapSecond <= 259200 && timeGapSecond >= 0) {
        dot.setVisibility(View.VISIBLE);
      } else {
        dot.setVisibility(View.GONE);
      }

    } catch (ParseException ignored) {
    }
  }

  /**
   * Showing through the child fragment manager ties the dialog to this fragment; the tag is fixed
   * for all three notices.
   */
  private void showNoticeDialog(String title, String content, String oriFileNm, String saveFileNm) {
    new CompanyNoticeDialog(
            requireContext(), title, content, oriFileNm, saveFileNm
    ).show(getChildFragmentManager(), "BSDialogCompanyNotice");
  }

  /**
   * Nulls are normalized to empty strings. When all three values are empty nothing happens;
   * otherwise only the URL is used. Example: content present and URL empty means
   * CompanyProduct("") returns without acting, so content or a file alone never opens anything.
   */
  private void NewsBottomSheet(String content, String files, String url) {
    String contents = content == null ? "" : content;
    String file = files == null ? "" : files;
    String urls = url == null ? "" : url;

    if (contents.equals("") && file.equals("") && urls.equals("")) {
    } else {
      CompanyProduct(urls);
    }
  }

  /**
   * An empty URL is ignored. Otherwise java.net.URL parses it first, and a string without a known
   * protocol throws MalformedURLException, which is swallowed, so the tap does nothing.
   */
  private void CompanyProduct(String url) {
    if (!url.equals("")) {
      try {
        URL websiteUrl = new URL(url);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(websiteUrl.toString())));
      } catch (MalformedURLException ignored) {
      }
    }
  }

  /**
   * Passes the notice fields as they are at tap time; the listener is registered only in setData.
   */
  private void onFirstNoticeClick (View view) {
    showNoticeDialog(firstNoticeTitle, firstNoticeContent, firstNoticeOriFile, firstNoticeSavePath);
  }

  private void onSecondNoticeClick (View view) {
    showNoticeDialog(secondNoticeTitle, secondNoticeContent, secondNoticeOriFile, secondNoticeSavePath);
  }

  private void onThirdNoticeClick (View view) {
    showNoticeDialog(thirdNoticeTitle, thirdNoticeContent, thirdNoticeOriFile, thirdNoticeSavePath);
  }
  /**
   * Intro buttons open their stored URL through CompanyProduct, which ignores an empty URL.
   */
  private void onFirstIntroClick(View view) {
    CompanyProduct(firstIntroUrl);
  }
  private void onSecondIntroClick(View view) {
    CompanyProduct(secondIntroUrl);
  }
  private void onThirdIntroClick(View view) {
    CompanyProduct(thirdIntroUrl);
  }
  private void onFourthIntroClick(View view) {
    CompanyProduct(fourthIntroUrl);
  }
  /**
   * Uses contains rather than a prefix test, so a scheme anywhere in the string passes; callers
   * pass preference values that default to an empty string.
   */
  private Boolean urlCheck(String url) {
    return url.contains("https://") || url.contains("http://");
  }
}
