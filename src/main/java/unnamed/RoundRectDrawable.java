/*
 * Draws a filled rounded rectangle with its own radius per corner, colored from a ColorStateList
 * and optionally tinted. The radii are fixed at construction. The path is rebuilt from them when
 * the bounds change or setBorder changes a value, and draw fills that path. State changes reselect
 * the fill color and rebuild the tint filter, which draw applies only while no other color filter
 * is set on the paint.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoundRectDrawable extends Drawable {
    private float borderWidth;
    private float bottomLeftRadius;
    private float bottomRightRadius;
    private float topLeftRadius;
    private float topRightRadius;
    @Nullable
    private ColorStateList fillColors;
    // 绘画路径
    private final Path path;
    private final Paint paint;
    private boolean borderEnabled = false;
    private boolean borderVisible = true;
    private PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    private float[] radii;
    private ColorStateList tintList;
    private PorterDuffColorFilter tintFilter;
    private final RectF bounds;
    private final Rect boundsRect;

    /**
     * The parameter order is top-left, bottom-right, top-right, bottom-left, which differs from
     * the clockwise order used in radii, so check argument positions when calling.
     */
    public RoundRectDrawable(ColorStateList colorStateList,
                             float topLeftRadius,
                             float bottomRightRadius,
                             float topRightRadius,
                             float bottomLeftRadius) {
        this.topLeftRadius = topLeftRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.topRightRadius = topRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        this.paint = new Paint(5);
        this.applyFillColor(colorStateList);
        
        // Path.addRoundRect reads eight values as x and y radius pairs for top-left, top-right,
        // bottom-right and bottom-left, with both axes equal per corner. For example, constructor
        // arguments 8, 0, 4, 0 give {8,8,4,4,0,0,0,0}.
        this.radii = new float[]{this.topLeftRadius, this.topLeftRadius, this.topRightRadius, this.topRightRadius, this.bottomRightRadius, this.bottomRightRadius, this.bottomLeftRadius, this.bottomLeftRadius};
        this.bounds = new RectF();
        this.boundsRect = new Rect();
        
        this.path = new Path();
        // The bounds are still empty here, so this first path is empty until onBoundsChange or
        // setBorder calls updatePath.
        this.path.addRoundRect(this.bounds, this.radii, Path.Direction.CW);
    }

    private void updatePath(@Nullable Rect bounds) {
        if (bounds == null) {
            bounds = this.getBounds();
        }
        // Float and integer copies of the bounds are both kept. The path is reset before the shape
        // is re-added, so old shapes do not accumulate.
        this.bounds.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        this.boundsRect.set(bounds);
        this.path.reset();
        this.path.addRoundRect(this.bounds, this.radii, Path.Direction.CW);
    }

    @Nullable
    private PorterDuffColorFilter createTintFilter(@Nullable ColorStateList tintList, @Nullable PorterDuff.Mode tintMode) {
        if (tintList != null && tintMode != null) {
            // The tint color is picked for the current drawable state, with 0 (transparent) as the
            // fallback for states the list does not cover.
            int color = tintList.getColorForState(this.getState(), 0);
            return new PorterDuffColorFilter(color, tintMode);
        } else {
            return null;
        }
    }

    private void applyFillColor(ColorStateList color) {
        // A null list becomes a single transparent color, so fillColors is never null after this
        // and onStateChange can use it without a check.
        if (color == null) {
            color = ColorStateList.valueOf(0);
        }
        this.fillColors = color;
        this.paint.setColor(fillColors.getColorForState(this.getState(), fillColors.getDefaultColor()));
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    @Nullable
    public ColorStateList getFillColors() {
        return fillColors;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Paint paint = this.paint;
        // A filter set through setColorFilter stays on the paint and takes precedence over the
        // tint. The tint is cleared after drawing, so the paint keeps no tint between draws.
        boolean needsTint = this.tintFilter != null && paint.getColorFilter() == null;
        if (needsTint) {
            paint.setColorFilter(this.tintFilter);
        }

        canvas.drawPath(this.path, paint);
        
        if (needsTint) {
            paint.setColorFilter(null);
        }
    }

    public void setFillColors(@Nullable ColorStateList fillColors) {
        this.applyFillColor(fillColors);
        this.invalidateSelf();
    }

    public void setBorder(float borderWidth, boolean borderEnabled, boolean borderVisible) {
        if (borderWidth != this.borderWidth || this.borderEnabled != borderEnabled || this.borderVisible != borderVisible) {
            this.borderWidth = borderWidth;
            this.borderEnabled = borderEnabled;
            this.borderVisible = borderVisible;
            this.updatePath(null);
            this.invalidateSelf();
        }
    }

    @Override
    public boolean isStateful() {
        return (this.tintList != null && this.tintList.isStateful()) ||
                (this.fillColors != null && this.fillColors.isStateful()) ||
                super.isStateful();
    }

    @Override
    public void onBoundsChange(@NonNull Rect bounds) {
        super.onBoundsChange(bounds);
        this.updatePath(bounds);
    }
    
    @Override
    public boolean onStateChange(int[] state) {
        // Falls back to the list's default color for states the list does not cover.
        int newFillColor = this.fillColors.getColorForState(state, this.fillColors.getDefaultColor());
        boolean colorChanged = newFillColor != this.paint.getColor();
        
        if (colorChanged) {
            this.paint.setColor(newFillColor);
        }

        // When a tint is set, the filter is rebuilt for the new state and true is returned, so the
        // drawable is redrawn even if the fill color stayed the same.
        if (this.tintList != null && this.tintMode != null) {
            this.tintFilter = this.createTintFilter(this.tintList, this.tintMode);
            return true;
        } else {
            return colorChanged;
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setTintList(@Nullable ColorStateList tintList) {
        this.tintList = tintList;
        this.tintFilter = this.createTintFilter(tintList, this.tintMode);
        this.invalidateSelf();
    }

    @Override
    public void setTintMode(@NonNull PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        this.tintFilter = this.createTintFilter(this.tintList, tintMode);
        this.invalidateSelf();
    }
}
