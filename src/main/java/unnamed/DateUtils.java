package unnamed;

import com.syvetor.basis.utils.date.DateStyle;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * 日期格式化与日期差
 */
public final class DateUtils {
    private DateUtils() {
    }

    public static String format(Date date, DateStyle style) {
        return new SimpleDateFormat(style.getValue(), Locale.getDefault()).format(date);
    }

    public static String format(Date date) {
        return format(date, DateStyle.YYYY_MM_DD);
    }

    public static String formatDate(Date date) {
        return format(date);
    }

    /** 两个 yyyy-MM-dd 日期相差的天数（绝对值）；不能解析时为 -1 */
    public static int daysBetween(String first, String second) {
        SimpleDateFormat format = new SimpleDateFormat(DateStyle.YYYY_MM_DD.getValue(), Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            long diff = format.parse(first).getTime() - format.parse(second).getTime();
            return (int) Math.abs(TimeUnit.MILLISECONDS.toDays(diff));
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }
}
