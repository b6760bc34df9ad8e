/*
 * Runnable that wraps a Volley Request and orders tasks by comparing their requests.
 */
package unnamed;

import com.android.volley.Request;

public abstract class RequestTask<T> implements Runnable {

    /** The request being executed. */
    public final Request<T> request;

    public RequestTask(Request<T> request) {
        this.request = request;
    }

    public int compareRequest(RequestTask<?> otherTask) {
        // Delegates to Request.compareTo, which in Volley orders by priority and then by sequence
        // number. The cast of the other task's request is unchecked.
        return this.request.compareTo((Request<T>) otherTask.request);
    }
}
