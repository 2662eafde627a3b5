/*
 * Supplies three tabs to a ViewPager, built fresh by getItem for positions 0 to 2, with titles
 * resolved from string resources through the stored Context.
 */
package app.other;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evveren.user.shift.R;

public class InfoPagerAdapter extends FragmentPagerAdapter {

    /**
     * Indexed by position; must stay aligned with count and with the cases in getItem.
     */
    private int[] titleIds = {R.string.Info, R.string.About, R.string.History};

    Context context;

    public InfoPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);

        this.context = context;
    }

    private static int count = 3;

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

        }

        // Reached only for positions outside 0 to 2, which getCount keeps the pager from
        // requesting.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return context.getString(titleIds[position]);
    }
}
