// Stand-in for com.github.florent37:singledateandtimepicker, which no registry serves: a plain view holding the selected date.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;

/** A date-and-time picker reduced to a label of the selected date; setDefaultDate selects, getDate reports. */
public class SingleDateAndTimePicker extends TextView {
    private Date date = new Date();

    public SingleDateAndTimePicker(Context context) {
        super(context);
        init();
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        show();
    }

    public void setDefaultDate(Date date) {
        this.date = date == null ? new Date() : new Date(date.getTime());
        show();
    }

    public Date getDate() { return new Date(date.getTime()); }

    private void show() {
        setText(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date));
    }
}
