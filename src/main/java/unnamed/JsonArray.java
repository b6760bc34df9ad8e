/*
 * A mutable ordered list of JSON values backed by an ArrayList, with typed get, opt, put and add
 * accessors. The get methods throw JSONException for a missing index, a null slot or a value
 * JsonConverter cannot convert, while the opt methods return a fallback instead. Text output goes
 * through JSONStringer in writeTo, toString, toStringIndented and join, and parsing goes through
 * JsonTokenizer. Numbers stored with put, addChecked or addDouble pass through
 * JsonConverter.checkDouble, but add, addInt and addLong store values unchecked.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.syvetor.basis.utils.orderjson.JSONStringer;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONException;

public class JsonArray {

    /**
     * Can hold Java null (from put padding) as well as JsonObject.NULL, and after the tokenizer
     * constructor it is the parsed array's own list rather than a copy.
     */
    private final List<Object> values;

    public JsonArray() {
        values = new ArrayList<Object>();
    }

    /**
     * The typed put methods autobox and delegate to put, so only the numeric ones reach the
     * checkDouble step.
     */
    public JsonArray putBoolean(int index, boolean value) throws JSONException {
        return put(index, value);
    }

    public int length() {
        return values.size();
    }

    public boolean optBoolean(int index) {
        return optBoolean(index, false);
    }

    public JsonArray addBoolean(boolean value) {
        values.add(value);
        return this;
    }

    /**
     * get already rejects null slots; toBoolean then decides whether the value converts, and a
     * null result becomes a type-mismatch exception.
     */
    public boolean getBoolean(int index) throws JSONException {
        Object object = get(index);
        Boolean result = JsonConverter.toBoolean(object);
        if (result == null) {
            throw JsonConverter.typeMismatch(index, object, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Out-of-range indexes, negative ones included, give null here instead of throwing, which is
     * what every opt method builds on.
     */
    public Object opt(int index) {
        return (index < 0 || index >= values.size()) ? null : values.get(index);
    }

    public JsonArray putInt(int index, int value) throws JSONException {
        return put(index, value);
    }

    public JsonArray optJsonArray(int index) {
        Object value = opt(index);
        return value instanceof JsonArray ? (JsonArray) value : null;
    }

    public String optString(int index) {
        return optString(index, "");
    }

    /**
     * A Java null slot, such as padding left by put, is reported as missing, whereas
     * JsonObject.NULL is returned as a value; a negative or too large index is turned into
     * JSONException.
     */
    public Object get(int index) throws JSONException {
        try {
            Object value = values.get(index);
            if (value == null) {
                throw new JSONException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + index +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return value;
        } catch (IndexOutOfBoundsException e) {
            throw new JSONException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + index +
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                    values.size() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public JsonArray putDouble(int index, double value) throws JSONException {
        return put(index, value);
    }

    /**
     * Any value toBoolean cannot convert, including absent ones, yields fallback.
     */
    public boolean optBoolean(int index, boolean fallback) {
        Object object = opt(index);
        Boolean result = JsonConverter.toBoolean(object);
        return result != null ? result : fallback;
    }

    public JsonObject getJsonObject(int index) throws JSONException {
        Object object = get(index);
        if (object instanceof JsonObject) {
            return (JsonObject) object;
        }
        throw JsonConverter.typeMismatch(index, object, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public JsonObject optJsonObject(int index) {
        Object value = opt(index);
        return value instanceof JsonObject ? (JsonObject) value : null;
    }

    /**
     * Equality compares the backing lists element by element, and hashCode uses the same list so
     * the two stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof JsonArray && ((JsonArray) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    /**
     * Opening a NULL scope lets stringer.value write each element without surrounding brackets,
     * and the separator is appended raw between elements, never before the first.
     */
    public String join(String separator) throws JSONException {
        JSONStringer stringer = new JSONStringer();
        stringer.open(JSONStringer.Scope.NULL, "");

        for (int i = 0, size = values.size(); i < size; i++) {
            if (i > 0) {
                stringer.out.append(separator);
            }
            stringer.value(values.get(i));
        }

        stringer.close(JSONStringer.Scope.NULL, JSONStringer.Scope.NULL, "");
        return stringer.out.toString();
    }

    /**
     * Numbers are checked before the list changes, so a rejected value leaves the array untouched.
     * put(3, x) on an empty array adds three null slots and sets index 3, giving length 4. A
     * negative index skips the loop and set throws IndexOutOfBoundsException.
     */
    public JsonArray put(int index, Object value) throws JSONException {
        if (value instanceof Number) {
            JsonConverter.checkDouble(((Number) value).doubleValue());
        }
        // 不足的位置用 null 补齐
        while (this.values.size() <= index) {
            this.values.add(null);
        }
        this.values.set(index, value);
        return this;
    }

    public JsonArray addLong(long value) {
        values.add(value);
        return this;
    }

    public JsonArray addInt(int value) {
        values.add(value);
        return this;
    }

    /**
     * Same validation as put, but appends and returns nothing instead of the array.
     */
    public void addChecked(Object value) throws JSONException {
        if (value instanceof Number) {
            JsonConverter.checkDouble(((Number) value).doubleValue());
        }
        add(value);
    }

    public int getInt(int index) throws JSONException {
        Object object = get(index);
        Integer result = JsonConverter.toInteger(object);
        if (result == null) {
            throw JsonConverter.typeMismatch(index, object, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public JsonArray getJsonArray(int index) throws JSONException {
        Object object = get(index);
        if (object instanceof JsonArray) {
            return (JsonArray) object;
        }
        throw JsonConverter.typeMismatch(index, object, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public long optLong(int index) {
        return optLong(index, 0L);
    }

    public String getString(int index) throws JSONException {
        Object object = get(index);
        String result = JsonConverter.toStringValue(object);
        if (result == null) {
            throw JsonConverter.typeMismatch(index, object, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String optString(int index, String fallback) {
        Object object = opt(index);
        String result = JsonConverter.toStringValue(object);
        return result != null ? result : fallback;
    }

    public double optDouble(int index, double fallback) {
        Object object = opt(index);
        Double result = JsonConverter.toDouble(object);
        return result != null ? result : fallback;
    }

    public long optLong(int index, long fallback) {
        Object object = opt(index);
        Long result = JsonConverter.toLong(object);
        return result != null ? result : fallback;
    }

    /**
     * NaN as the default lets callers tell an absent or unconvertible value from a real number.
     */
    public double optDouble(int index) {
        return optDouble(index, Double.NaN);
    }

    public long getLong(int index) throws JSONException {
        Object object = get(index);
        Long result = JsonConverter.toLong(object);
        if (result == null) {
            throw JsonConverter.typeMismatch(index, object, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * No validation: null, NaN or any object is appended as given.
     */
    public JsonArray add(Object value) {
        values.add(value);
        return this;
    }

    public int optInt(int index, int fallback) {
        Object object = opt(index);
        Integer result = JsonConverter.toInteger(object);
        return result != null ? result : fallback;
    }

    /**
     * Stores the value returned by checkDouble, so whatever it rejects never enters the list.
     */
    public JsonArray addDouble(double value) throws JSONException {
        values.add(JsonConverter.checkDouble(value));
        return this;
    }

    /**
     * Out-of-range indexes give null; otherwise later elements shift down by one.
     */
    public Object remove(int index) {
        return index < 0 || index >= values.size()
                ? null
                : values.remove(index);
    }

    /**
     * Wraps the elements in an array scope of the caller's stringer, so this array can be nested
     * inside other output.
     */
    public void writeTo(JSONStringer stringer) throws JSONException {
        stringer.array();
        for (Object value : values) {
            stringer.value(value);
        }
        stringer.endArray();
    }

    public JsonArray putLong(int index, long value) throws JSONException {
        return put(index, value);
    }

    public String toStringIndented(int indentSpaces) throws JSONException {
        JSONStringer stringer = new JSONStringer(indentSpaces);
        writeTo(stringer);
        return stringer.toString();
    }

    /**
     * Pairs names[i] with values[i] up to the shorter length: names ["a","b","c"] and values [1,2]
     * give {"a":1,"b":2}. When either array is empty the result is null, not an empty object.
     */
    public JsonObject toJsonObject(JsonArray names) throws JSONException {
        JsonObject result = new JsonObject();

        int length = Math.min(names.length(), values.size());
        if (length == 0) {
            return null;
        }
        for (int i = 0; i < length; i++) {
            String name = JsonConverter.toStringValue(names.opt(i));
            result.put(name, opt(i));
        }

        return result;
    }

    public int optInt(int index) {
        return optInt(index, 0);
    }

    /**
     * True for an out-of-range index, a Java null slot or JsonObject.NULL.
     */
    public boolean isNull(int index) {
        Object value = opt(index);
        return value == null || value == JsonObject.NULL;
    }

    public double getDouble(int index) throws JSONException {
        Object object = get(index);
        Double result = JsonConverter.toDouble(object);
        if (result == null) {
            throw JsonConverter.typeMismatch(index, object, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns null instead of throwing when writing fails.
     */
    @Override
    public String toString() {
        try {
            JSONStringer stringer = new JSONStringer();
            writeTo(stringer);
            return stringer.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Each element goes through JsonObject.wrap; a null collection gives an empty array.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public JsonArray(Collection copyFrom) {
        this();
        if (copyFrom != null) {
            for (Object o : copyFrom) {
                add(JsonObject.wrap(o));
            }
        }
    }

    /**
     * The first value read must itself be an array; its list is adopted directly as this array's
     * values.
     */
    public JsonArray(JsonTokenizer readFrom) throws JSONException {
        Object object = readFrom.nextValue();
        if (object instanceof JsonArray) {
            this.values = ((JsonArray) object).values;
        } else {
            throw JsonConverter.typeMismatch(object, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public JsonArray(String json) throws JSONException {
        this(new JsonTokenizer(json));
    }

    /**
     * Uses reflection so primitive arrays such as int[] work too; a non-array throws
     * JSONException, and a null argument throws NullPointerException at getClass.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public JsonArray(Object array) throws JSONException {
        if (!array.getClass().isArray()) {
            throw new JSONException(StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    + array.getClass());
        }

        int length = Array.getLength(array);
        values = new ArrayList<>(length);

        for (int i = 0; i < length; ++i) {
            add(JsonObject.wrap(Array.get(array, i)));
        }
    }
}
