/*
 * Runs HttpUpdateRequester.execute against a local JDK HttpServer that starts before and stops
 * after each test. The /update handler records the query string and the X-Channel header it
 * receives and answers with a two-line JSON body, while /gone answers 404 with no body. The tests
 * show where each options map ends up, what text the requester returns, and that a status code
 * outside 2xx throws HttpException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lzh.framework.updatepluginlib.impl.HttpException;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/** The update check's request: query and header maps, the answer body, and a refused check. */
@RunWith(RobolectricTestRunner.class)
public class HttpUpdateRequesterTest {
    private HttpServer server;
    /**
     * Atomic references are used because the server handler runs on the server's own thread and
     * the test reads the values afterwards.
     */
    private final AtomicReference<String> query = new AtomicReference<>();
    private final AtomicReference<String> channelHeader = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and url reads back the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/update", exchange -> {
            query.set(exchange.getRequestURI().getQuery());
            channelHeader.set(exchange.getRequestHeaders().getFirst("X-Channel"));
            // The body has a newline after the first field, so the answer shows how the lines are
            // joined.
            byte[] body = "{\"versionCode\":7,\n\"forced\":false}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/gone", exchange -> {
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Test
    public void getCheckSendsTheQueryAndHeadersAndAnswersTheBodyLines() throws Exception {
        // setBody takes the url here. The map given to setHeaders goes into the query string and
        // the map given to setParams arrives as a request header, as the last two checks show.
        HttpRequestOptions options = new HttpRequestOptions().setBody(url("/update"))
                .setHeaders(Collections.singletonMap("version", "3"))
                .setParams(Collections.singletonMap("X-Channel", "store"));

        String answer = new HttpUpdateRequester().execute(options);

        // The two body lines come back joined with nothing between them.
        assertEquals("{\"versionCode\":7,\"forced\":false}", answer);
        assertEquals("version=3", query.get());
        assertEquals("store", channelHeader.get());
    }

    @Test
    public void answerOutside2xxFailsWithItsCode() throws Exception {
        try {
            new HttpUpdateRequester().execute(new HttpRequestOptions().setBody(url("/gone")));
            fail("a 404 must not pass as an update answer");
        } catch (HttpException e) {
            // The exception carries the status code that was received.
            assertEquals(404, e.getCode());
        }
    }
}
