/*
 * Draws a circular progress ring. init sets up two stroke paints of equal width, and the setters
 * keep progress within 0..maxProgress and trigger redraws. onDraw fits the largest circle into the
 * padded area and sweeps the arc according to progress. setProgressWithAnimation drives progress
 * through a ValueAnimator that invalidates on every frame, and detaching the view cancels it.
 */
package com.ixrevel.fastinghours.tracker.extra;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Progress ring: a faint full circle as the track and, on top of it, an arc with rounded ends
 * that starts at 12 o'clock and runs clockwise over progress / maxProgress of the circle.
 */
public class RoundedCapRingView extends View {

    /**
     * Converted to pixels by the screen density in init; the track and the arc share it.
     */
    private static final float STROKE_WIDTH_DP = 12f;
    private static final int TRACK_COLOR = Color.parseColor("#1F000000");
    private static final int PROGRESS_COLOR = Color.parseColor("#FF6F3C");

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private int maxProgress = 100;
    private float progress = 0;
    private ValueAnimator animator;

    public RoundedCapRingView(Context context) {
        super(context);
        init();
    }

    public RoundedCapRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // For example, 12 dp at density 3.0 gives a 36 px stroke.
        float strokeWidth = STROKE_WIDTH_DP * getResources().getDisplayMetrics().density;

        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(TRACK_COLOR);

        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        // Only the arc gets round caps; the track is a closed circle and has no ends.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(PROGRESS_COLOR);
    }

    /** Values of 0 or less are ignored. The current progress is clamped to the new maximum. */
    public void setMaxProgress(int maxProgress) {
        if (maxProgress <= 0) {
            return;
        }
        this.maxProgress = maxProgress;
        // For example, progress 80 and a new maximum of 50 set progress to 50, so the ring shows
        // full.
        if (progress > maxProgress) {
            progress = maxProgress;
        }
        invalidate();
    }

    /**
     * Moves the ring from its current value to the new one (clamped to 0..maxProgress) over
     * duration ms. A running animation is replaced; a duration of 0 or less sets it at once.
     */
    public void setProgressWithAnimation(int newProgress, int duration) {
        // Clamped against the maximum in force at call time: with a maximum of 100, 150 gives 100
        // and -5 gives 0.
        float target = Math.max(0, Math.min(newProgress, maxProgress));
        if (animator != null) {
            // Cancelling first keeps the old animator's update listener from overwriting progress
            // once the new value is set.
            animator.cancel();
            animator = null;
        }
        // Also skips the animator when the value would not change.
        if (duration <= 0 || target == progress) {
            progress = target;
            invalidate();
            return;
        }
        // Starts from the current, possibly mid-animation, progress so the ring never jumps back
        // before moving.
        animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets by half the stroke, because a stroke is centred on its path; this keeps the full
        // width inside the padded bounds.
        float inset = progressPaint.getStrokeWidth() / 2f;
        float left = getPaddingLeft() + inset;
        float top = getPaddingTop() + inset;
        float right = getWidth() - getPaddingRight() - inset;
        float bottom = getHeight() - getPaddingBottom() - inset;
        // The smaller side sets the diameter, so the circle stays round in a non-square view and
        // is centred along the longer axis.
        float size = Math.min(right - left, bottom - top);
        // Zero or less when the view is smaller than its padding plus the stroke; nothing is drawn
        // then.
        if (size <= 0) {
            return;
        }
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        oval.set(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);

        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // For example, progress 25 of 100 gives 90 degrees. maxProgress is never 0 because
        // setMaxProgress rejects values of 0 or less.
        float sweep = 360f * progress / maxProgress;
        if (sweep > 0) {
            // -90 is 12 o'clock, because Canvas angles start at 3 o'clock and grow clockwise.
            canvas.drawArc(oval, -90, sweep, false, progressPaint);
        }
    }
}
