/*
 * Draws a stroked rectangle inset by half the stroke width and paints it with a sweep gradient
 * rotated about the view's centre. Every onDraw moves the angle on by 6 degrees and, while the
 * view is visible, posts the next animation frame, so the drawing drives its own loop. A completed
 * turn raises a counter. In style 3 with a second colour set, odd turns draw with that set.
 */
package com.talratra.guang.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * A running light around an ad: a border whose colour gradient turns while the view is shown. Style 2 runs one
 * colour set; style 3 alternates between the two sets given to {@link #setMultiColors}.
 */
public class AdMarqueeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final RectF rect = new RectF();
    private int style;
    /**
     * By default the colour runs from opaque white to transparent white around the sweep.
     */
    private int[] colors = {0xFFFFFFFF, 0x00FFFFFF};
    private int[] secondColors;
    private float angle;
    /**
     * Counts completed full turns; its parity picks the colour set in style 3.
     */
    private int turns;

    public AdMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // Four density-independent pixels in real pixels, for example 12 px at density 3.
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdMarqueeViewStyle(int style) {
        this.style = style;
        invalidate();
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        this.secondColors = null;
        invalidate();
    }

    public void setMultiColors(int[] colors, int[] secondColors) {
        this.colors = colors;
        this.secondColors = secondColors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, in style 3 turn 1 uses secondColors and turn 2 uses colors. Without a
        // second set, or in any other style, colors is always used.
        int[] current = style == 3 && secondColors != null && turns % 2 == 1 ? secondColors : colors;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Null positions spread the colours evenly around the full circle.
        SweepGradient gradient = new SweepGradient(cx, cy, current, null);
        matrix.setRotate(angle, cx, cy);
        gradient.setLocalMatrix(matrix);
        paint.setShader(gradient);
        // Insetting by half the stroke keeps the whole stroke inside the view's bounds.
        float half = paint.getStrokeWidth() / 2f;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawRect(rect, paint);
        // At 6 degrees per frame, one turn takes 60 frames.
        angle += 6f;
        if (angle >= 360f) {
            angle -= 360f;
            turns++;
        }
        // No next frame is posted after a draw that happens while the view is not visible.
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
