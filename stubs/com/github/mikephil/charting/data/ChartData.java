// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served by any Maven registry).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.ArrayList;
import java.util.List;

/** The data sets of one chart, with settings for all of their value labels. */
public abstract class ChartData<S> {

    final List<S> dataSets;
    private IValueFormatter valueFormatter;
    private int valueTextColor;

    public ChartData(List<S> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    public void setValueFormatter(IValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    /**
     * An out-of-range index throws here; the library returns null.
     */
    public S getDataSetByIndex(int index) {
        return dataSets.get(index);
    }
}
