/*
 * Wraps ARouter navigation from path strings. Both navigate methods ignore empty paths and send
 * unresolved routes to onRouteLost, which records an analytics event. On any thrown exception they
 * print the trace and post a toast. The toast shows the exception message when
 * AdFeatureFlags.isDescriptionVisible() is true, and a fixed decrypted text otherwise. getFragment
 * and navigateWithArgs build routes directly, with no empty check or error handling.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class RouterNavigator {
    public static void navigate(final String path, final Context context) {
        // The result is discarded here. The flag is read again where it matters, in the catch
        // block.
        AdFeatureFlags.isDescriptionVisible();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            // The path goes through Uri.parse, so the postcard carries a URI that reportLostRoute
            // can read.
            ARouter.getInstance().build(Uri.parse(path)).navigation(context, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                }

                @Override
                public void onLost(Postcard postcard) {
                    super.onLost(postcard);
                    RouterNavigator.onRouteLost(postcard);
                }
            });
        } catch (final Exception e) {
            e.printStackTrace();
            if (AdFeatureFlags.isDescriptionVisible()) {
                // The toast is posted through MainThreadExecutor instead of being shown directly
                // from the catch block.
                MainThreadExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil2.showToast(context, e.getMessage());
                    }
                });
            } else {
                MainThreadExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil2.showToast(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    public static void navigateWithAnimation(final String path, final Activity activity, final int enterAnim, final int exitAnim) {
        AdFeatureFlags.isDescriptionVisible();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            // withTransition attaches the given enter and exit animation resource ids to this
            // navigation.
            ARouter.getInstance().build(Uri.parse(path)).withTransition(enterAnim, exitAnim).navigation(activity, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                }

                @Override
                public void onLost(Postcard postcard) {
                    super.onLost(postcard);
                    RouterNavigator.onRouteLost(postcard);
                }
            });
        } catch (final Exception e) {
            e.printStackTrace();
            // The application context is captured before posting, so the toast does not use the
            // activity instance itself.
            final Context applicationContext = activity.getApplicationContext();
            if (AdFeatureFlags.isDescriptionVisible()) {
                MainThreadExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil2.showToast(applicationContext, e.getMessage());
                    }
                });
            } else {
                MainThreadExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil2.showToast(applicationContext, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    public static void onRouteLost(Postcard postcard) {
        reportLostRoute(postcard);
    }

    public static Fragment getFragment(String path) {
        // navigation() returns Object. The cast throws if the route resolves to something other
        // than a Fragment.
        return (Fragment) ARouter.getInstance().build(path).navigation();
    }

    private static void reportLostRoute(Postcard postcard) {
        Uri uri = postcard.getUri();
        // Reporting is skipped when the flag is true or when the postcard has no URI.
        if (AdFeatureFlags.isDescriptionVisible() || uri == null) {
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject();
            // The event carries the lost URI string plus one fixed key/value pair, and is tracked
            // under a fixed event name.
            jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), uri.toString());
            jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            SensorsDataAPI.sharedInstance().track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void navigateWithArgs(String secondArgument, String firstArgument) {
        // A fixed route is built with two string extras and a boolean true. Note the argument
        // order: firstArgument goes under the first key and secondArgument under the last.
        ARouter.getInstance().build(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).withString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), firstArgument).withBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true).withString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), secondArgument).navigation();
    }
}
