/*
 * Adapts an indexed object iterator into a double iterator. Each step reads the source's next
 * index, then its next element, and passes both to the mapping function. hasNext defers to the
 * source.
 */
package unnamed;

public class MappingDoubleIterator extends PrimitiveIterators.PrimitiveDoubleIterator {

    final private PrimitiveIteratorHelper.ObjectIteratorBase source;
    final private DoubleMapper3 function;

    public MappingDoubleIterator(
            final PrimitiveIteratorHelper.ObjectIteratorBase source,
            final DoubleMapper3 function
    ) {
        this.source = source;
        this.function = function;
    }

    @Override
    public double nextDouble() {
        // The index is read before next() advances the source, so the function receives the index
        // as it stood for this element.
        final int nextIndex = this.source.nextIndex();

        final Object nextValue = source.next();
        return this.function.apply(nextIndex, nextValue);
    }

    @Override
    public boolean hasNext() {
        return this.source.hasNext();
    }
}
