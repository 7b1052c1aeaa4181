/*
 * Custom view that draws a filled rectangle whose height follows an integer percentage.
 * setProgress clamps the value and asks for a redraw, and onDraw works out the top edge from the
 * view's current size, so the fill also adapts when the view is resized.
 */
package com.ixrevel.fastinghours.tracker.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Shows a water level: the lower part of the view, progress percent of its height, is filled in
 * blue.
 */
public class WaterWaveView extends View {

    private final Paint waterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public WaterWaveView(Context context) {
        this(context, null);
    }

    public WaterWaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        waterPaint.setStyle(Paint.Style.FILL);
        waterPaint.setColor(Color.parseColor("#2196F3"));
    }

    /**
     * Sets the level in percent; values outside 0..100 are clamped.
     */
    public void setProgress(int progress) {
        // Clamps before storing, so 150 becomes 100 and -5 becomes 0. invalidate then schedules
        // onDraw so the new level appears.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The int product is divided by 100f in float. With a height of 400 and progress 25, top =
        // 400 × 75 / 100 = 300, so the bottom 100 px are filled. At progress 0, top equals the
        // height and nothing is filled.
        float top = getHeight() * (100 - progress) / 100f;
        canvas.drawRect(0, top, getWidth(), getHeight(), waterPaint);
    }
}
