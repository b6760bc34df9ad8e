/*
 * Yields every skipCount-th value of a source double iterator, starting with the first. hasNext
 * defers to the source.
 */
package unnamed;

public class SkippingDoubleIterator2 extends PrimitiveIterators.PrimitiveDoubleIterator {

    final private PrimitiveIterators.PrimitiveDoubleIterator source;
    final private int skipCount;

    public SkippingDoubleIterator2(
            final PrimitiveIterators.PrimitiveDoubleIterator source,
            final int skipCount
    ) {
        this.source = source;
        this.skipCount = skipCount;
    }

    @Override
    public double nextDouble() {
        final double result = this.source.nextDouble();

        // After taking one value, this loop discards up to skipCount-1 more and stops early when
        // the source ends. For example, skipCount 3 over 1..7 yields 1, 4, 7, and a skipCount of 0
        // or 1 discards nothing.
        for (int i = 1; i < this.skipCount && this.source.hasNext(); i++)
            this.source.nextDouble();

        return result;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

}
