/*
 * Gives the current time as text and counts calendar days between two instants by truncating both
 * to local midnight.
 */
package unnamed;

import com.syvetor.basis.utils.date.DateStyle;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * 当前时间文本与自然日差
 */
public final class DateUtils2 {
    private DateUtils2() {
    }

    public static String formatCurrentDate() {
        return DateUtils.format(new Date(), DateStyle.YYYY_MM_DD_HH_MM_SS);
    }

    /** 两个时刻所在自然日相差的天数 */
    public static long calendarDaysBetween(long start, long end) {
        // Dividing by one day's milliseconds and rounding absorbs daylight-saving days of 23 or 25
        // hours; for example, 23:00 and 01:00 the next day give 1.
        return Math.round((startOfDay(end) - startOfDay(start)) / (double) TimeUnit.DAYS.toMillis(1));
    }

    private static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
