/*
 * ViewPager that ignores touch input while swipeLocked is true, so its pages change only through
 * calls such as setCurrentItem.
 */
package com.renbera.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager whose pages can be kept from changing by a swipe (tabs still change them). */
public class LockableViewPager extends ViewPager {

    private boolean swipeLocked;

    public LockableViewPager(Context context) {
        super(context);
    }

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeLocked(boolean swipeLocked) {
        this.swipeLocked = swipeLocked;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !swipeLocked && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here also leaves the touches to the child pages, so their own taps and
        // scrolling keep working while the pager is locked.
        return !swipeLocked && super.onInterceptTouchEvent(event);
    }
}
