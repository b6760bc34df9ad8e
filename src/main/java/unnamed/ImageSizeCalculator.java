/*
 * Works out decode sample sizes and scale factors for images against a square size limit that is
 * fixed at class load from the GL maximum texture size and is never below 2048. computeSampleSize
 * picks a factor from the view scale type, then adjustSampleSize raises it until the image divided
 * by it fits that limit. computeMinSampleSize gives the smallest whole factor that fits,
 * computeScale gives a float factor to fit a target, and defineTargetSize fills in missing view
 * dimensions.
 */
package unnamed;

import android.opengl.GLES10;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * 图像大小计算器
 *
 */
public final class ImageSizeCalculator {

    private static final int DEFAULT_MAX_SIZE = 2048;
    private static AdConfig2 maxImageSize;

    static {
        int[] maxTextureSize = new int[1];
        // 3379 = GL_MAX_TEXTURE_SIZE
        GLES10.glGetIntegerv(3379, maxTextureSize, 0);
        // If the GL query leaves the array at 0 or reports less than 2048, the limit is 2048 on
        // each side.
        int max = Math.max(maxTextureSize[0], DEFAULT_MAX_SIZE);
        maxImageSize = new AdConfig2(max, max);
    }

    private ImageSizeCalculator() {
    }

    /**
     * 计算图像的最小采样大小，使图像不超过最大尺寸。
     *
     * @param imageSize 图像的当前尺寸。
     * @return 计算得到的最小采样大小。
     */
    public static int computeMinSampleSize(AdConfig2 imageSize) {
        int imageWidth = imageSize.getWidth();
        int imageHeight = imageSize.getHeight();
        int maxWidth = maxImageSize.getWidth();
        int maxHeight = maxImageSize.getHeight();

        // Ceiling division: a 5000x3000 image against a 2048 limit gives ceil(2.44)=3 and
        // ceil(1.46)=2, so the result is 3.
        int widthRatio = (int) Math.ceil((float) imageWidth / maxWidth);
        int heightRatio = (int) Math.ceil((float) imageHeight / maxHeight);

        return Math.max(widthRatio, heightRatio);
    }


    /**
     * 计算给定图像尺寸与目标尺寸之间的缩放比例。
     * <p>
     * 该方法用于确定如何调整图像大小以适应目标区域，同时保持图像的原始宽高比。
     *
     * @param imageSize       图像的原始尺寸。
     * @param targetSize      目标尺寸，即图像需要适配的区域。
     * @param scaleType       缩放类型，决定如何适配目标尺寸。
     * @param isUpsamplingAllowed 是否允许放大图像。
     * @return                缩放比例，表示图像需要按此比例进行缩放。
     */
    public static float computeScale(AdConfig2 imageSize, AdConfig2 targetSize, ViewScaleType scaleType, boolean isUpsamplingAllowed) {
        int imageWidth = imageSize.getWidth();
        int imageHeight = imageSize.getHeight();
        int targetWidth = targetSize.getWidth();
        int targetHeight = targetSize.getHeight();

        int adjustedWidth = targetWidth;
        int adjustedHeight = targetHeight;
        float widthRatio = (float) imageWidth / targetWidth;
        float heightRatio = (float) imageHeight / targetHeight;
        // Either fixes the width to the target and derives the height, or the other way round.
        // Example: image 1000x500, target 200x200, FIT_INSIDE gives ratios 5 and 2.5, so the
        // height becomes 500/5=100 with width 200.
        if (scaleType == ViewScaleType.FIT_INSIDE && widthRatio >= heightRatio || scaleType == ViewScaleType.CROP && widthRatio < heightRatio) {
            adjustedHeight = (int) ((float) imageHeight / widthRatio);
        } else {
            adjustedWidth = (int) ((float) imageWidth / heightRatio);
        }

        float scale = 1.0F;
        // Without upsampling the scale changes only when both sides shrink (here 200<1000 and
        // 100<500, so the scale is 0.2); with upsampling it changes whenever both sides differ;
        // otherwise it stays 1.
        if (!isUpsamplingAllowed && adjustedWidth < imageWidth && adjustedHeight < imageHeight || isUpsamplingAllowed && adjustedWidth != imageWidth && adjustedHeight != imageHeight) {
            scale = (float) adjustedWidth / (float) imageWidth;
        }

        return scale;
    }

