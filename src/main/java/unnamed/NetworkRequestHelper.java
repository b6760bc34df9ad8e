/*
 * Base for request helpers bound to one server: a subclass supplies getBaseUrl, and the helper
 * keeps the application context and a Volley queue from NetExecutors for sending requests. Several
 * methods build tokens by passing a key source, the base URL and a caller value to
 * DeviceInfoHelper.buildTimestampedToken, differing only in which key they use. requestList and
 * requestObject hand the helper itself to ModelRequests.requestModel along with the listeners.
 * cancelAllRequests cancels everything on the queue and drops both the queue and the context, so
 * the helper should not send further requests after it.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.talratra.guang.base.net.BaseModel;

import org.json.JSONObject;

/**
 * 说明：网络请求的辅助类
 */
public abstract class NetworkRequestHelper {
    /**
     * Application context rather than the one passed in; set to null by cancelAllRequests.
     */
    public Context context;
    /**
     * Server base URL the subclass targets; it also feeds the token methods below.
     */
    public abstract String getBaseUrl();

    /**
     * Queue obtained from NetExecutors.getCachedQueue; null after cancelAllRequests.
     */
    public RequestQueue requestQueue;

  public NetworkRequestHelper(Context context) {
    // Keeping the application context stops the helper from holding a shorter-lived context such
    // as an Activity; a null context fails here with NullPointerException.
    this.context = context.getApplicationContext();
    this.requestQueue = NetExecutors.getCachedQueue(this.context);
  }

  /**
   * Returns buildTimestampedToken over the signature key, the base URL and tag; this method
   * performs no decryption itself.
   */
  public String decryptData(String tag) {
    long time = System.currentTimeMillis();
    String signString = DeviceInfoHelper.buildTimestampedToken(DeviceInfoHelper.getSignatureKey(), getBaseUrl(), tag);
    long delay = System.currentTimeMillis() - time;
    if (delay > 1702285628714L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    return signString;
  }

  /**
   * Same construction as decryptData, but keyed by DeviceInfoHelper.getDeviceToken().
   */
  public String decryptWithDefaultKey(String token) {
    long time = System.currentTimeMillis();
    String signString = DeviceInfoHelper.buildTimestampedToken(DeviceInfoHelper.getDeviceToken(), getBaseUrl(), token);
    long delay = System.currentTimeMillis() - time;
    if (delay > 1702285628714L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    return signString;
  }

  /**
   * Same construction again, keyed by DeviceInfoHelper.getAppKey().
   */
  public String encryptData(String key) {
    long time = System.currentTimeMillis();
    String signString = DeviceInfoHelper.buildTimestampedToken(DeviceInfoHelper.getAppKey(), getBaseUrl(), key);
    long delay = System.currentTimeMillis() - time;
    if (delay > 1702285628714L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    return signString;
  }

  /**
   * Key used by encryptWithSalt; a subclass overriding this changes the key of every salted token.
   */
  public String getSecretKey() {
    long time = System.currentTimeMillis();
    String signString = DeviceInfoHelper.getSecretValue();
    long delay = System.currentTimeMillis() - time;
    if (delay > 1702285628714L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    return signString;
  }

  /**
   * Shortcut for encryptWithSalt with the base URL passed as caseId.
   */
  public String encryptWithDefaultKey(String salt) {
    long time = System.currentTimeMillis();
    String signString = encryptWithSalt(getBaseUrl(), salt);
    long delay = System.currentTimeMillis() - time;
    if (delay > 1702285628714L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    return signString;
  }

  /**
   * Builds the token from getSecretKey(), caseId and salt, so caseId takes the position the base
   * URL has in the other token methods.
   */
  public String encryptWithSalt(String caseId, String salt) {
    long time = System.currentTimeMillis();
    String valueStr = DeviceInfoHelper.buildTimestampedToken(getSecretKey(), caseId, salt);
    long delay = System.currentTimeMillis() - time;
    if (delay > 1702285628714L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    return valueStr;
  }

  /**
   * Builder bound to this helper's context and queue; both are null once cancelAllRequests has
   * run.
   */
  public JsonRequestSender.Builder buildRequestBuilder() {
    long time = System.currentTimeMillis();
    JsonRequestSender.Builder req = JsonRequestSender.Builder.newBuilder(context, requestQueue);
    long delay = System.currentTimeMillis() - time;
    if (delay > 1702285628714L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    return req;
  }

  /**
   * Simple name of the runtime class, so a subclass reports its own name rather than
   * NetworkRequestHelper.
   */
  public String getClassName() {
    long time = System.currentTimeMillis();
    String className = getClass().getSimpleName();
    long delay = System.currentTimeMillis() - time;
    if (delay > 1702285628714L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    return className;
  }

  /**
   * 取消所有请求并释放上下文
   */
  public void cancelAllRequests() {
    long time = System.currentTimeMillis();
    // The null check makes a second call harmless: the queue step is skipped and context is nulled
    // again.
    if (this.requestQueue != null) {
      // The filter accepts every request, so every request on the queue is cancelled, not only
      // those this helper sent.
      this.requestQueue.cancelAll(new RequestQueue.RequestFilter() {
        @Override
        public boolean apply(Request<?> request) {
          long time = System.currentTimeMillis();
          long delay = System.currentTimeMillis() - time;
          if (delay > 1702285628713L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
          }
          return true;
        }
      });
      this.requestQueue = null;
    }
    // Context is released even when the queue was already null.
    this.context = null;
    long delay = System.currentTimeMillis() - time;
    if (delay > 1702285628714L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Delegates to ModelRequests.requestModel with 0 as the third argument; listener may be null,
   * ret must not be.
   */
  public <T extends BaseModel> void requestList(Object queue, String url, Class<T> cls, @Nullable ResponseListener<JSONObject> listener, 
      @NonNull ResponseListener<ApiResponse<T>> ret) {
        long time = System.currentTimeMillis();
    ModelRequests.requestModel(this, queue, 0, url, cls, listener, ret);
    long delay = System.currentTimeMillis() - time;
    if (delay > 1702285628714L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Counterpart of requestList that passes 1 instead of 0, with fileName in the position url takes
   * there.
   */
  public <T extends BaseModel> void requestObject(Object node, String fileName, Class<T> cls, @Nullable ResponseListener<JSONObject> callback, 
      @NonNull ResponseListener<ApiResponse<T>> values) {
        long time = System.currentTimeMillis();
    ModelRequests.requestModel(this, node, 1, fileName, cls, callback, values);
    long delay = System.currentTimeMillis() - time;
    if (delay > 1702285628714L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
  }

}
