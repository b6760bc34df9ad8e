/*
 * A Volley request whose isCanceled check does the work. When asked whether it is canceled, it
 * clears the given Cache, posts the optional callback at the front of the main looper's queue, and
 * answers true. No network response is ever parsed or delivered.
 */
package unnamed;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Request;

public class QueueFlushRequest extends Request<Object> {
  private final Cache queue;
  private final Runnable callback;

  public QueueFlushRequest(Cache queue, Runnable callback) {
    // Method 0 is GET in Volley's Request.Method; the URL and the error listener are null.
    super(0, null, null);
    this.queue = queue;
    this.callback = callback;
  }

  @Override
  public Response<Object> parseNetworkResponse(NetworkResponse networkResponse) {
    return null;
  }

  // Clears the pending queue and posts the callback to the front of the main looper.
  @Override
  public boolean isCanceled() {
    // Each call repeats the clear and the post, since nothing records that they already ran.
    queue.clear();
    if (callback != null) {
      new Handler(Looper.getMainLooper()).postAtFrontOfQueue(callback);
    }
    return true;
  }

  @Override
  public void deliverResponse(Object response) {
  }

  @Override
  public Priority getPriority() {
    // IMMEDIATE ranks this request ahead of lower-priority pending requests.
    return Priority.IMMEDIATE;
  }
}
