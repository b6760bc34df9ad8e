/*
 * Pairs a LongIterator with the CloseActions it may share with other streams; close runs the
 * pending close action at most once.
 */
package unnamed;

import java.io.Closeable;

/** A stream of long values; its iterator and close handler. */
public final class LongStream implements Closeable {

    private final CloseActions closeActions;
    private final Iterators.LongIterator iterator;

    public LongStream(CloseActions closeActions, Iterators.LongIterator iterator) {
        this.closeActions = closeActions;
        this.iterator = iterator;
    }

    public Iterators.LongIterator iterator() {
        return iterator;
    }

    @Override
    public void close() {
        if (closeActions != null && closeActions.action != null) {
            closeActions.action.run();
            // Clearing the action makes a second close, or a close from another stream sharing
            // these actions, do nothing.
            closeActions.action = null;
        }
    }
}
