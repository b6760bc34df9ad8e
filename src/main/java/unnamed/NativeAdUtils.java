/*
 * Static helpers for native ads: a check on a NativeResponse's action type and app disclosure
 * fields, a formatter that turns a parsed timestamp into an elapsed-time label, and a formatter
 * that writes counts in units of ten thousand.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.NativeResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NativeAdUtils {

    private static final long SECONDS_PER_MINUTE = 60;

    private static final long SECONDS_PER_HOUR = 60 * 60;

    private static final long SECONDS_PER_DAY = 60 * 60 * 24;

    /**
     * A month counts as 30 days and a year as 365, so month and year labels are approximate.
     */
    private static final long SECONDS_PER_MONTH = 60 * 60 * 24 * 30;

    private static final long SECONDS_PER_YEAR = 60 * 60 * 24 * 365;

    public static boolean isAppAd(NativeResponse response) {
        // True only when the action type equals 2 and version, publisher, permission link and
        // privacy link are all non-empty; TextUtils.isEmpty treats null as empty.
        return response.getAdActionType() == 2 && !TextUtils.isEmpty(response.getAppVersion())
                && !TextUtils.isEmpty(response.getPublisher())
                && !TextUtils.isEmpty(response.getAppPermissionLink())
                && !TextUtils.isEmpty(response.getAppPrivacyLink());
    }

    /**
     * Returns input unchanged when parsing yields null, when the date lies in the future, or on
     * any Throwable, including a parse failure.
     */
    public static String formatRelativeTime(String input) {
        String result = input;
        try {
            Date date = new SimpleDateFormat(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.US
            ).parse(input);
            if (null== date) {
                return input;
            }
            long timeMillis = date.getTime();
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis < timeMillis) {
                return input;
            }
            long intervalSeconds = (currentTimeMillis - timeMillis) / 1000;
            // Picks the largest unit the interval reaches: 7,200 seconds is under a day, so it
            // gives 7200 / 3600 = 2 with that branch's suffix. Under 60 seconds, a fixed string
            // with no number is returned.
            if(intervalSeconds < SECONDS_PER_MINUTE) {
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            } else if(intervalSeconds < SECONDS_PER_HOUR) {
                return (int) (intervalSeconds / SECONDS_PER_MINUTE) + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            } else if(intervalSeconds < SECONDS_PER_DAY) {
                return (int) (intervalSeconds / SECONDS_PER_HOUR) + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            } else if(intervalSeconds < SECONDS_PER_MONTH) {
                return (int) (intervalSeconds / SECONDS_PER_DAY) + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            } else if(intervalSeconds < SECONDS_PER_YEAR) {
                return (int) (intervalSeconds / SECONDS_PER_MONTH) + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            } else {
                return (int) (intervalSeconds / SECONDS_PER_YEAR) + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
        } catch (Throwable e) {
        }
        return result;
    }

    /**
     * Negatives print 0, and counts under 10000 print as they are. For 123456 the output is 12,
     * then a separator and 3456 / 1000 = 3, then the suffix. For 120500 the digit is 0, and for
     * 120000 no separator is added.
     */
    public static String formatCount(int count) {
        StringBuilder sb = new StringBuilder(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (count < 0) {
            sb.append(0);
        } else if (count < 10000) {
            sb.append(count);
        } else {
            sb.append(count / 10000);
            final int thousand = count % 10000;
            if (thousand > 0) {
                sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                sb.append(thousand / 1000);
            }
            sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return sb.toString();
    }
}
