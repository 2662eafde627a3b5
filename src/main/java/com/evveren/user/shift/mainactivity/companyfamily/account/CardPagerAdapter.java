package com.evveren.user.shift.mainactivity.companyfamily.account;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Card pages of the company-account card screens (AccountCardViewActivity, AccountOcrActivity):
 * one page per added fragment, in the order of the given positions.
 */
public class CardPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public CardPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Inserts at position, so position must be between 0 and the current page count.
     */
    public void addFragment(Fragment fragment, int position) {
        // List.add accepts 0 up to size. With 2 pages, position 2 appends and position 3 throws
        // IndexOutOfBoundsException.
        fragments.add(position, fragment);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager only asks for positions below getCount, so the index stays in range.
        return fragments.get(position);
    }

    // Pages are rebuilt on notifyDataSetChanged.
    @Override
    public int getItemPosition(@NonNull Object object) {
        // Without POSITION_NONE, pages already shown would keep their old slot after an insert in
        // the middle.
        return POSITION_NONE;
    }
}
