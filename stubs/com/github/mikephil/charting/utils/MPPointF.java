// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served by any Maven registry).
package com.github.mikephil.charting.utils;

/** An (x, y) point. */
public class MPPointF {

    /**
     * Final here; the library's fields can be reassigned.
     */
    public final float x;
    public final float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
