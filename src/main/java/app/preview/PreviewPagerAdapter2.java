/*
 * Supplies the four tabs of a preview pager, with titles from string resources: QR, info, about
 * and history fragments, each created with card type "personal".
 */
package app.preview;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evveren.user.shift.R;

public class  PreviewPagerAdapter2 extends FragmentPagerAdapter {

    private Context context;

    // 리소스 ID를 초기화하는 배열을 만듭니다.
    private int[] titleResIds = new int[]{
            R.string.QR,
            R.string.Info,
            R.string.About,
            R.string.History
    };

    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 3 map to the tabs in the same order as titleResIds; any other position
        // returns null.
        switch (position) {
            case 0:
                return ForeignTab1Fragment.newInstance("personal");
            case 1:
                return PreviewForeignTabFragment.newInstance("personal");
            case 2:
                return PreviewForeignTab3Fragment.newInstance("personal");
            case 3:
                return PreviewForeignTab4Fragment.newInstance("personal");
            default:
                return null;
        }
    }

    /**
     * position must be 0 to 3; a larger value throws ArrayIndexOutOfBoundsException from the title
     * array.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // 리소스 ID를 사용하여 번역된 문자열을 가져옵니다.
        return context.getString(titleResIds[position]);
    }

    public PreviewPagerAdapter2(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        // The tab count equals the title array's length, so adding a title without a matching
        // getItem case makes that position return null.
        return titleResIds.length; // Number of tabs
    }
}
