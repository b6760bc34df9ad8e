/*
 * Joins two actions into one Runnable that runs them in order, and adapts Closeables to this form.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Joins close handlers. */
public final class Runnables {

    private Runnables() {
    }

    /** Runs {@code first}, then {@code second} (also when the first throws). */
    public static Runnable combine(final Runnable first, final Runnable second) {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    first.run();
                } finally {
                    // finally makes the second action run even when the first throws; if both
                    // throw, the second's exception replaces the first.
                    second.run();
                }
            }
        };
    }

    /** Closes {@code first}, then {@code second}. */
    public static Runnable closeAll(final Closeable first, final Closeable second) {
        return combine(closer(first), closer(second));
    }

    private static Runnable closer(final Closeable closeable) {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    closeable.close();
                } catch (IOException e) {
                    // Runnable.run cannot throw a checked exception, so the IOException is
                    // wrapped.
                    throw new RuntimeException(e);
                }
            }
        };
    }
}
