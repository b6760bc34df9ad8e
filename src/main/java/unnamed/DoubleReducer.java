/*
 * Produces a running fold of a double sequence. The first advance yields the initial value. Each
 * later advance combines the previous result with the next source value through the operator. For
 * example, with initial 0 and an adding operator over 1, 2, 3, the results are 0, 1, 3, 6, after
 * which hasNext turns false.
 */
package unnamed;

/**
 * 双精度归约迭代器
 * 对双精度序列进行累积计算
 */
public class DoubleReducer extends AsyncIterators.BaseIterator {
    /**
     * 源值迭代器
     */
    private final PrimitiveIterators.PrimitiveDoubleIterator values;
    /**
     * 初始累积值
     */
    private final double initial;
    /**
     * 归约运算符
     */
    private final DoubleOperator reducer;

    /**
     * 构造双精度归约迭代器
     * 
     * @param values 源值迭代器
     * @param initial 初始累积值
     * @param reducer 归约运算符
     */
    public DoubleReducer(PrimitiveIterators.PrimitiveDoubleIterator values, double initial, DoubleOperator reducer) {
        this.values = values;
        this.initial = initial;
        this.reducer = reducer;
    }

    @Override
    public void advance() {
        if (!isInit) {
            // 首次调用，返回初始值
            hasNext = true;
            next = initial;
            return;
        }
        // 后续调用，进行累积计算
        if (hasNext = values.hasNext()) {
            double val = values.next();
            // 对当前累积值和新值应用归约运算符
            next = reducer.apply(next, val);
        }
    }
}
