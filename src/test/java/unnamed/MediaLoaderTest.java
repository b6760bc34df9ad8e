/*
 * Serves a small Lottie animation JSON and a 404 path from a JDK HttpServer. It then calls
 * MediaLoader.loadWithCallback on a LottieAnimationView in a set-up activity and records whether
 * onSuccess or onError ran. The load finishes asynchronously, so the helper alternates sleeping
 * with idling the main looper until a result arrives.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.airbnb.lottie.LottieAnimationView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Lottie animations loaded from a url: success and failure reach the caller's callback. */
@RunWith(RobolectricTestRunner.class)
public class MediaLoaderTest {
    /**
     * A composition at 30 frames per second over frames 0 to 60, on a 100 by 100 canvas with no
     * layers; the success test expects it to load.
     */
    private static final String ANIMATION =
            "{\"v\":\"5.5.0\",\"fr\":30,\"ip\":0,\"op\":60,\"w\":100,\"h\":100,\"layers\":[]}";
    private HttpServer server;
    /**
     * Both callbacks append here, so a test sees exactly which one fired and how often.
     */
    private final List<String> results = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 gives a free port, which load reads back to build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/anim.json", exchange -> {
            byte[] body = ANIMATION.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/missing.json", exchange -> {
            // Status 404 with length -1 sends no body, so the load has nothing to parse.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void load(String path) throws InterruptedException {
        // The set-up activity provides the context the animation view is built with.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LottieAnimationView view = new LottieAnimationView(activity);
        MediaLoader.loadWithCallback(view, "http://127.0.0.1:" + server.getAddress().getPort() + path, null,
                new LoadCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        results.add("success");
                    }

                    @Override
                    public void onError(String error) {
                        results.add("error");
                    }
                });
        // Polls at most 100 times at 50 ms each, about five seconds in all. The sleep gives the
        // background load time to finish, and idle runs callbacks posted to the main looper. The
        // loop stops at the first result, so a later second callback would not be seen.
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void loadedAnimationReportsSuccess() throws Exception {
        load("/anim.json");
        // Exactly one callback ran, and it was onSuccess.
        assertEquals("[success]", results.toString());
    }

    @Test
    public void failedAnimationReportsError() throws Exception {
        load("/missing.json");
        assertEquals("[error]", results.toString());
    }
}
