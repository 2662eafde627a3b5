/*
 * Builds the company view of friends' business cards: a tabbed pager with four fixed sections, and
 * a second pager with one page per stored company card plus a dot indicator. onCreateView first
 * reloads the shared card lists from stored JSON, then wires both pagers, then asks the server for
 * the company's content change dates. The response puts a badge on the fourth tab when any checked
 * date is no more than three days old. Swiping the card pager redraws the dots and posts the
 * selected card's details on the default EventBus, and fragmentList is state shared between the
 * fragment and CompanyPagerAdapter, which reads it directly.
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

import app.api.ApiService;
import app.api.ResponseModels;
import app.base.CardInfoRepository;
import app.base.Logger;
import app.base.SharedToast;
import app.base.ShiftApiClient;
import org.greenrobot.eventbus.EventBus;
import app.card.CompanyFriendsFragment;
import app.databinding.TabPagerBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.friends.eventbus.BusinessCardDataEvent;
import com.google.gson.Gson;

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

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FriendsCompanyFragment extends Fragment {
    /**
     * Set in onCreateView; the other methods and the network callback reach views through it, so
     * none of them may run before onCreateView.
     */
    private TabPagerBinding binding;
    /**
     * Backing list of CompanyPagerAdapter, holding one card fragment per entry in
     * CardInfoRepository.friendsCompanyCards in the same order; createDots sizes the dot row from
     * it.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Read from the activity intent extra C_companyCode; setTabBadge calls equals on it, so it is
     * expected to be non-null.
     */
    private String companyCode;
    /**
     * Change dates from the last successful server response, each in the text form mFormat parses;
     * they stay null until that response arrives.
     */
    private String contentDate;
    private String promotionDate;
    private String historyContentDate;
    /**
     * Current time text taken in setTabBadge before the request is sent. Every TimeGap check
     * measures against it, so it must match mFormat's pattern or each check returns false.
     */
    private String nowDate;
    /**
     * Rebuilt by each createDots call, one ImageView per card page.
     */
    private ImageView[] dots;
    private String firstNewsDate;
    private String secondNewsDate;
    private String thirdNewsDate;
    private String fourthNewsDate;
    private String fifthNewsDate;
    private String videoDate;
    private String firstIntroDate;
    private String secondIntroDate;
    private String thirdIntroDate;
    private String fourthIntroDate;
    /**
     * Twelve-hour clock with an AM/PM marker in US English, so the marker parses the same whatever
     * the device locale; the one instance serves every TimeGap call.
     */
    private SimpleDateFormat mFormat = new SimpleDateFormat("yyyy. MM. dd hh:mm a", new Locale("en", "US"));
    /**
     * TimeGap stores a gap in seconds here, overwriting it on every successful parse.
     */
    private int gapSeconds = 60;
    // True when dateOne lies at most three days (in seconds) before dateTwo
    private boolean TimeGap(String dateOne,String dateTwo){
        // A ParseException from either string ends the method with false and leaves gapSeconds at
        // its previous value.
        try {
            Date oDate = mFormat.parse(dateOne);
            Date nDate = mFormat.parse(dateTwo);

            // Positive when dateOne is earlier. For example, a difference of 172,800,000 ms
            // becomes 172,800 seconds at the next step, which is within 259,200, so TimeGap
            // returns true.
            long diff = nDate.getTime() - oDate.getTime(); // result in millis

            gapSeconds = (int) ((diff)/ 1000);

        } catch (ParseException e) {
            Logger.log("return");
            return false;
        }
        // A negative gap means dateOne lies after dateTwo and is rejected, as is anything over
        // threeDays.
        if (gapSeconds <= threeDays && gapSeconds >= 0){
            return true;
        }else{
            return false;
        }

    }
    /**
     * Upper bound for TimeGap in seconds: 3 × 24 × 3600 = 259,200.
     */
    static final int threeDays = 259200;

    /**
     * Rebuilds the static CardInfoRepository.friendsCompanyCards from the JSON saved under
     * friends_card_info_company, and empties friendsFavoriteCards as well. Both lists are shared
     * static state, so anything else reading them sees the change. Each array element must carry
     * every listed key, since getString throws for a missing key.
     */
    private void getCompanyJson(){
        CardInfoRepository.friendsCompanyCards.clear();
        CardInfoRepository.friendsFavoriteCards.clear();
        CardInfoRepository cardInfoRepository = new CardInfoRepository(requireContext());
        String companyJson = cardInfoRepository.friendsCompanyPrefs.getString("friends_card_info_company","");
        // Any JSONException is swallowed, whether the stored text is not an object, lacks the
        // array, or an element lacks a key. Cards added before the failing element stay in the
        // list, and the rest are dropped.
        try {
            JSONObject json = new JSONObject(companyJson);
            JSONArray allData = json.getJSONArray("friends_card_info_company");
            // The Gson serialisation serves only the log line below; the loop works on allData
            // itself.
            String friendsJSON = new Gson().toJson(allData);
            Logger.log("friendsJSON :: " + friendsJSON);
            for (int i = 0; i < allData.length(); i++) {
                JSONObject friendsObject = allData.getJSONObject(i);
                // Values are passed by position, so their order here must follow the
                // PersonalCardInfo constructor's parameter order.
                CardInfoRepository.friendsCompanyCards.add(new PersonalCardInfo(
                        friendsObject.getString("division"),
                        friendsObject.getString("key"),
                        friendsObject.getString("uid"),
                        friendsObject.getString("companyCode"),
                        friendsObject.getString("language"),
                        friendsObject.getString("rotation"),
                        friendsObject.getString("type"),
                        friendsObject.getString("name"),
                        friendsObject.getString("companyName"),
                        friendsObject.getString("depart"),
                        friendsObject.getString("position"),
                        friendsObject.getString("mobile_flag"),
                        friendsObject.getString("mobileCountry"),
                        friendsObject.getString("mobileNumber"),
                        friendsObject.getString("phoneCountry"),
                        friendsObject.getString("phoneNumber"),
                        friendsObject.getString("faxCountry"),
                        friendsObject.getString("faxNumber"),
                        friendsObject.getString("address"),
                        friendsObject.getString("addressDetail"),
                        friendsObject.getString("zipCode"),
                        friendsObject.getString("state"),
                        friendsObject.getString("city"),
                        friendsObject.getString("street"),
                        friendsObject.getString("etc"),
                        friendsObject.getString("postal"),
                        friendsObject.getString("logo"),
                        friendsObject.getString("template"),
                        friendsObject.getString("backgroundColor"),
                        friendsObject.getString("font"),
                        friendsObject.getString("email"),
                        friendsObject.getString("homepage"),
                        friendsObject.getString("aboutMe"),
                        friendsObject.getString("selfPhoto"),
                        friendsObject.getString("certification"),
                        friendsObject.getString("hobby"),
                        friendsObject.getString("instagram"),
                        friendsObject.getString("facebook"),
                        friendsObject.getString("twitter"),
                        friendsObject.getString("naverblog"),
                        friendsObject.getString("make_date")
                ));
            }
        } catch (JSONException ignored) {
        }
    }
    /**
     * The argument Bundle is empty; the fragment takes its inputs from the activity intent and
     * stored preferences instead.
     */
    public static FriendsCompanyFragment newInstance(){
        Bundle args = new Bundle();
        FriendsCompanyFragment fragment = new FriendsCompanyFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friends_main_company, container, false);
        View view = binding.getRoot();
        // companyCode comes from the hosting activity's intent, not from the fragment arguments,
        // and is re-read on every view creation.
        companyCode = requireActivity().getIntent().getStringExtra("C_companyCode");
        // Must run before the card loop below, which reads the lists this call refills.
        getCompanyJson();
        CompanyTabsAdapter tabsAdapter = new CompanyTabsAdapter(getChildFragmentManager(), getContext());
        binding.viewPager.setAdapter(tabsAdapter);
        Intent intent = requireActivity().getIntent();
        // A noti extra of B opens on tab index 3, the Co_Info tab served by CompanyInfoFragment;
        // any other value, or no extra, opens the first tab.
        if (intent.getStringExtra("noti") != null && intent.getStringExtra("noti").equals("B")){
            binding.viewPager.setCurrentItem(3);
        }else {
            binding.viewPager.setCurrentItem(0);
        }

        // The tabs are created from the pager here. setTabBadge must come after this, because its
        // response handler looks up tab 3.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#35596E"));
        // While a finger is down on the tab pager, its parent may not intercept the gesture, so
        // swipes stay with the pager; lifting the finger releases that lock. Returning false
        // leaves the event to the pager's own handling.
        binding.viewPager.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Disallow the touch request for parent scroll on touch of child view
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    // Allow the touch request for parent scroll on touch of child view
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            return false;
        });
        // Starts the asynchronous date request; the badge is set or removed later, in the response
        // callback.
        setTabBadge();
        CompanyPagerAdapter cardPagerAdapter = new CompanyPagerAdapter(getChildFragmentManager());
        // Emptied before the loop so that a recreated view does not add a second set of card pages
        // to the list this fragment instance keeps.
        fragmentList.clear();
        binding.webViewAdapter.setAdapter(cardPagerAdapter);
        binding.webViewAdapter.setCurrentItem(0);

        // addFragment inserts at index i, which equals the list size at that moment, so pages keep
        // the order of friendsCompanyCards. Each page receives the card's uid, rotation, language
        // and its index.
        for (int i = 0; i < CardInfoRepository.friendsCompanyCards.size(); i++) {
            cardPagerAdapter.addFragment(CompanyFriendsFragment.newInstance(CardInfoRepository.friendsCompanyCards.get(i).getUid(),
                    CardInfoRepository.friendsCompanyCards.get(i).getRotation(),
                    CardInfoRepository.friendsCompanyCards.get(i).getLanguage(),i), i);
        }
        // The adapter was attached while the list was empty, so it must be told the count changed;
        // getItemPosition returning POSITION_NONE makes it rebuild every page.
        cardPagerAdapter.notifyDataSetChanged();
        // Draws the dot row for the first page, matching setCurrentItem(0) above.
        createDots(0);
        binding.webViewAdapter.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // The page index doubles as the index into friendsCompanyCards, because both lists
                // were filled by the same loop.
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
     * The request is only sent for a non-empty company code; otherwise the tab badge is left
     * untouched.
     */
    private void setTabBadge(){
        nowDate = new ShiftApiClient().formatDateTime();
        if (!companyCode.equals("")){
            Retrofit_CompanyChangeDate(companyCode);
        }
    }

    /**
     * Builds a fresh Retrofit client on each call and asks changeCompanyDate for this company with
     * the fixed second argument other. Retrofit delivers the callback on Android's main thread,
     * where it may touch views.
     */
    public void Retrofit_CompanyChangeDate(String companyCode) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        Retrofit builder = new Retrofit.Builder()
                .baseUrl("https://cards.example/service/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build();
        ApiService listService = builder.create(ApiService.class);
        listService.changeCompanyDate(companyCode,"other")
                .enqueue(new Callback<ResponseModels.DateInfo>() {
                    @Override
                    public void onFailure(Call<ResponseModels.DateInfo> call, Throwable t) {
                        // Only an UnknownHostException, taken as no network, produces a toast, and
                        // only while the fragment is still attached; other failures end here
                        // without any message.
                        Context context = getContext();
                        if (t instanceof UnknownHostException && context != null) {
                            new SharedToast(context, context.getString(R.string.network_is_not_connected));
                        }
                    }
                    @Override
                    public void onResponse(Call<ResponseModels.DateInfo> call, Response<ResponseModels.DateInfo> response) {
                        ResponseModels.DateInfo jsonArray = response.body();
                        // A non-success status or an empty body leaves the stored dates and the
                        // badge unchanged.
                        if (response.isSuccessful() && jsonArray != null) {
                            contentDate = jsonArray.getContentDate();
                            promotionDate = jsonArray.getPromotionDate();
                            historyContentDate = jsonArray.getHistoryContentDate();
                            firstNewsDate = jsonArray.getFirstNewsDate();
                            secondNewsDate = jsonArray.getSecondNewsDate();
                            thirdNewsDate = jsonArray.getThirdNewsDate();
                            fourthNewsDate = jsonArray.getFourthNewsDate();
                            fifthNewsDate = jsonArray.getFifthNewsDate();
                            videoDate = jsonArray.getVideoDate();
                            firstIntroDate = jsonArray.getFirstIntroDate();
                            secondIntroDate = jsonArray.getSecondIntroDate();
                            thirdIntroDate = jsonArray.getThirdIntroDate();
                            fourthIntroDate = jsonArray.getFourthIntroDate();

                            // The checks short-circuit, so evaluation stops at the first date
                            // within three days, and gapSeconds keeps the gap of the last date
                            // checked. Any hit adds a badge to tab 3; no hit removes it.
                            // requireNonNull throws if the tab layout has no tab at index 3.
                            if (TimeGap(contentDate, nowDate) || TimeGap(promotionDate,nowDate) || TimeGap(historyContentDate,nowDate) || TimeGap(firstNewsDate,nowDate) || TimeGap(secondNewsDate,nowDate) || TimeGap(thirdNewsDate,nowDate) || TimeGap(fourthNewsDate,nowDate) || TimeGap(fifthNewsDate,nowDate) || TimeGap(firstIntroDate,nowDate) || TimeGap(secondIntroDate,nowDate) || TimeGap(thirdIntroDate,nowDate) ||  TimeGap(fourthIntroDate,nowDate)){
                                Objects.requireNonNull(binding.tabLayout.getTabAt(3)).getOrCreateBadge();
                            }else {
                                Objects.requireNonNull(binding.tabLayout.getTabAt(3)).removeBadge();
                            }
                            // These calls run TimeGap again for the first eight dates only to log
                            // each result, and they overwrite gapSeconds again.
                            Logger.log(""+TimeGap(contentDate, nowDate));
                            Logger.log(""+TimeGap(promotionDate,nowDate));
                            Logger.log(""+TimeGap(historyContentDate,nowDate));
                            Logger.log(""+TimeGap(firstNewsDate,nowDate));
                            Logger.log(""+TimeGap(secondNewsDate,nowDate));
                            Logger.log(""+TimeGap(thirdNewsDate,nowDate));
                            Logger.log(""+TimeGap(fourthNewsDate,nowDate));
                            Logger.log(""+TimeGap(fifthNewsDate,nowDate));
                        }
                    }
                });
    }

    /**
     * Supplies the four fixed tabs. getCount keeps pager positions within 0 to 3, so the pager
     * never reaches the null fallback or indexes the title array out of range.
     */
    public static class CompanyTabsAdapter extends FragmentPagerAdapter {
        private Context context;
        /**
         * Title string resources, indexed by tab position in the same order as the cases in
         * getItem.
         */
        private int[] language = {R.string.Info, R.string.About, R.string.History, R.string.Co_Info};
        public CompanyTabsAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return FriendContactFragment.newInstance();
                case 1:
                    return FriendIntroFragment.newInstance();
                case 2:
                    return FriendHistoryFragment.newInstance();
                case 3:
                    return CompanyInfoFragment.newInstance();
            }
            return null;
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return  context.getString(language[position]);
        }
        @Override
        public int getCount() {
            return 4;
        }
    }
    /**
     * Rebuilds the indicator from scratch each time, one dot per card page: the page at position
     * is drawn with dedault_dots and the rest with activie_dots. With three cards and position 1,
     * dots 0 and 2 get activie_dots and dot 1 gets dedault_dots. A single card hides the row, and
     * with no cards the row stays empty.
     */
    public void createDots(int position) {
        binding.dotsLayout.removeAllViews();
        if (fragmentList.size() == 1){
            binding.dotsLayout.setVisibility(View.GONE);
        }
        dots = new ImageView[fragmentList.size()];
        for (int i = 0; i < fragmentList.size(); i++) {
            dots[i] = new ImageView(getContext());
            if (i == position) {
                dots[i].setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.dedault_dots));
            } else {
                dots[i].setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.activie_dots));
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // Margins are in pixels: 4 above and below each dot.
            params.setMargins(0, 4, 0, 4);
            binding.dotsLayout.addView(dots[i], params);
        }
    }
    /**
     * Non-static, so it reads and changes the enclosing fragment's fragmentList directly; getCount
     * and getItem follow whatever that list holds at the moment.
     */
    public class CompanyPagerAdapter extends FragmentPagerAdapter {
        /**
         * Inserts rather than appends; position must lie between 0 and the current size, or
         * List.add throws IndexOutOfBoundsException.
         */
        public void addFragment(androidx.fragment.app.Fragment fragment, int position) {
            fragmentList.add(position, fragment);
        }
        public CompanyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes notifyDataSetChanged drop and re-query each page,
            // so changes to the list show up.
            return POSITION_NONE;
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            return fragmentList.get(position);
        }
        /**
         * Removes by index only, and the caller must call notifyDataSetChanged itself afterwards.
         */
        public void removeFragment(Fragment fragment, int position) {
            fragmentList.remove(position);
        }

    }
    /**
     * Copies the contact fields of the card at position into a BusinessCardDataEvent and posts it
     * on the default EventBus, where subscribers to that event type receive it. position must be a
     * valid index into friendsCompanyCards.
     */
    void eventData(int position){
        BusinessCardDataEvent businessCard = new BusinessCardDataEvent(
                CardInfoRepository.friendsCompanyCards.get(position).getRotation(), CardInfoRepository.friendsCompanyCards.get(position).getLanguage(),
                CardInfoRepository.friendsCompanyCards.get(position).getMobileNumber(), CardInfoRepository.friendsCompanyCards.get(position).getEmail(), CardInfoRepository.friendsCompanyCards.get(position).getPhoneNumber(), CardInfoRepository.friendsCompanyCards.get(position).getFaxNumber(), CardInfoRepository.friendsCompanyCards.get(position).getAddress(), CardInfoRepository.friendsCompanyCards.get(position).getAddressDetail(), CardInfoRepository.friendsCompanyCards.get(position).getZipCode(), CardInfoRepository.friendsCompanyCards.get(position).getState(), CardInfoRepository.friendsCompanyCards.get(position).getCity(), CardInfoRepository.friendsCompanyCards.get(position).getStreet(), CardInfoRepository.friendsCompanyCards.get(position).getEtc(), CardInfoRepository.friendsCompanyCards.get(position).getPostal(), CardInfoRepository.friendsCompanyCards.get(position).getHomepage(), CardInfoRepository.friendsCompanyCards.get(position).getAboutMe(), CardInfoRepository.friendsCompanyCards.get(position).getCertification(), CardInfoRepository.friendsCompanyCards.get(position).getHobby(), CardInfoRepository.friendsCompanyCards.get(position).getInstagram(), CardInfoRepository.friendsCompanyCards.get(position).getFacebook(), CardInfoRepository.friendsCompanyCards.get(position).getTwitter(), CardInfoRepository.friendsCompanyCards.get(position).getNaverblog()
        );
        EventBus.getDefault().post(businessCard);
    }
}
