package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.android.volley.Request;

import java.io.UnsupportedEncodingException;

public class TextRequest extends Request<String> {
  private final Object mLock = new Object();

  @GuardedBy("mLock")
  @Nullable
  private Callbacks.SuccessListener<String> mListener;

  public TextRequest(String url, Callbacks.SuccessListener<String> listener, @Nullable Callbacks.ErrorListener errorListener) {
    this(0, url, listener, errorListener);
  }

  public TextRequest(int method, String url, Callbacks.SuccessListener<String> listener, @Nullable Callbacks.ErrorListener errorListener) {
    super(method, url, errorListener);
    mListener = listener;
  }

  @Override
  public void II1l1Ilii() {
    super.II1l1Ilii();
    synchronized (mLock) {
      mListener = null;
    }
  }

  @Override
  public void deliverResponse(String response) {
    Callbacks.SuccessListener<String> listener;
    synchronized (mLock) {
      listener = mListener;
    }
    if (listener != null) {
      listener.onResponse(response);
    }
  }

  @Override
  public Callbacks<String> parseNetworkResponse(NetworkResponse response) {
    String parsed;
    try {
      parsed = new String(response.data, CacheEntryParser.getCharset(response.headers));
    } catch (UnsupportedEncodingException e) {
      parsed = new String(response.data);
    }
    return Callbacks.success(parsed, CacheEntryParser.parseCacheHeaders(response));
  }
}
