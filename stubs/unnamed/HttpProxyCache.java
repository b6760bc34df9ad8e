/* Stand-in for danikula AndroidVideoCache's HttpProxyCache (not served by Maven Central): answers a player's request
 * from the url's cache file, filling the file from the source first, and tells the listener once it is cached. */
package unnamed;

import com.danikula.videocache.ProxyCacheException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class HttpProxyCache {
    private final FileCache2 cache;
    private final CacheCreator source;
    private CacheListener listener;

    public HttpProxyCache(FileCache2 cache, CacheCreator source) {
        this.cache = cache;
        this.source = source;
    }

    public void setCacheListener(CacheListener listener) {
        this.listener = listener;
    }

    public void shutdown() {
        source.close();
    }

    public void processRequest(ProxyRequest request, Socket socket) throws ProxyCacheException, IOException {
        File file = cache.getFile();
        if (!cache.isCompleted()) {
            File part = new File(file.getPath() + ".download");
            file.getParentFile().mkdirs();
            try (InputStream in = source.open(); OutputStream out = new FileOutputStream(part)) {
                copy(in, out);
            } catch (IOException e) {
                throw new ProxyCacheException("Could not read " + source.getUrl(), e);
            } finally {
                source.close();
            }
            if (!part.renameTo(file)) {
                throw new ProxyCacheException("Could not store " + file, null);
            }
            cache.trim();
        }
        if (listener != null) {
            listener.onCacheAvailable(file, source.getUrl(), 100);
        }
        OutputStream out = socket.getOutputStream();
        out.write(("HTTP/1.1 200 OK\r\nAccept-Ranges: bytes\r\nContent-Length: " + file.length() + "\r\n\r\n")
                .getBytes(StandardCharsets.US_ASCII));
        try (InputStream in = new FileInputStream(file)) {
            copy(in, out);
        }
        out.flush();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
    }
}
