package com.evveren.user.shift.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that pages vertically: each page slides in from below, and vertical swipes are
 * handed to the pager as horizontal ones by swapping the touch coordinates.
 */
public class WebView_Vertical_Adapter extends ViewPager {

    public WebView_Vertical_Adapter(@NonNull Context context) {
        super(context);
        init();
    }

    public WebView_Vertical_Adapter(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setPageTransformer(true, new VerticalPageTransformer());
        // An overscroll edge effect would follow the horizontal axis, so it is turned off.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Cancels the horizontal slide of the page and moves it vertically instead.
     */
    private static class VerticalPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(@NonNull View view, float position) {
            // Pages more than one screen away are hidden.
            if (position < -1) {
                view.setAlpha(0);
            } else if (position <= 1) {
                view.setAlpha(1);
                // This cancels the pager's own horizontal move. The next page (position 1) is
                // shifted left by one width, so it stays in place.
                view.setTranslationX(view.getWidth() * -position);
                // Then it slides the page vertically: position 1 sits one height below, and -1 one
                // height above.
                view.setTranslationY(position * view.getHeight());
            } else {
                view.setAlpha(0);
            }
        }
    }

    /**
     * Swaps the X and Y coordinates of the event, scaled to the view size.
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();

        // Example on a 1080x1920 view: (540, 960) stays at (540, 960), and (0, 1920) becomes
        // (1080, 0).
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;

        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // The event is changed in place. Swapping it a second time restores the original
        // coordinates, so children receive the touch where it really happened.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
