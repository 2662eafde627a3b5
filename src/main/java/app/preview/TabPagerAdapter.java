/*
 * Supplies five preview tabs to a ViewPager. getItem builds the fragment for a position, each
 * created with the argument "company", and getPageTitle turns the matching string resource into
 * the tab label.
 */
package app.preview;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evveren.user.shift.R;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    /**
     * The order must match the cases in getItem: position 3 is titled History and shows
     * ContactListFragment. getCount uses this array's length, so a title added here without a new
     * case makes getItem return null for that position.
     */
    private int[] titleIds = new int[]{
            R.string.QR, R.string.Info, R.string.About, R.string.History,R.string.Co_Info
    };

    public TabPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return PreviewKorTab1Fragment.newInstance("company");
            case 1:
                return PreviewKorTab2Fragment.newInstance("company");
            case 2:
                return PreviewAboutFragment.newInstance("company");
            case 3:
                return ContactListFragment.newInstance("company");
            case 4:
                return CompanyInfoFragment.newInstance("company");
            default:
                return null;
        }
    }

    // 현재 페이저 어댑터가 관리하는 뷰의 개수를 반환합니다.
    @Override
    public int getCount() {
        return titleIds.length;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(titleIds[position]);
    }

}
