// Stand-in for com.savvi.datepicker:rangepicker, which no registry serves: the app only binds this view.
package com.savvi.rangedatepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The range calendar of dialog_range_picker; the app binds it but calls none of its members. */
public class CalendarPickerView extends LinearLayout {

    /**
     * Draws no calendar and takes no dates, unlike the library.
     */
    public CalendarPickerView(Context context) {
        super(context);
    }

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
