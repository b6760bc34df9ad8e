/*
 * A single shared Executor that runs each task on a cached thread pool, which reuses idle threads
 * and starts new ones when all are busy.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Background work on a shared pool. */
public final class TaskExecutor3 implements Executor {

    private static final TaskExecutor3 INSTANCE = new TaskExecutor3();

    private final ExecutorService pool = Executors.newCachedThreadPool();

    public static TaskExecutor3 getInstance() {
        return INSTANCE;
    }

    public static void executeAsync(Runnable task) {
        INSTANCE.execute(task);
    }

    @Override
    public void execute(Runnable task) {
        pool.execute(task);
    }
}
