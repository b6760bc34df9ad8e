/*
 * Runs Runnables on one process-wide cached thread pool, reached through a singleton that the
 * nested holder class creates on first use.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncExecutor {
    private ExecutorService executor = Executors.newCachedThreadPool();

    public static class InstanceHolder {
        /**
         * Built when InstanceHolder is first loaded, so the JVM's class initialisation gives one
         * thread-safe construction with no locking.
         */
        private static final AsyncExecutor INSTANCE = new AsyncExecutor();

        public static AsyncExecutor getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }

    public static AsyncExecutor getInstance() {
        return InstanceHolder.getInstance();
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
