/*
 * Supplies a ViewPager with three fixed pages, each built fresh through its newInstance factory on
 * every getItem call. Each page is titled from a string resource picked by the same position.
 */
package com.evveren.user.shift.mainactivity.friends.cardview;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evveren.user.shift.R;

public class CardPagerAdapter extends FragmentStatePagerAdapter {
	private static int PAGE_NUMBER = 3;
	private int[] language = {R.string.Info, R.string.About, R.string.History};
	Context context;

	public CardPagerAdapter(FragmentManager fm, Context context){
		super(fm);
		this.context = context;
	}

	@Override
	public int getCount() {
		return PAGE_NUMBER;
	}

	@Override
	public Fragment getItem(int position) {
		switch (position) {
			case 0:
				return BringFromPhoneFragment.newInstance();
			case 1:
				return BringFromPhoneTwoFragment.newInstance();
			case 2:
				return BringFromPhoneThreeFragment.newInstance();
			default:
				return null;
		}
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Positions 0 to 2 index the three-entry resource array, and any other position throws
		// ArrayIndexOutOfBoundsException.
		return context.getString(language[position]);
	}
}
