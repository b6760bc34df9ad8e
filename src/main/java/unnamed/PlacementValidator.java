/*
 * Derives small integer codes from hex-like strings and from the device identifier, and joins them
 * into placement strings. Characters are read by a lowercase-hex rule. mod8Value maps a character
 * to 1..8, and tailCode groups a three-digit hex value into blocks of 41. resolveKey goes the
 * other way: given a code and a block number, it searches that block for a value whose last hex
 * digit yields the code.
 */
package unnamed;

import android.text.TextUtils;

public class PlacementValidator {
    public static final int NO_VALUE = -1;

    /**
     * Joins lastDigitCode, a separator and tailCode; a key ending in 0ff gives 8, the separator,
     * then 7.
     */
    public static String buildPlacement(String key) {
        return lastDigitCode(key) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + tailCode(key);
    }

    /**
     * The last three characters are read as hex digits: a tail of 0ff gives (0*256 + 15*16 +
     * 15)/41 + 1 = 255/41 + 1 = 7, so hex tails map to 1..100; null or shorter input gives 1.
     */
    public static int tailCode(String str) {
        try {
            if (!TextUtils.isEmpty(str) && str.length() >= 3) {
                char lastChar2 = str.charAt(str.length() - 3);
                char lastChar3 = str.charAt(str.length() - 2);
                char lastChar4 = str.charAt(str.length() - 1);
                int i2 = hexDigitValue(lastChar2);
                int i3 = hexDigitValue(lastChar3);
                int i4 = hexDigitValue(lastChar4);
                return (i2 * 16 * 16 + i3 * 16 + i4) / 41 + 1;
            }
            return 1;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * '0'..'7' give 1..8 by char code and 'a'..'f' give 3..8, e.g. 'f' is 15 % 8 + 1 = 8.
     */
    public static int mod8Value(char c) {
        int i = 1;
        try {
            return ((c >= 'a' ? c - 87 : c) % 8) + 1;
        } catch (Exception e) {
            return i;
        }
    }

    /**
     * Expects a target code and a 1-based block number; block n spans 41(n-1)..41(n-1)+40, the
     * values tailCode maps to n. Code 1 in block 1 matches value 0 at once, giving the current
     * millis followed by "0"; no match, a missing part or a parse error gives "".
     */
    public static String resolveKey(String str) {
        int temp;
        int z;
        String s = "";
        try {
            String[] arr = str.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int arg = Integer.parseInt(arr[0]);
            int firstNum = Integer.parseInt(arr[1]);
            int startPos = 41 * (firstNum - 1);
            int loopCount = 41;
            temp = startPos;
            z = loopCount + startPos - 1;
            // Scan the 41 values of the block for one whose last hex digit matches arg
            while (true) {
                if (temp > z) {
                    return s;
                }
                String hexString = Integer.toHexString(temp);
                char lastChar = hexString.charAt(hexString.length() - 1);
                if (mod8Value(lastChar) == arg) {
                    return System.currentTimeMillis() + hexString;
                }
                temp++;
            }
        } catch (Exception e) {
            return s;
        }
    }

    /**
     * -1 when no device identifier is available, else mod8Value of its last character.
     */
    public static int deviceCode() {
        int timeMS = NO_VALUE;
        String deviceId = DeviceInfo3.getDeviceIdentifier(CommonUtils2.getApplication());
        if (TextUtils.isEmpty(deviceId)) {
            return timeMS;
        }
        if (deviceId.length() < 1) {
            return timeMS;
        }
        return mod8Value(deviceId.charAt(deviceId.length() - 1));
    }

    public static int lastDigitCode(String s) {
        if (TextUtils.isEmpty(s) || s.length() < 1) {
            // 777 marks a missing key and lies outside the 1..8 range of real codes.
            return 777;
        }
        return mod8Value(s.charAt(s.length() - 1));
    }

    /**
     * True when any separator-delimited piece equals the device code as text, which is "-1" when
     * there is no identifier.
     */
    public static boolean containsDeviceCode(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        String imei = String.valueOf(deviceCode());
        try {
            String[] strArray = s.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int i = 0;
            while (i < strArray.length) {
                String imeiTem = strArray[i];
                if (imei.equals(imeiTem)) {
                    return true;
                }
                i++;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Digits and lowercase a-f give their hex value; any other character gives its char code
     * modulo 16.
     */
    public static int hexDigitValue(char c) {
        int i = 1;
        try {
            return (c >= 'a' ? c - 87 : c) % 16;
        } catch (Exception e) {
            return i;
        }
    }
}
