/*
 * Advances a long iterator one step for the inherited fields: the predicate runs only if a value
 * exists, and a rejected value is still stored in nextValue but reported as absent.
 */
package unnamed;

public class FilterStep extends AsyncIterators.Advancer {

    private final Iterators.LongIterator iterator;
    private final ElementPredicate predicate;

    public FilterStep(Iterators.LongIterator iterator, ElementPredicate predicate) {
        this.iterator = iterator;
        this.predicate = predicate;
    }

    @Override
    public void advance() {
        hasNextValue = iterator.hasNext() && predicate.test(nextValue = iterator.next());
    }

}
