/*
 * Converts loosely typed JSON values to Java wrapper types and builds errors for values of the
 * wrong type. Each to* method returns the value itself when it already has the target type, and
 * converts other Numbers and parseable Strings. For anything else, including null, it returns
 * null, so callers can fall back. The typeMismatch methods and checkDouble throw JSONException
 * instead of returning.
 */
package unnamed;

import org.json.JSONException;

public class JsonConverter {
    public static Double toDouble(Object input) {
        if (input instanceof Double) {
            return (Double) input;
        } else if (input instanceof Number) {
            return ((Number) input).doubleValue();
        } else if (input instanceof String) {
            try {
                return Double.valueOf((String) input);
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    public static Long toLong(Object input) {
        if (input instanceof Long) {
            return (Long) input;
        } else if (input instanceof Number) {
            return ((Number) input).longValue();
        } else if (input instanceof String) {
            try {
                // Parsing as a double first accepts strings like "3.9" and "1e3". The cast
                // truncates toward zero, so "3.9" gives 3 and "-2.5" gives -2, and out-of-range
                // values saturate at Long's limits.
                return (long) Double.parseDouble((String) input);
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    public static String toStringValue(Object input) {
        if (input instanceof String) {
            return (String) input;
        } else if (input != null) {
            return String.valueOf(input);
        } else {
            return null;
        }
    }

    public static Integer toInteger(Object input) {
        if (input instanceof Integer) {
            return (Integer) input;
        } else if (input instanceof Number) {
            // intValue narrows, so a Long above Integer.MAX_VALUE wraps, while the String path
            // below saturates instead; "7.8" yields 7.
            return ((Number) input).intValue();
        } else if (input instanceof String) {
            try {
                double d = Double.parseDouble((String) input);
                int i = (int) d;
                return i;
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    public static Boolean toBoolean(Object input) {
        if (input instanceof Boolean) {
            return (Boolean) input;
        } else if (input instanceof String) {
            String s = (String) input;
            // Matching ignores case and the first constant is checked first. A string matching
            // neither, or any Number, yields null rather than false.
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(s)) return Boolean.TRUE;
            else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(s)) return Boolean.FALSE;
            else return null;
        } else {
            return null;
        }
    }

    /**
     * Never returns normally, because both branches throw. The null case leaves out the class name
     * because getClass would fail on null.
     */
    public static JSONException typeMismatch(Object indexOrName, Object actual, String requiredType) throws JSONException {
        if (actual == null) {
            throw new JSONException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + indexOrName + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            throw new JSONException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + actual + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + indexOrName + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    + actual.getClass().getName()
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + requiredType);
        }
    }

    public static JSONException typeMismatch(Object actual, String requiredType) throws JSONException {
        if (actual == null) {
            throw new JSONException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            throw new JSONException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + actual + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + actual.getClass().getName()
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + requiredType);
        }
    }

    /**
     * Finite values pass through unchanged, so 1.5 returns 1.5, while NaN or either infinity
     * throws with the value appended.
     */
    public static double checkDouble(double d) throws JSONException {
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            throw new JSONException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + d);
        }
        return d;
    }
}
