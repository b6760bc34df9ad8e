/*
 * Walks a CharSequence one Unicode code point at a time as primitive ints, joining a high
 * surrogate with the low surrogate after it into one value. A surrogate that is not part of such a
 * pair is returned as its own code unit.
 */
package unnamed;

import java.util.NoSuchElementException;

import unnamed.PrimitiveIterators.IntIterator;

public class CodePointIterator extends IntIterator {
    private final CharSequence text;
    private final boolean isString;
    private int index;
    private int cachedLength; // used only when isString is true

    public CodePointIterator(CharSequence charSequence) {
        this.text = charSequence;
        this.isString = charSequence instanceof String;
        this.index = 0;
        this.cachedLength = -1; // -1 means not cached
    }

    private int getLength() {
        if (isString) {
            // A String cannot change, so its length is read once and cached. Other sequences are
            // measured again on each call, so a change in length between calls is seen.
            return cachedLength == -1 ? (cachedLength = text.length()) : cachedLength;
        } else {
            return text.length();
        }
    }

    @Override
    public int nextInt() {
        int len = this.getLength();
        if (index >= len) {
            throw new NoSuchElementException();
        } else {
            char codeUnit = text.charAt(index++);
            if (Character.isHighSurrogate(codeUnit) && index < len) {
                char nextCodeUnit = text.charAt(index);
                if (Character.isLowSurrogate(nextCodeUnit)) {
                    ++index;
                    return Character.toCodePoint(codeUnit, nextCodeUnit);
                }
            }
            return codeUnit;
        }
    }

    @Override
    public boolean hasNext() {
        return index < this.getLength();
    }
}
