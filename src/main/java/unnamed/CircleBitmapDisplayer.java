/*
 * Displays a loaded image as a circle, with an optional ring border, by putting a CircleDrawable
 * on the wrapped ImageView. CircleDrawable paints the bitmap through a clamped BitmapShader. Each
 * bounds change recomputes the radius and rescales the shader so the bitmap is stretched over the
 * whole bounds. The border paint is created only when a color is given.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public class CircleBitmapDisplayer implements BitmapLoadCallback {

    /**
     * A null color means no border paint is created and no ring is drawn.
     */
    public final Integer borderColor;
    public final float borderWidth;

    public CircleBitmapDisplayer() {
        this(null);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        // Only ImageViewAware targets are accepted, and any other wrapper fails before a drawable
        // is built.
        if (!(imageAware instanceof ImageViewAware)) {
            throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
        }

        imageAware.setImageDrawable(new CircleDrawable(bitmap, borderColor, borderWidth));
    }

    /**
     * Gives width 0, which Android strokes as a one-pixel hairline when a color is set.
     */
    public CircleBitmapDisplayer(Integer borderColor) {
        this(borderColor, 0);
    }

    public CircleBitmapDisplayer(Integer borderColor, float borderWidth) {
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
    }

    static public class CircleDrawable extends Drawable {

        public float radius;

        public final RectF viewRect = new RectF();
        public final BitmapShader shader;
        public final RectF bitmapRect;
        public final Paint imagePaint;
        public final Paint borderPaint;
        public final float borderWidth;
        public float strokeRadius;

        public CircleDrawable(Bitmap bitmap, Integer borderColor, float borderWidth) {
            // Integer division on int sizes: a 75x120 bitmap gives radius 37. This value is used
            // only until onBoundsChange sets one from the view's bounds.
            radius = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 2;

            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

            bitmapRect = new RectF (0, 0, bitmap.getWidth (), bitmap.getHeight ());

            imagePaint = new Paint();
            imagePaint.setAntiAlias(true);
            imagePaint.setShader(shader);
            imagePaint.setFilterBitmap(true);
            imagePaint.setDither(true);

            if (borderColor == null) {
                borderPaint = null;
            } else {
                borderPaint = new Paint();
                borderPaint.setStyle(Paint.Style.STROKE);
                borderPaint.setColor(borderColor);
                borderPaint.setStrokeWidth(borderWidth);
                borderPaint.setAntiAlias(true);
            }

            this.borderWidth = borderWidth;
            // A stroke is centered on its path, so pulling it in by half the width keeps the ring
            // inside the circle: radius 40 with width 4 gives 38, a ring from 36 to 40.
            strokeRadius = radius - borderWidth / 2;
        }

        @Override
        public void draw(Canvas canvas) {
            // Centered at (radius, radius), so the circle touches the left and top edges, and on
            // non-square bounds the leftover space lies right of or below it.
            canvas.drawCircle(radius, radius, radius, imagePaint);
            if (borderPaint != null) {
                canvas.drawCircle(radius, radius, strokeRadius, borderPaint);
            }
        }

        @Override
        public void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);

            viewRect.set(0, 0, bounds.width(), bounds.height());

            // Again integer division: bounds of 201x150 give radius 75.
            radius = Math.min(bounds.width(), bounds.height()) / 2;
            strokeRadius = radius - borderWidth / 2;

            // scale the bitmap to fill the new bounds
            Matrix shaderMatrix = new Matrix();
            // FILL scales each axis on its own, so a 100x50 bitmap in 200x200 bounds is scaled x2
            // across and x4 down, and the aspect ratio is not kept.
            shaderMatrix.setRectToRect (bitmapRect, viewRect, Matrix.ScaleToFit.FILL);

            shader.setLocalMatrix(shaderMatrix);
        }

        @Override
        public void setAlpha(int alpha) {
            // Alpha and the color filter apply only to the image paint, so the border keeps its
            // own color and opacity.
            imagePaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
            imagePaint.setColorFilter(cf);
        }

        @Override
        public int getOpacity() {
            // Translucent because the corners outside the circle are left unpainted.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
