/*
 * Checks AppLogger output through Robolectric's ShadowLog. Nothing prints while logging is
 * disabled, and the ad-load tag stays quiet until LogFilter exempts its category. Long messages
 * come out split into chunk-sized lines.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.base.log.LogConfigE;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** AppLogger prints only when enabled, keeps tags of the filtered categories quiet and splits long messages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppLoggerTest {

    /**
     * AppLogger and LogFilter keep static state, so resetting both after each test keeps results
     * independent of test order.
     */
    @After
    public void reset() {
        AppLogger.setEnabled(false);
        LogFilter.getInstance().excludeTags(null);
    }

    private static List<ShadowLog.LogItem> logs(String tag) {
        return ShadowLog.getLogsForTag(tag);
    }

    @Test
    public void printsOnlyWhenEnabledAndOutsideTheFilteredCategories() {
        AppLogger.debug("quiz", "off");
        assertTrue(logs("quiz").isEmpty());

        AppLogger.setEnabled(true);
        AppLogger.debug("quiz", "on");
        // This tag is dropped even with logging enabled, as the assertion below checks.
        AppLogger.debug("sdk_ad_load_tag", "filtered");
        assertEquals(1, logs("quiz").size());
        assertTrue(logs("sdk_ad_load_tag").isEmpty());

        // Naming AD_LOAD here lets that tag through, so the same call now prints.
        LogFilter.getInstance().excludeTags(new LogConfigE[]{LogConfigE.AD_LOAD});
        AppLogger.debug("sdk_ad_load_tag", "shown");
        assertEquals("shown", logs("sdk_ad_load_tag").get(0).msg);
    }

    @Test
    public void longMessagesAreSplitIntoChunksWithTheRestInTheLastLine() {
        AppLogger.setEnabled(true);
        StringBuilder msg = new StringBuilder();
        // The message is seven full chunks plus 10 characters. The test expects MAX_CHUNKS + 2
        // lines, the first a full chunk and the last holding two chunks plus the 10 leftover
        // characters.
        for (int i = 0; i < AppLogger.CHUNK_SIZE * 7 + 10; i++) {
            msg.append('x');
        }
        AppLogger.debug("chunks", msg.toString());
        List<ShadowLog.LogItem> lines = logs("chunks");
        assertEquals(AppLogger.MAX_CHUNKS + 2, lines.size());
        assertEquals(AppLogger.CHUNK_SIZE, lines.get(0).msg.length());
        assertEquals(AppLogger.CHUNK_SIZE * 2 + 10, lines.get(lines.size() - 1).msg.length());
    }
}
