/*
 * Works out the width and height a video view should take from its Android measure specs. Callers
 * set the video size, rotation and a screenScale mode first; measure then swaps the two specs for
 * 90 or 270 degree rotation, falls back to the spec sizes while either video dimension is 0, and
 * otherwise sizes by mode, returning {width, height}.
 */
package unnamed;

import android.view.View;

public class VideoSizeMeasurer {
    /**
     * All four fields start at 0, so measure before setVideoSize returns the raw spec sizes, and
     * an unset screenScale takes the default branch.
     */
    private int videoWidth;
    private int videoHeight;
    private int screenScale;
    private int videoRotation;

    public void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    public void setVideoRotation(int videoRotation) {
        this.videoRotation = videoRotation;
    }

    public void setScreenScale(int screenScale) {
        this.screenScale = screenScale;
    }

    public int[] measure(int widthMeasureSpec, int heightMeasureSpec) {
        if (videoRotation == 90 || videoRotation == 270) {
            // Swaps without a temporary; if the sum overflows it wraps, and the subtractions still
            // recover both original values.
            widthMeasureSpec += heightMeasureSpec;
            heightMeasureSpec = widthMeasureSpec - heightMeasureSpec;
            widthMeasureSpec -= heightMeasureSpec;
        }

        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);

        // This also keeps the ratio branches below from dividing by a zero video dimension.
        if (videoHeight == 0 || videoWidth == 0) {
            return new int[] {width, height};
        }

        int finalWidth;
        int finalHeight;

        switch (screenScale) {
            case 1: // 16:9
                // Fits 16:9 inside the space: 1080x1920 gives 1080*9/16=607, and 1920>607, so the
                // result is 1080x607.
                int heightFor16_9 = width * 9 / 16;
                if (height > heightFor16_9) {
                    finalWidth = width;
                    finalHeight = heightFor16_9;
                } else {
                    finalHeight = height;
                    finalWidth = height * 16 / 9;
                }
                break;

            case 2: // 4:3
                int heightFor4_3 = width * 3 / 4;
                if (height > heightFor4_3) {
                    finalWidth = width;
                    finalHeight = heightFor4_3;
                } else {
                    finalHeight = height;
                    finalWidth = height * 4 / 3;
                }
                break;

            case 3: // 直接返回测量规格
                // Returns the measure specs themselves, mode bits included, rather than the
                // extracted sizes.
                finalWidth = widthMeasureSpec;
                finalHeight = heightMeasureSpec;
                break;

            case 4: // 视频原始尺寸
                finalWidth = videoWidth;
                finalHeight = videoHeight;
                break;

            case 5: // 按比例铺满并裁剪
                // Covers the space and lets one side overflow: a 1920x1080 video in 1080x1920
                // compares 3686400>1166400, giving width 1920*1920/1080=3413 and height 1920.
                if (videoWidth * height > width * videoHeight) {
                    finalWidth = videoWidth * height / videoHeight;
                    finalHeight = height;
                } else {
                    finalHeight = videoHeight * width / videoWidth;
                    finalWidth = width;
                }
                break;

            case 6:
                int fitWidth = width * videoHeight / videoWidth;
                int fitHeight = width * 16 / 9;

                // Videos taller than 9:16 fit the height. Portrait videos between 3:4 and 9:16,
                // and square ones, keep the height and take width*height/(width*16/9) as the
                // width. Wider ones scale both sides by that 16:9 reference. A zero fitHeight
                // falls back to the available size.
                if (videoHeight * 9 > videoWidth * 16) {
                    finalWidth = videoWidth * height / videoHeight;
                    finalHeight = height;
                } else if ((videoHeight * 3 > videoWidth * 4) && (videoHeight * 9 <= videoWidth * 16) || (videoHeight == videoWidth)) {
                    if (fitHeight != 0) {
                        finalWidth = width * height / fitHeight;
                        finalHeight = height;
                    } else {
                        finalWidth = width;
                        finalHeight = height;
                    }
                } else {
                    if (fitHeight != 0) {
                        finalWidth = width * height / fitHeight;
                        finalHeight = fitWidth * height / fitHeight;
                    } else {
                        finalWidth = width;
                        finalHeight = height;
                    }
                }
                break;

            default:
                // Fits inside while keeping the video ratio: the same 1920x1080 video in 1080x1920
                // gets height 1080*1080/1920=607 and width 1080.
                if (videoWidth * height < width * videoHeight) {
                    finalWidth = videoWidth * height / videoHeight;
                    finalHeight = height;
                } else if (videoWidth * height > width * videoHeight) {
                    finalHeight = videoHeight * width / videoWidth;
                    finalWidth = width;
                } else {
                    finalWidth = width;
                    finalHeight = height;
                }
                break;
        }

        return new int[] {finalWidth, finalHeight};
    }
}
