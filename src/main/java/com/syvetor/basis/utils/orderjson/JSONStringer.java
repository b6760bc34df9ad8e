/*
 * Writes JSON into out as calls arrive, with a stack holding one Scope per open bracket. key and
 * beforeValue use the top of the stack to place commas and colons, newline indents by its depth,
 * and calls in the wrong order throw JSONException rather than write bad text.
 */
package com.syvetor.basis.utils.orderjson;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonArray;
import unnamed.JsonObject;

/**
 * 按写入顺序输出 JSON 文本（可缩进）；嵌套的 {@link JsonArray}/{@link JsonObject} 由它们自己写出
 */
public class JSONStringer {

    /** 当前所在的结构 */
    public enum Scope {
        EMPTY_ARRAY,
        NONEMPTY_ARRAY,
        EMPTY_OBJECT,
        DANGLING_KEY,
        NONEMPTY_OBJECT,
        NULL
    }

    public final StringBuilder out = new StringBuilder();

    /**
     * The top entry moves through states as writing goes on, e.g. EMPTY_OBJECT, then DANGLING_KEY
     * after a key, then NONEMPTY_OBJECT after its value.
     */
    private final List<Scope> stack = new ArrayList<>();

    /**
     * Null means compact output; otherwise one copy follows each newline for every open level.
     */
    private final String indent;

    public JSONStringer() {
        indent = null;
    }

    public JSONStringer(int indentSpaces) {
        // A count of 0 still gives newlines and the ': ' separator, only without spaces.
        char[] spaces = new char[indentSpaces];
        java.util.Arrays.fill(spaces, ' ');
        indent = new String(spaces);
    }

    public JSONStringer array() throws JSONException {
        return open(Scope.EMPTY_ARRAY, "[");
    }

    public JSONStringer endArray() throws JSONException {
        return close(Scope.EMPTY_ARRAY, Scope.NONEMPTY_ARRAY, "]");
    }

    public JSONStringer object() throws JSONException {
        return open(Scope.EMPTY_OBJECT, "{");
    }

    public JSONStringer endObject() throws JSONException {
        return close(Scope.EMPTY_OBJECT, Scope.NONEMPTY_OBJECT, "}");
    }

    /** 进入一个新结构：先处理前面的分隔，再写出开头 */
    public JSONStringer open(Scope empty, String openBracket) throws JSONException {
        // Once the root has closed, opening another structure throws, so only one root is ever
        // written.
        if (stack.isEmpty() && out.length() > 0) {
            throw new JSONException("Nesting problem: multiple top-level roots");
        }
        beforeValue();
        stack.add(empty);
        out.append(openBracket);
        return this;
    }

    /** 离开当前结构：它必须是 empty 或 nonempty 状态 */
    public JSONStringer close(Scope empty, Scope nonempty, String closeBracket) throws JSONException {
        Scope context = peek();
        if (context != nonempty && context != empty) {
            throw new JSONException("Nesting problem");
        }
        // Popping before newline puts the closing bracket at the outer depth: with indent 2,
        // object, key a, value b, endObject gives {, a line of two spaces and "a": "b", then } on
        // its own line. An empty structure gets no newline and stays {}.
        stack.remove(stack.size() - 1);
        if (context == nonempty) {
            newline();
        }
        out.append(closeBracket);
        return this;
    }

    public JSONStringer key(String name) throws JSONException {
        if (name == null) {
            throw new JSONException("Names must be non-null");
        }
        Scope context = peek();
        // A second member gets a comma first; a key right after another key, or inside an array,
        // throws.
        if (context == Scope.NONEMPTY_OBJECT) {
            out.append(',');
        } else if (context != Scope.EMPTY_OBJECT) {
            throw new JSONException("Nesting problem");
        }
        newline();
        replaceTop(Scope.DANGLING_KEY);
        string(name);
        return this;
    }

    public JSONStringer value(Object value) throws JSONException {
        // A value with no open structure throws, so the root must be an array or an object.
        if (stack.isEmpty()) {
            throw new JSONException("Nesting problem");
        }
        if (value instanceof JsonArray) {
            ((JsonArray) value).writeTo(this);
            return this;
        }
        if (value instanceof JsonObject) {
            ((JsonObject) value).writeTo(this);
            return this;
        }
        beforeValue();
        // append(Object) writes Java null as the text null, so Java null and JsonObject.NULL both
        // give the literal, booleans give true or false, and any other non-number is quoted from
        // its toString.
        if (value == null || value == JsonObject.NULL || value instanceof Boolean) {
            out.append(value == JsonObject.NULL ? "null" : value);
        } else if (value instanceof Number) {
            out.append(JsonObject.numberToString((Number) value));
        } else {
            string(value.toString());
        }
        return this;
    }

    private Scope peek() throws JSONException {
        if (stack.isEmpty()) {
            throw new JSONException("Nesting problem");
        }
        return stack.get(stack.size() - 1);
    }

    private void replaceTop(Scope topOfStack) {
        stack.set(stack.size() - 1, topOfStack);
    }

    private void beforeValue() throws JSONException {
        if (stack.isEmpty()) {
            return;
        }
        Scope context = peek();
        // The first array element gets only a newline and later ones a comma before it, e.g.
        // ["a","b"] in compact mode.
        if (context == Scope.EMPTY_ARRAY) {
            replaceTop(Scope.NONEMPTY_ARRAY);
            newline();
        } else if (context == Scope.NONEMPTY_ARRAY) {
            out.append(',');
            newline();
        } else if (context == Scope.DANGLING_KEY) {
            out.append(indent == null ? ":" : ": ");
            replaceTop(Scope.NONEMPTY_OBJECT);
        } else if (context != Scope.NULL) {
            throw new JSONException("Nesting problem");
        }
    }

    private void newline() {
        if (indent == null) {
            return;
        }
        out.append('\n');
        for (int i = 0; i < stack.size(); i++) {
            out.append(indent);
        }
    }

    private void string(String value) {
        out.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"':
                case '\\':
                case '/':
                    out.append('\\').append(c);
                    break;
                case '\t':
                    out.append("\\t");
                    break;
                case '\b':
                    out.append("\\b");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                case '\f':
                    out.append("\\f");
                    break;
                default:
                    if (c <= 0x1F) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
                    break;
            }
        }
        out.append('"');
    }

    @Override
    public String toString() {
        // Null when nothing was written; otherwise the text as it stands, even with structures
        // still open.
        return out.length() == 0 ? null : out.toString();
    }
}
