/*
 * Builds fixed-size executors whose threads are named FileDownloader-name-N and stop after 15 idle
 * seconds.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** Thread pools of the downloader (FileDownloader's FileDownloadExecutors): named threads that end when idle. */
final class ThreadPools {
    private static final int KEEP_ALIVE_SECONDS = 15;

    private ThreadPools() {
    }

    static Executor createFixedThreadPool(int threads, String name) {
        AtomicInteger count = new AtomicInteger();
        // Unbounded queue: tasks beyond the thread count wait rather than being rejected; e.g.
        // with 3 threads the names end -1, -2 and -3, and the count goes on as timed-out threads
        // are replaced.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(threads, threads, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), r -> new Thread(r, "FileDownloader-" + name + "-" + count.incrementAndGet()));
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
}
