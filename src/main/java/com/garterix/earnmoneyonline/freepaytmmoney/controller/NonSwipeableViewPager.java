package com.garterix.earnmoneyonline.freepaytmmoney.controller;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that ignores touch, so pages change only through code (setCurrentItem), never by a
 * swipe.
 */
public class NonSwipeableViewPager extends ViewPager {

    public NonSwipeableViewPager(Context context) {
        super(context);
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Never steals touches from the pages, so their own views still get them.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches reaching the pager itself are not consumed: no drag, no page change.
        return false;
    }
}
