/*
 * Runs CountdownTimer on Robolectric's main looper with the values 1000 and 250 and records every
 * onCountChanged and onTick call. Advancing the looper's clock stands in for real time, so a test
 * can check what has fired after a given span. The test runs under the platform's plain
 * Application class rather than the app's own.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The looping countdown: one round per period, the given number of rounds, pause stops it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CountdownTimerTest {

    /**
     * Each callback only records its argument, so the lists show the order and number of calls.
     */
    private static CountdownTimer timer(int rounds, final List<Integer> counts, final List<Long> ticks) {
        return new CountdownTimer(1000, 250, rounds) {
            @Override
            public void onCountChanged(int progress) {
                counts.add(progress);
            }

            @Override
            public void onTick(long elapsed) {
                ticks.add(elapsed);
            }
        };
    }

    @Test
    public void runsTheGivenNumberOfRoundsThenStops() {
        List<Integer> counts = new ArrayList<>();
        List<Long> ticks = new ArrayList<>();
        timer(2, counts, ticks).start();
        ShadowLooper looper = org.robolectric.Shadows.shadowOf(Looper.getMainLooper());
        // After the first 1000 ms exactly one count has been reported, and it is 1.
        looper.idleFor(Duration.ofMillis(1000));
        assertEquals(Arrays.asList(1), counts);
        // A further 5000 ms would fit five more rounds, yet only 0 arrives, so with 2 rounds the
        // timer stops after the second.
        looper.idleFor(Duration.ofMillis(5000));
        assertEquals(Arrays.asList(1, 0), counts);
    }

    @Test
    public void pausedTimerNoLongerTicksNorFinishes() {
        List<Integer> counts = new ArrayList<>();
        List<Long> ticks = new ArrayList<>();
        // MAX_COUNT rounds means the timer would keep going in this test if pause failed.
        CountdownTimer timer = timer(CountdownTimer.MAX_COUNT, counts, ticks);
        timer.start();
        ShadowLooper looper = org.robolectric.Shadows.shadowOf(Looper.getMainLooper());
        looper.idleFor(Duration.ofMillis(500));
        // Paused halfway through the first 1000 ms period, so no round has finished yet.
        timer.pause();
        int ticked = ticks.size();
        looper.idleFor(Duration.ofMillis(5000));
        // The ticks recorded before pause stay the only ones, and no count is reported at all.
        assertEquals(ticked, ticks.size());
        assertEquals(0, counts.size());
    }
}
