/*
 * Lets a caller wait synchronously on a Volley request: the same object is registered as the
 * request's success and error listener, and get blocks until one of them fires. Every state change
 * and every wait happens under this object's monitor, and onResponse and onErrorResponse call
 * notifyAll to wake waiting threads. setRequest must supply the request before cancel or
 * isCancelled can do anything.
 */
package unnamed;

import com.android.volley.Response;

import android.os.SystemClock;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ResponseFuture<T> implements Future<T>, Response.Listener<T>,
        Response.ErrorListener {

    private Request<?> request;
    private boolean done = false;
    private T result;
    private VolleyError error;

    private ResponseFuture() {
    }
    
    public static <E> ResponseFuture<E> create() {
        return new ResponseFuture<>();
    }

    /**
     * A null timeout means wait with no limit. Zero or a negative value skips waiting and reports
     * the current state at once.
     */
    private synchronized T waitForResult(Long timeoutMs)
            throws InterruptedException, ExecutionException, TimeoutException {
        if (error != null) {
            throw new ExecutionException(error);
        } else if (done) {
            return result;
        }
        
        if (timeoutMs == null) {
            // Loops because wait can return without a notification.
            while (!isDone()) {
                wait(0);
            }
        } else if (timeoutMs > 0) {
            long now = SystemClock.uptimeMillis();
            // The deadline uses uptimeMillis, so wall-clock changes don't move it. Example: a 500
            // ms timeout at uptime 1000 waits until 1500, and after each wakeup waits again for
            // only the time that is left.
            long timeoutAt = now + timeoutMs;
            while (!isDone() && now < timeoutAt) {
                wait(timeoutAt - now);
                now = SystemClock.uptimeMillis();
            }
        }

        // The error is checked before done, so an error wins if both are set. A request cancelled
        // without a result ends here in TimeoutException.
        if (error != null) {
            throw new ExecutionException(error);
        } else if (!done) {
            throw new TimeoutException();
        }
        return result;
    }

    @Override
    public synchronized void onErrorResponse(VolleyError error) {
        this.error = error;
        notifyAll();
    }

    @Override
    public synchronized void onResponse(T response) {
        done = true;
        result = response;
        notifyAll();
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        // Returns false until setRequest has supplied a request, and also once the future is done.
        if (request == null) {
            return false;
        }
        if (!isDone()) {
            request.cancel();
            return true;
        }
        return false;
    }

    @Override
    public T get()
            throws InterruptedException, ExecutionException {
        try {
            return waitForResult(null);
        } catch (TimeoutException e) {
            // With no deadline, the only way out without a result or an error is cancellation, and
            // that case surfaces here as an AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public T get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return waitForResult(TimeUnit.MILLISECONDS.convert(timeout, unit));
    }

    public void setRequest(Request<?> request) {
        this.request = request;
    }

    @Override
    public boolean isCancelled() {
        // Reads the field once into a local, so the null check and the isCanceled call see the
        // same request.
        Request<?> current = request;
        if (current == null) {
            return false;
        }
        return current.isCanceled();
    }

    @Override
    public synchronized boolean isDone() {
        return done || error != null || isCancelled();
    }
    
}
