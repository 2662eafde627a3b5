/*
 * Supplies four tabs to a ViewPager. getItem builds a new fragment for each position from 0 to 3.
 * getPageTitle resolves the matching string resource through the stored Context. The count, the
 * title array and the switch must stay the same length and order.
 */
package app.other;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evveren.user.shift.R;

public class ExtendedPagerAdapter extends FragmentPagerAdapter {

    /**
     * Indexed by page position; entry order must match the cases in getItem.
     */
    private int[] titleIds = {R.string.Info, R.string.About, R.string.History, R.string.Co_Info};

    Context context;

    public ExtendedPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);

        this.context = context;
    }

    private static int count = 4;

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position){

            case 0:
                return InfoFragment.newInstance();
            case 1:
                return ProfileFragment.newInstance();

            case 2:
                return HistoryFragment.newInstance();

            case 3:
                return OtherTabFragment.newInstance();

        }

        // Reached only for positions outside 0 to 3, which getCount keeps the pager from
        // requesting.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return context.getString(titleIds[position]);
    }
}
