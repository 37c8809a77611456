/*
 * A ViewPager whose swipe paging can be blocked by a flag. With the flag false, both touch hooks
 * return false before ViewPager sees the event, while setCurrentItem still changes pages.
 */
package com.obvenor.bellerex.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be turned off (setSlidingEnable(false)); pages can still be changed
 * in code.
 */
public class SlidingEnableViewPager extends ViewPager {

    private boolean slidingEnable = true;

    public SlidingEnableViewPager(Context context) {
        super(context);
    }

    public SlidingEnableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlidingEnable(boolean slidingEnable) {
        this.slidingEnable = slidingEnable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves touches to the child views while swiping is off.
        return slidingEnable && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false drops the gesture, so no drag starts.
        return slidingEnable && super.onTouchEvent(ev);
    }
}
