/*
 * Wraps the Sensors Data analytics SDK. initSensors configures and starts it, registers super
 * properties attached to later events, writes user profile properties and tracks an installation
 * event. The other methods track events, write profile properties stamped with the current date,
 * and enable tracking inside a WebView. They go through SensorsDataAPI.sharedInstance(), so they
 * depend on the SDK having been started in initSensors.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsTracker {
    /**
     * The hash checks only choose which equals comparison runs, so the result is true only if the
     * product id equals one of the two strings from StringDecryptor.decrypt.
     */
    private static boolean isSpecialChannel() {
        String productId = AdConfigKeys.PRODUCT_ID;
        // c starts at the no-match value 65535, and only a successful equals sets it to 0 or 1.
        char c = 65535;
        int hashCode = productId.hashCode();
        if (hashCode != 1597327688) {
            if (hashCode == 1597329609 && productId.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                c = 1;
            }
        } else if (productId.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            c = 0;
        }
        return c == 0 || c == 1;
    }

    public static void registerUserProfile(Context context) {
        String userChannel = ComponentManager.Companion.getInstance().
                getAppProvider().getChannel();
        String channel = ChannelReader.getChannel(context);
        // When the provider's channel is empty it takes ChannelReader's value, so both channel
        // properties then hold the same string.
        if (TextUtils.isEmpty(userChannel)) {
            userChannel = channel;
        }
        // Each group has its own try, so a JSON failure in the first still lets the second be
        // sent. The first group uses set-once and keeps values already stored; the second
        // overwrites them.
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdConfigKeys.PRODUCT_ID);
            jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdConfigKeys.versionName);
            jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), channel);
            jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), userChannel);
            jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdConfigKeys.appName);
            sendProfile(jSONObject, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    PackageUtil.getPackageVersionName(context, context.getPackageName()));
            jSONObject2.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceInfoUtils.getUniqueId(context));
            sendProfile(jSONObject2, false);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

    public static void noOp() {
    }

    public static void initSensors(Application application) {
        String sourceTag = DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible());
        // The SDK server URL is one of two decrypted strings, chosen by whether the source tag
        // equals PRODUCTION_ENV.
        SAConfigOptions sAConfigOptions = new SAConfigOptions(!AdConfigKeys.PRODUCTION_ENV.equals(sourceTag) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // SDK logging follows the same AdFeatureFlags.isDescriptionVisible flag that chose the
        // source tag.
        sAConfigOptions.setAutoTrackEventType(3).enableLog(AdFeatureFlags.isDescriptionVisible());
        // Collection is disabled when isStoredOptOut returns false. The option is set before
        // startWithConfigOptions, so it applies from the start.
        if (!UserSettings.getInstance().isStoredOptOut()) {
            sAConfigOptions.disableDataCollect();
        }
        SensorsDataAPI.startWithConfigOptions(application, sAConfigOptions);
        // Failures while building or registering super properties are ignored, so startup still
        // reaches profile registration and the installation event.
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdConfigKeys.PRODUCT_ID);
            jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ChannelReader.getChannel(application));
            jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), PackageUtil.getPackageVersionName(application, application.getPackageName()));
            jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdConfigKeys.appName);
            jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
            SensorsDataAPI.sharedInstance().registerSuperProperties(jSONObject);
        } catch (Exception unused) {
        }
        registerUserProfile(application);
        trackInstallation2();
    }

    /**
     * The event is tracked first and in every case. The flag-gated block only builds and formats a
     * JSON holding the name and properties, and ignores JSON errors.
     */
    public static void trackEvent(String str, JSONObject jSONObject) {
        SensorsDataAPI.sharedInstance().track(str, jSONObject);
        if (AdFeatureFlags.isDescriptionVisible()) {
            try {
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), str);
                jSONObject2.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jSONObject);
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                JsonUtils.formatJson(jSONObject2.toString());
            } catch (JSONException unused) {
            }
        }
    }

    /**
     * Writes one property through sendProfile in set-once mode, so a value already stored is kept
     * and the date stamp is added.
     */
    public static void setProfileOnce(String str) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), str);
            sendProfile(jSONObject, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Null input is ignored. The date stamp is written into the caller's object, so that object is
     * modified. z set to true means set-once, and false means overwrite.
     */
    public static void sendProfile(JSONObject jSONObject, boolean z) {
        if (jSONObject == null) {
            return;
        }
        try {
            jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DateUtils2.formatCurrentDate());
            if (z) {
                SensorsDataAPI.sharedInstance().profileSetOnce(jSONObject);
            } else {
                SensorsDataAPI.sharedInstance().profileSet(jSONObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackInstallation2() {
        // Tracks the installation event under the name returned by StringDecryptor.decrypt.
        SensorsDataAPI.sharedInstance().trackInstallation(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static void enableWebViewTracking(WebView webView) {
        // A null WebView is ignored; otherwise the SDK is attached to it with both boolean options
        // enabled.
        if (webView == null) {
            return;
        }
        SensorsDataAPI.sharedInstance().showUpWebView(webView, true, true);
    }
}
