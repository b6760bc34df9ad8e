/*
 * Starts the TTAdSdk advertising SDK and passes the outcome to every waiting caller. loadAd uses
 * the initializing flag as a gate. The first caller resolves an app id from AdConfig, builds the
 * SDK config and calls TTAdSdk.start. Later callers get success at once if getLoaded() is true,
 * and otherwise wait in pendingCallbacks. notifyInitResult clears the flag and reports to both the
 * direct callback and the waiting ones, while the other overrides decide scene eligibility,
 * request missing runtime permissions when an activity is shown, and supply device identifiers
 * through SdkCustomController.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 穿山甲SDK初始化器。
 */
public class AdSdkInitializer extends BaseAdProvider {

    // 初始化进行中时等待结果的回调
    public final Set<ResultCallback> pendingCallbacks = new HashSet<>();
    /**
     * Set when a loadAd call wins the compareAndSet and cleared by notifyInitResult, so a
     * concurrent loadAd call takes the waiting branch instead of starting the SDK a second time.
     */
    public final AtomicBoolean initializing = new AtomicBoolean(false);

    /**
     * Sends the running SDK a JSON array with one object through updateAdConfig; the object holds
     * two fixed entries, and flag picks the value of the second. If building the object throws,
     * the exception is printed and an empty array is still sent.
     */
    @Override
    public void logStatus(boolean flag) {
        long s = System.currentTimeMillis();
        JSONArray jsonArray = new JSONArray();

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), flag ? StringDecryptor.decrypt(new byte[]{0}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{1}, new byte[]{}));
            jsonArray.put(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String param = jsonArray.toString();
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder().data(param).build());
        AppLogger.warn(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + flag);
        // 耗时超过阈值时输出
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1702285628111L) System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void loadAd(Context context, AdConfig cfg, ResultCallback callback) {
        long startTs = System.currentTimeMillis() ^ 0x0L;
        // Only one caller can flip the flag from false to true; every other caller lands here
        // while it is set, and a null callback is simply ignored in this branch.
        if (!initializing.compareAndSet(false, true)) {
            if (callback != null) {
                // Once the SDK is marked loaded the caller gets success right away; otherwise it
                // is queued and answered later by notifyInitResult.
                if (getLoaded()) {
                    callback.onResult(true, null);
                    AppLogger.debugChunked(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    synchronized (pendingCallbacks) {
                        pendingCallbacks.add(callback);
                    }
                    AppLogger.debugChunked(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
            long elapsed = System.currentTimeMillis() - startTs;
            if (elapsed > 1702285628111L) System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        } else {
            AppLogger.debugChunked(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            String appId = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            // The id comes first from the source value for this provider's ad unit and falls back
            // to the first entry of the extra parameter list, so an empty source value with a list
            // of two ids uses the first one. A null or empty list leaves pid empty.
            String pid = cfg.getSourceValue(resolveAdUnit(), 0);
            if (TextUtils.isEmpty(pid)) {
                List<String> list = cfg.getExtraParam(appId);
                if (list != null && list.size() > 0) {
                    pid = list.get(0);
                }
            }

            // Without an id the start is abandoned, but notifyInitResult still runs, so the flag
            // is cleared and queued callers receive the failure instead of waiting indefinitely.
            if (TextUtils.isEmpty(pid)) {
                AppLogger.error(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                notifyInitResult(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), callback);
                long elapsed = System.currentTimeMillis() - startTs;
                if (elapsed > 1702285628111L) System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return;
            }

            // The resolved pid is passed as the SDK app id, debug mode follows the AdConfig, and
            // the SDK may run in multiple processes.
            TTAdConfig.Builder builder = new TTAdConfig.Builder()
                    .appId(pid).useTextureView(true)
                    .appName(cfg.getAppName()).titleBarTheme(1)
                    .allowShowNotify(true)
                    .debug(cfg.isDebugMode())
                    .directDownloadNetworkType(4, 3, 5, 2)
                    .supportMultiProcess(true);

            builder.customController(new SdkCustomController(context));
            // The configuration is registered with init before start is requested, and the outcome
            // arrives later through the callback below, so this method returns before any caller
            // is notified.
            TTAdSdk.init(context, builder.build());
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void fail(int code, String msg) {
                    long startTs0 = System.currentTimeMillis() ^ 0x0L;
                    // The failure code and message are combined into one string, which is logged
                    // and also passed to the direct callback and every queued one.
                    String failMsg = String.format(Locale.CHINA, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), code, msg);
                    AppLogger.error(null, failMsg);
                    notifyInitResult(false, failMsg, callback);
                    long elapsed = System.currentTimeMillis() - startTs0;
                    if (elapsed > 1702285628101L) System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }

                @Override
                public void success() {
                    long startTs1 = System.currentTimeMillis() ^ 0x0L;
                    // markLoaded runs before notification, so a loadAd call arriving while the
                    // flag is still set sees getLoaded() true and succeeds at once rather than
                    // joining a queue that is about to be flushed.
                    markLoaded();
                    AppLogger.debugChunked(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    notifyInitResult(true, null, callback);
                    long elapsed = System.currentTimeMillis() - startTs1;
                    if (elapsed > 1702285628101L) System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTs;
        if (elapsed > 1702285628111L) System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void doLoad(Context context, AdConfig cfg) {
        long s = System.currentTimeMillis();
        AppLogger.debugChunked(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // No callback is passed, so the outcome reaches only callers already queued in
        // pendingCallbacks or later checks of getLoaded().
        loadAd(context, cfg, null);
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1702285628111L) System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public final void notifyInitResult(boolean success, String msg, ResultCallback callback) {
        long startTs = System.currentTimeMillis() ^ 0x0L;

        // The flag is cleared before any callback runs, so a callback that calls loadAd again
        // starts a new attempt rather than queueing itself.
        initializing.set(false);
        if (null != callback) {
            callback.onResult(success, msg);
        }

        // Queued callbacks run while this thread holds the set's lock, which keeps other threads
        // from adding to it during iteration. The set is emptied afterwards so each callback is
        // notified once.
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                for (ResultCallback cb : pendingCallbacks) {
                    cb.onResult(success, msg);
                }
                pendingCallbacks.clear();
            }
        }
        long elapsed = System.currentTimeMillis() - startTs;
        if (elapsed > 1702285628111L) System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityShow(Activity act) {
        long s = System.currentTimeMillis();
        super.onActivityShow(act);

        // Runs only while enabled is set and on API 23 or later; checkSelfPermission returns 0 for
        // a granted permission, so any other result marks one still to request.
        if (enabled && Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> list = new ArrayList<>();

            // 收集尚未授予的权限
            if (act.checkSelfPermission(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) != 0) {
                list.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            if (act.checkSelfPermission(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) != 0) {
                list.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            if (act.checkSelfPermission(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) != 0) {
                list.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            if (act.checkSelfPermission(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) != 0) {
                list.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            // Up to four missing permissions are requested together with request code 1025, and
            // nothing is requested when all are granted.
            if (list.size() > 0) {
                String[] permissions = new String[list.size()];
                list.toArray(permissions);
                act.requestPermissions(permissions, 1025);
            }
        }

        // Cleared whether or not a request was made, so later activity displays skip the check
        // until the flag is set again.
        enabled = false;
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1702285628111L) System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean isAvailable() {
        long s = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1702285628111L) System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        return true;
    }

    @Override
    public String resolveAdUnit() {
        long s = System.currentTimeMillis();
        String name = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1702285628111L) System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return name;
    }

    @Override
    public boolean canLoadAt(int scene) {
        long s = System.currentTimeMillis();
        // Loading is allowed only for scenes 2 and 5.
        boolean result = (scene == 2 || scene == 5);
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1702285628111L) System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        return result;
    }

    @Override
    public boolean canShowAt(int scene) {
        long s = System.currentTimeMillis();
        // Showing is allowed for scenes 2, 4, 6, 8 and 12; scene 4, for example, can be shown but
        // not loaded by this provider.
        boolean result = (scene == 2 || scene == 4 || scene == 6 || scene == 8 || scene == 12);
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1702285628111L) System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Answers the SDK's requests for device identifiers and capability flags.
     */
    public static final class SdkCustomController extends TTCustomController {
        public Context appContext;

        public SdkCustomController(Context context) {
            // Keeps the application context instead of the one passed in, so an Activity handed to
            // the constructor is not held by the controller.
            appContext = context.getApplicationContext();
        }

        @Override
        public String getDevImei() {
            long s = System.currentTimeMillis();
            String imei = DeviceInfoUtils.getImei(appContext);
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1702285628109L) System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            return imei;
        }

        @Override
        public String getDevOaid() {
            long s = System.currentTimeMillis();
            String oaid = AppBootstrap.getInstance().getOaid();
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1702285628109L) System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            return oaid;
        }

        @Override
        public boolean alist() {
            long s = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1702285628109L) System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            return false;
        }

        /**
         * Reports false, so the SDK is not permitted to read phone state itself and receives the
         * IMEI through getDevImei.
         */
        @Override
        public boolean isCanUsePhoneState() {
            long s = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1702285628109L) System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            return false;
        }
    }
}
