/*
 * Formats and parses dates through cached SimpleDateFormat instances. The cache holds one
 * ThreadLocal per pattern, so each thread gets its own formatter. A null or empty pattern falls
 * back to defaultPattern. Formatting failures return "". isExpired and isAfterFixedDate compare
 * against a fixed date string parsed with defaultPattern and return false when parsing fails.
 */
package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateFormatter {
    public static final String alternatePattern;
    public static final String defaultPattern;
    /**
     * The key is the pattern alone, so the locale captured by the first call for a pattern is the
     * one later calls with that pattern get, whatever locale they pass.
     */
    private static Map<String, ThreadLocal<SimpleDateFormat>> formatCache;

    static {
        alternatePattern = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        defaultPattern = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        formatCache = new HashMap<>();
    }

    public static String formatWithLocale(Date date, String pattern, Locale locale) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(pattern)) {
            pattern = defaultPattern;
        }
        String formater = "";
        SimpleDateFormat formatInstance = getFormat(pattern, locale);
        // Null when SimpleDateFormat could not be built, for example from an invalid pattern.
        if (formatInstance == null) {
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1702285628410L) {
                System.out.println(totalTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        try {
            // An IllegalArgumentException leaves the result as "".
            formater = formatInstance.format(date);
        } catch (IllegalArgumentException e) {
        }
        long totalTime2 = System.currentTimeMillis() - startTime;
        if (totalTime2 > 1702285628410L) {
            System.out.println(totalTime2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return formater;
    }

    public static String formatDate(Date date, String pattern) {
        long startTime = System.currentTimeMillis();
        String str = formatWithLocale(date, pattern, Locale.getDefault());
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1702285628410L) {
            System.out.println(totalTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Takes `today` as epoch milliseconds and is true only when the parsed fixed date falls
     * strictly before it; equal times give false.
     */
    public static boolean isExpired(long today) {
        long startTime = System.currentTimeMillis();
        boolean expired = false;
        try {
            SimpleDateFormat format = getFormat(defaultPattern, Locale.getDefault());
            Date fixedDate = format.parse(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (fixedDate != null && fixedDate.getTime() < today) {
                expired = true;
            }
        } catch (ParseException e) {
            long now2 = System.currentTimeMillis();
            long totalTime2 = now2 - startTime;
            if (totalTime2 > 1702285628410L) {
                System.out.println(totalTime2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long now = System.currentTimeMillis();
        long totalTime = now - startTime;
        if (totalTime > 1702285628410L) {
            System.out.println(totalTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return expired;
    }

    public static String formatDefault(Date date) {
        long startTime = System.currentTimeMillis();
        String str = formatDate(date, defaultPattern);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1702285628410L) {
            System.out.println(totalTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String formatMillis(long millis, String pattern) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(pattern)) {
            pattern = defaultPattern;
        }
        SimpleDateFormat formatInstance = getFormat(pattern, Locale.getDefault());
        String formater = "";
        if (formatInstance == null) {
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1702285628410L) {
                System.out.println(totalTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        try {
            // DateFormat.format accepts a Number as epoch milliseconds, so 0 formats the epoch
            // instant in the default time zone.
            formater = formatInstance.format(Long.valueOf(millis));
        } catch (IllegalArgumentException e) {
        }
        long totalTime2 = System.currentTimeMillis() - startTime;
        if (totalTime2 > 1702285628410L) {
            System.out.println(totalTime2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return formater;
    }

    /**
     * Synchronized because formatCache is a plain HashMap; the formatter returned is still owned
     * by the calling thread.
     */
    private static synchronized SimpleDateFormat getFormat(final String pattern, final Locale locale) {
        long startTime = System.currentTimeMillis();
        ThreadLocal<SimpleDateFormat> threadLocal = formatCache.get(pattern);
        if (threadLocal == null) {
            // initialValue builds the formatter lazily, once for each thread that calls get.
            ThreadLocal<SimpleDateFormat> threadLocal2 = new ThreadLocal<SimpleDateFormat>() {
                public SimpleDateFormat createFormat() {
                    long startTime3 = System.currentTimeMillis();
                    SimpleDateFormat created = null;
                    try {
                        // A null locale falls back to the default; a constructor exception is
                        // swallowed and yields null.
                        created = locale == null ? new SimpleDateFormat(pattern, Locale.getDefault())
                                : new SimpleDateFormat(pattern, locale);
                    } catch (Exception e) {
                    }
                    long totalTime = System.currentTimeMillis() - startTime3;
                    if (totalTime > 1702285628410L) {
                        System.out.println(totalTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return created;
                }

                @Override // java.lang.ThreadLocal
                public SimpleDateFormat initialValue() {
                    long startTime2 = System.currentTimeMillis();
                    SimpleDateFormat simpleDateFormatCreateFormat = createFormat();
                    long totalTime = System.currentTimeMillis() - startTime2;
                    if (totalTime > 1702285628410L) {
                        System.out.println(totalTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return simpleDateFormatCreateFormat;
                }
            };
            // This get builds the current thread's instance, and the entry is cached only when
            // that succeeds, so an invalid pattern is tried again on every call and keeps
            // returning null.
            if (threadLocal2.get() != null) {
                formatCache.put(pattern, threadLocal2);
            }
            threadLocal = threadLocal2;
        }
        // On a cache hit, a thread that has not used this pattern yet gets a new formatter here
        // through initialValue.
        SimpleDateFormat simpleDateFormat = threadLocal.get();
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1702285628410L) {
            System.out.println(totalTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return simpleDateFormat;
    }

    public static boolean isAfterFixedDate(Date formatDate) {
        long startTime = System.currentTimeMillis();
        boolean isAfter;
        try {
            SimpleDateFormat format = getFormat(defaultPattern, Locale.getDefault());
            Date fixedDate = format.parse(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Strictly after: a date equal to the fixed date gives false.
            isAfter = formatDate.after(fixedDate);
        } catch (ParseException e) {
            long now2 = System.currentTimeMillis();
            long totalTime2 = now2 - startTime;
            if (totalTime2 > 1702285628410L) {
                System.out.println(totalTime2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long now = System.currentTimeMillis();
        long totalTime = now - startTime;
        if (totalTime > 1702285628410L) {
            System.out.println(totalTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return isAfter;
    }

    public static String formatDefaultWithLocale(Date date, Locale locale) {
        long startTime = System.currentTimeMillis();
        String str = formatWithLocale(date, defaultPattern, locale);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1702285628410L) {
            System.out.println(totalTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }
}
