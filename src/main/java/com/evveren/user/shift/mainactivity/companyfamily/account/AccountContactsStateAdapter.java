/*
 * Supplies a ViewPager2 with three pages, each a new AccountContactsFragment without arguments, so
 * every page shows the same shared view model data.
 */
package com.evveren.user.shift.mainactivity.companyfamily.account;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class AccountContactsStateAdapter extends FragmentStateAdapter {
    public AccountContactsStateAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        return new AccountContactsFragment();
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
