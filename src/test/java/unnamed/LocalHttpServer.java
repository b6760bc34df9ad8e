/*
 * Runs a JDK HttpServer on a free loopback port. A single handler for every path queues a Recorded
 * copy of each request and answers with the status and body last set by reply. Tests read requests
 * with takeRequest or requestCount and close the server through try-with-resources.
 */
package unnamed;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** A JDK HttpServer on 127.0.0.1 that records each request and answers with a set body (test support). */
final class LocalHttpServer implements AutoCloseable {

    /**
     * Snapshot of one exchange: the method, the path without its query, the request headers and
     * the full body bytes.
     */
    static final class Recorded {
        final String method;
        final String path;
        final Headers headers;
        final byte[] body;

        Recorded(String method, String path, Headers headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final BlockingQueue<Recorded> requests = new LinkedBlockingQueue<>();
    /**
     * Volatile because reply is called on the test thread and read on the server's handler
     * threads.
     */
    private volatile byte[] reply = new byte[0];
    private volatile int status = 200;

    LocalHttpServer() throws IOException {
        // Port 0 lets the system choose a free port, which url reads back; a backlog of 0 uses the
        // system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", exchange -> {
            // The request is queued before the reply is sent, so once a client sees the response,
            // takeRequest will find the request.
            requests.add(new Recorded(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    exchange.getRequestHeaders(), readAll(exchange.getRequestBody())));
            // Reads the body into a local once, so the length sent in the headers matches the
            // bytes written even if reply changes in between.
            byte[] out = reply;
            // An empty body is sent with length -1, meaning no response body; any other body is
            // sent with its exact length.
            exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    void reply(int status, byte[] body) {
        this.status = status;
        this.reply = body;
    }

    /**
     * Removes and returns the oldest recorded request, waiting up to the given seconds, and
     * returns null if none arrives.
     */
    Recorded takeRequest(long seconds) throws InterruptedException {
        return requests.poll(seconds, TimeUnit.SECONDS);
    }

    /**
     * Counts only the requests still queued, so requests already removed by takeRequest are not
     * included.
     */
    int requestCount() {
        return requests.size();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    @Override
    public void close() {
        // Stops at once, with no delay for open exchanges.
        server.stop(0);
    }
}
