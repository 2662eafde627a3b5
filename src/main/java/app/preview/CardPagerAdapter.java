/*
 * Feeds a view pager five fixed pages: each position builds a new fragment through its factory
 * with the argument "additional", and the tab title for the same position is read from a string
 * resource through the context kept at construction.
 */
package app.preview;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evveren.user.shift.R;

/**
 * Provides the appropriate {@link Fragment} for a view pager.
 */
public class CardPagerAdapter extends FragmentPagerAdapter {

    private Context context;

    /**
     * Index order must match the cases in getItem and the count of five; a position past 4 would
     * throw ArrayIndexOutOfBoundsException here.
     */
    private int[] tabTitleIds = {R.string.QR,
            R.string.Info,
            R.string.About,
            R.string.History,
            R.string.Co_Info
    };

    public CardPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return PreviewKorTab1Fragment.newInstance("additional");
            case 1:
                return PreviewKorTab2Fragment.newInstance("additional");
            case 2:
                return PreviewAboutFragment.newInstance("additional");
            case 3:
                return ContactListFragment.newInstance("additional");
            case 4:
                return CompanyInfoFragment.newInstance("additional");
            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(tabTitleIds[position]);
    }

    @Override
    public int getCount() {
        return 5;
    }
}
