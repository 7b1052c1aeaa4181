// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served by any Maven registry).
package com.github.mikephil.charting.listener;

/** Only holds the gesture type passed to OnChartGestureListener. */
public final class ChartTouchListener {

    private ChartTouchListener() {
    }

    /**
     * Only NONE here; the library has more gestures.
     */
    public enum ChartGesture {
        NONE
    }
}
