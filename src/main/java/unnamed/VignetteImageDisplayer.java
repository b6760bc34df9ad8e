/*
 * Universal Image Loader displayer that draws bitmaps through RoundedBitmapDisplayer's rounded
 * drawable with a dark radial gradient layered on top. Each bounds change rebuilds the gradient
 * from the inner rectangle and composes it over the inherited bitmap shader.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

/**
 * 在圆角图片上叠加暗角渐变的显示器。
 */
public class VignetteImageDisplayer extends RoundedBitmapDisplayer {

    public VignetteImageDisplayer(int cornerRadiusPixels, int marginPixels) {
        super(cornerRadiusPixels, marginPixels);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        // Only ImageViewAware targets are accepted; any other target throws before a drawable is
        // created.
        if (!(imageAware instanceof ImageViewAware)) {
            throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
        }
        // radius and margin come from the fields that the super constructor set.
        imageAware.setImageDrawable(new VignetteDrawable(bitmap, radius, margin));
    }

    public static class VignetteDrawable extends RoundedBitmapDisplayer.RoundedDrawable {

        public VignetteDrawable(Bitmap bitmap, int cornerRadius, int margin) {
            super(bitmap, cornerRadius, margin);
        }

        @Override
        public void onBoundsChange(Rect rect) {
            super.onBoundsChange(rect);
            // The center y is divided by 0.7 and the local matrix below scales y by 0.7, so the
            // center lands back on centerY and the circle becomes a flattened ellipse. For
            // example, an inner rect of 200x100 gives a center at (100, 71.4 then 50) with radii
            // 130 wide and 91 tall. The color stays transparent up to 70% of the radius and then
            // darkens to 0x7F black, which CLAMP holds beyond the edge.
            Shader sweepGradient = new RadialGradient(this.innerRect.centerX(),
                    this.innerRect.centerY() * 1.0F / 0.7f, 1.3f * this.innerRect.centerX(),
                    new int[]{0x00000000, 0x00000000, 0x7F000000}, new float[]{0.0f, 0.7f, 1.0f},
                    Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            matrix.setScale(1.0F, 0.7f);
            sweepGradient.setLocalMatrix(matrix);

            // SRC_OVER with the gradient as source draws the darkening over the rounded bitmap,
            // and the paint's shader is replaced on every bounds change.
            this.paint.setShader(new ComposeShader(this.shader, sweepGradient,
                    PorterDuff.Mode.SRC_OVER));
        }

    }
}
