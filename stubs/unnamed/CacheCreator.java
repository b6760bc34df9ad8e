/* Stand-in for danikula AndroidVideoCache's HttpUrlSource (not served by Maven Central): reads a url's bytes. */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class CacheCreator {
    private final URL source;
    private final int timeout;
    private HttpURLConnection connection;

    public CacheCreator(URL source, int timeout) {
        this.source = source;
        this.timeout = timeout;
    }

    public String getUrl() {
        return source.toString();
    }

    public synchronized InputStream open() throws IOException {
        connection = (HttpURLConnection) source.openConnection();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        return connection.getInputStream();
    }

    public synchronized void close() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }
}
