/*
 * Shows a friend's additional business cards in a swipeable pager with dot indicators, above a
 * four-tab pager for card detail, profile, history and company info. onCreateView loads the cards
 * from stored JSON into the static list CardInfoRepository.friendsAdditionalCards, builds one page
 * per card, and posts the selected card's details on the EventBus whenever the card page changes.
 * It also fetches the company's content-change dates from the backend and shows a badge on the
 * company-info tab when any of them falls within 72 hours of now. getAdditionalJson has to run
 * before the card pager is filled, and companyCode has to be read before setTabBadge.
 */
package com.evveren.user.shift.mainactivity.friends.cardview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.friends.eventbus.BusinessCardData;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import app.base.CardInfoRepository;
import app.base.Logger;
import app.base.ShiftApiClient;
import app.base.SharedToast;

import app.databinding.TabsPagerBinding;

import app.card.AdditionalFriendsFragment;

import app.api.ApiService;
import app.api.ResponseModels;

import okhttp3.logging.HttpLoggingInterceptor;

import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.Callback;
import org.greenrobot.eventbus.EventBus;
import retrofit2.converter.gson.GsonConverterFactory;

public class FriendsAdditionalFragment extends Fragment {

  /**
   * Backing list for FragmentListAdapter; the inner adapter adds pages to it, and createDots sizes
   * the indicator row from it.
   */
  private List<Fragment> fragmentList = new ArrayList<>();

    private TabsPagerBinding binding;

    /**
     * Timestamps returned by the change-date request, written in onResponse and compared against
     * nowDate there.
     */
    private String promotion_date, content_date, history_content_date,
            first_news_date, second_news_date, third_news_date, fourth_news_date, fifth_news_date,
            first_intro_date, second_intro_date, third_intro_date, fourth_intro_date, video_date;

    private String companyCode;
    private ImageView[] dots;
    /**
     * Reference time for the badge check, set by setTabBadge just before the request is sent.
     */
    private String nowDate;
    private SimpleDateFormat mFormat = new SimpleDateFormat("yyyy. MM. dd hh:mm a", new Locale("en", "US"));
    /**
     * Overwritten by every TimeGap call with the gap it last computed, in seconds.
     */
    private int gapSeconds= 60;
    /**
     * 72 hours in seconds: 60*60*72 = 259200.
     */
    static final int threeDays = 60*60*72;

    /**
     * Parses both strings with mFormat (12-hour clock plus AM/PM marker, US English) and returns
     * true when date_B is 0 to 72 hours after date_A; if either string fails to parse it logs and
     * returns false.
     */
    private boolean TimeGap(String date_A, String date_B){
        try {
            Date beginDate = mFormat.parse(date_A);
            Date endDate = mFormat.parse(date_B);
            long diff = endDate.getTime() - beginDate.getTime();
            long diffSec = diff / 1000;
            gapSeconds = (int) diffSec;
        } catch (ParseException e) {
            Logger.log("return");
            return false;
        }
        // For example, a gap of two days is 172800 s, which is within 0..259200 and gives true; a
        // date_A later than date_B gives a negative gap and false.
        return gapSeconds <= threeDays && gapSeconds >= 0;
    }

