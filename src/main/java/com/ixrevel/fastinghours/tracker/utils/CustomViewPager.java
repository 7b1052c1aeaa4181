/*
 * ViewPager whose touch handling can be switched off, so a child such as a chart keeps the whole
 * drag gesture. While paging is off, both the intercept and touch handlers return false, so the
 * pager neither steals events from children nor consumes them itself.
 */
package com.ixrevel.fastinghours.tracker.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The History tab's pager. Swiping between pages can be turned off, so a drag on a chart pans the
 * chart instead of changing the page.
 */
public class CustomViewPager extends ViewPager {
    private boolean pagingEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuits: while disabled, super is never called, so the pager's own drag tracking
        // never sees the events.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }
}
