/*
 * Decides whether this device qualifies today under a per-device rule kept in temporary
 * preferences. checkIn reads a saved day number, a per-day counter, a reference date and a JSON
 * list of DayRecord rules. It picks the rule matching the device identifier's final character,
 * optionally advances the counters against today's date, then hands rule and counters to
 * isAllowed. Any missing value, unmatched rule, date failure or exception yields false.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class StreakChecker
{
    public static final String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Returns true only when all stored values exist, a rule matches this device and isAllowed
     * accepts the counters. With update true the recomputed day and counter are persisted first,
     * so each such call counts as one more occurrence on the current day.
     */
    public static boolean checkIn(boolean update) {
        final PrefsHelper tempPrefs = PrefsHelper.getTempPrefs(CommonUtils2.getApplication());
        int int1 = tempPrefs.getInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -1);
        int int2 = tempPrefs.getInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -1);
        final String string = tempPrefs.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
        String string2 = tempPrefs.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        final String s = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + int1 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + int2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + string;
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        final String s2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + string2;
        // A -1 counter or an empty date or rule list means the state was never written, so the
        // device is rejected before any parsing.
        if (TextUtils.isEmpty(string) || int1 == -1 || int2 == -1 || TextUtils.isEmpty(string2)) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return false;
        }
        try {
            // fastjson maps each array element onto DayRecord; malformed JSON throws and is caught
            // below, returning false.
            final List parseArray = JSON.parseArray(string2, DayRecord.class);
            if (parseArray == null) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                return false;
            }
            final String deviceIdentifier = DeviceInfo3.getDeviceIdentifier(CommonUtils2.getApplication());
            if (TextUtils.isEmpty(deviceIdentifier)) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                return false;
            }
            // records are keyed by the last character of the device identifier
            final String substring = deviceIdentifier.substring(deviceIdentifier.length() - 1);
            // These stay null unless a rule matches; only the first record whose lastLetter equals
            // the final character is used, and later duplicates are ignored.
            Integer n = null;
            Integer n2 = null;
            final Iterator iterator = parseArray.iterator();
            while (iterator.hasNext()) {
                final DayRecord dayRecord = (DayRecord)iterator.next();
                if (substring.equals(dayRecord.lastLetter)) {
                    n = dayRecord.firstDay;
                    n2 = dayRecord.firstTime;
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    final String s3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + dayRecord.lastLetter + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + n + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + n2;
                    break;
                }
            }
            if (n != null && n2 != null) {
                final String formatDate = DateUtils.formatDate(new Date());
                // Days from the stored reference date to today, both in DateUtils' formatted form;
                // a result of -1 is treated as a failure below.
                final int daysBetween = DateUtils.daysBetween(formatDate, string);
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                final String s4 = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + formatDate + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + string + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + daysBetween;
                if (daysBetween == -1) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    return false;
                }
                if (update) {
                    // The stored day number is one-based: on the reference date daysBetween is 0
                    // and the day is 1. If the stored day still matches today, only the counter
                    // grows, e.g. day 3 with counter 2 becomes counter 3 when daysBetween is 2.
                    if (int1 == daysBetween + 1) {
                        ++int2;
                    }
                    else {
                        // A new day resets the counter to 1 and stores the new day number, e.g.
                        // stored day 1 becomes day 3 with counter 1 when daysBetween is 2.
                        int1 = daysBetween + 1;
                        int2 = 1;
                        tempPrefs.putInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), int1);
                    }
                    // The counter is written in both branches, and commit2 persists it together
                    // with any new day number.
                    tempPrefs.putInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), int2);
                    tempPrefs.commit2();
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    final String s5 = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + int2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + int1;
                }
                // Without update, the stored day and counter are passed unchanged, even if today
                // is past the stored day.
                final boolean allowed = isAllowed(n, n2, int1, int2);
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                final String s6 = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + allowed;
                return allowed;
            }
            // No DayRecord matches this device's last character, so it is not allowed.
            return false;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * n picks a condition on the day n3 and n2 a condition on the counter n4, each coded 0, 1 or
     * 2. A code of 0 requires the value to be above 1, 1 requires exactly 1, and 2 accepts any
     * value. For example (1, 0, 1, 4) is true because day 1 is the first day and counter 4 exceeds
     * 1. Any n or n2 outside 0 to 2 returns false.
     */
    public static boolean isAllowed(final int n, final int n2, final int n3, final int n4) {
        boolean b = false;
        if (n == 0 && n2 == 0) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (n3 > 1 && n4 > 1) {
                b = true;
            }
            return b;
        }
        if (n == 0 && n2 == 1) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (n3 > 1 && n4 == 1) {
                b = true;
            }
            return b;
        }
        if (n == 0 && n2 == 2) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (n3 > 1) {
                b = true;
            }
            return b;
        }
        if (n == 1 && n2 == 0) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (n3 == 1 && n4 > 1) {
                b = true;
            }
            return b;
        }
        if (n == 1 && n2 == 1) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (n3 == 1 && n4 == 1) {
                b = true;
            }
            return b;
        }
        if (n == 1 && n2 == 2) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (n3 == 1) {
                b = true;
            }
            return b;
        }
        if (n == 2 && n2 == 0) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (n4 > 1) {
                b = true;
            }
            return b;
        }
        if (n == 2 && n2 == 1) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (n4 == 1) {
                b = true;
            }
            return b;
        }
        if (n == 2 && n2 == 2) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            b = true;
        }
        return b;
    }
}
