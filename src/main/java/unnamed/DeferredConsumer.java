/*
 * Wraps a value callback so that a result reaches the wrapped callback either from a caller
 * through onResult or, once the timeout passes, from a scheduled task that delivers the value
 * given at construction and then runs the optional completion hook. The task is scheduled in the
 * constructor, and onResult cancels it before forwarding, so an early result stops the timed
 * delivery.
 */
package unnamed;

/**
 * Callback包装，支持延后回调
 */
public class DeferredConsumer<T> implements ValueCallback2<T> {
    private final ValueCallback2<T> delegate;
    private final Runnable task;
    /**
     * Run only on the timed path in runDelegate, after the result is forwarded; a direct onResult
     * call never runs it, and it must be set before the timeout fires to take effect.
     */
    private Runnable onDone;

    public DeferredConsumer(ValueCallback2<T> callback, int timeoutMs, T nativeAd) {
        this.delegate = callback;
        // 启动超时任务
        this.task = () -> runDelegate(nativeAd);
        TaskExecutor.postDelayed(task, timeoutMs);
    }

    private void runDelegate(Object nativeAd) {
        long startTime = System.currentTimeMillis();
        onResult((T) nativeAd);
        Runnable done = onDone;
        if (done != null) {
            done.run();
        }
        long endTime = System.currentTimeMillis();
        long costMs = endTime - startTime;
        if (costMs > 1702285628322L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResult(T value) {
        long startTime = System.currentTimeMillis();
        // Cancelling before forwarding stops the pending timed delivery; with a null delegate the
        // value is simply dropped.
        TaskExecutor.removeCallbacks(task);
        if (delegate != null) {
            delegate.onResult(value);
        }
        long endTime = System.currentTimeMillis();
        long costMs = endTime - startTime;
        if (costMs > 1702285628322L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void setOnDone(Runnable onDone) {
        long startTime = System.currentTimeMillis();
        this.onDone = onDone;
        long endTime = System.currentTimeMillis();
        long costMs = endTime - startTime;
        if (costMs > 1702285628322L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
