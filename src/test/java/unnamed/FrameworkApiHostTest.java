package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.AppInfo;
import com.talratra.guang.convert.Convert;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The framework's requests go to the host the app supplies (AppInfo.getApiHost: the run's {@code answer.api.host}),
 * which AdConfigKeys reads once per process. Robolectric shares one sandbox (one "process") between test classes of
 * equal configuration; naming AdConfigKeys as instrumented gives this class a sandbox of its own, whose start reads
 * the host set before it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "unnamed.AdConfigKeys")
public class FrameworkApiHostTest {

    private static LocalHttpServer server;

    @BeforeClass
    public static void pointTheAppAtALocalServer() throws Exception {
        server = new LocalHttpServer();
        System.setProperty(AppInfo.API_HOST_PROPERTY, server.url("/"));
    }

    @AfterClass
    public static void clearTheHost() {
        System.clearProperty(AppInfo.API_HOST_PROPERTY);
        server.close();
    }

    /**
     * The start's preload of the registered account service (UserService -> AdConfigManager ->
     * AccountRequestService.postWithDeviceInfo) posts the device info, compressed by Convert, to host + "10" + millis
     * (its path parts are hidden; "1" = not test mode). The answer is decompressed and its envelope read; status and
     * code share one hidden key, so even a well-formed answer takes the server-error branch, whose log call throws in
     * LogFileManager's parsing of hidden markers on the queue's delivery thread: AdConfigManager never hears back.
     */
    @Test
    public void theAccountPreloadPostsToTheAppsHost() throws Exception {
        server.reply(200, Convert.compress("{\"\":{\"\":1}}").getBytes(StandardCharsets.UTF_8));
        AtomicReference<Throwable> uncaught = new AtomicReference<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.set(e));
        try {
            ComponentManager.Companion.getInstance().getAccountService().preload();
            shadowOf(Looper.getMainLooper()).idle();

            LocalHttpServer.Recorded recorded = server.takeRequest(10);
            assertNotNull(recorded);
            assertEquals("POST", recorded.method);
            assertTrue(recorded.path, recorded.path.matches("/10\\d+"));
            assertNotNull(new JSONObject(Convert.decompress(new String(recorded.body, StandardCharsets.UTF_8))).getJSONObject(""));
            AccountTestSupport.await(() -> uncaught.get() != null);
            assertTrue(String.valueOf(uncaught.get()), uncaught.get() instanceof StringIndexOutOfBoundsException);
            StackTraceElement thrower = Arrays.stream(uncaught.get().getStackTrace())
                    .filter(frame -> frame.getClassName().startsWith("unnamed.")).findFirst().get();
            assertEquals("unnamed.LogFileManager.extractTag", thrower.getClassName() + "." + thrower.getMethodName());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }
}
