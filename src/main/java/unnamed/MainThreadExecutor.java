package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs tasks on the main thread (post, delayed, at once when already there) or on a background pool (execute). */
public final class MainThreadExecutor {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    private MainThreadExecutor() {
    }

    private static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Runs the task on a background thread. */
    public static void execute(Runnable task) {
        BACKGROUND.execute(task);
    }

    /** Runs the task on the main thread: at once when called there, else posted. */
    public static void executeOnUi(Runnable task) {
        runOnMainThread(task);
    }

    public static void runOnMainThread(Runnable task) {
        runOnMain(task, true);
    }

    public static void runOnMain(Runnable task) {
        runOnMain(task, true);
    }

    /** Runs the task on the main thread; at once when called there and {@code immediate}, else posted. */
    public static void runOnMain(Runnable task, boolean immediate) {
        if (immediate && isMainThread()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void post(Runnable task, boolean immediate) {
        runOnMain(task, immediate);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    /** Drops a posted task that has not run yet. */
    public static void removeCallbacks(Runnable task) {
        MAIN.removeCallbacks(task);
    }
}
