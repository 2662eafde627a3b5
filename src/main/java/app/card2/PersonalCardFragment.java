/*
 * Hosts the personal card screen: an upper card pager with one MyPersonalFragment per saved card
 * plus page dots, and a lower pager with four fixed tabs. onCreateView first rebuilds
 * CardInfoRepository.personalShareItems from saved JSON, then uses its size to pick the starting
 * tab and to choose between the card pager and an add-card button with locked tabs. The
 * activity-scoped MainViewModel links it to the tabs: selecting a card publishes its position in
 * personalCardIndex, and memberNameLive or familyNameLive set to "P" jump back to tab 0.
 */
package app.card2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.evveren.user.shift.R;
import com.evveren.user.shift.intro_to_main.Main_Join;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import app.base.AnalyticsLogger;
import app.base.CardInfoRepository;
import app.base.Logger;
import app.base.SelectCardDialog;
import app.base.SharedToast;

import app.databinding.ViewPagerTabBinding;

import app.dialog.Button2Dialog;
import app.dialog.CreateCardDialog;

import app.ui.MainViewModel;

import app.card.MyPersonalFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public class PersonalCardFragment extends Fragment {

    private ViewPagerTabBinding binding;

    private AnalyticsLogger analytics;
    private Bundle analyticsBundle;

    private View.OnClickListener cancelListener;
    private View.OnClickListener loginListener;
    private Button2Dialog guestDialog;

    /**
     * Taken from the activity's ViewModelProvider, so every fragment that uses requireActivity()
     * sees this same instance, including the detail tab.
     */
    private MainViewModel viewModel;

    /**
     * Backing list for the card pager adapter; it lives on the fragment instance, so onCreateView
     * clears it before refilling it when the view is recreated.
     */
    private List<Fragment> fragments = new ArrayList<>();

    // LiveData 옵저버 설정
    private void ObserverViewModel() {
        // Both observers are scoped to the fragment view, so they are removed when the view is
        // destroyed.
        viewModel.memberNameLive.observe(getViewLifecycleOwner(), this::onFirstPageRequested);

        viewModel.familyNameLive.observe(getViewLifecycleOwner(), this::onFirstPageReset);
    }

    /**
     * Both observers act the same way: only the value "P" moves the tab pager to tab 0, and any
     * other value is ignored.
     */
    private void onFirstPageRequested(String fromPagerFragment) {

        if(fromPagerFragment.equals("P")) {

            binding.viewPager.setCurrentItem(0);
        }
    }

    private void onFirstPageReset(String finish_page1) {

        if (finish_page1.equals("P")) {

            binding.viewPager.setCurrentItem(0);
        }
    }

    /**
     * Positions 0 to 3 create PersonalCardFragment2, PersonalCardFragment3, PersonalDetailFragment
     * and CardListFragment, each titled by the titleIds entry at the same index.
     */
    public static class TabPagerAdapter extends FragmentPagerAdapter {

        Context context;
        /**
         * Must stay equal to the length of titleIds and the number of getItem cases; past position
         * 3, getItem returns null and getPageTitle throws.
         */
        private static int pageCount = 4;
        private int[] titleIds = {R.string.QR, R.string.Info, R.string.About, R.string.History};

        public TabPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public Fragment getItem(int i) {
            switch (i) {
                case 0:
                    return PersonalCardFragment2.newInstance();
                case 1:
                    return PersonalCardFragment3.newInstance();
                case 2:
                    return PersonalDetailFragment.newInstance();
                case 3:
                    return CardListFragment.newInstance();
                default:
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return context.getString(titleIds[i]);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager treat every page as changed whenever
            // notifyDataSetChanged is called.
            return POSITION_NONE;
        }

        /**
         * Overridden without calling super, so FragmentPagerAdapter does not detach pages that
         * scroll out of range, and they keep their views.
         */
        @Override
        public void destroyItem(ViewGroup container, int i, Object object) {
        }
    }

    /**
     * Logs the CreateCard event before any check, then branches on the Firebase user. Anonymous
     * users get a two-button dialog whose login button opens Main_Join. Other signed-in users get
     * a CreateCardDialog for a personal card. With no user, only a toast is shown.
     */
    private void onCreateCardClicked(View view) {

        analytics.logEvent("CreateCard", "Personal");

        if(FirebaseAuth.getInstance().getCurrentUser() != null) {

            if(FirebaseAuth.getInstance().getCurrentUser().isAnonymous()) {

                cancelListener = v -> guestDialog.dismiss();
                loginListener = v -> { guestDialog.dismiss(); startActivity(new Intent(requireContext(), Main_Join.class)); };

                guestDialog = new Button2Dialog(requireContext(),
                        getActivity().getString(R.string.Guest_Noti), cancelListener, loginListener );
                guestDialog.show(getChildFragmentManager(), "BSDialogBtn2");

            } else {

                CreateCardDialog personCardDialog = new CreateCardDialog(requireContext(), "personal", "","", "");
                personCardDialog.show(getChildFragmentManager(), "BSDialogCreateFront");
            }

        } else {  new SharedToast(requireContext(), requireContext().getString(R.string.wrong_approach)); }
    }

    /**
     * As an inner class it works directly on the enclosing fragment's fragments list, so its pages
     * are whatever that list holds when the pager asks.
     */
    public class FragmentListAdapter extends FragmentPagerAdapter {

        public FragmentListAdapter(FragmentManager fm) { super(fm); }

        /**
         * Inserts at index and shifts later entries; onCreateView passes increasing indices, so in
         * practice each call appends.
         */
        public void addFragment(Fragment fragment, int index) { fragments.add(index, fragment); }

        @Override public int getCount() { return fragments.size(); }

        @Override public Fragment getItem(int position) { return fragments.get(position); }

        /**
         * Together with notifyDataSetChanged, this lets the card pager rebuild its pages after the
         * list is refilled.
         */
        @Override public int getItemPosition(Object object) { return POSITION_NONE; }
    }

    /**
     * This rebuilds the shared personalShareItems list from the saved JSON. The list is cleared first,
     * so when parsing fails it stays empty or holds only the cards parsed before the error, and
     * the failure is only logged.
     */
    private void getPersonalJson() {

        // Cleared up front so that calls on each view creation do not pile up duplicates.
        CardInfoRepository.personalShareItems.clear();
        String getPersonalCards = new CardInfoRepository(requireContext()).personalPrefs.getString("card_info_personal", "");

        try
        {
            JSONObject personalJSON = new JSONObject(getPersonalCards);
            JSONArray personalArray = personalJSON.getJSONArray("card_info_personal");

            for (int i = 0; i < personalArray.length(); i++) {

                JSONObject personalObject = personalArray.getJSONObject(i);

                // Each card needs every key below, because getString throws JSONException when one
                // is missing. The values reach the SelectCardDialog constructor by position, so
                // their order must follow its parameters.
                CardInfoRepository.personalShareItems.add(new SelectCardDialog(
                 personalObject.getString("key"),
                 personalObject.getString("uid"),
                 personalObject.getString("companyCode"),
                 personalObject.getString("language"),
                 personalObject.getString("rotation"),
                 personalObject.getString("type"),
                 personalObject.getString("name"),
                 personalObject.getString("companyName"),
                 personalObject.getString("depart"),
                 personalObject.getString("position"),
                 personalObject.getString("mobile_flag"),
                 personalObject.getString("mobileCountry"),
                 personalObject.getString("mobileNumber"),
                 personalObject.getString("phoneCountry"),
                 personalObject.getString("phoneNumber"),
                 personalObject.getString("faxCountry"),
                 personalObject.getString("faxNumber"),
                 personalObject.getString("address"),
                 personalObject.getString("addressDetail"),
                 personalObject.getString("zipCode"),
                 personalObject.getString("state"),
                 personalObject.getString("city"),
                 personalObject.getString("street"),
                 personalObject.getString("etc"),
                 personalObject.getString("postal"),
                 personalObject.getString("logo"),
                 personalObject.getString("template"),
                 personalObject.getString("backgroundColor"),
                 personalObject.getString("font"),

                 personalObject.getString("birth_flag"),
                 personalObject.getString("birthDay"),
                 personalObject.getString("birthType"),

                 personalObject.getString("email"),
                 personalObject.getString("homepage"),
                 personalObject.getString("aboutMe"),
                 personalObject.getString("selfPhoto"),
                 personalObject.getString("certification"),

                 personalObject.getString("hobby"),
                 personalObject.getString("instagram"),
                 personalObject.getString("facebook"),
                 personalObject.getString("twitter"),
                 personalObject.getString("naverblog"),

                 personalObject.getString("make_date")
                ));
            }

            // Serialises the whole parsed list with Gson for the log.
            Logger.log("personalJSON :: " + new Gson().toJson(CardInfoRepository.personalShareItems));

        } catch (JSONException e) { Logger.log("getPersonalJSON catch e :: " + e.toString()); }
    }

    public static PersonalCardFragment newInstance() {

        Bundle args = new Bundle();
        PersonalCardFragment fragment = new PersonalCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Redraws one dot per card page: the dot at position gets dedault_dots and the rest get
     * activie_dots. With three pages and position 1, dots 0 and 2 get activie_dots and dot 1 gets
     * dedault_dots.
     */
    public void createDots(int position) {

        binding.dotsLayout.removeAllViews();

        // With exactly one page the row is hidden, though its single dot is still added.
        if(fragments.size() == 1) { binding.dotsLayout.setVisibility(View.GONE); }

        ImageView[] dots = new ImageView[fragments.size()];

        for(int i = 0; i < fragments.size(); i++) {

            dots[i] = new ImageView(getContext());

            if(i == position) {      dots[i].setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.dedault_dots)); }
            else { dots[i].setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.activie_dots)); }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, not density-independent units.
            params.setMargins(0, 4,0, 4);

            binding.dotsLayout.addView(dots[i], params);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.main_pageonefragment, container, false);

        // The activity scope lets the tab fragments share personalCardIndex and the LiveData
        // values observed below.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

        binding.setLifecycleOwner(requireActivity());
        binding.setViewModel(viewModel);

        ObserverViewModel();

        analyticsBundle = new Bundle();
        analytics = new AnalyticsLogger(requireContext(), analyticsBundle);

        // Must run before the size checks and the card pager loop below, which all read the list
        // it rebuilds.
        getPersonalJson();

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), getContext());
        binding.viewPager.setAdapter(pagerAdapter);

        // With no saved cards the tab pager starts on tab 1 instead of tab 0.
        if(CardInfoRepository.personalShareItems.size() > 0) { binding.viewPager.setCurrentItem(0); }
        else { binding.viewPager.setCurrentItem(1); }

        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#35596E"));

        // With cards, the add button gives way to the card pager and dots. Without cards, the add
        // button shows and the tabs and tab pager consume every touch, so the user cannot switch
        // tabs.
        if (CardInfoRepository.personalShareItems.size() > 0) {

            binding.addCardButton.setVisibility(View.GONE);
            binding.cardPager.setVisibility(View.VISIBLE);
            binding.dotsLayout.setVisibility(View.VISIBLE);

        } else {

            binding.addCardButton.setVisibility(View.VISIBLE);
            binding.cardPager.setVisibility(View.GONE);
            binding.dotsLayout.setVisibility(View.GONE);

            // 명함이 없으면 탭과 페이저의 터치를 막는다
            LinearLayout tabStrip = ((LinearLayout) binding.tabLayout.getChildAt(0));
            // The tab strip is the TabLayout's first child; each tab view in it gets a listener
            // that returns true, which swallows the touch.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setOnTouchListener((v, event) -> true);
                binding.viewPager.setOnTouchListener((v, event) -> true);
            }
        }

        binding.addCardButton.setOnClickListener(this::onCreateCardClicked);

        FragmentListAdapter flAdapter = new FragmentListAdapter(getChildFragmentManager());
        // Cleared before pages are added, so a recreated view does not keep the previous view's
        // pages.
        fragments.clear();
        binding.cardPager.setAdapter(flAdapter);
        binding.cardPager.setCurrentItem(0);

        // Card pages are added in the same order as personalShareItems, so the pager position matches
        // the index in that list.
        for(int i = 0; i < CardInfoRepository.personalShareItems.size(); i++) {
            flAdapter.addFragment(MyPersonalFragment.newInstance(CardInfoRepository.personalShareItems.get(i).getCardId(),
             CardInfoRepository.personalShareItems.get(i).getCardType()), i);
        }

        // Needed because the pages were added after setAdapter; the pager sees them only after
        // this call.
        flAdapter.notifyDataSetChanged();

        // Draws the dots for page 0, which matches setCurrentItem(0) above.
        createDots(0);

        binding.cardPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override public void onPageSelected(int i) {
                createDots(i);
                // Publishes the selected card position; PersonalDetailFragment observes it to show
                // that card's details.
                viewModel.personalCardIndex.setValue(i);
            }
            @Override public void onPageScrollStateChanged(int i) { }
            @Override public void onPageScrolled(int i, float v, int i1) { }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroy() { super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Without cards, each return to this screen lands on tab 1 again, even if another tab was
        // shown before.
        if(CardInfoRepository.personalShareItems.size() <= 0) {binding.viewPager.setCurrentItem(1);}

    }

    @SuppressLint({"ClickableViewAccessibility"})
    public void showEmptyLayout() {

        binding.viewPager.setCurrentItem(1);

        binding.addCardButton.setVisibility(View.VISIBLE);
        binding.cardPager.setVisibility(View.GONE);
        binding.dotsLayout.setVisibility(View.GONE);

        LinearLayout tabStrip = ((LinearLayout) binding.tabLayout.getChildAt(0));
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setOnTouchListener((v, event) -> true);
            binding.viewPager.setOnTouchListener((v, event) -> true);
        }
    }

    /**
     * Called by the Info tab after the personal card was deleted: the card pages give way to the
     * empty layout in place.
     */
    public void reloadCards() {
        showEmptyLayout();
    }
}
