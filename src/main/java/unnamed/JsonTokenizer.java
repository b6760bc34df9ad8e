/*
 * Parses lenient JSON-like text held in one string through a single cursor that every reader
 * advances. nextValue dispatches on the first significant character from nextClean: quotes go to
 * nextString, '[' to readArray, '{' to readObject, anything else to readLiteral, and the array and
 * object readers call nextValue again for nested values. The remaining public methods move the
 * cursor directly for callers that scan by hand, and every failure is a JSONException built by
 * syntaxError.
 */
package unnamed;

import org.json.JSONException;

public class JsonTokenizer {
    /**
     * Index of the next unread character, from 0 to source.length(); equal to the length means the
     * input is exhausted.
     */
    private int position;
    private final String source;

    /**
     * Converts one hex digit in either case to 0–15, e.g. 'b' gives 11; any other character gives
     * -1.
     */
    public static int hexDigitValue(char ch) {
        if (ch >= '0' && ch <= '9') {
            return ch - '0';
        }
        if (ch < 'A' || ch > 'F') {
            if (ch < 'a' || ch > 'f') {
                return -1;
            }
            return (ch - 'a') + 10;
        }
        return (ch - 'A') + 10;
    }

    /**
     * When the text begins with the decrypted prefix exactly one leading character is dropped; a
     * null argument is stored as is, so later reads throw NullPointerException.
     */
    public JsonTokenizer(String str) {
        if (str != null && str.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            str = str.substring(1);
        }
        this.source = str;
    }

    /**
     * Stops before the first CR, LF or delimiter character and leaves the cursor on it: with
     * source "ab,c", position 0 and delimiters "," it returns "ab" with position 2. Without a stop
     * it returns the rest.
     */
    private String readUntil(String str) {
        int i = this.position;
        while (this.position < this.source.length()) {
            char charAt = this.source.charAt(this.position);
            if (charAt == '\r' || charAt == '\n' || str.indexOf(charAt) != -1) {
                return this.source.substring(i, this.position);
            }
            this.position++;
        }
        return this.source.substring(i);
    }

