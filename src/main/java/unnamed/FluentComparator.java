/*
 * Chainable Comparator wrapper: each instance passes compare on to one wrapped comparator. Static
 * factories build these wrappers from int, long, double, Comparable or mapped keys, or from rules
 * for null handling. Chaining methods such as thenComparing and reversed leave the receiver
 * unchanged and return a new wrapper. In that wrapper the old comparator is asked first, and the
 * next key is tried only on a tie. Natural and reverse orders are cached as shared static
 * instances and cast to the caller's type without a check.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;

public final class FluentComparator<T> implements Comparator<T>
{
    /**
     * The delegate for every comparison. It is final, so an instance never changes after it is
     * built.
     */
    private final Comparator<? super T> comparator;

    /**
     * Cached natural order. getNaturalOrder casts it without a check, so it only suits elements
     * that can be compared with each other, and a null first argument throws in compareTo.
     */
    private static final FluentComparator<Comparable<Object>> naturalOrder = new FluentComparator<>(new Comparator<Comparable<Object>>() {
        @Override
        public int compare(Comparable<Object> o1, Comparable<Object> o2) {
            return o1.compareTo(o2);
        }
    });
    /**
     * Shared reverse natural order, handed out by getReverseOrder with the same unchecked cast.
     */
    private static final FluentComparator<Comparable<Object>> reverseOrder = new FluentComparator<>(Collections.<Comparable<Object>>reverseOrder());

    /**
     * There is no null check here, unlike the key-based factories; a null comparator only fails
     * when compare is first called.
     */
    public FluentComparator(final Comparator<? super T> comparator)
    {
        this.comparator = comparator;
    }

    public static <T> FluentComparator<T> nullsFirst(Comparator<? super T> comparator)
    {
        return FluentComparator.nullsOrder(true, comparator);
    }

    public static <T> FluentComparator<T> nullsLast(Comparator<? super T> comparator)
    {
        return FluentComparator.nullsOrder(false, comparator);
    }

    /**
     * Nulls sort last and all non-null values count as equal, so a stable sort keeps the order
     * they already had.
     */
    public static <T> FluentComparator<T> nullsLastUnordered()
    {
        return FluentComparator.nullsOrder(false, null);
    }

    public static <T> FluentComparator<T> of(final Comparator<T> comparator)
    {
        return new FluentComparator<>(comparator);
    }

    public static <T extends Comparable<? super T>> FluentComparator<T> getReverseOrder()
    {
        return (FluentComparator<T>)reverseOrder;
    }

    /**
     * Keys are pulled out on every comparison and never cached, so the extractor runs about twice
     * per comparison during a sort.
     */
    public static <T> FluentComparator<T> comparingInt(final IntKeyExtractor<? super T> keyExtractor)
    {
        Checks2.requireNonNull(keyExtractor);
        return new FluentComparator<>(new Comparator<T>() {
            @Override
            public int compare(T o1, T o2) {
                return Checks2.compare(keyExtractor.extract(o1),keyExtractor.extract(o2));
            }
        });
    }

    /**
     * Returns a plain Comparator rather than a FluentComparator, so the chaining methods cannot be
     * used on the result; b is asked only when a reports a tie.
     */
    public static <T> Comparator<T> combine(final Comparator<? super T> a, final Comparator<? super T> b)
    {
        Checks2.requireNonNull(a);
        Checks2.requireNonNull(b);

        return new Comparator<T>()
        {
            @Override
            public int compare(T o1, T o2)
            {
                int c = a.compare(o1, o2);
                return (c != 0) ? c : b.compare(o1, o2);
            }
        };
    }

    public static <T> FluentComparator<T> nullsFirstUnordered()
    {
        return FluentComparator.nullsOrder(true, null);
    }

    /**
     * Raw-typed access to the wrapped comparator, the same delegate that toComparator returns.
     */
    public static Comparator getComparator(FluentComparator fluentComparator){
        return fluentComparator.comparator;
    }

    /**
     * The key function runs on both arguments on every comparison. Null keys go straight to
     * modKeyComparator, which must accept them; wrap it with nullsFirst or nullsLast if keys can
     * be null.
     */
    public static <T, U> FluentComparator<T> comparing(final MapFunction<? super T, ? extends U> keyFunction, final Comparator<? super U> modKeyComparator)
    {
        Checks2.requireNonNull(keyFunction);
        Checks2.requireNonNull(modKeyComparator);

        return new FluentComparator<>(new Comparator<T>()
        {
            @Override
            public int compare(T o1, T o2)
            {
                U u1 = keyFunction.apply(o1);
                U u2 = keyFunction.apply(o2);

                return modKeyComparator.compare(u1, u2);
            }
        });
    }

    public static <T> FluentComparator<T> comparingDouble(final DoubleKeyExtractor<? super T> keyExtractor)
    {
        Checks2.requireNonNull(keyExtractor);

        return new FluentComparator<>(new Comparator<T>()
        {
            @Override
            public int compare(T o1, T o2)
            {
                // Double.compare puts -0.0 before 0.0 and NaN after every other value, including
                // positive infinity, and treats NaN as equal to itself.
                return Double.compare(keyExtractor.extract(o1), keyExtractor.extract(o2));
            }
        });
    }

    public static <T extends Comparable<? super T>> FluentComparator<T> getNaturalOrder()
    {
        return (FluentComparator<T>)naturalOrder;

    }

    public static <T> Comparator<T> reverseOf(final Comparator<T> comparator)
    {
        // When comparator is null, Collections.reverseOrder gives the reverse of natural order.
        return Collections.reverseOrder(comparator);
    }

    public static <T> FluentComparator<T> comparingLong(final LongMapper<? super T> keyExtractor)
    {
        Checks2.requireNonNull(keyExtractor);
        return new FluentComparator<>(new Comparator<T>() {
            @Override
            public int compare(T o1, T o2) {
                return Checks2.compare(keyExtractor.extract(o1),keyExtractor.extract(o2));
            }
        });
    }

    // Orders nulls before or after non-null values; non-null values use the given comparator, or count as equal without one
    private static <T> FluentComparator<T> nullsOrder(final boolean nullsFirst, final Comparator<? super T> comparator)
    {
        return new FluentComparator<T>(new Comparator<T>()
        {
            @Override
            public int compare(T o1, T o2)
            {
                // Example with nullsFirst true: (null, x) gives -1, (x, null) gives 1 and (null,
                // null) gives 0; with false the two signs swap.
                if (o1 == null)
                {
                    return (o2 == null) ? 0
                                        : (nullsFirst ? -1 : 1);
                }
                if (o2 == null)
                {
                    return nullsFirst ? 1 : -1;
                }
                return (comparator == null) ? 0
                                            : comparator.compare(o1, o2);
            }
        });
    }

    public static <T,U extends Comparable<? super U>> FluentComparator<T> comparingComparable(final MapFunction<? super T,? extends U> keyExtractor)
    {
        Checks2.requireNonNull(keyExtractor);
        return new FluentComparator<>(new Comparator<T>() {
            @Override
            public int compare(T o1, T o2) {
                // A null key from the first argument throws NullPointerException, since compareTo
                // is called on it directly with no null handling.
                return keyExtractor.apply(o1).compareTo(keyExtractor.apply(o2));
            }
        });
    }

    /**
     * The cast only narrows the type callers see: a Comparator<? super T> can already compare T
     * values.
     */
    public Comparator<T> toComparator()
    {
        return (Comparator<T>)this.comparator;
    }

    @Override
    public FluentComparator<T> thenComparing(Comparator<? super T> comparator1)
    {
        Checks2.requireNonNull(comparator1);
        return new FluentComparator<>(new Comparator<T>()
        {
            @Override
            public int compare(T a, T b)
            {
                int comparatorResult = comparator.compare(a, b);

                if (comparatorResult == 0)
                {
                    return comparator1.compare(a, b);
                }
                return comparatorResult;
            }
        });
    }

    public FluentComparator<T> thenComparingLong(LongMapper<? super T> keyExtractor)
    {
        // Same as thenComparing with a long-key comparator; the int, double, comparable and
        // mapped-key variants below follow the same pattern.
        return this.thenComparing(FluentComparator.comparingLong(keyExtractor));
    }

    @Override
    public int compare(T o1, T o2)
    {
        return comparator.compare(o1, o2);
    }

    public FluentComparator<T> thenComparingDouble(DoubleKeyExtractor<? super T> keyExtractor)
    {
        return this.thenComparing(FluentComparator.comparingDouble(keyExtractor));
    }

    public FluentComparator<T> thenComparingInt(IntKeyExtractor<? super T> keyExtractor)
    {
        return this.thenComparing(FluentComparator.comparingInt(keyExtractor));
    }

    @Override
    public FluentComparator<T> reversed()
    {
        // Reverses the whole chain, tie-breakers already added included; keys added later with
        // thenComparing keep their normal direction.
        return new FluentComparator<>(Collections.reverseOrder(comparator));
    }

    public <U> FluentComparator<T> thenComparingWith(MapFunction<? super T,? extends U> keyFunction, Comparator<? super U> keyComparator)
    {
        return this.thenComparing(FluentComparator.comparing(keyFunction, keyComparator));
    }

    public <U extends Comparable<? super U>> FluentComparator<T> thenComparingComparable(MapFunction<? super T,? extends U> keyExtractor)
    {
        return this.thenComparing(FluentComparator.comparingComparable(keyExtractor));
    }

}