    /**
     * Rebuilds the static card list from stored JSON, clearing both static lists first. Each array
     * element becomes one PersonalCardInfo, and every listed key is required.
     */
    private void getAdditionalJson(){
       CardInfoRepository.friendsAdditionalCards.clear();
        CardInfoRepository.friendsGroupCards.clear();
        CardInfoRepository cardRepo = new CardInfoRepository(requireContext());
        // When nothing is stored, the empty default makes JSONObject throw, so the catch leaves
        // the list empty; a missing key in element i likewise stops parsing with elements 0..i-1
        // already added.
        String JSONString = cardRepo.friendsAdditionalPrefs.getString("friends_card_info_additional", "");
        try {
            JSONObject friendsObject = new JSONObject(JSONString);
            JSONArray friendsJSON = friendsObject.getJSONArray("friends_card_info_additional");
            Logger.log("friendsJSON :: " + new Gson().toJson(friendsJSON));
            for (int i = 0; i < friendsJSON.length(); i++) {
                JSONObject individualInfoJSON = friendsJSON.getJSONObject(i);
                CardInfoRepository.friendsAdditionalCards.add(
                    new PersonalCardInfo(
                        individualInfoJSON.getString("division"),
                        individualInfoJSON.getString("key"),
                        individualInfoJSON.getString("uid"),
                        individualInfoJSON.getString("companyCode"),
                        individualInfoJSON.getString("language"),
                        individualInfoJSON.getString("rotation"),
                        individualInfoJSON.getString("type"),
                        individualInfoJSON.getString("name"),
                        individualInfoJSON.getString("companyName"),
                        individualInfoJSON.getString("depart"),
                        individualInfoJSON.getString("position"),
                        individualInfoJSON.getString("mobile_flag"),
                        individualInfoJSON.getString("mobileCountry"),
                        individualInfoJSON.getString("mobileNumber"),
                        individualInfoJSON.getString("phoneCountry"),
                        individualInfoJSON.getString("phoneNumber"),
                        individualInfoJSON.getString("faxCountry"),
                        individualInfoJSON.getString("faxNumber"),
                        individualInfoJSON.getString("address"),
                        individualInfoJSON.getString("addressDetail"),
                        individualInfoJSON.getString("zipCode"),
                        individualInfoJSON.getString("state"),
                        individualInfoJSON.getString("city"),
                        individualInfoJSON.getString("street"),
                        individualInfoJSON.getString("etc"),
                        individualInfoJSON.getString("postal"),
                        individualInfoJSON.getString("logo"),
                        individualInfoJSON.getString("template"),
                        individualInfoJSON.getString("backgroundColor"),
                        individualInfoJSON.getString("font"),
                        individualInfoJSON.getString("email"),
                        individualInfoJSON.getString("homepage"),
                        individualInfoJSON.getString("aboutMe"),
                        individualInfoJSON.getString("selfPhoto"),
                        individualInfoJSON.getString("certification"),
                        individualInfoJSON.getString("hobby"),
                        individualInfoJSON.getString("instagram"),
                        individualInfoJSON.getString("facebook"),
                        individualInfoJSON.getString("twitter"),
                        individualInfoJSON.getString("naverblog"),
                        individualInfoJSON.getString("make_date")
                    )
                );
            }

        } catch (JSONException e) {
        }
    }

