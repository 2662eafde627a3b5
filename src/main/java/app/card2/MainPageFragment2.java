/*
 * Shows a company card screen with five tabs in a ViewPager linked to a TabLayout, plus a second
 * pager of per-card pages with a dot indicator. On view creation it reloads the shared company
 * card list from a JSON string in preferences. From that list it picks the starting tab, and when
 * the list is empty it shows a create-card image and blocks touches on the tabs. onResume repeats
 * that check and, when a company code is stored, asks the server for change dates and badges the
 * fifth tab if any date falls within three days before a cutoff timestamp. Observers on the
 * activity-scoped view model return the main pager to the first tab when either observed value
 * becomes "B".
 */
package app.card2;

import retrofit2.converter.gson.GsonConverterFactory;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.api.ApiService;
import app.api.ResponseModels;
import app.base.AnalyticsLogger;
import app.base.CardInfoRepository;
import app.base.DotIndicator;
import app.base.LanguageUpdater;
import app.base.PrefHelper;
import app.base.SelectCardDialog;
import app.base.ShiftApiClient;
import app.base.SharedToast;
import app.databinding.TabHostBinding;
import app.dialog.Button2Dialog;
import app.dialog.CreateCardDialog;
import app.ui.MainViewModel;

import com.evveren.user.shift.R;
import com.evveren.user.shift.intro_to_main.Main_Join;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;

import okhttp3.OkHttpClient;

