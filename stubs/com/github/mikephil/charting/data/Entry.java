// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served by any Maven registry).
package com.github.mikephil.charting.data;

/** One (x, y) point of a data set. */
public class Entry {

    final float x;
    final float y;
    private Object data;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
