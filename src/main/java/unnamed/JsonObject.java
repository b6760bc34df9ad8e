/*
 * Stores JSON pairs in a LinkedHashMap, so writeTo and toString emit keys in the order they were
 * first put. In put, a null value deletes the key, so the NULL sentinel is what stores a JSON
 * null. wrap turns Java values into storable ones, recursing through collections, arrays and maps
 * into JsonArray and JsonObject.
 */
package unnamed;

import com.syvetor.basis.utils.orderjson.JSONStringer;

import org.json.JSONException;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 保持键的写入顺序的 JSON 对象（与 {@link JsonArray}、{@link JSONStringer} 同用）
 */
public class JsonObject {

    /** JSON 的 null（区别于缺少的键） */
    public static final Object NULL = new Object() {
        @Override
        public boolean equals(Object o) {
            // A Java null also compares equal, and hashCode 0 stays consistent with that.
            return o == this || o == null;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            return "null";
        }
    };

    /**
     * Re-putting an existing key keeps its first position, since LinkedHashMap does not reorder on
     * replacement.
     */
    private final LinkedHashMap<String, Object> nameValuePairs = new LinkedHashMap<>();

    public JsonObject() {
    }

    /** 写入一项；值为 null 时删除该键 */
    public JsonObject put(String name, Object value) throws JSONException {
        if (name == null) {
            throw new JSONException("Names must be non-null");
        }
        if (value == null) {
            nameValuePairs.remove(name);
            return this;
        }
        // NaN or infinite numbers throw here, before the map changes, so a failed put leaves the
        // object as it was.
        if (value instanceof Number) {
            checkDouble(((Number) value).doubleValue());
        }
        nameValuePairs.put(name, value);
        return this;
    }

    public void writeTo(JSONStringer stringer) throws JSONException {
        stringer.object();
        for (Map.Entry<String, Object> entry : nameValuePairs.entrySet()) {
            stringer.key(entry.getKey()).value(entry.getValue());
        }
        stringer.endObject();
    }

    @Override
    public String toString() {
        try {
            JSONStringer stringer = new JSONStringer();
            writeTo(stringer);
            return stringer.toString();
        } catch (JSONException e) {
            // Any JSONException while writing gives null instead of an exception.
            return null;
        }
    }

    static void checkDouble(double d) throws JSONException {
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            throw new JSONException("Forbidden numeric value: " + d);
        }
    }

    /** 整数值的浮点数不带小数部分 */
    public static String numberToString(Number number) throws JSONException {
        if (number == null) {
            throw new JSONException("Number must be non-null");
        }
        double doubleValue = number.doubleValue();
        checkDouble(doubleValue);
        // Only a Double holding -0.0 matches, because Double.equals tells -0.0 from 0.0; a Float
        // -0.0 falls through and prints as 0.
        if (number.equals(-0.0d)) {
            return "-0";
        }
        long longValue = number.longValue();
        // 3.0 gives longValue 3 and 3.0 == 3.0, so "3"; 3.5 gives 3 and 3.5 != 3.0, so
        // number.toString() yields "3.5".
        if (doubleValue == (double) longValue) {
            return Long.toString(longValue);
        }
        return number.toString();
    }

    /** 把 Java 值包成可放进 JSON 的值；无法表示时为 null */
    public static Object wrap(Object o) {
        if (o == null) {
            return NULL;
        }
        if (o instanceof JsonArray || o instanceof JsonObject || o.equals(NULL)) {
            return o;
        }
        try {
            if (o instanceof Collection) {
                JsonArray array = new JsonArray();
                for (Object item : (Collection<?>) o) {
                    array.add(wrap(item));
                }
                return array;
            }
            if (o.getClass().isArray()) {
                JsonArray array = new JsonArray();
                for (int i = 0, n = Array.getLength(o); i < n; i++) {
                    // Array.get boxes primitive elements, so int[] and double[] are wrapped
                    // element by element too.
                    array.add(wrap(Array.get(o, i)));
                }
                return array;
            }
            if (o instanceof Map) {
                JsonObject object = new JsonObject();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
                    // String.valueOf turns a null key into "null", and a null value is wrapped to
                    // NULL, so it is stored rather than removed. A NaN Double value makes put
                    // throw, which the catch turns into a null result for the whole wrap.
                    object.put(String.valueOf(entry.getKey()), wrap(entry.getValue()));
                }
                return object;
            }
            if (o instanceof Boolean || o instanceof Byte || o instanceof Character || o instanceof Double
                    || o instanceof Float || o instanceof Integer || o instanceof Long || o instanceof Short
                    || o instanceof String) {
                return o;
            }
            // Other java.* types, such as BigInteger, are kept as their toString text; anything
            // else ends as null.
            if (o.getClass().getPackage() != null && o.getClass().getPackage().getName().startsWith("java.")) {
                return o.toString();
            }
        } catch (Exception ignored) {
            // not representable
        }
        return null;
    }
}
