/*
 * Wraps a full-width CalendarView and turns its year/month/day callback into a Date at local
 * midnight for a single listener. setDate and setMaxDate pass straight through to the calendar.
 */
package com.ixrevel.fastinghours.tracker.datePicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.Date;

/**
 * A month calendar that reports each tapped day to its listener. PickerDialog uses it for both ends
 * of a range.
 */
public class DatePickerView extends LinearLayout {

    public interface OnDateSelectListener {
        void onDateSelected(Date date);
    }

    private final CalendarView calendarView;
    private OnDateSelectListener listener;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        calendarView = new CalendarView(context);
        addView(calendarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            // Taps made while no listener is set are dropped.
            if (listener != null) {
                Calendar day = Calendar.getInstance();
                // clear() wipes the current time of day, so the Date is 00:00:00.000 of the chosen
                // day. month is zero-based as CalendarView reports it, so 0 means January.
                day.clear();
                day.set(year, month, dayOfMonth);
                listener.onDateSelected(day.getTime());
            }
        });
    }

    public void setOnDateSelectListener(OnDateSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the month of date with that day marked.
     */
    public void setDate(Date date) {
        // No animation; center set to true scrolls the chosen day into view.
        calendarView.setDate(date.getTime(), false, true);
    }

    /**
     * Days after maxDate cannot be picked.
     */
    public void setMaxDate(long maxDate) {
        calendarView.setMaxDate(maxDate);
    }
}