    /**
     * 计算图像在给定目标视图大小和缩放类型下的采样大小。
     *
     * @param imageSize 图像的原始尺寸。
     * @param targetViewSize 目标视图的尺寸。
     * @param scaleType 视图的缩放类型。
     * @param isUpsamplingAllowed 为 true 时采样大小按 2 的倍数增长。
     * @return 计算的采样大小。
     */
    public static int computeSampleSize(AdConfig2 imageSize, AdConfig2 targetViewSize, ViewScaleType scaleType, boolean isUpsamplingAllowed) {
        int originalWidth = imageSize.getWidth();
        int originalHeight = imageSize.getHeight();
        int targetWidth = targetViewSize.getWidth();
        int targetHeight = targetViewSize.getHeight();

        int sampleSize = 1;
        switch (scaleType) {

            case FIT_INSIDE:
                int halfWidth = originalWidth / 2;
                int halfHeight = originalHeight / 2;
                if (isUpsamplingAllowed) {
                    // Doubles while either half side exceeds the target: 4000x3000 into 500x500
                    // halves to 2000x1500 and stops at 4, where 500 and 375 no longer exceed 500.
                    while (halfWidth / sampleSize > targetWidth || halfHeight / sampleSize > targetHeight) {
                        sampleSize *= 2;
                    }
                } else {
                    // Plain integer ratio, max(8, 6)=8 for the same case; a zero target width or
                    // height throws ArithmeticException here.
                    sampleSize = Math.max(originalWidth / targetWidth, originalHeight / targetHeight);
                }
                break;

            case CROP:
                int halfWidth2 = originalWidth / 2;
                int halfHeight2 = originalHeight / 2;
                if (isUpsamplingAllowed) {
                    // CROP only needs one side to reach the target, so this loop uses && and the
                    // other branch takes the smaller ratio.
                    while (halfWidth2 / sampleSize > targetWidth && halfHeight2 / sampleSize > targetHeight) {
                        sampleSize *= 2;
                    }
                } else {
                    sampleSize = Math.min(originalWidth / targetWidth, originalHeight / targetHeight);
                }
                break;
            default:
                break;
        }

        // Integer division gives 0 when the image is smaller than the target, e.g. 300/500.
        if (sampleSize < 1) {
            sampleSize = 1;
        }

        return adjustSampleSize(originalWidth, originalHeight, sampleSize, isUpsamplingAllowed);
    }

    /**
     * The parameter shadows the static limit, so the caller's size, not the GL limit, replaces any
     * width or height that is 0 or negative.
     */
    public static AdConfig2 defineTargetSize(ImageAware imageAware, AdConfig2 maxImageSize) {
        int width = imageAware.getWidth();
        if (width <= 0) {
            width = maxImageSize.getWidth();
        }

        int height = imageAware.getHeight();
        if (height <= 0) {
            height = maxImageSize.getHeight();
        }

        return new AdConfig2(width, height);
    }

    private static int adjustSampleSize(int originalWidth, int originalHeight, int sampleSize, boolean isUpsamplingAllowed) {
        int desiredWidth = maxImageSize.getWidth();
        int desiredHeight = maxImageSize.getHeight();

        // Ends once both sides divided by the sample fit the limit: a width of 5000 against 2048
        // goes 1, 2, 3 by increments (1666 fits) or 1, 2, 4 by doubling.
        while (true) {
            boolean widthOK = originalWidth / sampleSize <= desiredWidth;
            boolean heightOK = originalHeight / sampleSize <= desiredHeight;
            if (widthOK && heightOK) {
                break;
            }

            if (isUpsamplingAllowed) {
                sampleSize *= 2;

            } else {
                ++sampleSize;
            }
        }

        return sampleSize;
    }
}
