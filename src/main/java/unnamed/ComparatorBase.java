/*
 * Arguments are swapped into Double.compare, so a larger first value returns a negative result and
 * sorts first.
 */
package unnamed;

/**
 * 按价格排序的比较器基类：价格高的排在前面
 */
public abstract class ComparatorBase {

    protected int compareDouble(double first, double second) {
        return Double.compare(second, first);
    }

    protected int compareValues(double first, double second) {
        return compareDouble(first, second);
    }
}
