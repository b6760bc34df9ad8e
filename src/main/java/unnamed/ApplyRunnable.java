/*
 * Carries a ResultCallback and a boolean outcome so the user-info apply step can be posted and run
 * later. run reads the callback's handler's AccountManager and its bean, and passes them with the
 * outcome to AccountManager.applyUserInfoFor.
 */
package unnamed;

public class ApplyRunnable implements Runnable {
  public final boolean result;
  public final ResponseHandler.ResultCallback callback;
  public ApplyRunnable(ResponseHandler.ResultCallback resultCallback, boolean result) {
    this.callback = resultCallback;
    this.result = result;
  }

  @Override
  public void run() {
    long startTime = System.currentTimeMillis();
    ResponseHandler.ResultCallback callback = this.callback;
    AccountManager.applyUserInfoFor(callback.handler.accountManager, callback.bean, result);
    long endTime = System.currentTimeMillis();
    if (endTime - startTime > 1702285628343L) {
      System.out.println(endTime - startTime + StringCipher.decrypt(new byte[] {}, new byte[] {}));
    }
  }
}
