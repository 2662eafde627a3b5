/*
 * Shows one friend's cards of a single division in a swipeable pager, with a dot indicator and a
 * second tabbed pager below it. onCreate reads the division letter (P, B or E), the friend's uid
 * and the caller's origin from the intent. It parses the matching JSON array from shared
 * preferences into a static list of CardInfoRepository and adds one OtherCardFragment per card, in
 * list order. Swiping posts the selected card's details on the default EventBus. Tapping the title
 * starts Request_Activity with a delimiter chosen from which of the user's own card kinds exist,
 * and the page callbacks read the static lists and division letter back.
 */
package com.evveren.user.shift.mainactivity.othercardview;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.friends.cardview.PersonalCardInfo;
import com.evveren.user.shift.mainactivity.request.Request_Activity;
import com.google.gson.Gson;

import app.base.CardInfoRepository;
import app.base.DotIndicator;
import app.base.Logger;
import app.base.PrefHelper;
import app.base.SharedToast;

import org.greenrobot.eventbus.EventBus;

import app.card.OtherCardFragment;

import app.databinding.OtherCardViewBinding;

import app.dialog.SelectMyCardDialog;

import app.other.ExtendedPagerAdapter;
import app.other.InfoPagerAdapter;
import other.SharedCardInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OtherCardViewActivity extends AppCompatActivity {
    /**
     * Backing list for CardPagerAdapter and the dot indicator; page i holds the card at index i of
     * the division's list.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String friendUid;
    /**
     * Delimiter passed in by the caller, used unchanged for requests that do not come from a
     * keyword origin.
     */
    private String myDelimiter;
    /**
     * These three flags record which kinds of card the user owns and are read from PrefHelper in
     * onCreate; at least one must be true before a request can be sent.
     */
    private boolean isPersonalEnabled;
    private boolean isBusinessEnabled;
    private boolean isEnterpriseEnabled;
    private OtherCardViewBinding binding;
    private CardPagerAdapter pagerAdapter;

    /**
     * Parses the E division: both static lists are emptied, then each array element becomes a
     * PersonalCardInfo built from string fields read by name. If the stored string is not valid
     * JSON, lacks the array, or an element lacks any field, the JSONException is swallowed and the
     * list keeps only the cards parsed before the failure.
     */
    private void loadEnterpriseCards() {
        CardInfoRepository.friendsAdditionalCards.clear();
        // friendsGroupCards is emptied here, but this method does not refill it.
        CardInfoRepository.friendsGroupCards.clear();

        // A new CardInfoRepository is made only to reach its preferences. A missing entry falls
        // back to the default, which is not a JSON object, so parsing throws and the exception is
        // swallowed below.
        String friendsJSON = new CardInfoRepository(this).friendsAdditionalPrefs
                .getString("friends_card_info_additional", "");
        try {
            JSONObject jsonObject = new JSONObject(friendsJSON);
            JSONArray jsonArray = jsonObject.getJSONArray("friends_card_info_additional");
            Logger.log("friendsJSON :: " + new Gson().toJson(jsonArray));

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject businessObject = jsonArray.getJSONObject(i);
                // Each getString throws if its key is absent, so one incomplete element ends the
                // loop at that point.
                CardInfoRepository.friendsAdditionalCards.add(
                        new PersonalCardInfo(
                                businessObject.getString("division"),
                                businessObject.getString("key"),
                                businessObject.getString("uid"),
                                businessObject.getString("companyCode"),
                                businessObject.getString("language"),
                                businessObject.getString("rotation"),
                                businessObject.getString("type"),
                                businessObject.getString("name"),
                                businessObject.getString("companyName"),
                                businessObject.getString("depart"),
                                businessObject.getString("position"),
                                businessObject.getString("mobile_flag"),
                                businessObject.getString("mobileCountry"),
                                businessObject.getString("mobileNumber"),
                                businessObject.getString("phoneCountry"),
                                businessObject.getString("phoneNumber"),
                                businessObject.getString("faxCountry"),
                                businessObject.getString("faxNumber"),
                                businessObject.getString("address"),
                                businessObject.getString("addressDetail"),
                                businessObject.getString("zipCode"),
                                businessObject.getString("state"),
                                businessObject.getString("city"),
                                businessObject.getString("street"),
                                businessObject.getString("etc"),
                                businessObject.getString("postal"),
                                businessObject.getString("logo"),
                                businessObject.getString("template"),
                                businessObject.getString("backgroundColor"),
                                businessObject.getString("font"),
                                businessObject.getString("email"),
                                businessObject.getString("homepage"),
                                businessObject.getString("aboutMe"),
                                businessObject.getString("selfPhoto"),
                                businessObject.getString("certification"),
                                businessObject.getString("hobby"),
                                businessObject.getString("instagram"),
                                businessObject.getString("facebook"),
                                businessObject.getString("twitter"),
                                businessObject.getString("naverblog"),
                                businessObject.getString("make_date"))
                );
            }
            // The header shows the first card's company name and is left unchanged when nothing
            // was parsed or parsing failed before this line.
            if (CardInfoRepository.friendsAdditionalCards.size() > 0) {
                binding.companyNameText.setText(CardInfoRepository.friendsAdditionalCards.get(0).getCompanyName());
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Parses the B division the same way, from its own preference key; friendsFavoriteCards is
     * also emptied but not refilled.
     */
    private void loadCompanyCards() {
        CardInfoRepository.friendsCompanyCards.clear();
        CardInfoRepository.friendsFavoriteCards.clear();

        String friendsJSON = new CardInfoRepository(this).friendsCompanyPrefs.getString("friends_card_info_company", "");
        try {
            JSONObject jsonObject = new JSONObject(friendsJSON);
            JSONArray jsonArray = jsonObject.getJSONArray("friends_card_info_company");
            Logger.log("friendsJSON :: " + new Gson().toJson(jsonArray));

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject businessObject = jsonArray.getJSONObject(i);
                CardInfoRepository.friendsCompanyCards.add(
                        new PersonalCardInfo(
                                businessObject.getString("division"),
                                businessObject.getString("key"),
                                businessObject.getString("uid"),
                                businessObject.getString("companyCode"),
                                businessObject.getString("language"),
                                businessObject.getString("rotation"),
                                businessObject.getString("type"),
                                businessObject.getString("name"),
                                businessObject.getString("companyName"),
                                businessObject.getString("depart"),
                                businessObject.getString("position"),
                                businessObject.getString("mobile_flag"),
                                businessObject.getString("mobileCountry"),
                                businessObject.getString("mobileNumber"),
                                businessObject.getString("phoneCountry"),
                                businessObject.getString("phoneNumber"),
                                businessObject.getString("faxCountry"),
                                businessObject.getString("faxNumber"),
                                businessObject.getString("address"),
                                businessObject.getString("addressDetail"),
                                businessObject.getString("zipCode"),
                                businessObject.getString("state"),
                                businessObject.getString("city"),
                                businessObject.getString("street"),
                                businessObject.getString("etc"),
                                businessObject.getString("postal"),
                                businessObject.getString("logo"),
                                businessObject.getString("template"),
                                businessObject.getString("backgroundColor"),
                                businessObject.getString("font"),
                                businessObject.getString("email"),
                                businessObject.getString("homepage"),
                                businessObject.getString("aboutMe"),
                                businessObject.getString("selfPhoto"),
                                businessObject.getString("certification"),
                                businessObject.getString("hobby"),
                                businessObject.getString("instagram"),
                                businessObject.getString("facebook"),
                                businessObject.getString("twitter"),
                                businessObject.getString("naverblog"),
                                businessObject.getString("make_date"))
                );
            }
            // The header text comes from the first company card and stays as it was if parsing
            // produced nothing.
            if (CardInfoRepository.friendsCompanyCards.size() > 0) {
                binding.companyNameText.setText(CardInfoRepository.friendsCompanyCards.get(0).getCompanyName());
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Parses the P division the same way; unlike the other two it leaves the company name header
     * alone and logs a parse failure.
     */
    private void loadPersonalCards() {
        CardInfoRepository.friendsPersonalCards.clear();

        String friendsJSON = new CardInfoRepository(this).friendsPersonalPrefs.getString("friends_card_info_personal", "");
        try {
            JSONObject jsonObject = new JSONObject(friendsJSON);
            JSONArray jsonArray = jsonObject.getJSONArray("friends_card_info_personal");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject businessObject = jsonArray.getJSONObject(i);
                CardInfoRepository.friendsPersonalCards.add(
                        new PersonalCardInfo(
                                businessObject.getString("division"),
                                businessObject.getString("key"),
                                businessObject.getString("uid"),
                                businessObject.getString("companyCode"),
                                businessObject.getString("language"),
                                businessObject.getString("rotation"),
                                businessObject.getString("type"),
                                businessObject.getString("name"),
                                businessObject.getString("companyName"),
                                businessObject.getString("depart"),
                                businessObject.getString("position"),
                                businessObject.getString("mobile_flag"),
                                businessObject.getString("mobileCountry"),
                                businessObject.getString("mobileNumber"),
                                businessObject.getString("phoneCountry"),
                                businessObject.getString("phoneNumber"),
                                businessObject.getString("faxCountry"),
                                businessObject.getString("faxNumber"),
                                businessObject.getString("address"),
                                businessObject.getString("addressDetail"),
                                businessObject.getString("zipCode"),
                                businessObject.getString("state"),
                                businessObject.getString("city"),
                                businessObject.getString("street"),
                                businessObject.getString("etc"),
                                businessObject.getString("postal"),
                                businessObject.getString("logo"),
                                businessObject.getString("template"),
                                businessObject.getString("backgroundColor"),
                                businessObject.getString("font"),
                                businessObject.getString("email"),
                                businessObject.getString("homepage"),
                                businessObject.getString("aboutMe"),
                                businessObject.getString("selfPhoto"),
                                businessObject.getString("certification"),
                                businessObject.getString("hobby"),
                                businessObject.getString("instagram"),
                                businessObject.getString("facebook"),
                                businessObject.getString("twitter"),
                                businessObject.getString("naverblog"),
                                businessObject.getString("make_date"))
                );
            }
            Logger.log("friendsPersonalJSON :: " + new Gson().toJson(CardInfoRepository.friendsPersonalCards));
        } catch (JSONException e) {
            Logger.log("getFriendsPersonalJSON catch e :: " + e.toString());
        }
    }

    /**
     * Callback for SelectMyCardDialog: an empty delimiter only shows a toast, otherwise the chosen
     * letter is added and the prepared intent is started.
     */
    private void launchRequest(Intent intent, String myDelimiter) {
        if (myDelimiter.equals("")) {
            new SharedToast(OtherCardViewActivity.this, getString(R.string.Select_Send_Requset_Namecard));
        } else {
            intent.putExtra("my_delimiter", myDelimiter);
            startActivity(intent);
        }
    }

    /**
     * Builds a request for this one friend and starts Request_Activity. The key entry is friendUid
     * plus the division letter, so uid abc in division B gives abc_B. From a keyword origin the
     * sender delimiter depends on the user's own cards: exactly one enabled kind is sent directly,
     * while two or three open a picker. Any other origin sends the delimiter that came with the
     * intent.
     */
    private void onRequestClick(String from, View view) {
        // With none of the three card kinds enabled, no request is built and a toast is shown
        // instead.
        if (isPersonalEnabled || isBusinessEnabled || isEnterpriseEnabled) {
            if ("keyword".equals(from)) {
                Intent intent = new Intent(getApplicationContext(), Request_Activity.class);
                ArrayList<String> name_list = new ArrayList<>();
                ArrayList<String> uid_list = new ArrayList<>();
                ArrayList<String> key_list = new ArrayList<>();

                name_list.add(CardInfoRepository.friendNoteText);
                // Each list has a single entry, for the friend shown on this screen.
                uid_list.add(friendUid);
                key_list.add(friendUid + "_" + CardInfoRepository.friendSortText);

                intent.putExtra("name_list", name_list);
                intent.putExtra("name", CardInfoRepository.friendNoteText);
                intent.putExtra("phone_number", "");
                intent.putExtra("other_Uid", friendUid);
                intent.putExtra("uid_list", uid_list);
                intent.putExtra("key_list", key_list);
                // Request_Activity receives keyword as the origin here; the other path sends
                // group_friends.
                intent.putExtra("request", "keyword");

                // For example, personal alone gives P, while personal and business both enabled
                // fall through to the picker below.
                if (isPersonalEnabled && !isBusinessEnabled && !isEnterpriseEnabled) {
                    intent.putExtra("my_delimiter", "P");
                    startActivity(intent);
                } else if (!isPersonalEnabled && isBusinessEnabled && !isEnterpriseEnabled) {
                    intent.putExtra("my_delimiter", "B");
                    startActivity(intent);
                } else if (!isPersonalEnabled && !isBusinessEnabled && isEnterpriseEnabled) {
                    intent.putExtra("my_delimiter", "E");
                    startActivity(intent);
                } else {
                    SelectMyCardDialog selectMyCardDialog = new SelectMyCardDialog(this, this, getString(R.string.Select_Send_Requset_Namecard));
                    // The intent is captured so the picker's choice can complete and start it
                    // later.
                    selectMyCardDialog.setListener(myDelimiter -> launchRequest(intent, myDelimiter));
                    selectMyCardDialog.show(getSupportFragmentManager(), "BSDialogSelectMyCard");
                }

            } else {
                Intent intent = new Intent(getApplicationContext(), Request_Activity.class);
                ArrayList<String> name_list = new ArrayList<>();
                ArrayList<String> uid_list = new ArrayList<>();
                ArrayList<String> key_list = new ArrayList<>();

                name_list.add(CardInfoRepository.friendNoteText);
                uid_list.add(friendUid);
                key_list.add(friendUid + "_" + CardInfoRepository.friendSortText);

                intent.putExtra("name_list", name_list);
                intent.putExtra("name", CardInfoRepository.friendNoteText);
                intent.putExtra("phone_number", "");
                intent.putExtra("other_Uid", friendUid);
                intent.putExtra("uid_list", uid_list);
                intent.putExtra("key_list", key_list);
                intent.putExtra("request", "group_friends");
                // This is null if the caller sent no my_delimiter extra.
                intent.putExtra("my_delimiter", myDelimiter);
                startActivity(intent);
            }
        } else {
            new SharedToast(OtherCardViewActivity.this, getString(R.string.ProductTry));
        }
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // FLAG_SECURE blocks screenshots and keeps this window off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_other_card_view);
        binding.setActivity(this);
        // Must run before the getBoolean reads below.
        PrefHelper.init(this);

        isPersonalEnabled = PrefHelper.getBoolean(PrefHelper.personalExistsKey, false);
        isBusinessEnabled = PrefHelper.getBoolean(PrefHelper.companyExistsKey, false);
        isEnterpriseEnabled = PrefHelper.getBoolean(PrefHelper.additionalExistsKey, false);

        // The adapter is attached while empty; each division branch below fills fragments and then
        // calls notifyDataSetChanged so the pager picks up the pages.
        pagerAdapter = new CardPagerAdapter(getSupportFragmentManager());
        fragments.clear();
        binding.pagerAdapter.setAdapter(pagerAdapter);
        binding.pagerAdapter.setCurrentItem(0);

        Intent intent = getIntent();
        // Required: the division letter is dereferenced with equals below, so a missing
        // friendsDivision extra makes onCreate throw a NullPointerException.
        CardInfoRepository.friendSortText = intent.getStringExtra("friendsDivision");
        myDelimiter = intent.getStringExtra("my_delimiter");
        friendUid = intent.getStringExtra("friendUid");
        // The About tab (app.other.ProfileFragment) loads the photo, schools and careers of this uid.
        CardInfoRepository.friendTagText = friendUid;
        // Origin of this screen, which picks the header text and the request path.
        String from = intent.getStringExtra("from");

        // An unknown non-null origin leaves the header text as the layout sets it; only a null
        // origin clears it.
        if (from != null) {
            if (from.equals("groupFriends")) {
                binding.countText.setText(getString(R.string.GroupNamecard_View));
            } else if (from.equals("companyFamilyFriends")) {
                binding.countText.setText(getString(R.string.Corporate_Family_Business_Card));
            } else if (from.equals("keyword")) {
                binding.countText.setText(getString(R.string.admin_card));
            }
        } else {
            binding.countText.setText("");
        }

        // Only P, B and E load cards; any other letter adds no pages and gives the tab pager no
        // adapter.
        if (CardInfoRepository.friendSortText.equals("P")) {
            loadPersonalCards();
            for (int i = 0; i < CardInfoRepository.friendsPersonalCards.size(); i++) {
                // Inserting at index i is the same as appending, since fragments starts empty and
                // i counts up from 0.
                pagerAdapter.addFragment(OtherCardFragment.newInstance(CardInfoRepository.friendsPersonalCards.get(i).getUid(),
                        CardInfoRepository.friendsPersonalCards.get(i).getRotation(),
                        CardInfoRepository.friendsPersonalCards.get(i).getLanguage(),
                        CardInfoRepository.friendsPersonalCards.get(i).getType()), i);
            }
            // Refreshes the pager once, after all pages are in.
            pagerAdapter.notifyDataSetChanged();
        } else if (CardInfoRepository.friendSortText.equals("B")) {
            loadCompanyCards();
            for (int i = 0; i < CardInfoRepository.friendsCompanyCards.size(); i++) {
                pagerAdapter.addFragment(OtherCardFragment.newInstance(CardInfoRepository.friendsCompanyCards.get(i).getUid(),
                        CardInfoRepository.friendsCompanyCards.get(i).getRotation(),
                        CardInfoRepository.friendsCompanyCards.get(i).getLanguage(),
                        CardInfoRepository.friendsCompanyCards.get(i).getType()), i);
            }
            pagerAdapter.notifyDataSetChanged();
        } else if (CardInfoRepository.friendSortText.equals("E")) {
            loadEnterpriseCards();
            for (int i = 0; i < CardInfoRepository.friendsAdditionalCards.size(); i++) {
                pagerAdapter.addFragment(OtherCardFragment.newInstance(CardInfoRepository.friendsAdditionalCards.get(i).getUid(),
                        CardInfoRepository.friendsAdditionalCards.get(i).getRotation(),
                        CardInfoRepository.friendsAdditionalCards.get(i).getLanguage(),
                        CardInfoRepository.friendsAdditionalCards.get(i).getType()), i);
            }
            pagerAdapter.notifyDataSetChanged();
        }

        // Created after the pages exist so it receives the filled list, at position 0 to match the
        // pager.
        new DotIndicator(this, binding.tabContainer, fragments, 0);

        // B and E share one tab adapter and P uses another; the tab layout mirrors whichever one
        // is set.
        if (CardInfoRepository.friendSortText.equals("B") || CardInfoRepository.friendSortText.equals("E")) {
            ExtendedPagerAdapter adapter = new ExtendedPagerAdapter(getSupportFragmentManager(), this);
            binding.pager.setAdapter(adapter);
            binding.pager.setCurrentItem(0);
            binding.tabLayout.setupWithViewPager(binding.pager);
            binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#35596E"));
        } else if (CardInfoRepository.friendSortText.equals("P")) {
            InfoPagerAdapter adapter = new InfoPagerAdapter(getSupportFragmentManager(), this);
            binding.pager.setAdapter(adapter);
            binding.pager.setCurrentItem(0);
            binding.tabLayout.setupWithViewPager(binding.pager);
            binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#35596E"));
        }

        // from is captured here, so a click uses the origin read when the activity was created.
        binding.titleText.setOnClickListener(view -> {
            onRequestClick(from, view);
        });

        // Attached after setCurrentItem(0), so no card is published for the first page until the
        // selected page changes.
        binding.pagerAdapter.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The indicator is rebuilt for each newly selected position.
                new DotIndicator(OtherCardViewActivity.this, binding.tabContainer, fragments, position);
                // position indexes the same list the pages were built from, because pages were
                // added in list order.
                if (CardInfoRepository.friendSortText.equals("P")) {
                    publishCard(CardInfoRepository.friendsPersonalCards, position);
                } else if (CardInfoRepository.friendSortText.equals("B")) {
                    publishCard(CardInfoRepository.friendsCompanyCards, position);
                } else if (CardInfoRepository.friendSortText.equals("E")) {
                    publishCard(CardInfoRepository.friendsAdditionalCards, position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.backButton.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Copies the display fields of the card at position into a SharedCardInfo and posts it on the
     * default EventBus, where subscribers registered for that type receive it. position must be a
     * valid index into items.
     */
    void publishCard(ArrayList<PersonalCardInfo> items, int position) {
        SharedCardInfo cardInfo = new SharedCardInfo(
                items.get(position).getType(),
                items.get(position).getRotation(),
                items.get(position).getLanguage(),
                items.get(position).getMobile_flag(),
                items.get(position).getMobileNumber(),
                items.get(position).getEmail(),
                items.get(position).getPhoneNumber(),
                items.get(position).getFaxNumber(),
                items.get(position).getAddress(),
                items.get(position).getAddressDetail(),
                items.get(position).getZipCode(),
                items.get(position).getState(),
                items.get(position).getCity(),
                items.get(position).getStreet(),
                items.get(position).getEtc(),
                items.get(position).getPostal(),
                items.get(position).getHomepage(),
                items.get(position).getAboutMe(),
                items.get(position).getCertification(),
                items.get(position).getHobby(),
                items.get(position).getInstagram(),
                items.get(position).getFacebook(),
                items.get(position).getTwitter(),
                items.get(position).getNaverblog());

        EventBus.getDefault().post(cardInfo);
    }

    /**
     * Serves pages from the activity's fragments list, so pages appear by adding through
     * addFragment and then calling notifyDataSetChanged.
     */
    public class CardPagerAdapter extends FragmentPagerAdapter {

        public CardPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Inserts at position and shifts later pages right; position may be at most the current
         * size.
         */
        public void addFragment(Fragment fragment, int position) {
            fragments.add(position, fragment);
        }

        // Forces every page to be rebuilt on notifyDataSetChanged
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
