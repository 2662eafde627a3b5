/*
 * Loads a friend's personal cards from shared preferences into the static list
 * CardInfoRepository.friendsPersonalCards and shows them as a swipeable card pager with a dot
 * indicator, along with a fixed three-tab info pager. In onCreateView, getPersonalJson fills that
 * list, then one FriendPersonalFragment per card goes into fragmentList, which
 * CardFragmentListAdapter reads. Selecting a card redraws the dots and posts that card's fields on
 * the default EventBus. The repository list and fragmentList must therefore keep the same length
 * and order.
 */
package com.evveren.user.shift.mainactivity.friends.cardview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base.CardInfoRepository;
import app.base.Logger;
import app.card.FriendPersonalFragment;
import app.databinding.TabPagerBinding2;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.friends.eventbus.BusinessCardDataUpdate;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FriendsPersonalCardFragment extends Fragment {
    /**
     * One indicator view per card page, replaced on every createDots call.
     */
    private ImageView[] dots;
    private TabPagerBinding2 binding;
    /**
     * Page i of the card pager is the page for card i of the repository list.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Refills the shared repository list from the JSON object stored under
     * "friends_card_info_personal". That object's array of the same name holds one object per
     * card.
     */
    private void getPersonalJson() {
        // Cleared first so repeated calls replace the cards instead of duplicating them. After a
        // parse error the list holds only the cards read before it.
        CardInfoRepository.friendsPersonalCards.clear();
        String friendsPersonalJSON = new CardInfoRepository(requireContext()).friendsPersonalPrefs.getString("friends_card_info_personal", "");
        try {
            JSONObject jsonObject = new JSONObject(friendsPersonalJSON);
            JSONArray jsonArray = jsonObject.getJSONArray("friends_card_info_personal");
            PersonalCardInfo personalCardInfo;
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);
                // getString throws JSONException for any absent key, so one incomplete card ends
                // the loop and skips every card after it. Arguments must follow the constructor's
                // order exactly, since all of them are Strings and a swap still compiles.
                personalCardInfo = new PersonalCardInfo(
                        jsonObject.getString("division"),
                        jsonObject.getString("key"),
                        jsonObject.getString("uid"),
                        jsonObject.getString("companyCode"),
                        jsonObject.getString("language"),
                        jsonObject.getString("rotation"),
                        jsonObject.getString("type"),
                        jsonObject.getString("name"),
                        jsonObject.getString("companyName"),
                        jsonObject.getString("depart"),
                        jsonObject.getString("position"),
                        jsonObject.getString("mobile_flag"),
                        jsonObject.getString("mobileCountry"),
                        jsonObject.getString("mobileNumber"),
                        jsonObject.getString("phoneCountry"),
                        jsonObject.getString("phoneNumber"),
                        jsonObject.getString("faxCountry"),
                        jsonObject.getString("faxNumber"),
                        jsonObject.getString("address"),
                        jsonObject.getString("addressDetail"),
                        jsonObject.getString("zipCode"),
                        jsonObject.getString("state"),
                        jsonObject.getString("city"),
                        jsonObject.getString("street"),
                        jsonObject.getString("etc"),
                        jsonObject.getString("postal"),
                        jsonObject.getString("logo"),
                        jsonObject.getString("template"),
                        jsonObject.getString("backgroundColor"),
                        jsonObject.getString("font"),
                        jsonObject.getString("email"),
                        jsonObject.getString("homepage"),
                        jsonObject.getString("aboutMe"),
                        jsonObject.getString("selfPhoto"),
                        jsonObject.getString("certification"),
                        jsonObject.getString("hobby"),
                        jsonObject.getString("instagram"),
                        jsonObject.getString("facebook"),
                        jsonObject.getString("twitter"),
                        jsonObject.getString("naverblog"),
                        jsonObject.getString("make_date")
                );
                CardInfoRepository.friendsPersonalCards.add(personalCardInfo);
            }
            Logger.log("friendsPersonalJSON :: " + new Gson().toJson(CardInfoRepository.friendsPersonalCards));
        } catch (JSONException e) {
            // Failures are only logged, and the caller reads whatever the list holds.
            Logger.log("getFriendsPersonalJSON catch e :: " + e.toString());
        }
    }

    /**
     * The bundle is empty; all card data comes from shared preferences when the view is created.
     */
    public static FriendsPersonalCardFragment newInstance() {
        Bundle args = new Bundle();
        FriendsPersonalCardFragment fragment = new FriendsPersonalCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fixed three-tab adapter whose page count does not depend on the loaded cards.
     */
    public static class PersonalInfoPagerAdapter extends FragmentStatePagerAdapter {
        private int[] language = {R.string.Info, R.string.About, R.string.History};
        private Context context;

        public PersonalInfoPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int pos) {
            switch (pos) {
                case 0:
                    return FriendCardFragment.newInstance();
                case 1:
                    return FriendProfileFragment.newInstance();
                case 2:
                    return FriendsHistoryFragment.newInstance();
                default:
                    // Reached only for positions outside 0 to 2, which the pager does not request
                    // while getCount returns 3.
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int pos) {
            // Titles come from the same positions as getItem, so each tab label lines up with its
            // page.
            return context.getString(language[pos]);
        }

        @Override
        public int getCount() {
            return 3;
        }
    }

    /**
     * Rebuilds the indicator with one dot per fragmentList entry, using R.drawable.dedault_dots
     * for current_position and R.drawable.activie_dots for the rest. For example, with three cards
     * and current_position 1, dot 1 gets dedault_dots and dots 0 and 2 get activie_dots.
     */
    public void createDots(int current_position) {
        // Without this clearing, each call would add another full row of dots.
        binding.dotsLayout.removeAllViews();
        // One card hides the indicator. With zero cards no dots are made and visibility is left as
        // it was.
        if(fragmentList.size()==1){
            binding.dotsLayout.setVisibility(View.GONE);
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
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 4, 0, 4);
            binding.dotsLayout.addView(dots[i], params);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because createDots reaches the dots layout through it on later page
        // changes.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friends_main_personal, container, false);
        PersonalInfoPagerAdapter mPagerAdapter = new PersonalInfoPagerAdapter(getChildFragmentManager(), getContext());
        binding.infoViewPager.setAdapter(mPagerAdapter);
        binding.infoViewPager.setCurrentItem(0);
        // Creates one tab per adapter page, each labelled by getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.infoViewPager);
        binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#35596E"));
        // Keep the parent from intercepting touches while the inner pager is being dragged
        binding.infoViewPager.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            // Returning false leaves the event to the pager, which still handles the swipe itself.
            return false;
        });
        // Must run before the loop below, which reads the list this call refills.
        getPersonalJson();
        CardFragmentListAdapter mFragmentAdapter2 = new CardFragmentListAdapter(getChildFragmentManager());
        // The fragment can outlive its view, so old pages are dropped here. Otherwise, inserting
        // at index i would place the new pages ahead of the stale ones.
        fragmentList.clear();
        binding.cardViewPager.setAdapter(mFragmentAdapter2);
        binding.cardViewPager.setCurrentItem(0);
        for (int i = 0; i < CardInfoRepository.friendsPersonalCards.size(); i++) {
            // Each page gets the card's uid, rotation, language and index. Inserting at i keeps
            // page order equal to repository order.
            mFragmentAdapter2.addFragment(FriendPersonalFragment.newInstance(
                    CardInfoRepository.friendsPersonalCards.get(i).getUid(),
                    CardInfoRepository.friendsPersonalCards.get(i).getRotation(),
                    CardInfoRepository.friendsPersonalCards.get(i).getLanguage(),
                    i), i);
        }
        // The adapter was attached while the list was empty, so the pager must be told that pages
        // now exist.
        mFragmentAdapter2.notifyDataSetChanged();
        createDots(0);
        binding.cardViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int position) {
                createDots(position);
                // onPageSelected runs only when the selection changes, so the initial page 0 posts
                // no event from here.
                eventData(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        return binding.getRoot();
    }

    /**
     * Copies the card at position into a BusinessCardDataUpdate and posts it to whatever
     * subscribers are registered on the default EventBus. position stays a valid index because
     * pages and cards are built from the same list in the same order.
     */
    void eventData(int position){
        BusinessCardDataUpdate busienssCardDataUpdate = new BusinessCardDataUpdate(CardInfoRepository.friendsPersonalCards.get(position).getRotation(),
                CardInfoRepository.friendsPersonalCards.get(position).getLanguage(),
                CardInfoRepository.friendsPersonalCards.get(position).getMobileNumber(),
                CardInfoRepository.friendsPersonalCards.get(position).getEmail(),
                CardInfoRepository.friendsPersonalCards.get(position).getPhoneNumber(),
                CardInfoRepository.friendsPersonalCards.get(position).getFaxNumber(),
                CardInfoRepository.friendsPersonalCards.get(position).getAddress(),
                CardInfoRepository.friendsPersonalCards.get(position).getAddressDetail(),
                CardInfoRepository.friendsPersonalCards.get(position).getZipCode(),
                CardInfoRepository.friendsPersonalCards.get(position).getState(),
                CardInfoRepository.friendsPersonalCards.get(position).getCity(),
                CardInfoRepository.friendsPersonalCards.get(position).getStreet(),
                CardInfoRepository.friendsPersonalCards.get(position).getEtc(),
                CardInfoRepository.friendsPersonalCards.get(position).getPostal(),
                CardInfoRepository.friendsPersonalCards.get(position).getHomepage(),
                CardInfoRepository.friendsPersonalCards.get(position).getAboutMe(),
                CardInfoRepository.friendsPersonalCards.get(position).getCertification(),
                CardInfoRepository.friendsPersonalCards.get(position).getHobby(),
                CardInfoRepository.friendsPersonalCards.get(position).getInstagram(),
                CardInfoRepository.friendsPersonalCards.get(position).getFacebook(),
                CardInfoRepository.friendsPersonalCards.get(position).getTwitter(),
                CardInfoRepository.friendsPersonalCards.get(position).getNaverblog());
        EventBus.getDefault().post(busienssCardDataUpdate);
    }

    /**
     * Inner class, so it shares the enclosing fragment's fragmentList rather than keeping its own.
     */
    public class CardFragmentListAdapter extends FragmentStatePagerAdapter {
        public CardFragmentListAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, int position) {
            // List.add(index, element) shifts later entries right and throws
            // IndexOutOfBoundsException for an index above size.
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

        public void removeFragment(Fragment fragment, int position) {
            // Removes by index only; the fragment argument is not used.
            fragmentList.remove(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE marks every page as gone on notifyDataSetChanged, so the pager
            // requests fresh pages through getItem.
            return POSITION_NONE;
        }
    }
}