import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MainPageFragment2 extends Fragment {

    /**
     * Tab count returned by TabPagerAdapter.getCount; it must stay equal to the length of
     * titleIds, because getPageTitle indexes that array by position.
     */
    private static int pageCount = 5;
    MainViewModel viewModel;
    /**
     * Backing list for DynamicFragmentAdapter and the list handed to DotIndicator; it is filled in
     * onCreateView and cleared first, so a recreated view does not add the same pages twice.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private TabHostBinding binding;
    private AnalyticsLogger analytics;
    private Bundle bundle;
    /**
     * Parses the strings compared in TimeGap; "hh" with "a" is a 12-hour clock with an AM/PM
     * marker, and the US English locale fixes that marker's text.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy. MM. dd hh:mm a", new Locale("en", "US"));
    private Button2Dialog guestDialog;

    private View.OnClickListener joinListener;
    private View.OnClickListener guestListener;
    /**
     * Filled from the server response in Retrofit_CompanyChangeDate, except cutoffDate, which
     * onResume sets before the request and which serves as the end time in every badge comparison.
     */
    private String homeDate, aboutDate, photoDate, bannerDate, emailDate, phoneDate, faxDate,
            mobileDate, logoDate, fontDate, cutoffDate, syncDate,
            cardDate, addressDate, hobbyDate, snsDate, blogDate;

    /**
     * The activity is the lifecycle owner, so these observers stay active for the activity's
     * lifetime, not just while this fragment's view exists.
     */
    private void ObserverViewModel() {
        // Move to the first tab when the state becomes "B"
        viewModel.memberNameLive.observe(requireActivity(), s -> {
            onCardStateChanged(s);
        });
        viewModel.familyNameLive.observe(requireActivity(), s -> {
            onPassStateChanged(s);
        });

    }

    // true when the end time lies 0 to 3 days (259200 s) after the start time
    private boolean TimeGap(String startDateString, String endDateString) {
        if (startDateString == null || endDateString == null) {
            return false;
        }
        try {
            // A parse failure on either string falls through to false, so a date in any format
            // other than "yyyy. MM. dd hh:mm a" is treated as not recent, as is a null string.
            Date startTime = dateFormat.parse(startDateString);
            Date endTime = dateFormat.parse(endDateString);
            // Example: a start two days before the end gives 172800 s, within 259200, so true; an
            // end one hour before the start gives -3600, so false.
            long timeDifferenceMillis = endTime.getTime() - startTime.getTime();
            // The cast to int wraps for gaps of roughly 68 years or more, which changes the sign
            // test.
            int timeDifferenceSeconds = (int) (timeDifferenceMillis / 1000);

            return (timeDifferenceSeconds <= 259200) && (timeDifferenceSeconds >= 0);
        } catch (ParseException e) {
        }

        return false;
    }

    private void onCardStateChanged(String newState) {
        // Calls equals on newState, so a non-null value is expected.
        if (newState.equals("B")) {
            binding.viewPager.setCurrentItem(0);
        }
    }

    private void onPassStateChanged(String newState) {
        if (newState.equals("B")) {
            binding.viewPager.setCurrentItem(0);
        }
    }

    /**
     * ACTION_DOWN stops the parent from intercepting, so horizontal drags stay with the pager
     * until ACTION_UP releases them; other actions change nothing.
     */
    private static boolean onViewPagerTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 터치 이벤트 시작 -> 부모 뷰 터치 막기
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                // 터치 이벤트 종료 -> 부모 뷰 터치 허용
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the pager still handles swipes itself.
        return false;
    }

    private void getCompanyJson() {
        // Both shared static lists are cleared here, but only companyShareItems is refilled below.
        CardInfoRepository.companyShareItems.clear();
        CardInfoRepository.friendShareItems.clear();
        CardInfoRepository infoRepository = new CardInfoRepository(requireContext());
        SharedPreferences sharedPreferences = infoRepository.companyPrefs;

        // The empty default makes the JSONObject constructor throw, which leaves companyShareItems
        // empty.
        String jsonString = sharedPreferences.getString("card_info_company", "");

        // A JSONException stops the loop, so items parsed before a bad entry stay in the list and
        // later ones are skipped.
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONArray jsonArray = jsonObject.getJSONArray("card_info_company");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject itemObject = jsonArray.getJSONObject(i);
                // getString throws when any listed key is missing, so every entry needs all of
                // these keys; their order follows the SelectCardDialog constructor.
                CardInfoRepository.companyShareItems.add(new SelectCardDialog(
                        itemObject.getString("key"),
                        itemObject.getString("uid"),
                        itemObject.getString("companyCode"),
                        itemObject.getString("language"),
                        itemObject.getString("rotation"),
                        itemObject.getString("type"),
                        itemObject.getString("name"),
                        itemObject.getString("companyName"),
                        itemObject.getString("depart"),
                        itemObject.getString("position"),
                        itemObject.getString("mobile_flag"),
                        itemObject.getString("mobileCountry"),
                        itemObject.getString("mobileNumber"),
                        itemObject.getString("phoneCountry"),
                        itemObject.getString("phoneNumber"),
                        itemObject.getString("faxCountry"),
                        itemObject.getString("faxNumber"),
                        itemObject.getString("address"),
                        itemObject.getString("addressDetail"),
                        itemObject.getString("zipCode"),
                        itemObject.getString("state"),
                        itemObject.getString("city"),
                        itemObject.getString("street"),
                        itemObject.getString("etc"),
                        itemObject.getString("postal"),
                        itemObject.getString("logo"),
                        itemObject.getString("template"),
                        itemObject.getString("backgroundColor"),
                        itemObject.getString("font"),
                        itemObject.getString("birth_flag"),
                        itemObject.getString("birthDay"),
                        itemObject.getString("birthType"),
                        itemObject.getString("email"),
                        itemObject.getString("homepage"),
                        itemObject.getString("aboutMe"),
                        itemObject.getString("selfPhoto"),
                        itemObject.getString("certification"),
                        itemObject.getString("hobby"),
                        itemObject.getString("instagram"),
                        itemObject.getString("facebook"),
                        itemObject.getString("twitter"),
                        itemObject.getString("naverblog"),
                        itemObject.getString("make_date")
                ));
            }
        } catch (JSONException e) {
        }
    }

    public MainPageFragment2() {
    }

    public static MainPageFragment2 newInstance() {
        // The arguments bundle is empty; the fragment reads no arguments.
        Bundle args = new Bundle();

        MainPageFragment2 fragment = new MainPageFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    // 시간 체크
    public void Retrofit_CompanyChangeDate(String companyCode) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // A new Retrofit instance with a Gson converter is built on every call.
        Retrofit retrofit = retrofitBuilder
                .baseUrl("https://api.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build();

        // The request runs asynchronously; the fields and the tab badge change only when the
        // response arrives.
        retrofit.create(ApiService.class).changeCompanyDate(companyCode, "me").enqueue(new Callback<ResponseModels.DateInfo>() {
            @Override
            public void onFailure(Call<ResponseModels.DateInfo> call, Throwable t) {
                // Only an unknown host shows a toast; every other failure is ignored.
                if (t instanceof UnknownHostException) {
                    // 네트워크 연결 오류 처리
                    new SharedToast(requireContext(), requireContext().getString(R.string.network_is_not_connected));
                }
            }

            @Override
            public void onResponse(Call<ResponseModels.DateInfo> call, Response<ResponseModels.DateInfo> response) {
                ResponseModels.DateInfo responseCheckTime = response.body();

                // An unsuccessful status or an empty body leaves the stored dates and the current
                // badge unchanged.
                if (response.isSuccessful() && responseCheckTime != null) {
                    homeDate = responseCheckTime.getNoticeFirstDate();
                    aboutDate = responseCheckTime.getNoticeSecondDate();
                    photoDate = responseCheckTime.getNoticeThirdDate();
                    syncDate = responseCheckTime.getContentDate();
                    cardDate = responseCheckTime.getPromotionDate();
                    addressDate = responseCheckTime.getHistoryContentDate();
                    emailDate = responseCheckTime.getFirstNewsDate();
                    phoneDate = responseCheckTime.getSecondNewsDate();
                    faxDate = responseCheckTime.getThirdNewsDate();
                    mobileDate = responseCheckTime.getFourthNewsDate();
                    logoDate = responseCheckTime.getFifthNewsDate();
                    fontDate = responseCheckTime.getVideoDate();
                    bannerDate = responseCheckTime.getFirstIntroDate();
                    hobbyDate = responseCheckTime.getSecondIntroDate();
                    snsDate = responseCheckTime.getThirdIntroDate();
                    blogDate = responseCheckTime.getFourthIntroDate();

                    // Company info tab is marked when any content changed within the last 3 days
                    if (TimeGap(syncDate, cutoffDate) ||
                            TimeGap(homeDate, cutoffDate) ||
                            TimeGap(aboutDate, cutoffDate) ||
                            TimeGap(photoDate, cutoffDate) ||
                            TimeGap(cardDate, cutoffDate) ||
                            TimeGap(addressDate, cutoffDate) ||
                            TimeGap(emailDate, cutoffDate) ||
                            TimeGap(phoneDate, cutoffDate) ||
                            TimeGap(faxDate, cutoffDate) ||
                            TimeGap(mobileDate, cutoffDate) ||
                            TimeGap(logoDate, cutoffDate) ||
                            TimeGap(bannerDate, cutoffDate) ||
                            TimeGap(hobbyDate, cutoffDate) ||
                            TimeGap(snsDate, cutoffDate) ||
                            TimeGap(blogDate, cutoffDate)
                    ) {
                        // Index 4 is the fifth tab, titled by R.string.Co_Info; setupWithViewPager
                        // in onCreateView created five tabs, so the null check does not fail once
                        // the view exists.
                        TabLayout.Tab tab = binding.tabLayout.getTabAt(4);
                        Objects.requireNonNull(tab).getOrCreateBadge();
                    } else {
                        TabLayout.Tab tab = binding.tabLayout.getTabAt(4);
                        // No date in range, so any badge added by an earlier response is cleared.
                        Objects.requireNonNull(tab).removeBadge();
                    }
                }
            }
        });
    }

    /**
     * Puts the screen into the no-card state: it selects the Info tab, shows the create image,
     * hides the card pager and dots, and makes every tab and the main pager consume touches so the
     * user cannot switch tabs.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setupTabs() {
        binding.viewPager.setCurrentItem(1);

        binding.backImage.setVisibility(View.VISIBLE);
        binding.listAdapter.setVisibility(View.GONE);
        binding.tab3Layout.setVisibility(View.GONE);

        LinearLayout tabStrip = (LinearLayout) binding.tabLayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            // Returning true consumes each touch, so the tab view never receives a click.
            tabStrip.getChildAt(i).setOnTouchListener((v, event) -> true);
            binding.viewPager.setOnTouchListener((v, event) -> true);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.main_pagetwofragment, container, false);
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

        // Data-binding expressions follow the view model while the activity is alive.
        binding.setLifecycleOwner(requireActivity());
        binding.setViewModel(viewModel);
        ObserverViewModel();

        // 애널리틱스 적용
        bundle = new Bundle();
        // The same bundle is passed to the logger and kept in a field.
        analytics = new AnalyticsLogger(requireContext(), bundle);

        // 싱글턴 공통 prefs 적용
        PrefHelper.init(requireContext());

        /** Set Tab Adapter */
        getCompanyJson();
        // The child fragment manager makes this fragment the owner of the tab pages.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), getContext());
        binding.viewPager.setAdapter(pagerAdapter);
        // With at least one company card the pager opens on the QR tab (0); otherwise it opens on
        // the Info tab (1).
        if (CardInfoRepository.companyShareItems.size() > 0) {
            binding.viewPager.setCurrentItem(0);
        } else {
            binding.viewPager.setCurrentItem(1);
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#35596E"));
        // A view keeps only its last touch listener, so in the no-card branch below this one is
        // replaced by a listener that consumes everything.
        binding.viewPager.setOnTouchListener((v, event) -> onViewPagerTouch(v, event));

        /** 동작 */
        if (CardInfoRepository.companyShareItems.size() > 0) {
            binding.backImage.setVisibility(View.GONE);
        } else {
            binding.backImage.setVisibility(View.VISIBLE);
            binding.fragmentContainer.setVisibility(View.GONE);

            // Relies on the TabLayout's first child being a LinearLayout that holds one view per
            // tab.
            LinearLayout tabStrip = (LinearLayout) binding.tabLayout.getChildAt(0);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setOnTouchListener((v, event) -> true);
                binding.viewPager.setOnTouchListener((v, event) -> true);
            }
        }

        /** Create company card */
        binding.backImage.setOnClickListener(v -> {
            analytics.logEvent("CreateCard", "Company");
            new LanguageUpdater().applyLanguage(requireContext());
            // No signed-in user shows an error toast. An anonymous user, when isAnonymous() is true,
            // is offered the join dialog instead of card creation.
            if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                // getCurrentUser is read twice, so both reads must return a user for this branch
                // to reach isAnonymous.
                if (FirebaseAuth.getInstance().getCurrentUser().isAnonymous()) {
                    // The first listener only dismisses the dialog; the second also opens
                    // Main_Join. Button2Dialog receives them in that order.
                    joinListener = view -> guestDialog.dismiss();
                    guestListener = view -> {
                        guestDialog.dismiss();
                        startActivity(new Intent(requireContext(), Main_Join.class));
                    };
                    guestDialog = new Button2Dialog(requireContext(), getActivity().getString(R.string.Guest_Noti), joinListener, guestListener);
                    guestDialog.show(getChildFragmentManager(), "BSDialogBtn2");
                } else {
                    // Opens card creation with type "company" and three empty string arguments.
                    new CreateCardDialog(requireContext(), "company", "", "", "").show(getChildFragmentManager(), "BSDialogCreateFront");
                }
            } else {
                new SharedToast(requireContext(), requireContext().getString(R.string.wrong_approach));
            }
        });

        // The adapter reads the outer fragments list directly, so the list must be filled before
        // notifyDataSetChanged.
        DynamicFragmentAdapter adapter = new DynamicFragmentAdapter(getChildFragmentManager());

        //fragment 중복업데이터 방지
        fragments.clear();

        binding.listAdapter.setAdapter(adapter);
        binding.listAdapter.setCurrentItem(0);

        // 동적으로 Fragment를 추가
        for (int i = 0; i < CardInfoRepository.companyShareItems.size(); i++) {
            // CardInfo에서 menuKey를 받아와서 Fragment 생성
            String menuKey = CardInfoRepository.companyShareItems.get(i).getMenuKey();
            // Index i always equals the current list size, so each page is appended in list order;
            // for example, three cards give pages 0, 1 and 2.
            adapter.addFragment(app.card.CompanyCardFragment.newInstance(menuKey, CardInfoRepository.companyShareItems.get(i).getMenuName()), i);
        }

        // Called after the loop so getCount matches the finished list.
        adapter.notifyDataSetChanged();
        // Draws the first set of dots with page 0 selected.
        new DotIndicator(requireContext(), binding.tab3Layout, fragments, 0);

        binding.listAdapter.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // empty
            }

            @Override
            public void onPageSelected(int position) {
                // update dots at every page increment
                new DotIndicator(requireContext(), binding.tab3Layout, fragments, position);
                // Publishes the selected card index through the shared view model.
                viewModel.companyCardIndex.setValue(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //empty
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * This check does not reload the JSON; it uses companyShareItems as last filled by
     * getCompanyJson.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onResume() {
        super.onResume();

        /** 동작 */
        if (CardInfoRepository.companyShareItems.size() > 0) {
            // INVISIBLE rather than GONE keeps the image's layout space on resume.
            binding.backImage.setVisibility(View.INVISIBLE);
            binding.fragmentContainer.setVisibility(View.VISIBLE);
        } else {
            binding.backImage.setVisibility(View.VISIBLE);
            binding.fragmentContainer.setVisibility(View.INVISIBLE);
            binding.viewPager.setCurrentItem(1);

            LinearLayout tabStrip = (LinearLayout) binding.tabLayout.getChildAt(0);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setOnTouchListener((v, event) -> true);
                binding.viewPager.setOnTouchListener((v, event) -> true);
            }
        }

        // The date request runs only when a non-empty company code is stored.
        if (!PrefHelper.getString(PrefHelper.companyCodeKey, "").equals("")) {
            ShiftApiClient shiftApiClient = new ShiftApiClient();

            // cutoffDate has to be set before the request, since the callback compares every date
            // against it; its format must match dateFormat, or TimeGap returns false.
            cutoffDate = shiftApiClient.formatDateTime();
            // 앱 최신정보 조회
            Retrofit_CompanyChangeDate(PrefHelper.getString(PrefHelper.companyCodeKey, ""));
        }
    }

    /**
     * Maps the five tab positions to new page fragments, with titles taken from titleIds.
     */
    public static class TabPagerAdapter extends FragmentPagerAdapter {
        private int[] titleIds = new int[]{
                R.string.QR,
                R.string.Info,
                R.string.About,
                R.string.History,
                R.string.Co_Info};
        private Context context;

        public TabPagerAdapter(FragmentManager fm, Context context) {
            super(fm);

            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return CompanyCardFragment2.newInstance();
                case 1:
                    return app.card2.CompanyCardFragment.newInstance();
                case 2:
                    return PageThreeFragment.newInstance();
                case 3:
                    return HistoryListFragment.newInstance();
                case 4:// 회사소개
                    return CompanyInfoFragment2.newInstance();
            }
            // Unreachable while getCount returns pageCount, which keeps positions within 0 to 4.
            return null;
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged rebuild every page instead of keeping
            // existing ones.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return context.getString(titleIds[position]);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only positions 2 to 4 are detached when they leave the offscreen range; pages 0 and
            // 1 stay attached.
            switch (position) {
                case 3:
                case 2:
                case 4:
                    super.destroyItem(container, position, object);
                    break;
            }
        }
    }

    /* Fragment 동적 추가 addFragment 함수 사용 */
    public class DynamicFragmentAdapter extends FragmentPagerAdapter {
        public DynamicFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Inner class, so it uses the enclosing fragment's fragments list.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        public void addFragment(Fragment fragment, int index) {
            // List.add throws IndexOutOfBoundsException when index is larger than the current
            // size.
            fragments.add(index, fragment);
        }
    }
}
