/*
 * Holds shared networking executors and two lazily created Volley request queues. A static
 * ThreadPoolExecutor, sized from the CPU count, runs background work. SerialExecutor feeds that
 * pool one task at a time, so tasks run in submission order, and it is the response-delivery
 * executor of the queue from getRequestQueue. getCachedQueue builds a second queue with more
 * dispatcher threads that keeps Volley's default delivery on the main thread. Both getters are
 * synchronized, so concurrent first calls create a single queue, and only the first call's Context
 * is used.
 */
package unnamed;

import com.android.volley.ExecutorDelivery;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import android.content.Context;

import com.android.volley.RequestQueue;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class NetExecutors {
    private static final int minThreads = 1;
    private static int maxRetries = 3;
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * Example with 4 processors: 5 core threads and up to 9 in total.
     */
    private static final int corePoolSize = cpuCount + minThreads;
    private static final int maxPoolSize = cpuCount * 2 + minThreads;

    public static final Executor serialExecutor = new SerialExecutor();
    private static final Executor threadPool;

    private static RequestQueue requestQueue;
    private static final int QUEUE_CAPACITY = 128;

    /**
     * Names each thread with a StringDecryptor prefix plus a counter that starts at minThreads, so
     * the first pool thread gets suffix 1.
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(minThreads);

        @Override
        public Thread newThread(Runnable runnable) {
            long startTime = System.currentTimeMillis();
            Thread thread = new Thread(runnable, StringDecryptor.decrypt(new byte[0], new byte[0]) + counter.getAndIncrement());
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1702285628717L) {
                System.out.println(elapsedTime + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
            return thread;
        }
    };

    /**
     * Bounded at 128: the pool only grows past its core size once this queue is full. With all
     * threads busy and the queue full, further tasks are rejected with RejectedExecutionException
     * under the default policy.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(QUEUE_CAPACITY);

    private NetExecutors() {}

    public static synchronized RequestQueue getRequestQueue(Context context) {
        long startTime = System.currentTimeMillis();
        if (requestQueue == null) {
            requestQueue = createQueue(context, maxRetries);
        }
        RequestQueue result = requestQueue;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1702285628717L) {
            System.out.println(elapsedTime + StringDecryptor.decrypt(new byte[0], new byte[0]));
        }
        return result;
    }

    public static RequestQueue createQueue(Context context, int maxRetries) {
        long startTime = System.currentTimeMillis();
        File cacheDir = new File(context.getCacheDir(), StringDecryptor.decrypt(new byte[0], new byte[0]));
        HurlStack httpStack = new HurlStack();
        BasicNetwork network = new BasicNetwork((BaseHttpStack) httpStack);
        // The third argument is Volley's network dispatcher thread count, here maxRetries.
        // Responses are delivered through serialExecutor, so listener callbacks run on pool
        // threads one after another, not on the main thread.
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network, maxRetries, new ExecutorDelivery(serialExecutor));
        // Without start() no dispatcher threads run and queued requests are never processed.
        queue.start();
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1702285628717L) {
            System.out.println(elapsedTime + StringDecryptor.decrypt(new byte[0], new byte[0]));
        }
        return queue;
    }

    // Creates the marker file if it is missing, otherwise deletes it.
    private static void toggleMarkerFile(final File directory) {
        long startTime = System.currentTimeMillis();
        // The file check runs later on TaskExecutor, so this method returns before the marker is
        // created or deleted; a failed create is only printed.
        TaskExecutor.execute(() -> {
            long taskStartTime = System.currentTimeMillis();
            File markerFile = new File(directory, StringDecryptor.decrypt(new byte[0], new byte[0]));
            if (markerFile.exists()) {
                markerFile.delete();
            } else {
                try {
                    markerFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long taskEndTime = System.currentTimeMillis();
            long taskElapsedTime = taskEndTime - taskStartTime;
            if (taskElapsedTime > 1702285628717L) {
                System.out.println(taskElapsedTime + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
        });
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1702285628717L) {
            System.out.println(elapsedTime + StringDecryptor.decrypt(new byte[0], new byte[0]));
        }
    }

    public static Executor getExecutor() {
        long startTime = System.currentTimeMillis();
        Executor result = threadPool;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1702285628717L) {
            System.out.println(elapsedTime + StringDecryptor.decrypt(new byte[0], new byte[0]));
        }
        return result;
    }

    private static RequestQueue buildQueue(Context context) {
        long startTime = System.currentTimeMillis();
        BasicNetwork network = new BasicNetwork(new HurlStack());
        File cacheDir = new File(context.getCacheDir(), StringDecryptor.decrypt(new byte[0], new byte[0]));
        // The dispatcher thread count is maxPoolSize clamped to 4..6: 1 CPU gives max(3,4)=4, 2
        // CPUs give 5, and 4 CPUs give min(6,9)=6. The three-argument constructor delivers
        // responses on the main thread.
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network, Math.min(6, Math.max(maxPoolSize, 4)));
        queue.start();
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1702285628717L) {
            System.out.println(elapsedTime + StringDecryptor.decrypt(new byte[0], new byte[0]));
        }
        return queue;
    }

    private static RequestQueue cachedQueue;

    public static synchronized RequestQueue getCachedQueue(Context context) {
        long startTime = System.currentTimeMillis();
        if (cachedQueue == null) {
            cachedQueue = buildQueue(context);
        }
        RequestQueue result = cachedQueue;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1702285628717L) {
            System.out.println(elapsedTime + StringDecryptor.decrypt(new byte[0], new byte[0]));
        }
        return result;
    }

    // Runs submitted tasks one after another on the shared thread pool.
    public static class SerialExecutor implements Executor {
        /**
         * Holds the pending wrapped tasks; both methods touch it and active only while holding
         * this executor's lock.
         */
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        /**
         * The task currently handed to the pool, or null when none is running; execute checks it
         * to know whether it must start the chain.
         */
        public Runnable active;

        private SerialExecutor() {}

        @Override
        public synchronized void execute(final Runnable command) {
            long startTime = System.currentTimeMillis();
            // Each command is wrapped so that when it ends, even by throwing, the finally block
            // starts the next queued task from that pool thread.
            tasks.offer(new Runnable() {
                @Override
                public void run() {
                    long taskStartTime = System.currentTimeMillis();
                    try {
                        command.run();
                    } finally {
                        scheduleNext();
                        long taskEndTime = System.currentTimeMillis();
                        long taskElapsedTime = taskEndTime - taskStartTime;
                        if (taskElapsedTime > 1702285628717L) {
                            System.out.println(taskElapsedTime + StringDecryptor.decrypt(new byte[0], new byte[0]));
                        }
                    }
                }
            });
            // Only the first task after an idle period is started here; later ones wait for the
            // running task's finally block. Example: submitting A then B starts A at once and
            // queues B, which starts when A finishes.
            if (active == null) {
                scheduleNext();
            }
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1702285628717L) {
                System.out.println(elapsedTime + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
        }

        public synchronized void scheduleNext() {
            long startTime = System.currentTimeMillis();
            // Sets active to null once the queue is empty, so the next execute restarts the chain.
            if ((active = tasks.poll()) != null) {
                getExecutor().execute(active);
            }
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1702285628717L) {
                System.out.println(elapsedTime + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
        }
    }

    static {
        // Static initializers run in textual order, so this block must stay after workQueue and
        // threadFactory or it would receive null for them. Idle threads above the core count end
        // after 1 second.
        threadPool = new ThreadPoolExecutor(
                corePoolSize,
                maxPoolSize,
                minThreads,
                TimeUnit.SECONDS,
                workQueue,
                threadFactory
        );
    }
}
