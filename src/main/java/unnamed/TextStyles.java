package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

/**
 * description:This class defines several utility methods for setting the style of text in a TextView.
 * The setBold() method is used for setting the text to bold, clearBold() is used for clearing the bold style.
 * setStroke1(), setStroke2(), setStroke3(), and setStroke4() are used for setting the text stroke width.
 * setFillAndStroke() is used for setting the fill and stroke style of the text.
 * setStrikeThrough() is used for setting the strikethrough style of the text.
 * applyStrokeWidth() is the core method used to set the stroke width, which can be set by calling this method.
 */

public class TextStyles {
    public static void setBold(TextView view) {view.getPaint().setFakeBoldText(true); }
    public static void clearBold(TextView view) {view.getPaint().setFakeBoldText(false); }
    public static void setStroke1(TextView view) {applyStrokeWidth(view, 1);}
    public static void setFillAndStroke(TextView view){view.getPaint().setStyle(Paint.Style.FILL_AND_STROKE); view.getPaint().setStrokeWidth(0 ); }
    public static void setStroke4(TextView view) { applyStrokeWidth(view,4); }
    public static void setStroke2(TextView view) { applyStrokeWidth(view, 2 ); }
    public static void setStrikeThrough(TextView view) {view.getPaint().setFlags(view.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); }

    /**
     * apply stroke width 3 on a text.
     * @param view the text view to apply the stroke on.
     */
    public static void setStroke3(TextView view) { applyStrokeWidth(view, 3); }

    /**
     * use stroke width for a text.
     *
     * @param view the text view we are working on.
     * @param width the value of the stroke.
     */
    public static void applyStrokeWidth(TextView view, int width) {
        if(width<0){
            width=0;
        }
        view.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        view.getPaint().setStrokeWidth(width);
    }
}