    /**
     * Runs after '[' was consumed. Elements are separated by ',' (44) or ';' (59); a separator
     * with no value before it stores null, and once any separator was seen a ']' reached directly
     * stores one more null. So "[,'a']" gives [null, "a"], "['a',]" gives ["a", null] and "[]"
     * stays empty. Running out of input throws.
     */
    private JsonArray readArray() throws JSONException {
        JsonArray jsonArray = new JsonArray();
        boolean z = false;
        while (true) {
            int nextClean = nextClean();
            if (nextClean == -1) {
                throw syntaxError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            if (nextClean == 44 || nextClean == 59) {
                jsonArray.add((Object) null);
                z = true;
            } else if (nextClean != 93) {
                // Steps back over the character nextClean consumed so nextValue sees the value's
                // first character.
                this.position--;
                jsonArray.add(nextValue());
                int nextClean2 = nextClean();
                if (nextClean2 == 44 || nextClean2 == 59) {
                    z = true;
                } else if (nextClean2 != 93) {
                    throw syntaxError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    return jsonArray;
                }
            } else {
                if (z) {
                    jsonArray.add((Object) null);
                }
                return jsonArray;
            }
        }
    }

    /**
     * Consumes characters through the first CR or LF, inclusive, or to the end of the text.
     */
    private void skipToEndOfLine() {
        while (this.position < this.source.length()) {
            char charAt = this.source.charAt(this.position);
            this.position++;
            if (charAt != '\r' && charAt != '\n') {
            } else {
                return;
            }
        }
    }

    /**
     * Expects position just after a backslash. b, f, n, r and t map to control characters; u reads
     * exactly four hex digits, so "u0041" yields 'A'; any other character stands for itself, which
     * covers quotes and backslash.
     */
    private char readEscapedChar() throws JSONException {
        char charAt = this.source.charAt(this.position);
        this.position++;
        if (charAt == 'b') {
            return '\b';
        }
        if (charAt == 'f') {
            return '\f';
        }
        if (charAt == 'n') {
            return '\n';
        }
        if (charAt == 'r') {
            return '\r';
        }
        if (charAt == 't') {
            return '\t';
        }
        if (charAt == 'u') {
            if (this.position + 4 > this.source.length()) {
                throw syntaxError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            String substring = this.source.substring(this.position, this.position + 4);
            this.position += 4;
            try {
                return (char) Integer.parseInt(substring, 16);
            } catch (NumberFormatException unused) {
                throw syntaxError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + substring);
            }
        }
        return charAt;
    }

    /**
     * Runs after '{' was consumed; an immediate '}' returns an empty object. Each key comes from
     * nextValue and must be a String, followed by ':' or '=' with an optional '>'. Pairs are
     * separated by ',' or ';', and the first other character must be '}'. For {'a'=>'x';'b':'y'}
     * the result maps a to x and b to y.
     */
    private JsonObject readObject() throws JSONException {
        JsonObject jsonObject = new JsonObject();
        int nextClean = nextClean();
        if (nextClean == 125) {
            return jsonObject;
        }
        // At end of input there is nothing to push back; the next nextValue call then throws.
        if (nextClean != -1) {
            this.position--;
        }
        int nextClean3;
        do {
            Object nextValue = nextValue();
            if (!(nextValue instanceof String)) {
                if (nextValue == null) {
                    throw syntaxError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                throw syntaxError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + nextValue + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + nextValue.getClass().getName());
            }
            int nextClean2 = nextClean();
            if (nextClean2 != 58 && nextClean2 != 61) {
                throw syntaxError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + nextValue);
            }
            // Accept "=>" as a key separator as well as ':' and '='
            if (this.position < this.source.length() && this.source.charAt(this.position) == '>') {
                this.position++;
            }
            jsonObject.put((String) nextValue, nextValue());
            nextClean3 = nextClean();
        } while (nextClean3 == 44 || nextClean3 == 59);
        if (nextClean3 != 125) {
            throw syntaxError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    /**
     * Reads an unquoted token up to the decrypted delimiter set; an empty token throws, and three
     * case-insensitive matches against decrypted words give JsonObject.NULL, TRUE or FALSE.
     */
    private Object readLiteral() throws JSONException {
        String readUntil = readUntil(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (readUntil.length() == 0) {
            throw syntaxError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(readUntil)) {
            return JsonObject.NULL;
        } else {
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(readUntil)) {
                return Boolean.TRUE;
            }
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(readUntil)) {
                return Boolean.FALSE;
            }
            int i = 10;
            String str = readUntil;
            // Integer parsing is tried only for tokens without '.' (46): either of two decrypted
            // prefixes drops two characters and selects base 16, a third prefix on a longer token
            // drops one and selects base 8, otherwise base 10. Results within int range become
            // Integer, larger ones such as 3000000000 become Long.
            if (readUntil.indexOf(46) == -1) {
                if (readUntil.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || readUntil.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    str = readUntil.substring(2);
                    i = 16;
                } else if (readUntil.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) && readUntil.length() > 1) {
                    str = readUntil.substring(1);
                    i = 8;
                }
                try {
                    long parseLong = Long.parseLong(str, i);
                    return (parseLong > 2147483647L || parseLong < -2147483648L) ? Long.valueOf(parseLong) : Integer.valueOf((int) parseLong);
                } catch (NumberFormatException unused) {
                }
            }
            // When integer parsing is skipped or fails, the whole original token is tried as a
            // Double, so a token such as 1.5 gives 1.5; failing that, the token is returned as a
            // String.
            try {
                return Double.valueOf(readUntil);
            } catch (NumberFormatException unused2) {
                return new String(readUntil);
            }
        }
    }

    /**
     * Returns the next significant character as an int, or -1 at the end, so the end cannot be
     * mistaken for any char. Tab, LF, CR and space are skipped; '#' and '//' comments run to end
     * of line; '/' followed by '*' jumps two characters past the start of the decrypted
     * terminator, throwing if it is absent; any other '/' is returned.
     */
    private int nextClean() throws JSONException {
        while (this.position < this.source.length()) {
            char charAt = this.source.charAt(this.position);
            this.position++;
            if (charAt != '\t') {
                if (charAt != '\n') {
                    if (charAt != '\r') {
                        if (charAt != ' ') {
                            if (charAt != '#') {
                                if (charAt != '/') {
                                    return charAt;
                                }
                                if (this.position == this.source.length()) {
                                    return charAt;
                                }
                                char charAt2 = this.source.charAt(this.position);
                                if (charAt2 == '*') {
                                    this.position++;
                                    int indexOf = this.source.indexOf(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.position);
                                    if (indexOf != -1) {
                                        this.position = indexOf + 2;
                                    } else {
                                        throw syntaxError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                    }
                                } else if (charAt2 != '/') {
                                    return charAt;
                                } else {
                                    this.position++;
                                    skipToEndOfLine();
                                }
                            } else {
                                skipToEndOfLine();
                            }
                        }
                    }
                }
            }
        }
        return -1;
    }

