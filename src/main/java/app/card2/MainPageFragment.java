/*
 * Hosts the main card screen: a five-tab pager linked to a TabLayout, a second pager with one card
 * fragment per saved additional card plus a dot indicator, and a subscription purchase flow for
 * making more cards. onCreateView first loads the saved cards from preferences into the static
 * CardInfoRepository list. That list's size then decides which tab opens, whether the logo or the
 * header shows, and whether tabs accept touches. Tapping the logo, or a "payment" value from the
 * shared MainViewModel, runs startCreateCard, which posts a "select" request and on success
 * launches Play Billing for the SKU queried at connection time. onPurchasesUpdated handles each
 * purchase and reports it with an "insert" request, while onResume fetches content dates and
 * badges the last tab when any is under three days old.
 */
package app.card2;

import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.converter.gson.GsonConverterFactory;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.evveren.user.shift.R;
import com.evveren.user.shift.intro_to_main.Main_Join;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreateAdditionalKorActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;


import app.base.AnalyticsLogger;
import app.base.AppSession;
import app.base.CardInfoRepository;
import app.base.SelectCardDialog;
import app.base.ShiftApiClient;
import app.base.DotIndicator;
import app.base.LanguageUpdater;
import app.base.Logger;
import app.base.PrefHelper;
import app.base.SharedToast;


import app.databinding.TabPagerBinding3;

import app.dialog.Button2Dialog;
import app.dialog.CreateCardDialog;

import app.ui.MainViewModel;

import app.api.ApiService;
import app.api.CompanyCardApi;
import app.api.ResponseModels;
import app.api.SuccessOnlyResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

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

/**
 * Registered as the BillingClient's listener in onCreateView, so Play Billing delivers purchase
 * results to onPurchasesUpdated on this instance.
 */
public class MainPageFragment extends Fragment implements PurchasesUpdatedListener{

    /**
     * Obtained from the activity's ViewModelProvider, so the same instance is shared with other
     * fragments of that activity; its LiveData drives tab jumps and payment start, and card pager
     * selections are written back to it.
     */
    private MainViewModel viewModel;
    private AnalyticsLogger analytics;

    /* 결제 관련 변수 */
    private String orderId = null;
    /**
     * Together with orderId, these are filled from the purchase JSON in handlePurchase and sent
     * with the "insert" request; they stay null until a purchase is parsed, and keep earlier
     * values for any key not reached when parsing fails.
     */
    private String packageName = null;
    private String productId = null; // 구독상품 번호
    private String purchaseTime = null;
    private String purchaseState = null;
    private String purchaseToken = null;
    private String autoRenewing = null;
    private String acknowledged = null;
    /**
     * Built and connected in onCreateView; launchBillingFlow and consumeAsync both go through this
     * client.
     */
    private BillingClient billingClient;
    /**
     * Empty bundle handed to AnalyticsLogger, created again on each onCreateView.
     */
    private Bundle arguments;
    /**
     * Server dates from the company-date response; each one is compared against currentTime by
     * TimeGap to decide the badge on the last tab.
     */
    private String contentDate;
    private String promotionDate;
    private String noticeFirstDate, noticeSecondDate, noticeThirdDate;
    private String historyContentDate;
    private String firstNewsDate;
    private String videoDate;
    private String firstIntroDate;
    private String secondIntroDate;
    private String thirdIntroDate;
    private String fourthIntroDate;


    private String secondNewsDate;
    private String thirdNewsDate, fourthNewsDate;
    private String fifthNewsDate;
    /**
     * Set in onResume just before the date request, from ShiftApiClient.formatDateTime; while it
     * is null, TimeGap returns false for every date.
     */
    private String currentTime;     // 현재 시간
    /**
     * hh with the a marker means a 12-hour clock with AM/PM; the US English locale makes the
     * marker parse as AM/PM whatever the device language is. Server dates and currentTime must
     * both be in this exact text format.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy. MM. dd hh:mm a", new Locale("en", "US"));// 9.30 PM
    /**
     * Stays null until querySkuDetailsAsync returns the additional_subs product; while null,
     * sendCardRequest shows an error toast instead of opening billing.
     */
    private SkuDetails additionalSku;

