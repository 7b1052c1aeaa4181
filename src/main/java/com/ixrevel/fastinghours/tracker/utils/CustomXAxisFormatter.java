/*
 * Turns a bar chart x position into a category label by looking up the row stored under that bar's
 * index.
 */
package com.ixrevel.fastinghours.tracker.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.ixrevel.fastinghours.tracker.modal.StatisticsRowDBModel;

import java.util.LinkedHashMap;

/**
 * Labels an x value of the fasting bar chart with the group name of the row stored at that key.
 * The map is kept by reference, so refilling it updates the labels. A missing key gives "".
 */
public class CustomXAxisFormatter implements IAxisValueFormatter {

    private final LinkedHashMap<Integer, StatisticsRowDBModel> mapList;

    public CustomXAxisFormatter(LinkedHashMap<Integer, StatisticsRowDBModel> mapList) {
        this.mapList = mapList;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        if (mapList == null) {
            return "";
        }
        // The float is truncated to an int, so 2.9 looks up key 2. Negative values truncate toward
        // zero, so -0.5 also becomes key 0.
        StatisticsRowDBModel model = mapList.get((int) value);
        if (model == null || model.getGroupName() == null) {
            return "";
        }
        return model.getGroupName();
    }
}
