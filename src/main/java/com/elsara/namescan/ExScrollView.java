/*
 * Scroll view that forwards scroll changes to a listener and, after each finger lift, polls the
 * position until it stops, then reports where scrolling ended. A lock flag keeps it from
 * intercepting or starting touch gestures, and bounceEffect caps the vertical overscroll distance.
 */
package com.elsara.namescan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ExScrollView extends ScrollView {
    private int bounceEffect;
    private Context context;
    private int lastScrollY;
    private boolean scrollLocked;
    private ScrollViewListener scrollListener = null;
    private Runnable scrollChecker = null;
    /**
     * Interval in milliseconds between position checks.
     */
    private int scrollCheckDelay = 100;

    public interface ScrollViewListener {
        void onScrollChanged(int x, int y, int oldX, int oldY);

        void onScrollStopped(int y);
    }

    public ExScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.bounceEffect = 0;
        this.context = context;
        initScrollChecker();
    }

    private void initScrollChecker() {
        this.scrollLocked = false;
        // Polls the scroll position until it stops changing, then reports it
        this.scrollChecker = new Runnable() {
            @Override
            public void run() {
                int scrollY = ExScrollView.this.getScrollY();
                // Two equal readings one interval apart count as stopped. Example: lifted at 400
                // and read at 520 after 100 ms, so the check reposts; reading 520 again on the
                // next check reports onScrollStopped(520). With no listener set, the polling just
                // ends.
                if (ExScrollView.this.lastScrollY - scrollY == 0) {
                    if (ExScrollView.this.scrollListener != null) {
                        ExScrollView.this.scrollListener.onScrollStopped(ExScrollView.this.getScrollY());
                        return;
                    }
                    return;
                }
                ExScrollView.this.lastScrollY = ExScrollView.this.getScrollY();
                ExScrollView.this.postDelayed(ExScrollView.this.scrollChecker, ExScrollView.this.scrollCheckDelay);
            }
        };
        applyBounceEffect();
    }

    private void applyBounceEffect() {
        if (this.bounceEffect > 0) {
            // Any positive value becomes 0 here, since the density is multiplied by 0; at
            // construction bounceEffect is already 0, so the branch is not taken.
            this.bounceEffect = (int) (this.context.getResources().getDisplayMetrics().density * 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // While locked, it never intercepts, so touches go on to child views.
        return !this.scrollLocked && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        ScrollViewListener scrollViewListener = this.scrollListener;
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(x, y, oldX, oldY);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // When locked, a down event is refused without calling super, so the view gets no
            // further events from that gesture.
            return (this.scrollLocked || !super.onTouchEvent(motionEvent)) ? false : true;
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            // Scrolling can go on as a fling after the lift, so the stop check starts from the
            // position at lift time.
            this.lastScrollY = getScrollY();
            postDelayed(this.scrollChecker, this.scrollCheckDelay);
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // Only the vertical overscroll limit is replaced; with bounceEffect at 0, the content
        // cannot be pulled past its ends vertically.
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, this.bounceEffect, isTouchEvent);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Value in pixels, passed straight to overScrollBy as the vertical overscroll limit.
     */
    public void setBounceEffect(int bounceEffect) {
        this.bounceEffect = bounceEffect;
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollListener = scrollViewListener;
    }
}
