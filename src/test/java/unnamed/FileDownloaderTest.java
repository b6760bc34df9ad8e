package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** The ad-strategy file download of AdStrategyManager: into the strategy cache, then from it, again on a refresh. */
@RunWith(RobolectricTestRunner.class)
public class FileDownloaderTest {
    private HttpServer server;
    private final byte[] strategy = {8, 1, 16, 2};
    private final AtomicInteger fetches = new AtomicInteger();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/strategy.pb", exchange -> {
            fetches.incrementAndGet();
            exchange.sendResponseHeaders(200, strategy.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(strategy);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
    }

    @Test
    public void downloadedFileIsServedFromTheCacheAndFetchedAgainOnARefresh() throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/strategy.pb";
        String fileName = "strategy-" + System.nanoTime();
        List<String> paths = new CopyOnWriteArrayList<>();
        LoadCallback<String> callback = new LoadCallback<String>() {
            @Override
            public void onSuccess(String path) {
                paths.add(path);
            }

            @Override
            public void onError(String error) {
                paths.add("error: " + error);
            }
        };

        AdStrategyManager.getInstance().fetchStrategy(fileName, url, callback);
        await(() -> paths.size() == 1);
        AdStrategyManager.getInstance().fetchStrategy(fileName, url, callback);

        assertEquals(2, paths.size());
        assertEquals(paths.get(0), paths.get(1));
        assertArrayEquals(strategy, Files.readAllBytes(new File(paths.get(0)).toPath()));
        assertEquals(1, fetches.get());

        AdStrategyManager.getInstance().storeStrategy(fileName, url);
        await(() -> fetches.get() == 2);
        assertEquals("a refresh fetches the file again", 2, fetches.get());
    }

    /** A refresh within five minutes of the last is skipped; a download that can't reach its server reports an error. */
    @Test
    public void refreshWithinItsFiveMinutesIsSkippedAndAnUnreachableFileReportsAnError() throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/strategy.pb";
        String fileName = "strategy-" + System.nanoTime();
        AdStrategyManager.getInstance().storeStrategy(fileName, url);
        await(() -> fetches.get() == 1);
        Thread.sleep(100);
        AdStrategyManager.getInstance().storeStrategy(fileName, url);
        Thread.sleep(100);
        assertEquals(1, fetches.get());

        List<String> errors = new CopyOnWriteArrayList<>();
        AdStrategyManager.getInstance().fetchStrategy("strategy-" + System.nanoTime(), "http://127.0.0.1:9/strategy.pb",
                new LoadCallback<String>() {
                    @Override
                    public void onSuccess(String path) {
                        errors.add("success: " + path);
                    }

                    @Override
                    public void onError(String error) {
                        errors.add(error);
                    }
                });
        await(() -> !errors.isEmpty());
        assertEquals(1, errors.size());
        assertTrue(errors.get(0), errors.get(0).startsWith("Failed to connect"));
    }
}