    /**
     * Supplies the five fixed tabs; getItem, getPageTitle and getCount all depend on positions 0
     * to 4 meaning the same tab.
     */
    public static class MainPagerAdapter extends FragmentPagerAdapter {
        Context context;
        private static int PAGE_COUNT = 5;
        /**
         * Order must match the fragments returned by getItem, since getPageTitle indexes this
         * array by the same position.
         */
        private int[] titleIds = { R.string.QR,
                R.string.Info,
                R.string.About,
                R.string.History,
                R.string.Co_Info}; // 탭 타이틀 5개

        public MainPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }
        @Override
        public Fragment getItem(int position) {
            // Any position outside 0 to 4 falls through to null; getCount keeps the pager from
            // asking for one.
            switch (position) {
                case 0:
                    return AdditionalCardFragment.newInstance();
                case 1:
                    return AdditionalCardFragment2.newInstance();
                case 2:
                    return AdditionalCardFragment3.newInstance();
                case 3:
                    return HistoryFragment.newInstance();
                case 4:
                    return CompanyInfoFragment.newInstance();
            }
            return null;
        }
        @Override
        public int getCount() {
            return PAGE_COUNT;
        }
                @Override
        public CharSequence getPageTitle(int position) {
            // An index outside 0 to 4 would throw ArrayIndexOutOfBoundsException; the pager only
            // asks for positions below getCount.
            return context.getString(titleIds[position]);
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only tabs 2 to 4 are really destroyed when they leave the offscreen range; tabs 0
            // and 1 skip super.destroyItem, so their fragments stay attached with their state.
            if (position == 2 || position == 3 || position==4) {
                super.destroyItem(container, position, object);
            }
        }
    }
    /**
     * Backing list for DynamicPagerAdapter and the same list passed to DotIndicator, so dots and
     * pages always count alike; cleared and refilled on each onCreateView.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Non-static inner class because it reads the fragment's fragments list directly rather than
     * holding its own.
     */
    public class DynamicPagerAdapter extends FragmentPagerAdapter {
        public DynamicPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged,
            // so a list change shows even when a fragment keeps its index.
            return POSITION_NONE;
        }
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
        @Override
        public int getCount() {
            return fragments.size();
        }
        /**
         * Inserts at the given index and shifts later entries; the caller must call
         * notifyDataSetChanged afterwards, as onCreateView does once after its loop.
         */
        public void addFragment(Fragment fragment, int position) {
            fragments.add(position, fragment);
        }
    }

    /**
     * Assigned in startCreateCard just before the guest dialog is built, then passed to it as its
     * two button handlers.
     */
    private View.OnClickListener CloseClick;
    private View.OnClickListener AskClick;



    /**
     * The argument bundle is empty and nothing in this class reads from it.
     */
    public static MainPageFragment newInstance() {
        Bundle args = new Bundle();
        MainPageFragment fragment = new MainPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set in onCreateView; the Retrofit callbacks and LiveData handlers use it without a null
     * check.
     */
    private TabPagerBinding3 binding;

    /* 게시판 & 공지사항 날짜 조회 */
    public void Retrofit_CompanyChangeDate(String localid) {

        // 로깅 인터셉터 생성
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // 로그 레벨 설정
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // HTTP 클라이언트 빌더 생성
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Retrofit 인스턴스 생성
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://card-service.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build()).build();
        // API 인터페이스 생성
        ApiService paymentsApi = retrofit.create(ApiService.class);


        // Sends the stored company code and "me"; the response only updates the date fields and
        // the badge, so a failure leaves the previous badge as it was.
        paymentsApi.changeCompanyDate(localid,"me").enqueue(new Callback<ResponseModels.DateInfo>() {
            @Override
            public void onResponse(Call<ResponseModels.DateInfo> call, Response<ResponseModels.DateInfo> response) {
                ResponseModels.DateInfo rv = response.body();
                // A non-2xx status or an empty body returns early, leaving the stored dates and
                // the badge unchanged.
                if (!response.isSuccessful() || rv == null) return;

                noticeFirstDate = rv.getNoticeFirstDate();
                noticeSecondDate = rv.getNoticeSecondDate();
                noticeThirdDate = rv.getNoticeThirdDate();
                contentDate = rv.getContentDate();
                promotionDate = rv.getPromotionDate();
                historyContentDate = rv.getHistoryContentDate();
                firstNewsDate = rv.getFirstNewsDate();
                secondNewsDate = rv.getSecondNewsDate();
                thirdNewsDate = rv.getThirdNewsDate();
                fourthNewsDate = rv.getFourthNewsDate();
                fifthNewsDate = rv.getFifthNewsDate();
                videoDate = rv.getVideoDate();
                firstIntroDate = rv.getFirstIntroDate();
                secondIntroDate = rv.getSecondIntroDate();
                thirdIntroDate = rv.getThirdIntroDate();
                fourthIntroDate = rv.getFourthIntroDate();

                // The OR stops at the first recent date. If currentTime is two days after
                // contentDate, the gap is 172800 seconds, TimeGap returns true and tab 4 gets a
                // badge; if every date is older than three days, null or unparseable, the badge is
                // removed. videoDate is stored above but not checked in this list.
                if (TimeGap(contentDate, currentTime) ||
                        TimeGap(noticeFirstDate, currentTime) ||
                        TimeGap(noticeSecondDate, currentTime) ||
                        TimeGap(noticeThirdDate, currentTime) ||
                        TimeGap(promotionDate, currentTime) ||
                        TimeGap(historyContentDate, currentTime) ||
                        TimeGap(firstNewsDate, currentTime) ||
                        TimeGap(secondNewsDate, currentTime) ||
                        TimeGap(thirdNewsDate, currentTime) ||
                        TimeGap(fourthNewsDate, currentTime) ||
                        TimeGap(fifthNewsDate, currentTime) ||
                        TimeGap(firstIntroDate, currentTime) ||
                        TimeGap(secondIntroDate, currentTime) ||
                        TimeGap(thirdIntroDate, currentTime) ||
                        TimeGap(fourthIntroDate, currentTime)){
                    // 현재시간과 DB의 시간차이가 3일(259200초) 이내인 항목이 있는 경우
                    Objects.requireNonNull(binding.tabLayout.getTabAt(4)).getOrCreateBadge();
                }else
                    Objects.requireNonNull(binding.tabLayout.getTabAt(4)).removeBadge();

            }

            @Override
            public void onFailure(Call<ResponseModels.DateInfo> call, Throwable t) {
                // Only an UnknownHostException, a host lookup failure, shows the no-network toast;
                // every other failure is silent. requireContext throws if the fragment is detached
                // when the callback runs.
                if (t instanceof UnknownHostException) {
                    new SharedToast(requireContext(),
                            requireContext().getString(R.string.network_is_not_connected));
                }
            }
        });
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding's lifecycle owner is the activity rather than the view, so bound LiveData
        // stays observed for as long as the activity lives.
        binding = DataBindingUtil.inflate(inflater, R.layout.main_pagethreefragment, container, false);
        viewModel = new ViewModelProvider(requireActivity())
                .get(MainViewModel.class);

        binding.setLifecycleOwner(requireActivity());
        binding.setViewModel(viewModel);
        // Called after the binding exists, since the observer handlers move binding.pager.
        ObserverViewModel();
        arguments = new Bundle();
        analytics = new AnalyticsLogger(requireContext(),arguments);
        // Must run before onResume, which reads the stored company code through PrefHelper.
        PrefHelper.init(requireContext());

        /* 0. 추가명함 정보 가져오기 */
        getAdditionalJson();

        // 1. 페이저 어댑터 설정
        MainPagerAdapter adapter = new MainPagerAdapter(getChildFragmentManager(), getContext());
        // getAdditionalJson has just rebuilt CardInfoRepository.additionalShareItems, so the size
        // checks below reflect the stored cards: with one or more cards tab 0 opens, with none tab
        // 1.
        binding.pager.setAdapter(adapter);
        if (CardInfoRepository.additionalShareItems.size() > 0) {
            binding.pager.setCurrentItem(0); // 추가명함이 있으면 첫번째 탭 활성화
        }else
            binding.pager.setCurrentItem(1); // My 프래그먼트 활성화

        // 2. 페이저 어댑터 사용한 뒤에 수동으로 탭 연결 설정
        binding.tabLayout.setupWithViewPager(binding.pager);
        // Applied after setupWithViewPager so the colour sets the indicator of the now-linked
        // tabs.
        binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#35596E"));


        // 3. 페이저를 터치하는 동안 부모 뷰가 터치를 가로채지 않도록 설정
        binding.pager.setOnTouchListener((view, motionEvent) -> {

            // DOWN stops the parent from stealing the gesture so horizontal swipes reach the
            // pager, and UP lets the parent intercept again. Returning false leaves the event to
            // the pager's own handling.
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:

                    view.getParent().
                            requestDisallowInterceptTouchEvent(true);
                    break;

                case MotionEvent.ACTION_UP:

                    view.getParent().
                            requestDisallowInterceptTouchEvent(false);
                    break;

            }

            return false;
        });

        // enablePendingPurchases is required by the Billing library before build; setListener
        // routes purchase results to this fragment.
        billingClient = BillingClient.newBuilder(requireContext())
                .enablePendingPurchases()
                .setListener(this)
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // 0 is BillingResponseCode.OK; only then is the additional_subs subscription
                // queried, otherwise the debug message is logged.
                if (billingResult.getResponseCode() == 0) {
                    List<String> skuList = new ArrayList<String>();
                    skuList.add("additional_subs");

                    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                    params.setSkusList(skuList).setType("subs");

                    // Runs asynchronously, so a create tap before this returns finds additionalSku
                    // still null.
                    billingClient.querySkuDetailsAsync(params.build(), (billingResult1, list) -> {
                        if (billingResult1.getResponseCode() == 0
                                && list != null) {
                            for (SkuDetails skuDetails : list) {
                                String sku = skuDetails.getSku();
                                String price = skuDetails.getPrice();

                                Logger.log("sku :: "+sku);
                                // Only the entry whose SKU equals additional_subs is kept; any
                                // other returned entry is just logged.
                                if ("additional_subs".equals(sku)) {
                                    additionalSku = skuDetails;
                                }
                            }
                        }
                    });
                }else{
                    Logger.log("billingResult :: "+billingResult.getDebugMessage());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });

        // With stored cards the header replaces the logo. Without cards, the logo invites card
        // creation and touches on every tab and on the pager are consumed, so the user stays on
        // the current tab.
        if (CardInfoRepository.additionalShareItems.size() > 0) {
            binding.logoImage.setVisibility(View.INVISIBLE);
            binding.headerLayout.setVisibility(View.VISIBLE);
        }else{
            binding.logoImage.setVisibility(View.VISIBLE);
            binding.headerLayout.setVisibility(View.INVISIBLE);

            LinearLayout tabLayout = (LinearLayout) binding.tabLayout.getChildAt(0);
            for(int i=0; i < tabLayout.getChildCount(); i++){
                // Returning true consumes every touch, so the tab's own click never runs.
                tabLayout.getChildAt(i).setOnTouchListener((v, event) -> true);
                // Replaces the parent-intercept listener set earlier, so the pager no longer
                // swipes either.
                binding.pager.setOnTouchListener((v, event) -> {
                    return true;
                });
            }
        }

        // Each logo tap is logged as a CreateCard/Additional event before card creation starts.
        binding.logoImage.setOnClickListener(v->{
            /* 추가 명함 안만들면서 로고 만든 클릭수 체크 */
            analytics.logEvent("CreateCard","Additional");
            startCreateCard("make");
                });


        // 4. 인디케이터 설정
        DynamicPagerAdapter adapter2 = new DynamicPagerAdapter(getChildFragmentManager());
        // Cleared before attaching the adapter so a recreated view does not keep pages from an
        // earlier one.
        fragments.clear();
        binding.pageAdapter.setAdapter(adapter2);
        binding.pageAdapter.setCurrentItem(0);
        // Adds one card fragment per stored card, built from its rotation and language, in storage
        // order; with no cards the pager stays empty.
        for (int i = 0; i < CardInfoRepository.additionalShareItems.size(); i++) {
            adapter2.addFragment(app.card.AdditionalCardFragment.newInstance(CardInfoRepository.additionalShareItems.get(i).getRotation(),
                    CardInfoRepository.additionalShareItems.get(i).getLanguage()), i);
        }
        adapter2.notifyDataSetChanged();
        // Draws one dot per fragment into rightLayout with dot 0 selected; a new indicator is
        // built on every page change.
        new DotIndicator(requireContext(), binding.rightLayout, fragments,0);
        binding.pageAdapter.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                new DotIndicator(requireContext(), binding.rightLayout, fragments,position);
                // Publishes the selected card index to the shared view model so other observers
                // know which card is showing.
                viewModel.additionalCardIndex.setValue(position);
            }
        });
        return binding.getRoot();
    }

    /**
     * Maps three LiveData values to actions: memberNameLive or familyNameLive equal to "E" jumps
     * to tab 0, and companyLogoUrl equal to "payment" starts card creation.
     */
    private void ObserverViewModel() {
        viewModel.memberNameLive.observe(getViewLifecycleOwner(), value -> onFirstTabEvent(value));
        viewModel.familyNameLive.observe(getViewLifecycleOwner(), value -> onSecondTabEvent(value));
        viewModel.companyLogoUrl.observe(getViewLifecycleOwner(), value -> onPaymentEvent(value));
    }

    private void onFirstTabEvent(String value) {
        if (value.equals("E")) {
            binding.pager.setCurrentItem(0);
        }
    }

    private void onSecondTabEvent(String value) {
        if (value.equals("E"))  {
            binding.pager.setCurrentItem(0);
        }
    }

    private void onPaymentEvent(String value) {
        if (value.equals("payment")) {
            startCreateCard("make");
        }
    }
    /**
     * Kept as a field so the dismiss and sign-up handlers can close it; replaced on each anonymous
     * startCreateCard.
     */
    private Button2Dialog guestDialog;
    /**
     * Applies the saved language first so dialog and toast strings use it. Anonymous Firebase
     * users get a two-button dialog offering sign-up, signed-in users go on to sendCardRequest
     * with lookup "select" and empty purchase fields, and with no Firebase user a wrong-approach
     * toast is shown.
     */
    public void startCreateCard(String cardtype) {
        LanguageUpdater languageUpdater = new LanguageUpdater();
        languageUpdater.applyLanguage(requireContext());

        // 비회원(익명 로그인)이면 가입 안내, 회원이면 결제 요청
        if(FirebaseAuth.getInstance().getCurrentUser() != null){
            if((FirebaseAuth.getInstance().getCurrentUser()).isAnonymous()){
                CloseClick = (this::onDismissClick);
                AskClick = (this::onSignUpClick);
                guestDialog = new Button2Dialog(requireContext(), getActivity().getString(R.string.Guest_Noti), CloseClick, AskClick);
                guestDialog.show(getChildFragmentManager(), "BSDialogBtn2");

            }else{
                sendCardRequest(requireContext(), getActivity(), cardtype,"select","","","","","","","","");
            }
        }else{
            new SharedToast(requireContext(), requireContext().getString(R.string.wrong_approach));
        }

    }

    private void onDismissClick(View v) {
        guestDialog.dismiss();
    }

    /**
     * Closes the dialog first, then opens Main_Join for registration.
     */
    private void onSignUpClick(View v) {
        guestDialog.dismiss();
        Intent biz = new Intent(requireContext(), Main_Join.class);
        startActivity(biz);
    }

    /**
     * Serves two steps: with "select" and empty fields it checks with the server before billing,
     * and with "insert" and parsed purchase fields it records a completed purchase. A new Retrofit
     * instance is built on every call.
     */
    private void sendCardRequest(Context context, Activity activity, String cardtype, String lookup_key, String orderid, String packagename, String productid, String purchasetime, String purchaseState, String purchaseToken, String autoRenewing, String acknowledged) {
        // Retrofit 인스턴스 생성
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://card-service.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // API 인터페이스 생성
        CompanyCardApi apiInterface = retrofit.create(CompanyCardApi.class);


        AppSession appSession = new AppSession();
        String userid = appSession.userId;

        // The product type is fixed to "E_product"; arguments must stay in the order
        // CompanyCardApi.recordPayment declares.
        apiInterface.recordPayment(userid,"E_product",lookup_key,orderid,packagename,productid,purchasetime,purchaseState,purchaseToken,autoRenewing,acknowledged).enqueue(new Callback<SuccessOnlyResponse>() {
            @Override
            public void onResponse(Call<SuccessOnlyResponse> call, Response<SuccessOnlyResponse> response) {
                SuccessOnlyResponse rv = response.body();
                // A missing body or a false success shows CreateCardDialog for "additional"
                // instead of billing; a network failure does nothing at all.
                if (rv != null && rv.isSuccess()) {
                    if (rv.isSuccess()) {
                        // 성공 응답
                         /*ㅡㅡㅡㅡㅡㅡ 구글 결제 요청 ㅡㅡㅡㅡㅡㅡ*/
                        if (additionalSku != null) {
                            launchBillingFlow(activity, context, additionalSku);
                        }else{
                            new SharedToast(requireContext(),"Google Account Error");
                        }
                    }
                } else {
                    // 실패 응답
                    CreateCardDialog d = new CreateCardDialog(requireContext(),"additional","","","");
                    d.show(getChildFragmentManager(),"BSDialogCreateFront");
                }
            }
            @Override
            public void onFailure(Call<SuccessOnlyResponse> call, Throwable t) {
                // 통신 실패
            }
        });

    }
    /**
     * Both helpers always return true, consuming the event so the view's own touch and click
     * handling never run; showEmptyState installs them.
     */
    private static boolean blockTouchPager(View v, MotionEvent event) { return true; }
    private static boolean blockTouchTabs(View v, MotionEvent event) { return true; }
    /**
     * 0 is BillingResponseCode.OK and hands each purchase to handlePurchase; 7 is
     * ITEM_ALREADY_OWNED and opens CreateAdditionalKorActivity directly. Every other code, 1
     * (USER_CANCELED) included, is ignored.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        switch (responseCode) {
            case 0:
                if (purchases != null) {
                    for (Purchase purchase : purchases) {
                        handlePurchase(purchase); // 구매 정보 처리를 위한 메서드 호출
                    }
                }
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                Intent zxcv = new Intent(this.getContext(), CreateAdditionalKorActivity.class);
                startActivity(zxcv);
                break;
        }
    }
    /**
     * Needs a connected billingClient and an activity to host the purchase screen; the outcome
     * arrives later in onPurchasesUpdated, not from this call.
     */
    private void launchBillingFlow(Activity activity, Context context, SkuDetails skuDetails) {
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails).build();

        billingClient.launchBillingFlow(activity, billingFlowParams);
    }

    /**
     * Purchase state 1 is PURCHASED, 2 is PENDING and 0 is UNSPECIFIED_STATE; only state 1 leads
     * to any work.
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == 1) {
            // 거래가 완료되었을 때
            if (!purchase.isAcknowledged()) {
                // 구매 처리 완료 요청
                ConsumeParams consumeParams = ConsumeParams
                        .newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                // The consume result is handed to onConsumeResponse, which has an empty body.
                billingClient.consumeAsync(consumeParams, (billingResult, consumedToken) -> {
                    // 구매 처리 완료 후의 동작을 정의
                    onConsumeResponse(billingResult);
                });

                // Strips the "Purchase. Json: " prefix from the purchase's string form so the
                // remaining text can be given to JSONObject.
                String str1 = purchase+"";
                String str = str1.replace("Purchase. Json: ", "");

                // A missing key throws at that key, so fields read before it are updated and the
                // rest keep their previous values; the catch is empty.
                try {
                    JSONObject jsonObject = new JSONObject(str);

                    orderId = jsonObject.getString("orderId");
                    packageName = jsonObject.getString("packageName");
                    productId = jsonObject.getString("productId"); //productId: 상품id
                    purchaseTime = jsonObject.getString("purchaseTime"); // 구매 시간
                    purchaseState = jsonObject.getString("purchaseState"); //purchaseState: 구매상태
                    purchaseToken = jsonObject.getString("purchaseToken"); // 구매 토큰
                    autoRenewing = jsonObject.getString("autoRenewing"); // 자동결제 여부
                    acknowledged = jsonObject.getString("acknowledged"); // 확인 상태
                }
                catch (JSONException e) {
                }
            }

            // Runs for every purchase in state 1; the purchase fields above are refreshed only
            // when the purchase is not yet acknowledged.
            sendCardRequest(requireContext(), getActivity(), "","insert",orderId,packageName,productId,purchaseTime,purchaseState,purchaseToken,autoRenewing,acknowledged);

        } else if (purchase.getPurchaseState() == 2) {
            // 거래가 아직 완료되지 않았을 때
        } else if (purchase.getPurchaseState() == 0) {
            // 알 수 없는 상태일 때
        }
    }

    private static void onConsumeResponse(BillingResult billingResult) {
    }

    /**
     * Clears both shared lists, then rebuilds additionalShareItems from the JSON stored under
     * card_info_additional: an object whose card_info_additional array holds one object per card.
     * friendGroupShareItems is only cleared here.
     */
    private void getAdditionalJson() {
        CardInfoRepository.additionalShareItems.clear();
        CardInfoRepository.friendGroupShareItems.clear();
        CardInfoRepository repository = new CardInfoRepository(requireContext());
        String additionalJSON = repository.additionalPrefs.getString("card_info_additional","");
        try{
            // Any parse error or missing key jumps to the catch; cards added before the error stay
            // in the list and later ones are skipped.
            JSONObject json = new JSONObject(additionalJSON);
            JSONArray info_additional = json.getJSONArray("card_info_additional");
            SelectCardDialog ci;

            for(int i=0; i<info_additional.length();++i){
                JSONObject item = info_additional.getJSONObject(i);
                // Every field is read with getString, so each stored card object must carry all of
                // these keys.
                ci = new SelectCardDialog(
                        item.getString("key"),
                        item.getString("uid"),
                        item.getString("companyCode"),
                        item.getString("language"),
                        item.getString("rotation"), item.getString("type"), item.getString("name"), item.getString("companyName"), item.getString("depart"), item.getString("position"),
                        item.getString("mobile_flag"),  item.getString("mobileCountry"), item.getString("mobileNumber"),
                        item.getString("phoneCountry"), item.getString("phoneNumber"),
                        item.getString("faxCountry"), item.getString("faxNumber"), item.getString("address"),
                        item.getString("addressDetail"), item.getString("zipCode"),
                        item.getString("state"), item.getString("city"), item.getString("street"), item.getString("etc"), item.getString("postal"), item.getString("logo"),
                        item.getString("template"), item.getString("backgroundColor"), item.getString("font"),
                        item.getString("birth_flag"), item.getString("birthDay"), item.getString("birthType"),item.getString("email"), item.getString("homepage"),
                        item.getString("aboutMe"), item.getString("selfPhoto"), item.getString("certification"),item.getString("hobby"),
                        item.getString("instagram"), item.getString("facebook"), item.getString("twitter"), item.getString("naverblog"),item.getString("make_date"));

                CardInfoRepository.additionalShareItems.add(ci);
            }
            Logger.log("additionalJSON :: "+new Gson().toJson(CardInfoRepository.additionalShareItems));
        }catch (JSONException e){
            Logger.log("getAdditionalJson catch e :: "+e.toString());
        }
    }


    /**
     * Returns to tab 1 when there are no cards, and refreshes the badge only when a company code
     * is stored; currentTime is set before the request so TimeGap measures against now.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(CardInfoRepository.additionalShareItems.size() <= 0 ){
            binding.pager.setCurrentItem(1); // My 프래그먼트 활성화
        }

        // 2. 로컬 아이디 있는 경우에만, 서버에서 데이터 받아오기
        if(!PrefHelper.getString(PrefHelper.additionalCompanyCodeKey,"").equals("")) {
            ShiftApiClient dateTimeHelper= new ShiftApiClient();
            currentTime = dateTimeHelper.formatDateTime();
            Retrofit_CompanyChangeDate(PrefHelper.getString(PrefHelper.additionalCompanyCodeKey,""));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Switches to the no-card layout: tab 1, logo visible, card pager and dots gone, and touches
     * on every tab and on the pager consumed through the two blocking helpers.
     */
    public void showEmptyState() {
        binding.pager.setCurrentItem(1); // My 프래그먼트 활성화

        binding.logoImage.setVisibility(View.VISIBLE);

        binding.pageAdapter.setVisibility(View.GONE);
        binding.rightLayout.setVisibility(View.GONE);

        LinearLayout tabLayout = (LinearLayout) binding.tabLayout.getChildAt(0);
        for(int i=0; i < tabLayout.getChildCount(); i++){
            tabLayout.getChildAt(i).setOnTouchListener((v, event) -> blockTouchTabs(v, event));
            binding.pager.setOnTouchListener((v, event) -> blockTouchPager(v, event));
        }

    }



    /*날짜 시간 비교 */
    private boolean TimeGap(String firebaseTimes,String currentTimes){
        // Returns true only when the current time is 0 to 259200 seconds (three days) after the
        // server time. A gap of 172800 s gives true, 345600 s gives false, and a server time later
        // than now gives a negative gap and false. Null or unparseable input also gives false.
        // Dividing by 1000 before the int cast keeps gaps of up to about 68 years within range.
        int timeDifferenceInSeconds = 0;
        if (firebaseTimes == null || currentTimes == null) {
            return false;
        }
        try {
            Date serverDate = dateFormat.parse(firebaseTimes);
            Date clientDate = dateFormat.parse(currentTimes);
            timeDifferenceInSeconds = (int) ((clientDate.getTime() - serverDate.getTime()) / 1000);

            // 현재시간과 DB의 시간차이가 3일(259200초) 이내이면 true
            if (timeDifferenceInSeconds <= 259200 && timeDifferenceInSeconds >=0) {
                return true;
            }
        } catch (ParseException e) {
        }
        return false;
    }

}
