/*
 * Yields every value of the first iterator and then every value of the second. The switch happens
 * inside hasNext, so nextLong reads the second iterator only after hasNext has found the first
 * empty.
 */
package unnamed;

/**
 * 链式迭代器
 * 将两个迭代器连接起来，先遍历第一个迭代器，再遍历第二个
 */
public class ChainedLongIterator extends PrimitiveIterators.LongIterator {
    private final PrimitiveIterators.LongIterator first;
    private final PrimitiveIterators.LongIterator second;
    /**
     * Flips to false once and never flips back.
     */
    private boolean useFirst;

    public ChainedLongIterator(PrimitiveIterators.LongIterator first, PrimitiveIterators.LongIterator second) {
        this.first = first;
        this.second = second;
        this.useFirst = true;
    }

    @Override
    public long nextLong() {
        return useFirst ? first.nextLong() : second.nextLong();
    }

    @Override
    public boolean hasNext() {
        if (useFirst) {
            if (first.hasNext()) {
                return true;
            } else {
                useFirst = false;
            }
        }
        return second.hasNext();
    }
}
