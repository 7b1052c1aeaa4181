/*
 * Turns numeric chart x-axis positions into date labels. Each position is truncated to an int and
 * looked up in the map given to the constructor, whose values may be Calendar, WaterChartListModel
 * or WeightChartModel objects. Each entry is reduced to a millisecond time and formatted with the
 * shared formatters in Constant. The year is left out when it matches the current year, and
 * showMonthYearOnly switches Calendar and weight entries to one label per month.
 */
package com.ixrevel.fastinghours.tracker.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.ixrevel.fastinghours.tracker.modal.WaterChartListModel;
import com.ixrevel.fastinghours.tracker.modal.WeightChartModel;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;

public class MyAxisValueFormatter implements IAxisValueFormatter
{
    private DecimalFormat mFormat;
    /**
     * Keeps the caller's map itself rather than a copy and reads it on every label request, so
     * entries the caller adds to that map later are seen too.
     */
    LinkedHashMap<Integer, Object> monthList;
    /**
     * False unless the second constructor sets it; water entries ignore it.
     */
    private boolean showMonthYearOnly = false;

    public MyAxisValueFormatter(LinkedHashMap<Integer, Object> monthLis)
    {
        mFormat = new DecimalFormat("####");
        this.monthList = monthLis;
    }

    public MyAxisValueFormatter(LinkedHashMap<Integer, Object> monthLis, boolean showMonthYearOnly)
    {
        mFormat = new DecimalFormat("####");
        this.monthList = monthLis;
        this.showMonthYearOnly = showMonthYearOnly;
    }


    @Override
    public String getFormattedValue(float value, AxisBase axis)
    {
        // The cast truncates toward zero, so positions 3.0 and 3.7 both read key 3. A null map or
        // a missing key gives an empty label.
        if (monthList != null&& monthList.get((int) value) != null)
        {

            if(monthList.get((int) value) instanceof Calendar)
                {
                Calendar date = (Calendar) monthList.get((int) value);

                if (showMonthYearOnly) {
                    // Calendar.getInstance() is read on every call, so labels are compared against
                    // the year at drawing time. An entry from the current year shows only the
                    // month; an entry from any other year also gets its two-digit year.
                    if (date.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
                        // The millisecond long is boxed to a Long, and DateFormat.format(Object)
                        // accepts any Number as milliseconds.
                        return Constant.simpleMonthFormat.format(date.getTimeInMillis());
                    } else {
                        return Constant.simpleMonthYearFormat.format(date.getTimeInMillis());
                    }
                }
                else {
                    if (date.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
                        return Constant.simpleDayMonthFormat.format(date.getTimeInMillis());
                    } else {
                        return Constant.simpleWholeDayFormat.format(date.getTimeInMillis());
                    }
                }
            }
            else if(monthList.get((int) value) instanceof WaterChartListModel)
            {
                WaterChartListModel date = (WaterChartListModel) monthList.get((int) value);
                Calendar mCalendar = Calendar.getInstance();
                // Water entries always get day-level labels, whatever showMonthYearOnly says.
                mCalendar.setTimeInMillis(date.getTimeinMilli());

                if (mCalendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
                    return Constant.simpleDayMonthFormat.format(date.getTimeinMilli());
                } else {
                    return Constant.simpleWholeDayFormat.format(date.getTimeinMilli());
                }
            }
            else  if(monthList.get((int) value) instanceof WeightChartModel)
            {
                WeightChartModel date = (WeightChartModel) monthList.get((int) value);
                Calendar mCalendar = Calendar.getInstance();
                mCalendar.setTimeInMillis(date.getWeightDate());

                // With the flag set, this branch returns a month-level label; otherwise control
                // falls through to the day-level labels below.
                if (showMonthYearOnly) {
                    if (mCalendar.get(Calendar.YEAR)== Calendar.getInstance().get(Calendar.YEAR)) {
                        return Constant.simpleMonthFormat.format(date.getWeightDate());
                    } else {
                        return Constant.simpleMonthYearFormat.format(date.getWeightDate());
                    }
                }
                if (mCalendar.get(Calendar.YEAR)== Calendar.getInstance().get(Calendar.YEAR)) {
                    return Constant.simpleDayMonthFormat.format(date.getWeightDate());
                } else {
                    return Constant.simpleWholeDayFormat.format(date.getWeightDate());
                }
            }

            // A value of any other type gives an empty label.
            return "";
        }
        return "";
    }

}
