// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served by any Maven registry).
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    private boolean drawIcons = true;
    private float[] dashedLine;
    private float[] dashedHighlightLine;
    private int circleColor;
    private float circleRadius;
    private boolean drawCircleHole = true;
    private boolean drawFilled;
    private int fillColor;
    private float lineWidth;
    private int highLightColor;
    private float formLineWidth;
    private DashPathEffect formLineDashEffect;
    private float formSize;
    private float valueTextSize;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setDrawIcons(boolean enabled) {
        this.drawIcons = enabled;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        this.dashedLine = new float[]{lineLength, spaceLength, phase};
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        this.dashedHighlightLine = new float[]{lineLength, spaceLength, phase};
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    /**
     * Kept as given; the library ignores radii below 1 and converts dp to pixels.
     */
    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
    }

    public void setDrawCircleHole(boolean enabled) {
        this.drawCircleHole = enabled;
    }

    public void setDrawFilled(boolean enabled) {
        this.drawFilled = enabled;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    /**
     * Kept as given; the library caps the width at 10 and converts dp to pixels.
     */
    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public void setHighLightColor(int color) {
        this.highLightColor = color;
    }

    public void setFormLineWidth(float width) {
        this.formLineWidth = width;
    }

    public void setFormLineDashEffect(DashPathEffect effect) {
        this.formLineDashEffect = effect;
    }

    public void setFormSize(float size) {
        this.formSize = size;
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }
}
