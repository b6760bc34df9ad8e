/*
 * Draws a filled arrow with the inherited paint: its tip sits at the bottom centre of the bounds,
 * its head spans the full width at mid-height, and its shaft reaches the top edge. The path is
 * rebuilt only when the bounds size changes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public class UpArrowDrawable extends PlaceholderDrawable {
    private int cachedWidth = 0;
    private int cachedHeight = 0;
    private Path path = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        // Reusing the path while the size stays the same avoids recomputing the geometry on every
        // draw.
        if (cachedWidth != width || cachedHeight != height) {
            // The shaft thickness is width × 30 / 225 in integer math; for width 225 it is 30,
            // giving a bevel of about 21.2 and a tail height of about 42.4.
            int ratio = (width * 30) / 225;
            float bevel = (float) (ratio * Math.sin(Math.PI / 4));
            float tailH = (float)(ratio / Math.sin(Math.PI / 4));

            path.reset();
            path.moveTo(width / 2, height);  // 箭头尖
            path.lineTo(0, height / 2);      // 左尖角
            path.lineTo(bevel, height / 2 - bevel);
            path.lineTo(width / 2 - ratio / 2, height - tailH - ratio / 2);
            path.lineTo(width / 2 - ratio / 2, 0);
            path.lineTo(width / 2 + ratio / 2, 0);
            path.lineTo(width / 2 + ratio / 2, height - tailH - ratio / 2);
            path.lineTo(width - bevel, height / 2 - bevel);
            path.lineTo(width, height / 2);
            path.close();

            cachedWidth = width;
            cachedHeight = height;
        }

        canvas.drawPath(path, paint);
    }
}
