/*
 * An abstract class rather than an interface, so the scroll and long-click callbacks can default
 * to doing nothing and subclasses override only the ones they need.
 */
package com.ixrevel.fastinghours.tracker.horizontalCalendar.utils;

import com.ixrevel.fastinghours.tracker.horizontalCalendar.HorizontalCalendarView;

import java.util.Calendar;

/**
 * Callbacks of HorizontalCalendar. Only a day tap must be handled.
 */
public abstract class HorizontalCalendarListener {

    public abstract void onDateSelected(Calendar date, int position);

    public void onCalendarScroll(HorizontalCalendarView calendarView, int dx, int dy) {
    }

    /**
     * Returns true when the long click was consumed.
     */
    public boolean onDateLongClicked(Calendar date, int position) {
        return false;
    }
}
