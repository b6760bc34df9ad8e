/*
 * Builds a GradientDrawable with equal rounding on every corner, drawn either as a solid fill or
 * as a transparent shape outlined in the given color.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

public class ShapeFactory {

    public static GradientDrawable createRoundedShape(int radius, int colorValue, boolean fillOrStroke, int strokeWidth) {
        long start = System.currentTimeMillis();
        try {
            //背景圆角半径数组
            float[] radius0 = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadii(radius0);
            int fillColor = fillOrStroke ? colorValue : 0;// 填充颜色，透明或者有颜色
            drawable.setColor(fillColor);
            int strokeColor = colorValue;//描边颜色
            // In fill mode the width is 0, so no outline is drawn; stroke mode fills with 0, which
            // is fully transparent.
            drawable.setStroke(fillOrStroke ? 0 : strokeWidth, strokeColor);
            return drawable;
        } finally {
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1702285629145L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }
}