    public boolean hasMore() {
        return this.position < this.source.length();
    }

    /**
     * 34 and 39 are the double and single quote, 91 is '[' and 123 is '{'; the opening quote is
     * passed on as the string's terminator.
     */
    public Object nextValue() throws JSONException {
        int nextClean = nextClean();
        if (nextClean != -1) {
            if (nextClean != 34 && nextClean != 39) {
                if (nextClean == 91) {
                    return readArray();
                }
                if (nextClean == 123) {
                    return readObject();
                }
                this.position--;
                return readLiteral();
            }
            return nextString((char) nextClean);
        }
        throw syntaxError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * End of input is reported as the NUL character, so a caller cannot tell it from a literal
     * NUL.
     */
    public char nextCleanChar() throws JSONException {
        int nextClean = nextClean();
        return nextClean == -1 ? (char) 0 : (char) nextClean;
    }

    /**
     * Builds but does not throw the exception; the message gets toString appended, which carries
     * the position and full source.
     */
    public JSONException syntaxError(String str) {
        return new JSONException(str + this);
    }

    /**
     * A null delimiter set throws NullPointerException; otherwise the readUntil token is trimmed.
     */
    public String readTrimmedUntil(String str) {
        if (str != null) {
            return readUntil(str).trim();
        }
        throw new NullPointerException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Moves back one character but never below 0.
     */
    public void back() {
        this.position--;
        if (this.position == -1) {
            this.position = 0;
        }
    }

    /**
     * Reads the next raw character without skipping whitespace or comments; at the end next()
     * yields 0, which fails for any expected character other than 0.
     */
    public char expect(char c) throws JSONException {
        char next = next();
        if (next == c) {
            return next;
        }
        throw syntaxError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + c + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + next);
    }

    /**
     * Takes exactly i raw characters; when fewer remain it throws and leaves position unchanged.
     */
    public String nextChars(int i) throws JSONException {
        if (this.position + i <= this.source.length()) {
            String substring = this.source.substring(this.position, this.position + i);
            this.position += i;
            return substring;
        }
        throw syntaxError(i + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Runs after the opening quote c was consumed and reads to the next unescaped c. Text between
     * escapes is copied in runs and the builder is created only at the first backslash; with c
     * '\'' the input it\'s' yields it's. A trailing backslash or missing closing quote throws.
     */
    public String nextString(char c) throws JSONException {
        int i = this.position;
        StringBuilder sb = null;
        while (this.position < this.source.length()) {
            char charAt = this.source.charAt(this.position);
            this.position++;
            if (charAt == c) {
                if (sb == null) {
                    return new String(this.source.substring(i, this.position - 1));
                }
                sb.append(this.source, i, this.position - 1);
                return sb.toString();
            } else if (charAt == '\\') {
                if (this.position != this.source.length()) {
                    if (sb == null) {
                        sb = new StringBuilder();
                    }
                    sb.append(this.source, i, this.position - 1);
                    sb.append(readEscapedChar());
                    i = this.position;
                } else {
                    throw syntaxError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        throw syntaxError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Moves the cursor onto, not past, the next c and returns c; when c is absent it returns 0 and
     * the cursor stays.
     */
    public char skipTo(char c) {
        int indexOf = this.source.indexOf(c, this.position);
        if (indexOf == -1) {
            return (char) 0;
        }
        this.position = indexOf;
        return c;
    }

    /**
     * Places the cursor just after the next occurrence of str, or at the end when there is none.
     */
    public void skipPast(String str) {
        int indexOf = this.source.indexOf(str, this.position);
        this.position = indexOf == -1 ? this.source.length() : indexOf + str.length();
    }

    /**
     * Also stops at CR or LF, since readUntil always does, and trims the result.
     */
    public String nextTo(char c) {
        return readUntil(String.valueOf(c)).trim();
    }

    /**
     * Returns 0 without moving once the text is exhausted.
     */
    public char next() {
        return this.position < this.source.length() ? this.source.charAt(this.position++) : (char) 0;
    }

    /**
     * Used in syntax error messages: decrypted labels around the current position and the whole
     * source.
     */
    @Override
    public String toString() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.position + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.source;
    }
}
