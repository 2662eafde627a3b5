/*
 * Rebuilds a row of page indicator dots, one per fragment, giving the dot at currentFragment one
 * drawable and every other dot another.
 */
package app.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.evveren.user.shift.R;

import java.util.List;

public class PageDotsHelper {

    public static void setupPageDots(Context context, LinearLayout pageDotsLayout, List<Fragment> fragmentList, int currentFragment) {

        // Clearing first lets this run on every page change without dots piling up.
        pageDotsLayout.removeAllViews();

        // A single page hides the row; an empty list falls to the else branch, leaving the row
        // visible with no dots.
        if (fragmentList.size() == 1) {
        pageDotsLayout.setVisibility(View.GONE);
        } else {
            pageDotsLayout.setVisibility(View.VISIBLE);
            ImageView[] dots = new ImageView[fragmentList.size()];

            for (int i = 0; i < fragmentList.size(); i++) {
                dots[i] = new ImageView(context);

                // A currentFragment outside 0 to size minus 1 matches no index, so every dot gets
                // the second drawable.
                if(i == currentFragment) {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dedault_dots));
                } else {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.activie_dots));
                }

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // setMargins takes pixels, so the 4 above and below are raw pixels, not
                // density-independent units.
                params.setMargins(0, 4, 0, 4);

                pageDotsLayout.addView(dots[i], params);
            }
        }

    }
}
