/*
 * Feeds fixed long sequences through FilterStep and three other look-ahead iterators, then drains
 * them into lists. Each class applies its function differently, so a single input shows which
 * values survive.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class FilterStepTest {

    private static List<Long> drain(Iterator<Long> iterator) {
        List<Long> values = new ArrayList<>();
        while (iterator.hasNext()) {
            values.add(iterator.next());
        }
        return values;
    }

    private static Iterators.LongIterator longs(long... values) {
        return new LongArrayIterator(values);
    }

    @Test
    public void filterStepStopsAtTheFirstValueThePredicateRejects() {
        // Stops at 10, the first value the predicate rejects, so the 4 after it never comes out.
        FilterStep step = new FilterStep(longs(1, 2, 3, 10, 4), value -> value < 5);
        assertEquals(List.of(1L, 2L, 3L), drain(step));
        try {
            // Once the iterator is exhausted, nextLong throws NoSuchElementException.
            step.nextLong();
            fail();
        } catch (NoSuchElementException expected) {
        }
        assertFalse(new FilterStep(longs(), value -> true).hasNext());
    }

    @Test
    public void otherLookAheadLongIteratorsKeepTheirOwnRules() {
        // The output is the running sums 1, 1+2 and 1+2+3.
        assertEquals(List.of(1L, 3L, 6L), drain(new AccumulatingLongIterator(longs(1, 2, 3), (a, b) -> a + b)));
        // Values are dropped while they are below 3; from the first 3 on, all values pass,
        // including the later 1.
        assertEquals(List.of(3L, 1L), drain(new FilteredIterator4(longs(1, 2, 3, 1), value -> value < 3)));
        // Values up to and including the first 3 pass, and the 5 after it does not.
        assertEquals(List.of(1L, 3L), drain(new FilterIterator2(longs(1, 3, 5), value -> value == 3)));
    }
}
