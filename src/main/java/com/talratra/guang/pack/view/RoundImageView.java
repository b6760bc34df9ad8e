/*
 * Clips the image to a path rebuilt on every draw. With autoCircle on, the path is a circle whose
 * radius is half the shorter side; otherwise it is a rectangle with per-corner radii. The normal
 * ImageView drawing then runs inside that clip.
 */
package com.talratra.guang.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.ImageView;

/** An image view clipped to a circle or to rounded corners (each corner its own radius, in pixels). */
public class RoundImageView extends ImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private boolean autoCircle;
    /**
     * Holds four x/y radius pairs in Path order (top-left, top-right, bottom-right, bottom-left),
     * and each corner gets equal x and y radii.
     */
    private final float[] radii = new float[8];

    public RoundImageView(Context context) {
        super(context);
    }

    public void setAutoCircle(boolean autoCircle) {
        this.autoCircle = autoCircle;
        invalidate();
    }

    public void setCusCorner(int radius) {
        setCusCorner(radius, radius, radius, radius);
    }

    /**
     * Arguments come in left-to-right, top-then-bottom order but are stored in Path's clockwise
     * order, which is why bottomRight is filled before bottomLeft.
     */
    public void setCusCorner(int topLeft, int topRight, int bottomLeft, int bottomRight) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        if (autoCircle) {
            // For example, a 200 x 120 view gets a circle of radius 60 centred at (100, 60).
            path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else {
            path.addRoundRect(rect, radii, Path.Direction.CW);
        }
        // save and restore keep the clip limited to this view's own drawing.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
