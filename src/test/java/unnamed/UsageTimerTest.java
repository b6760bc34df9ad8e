package unnamed;

import static org.junit.Assert.assertEquals;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** The usage timer: the time an ad is on screen adds up. */
@RunWith(RobolectricTestRunner.class)
public class UsageTimerTest {

    /** A click while the ad is shown (onAdClicked shows again) keeps the slice that ran before it. */
    @Test
    public void aClickWhileShownKeepsTheTimeBeforeIt() {
        UsageTimer timer = UsageTimer.getInstance();
        long before = timer.getTotalMillis();
        timer.onAdShown();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        timer.onAdClicked();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        timer.onAdClosed();
        assertEquals(20_000, timer.getTotalMillis() - before);
    }
}
