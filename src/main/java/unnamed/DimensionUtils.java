/*
 * Reads a dimension resource from the resources of CommonUtils2.getApplication(), either as a
 * whole pixel size or as a float.
 */
package unnamed;

import androidx.annotation.DimenRes;

/**
 * 资源工具类：获取尺寸
 */
public class DimensionUtils {

    public static int getDimensionPixelSize2(@DimenRes final int dimenResId) {
        return CommonUtils2.getApplication().getResources().getDimensionPixelSize(dimenResId);
    }

    public static float getDimension2(@DimenRes final int dimenResId) {
        return CommonUtils2.getApplication().getResources().getDimension(dimenResId);
    }

}