    /**
     * Sends an asynchronous change-date request for the given company code through a Retrofit
     * client built on each call with a Gson converter; the callback updates the company-info tab
     * badge.
     */
    public void Retrofit_CompanyChangeDate(String company) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        String baseUrl = "https://backend.example/app/release/api/";
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).client(httpClient.build());
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        // Call 객체 생성.
        Call<ResponseModels.DateInfo> call = service.changeCompanyDate(company, "other");
        // 비동기식.
        call.enqueue(new Callback<ResponseModels.DateInfo>() {
            @Override
            public void onResponse(Call<ResponseModels.DateInfo> call, Response<ResponseModels.DateInfo> response) {
                ResponseModels.DateInfo dateInfo = response.body();
                if (response.isSuccessful() && dateInfo != null) {
                    content_date = dateInfo.getContentDate();
                    promotion_date = dateInfo.getPromotionDate();
                    history_content_date = dateInfo.getHistoryContentDate();
                    first_news_date = dateInfo.getFirstNewsDate();
                    second_news_date = dateInfo.getSecondNewsDate();
                    third_news_date = dateInfo.getThirdNewsDate();
                    fourth_news_date = dateInfo.getFourthNewsDate();
                    fifth_news_date = dateInfo.getFifthNewsDate();
                    video_date = dateInfo.getVideoDate();
                    first_intro_date = dateInfo.getFirstIntroDate();
                    second_intro_date = dateInfo.getSecondIntroDate();
                    third_intro_date = dateInfo.getThirdIntroDate();
                    fourth_intro_date = dateInfo.getFourthIntroDate();
                    // Checks twelve of the returned dates (content, promotion, history, five news,
                    // four intro) against nowDate; short-circuit evaluation stops at the first
                    // date inside the 72-hour window.
                    if (TimeGap(content_date, nowDate) || TimeGap(promotion_date, nowDate) || TimeGap(history_content_date, nowDate) ||
                        TimeGap(first_news_date, nowDate) || TimeGap(second_news_date, nowDate) || TimeGap(third_news_date, nowDate) || TimeGap(fourth_news_date, nowDate) || TimeGap(fifth_news_date, nowDate ) ||
                        TimeGap(first_intro_date, nowDate) || TimeGap(second_intro_date, nowDate) || TimeGap(third_intro_date, nowDate) || TimeGap(fourth_intro_date, nowDate)) {
                        // Tab 3 is the company-info page in TabPagerAdapter; getOrCreateBadge
                        // shows a plain badge there, and removeBadge clears it when no date
                        // qualifies.
                        Objects.requireNonNull(binding.tabs.getTabAt(3)).getOrCreateBadge();
                    } else {
                        Objects.requireNonNull(binding.tabs.getTabAt(3)).removeBadge();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseModels.DateInfo> call, Throwable t) {
                Context context = getContext();
                if (t instanceof UnknownHostException && context != null){
                    new SharedToast(context, context.getString(R.string.network_is_not_connected));
                }
            }
        });
    }

    public static FriendsAdditionalFragment newInstance() {
        Bundle args = new Bundle();
        FriendsAdditionalFragment fragment = new FriendsAdditionalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Takes the current time from ShiftApiClient, then requests change dates only when a company
     * code is present; an empty code skips the request and leaves the badge untouched.
     */
    private void setTabBadge() {
        nowDate = new ShiftApiClient().formatDateTime();
        if (!companyCode.equals("")){
            Retrofit_CompanyChangeDate(companyCode);
            Logger.log("내인맥 기업코드 :: " + companyCode);
        }
    }

    /**
     * Fixed four-page adapter for the tab row; getCount, the title array and the getItem cases all
     * cover positions 0 to 3, so the default null is never reached through getCount.
     */
    public static class TabPagerAdapter extends FragmentPagerAdapter {

        /**
         * Title resources indexed by page position, so their order must match the getItem cases.
         */
        private int[] language = new int[] {R.string.Info, R.string.About, R.string.History, R.string.Co_Info};
        private Context context;
        public TabPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }
        @Override
        public Fragment getItem(int position){
            switch (position) {
                case 0:
                    return FriendsCardDetailFragment.newInstance();
                case 1:
                    return FriendProfileFragment2.newInstance();
                case 2:
                    return FriendHistoryFragment2.newInstance();
                case 3:
                    return CompanyInfoFragment2.newInstance();
                default:
                    return null;
            }
        }
        @Override
        public int getCount(){
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return context.getString(language[position]);
        }
    }

    /**
     * Rebuilds the indicator row from scratch, one ImageView per entry in fragmentList, giving the
     * dot at current_position a different drawable from the rest.
     */
    public void createDots(int current_position) {
        binding.container.removeAllViews();

        // A single card needs no indicator, so the row is hidden.
        if (fragmentList.size() == 1) {
            binding.container.setVisibility(View.GONE);
        }

        dots = new ImageView[fragmentList.size()];
        for (int i = 0; i < fragmentList.size(); i++) {
            dots[i] = new ImageView(getContext());
            if (i == current_position) {
                dots[i].setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.dedault_dots));
            } else {
                dots[i].setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.activie_dots));
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // Vertical margins of 4 (in pixels, as LayoutParams takes them) separate the dots.
            params.setMargins(0, 4, 0, 4);
            binding.container.addView(dots[i], params);
        }
    }

    /**
     * Copies contact and profile fields of the card at index into a BusinessCardData and posts it
     * on the default EventBus; index must be valid in friendsAdditionalCards, which holds because
     * card pages are built from that list in the same order.
     */
    void eventData(int index){
        BusinessCardData data = new BusinessCardData(
            CardInfoRepository.friendsAdditionalCards.get(index).getRotation(),
            CardInfoRepository.friendsAdditionalCards.get(index).getLanguage(),
            CardInfoRepository.friendsAdditionalCards.get(index).getMobileNumber(),
            CardInfoRepository.friendsAdditionalCards.get(index).getEmail(),
            CardInfoRepository.friendsAdditionalCards.get(index).getPhoneNumber(),
            CardInfoRepository.friendsAdditionalCards.get(index).getFaxNumber(),
            CardInfoRepository.friendsAdditionalCards.get(index).getAddress(),
            CardInfoRepository.friendsAdditionalCards.get(index).getAddressDetail(),
            CardInfoRepository.friendsAdditionalCards.get(index).getZipCode(),
            CardInfoRepository.friendsAdditionalCards.get(index).getState(),
            CardInfoRepository.friendsAdditionalCards.get(index).getCity(),
            CardInfoRepository.friendsAdditionalCards.get(index).getStreet(),
            CardInfoRepository.friendsAdditionalCards.get(index).getEtc(),
            CardInfoRepository.friendsAdditionalCards.get(index).getPostal(),
            CardInfoRepository.friendsAdditionalCards.get(index).getHomepage(),
            CardInfoRepository.friendsAdditionalCards.get(index).getAboutMe(),
            CardInfoRepository.friendsAdditionalCards.get(index).getCertification(),
            CardInfoRepository.friendsAdditionalCards.get(index).getHobby(),
            CardInfoRepository.friendsAdditionalCards.get(index).getInstagram(),
            CardInfoRepository.friendsAdditionalCards.get(index).getFacebook(),
            CardInfoRepository.friendsAdditionalCards.get(index).getTwitter(),
            CardInfoRepository.friendsAdditionalCards.get(index).getNaverblog()
        );
        EventBus.getDefault().post(data);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friends_main_additional, container, false);
        View view = binding.getRoot();

        // Intent extra "A_companyCode" supplies the company code that setTabBadge queries.
        companyCode = requireActivity().getIntent().getStringExtra("A_companyCode");
        // Loads the cards before the pager loop below, which reads the same static list.
        getAdditionalJson();
        binding.viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), getContext()));
        binding.viewPager.setCurrentItem(0);

        Intent intent = requireActivity().getIntent();
        // A "noti" extra of "E" opens the company-info tab (index 3); any other value, or no
        // extra, stays on the first tab.
        if (intent.getStringExtra("noti") != null) {
            if (intent.getStringExtra("noti").equals("E")) {
                binding.viewPager.setCurrentItem(3);
                Logger.log("인맥 기업정보");
            } else {
                binding.viewPager.setCurrentItem(0);
                Logger.log("인맥 상세정보");
            }
        }  else {
            binding.viewPager.setCurrentItem(0);
            Logger.log("인맥 상세정보");
        }

        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.tabs.setSelectedTabIndicatorColor(Color.parseColor("#35596E"));

        // Keep the parent from intercepting touches while the pager is being dragged
        binding.viewPager.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            // Returning false lets the ViewPager still handle the touch itself; the listener only
            // changes the parent's interception.
            return false;
        });

        setTabBadge();

        FragmentListAdapter mAdapter = new FragmentListAdapter(getChildFragmentManager());
        // Cleared so that a recreated view does not append pages to those from an earlier
        // onCreateView.
        fragmentList.clear();
        binding.adapter.setAdapter(mAdapter);
        binding.adapter.setCurrentItem(0);
        // Adds one AdditionalFriendsFragment per stored card, passing its uid, rotation, language
        // and index, and inserting it at that same index.
        for (int i = 0; i < CardInfoRepository.friendsAdditionalCards.size(); i += 1) {
            mAdapter.addFragment(AdditionalFriendsFragment.newInstance(
                CardInfoRepository.friendsAdditionalCards.get(i).getUid(),
                CardInfoRepository.friendsAdditionalCards.get(i).getRotation(),
                CardInfoRepository.friendsAdditionalCards.get(i).getLanguage(), i),
                i
            );
        }
        mAdapter.notifyDataSetChanged();
        // The listener is registered after setCurrentItem(0), so the first page posts no
        // eventData; only later page selections do.
        createDots(0);

        binding.adapter.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page change redraws the dots and publishes the newly selected card's data.
                createDots(position);
                eventData(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        return view;
    }


    /**
     * Inner (non-static) so it can share the outer fragment's fragmentList; getCount and getItem
     * read that list directly.
     */
    public class FragmentListAdapter extends FragmentPagerAdapter {
        public FragmentListAdapter(FragmentManager fm) {
            super(fm);
        }
        /**
         * Inserts at position, shifting later entries; callers add pages in ascending order, so
         * this behaves like an append.
         */
        public void addFragment(Fragment fragment, int position) {
            fragmentList.add(position, fragment);
        }
        @Override
        public int getCount() {
            return fragmentList.size();
        }
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        /**
         * Removes by position only; the fragment argument is not used.
         */
        public void removeFragment(Fragment fragment, int position) {
            fragmentList.remove(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes it possible to reload the PagerAdapter
            return POSITION_NONE;
        }
    }
}
