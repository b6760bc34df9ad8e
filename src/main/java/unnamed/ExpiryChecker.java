package unnamed;

import java.util.Calendar;

/**
 * Server time and day checks: {@link #recordTimestamp} keeps the offset of the server's clock (the user info's
 * currentTimeStamp), {@link #getValue} answers the current time on the server's clock.
 */
public final class ExpiryChecker {

    private static volatile long serverOffset;

    private ExpiryChecker() {
    }

    public static void recordTimestamp(long serverTime) {
        if (serverTime > 0) {
            serverOffset = serverTime - System.currentTimeMillis();
        }
    }

    public static long getValue() {
        return System.currentTimeMillis() + serverOffset;
    }

    public static boolean isSameDay(long time1, long time2) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(time1);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(time2);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** Whether a value synced at {@code syncTime} still holds at {@code now}: it holds for the day it was synced. */
    public static boolean isExpired(long now, long syncTime) {
        return isSameDay(now, syncTime);
    }
}
