/*
 * Wraps a primitive double iterator and yields its values while each passes the price filter,
 * setting ready and nextItem for the base iterator.
 */
package unnamed;

public class FilteredIterator3 extends StreamIterators.BaseIterator {

    private final Iterators.PrimitiveDoubleIterator source;
    private final PriceFilter filter;

    public FilteredIterator3(Iterators.PrimitiveDoubleIterator source, PriceFilter filter) {
        this.source = source;
        this.filter = filter;
    }

    @Override
    public void computeNext() {
        // Stops at the first element that fails the filter
        this.ready = this.source.hasNext() && this.filter.test(this.nextItem = this.source.next());
    }
}
