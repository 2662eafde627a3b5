/*
 * Maps four pager positions to the info, about, history and company account fragments, and titles
 * each tab from the matching string resource.
 */
package com.evveren.user.shift.mainactivity.companyfamily.account;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evveren.user.shift.R;

public class AccountFourTabPagerAdapter extends FragmentPagerAdapter {
    /**
     * Must equal the length of language, because getPageTitle indexes that array with every
     * position below this count.
     */
    private static int PAGE_NUMBER = 4;
    private int[] language = {R.string.Info, R.string.About, R.string.History, R.string.Co_Info};
    Context context;


    public AccountFourTabPagerAdapter(FragmentManager fm, Context context) {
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
        // Each call builds a new instance; positions outside 0 to 3 return null.
        switch (position) {
            case 0 :
                return AccountInfoFragment.newInstance();
            case 1 :
                return AccountAboutFragment.newInstance();
            case 2 :
                return AccountHistoryFragment.newInstance();
            case 3 :
                return CompanyAccountFragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(language[position]);
    }
}
