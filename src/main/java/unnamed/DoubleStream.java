/*
 * A lazy, single-pass stream of primitive doubles built around one PrimitiveDoubleIterator.
 * Factory methods wrap a source in an iterator; each intermediate operation wraps the current
 * iterator in a new one and returns a new DoubleStream that shares the same CloseActions holder,
 * so nothing is read until a terminal operation such as sum, reduce or forEach drains the chain.
 * Because every stream in a chain pulls from the same underlying iterator, a chain can be consumed
 * only once. Close handlers registered anywhere in a chain run together, at most once, when close
 * is called.
 */
package unnamed;

import java.io.Closeable;
import java.util.Comparator;
import java.util.NoSuchElementException;

import unnamed.PrimitiveIterators.PrimitiveDoubleIterator;

public final class DoubleStream implements Closeable {

    /**
     * Shared empty stream: hasNext is always false, so it yields nothing, and its null
     * closeActions make close a no-op. onClose on it builds a new holder, so EMPTY itself is never
     * changed.
     */
    private static final DoubleStream EMPTY = new DoubleStream(new PrimitiveDoubleIterator() {

        @Override
        public double nextDouble() {
            return 0;
        }

        @Override
        public boolean hasNext() {
            return false;
        }

    });

    /**
     * Mutable holder shared by every stream derived from this one; null until onClose is first
     * called.
     */
    private final CloseActions closeActions;
    private final PrimitiveDoubleIterator iterator;

    private DoubleStream(PrimitiveDoubleIterator iterator) {
        this(null, iterator);
    }

    public DoubleStream(CloseActions closeActions, PrimitiveDoubleIterator iterator) {
        this.closeActions = closeActions;
        this.iterator = iterator;
    }

    public static DoubleStream empty() {
        return EMPTY;
    }

    public static DoubleStream iterate(double seed, DoubleUnaryOp f) {
        Checks2.checkNotNull(f);
        return new DoubleStream(new IterateDoubleIterator(seed, f));
    }

    public static DoubleStream generate(DoubleSource source) {
        Checks2.checkNotNull(source);
        return new DoubleStream(new DoubleSourceIterator(source));
    }

    /**
     * A zero-length array returns the shared EMPTY instance instead of a new stream over the
     * array.
     */
    public static DoubleStream of(double... values) {
        Checks2.checkNotNull(values);
        if (values.length == 0) {
            return empty();
        }
        return new DoubleStream(new DoubleArrayIterator(values));
    }

    public static DoubleStream wrap(PrimitiveDoubleIterator iterator) {
        Checks2.checkNotNull(iterator);
        return new DoubleStream(iterator);
    }

    /**
     * The merged stream reads first to its end and then second; closing it closes both inputs
     * through Runnables.closeAll.
     */
    public static DoubleStream concat(DoubleStream first, DoubleStream second) {
        Checks2.checkNotNull(first);
        Checks2.checkNotNull(second);
        PrimitiveDoubleIterator mergedIterator = new DoubleConcatIterator(first.iterator, second.iterator);
        return new DoubleStream(mergedIterator)
                .onClose(Runnables.closeAll(first, second));
    }

    public static DoubleStream iterateWhile(double seed, PriceFilter predicate, DoubleUnaryOp f) {
        Checks2.checkNotNull(predicate);
        return DoubleStream.iterate(seed, f)
                .skipWhile(predicate);
    }

    public static DoubleStream singleton(double value) {
        return new DoubleStream(new DoubleArrayIterator(new double[] { value }));
    }

    public double[] toArray() {
        return ValueLoader.load(iterator);
    }

    /**
     * Indexes start at 0 and grow by 1 per element.
     */
    public DoubleStream mapIndexed(DoubleMapper3 mapper) {
        return mapIndexedStep(0, 1, mapper);
    }

    public DoubleStream mapWith(final DoubleOperator other) {
        Checks2.checkNotNull(other);
        final PrimitiveDoubleIterator iterator = this.iterator;
        return new DoubleStream(closeActions, new ReduceDoubleIterator(iterator, other));
    }

    public DoubleStream filter(PriceFilter test) {
        final PrimitiveDoubleIterator iterator = this.iterator;
        return new DoubleStream(closeActions, new DoubleFilterIterator(iterator, test));
    }

    public DoubleStream takeWhile(PriceFilter test) {
        PrimitiveDoubleIterator iterator = this.iterator;
        return new DoubleStream(closeActions, new FilteredIterator3(iterator, test));
    }

