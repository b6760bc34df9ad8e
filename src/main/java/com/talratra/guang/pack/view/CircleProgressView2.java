/*
 * Draws an open arc that starts at the top, with a sweep of the progress times 360 degrees, inset
 * by half the stroke width. Progress comes in from outside through updateProcess. The animator
 * handed to setAnimator is only started and cancelled here, tied to window attachment, and nothing
 * in this class reads its values.
 */
package com.talratra.guang.pack.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring drawn clockwise as far as the progress (0..1); runs its animator while attached. */
public class CircleProgressView2 extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float process;
    private ValueAnimator animator;

    public CircleProgressView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setProcessColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * Width is in pixels, and the arc is inset by half of it.
     */
    public void setProcessWidth(int width) {
        paint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * For example, 0.25 draws a quarter ring. Any value of 1 or more gives a sweep of at least 360
     * degrees, which draws the whole ring.
     */
    public void updateProcess(float process) {
        this.process = process;
        invalidate();
    }

    public void setAnimator(ValueAnimator animator) {
        this.animator = animator;
        // If the view is not attached yet, onAttachedToWindow starts the animator later.
        if (isAttachedToWindow()) {
            animator.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isStarted check avoids restarting an animator that setAnimator already began.
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            // Cancelling on detach means a later reattach starts it again from the beginning.
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2f;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        // -90 degrees is twelve o'clock, and a positive sweep runs clockwise from there.
        canvas.drawArc(oval, -90f, 360f * process, false, paint);
    }
}
