// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served by any Maven registry).
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
