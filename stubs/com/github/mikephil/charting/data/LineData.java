// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served by any Maven registry).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData extends ChartData<ILineDataSet> {

    public LineData(List<ILineDataSet> dataSets) {
        super(dataSets);
    }

    /** Smallest y over all entries; Float.MAX_VALUE when there are none. */
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (ILineDataSet set : dataSets) {
            // Sets of other ILineDataSet types are skipped here; the library reads every set's
            // minimum.
            if (set instanceof LineDataSet) {
                for (Entry e : ((LineDataSet) set).entries) {
                    min = Math.min(min, e.y);
                }
            }
        }
        return min;
    }

    /** Largest y over all entries; -Float.MAX_VALUE when there are none. */
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (ILineDataSet set : dataSets) {
            if (set instanceof LineDataSet) {
                for (Entry e : ((LineDataSet) set).entries) {
                    max = Math.max(max, e.y);
                }
            }
        }
        return max;
    }
}
