/*
 * Shows a loaded bitmap in an ImageView with rounded corners by wrapping it in a RoundedDrawable.
 * The drawable paints the bitmap through a clamped BitmapShader. On every bounds change it
 * rebuilds the shader matrix, stretching the bitmap area inside the margin to fill the view area
 * inside the same margin. That area is then drawn as a rounded rectangle with the given corner
 * radius.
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

public class RoundedBitmapDisplayer implements BitmapLoadCallback {

  public final int radius;
  public final int margin;

  public RoundedBitmapDisplayer(int radius) {
    this(radius, 0);
  }

  public RoundedBitmapDisplayer(int radius, int margin) {
    this.radius = radius;
    this.margin = margin;
  }

  @Override
  public void onBitmapLoaded(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
    // Only ImageView-backed targets are accepted; any other target throws instead of being drawn.
    if (!(imageAware instanceof ImageViewAware)) {
      throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
    }
    imageAware.setImageDrawable(new RoundedDrawable(bitmap, radius, margin));
  }

  public static class RoundedDrawable extends Drawable {
    public final float cornerRadius;
    public final int margin;

    public final RectF bitmapRect;
    public final BitmapShader shader;
    public final Paint paint;

    /**
     * Reused across bounds changes. It stays empty until onBoundsChange runs, so draw paints
     * nothing before the drawable has bounds.
     */
    public final RectF innerRect = new RectF();

    public RoundedDrawable(Bitmap bitmap, int cornerRadius, int margin) {
      this.cornerRadius = cornerRadius;
      this.margin = margin;
      shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
      // Source area of the bitmap, inset by the margin on every side; for example, a 100x80 bitmap
      // with margin 5 gives (5,5)-(95,75).
      bitmapRect = new RectF(margin, margin, bitmap.getWidth() - margin, bitmap.getHeight() - margin);
      paint = new Paint();
      paint.setAntiAlias(true);
      paint.setShader(shader);
      paint.setFilterBitmap(true);
      paint.setDither(true);
    }

    @Override
    public void draw(Canvas canvas) {
      canvas.drawRoundRect(innerRect, cornerRadius, cornerRadius, paint);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
      super.onBoundsChange(bounds);
      // Inset is measured from zero using only the bounds' width and height. For example, bounds
      // of 200x160 with margin 5 give (5,5)-(195,155). With the 100x80 bitmap above, FILL scales x
      // by 190/90 and y by 150/70 independently, without keeping the aspect ratio.
      innerRect.set(margin, margin, bounds.width() - margin, bounds.height() - margin);
      Matrix shaderMatrix = new Matrix();
      shaderMatrix.setRectToRect(bitmapRect, innerRect, Matrix.ScaleToFit.FILL);
      shader.setLocalMatrix(shaderMatrix);
    }

    @Override
    public void setAlpha(int alpha) {
      paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
      paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
      // Translucent because the area outside the rounded rectangle is left unpainted.
      return PixelFormat.TRANSLUCENT;
    }
  }
}
