/*
 * Maps the three tabs of a search pager to a user, company or keyword search fragment, and to the
 * title string at the same position.
 */
package com.evveren.user.shift.mainactivity.networking.search;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evveren.user.shift.R;

@SuppressWarnings("deprecation")
public class SearchPagerAdapter extends FragmentPagerAdapter {
    /**
     * Must equal both the number of cases in getItem and the length of language, because
     * getPageTitle indexes that array by position.
     */
    private static int PAGE_NUMBER = 3;
    Context context;
    private int[] language = {R.string.search_user, R.string.search_corporate, R.string.search_keyword};

    public SearchPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        return PAGE_NUMBER;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return UserSearchFragment.newInstance();

            case 1:
                return CompanySearchFragment.newInstance();

            case 2:
                return SearchKeywordFragment.newInstance();
        }
        // Reached only for positions other than 0, 1 and 2, which getCount does not produce.
        return null;
    }

    @NonNull
    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(language[position]);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every page as changed whenever notifyDataSetChanged
        // is called on this adapter.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Pages are intentionally not destroyed.
    }
}
