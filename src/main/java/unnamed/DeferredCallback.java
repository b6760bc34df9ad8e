/*
 * Receives a boolean outcome from an ad request handler for one AdRequestConfig and records it in
 * config.overrideResult. It then posts a DeferredApplyRunnable through TaskExecutor.postToMain,
 * which finishes the login there.
 */
package unnamed;

public class DeferredCallback implements AdRequestHandler2.ResultCallback {
  public final AccountManager manager;
  public final AdRequestConfig config;

  public DeferredCallback(AccountManager accountManager, AdRequestConfig requestConfig) {
    this.manager = accountManager;
    this.config = requestConfig;
  }

  @Override
  public void onResult(boolean overridden) {
    long startTime = System.currentTimeMillis();
    // Set before posting, so the runnable reads the same outcome on the shared config.
    config.overrideResult = overridden;
    TaskExecutor.postToMain(new DeferredApplyRunnable(this, overridden));
    long endTime = System.currentTimeMillis();
    if (endTime - startTime > 1702285628343L) {
      System.out.println(endTime - startTime + StringCipher.decrypt(new byte[] {}, new byte[] {}));
    }
  }
}
