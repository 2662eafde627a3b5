/*
 * Supplies five preview tabs to a ViewPager, each created with card type "additional", with titles
 * taken from string resources.
 */
package app.preview;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evveren.user.shift.R;

public class PreviewPagerAdapter extends FragmentPagerAdapter {

    /**
     * The order must match getItem, because the title at index n labels the fragment at position
     * n.
     */
    private int[] tabTitles = new int[]{R.string.QR, R.string.Info,R.string.About,R.string.History,R.string.Co_Info};
    private Context context;

    public PreviewPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;

    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = ForeignTab1Fragment.newInstance("additional");
                break;

            case 1:
                fragment = PreviewForeignTabFragment.newInstance("additional");
                break;

            case 2:
                fragment = PreviewForeignTab3Fragment.newInstance("additional");
                break;

            case 3:
                fragment = PreviewForeignTab4Fragment.newInstance("additional");
                break;

            case 4:
                fragment = PreviewForeignTab5Fragment.newInstance("additional");
                break;


        }
        // Positions outside 0 to 4 return null; getCount of 5 keeps the pager within that range.
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(tabTitles[position]);
    }

    @Override
    public int getCount() {
        return 5;
    }
}
