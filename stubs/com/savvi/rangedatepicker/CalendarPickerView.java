// Stand-in for com.savvi.datepicker:rangepicker, which no registry serves: a plain view holding the selected days.
package com.savvi.rangedatepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A calendar reduced to a label of the selection. Days run from min (inclusive) to max
 * (exclusive). In RANGE mode a first selectDate picks one day, a second one the whole range
 * between them, and a third starts over; getSelectedDates lists every day of the selection.
 */
public class CalendarPickerView extends TextView {
    public enum SelectionMode { SINGLE, RANGE }

    private final List<Date> selected = new ArrayList<>();
    private SelectionMode mode = SelectionMode.SINGLE;
    private Date minDate;
    private Date maxDate;

    public CalendarPickerView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /** Returned by init to finish the set-up. */
    public class FluentInitializer {
        public FluentInitializer inMode(SelectionMode selectionMode) {
            mode = selectionMode;
            selected.clear();
            show();
            return this;
        }
    }

    public FluentInitializer init(Date minDate, Date maxDate) {
        if (minDate == null || maxDate == null || !minDate.before(maxDate)) {
            throw new IllegalArgumentException("minDate must be before maxDate");
        }
        this.minDate = startOfDay(minDate);
        this.maxDate = new Date(maxDate.getTime());
        mode = SelectionMode.SINGLE;
        selected.clear();
        show();
        return new FluentInitializer();
    }

    /** Selects the day of date; false when it lies outside the initialised bounds. */
    public boolean selectDate(Date date) {
        if (date == null || minDate == null || date.before(minDate) || !date.before(maxDate)) return false;
        Date day = startOfDay(date);
        switch (mode) {
            case SINGLE:
                selected.clear();
                selected.add(day);
                break;
            case RANGE:
                if (selected.size() == 1 && day.after(selected.get(0))) {
                    Calendar c = Calendar.getInstance();
                    c.setTime(selected.get(0));
                    while (true) {
                        c.add(Calendar.DAY_OF_MONTH, 1);
                        Date next = startOfDay(c.getTime());
                        if (next.after(day)) break;
                        selected.add(next);
                    }
                } else {
                    selected.clear();
                    selected.add(day);
                }
                break;
        }
        show();
        return true;
    }

    public List<Date> getSelectedDates() {
        List<Date> copy = new ArrayList<>();
        for (Date d : selected) copy.add(new Date(d.getTime()));
        return copy;
    }

    private static Date startOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    private void show() {
        DateFormat f = DateFormat.getDateInstance(DateFormat.MEDIUM);
        if (selected.isEmpty()) setText("");
        else if (selected.size() == 1) setText(f.format(selected.get(0)));
        else setText(f.format(selected.get(0)) + " - " + f.format(selected.get(selected.size() - 1)));
    }
}
