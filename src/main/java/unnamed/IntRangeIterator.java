/*
 * Iterates integers from start to end inclusive. When start is greater than end, it reports no
 * elements from the outset.
 */
package unnamed;

/**
 * 整数区间迭代器
 * 从开始位置到结束位置（含）依次返回，每次将{@link #current}自增1
 */
public  class IntRangeIterator extends Iterators.IntIterator {
    private final int end;
    private int current;
    private boolean hasMore;

    public IntRangeIterator(int start, int end) {
        this.end = end;
        this.current = start;
        this.hasMore = start <= end;
    }

    @Override
    public int nextInt() {
        int value = this.current;
        // Reaching end clears hasMore and returns end; start 3, end 4 yields 3, then 4, then
        // stops. Calling nextInt when start is greater than end returns end.
        if (this.current >= this.end) {
            this.hasMore = false;
            return this.end;
        } else {
            ++this.current;
        }

        return value;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }
}
