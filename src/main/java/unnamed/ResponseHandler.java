/*
 * Handles a Volley JSON response for the account flow. It parses the response into an AdDataBean,
 * reports a login event to the AccountManager, and waits for ConfigManager to load. It then either
 * passes the bean to the app's ad request handler or applies it directly. With a handler,
 * ResultCallback records the outcome and posts an ApplyRunnable that calls applyUserInfoFor.
 * Without one, applyUserInfoFor runs at once with a null result.
 */
package unnamed;

import com.android.volley.Response;

import android.text.TextUtils;

import org.json.JSONObject;

public class ResponseHandler implements Response.Listener {
  public final AccountManager accountManager;
  public ResponseHandler(AccountManager accountManager) {
    this.accountManager = accountManager;
  }

  @Override
  public void onResponse(Object response) {
    long startTime = System.currentTimeMillis();
    // The cast requires the request to deliver a JSONObject; any other type throws
    // ClassCastException.
    handleJson((JSONObject) response);
    long endTime = System.currentTimeMillis();
    if (endTime - startTime > 1702285628343L) {
      System.out.println(endTime - startTime + StringCipher.decrypt(new byte[] {}, new byte[] {}));
    }
  }

  public void handleJson(JSONObject responseJson) {
    long startTime = System.currentTimeMillis();
    AppLogger.debugChunked(StringCipher.decrypt(new byte[] {}, new byte[] {}), StringCipher.decrypt(new byte[] {}, new byte[] {}) + responseJson);

    AdDataBean bean = JsonConfigParser.parseAppConfig(responseJson);
    // Every bean parsed here gets priority 200.
    bean.priority = 200;
    final String adId = bean.slotId;
    final boolean hasMessage = bean.loaded;
    // The event carries slotId and loaded as parsed, before finishResponse may set loaded,
    // together with sortIndex and autoRefresh.
    AccountManager.postLoginEventFor(accountManager, StringCipher.decrypt(new byte[] {}, new byte[] {}), adId, hasMessage, bean.sortIndex, bean.autoRefresh);
    // The rest of the flow runs from the load callback, so its timing depends on ConfigManager.
    // The lambda keeps the same bean for finishResponse.
    ConfigManager.getInstance().load(AppBootstrap.getApplication().getApplicationContext(), message -> finishResponse(bean, message));
    long endTime = System.currentTimeMillis();
    if (endTime - startTime > 1702285628343L) {
      System.out.println(endTime - startTime + StringCipher.decrypt(new byte[] {}, new byte[] {}));
    }
  }

  private void finishResponse(AdDataBean bean, String notice) {
    long startTime = System.currentTimeMillis();
    // A non-empty message marks the bean loaded. A null or empty message keeps the parsed value.
    if (!TextUtils.isEmpty(notice)) {
      bean.loaded = true;
    }

    if (AppBootstrap.getAppConfig().getAdRequestHandler() != null) {
      AppBootstrap.getAppConfig().getAdRequestHandler().request(bean, new ResultCallback(this, bean));
    } else {

      AccountManager.applyUserInfoFor(accountManager, bean, null);
    }
    long endTime = System.currentTimeMillis();
    if (endTime - startTime > 1702285628343L) {
      System.out.println(endTime - startTime + StringCipher.decrypt(new byte[] {}, new byte[] {}));
    }
  }

  /**
   * Carries the handler's answer back. It stores the answer in bean.overrideResult before posting,
   * so the ApplyRunnable finds it on the bean as well as in its own field.
   */
  public static class ResultCallback implements AdRequestHandler2.ResultCallback {
    public final ResponseHandler handler;

    public final AdDataBean bean;
    public ResultCallback(ResponseHandler responseHandler, AdDataBean adDataBean) {
      this.handler = responseHandler;
      this.bean = adDataBean;
    }

    @Override
    public void onResult(boolean overridden) {
      long startTime = System.currentTimeMillis();
      bean.overrideResult = overridden;
      TaskExecutor.postToMain(new ApplyRunnable(this, overridden));
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1702285628343L) {
        System.out.println(endTime - startTime + StringCipher.decrypt(new byte[] {}, new byte[] {}));
      }
    }
  }
}
