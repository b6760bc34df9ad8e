/*
 * Steps through a long iterator for the AsyncIterators.Advancer base, writing the inherited
 * hasNextValue and nextValue fields. While started is false, it skips every source value the
 * filter accepts and stops at the first one it rejects, or ends when the source runs out. When
 * started is true, each call takes the next source value without applying the filter.
 */
package unnamed;

public class FilteredIterator4 extends AsyncIterators.Advancer {

    private final Iterators.LongIterator source;
    private final ElementPredicate filter;

    public FilteredIterator4(Iterators.LongIterator source, ElementPredicate filter) {
        this.source = source;
        this.filter = filter;
    }

    @Override
    public void advance() {
        if (!started) {
            while ((hasNextValue = source.hasNext())) {
                nextValue = source.next();
                if (!filter.test(nextValue)) {
                    return;
                }
            }
        }
        hasNextValue = hasNextValue && source.hasNext();
        if (!hasNextValue) {
            return;
        }
        nextValue = source.next();
    }
}
