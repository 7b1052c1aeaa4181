// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served by any Maven registry).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.util.ArrayList;
import java.util.List;

/** Labels axis value i (rounded) with the i-th string; values outside the list get "". */
public class IndexAxisValueFormatter implements IAxisValueFormatter {

    private final List<String> values;

    public IndexAxisValueFormatter(List<String> values) {
        this.values = new ArrayList<>(values);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Any value that rounds to a valid index gets its label here; MPAndroidChart also gives ""
        // when rounding goes up, as for 1.6.
        int index = Math.round(value);
        if (index < 0 || index >= values.size()) {
            return "";
        }
        return values.get(index);
    }
}