    public <R> ObjectStream<R> mapToObj(DoubleMapper2<? extends R> mapper) {
        final PrimitiveDoubleIterator iterator = this.iterator;
        return new ObjectStream<R>(closeActions, new MappedIterator<>(iterator, mapper));
    }

    /**
     * The first element seeds the result, so op runs once fewer than the element count. Example
     * with max over [3, 1, 2]: result starts at 3, then max(3, 1) = 3, then max(3, 2) = 3. An
     * empty stream gives an empty OptionalDouble.
     */
    public OptionalDouble reduce(DoubleOperator op) {
        double result = 0;
        boolean found = false;
        final PrimitiveDoubleIterator iterator = this.iterator;

        while (iterator.hasNext()) {
            final double value = iterator.nextDouble();
            if (!found) {
                found = true;
                result = value;
            } else {
                result = op.apply(result, value);
            }
        }

        return found ? OptionalDouble.of(result) : OptionalDouble.empty();
    }

    /**
     * Stops at the first element that fails the test; an empty stream returns true.
     */
    public boolean allMatch(PriceFilter test) {
        final PrimitiveDoubleIterator iterator = this.iterator;

        while (iterator.hasNext()) {
            if (!test.test(iterator.nextDouble())) {
                return false;
            }
        }
        return true;
    }

    /**
     * A limit of 0 returns the shared EMPTY stream at once without reading this stream's iterator.
     */
    public DoubleStream limit(long maxSize) {
        if (maxSize < 0) {
            throw new IllegalArgumentException("maxSize cannot be negative");
        }
        if (maxSize == 0) {
            return empty();
        }

        final PrimitiveDoubleIterator iterator = this.iterator;
        return new DoubleStream(closeActions, new LimitedDoubleIterator(iterator, maxSize));
    }

    public DoubleStream scan(double identity, DoubleOperator accumulator) {
        Checks2.checkNotNull(accumulator);
        final PrimitiveDoubleIterator iterator = this.iterator;
        return new DoubleStream(closeActions, new DoubleReducer(iterator, identity, accumulator));
    }

    /**
     * Reads at most two elements: none gives an empty result, one gives that value, and a second
     * element throws IllegalStateException.
     */
    public OptionalDouble findSingle() {
        final PrimitiveDoubleIterator iterator = this.iterator;
        if (!iterator.hasNext()) {
            return OptionalDouble.empty();
        }
        double value = iterator.nextDouble();
        if (iterator.hasNext()) {
            throw new IllegalStateException("DoubleStream contains more than one element");
        }
        return OptionalDouble.of(value);
    }

    public void forEachIndexed(IndexedDoubleConsumer action) {
        forEachIndexedStep(0, 1, action);
    }

    public PrimitiveDoubleIterator getIterator() {
        return iterator;
    }

