/*
 * Serves proxied requests for one URL through a lazily created HttpProxyCache that concurrent
 * callers share. Each processRequest creates the cache if it is absent, counts itself as a client,
 * and on exit decrements the count; the cache is shut down when the count reaches zero. Cache
 * progress events go to a Handler on the main looper, which replays them to every registered
 * CacheListener on that thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.danikula.videocache.ProxyCacheException;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class VideoProxyServer {

    private volatile HttpProxyCache proxyCache;
    /**
     * Counts in-flight processRequest calls and so decides when the cache is torn down.
     */
    private final AtomicInteger clientCount = new AtomicInteger(0);
    private final ProxyConfig config;
    private final String url;
    /**
     * Copy-on-write so the main thread can iterate while other threads register or unregister.
     */
    private final List<CacheListener> listeners = new CopyOnWriteArrayList<>();
    private final CacheListener proxyListener;

    public VideoProxyServer(String url, ProxyConfig config) {
        this.url = Preconditions.checkNotNull(url);
        this.config = Preconditions.checkNotNull(config);
        // The handler receives this same list instance, so listeners added later are still
        // notified.
        this.proxyListener = new MainThreadListener(url, listeners);
    }

    public int getClientCount() {
        return clientCount.get();
    }

    public void registerListener(CacheListener listener) {
        listeners.add(listener);
    }

    /**
     * The listener is detached first, so late progress events do not reach the handler during
     * teardown. The count is reset because in-flight requests will find proxyCache null and skip
     * their decrement.
     */
    public void shutdown() {
        listeners.clear();
        if (proxyCache != null) {
            proxyCache.setCacheListener(null);
            proxyCache.shutdown();
            proxyCache = null;
        }
        clientCount.set(0);
    }

    public void unregisterListener(CacheListener listener) {
        listeners.remove(listener);
    }

    private HttpProxyCache newProxyCache() throws ProxyCacheException {
        FileCache2 source = new FileCache2(url, config.cacheDir, config.maxCacheSize);
        CacheCreator creator = new CacheCreator(config.createSource(url), config.timeout);
        HttpProxyCache httpProxyCache = new HttpProxyCache(source, creator);
        httpProxyCache.setCacheListener(proxyListener);
        return httpProxyCache;
    }

    /**
     * Synchronized so two concurrent first requests cannot each build a separate cache.
     */
    private synchronized void ensureProxyCache() throws ProxyCacheException {
        proxyCache = (proxyCache == null) ? newProxyCache() : proxyCache;
    }

    /**
     * Example: two overlapping requests raise the count to 2. The first to finish drops it to 1
     * and the cache stays; the second drops it to 0, and the cache is shut down and cleared. If
     * ensureProxyCache throws, nothing was counted and nothing is released.
     */
    public void processRequest(ProxyRequest request, Socket socket) throws ProxyCacheException, IOException {
        ensureProxyCache();
        try {
            clientCount.incrementAndGet();
            proxyCache.processRequest(request, socket);
        } finally {
            releaseProxyCache();
        }
    }

    private synchronized void releaseProxyCache() {
        if (proxyCache != null && clientCount.decrementAndGet() <= 0) {
            proxyCache.shutdown();
            proxyCache = null;
        }
    }

    public static final class MainThreadListener extends Handler implements CacheListener {

        private final String url;
        private final List<CacheListener> listeners;

        public MainThreadListener(String url, List<CacheListener> listeners) {
            super(Looper.getMainLooper());
            this.url = url;
            this.listeners = listeners;
        }

        @Override
        public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
            Message message = obtainMessage();
            message.arg1 = percentsAvailable;
            message.obj = cacheFile;
            sendMessage(message);
        }

        @Override
        public void handleMessage(Message msg) {
            // Runs on the main thread because the handler is bound to the main looper.
            for (CacheListener listener : listeners) {
                listener.onCacheAvailable((File) msg.obj, url, msg.arg1);
            }
        }
    }

}
