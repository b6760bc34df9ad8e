/*
 * Flattens a sequence of longs: each value from the source iterator is mapped to a LongStream, and
 * that stream's values are yielded in turn. hasNext does all the advancing and closes each used-up
 * stream before mapping the next, so callers must call hasNext before nextLong, which only reads
 * the current inner iterator.
 */
package unnamed;

import java.util.NoSuchElementException;

public class NestedLongIterator extends Iterators.LongIterator {
    private final Iterators.LongIterator sourceIterator;
    private final LongObjMapper<? extends LongStream> mapper;
    /**
     * Stream being drained, held so it can be closed when the next source value is mapped or when
     * the source runs out.
     */
    private LongStream currentItem;
    private Iterators.LongIterator currentIterator;

    public NestedLongIterator(Iterators.LongIterator sourceIterator, LongObjMapper<? extends LongStream> mapper) {
        this.sourceIterator = sourceIterator;
        this.mapper = mapper;
    }

    @Override
    public long nextLong() {
        // Stays null until hasNext first finds a non-empty mapped stream.
        if (this.currentIterator == null) {
            throw new NoSuchElementException();
        } else {
            return this.currentIterator.nextLong();
        }
    }

    @Override
    public boolean hasNext() {
        if (this.currentIterator == null || !this.currentIterator.hasNext()) {
            // Advance through the source until a mapped item has values, closing the previous item
            while (this.sourceIterator.hasNext()) {
                if (this.currentItem != null) {
                    this.currentItem.close();
                    this.currentItem = null;
                }

                long obj = this.sourceIterator.nextLong();
                LongStream reader = this.mapper.map(obj);
                // A null mapping skips that source value; an empty stream is still stored, so the
                // next loop pass or the final cleanup closes it.
                if (reader != null) {
                    this.currentItem = reader;
                    if (reader.iterator().hasNext()) {
                        this.currentIterator = reader.iterator();
                        return true;
                    }
                }
            }

            if (this.currentItem != null) {
                this.currentItem.close();
                this.currentItem = null;
            }

            return false;
        } else {
            return true;
        }
    }
}
