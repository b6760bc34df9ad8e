/*
 * Pairs an int iterator with a close-action holder. close runs the stored action at most once.
 */
package unnamed;

import java.io.Closeable;

/** A stream of int values; its iterator and close handler. */
public final class IterableSource implements Closeable {

    private final CloseActions closeActions;
    private final Iterators.IntIterator iterator;

    public IterableSource(CloseActions closeActions, Iterators.IntIterator iterator) {
        this.closeActions = closeActions;
        this.iterator = iterator;
    }

    public Iterators.IntIterator iterator() {
        return iterator;
    }

    @Override
    public void close() {
        if (closeActions != null && closeActions.action != null) {
            closeActions.action.run();
            // Clearing the action makes repeated close calls do nothing. A null holder or action
            // is also a no-op.
            closeActions.action = null;
        }
    }
}
