package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class DoubleStreamTest {

    private static final double EPS = 0;

    @Test
    public void iteratedLimitedScannedStreamGivesRunningSums() {
        double[] sums = DoubleStream.iterate(1, x -> x * 2).limit(5).scan(0, (a, b) -> a + b).toArray();
        assertArrayEquals(new double[]{0, 1, 3, 7, 15, 31}, sums, EPS);
    }

    @Test
    public void toArrayKeepsOrderPastTheFirstChunk() {
        double[] values = DoubleStream.iterate(0, x -> x + 1).limit(40).toArray();
        assertEquals(40, values.length);
        for (int i = 0; i < 40; i++) {
            assertEquals(i, values[i], EPS);
        }
    }

    @Test
    public void sortedGoesThroughTheBoxedStream() {
        assertArrayEquals(new double[]{3, 2, 1},
                DoubleStream.of(2, 3, 1).sorted(Collections.reverseOrder()).toArray(), EPS);
    }

    @Test
    public void skipLimitAndEveryNthCountPositions() {
        assertArrayEquals(new double[]{3, 4}, DoubleStream.of(1, 2, 3, 4).skip(2).toArray(), EPS);
        assertArrayEquals(new double[]{1, 3, 5}, DoubleStream.of(1, 2, 3, 4, 5).everyNth(2).toArray(), EPS);
        assertEquals(0, DoubleStream.of(1, 2).limit(0).count());
        for (Runnable bad : new Runnable[]{
                () -> DoubleStream.of(1).limit(-1),
                () -> DoubleStream.of(1).skip(-1),
                () -> DoubleStream.of(1).everyNth(0)}) {
            try {
                bad.run();
                fail();
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void dropWhileDropsOnlyTheLeadingMatches() {
        assertArrayEquals(new double[]{2, 3, 1}, DoubleStream.of(1, 2, 3, 1).dropWhile(x -> x < 2).toArray(), EPS);
    }

    @Test
    public void filterKeepsEveryMatchAndTakeWhileStopsAtTheFirstMiss() {
        assertArrayEquals(new double[]{2, 3}, DoubleStream.of(1, 2, 3, 1).filter(x -> x >= 2).toArray(), EPS);
        assertArrayEquals(new double[]{1}, DoubleStream.of(1, 2, 3, 1).takeWhile(x -> x < 2).toArray(), EPS);
    }

    @Test
    public void getSingleNeedsExactlyOneValue() {
        assertEquals(7, DoubleStream.of(7).getSingle(), EPS);
        try {
            DoubleStream.empty().getSingle();
            fail();
        } catch (NoSuchElementException expected) {
        }
        try {
            DoubleStream.of(1, 2).getSingle();
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void indexedStepsFilterAndMapByPosition() {
        assertArrayEquals(new double[]{10, 30},
                DoubleStream.of(10, 20, 30).mapIndexedFrom((index, value) -> index % 2 == 0).toArray(), EPS);
        assertArrayEquals(new double[]{10, 120},
                DoubleStream.of(10, 20).mapIndexedStep(0, 100, (index, value) -> index + (Double) value).toArray(), EPS);
        assertArrayEquals(new double[]{2, 4},
                DoubleStream.of(1, 2, 3, 4).filterNot(value -> value % 2 == 1).toArray(), EPS);
    }

    @Test
    public void closeRunsEveryHandlerOnceIncludingConcatenatedAndFlatMappedStreams() {
        List<String> closed = new ArrayList<>();
        DoubleStream first = DoubleStream.of(1).onClose(() -> closed.add("first"));
        DoubleStream second = DoubleStream.of(2).onClose(() -> closed.add("second"));
        DoubleStream both = DoubleStream.concat(first, second);
        assertArrayEquals(new double[]{1, 2}, both.toArray(), EPS);
        both.close();
        both.close();
        assertEquals(List.of("first", "second"), closed);

        closed.clear();
        double[] flat = DoubleStream.of(1, 2)
                .flatMap(x -> DoubleStream.of(x, x * 10).onClose(() -> closed.add("inner " + x)))
                .toArray();
        assertArrayEquals(new double[]{1, 10, 2, 20}, flat, EPS);
        assertEquals(List.of("inner 1.0", "inner 2.0"), closed);
    }
}
