/*
 * Maps three pager positions to the info, about and history fragments of a shared account, and
 * titles each tab from the matching string resource.
 */
package com.evveren.user.shift.mainactivity.companyfamily.account;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evveren.user.shift.R;

public class AccountTabPagerAdapter extends FragmentPagerAdapter {
    /**
     * Must match the length of language, because getPageTitle indexes that array with every
     * position below this count.
     */
    private static int PAGE_NUMBER = 3;
    private int[] language = {R.string.Info, R.string.About, R.string.History};
    Context context;

    public AccountTabPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }


    @Override
    public int getCount() {
        return PAGE_NUMBER;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment per call; positions past 2 return null.
        switch (position) {
            case 0 :
                return AccountInfoFragment.newInstance();
            case 1 :
                return AccountAboutFragment.newInstance();
            case 2 :
                return AccountHistoryFragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(language[position]);
    }

}
