/*
 * Both touch entry points check one flag before passing the event to ViewPager. Turning the flag
 * off blocks swiping but leaves the adapter and the current page unchanged.
 */
package com.evveren.user.shift.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be switched off with setPagingEnabled(false); pages can then only
 * be changed from code (setCurrentItem).
 */
public class ViewPagerSwipeEnabled extends ViewPager {

    /**
     * Starts true, so the pager swipes like a plain ViewPager until it is switched off.
     */
    private boolean pagingEnabled = true;

    public ViewPagerSwipeEnabled(@NonNull Context context) {
        super(context);
    }

    public ViewPagerSwipeEnabled(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When paging is off, && short-circuits: ViewPager never sees the event, and false reports
        // it unconsumed.
        return pagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here lets the child pages keep their own touches while swiping is off.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }
}
