/*
 * Draws a row of page-indicator dots into a LinearLayout. The static dots method clears the
 * layout, then adds one ImageView per page and gives the current position a different drawable.
 * The singleton reached through getInstance uses the holder-class idiom.
 */
package com.evveren.user.shift.mainactivity.companyfamily.account;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.evveren.user.shift.R;

public class DotIndicatorHelper {

    /**
     * The instance is created on the first getInstance call, when the holder class is initialised.
     */
    public static DotIndicatorHelper getInstance(){
        return DotIndicatorHelperHolder.uniqueInstance;
    }
    private static class DotIndicatorHelperHolder{
        private static final DotIndicatorHelper uniqueInstance = new DotIndicatorHelper();
    }

    public static void dots(Context context, LinearLayout layout, int size, int position){
        ImageView[] dots;
        // Old dots are removed first, so repeated calls do not add to them.
        layout.removeAllViews();


        // A single page hides the indicator. A size of 0 leaves the layout visible but empty.
        if (size == 1){
            layout.setVisibility(View.GONE);
        }else{
            layout.setVisibility(View.VISIBLE);

            dots = new ImageView[size];
            for (int i=0; i<dots.length; i++){
                dots[i] = new ImageView(context);
                // For example, size 3 with position 1 gives three dots with the middle one using
                // dedault_dots. A position outside 0 to size-1 gives every dot activie_dots.
                if (i == position){
                    dots[i].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dedault_dots));
                }else{
                    dots[i].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.activie_dots));

                }

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // The margins are raw pixels, 4 above and 4 below each dot.
                params.setMargins(0, 4, 0, 4);
                layout.addView(dots[i], params);
            }
        }
    }
}
