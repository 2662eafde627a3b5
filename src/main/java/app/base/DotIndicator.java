/*
 * Fills a LinearLayout with one ImageView dot per fragment in a single constructor pass, clearing
 * earlier dots first and hiding the row when there is only one fragment; the object keeps no state
 * afterwards.
 */
package app.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;

import com.evveren.user.shift.R;

import java.util.List;

/**
 * Builds one dot per fragment and marks the dot at selectedIndex as the selected one.
 */
public class DotIndicator {

    public DotIndicator(Context mContext, LinearLayout mLlDotLayout, List<Fragment> mFragments, int selectedIndex) {

        // Clearing first lets the constructor run again on the same layout without stacking dots.
        mLlDotLayout.removeAllViews();

        // A single page gets no visible indicator; with zero fragments no dots are added and the
        // visibility is left as it was.
        if (mFragments.size() == 1) mLlDotLayout.setVisibility(View.GONE);

        ImageView[] imageViewArr = new ImageView[mFragments.size()];

        for (int j = 0; j < mFragments.size(); j++) {
            imageViewArr[j] = new ImageView(mContext);

            // Only the dot whose index equals selectedIndex gets dedault_dots, and every other dot
            // gets activie_dots. A selectedIndex outside 0 to size-1 leaves all dots with
            // activie_dots.
            if (j == selectedIndex) imageViewArr[j].setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.dedault_dots));
            else imageViewArr[j].setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.activie_dots));

            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels: 4 above and 4 below each dot, none at the sides.
            params.setMargins(0, 4, 0, 4);

            mLlDotLayout.addView(imageViewArr[j], params);
        }
    }
}
