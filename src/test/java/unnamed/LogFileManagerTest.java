package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.VolleyError;
import com.talratra.guang.convert.Convert;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK requests' file log: a server error in a reply (AdRequest2.buildServerError) is handed to LogFileManager,
 * which looks for its hidden tag markers - every name "contains" "", so it cuts the tag at [6, 0) and throws on the
 * request queue's delivery thread before the error reaches the listener.
 */
@RunWith(RobolectricTestRunner.class)
public class LogFileManagerTest {

    @Test
    public void aServerErrorStopsInTheLogsTagParsing() throws Exception {
        Thread.UncaughtExceptionHandler app = Thread.getDefaultUncaughtExceptionHandler();
        AtomicReference<Throwable> stop = new AtomicReference<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> stop.set(e));
        try (LocalHttpServer server = new LocalHttpServer()) {
            server.reply(200, Convert.compress("{\"\":{\"\":2}}").getBytes(StandardCharsets.UTF_8));
            AtomicReference<VolleyError> error = new AtomicReference<>();
            AdRequest2 request = new AdRequest2(1, server.url("/framework/report"), new JSONObject(), response -> { },
                    error::set);
            NetExecutors.getRequestQueue(RuntimeEnvironment.getApplication()).add(request);
            AccountTestSupport.await(() -> stop.get() != null);

            assertTrue(stop.get() instanceof StringIndexOutOfBoundsException);
            assertTrue(Arrays.stream(stop.get().getStackTrace()).anyMatch(frame ->
                    frame.getClassName().equals(LogFileManager.class.getName())
                            && frame.getMethodName().equals("extractTag")));
            assertNull(error.get());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(app);
        }
    }
}
