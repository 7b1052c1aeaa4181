/*
 * A RecyclerView that installs a horizontal, non-reversed LinearLayoutManager in its constructor,
 * so it already scrolls sideways when HorizontalCalendar sets its adapter.
 */
package com.ixrevel.fastinghours.tracker.horizontalCalendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The horizontal strip of days that HorizontalCalendar fills.
 */
public class HorizontalCalendarView extends RecyclerView {

    public HorizontalCalendarView(Context context) {
        // Passes null attributes so that both constructors install the layout manager the same
        // way.
        this(context, null);
    }

    public HorizontalCalendarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }
}
