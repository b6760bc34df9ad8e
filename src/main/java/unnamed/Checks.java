package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/** Small checks and factories the collection helpers share. */
public final class Checks {

    /** Largest array size a list can be copied into. */
    private static final long MAX_ARRAY_SIZE = Integer.MAX_VALUE - 8;

    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void checkSize(long size) {
        if (size >= MAX_ARRAY_SIZE) {
            throw new IllegalArgumentException("Stream size exceeds max array size");
        }
    }

    public static <T> Queue<T> newQueue() {
        return new ArrayDeque<T>();
    }
}
