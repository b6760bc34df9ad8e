package unnamed;

public class UserInfoLoadCallback implements AdRequestHandler2.ResultCallback {
  public final ResponseHandler handler;

  public final AdDataBean bean;
  public UserInfoLoadCallback(ResponseHandler responseHandler, AdDataBean adDataBean) {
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
