/*
 * Supplies the five tabs of the company card preview. getItem builds a fresh fragment for each
 * position, each created with the "company" card type, and getPageTitle looks up the matching
 * string resource.
 */
package app.preview;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evveren.user.shift.R;

public class CompanyPagerAdapter
        extends FragmentPagerAdapter {
    private Context context;

    /**
     * Indexed by position in getPageTitle, so its order must match the switch in getItem and its
     * length must equal the count of 5.
     */
    private int[] tabTitleIds = new int[]{R.string.QR, R.string.Info, R.string.About, R.string.History, R.string.Co_Info};

    public CompanyPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return ForeignTab1Fragment.newInstance("company");
            case 1:
                return PreviewForeignTabFragment.newInstance("company");
            case 2:
                return PreviewForeignTab3Fragment.newInstance("company");
            case 3:
                return PreviewForeignTab4Fragment.newInstance("company");
            case 4:
                return PreviewForeignTab5Fragment.newInstance("company");
        }
        // Positions outside 0 to 4 return null.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(this.tabTitleIds[position]);
    }
    @Override
    public int getCount() {
        return 5;
    }
}
