/*
 * Forwards availability checks and initialization to a PrivacyConsentManager that setApplication
 * creates.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * SDK部分生命周期委托类
 */
public class SdkAppDelegate extends ApplicationHolder implements ExtendedCallback {

  /**
   * This is null until setApplication runs, so calling checkAvailability or init before then
   * throws a NullPointerException.
   */
  private PrivacyConsentManager delegate;

  @Override
  public void checkAvailability(ResultCallback5<Boolean> resultCallback4) {
    delegate.checkAvailability(resultCallback4);
  }

  @Override
  public void setApplication(Application application) {
    super.setApplication(application);
    // Each call replaces the previous manager.
    this.delegate = new PrivacyConsentManager();
  }

  @Override
  public void init(Context context) {
    this.delegate.init(context);
  }
}
