/*
 * Feeds a ViewPager2 with three pages, each a new FriendsContactsFragment. position is not read,
 * so all three pages are the same kind of fragment.
 */
package com.evveren.user.shift.mainactivity.friends.cardview;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class FriendsCardPagerAdapter extends FragmentStateAdapter {
    public FriendsCardPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        return new FriendsContactsFragment();
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
