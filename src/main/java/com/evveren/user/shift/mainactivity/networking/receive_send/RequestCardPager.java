/*
 * Fills a ViewPager with the other user's cards of one type and keeps a dot indicator in step with
 * it. load picks the card type from the key, requests the card list, and on a usable reply
 * rebuilds the shared pages list, sets a new adapter and draws the dots at page 0. A page-change
 * listener redraws the dots for each selected page. The adapter reads pages directly, and
 * onResponse sets a fresh adapter right after refilling the list.
 */
package com.evveren.user.shift.mainactivity.networking.receive_send;

import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.api.CardInfo;
import app.api.CardInfoListResponse;
import app.api.CompanyCardApi;
import app.base.DotIndicator;
import app.card.OtherCardFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Card pager of the request screens: loads the other user's cards of the request's card type
 * (card_info.php) and shows them as OtherCardFragment pages with page dots.
 */
class RequestCardPager {

    private final AppCompatActivity activity;
    private final ViewPager pager;
    private final LinearLayout dotsLayout;
    /**
     * Shared by the adapter, the dot indicator and the page listener; it is filled only in
     * onResponse.
     */
    private final List<Fragment> pages = new ArrayList<>();

    RequestCardPager(AppCompatActivity activity, ViewPager pager, LinearLayout dotsLayout) {
        this.activity = activity;
        this.pager = pager;
        this.dotsLayout = dotsLayout;
    }

    /**
     * The letter after the last '_' of the other user's card key (P personal, B company, E
     * additional) picks the card type; anything else shows the personal cards.
     */
    void load(String otherUid, String key) {
        // lastIndexOf returns -1 when there is no '_', so the whole key is compared; "abc_B" gives
        // "B", which selects company.
        String delimiter = key.substring(key.lastIndexOf('_') + 1);
        // Only an exact "B" or "E" changes the type; "P" or any other text gives personal.
        String type = "B".equals(delimiter) ? "company" : "E".equals(delimiter) ? "additional" : "personal";

        CompanyCardApi api = new Retrofit.Builder()
                .baseUrl("https://cards.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CompanyCardApi.class);
        api.getCardInfo(otherUid, type).enqueue(new Callback<CardInfoListResponse>() {
            @Override
            public void onResponse(Call<CardInfoListResponse> call, Response<CardInfoListResponse> response) {
                CardInfoListResponse body = response.body();
                // The update is also skipped when the activity is finishing, so no adapter is set
                // on a closing screen.
                if (!response.isSuccessful() || body == null || body.getCardInfo() == null || activity.isFinishing()) {
                    return;
                }
                // Cleared first so the reply replaces the pages instead of adding to them.
                pages.clear();
                for (CardInfo card : body.getCardInfo()) {
                    pages.add(OtherCardFragment.newInstance(card.getUid(), card.getRotation(), card.getLanguage(), card.getType()));
                }
                pager.setAdapter(new PageAdapter(activity.getSupportFragmentManager()));
                new DotIndicator(activity, dotsLayout, pages, 0);
            }

            // A failure leaves the pager empty and shows nothing.
            @Override
            public void onFailure(Call<CardInfoListResponse> call, Throwable t) {
            }
        });

        // Registered during load, before any reply arrives; on each selection it redraws the dots
        // from the current pages.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                new DotIndicator(activity, dotsLayout, pages, position);
            }
        });
    }

    private class PageAdapter extends FragmentPagerAdapter {
        PageAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment stored in pages, so the adapter creates no fragments itself.
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }
    }
}
