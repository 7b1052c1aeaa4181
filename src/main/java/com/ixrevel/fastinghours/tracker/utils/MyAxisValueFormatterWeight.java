/*
 * Labels chart x-axis positions with ready-made date strings. The position is truncated to an int
 * and looked up in the map given to the constructor, and that entry's getDate() text is returned
 * unchanged; a null map or a missing key gives an empty label.
 */
package com.ixrevel.fastinghours.tracker.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.ixrevel.fastinghours.tracker.modal.chart_data_model;

import java.text.DecimalFormat;
import java.util.LinkedHashMap;

public class MyAxisValueFormatterWeight implements IAxisValueFormatter
{
    private DecimalFormat mFormat;
    LinkedHashMap<Integer, chart_data_model> monthList;


    public MyAxisValueFormatterWeight(LinkedHashMap<Integer, chart_data_model> monthLis)
    {
        mFormat = new DecimalFormat("####");
        this.monthList = monthLis;
    }


    @Override
    public String getFormattedValue(float value, AxisBase axis)
    {
        if (monthList != null&& monthList.get((int) value) != null)
        {
            return monthList.get((int) value).getDate();
        }
        return "";
    }

}
