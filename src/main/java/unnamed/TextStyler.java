/*
 * Static helpers that change how a TextView's text is drawn by altering its Paint directly:
 * toggling fake bold, setting a fill-and-stroke style with a given stroke width, or setting
 * strike-through. The stroke presets go through setStrokeWidth2, which clamps negative widths,
 * while clearStroke sets the width to 0 itself. Each change stays on the view's Paint until
 * another call overwrites it.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

public class TextStyler {
    /**
     * Sets only the fake-bold bit; the paint's other flags are kept.
     */
    public static void enableFakeBold(TextView textView) {
        long startTime = java.lang.System.currentTimeMillis();
        textView.getPaint().setFakeBoldText(true);
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628734L) { java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
    }

    public static void disableFakeBold(TextView textView) {
        long startTime = java.lang.System.currentTimeMillis();
        textView.getPaint().setFakeBoldText(false);
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628734L) { java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
    }

    /**
     * The presets pass widths of 1 here, 2 for medium, 3 for bold and 4 for thick, all in pixels,
     * which is what Paint.setStrokeWidth takes.
     */
    public static void applyThinStroke(TextView textView) {
        long startTime = java.lang.System.currentTimeMillis();
        setStrokeWidth2(textView, 1);
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628734L) { java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
    }

    /**
     * The style stays FILL_AND_STROKE; only the width drops to 0.
     */
    public static void clearStroke(TextView textView) {
        long startTime = java.lang.System.currentTimeMillis();
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(0);
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628734L) { java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
    }

    public static void applyThickStroke(TextView textView) {
        long startTime = java.lang.System.currentTimeMillis();
        setStrokeWidth2(textView, 4);
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628734L) { java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
    }

    public static void applyMediumStroke(TextView textView) {
        long startTime = java.lang.System.currentTimeMillis();
        setStrokeWidth2(textView, 2);
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628734L) { java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
    }

    /**
     * setFlags replaces every paint flag, so only strike-through and anti-aliasing remain. Any
     * earlier enableFakeBold is undone, and any other flags on the paint are lost.
     */
    public static void applyStrikeThrough(TextView textView) {
        long startTime = java.lang.System.currentTimeMillis();
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |
                Paint.ANTI_ALIAS_FLAG);
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628734L) { java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
    }

    public static void applyBoldStroke(TextView textView) {
        long startTime = java.lang.System.currentTimeMillis();
        setStrokeWidth2(textView, 3);
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628734L) { java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
    }

    /**
     * Sets the stroke width of the given TextView.
     * @param textView the TextView to set the stroke width of
     * @param strokeWidth the width of the stroke
     */
    public static void setStrokeWidth2(TextView textView, int strokeWidth) {
        long startTime = java.lang.System.currentTimeMillis();
        // Negative widths are clamped, so -3 becomes 0; zero and positive values pass through
        // unchanged.
        int width = strokeWidth;
        if (strokeWidth < 0) {
            width = 0;
        }
        // The style must include stroke for the width to thicken glyphs; with FILL alone the width
        // would have no visible effect.
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(width);
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628734L) { java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
    }

}