    /**
     * Same checks as findSingle, but an empty stream throws NoSuchElementException rather than
     * returning an empty result.
     */
    public double getSingle() {
        final PrimitiveDoubleIterator iterator = this.iterator;
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("DoubleStream contains no element");
        }
        double value = iterator.nextDouble();
        if (iterator.hasNext()) {
            throw new IllegalStateException("DoubleStream contains more than one element");
        }
        return value;
    }

    public DoubleStream mapIndexedBy(int index, int step, DoubleIndexPredicate test) {
        final PrimitiveIteratorHelper.ObjectIteratorBase iterator = new PrimitiveIteratorHelper.ObjectIteratorBase(index, step, this.iterator);
        final FilteredDoubleIterator indexedIterator = new FilteredDoubleIterator(iterator, test);
        return new DoubleStream(closeActions, indexedIterator);
    }

    /**
     * supplier runs once; accumulator mutates that one container for each element, and the same
     * container is returned.
     */
    public <R> R collect(ValueProvider<R> supplier, DoubleAccumulator accumulator) {
        final R result = supplier.get();
        final PrimitiveDoubleIterator iterator = this.iterator;

        while (iterator.hasNext()) {
            accumulator.accept(result, iterator.nextDouble());
        }

        return result;
    }

    public DoubleStream flatMap(final DoubleMapper2<? extends DoubleStream> mapper) {
        final PrimitiveDoubleIterator iterator = this.iterator;
        return new DoubleStream(closeActions, new DoubleFlatMapIterator(iterator, mapper));
    }

    /**
     * The combined action runs once and is then cleared, so closing again, or closing another
     * stream that shares the holder, does nothing.
     */
    @Override
    public void close() {
        if (closeActions != null && closeActions.action != null) {
            closeActions.action.run();
            closeActions.action = null;
        }
    }

    /**
     * When a holder already exists it is changed in place, so the new handler also runs when the
     * original stream or any other stream sharing the holder is closed. Existing handlers are
     * combined first, then the new one.
     */
    public DoubleStream onClose(Runnable closeHandler) {
        Checks2.checkNotNull(closeHandler);

        CloseActions newHandlers;
        if (closeActions == null) {
            newHandlers = new CloseActions();
            newHandlers.action = closeHandler;
        } else {
            newHandlers = closeActions;
            newHandlers.action = Runnables.combine(newHandlers.action, closeHandler);
        }

        return new DoubleStream(newHandlers, iterator);
    }

    /**
     * Boxes each element, drops duplicates through ObjectStream.distinct, then unboxes.
     */
    public DoubleStream boxedRoundTrip() {
        return boxed().distinct() // Map to Stream<Double>
                .mapToDouble(UNBOXER); // Map to DoubleStream
    }

    /**
     * Relies on auto-unboxing, so a null Double here would throw NullPointerException.
     */
    private static final DoubleKeyExtractor<Double> UNBOXER = new DoubleKeyExtractor<Double>() {

        @Override
        public double extract(Double value) {
            return value;
        }

    };

    /**
     * Index sequence starts at index and adds step each element; for example index 10 and step 5
     * give 10, 15, 20.
     */
    public DoubleStream mapIndexedStep(int index, int step, DoubleMapper3 mapper) {
        final PrimitiveIteratorHelper.ObjectIteratorBase iterator = new PrimitiveIteratorHelper.ObjectIteratorBase(index, step, this.iterator);
        final MappingDoubleIterator indexedIterator = new MappingDoubleIterator(iterator, mapper);
        return new DoubleStream(closeActions, indexedIterator);
    }

    public IterableSource mapToInt(DoubleToIntMapper mapper) {
        final PrimitiveDoubleIterator iterator = this.iterator;
        return new IterableSource(closeActions, new MappedIntIterator(iterator, mapper));
    }

    /**
     * An empty stream sums to 0.
     */
    public double sum() {
        double result = 0;
        final PrimitiveDoubleIterator iterator = this.iterator;

        while (iterator.hasNext()) {
            result += iterator.nextDouble();
        }

        return result;
    }

    /**
     * Skipping 0 returns this same stream object, not a wrapper.
     */
    public DoubleStream skip(long n) {
        if (n < 0) {
            throw new IllegalArgumentException("n cannot be negative");
        }
        if (n == 0) {
            return this;
        }

        final PrimitiveDoubleIterator iterator = this.iterator;
        return new DoubleStream(closeActions, new SkippingDoubleIterator(iterator, n));
    }

    /**
     * A step of 1 returns this same stream unchanged.
     */
    public DoubleStream everyNth(int stepWidth) {
        if (stepWidth <= 0) {
            throw new IllegalArgumentException("stepWidth cannot be zero or negative");
        }
        if (stepWidth == 1) {
            return this;
        }

        final PrimitiveDoubleIterator iterator2 = iterator;
        final PrimitiveDoubleIterator iterator = new SkippingDoubleIterator2(iterator2, stepWidth);
        return new DoubleStream(closeActions, iterator);
    }

    /**
     * Keeps a running sum and a long count, then divides once. Example: [1, 2, 6] gives 9 / 3 = 3.
     * An empty stream gives an empty result, so there is no division by zero.
     */
    public OptionalDouble average() {
        double sum = 0;
        long count = 0;
        final PrimitiveDoubleIterator iterator = this.iterator;

        while (iterator.hasNext()) {
            sum += iterator.nextDouble();
            count = count + 1L;
        }

        return count == 0 ?
                OptionalDouble.empty() :
                OptionalDouble.of(sum / count);
    }

    public ObjectStream<Double> boxed() {
        return new ObjectStream<Double>(closeActions, this.iterator);
    }

    public void forEach(DoubleSink sink) {
        final PrimitiveDoubleIterator iterator = this.iterator;

        while (iterator.hasNext()) {
            sink.accept(iterator.nextDouble());
        }
    }

    /**
     * Drains every element only to count them; the values are discarded.
     */
    public long count() {
        long count = 0;
        final PrimitiveDoubleIterator iterator = this.iterator;

        while (iterator.hasNext()) {
            iterator.nextDouble();
            count = count + 1L;
        }

        return count;
    }

    public DoubleStream peek(DoubleSink action) {
        final PrimitiveDoubleIterator iterator = this.iterator;
        return new DoubleStream(closeActions, new PeekingDoubleIterator(iterator, action));
    }

    public DoubleStream dropWhile(final PriceFilter predicate) {
        return new DoubleStream(closeActions, new FilteredPriceIterator(iterator, predicate));
    }

    /**
     * i goes up by stepWidth after each element and wraps around on int overflow.
     */
    public void forEachIndexedStep(int i, int stepWidth, IndexedDoubleConsumer consumer) {
        final PrimitiveDoubleIterator iterator = this.iterator;

        while (iterator.hasNext()) {
            consumer.accept(i, iterator.nextDouble());
            i = i + stepWidth;
        }
    }

    public DoubleStream mapIndexedFrom(DoubleIndexPredicate test) {
        return mapIndexedBy(0, 1, test);
    }

    public DoubleStream copy() {
        final PrimitiveDoubleIterator iterator = this.iterator;
        return new DoubleStream(closeActions, new DoubleArrayIterator2(iterator));
    }

    public LongStream mapToObjStream(LongMapper2 mapper) {
        final PrimitiveDoubleIterator iterator = this.iterator;
        return new LongStream(closeActions, new MappedLongIterator(iterator, mapper));
    }

    /**
     * Reduces with an operator that always keeps the right-hand value, so the result is the final
     * element.
     */
    public OptionalDouble last() {
        return reduce(new DoubleOperator() {

            @Override
            public double apply(double left, double right) {
                return right;
            }

        });
    }

    /**
     * Uses Math.max, so any NaN makes the result NaN and 0.0 beats -0.0.
     */
    public OptionalDouble max() {
        return reduce(new DoubleOperator() {

            @Override
            public double apply(double left, double right) {
                return Math.max(left, right);
            }

        });
    }

    public DoubleStream rangeMap(final DoubleUnaryOp mapper) {
        final PrimitiveDoubleIterator iterator = this.iterator;
        return new DoubleStream(closeActions, new RangeMapDoubleIterator(iterator, mapper));
    }

    /**
     * Stops at the first match; an empty stream returns true.
     */
    public boolean noneMatch(PriceFilter test) {
        final PrimitiveDoubleIterator iterator = this.iterator;
        while (iterator.hasNext()) {
            if (test.test(iterator.nextDouble())) {
                return false;
            }
        }
        return true;
    }

    public DoubleStream skipWhile(final PriceFilter test) {
        final PrimitiveDoubleIterator iterator = this.iterator;
        return new DoubleStream(closeActions, new FilteredIterator3(iterator, test));
    }

    /**
     * Uses Math.min, so any NaN makes the result NaN and -0.0 beats 0.0.
     */
    public OptionalDouble min() {
        return reduce(new DoubleOperator() {

            @Override
            public double apply(double left, double right) {
                return Math.min(left, right);
            }

        });
    }

    /**
     * Returns initialValue unchanged for an empty stream. Example: fold(10, addition) over [1, 2]
     * gives (10 + 1) + 2 = 13.
     */
    public double fold(double initialValue, DoubleOperator op) {
        final PrimitiveDoubleIterator iterator = this.iterator;

        while (iterator.hasNext()) {
            final double element = iterator.nextDouble();
            initialValue = op.apply(initialValue, element);
        }

        return initialValue;
    }

    /**
     * Reads only one element, leaving the rest of the iterator unread.
     */
    public OptionalDouble first() {
        final PrimitiveDoubleIterator iterator = this.iterator;
        if (iterator.hasNext()) {
            return OptionalDouble.of(iterator.nextDouble());
        }
        return OptionalDouble.empty();
    }

    public <R> R transform(MapFunction<DoubleStream, R> converter) {
        Checks2.checkNotNull(converter);
        return converter.apply(this);
    }

    /**
     * Stops at the first match; an empty stream returns false.
     */
    public boolean anyMatch(final PriceFilter test) {
        final PrimitiveDoubleIterator iterator = this.iterator;
        while (iterator.hasNext()) {
            if (test.test(iterator.nextDouble())) {
                return true;
            }
        }
        return false;
    }

    public DoubleStream filterNot(final PriceFilter test) {
        final PrimitiveDoubleIterator iterator = this.iterator;
        return new DoubleStream(closeActions, new FilterNotDoubleIterator(iterator, test));
    }

    /**
     * Sorting goes through boxed values in ObjectStream, then unboxes back to doubles.
     */
    public DoubleStream sorted(Comparator<Double> comparator) {
        return boxed().sorted(comparator) // Map to Stream<Double>
                .mapToDouble(UNBOXER); // Map to DoubleStream
    }

}
