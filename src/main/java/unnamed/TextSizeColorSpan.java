/*
 * Replaces a run of text with the same characters drawn in the span's own color and size,
 * vertically centered in the line. getSize and draw both get their paint from createPaint, so the
 * measured width matches what is drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TextSizeColorSpan extends ReplacementSpan {

    private int color;

    private float textSize;

    public TextSizeColorSpan(int color, float textSize) {
        this.color = color;
        this.textSize = textSize;
    }

    /**
     * Works on a copy of the incoming paint, so the span's size and color stay off the paint used
     * for other text.
     */
    private TextPaint createPaint(Paint paint) {
        TextPaint textPaint = new TextPaint(paint);
        textPaint.setTextSize(textSize);
        textPaint.setColor(color);
        return textPaint;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        CharSequence charSequence = text.subSequence(start, end);
        TextPaint textPaint = createPaint(paint);
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        // Moves the baseline so the glyphs' middle meets the line's middle. For top 0, bottom 40,
        // y 30, ascent -20 and descent 5, this gives 30 - 45/2 + 20 = 28 with integer division.
        int transY = y - (y + fm.descent + y + fm.ascent) / 2 + (bottom + top) / 2;
        canvas.drawText(charSequence.toString(), x, transY, textPaint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        CharSequence charSequence = text.subSequence(start, end);
        // The width is truncated to int, and fm is left untouched, so the span leaves the line
        // height as it is.
        return (int) createPaint(paint).measureText(charSequence.toString());
    }
}
