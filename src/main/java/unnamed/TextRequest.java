/*
 * Volley request that decodes the response body to a String using the charset from the response
 * headers. The listener sits behind a lock so cancel() can clear it while deliverResponse reads it
 * on the delivery thread; once it is cleared, a late response is dropped.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.android.volley.Request;

import java.io.UnsupportedEncodingException;

public class TextRequest extends Request<String> {
  private final Object mLock = new Object();

  @GuardedBy("mLock")
  @Nullable
  private Response.Listener<String> mListener;

  public TextRequest(String url, Response.Listener<String> listener, @Nullable Response.ErrorListener errorListener) {
    // Method 0 is Volley's GET.
    this(0, url, listener, errorListener);
  }

  public TextRequest(int method, String url, Response.Listener<String> listener, @Nullable Response.ErrorListener errorListener) {
    super(method, url, errorListener);
    mListener = listener;
  }

  @Override
  public void cancel() {
    super.cancel();
    synchronized (mLock) {
      mListener = null;
    }
  }

  @Override
  public void deliverResponse(String response) {
    Response.Listener<String> listener;
    synchronized (mLock) {
      listener = mListener;
    }
    if (listener != null) {
      listener.onResponse(response);
    }
  }

  @Override
  public Response<String> parseNetworkResponse(NetworkResponse response) {
    String parsed;
    try {
      // parseCharset falls back to ISO-8859-1 when the headers name no charset; an unsupported
      // charset name drops to the platform default charset instead.
      parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
    } catch (UnsupportedEncodingException e) {
      parsed = new String(response.data);
    }
    // parseCacheHeaders derives the cache entry from the response headers.
    return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
  }
}
