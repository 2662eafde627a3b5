/*
 * Feeds a three-tab pager in which every page is a new OcrTabFragment, with each tab titled by
 * position from the string resources in language.
 */
package com.evveren.user.shift.mainactivity.companyfamily.account;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evveren.user.shift.R;

public class AccountDetailPagerAdapter extends FragmentPagerAdapter {
    /**
     * Must match the length of language, because getPageTitle indexes that array by position.
     */
    private static int PAGE_NUMBER = 3;
    private int[] language = {R.string.Info, R.string.About, R.string.History};
    Context context;

    public AccountDetailPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    /**
     * Does not call the superclass, so this adapter removes no page when the pager drops it.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public int getCount() {
        return PAGE_NUMBER;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0 :
                return OcrTabFragment.newInstance();
            case 1 :
                return OcrTabFragment.newInstance();
            case 2 :
                return OcrTabFragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(language[position]);
    }
}
