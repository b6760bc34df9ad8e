/*
 * Inline text span that draws a bitmap scaled to a fixed height, its width following the bitmap's
 * aspect ratio, plus an optional trailing gap. Spans are created only through Builder, whose
 * public constructors set the bitmap and size and whose setters set margin and offset; draw and
 * getSize then read those fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public class BitmapSpan extends ReplacementSpan {

    /**
     * Derived once in the Builder from the bitmap's aspect ratio and the requested height.
     */
    private int width;

    private int height;

    private Bitmap bitmap;

    /**
     * Space after the image; counted in getSize but never drawn on.
     */
    private int margin;

    /**
     * Moves the drawn image down from the line's top.
     */
    private int offset;

    /**
     * Reused by every draw call instead of allocating new rectangles each time.
     */
    private RectF rect = new RectF();
    private Rect srcRect = new Rect();

    /**
     * Private so spans are made only through Builder.
     */
    private BitmapSpan() {

    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Destination box starts at x and the line top plus offset; e.g. top 10, offset 4, height
        // 20 gives a box from 14 to 34.
        rect.set(x, top + offset, x + width, top + offset + height);
        // The whole bitmap is the source and is scaled into the destination box.
        srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        paint.setFilterBitmap(true);
        paint.setDither(true);
        canvas.drawBitmap(bitmap, srcRect, rect, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Reports width plus margin and leaves fm untouched, so line height comes from the text,
        // not the image.
        return width + margin;
    }

    public static class Builder {

        private BitmapSpan span;

        private Builder(BitmapSpan span) {
            this.span = span;
        }

        /**
         * 设置图片后的间距，计入 span 的宽度
         */
        public Builder setMargin(@IntRange(from = 0) int margin) {
            span.margin = margin;
            return this;
        }

        /**
         * 设置图片绘制时的纵向偏移值
         */
        public Builder setOffset(@IntRange(from = 0) int offset) {
            span.offset = offset;
            return this;
        }

        public Builder(Context context, int resId, @IntRange(from = 0) int height) {
            this(new BitmapSpan());
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            span.bitmap = bitmap;
            span.height = height;
            // Integer math, e.g. a 200x100 bitmap at height 30 gives 200*30/100 = 60; resId must
            // decode to a bitmap with nonzero height.
            span.width = bitmap.getWidth() * height / bitmap.getHeight();
        }

        public Builder(Bitmap bitmap, @IntRange(from = 0) int height) {
            this(new BitmapSpan());
            span.bitmap = bitmap;
            span.height = height;
            span.width = bitmap.getWidth() * height / bitmap.getHeight();
        }

        public BitmapSpan build() {
            return span;
        }
    }
}
