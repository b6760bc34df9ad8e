/*
 * Provides null checks and primitive comparisons. requireNonNull is an alias of checkNotNull, and
 * both return the value so a check can sit inside an assignment.
 */
package unnamed;

/** Null checks and comparisons for the stream classes. */
public final class Checks2 {

    private Checks2() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T requireNonNull(T value) {
        return checkNotNull(value);
    }

    public static int compare(int x, int y) {
        return Integer.compare(x, y);
    }

    public static int compare(long x, long y) {
        return Long.compare(x, y);
    }
}
