/*
 * Every main-thread method posts to one Handler on the main looper, so tasks run later, in post
 * order, even when called from the main thread; the delayed forms wait the given milliseconds.
 * Background calls go to TaskExecutor3's pool.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Main-thread posting (execute, post, delays) and a background hand-off (runAsync, runInBackground). */
public final class TaskExecutor {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TaskExecutor() {
    }

    public static void execute(Runnable task) {
        MAIN.post(task);
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void postToMain(Runnable task) {
        MAIN.post(task);
    }

    public static void runOnMainThread(Runnable task) {
        MAIN.post(task);
    }

    public static void runOnUiThread(Runnable task) {
        MAIN.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void schedule(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void executeDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    /**
     * Removes only pending main-thread posts of that exact Runnable, not tasks already handed to
     * the pool.
     */
    public static void removeCallbacks(Runnable task) {
        MAIN.removeCallbacks(task);
    }

    public static void runAsync(Runnable task) {
        TaskExecutor3.executeAsync(task);
    }

    public static void runInBackground(Runnable task) {
        TaskExecutor3.executeAsync(task);
    }

    public static void postToBackgroundDelayed(Runnable task, long delayMillis) {
        // The delay runs on the main thread's queue before the hand-off, so a busy main thread can
        // push back the start.
        MAIN.postDelayed(() -> TaskExecutor3.executeAsync(task), delayMillis);
    }
}
