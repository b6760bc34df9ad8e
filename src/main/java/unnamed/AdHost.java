/*
 * Declares what a host must supply to ad code: showing reward and interstitial ads for an
 * Activity, and opening a URI.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface AdHost extends ApplicationHolder2 {
    void showRewardAd(Activity activity, boolean needVideo, AdShowListener adShowListener);

    void openUri(Context context, String str);

    void showInterstitial(Activity activity, String str, String str2, AdCallback2 adCallback);
}
