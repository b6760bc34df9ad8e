/*
 * Holds a DeferredCallback and a boolean outcome so the login-finishing step can be posted and run
 * later. run passes the callback's AccountManager, its AdRequestConfig and the outcome to
 * AccountManager.finishLoginFor.
 */
package unnamed;

public class DeferredApplyRunnable implements Runnable {
  public final DeferredCallback callback;
  public final boolean result;

  public DeferredApplyRunnable(DeferredCallback deferredCallback, boolean result) {
    this.callback = deferredCallback;
    this.result = result;
  }

  @Override
  public void run() {
    long startTime = System.currentTimeMillis();
    DeferredCallback callback = this.callback;
    AccountManager manager = callback.manager;
    AccountManager.finishLoginFor(manager, callback.config, result);
    long endTime = System.currentTimeMillis();
    if (endTime - startTime > 1702285628342L) {
      System.out.println(endTime - startTime + StringCipher.decrypt(new byte[] {}, new byte[] {}));
    }
  }
}
