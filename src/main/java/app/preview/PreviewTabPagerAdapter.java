/*
 * Supplies a four-tab preview pager, with titles from string resources: PreviewKorTab1Fragment,
 * PreviewKorTab2Fragment, the About tab and the history list, each created for card type
 * "personal".
 */
package app.preview;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evveren.user.shift.R;

public class PreviewTabPagerAdapter extends FragmentPagerAdapter {

    /**
     * Fixed at 4 to match the four title ids and the four getItem cases. Changing one without the
     * others makes getPageTitle index past the array or getItem return null.
     */
    private static int PAGE_COUNT = 4;
    private Context context;

    // 리소스 ID를 초기화하는 배열을 만듭니다.
    private int[] titleResIds = new int[]{
            R.string.QR,
            R.string.Info,
            R.string.About,
            R.string.History
    };

    @Override
    public CharSequence getPageTitle(int position) {
        // 리소스 ID를 사용하여 번역된 문자열을 가져옵니다.
        return context.getString(titleResIds[position]);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return PreviewKorTab1Fragment.newInstance("personal");
            case 1:
                return PreviewKorTab2Fragment.newInstance("personal");
            case 2:
                return PreviewAboutFragment.newInstance("personal");
            case 3:
                return ContactListFragment.newInstance("personal");
            default:
                return null;
        }
    }

    public PreviewTabPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }
}
