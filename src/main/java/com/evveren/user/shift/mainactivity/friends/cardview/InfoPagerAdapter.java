/*
 * Supplies three tab pages, each a new CardDetailFragment, titled from the Info, About and History
 * string resources.
 */
package com.evveren.user.shift.mainactivity.friends.cardview;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evveren.user.shift.R;

public class InfoPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    private int[] language = {R.string.Info, R.string.About, R.string.History};

    public InfoPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return CardDetailFragment.newInstance();
            case 1:
                return CardDetailFragment.newInstance();
            case 2:
                return CardDetailFragment.newInstance();
            default:
                // getCount fixes the page count at 3, so the pager asks only for positions 0 to 2
                // and this branch is not reached.
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The position indexes the three-entry title array, which keeps the same 0 to 2 range as
        // getItem.
        return context.getString(language[position]);
    }

    // 몇 개의 탭을 선택할 것인지 설정
    @Override
    public int getCount() {
        return 3;
    }
}
