package unnamed;

/** The values the filter rejects. */
public class FilterNotDoubleIterator extends AsyncIterators.BaseIterator {
    private final Iterators.PrimitiveDoubleIterator source;
    private final PriceFilter filter;

    public FilterNotDoubleIterator(Iterators.PrimitiveDoubleIterator source, PriceFilter filter) {
        this.source = source;
        this.filter = filter;
    }

    @Override
    public void advance() {
        while (hasNext = source.hasNext()) {
            next = source.nextDouble();
            if (!filter.test(next)) {
                return;
            }
        }
    }
}
