/*
 * Serves a small PNG from a local JDK HttpServer and loads it through the ImageLoader singleton
 * with the options from AdSdkHelper.getConfig. Results come back through a listener into atomic
 * references, which the test polls while idling the main looper. Afterwards the image must have
 * the served width, and one file for it must sit in the disk cache directory.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicReference;

/** Ad images through Universal-Image-Loader, which the app start sets up with AdSdkHelper.initSdk. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // A 4 by 3 bitmap encoded as PNG is the whole response body, and its width of 4 is checked
        // after loading.
        Bitmap red = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] body = png.toByteArray();
        // Port 0 picks a free port, which is read back when building the url.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ad.png", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void adImageLoadsWithTheLoaderTheAppStartSetUp() throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/ad.png";
        // Atomic references are used because the listener may be called on a thread other than the
        // test's.
        AtomicReference<Bitmap> loaded = new AtomicReference<>();
        AtomicReference<FailReason> failed = new AtomicReference<>();
        ImageLoader.getInstance().loadImage(url, AdSdkHelper.getConfig(), new ImageLoadListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                loaded.set(loadedImage);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                failed.set(failReason);
            }
        });
        // Polls up to 100 times at 50 ms, about 5 seconds, idling the main looper each time so
        // callbacks posted to it can run. The loop ends early on success or failure.
        for (int i = 0; i < 100 && loaded.get() == null && failed.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // On failure, the message names the FailReason type.
        assertNotNull("loading failed: " + (failed.get() == null ? null : failed.get().getType()), loaded.get());
        assertEquals(4, loaded.get().getWidth());
        // Cache files are looked up using the url's hashCode as a name prefix, and exactly one
        // must be there after a single load.
        String[] cached = new File(StorageConstants.StoragePaths.dataDir).list((dir, name) -> name.startsWith(String.valueOf(url.hashCode())));
        assertTrue("kept in the SDK's disk cache", cached != null && cached.length == 1);
    }
}
