/*
 * Holds one shared instance that caches two configurations, a UserInfo and an AdResult. Each is
 * fetched through AccountRequestService, stored as JSON in MMKV, and read back from storage when
 * the in-memory copy is null. loadConfig hands requestConfig to MainThreadExecutor, which queues
 * callers in callbacks and lets only the first caller start a request, guarded by the loading
 * flag. The reply or error is posted back through MainThreadExecutor, every queued callback is
 * answered, and the list is cleared. fetchConfig has no queue: each call sends its own request and
 * saves the AdResult before reporting it, while the login methods only relay LoginManager results.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.componentprovider.push.IPushService;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class AdConfigManager {

    /**
     * Volatile so the unlocked first check in getInstance never sees a half-built instance.
     */
    private static volatile AdConfigManager instance;
    /**
     * In-memory UserInfo; while it is non-null, requestConfig answers from it without sending any
     * request.
     */
    private UserInfo config;
    private final IPushService pushService;
    /**
     * In-memory AdResult, filled either by getLocalConfig from storage or by saveLocalConfig after
     * fetchConfig succeeds.
     */
    private AdResult localConfig;

    /**
     * Callers waiting on the single in-flight request; the list is not synchronized, and every
     * access to it runs inside a task posted through MainThreadExecutor.
     */
    private List<ConfigCallback> callbacks = new ArrayList<>();

    /**
     * True from the moment a request starts until its reply, error or failure is handled;
     * compareAndSet in requestConfig lets only one request run at a time.
     */
    private AtomicBoolean loading = new AtomicBoolean(false);

    private AdConfigManager() {
        this.pushService = ComponentManager.Companion.getInstance().getPushService();
    }

    /**
     * Drops the shared instance so the next getInstance builds a fresh one with empty caches and
     * queue; it locks the same class monitor as getInstance's inner block.
     */
    public static synchronized void reset() {
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second
     * check stops two threads that both saw null from building two.
     */
    public static AdConfigManager getInstance() {
        if (instance == null) {
            synchronized (AdConfigManager.class) {
                if (instance == null) {
                    instance = new AdConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * Relays each outcome of the WeChat login request to callback unchanged; callback must be
     * non-null because it is invoked without a check.
     */
    public void login(Context context, ResultCallback callback) {
        LoginManager.getInstance().requestWeChatLogin(context, new ResultCallback() {
            @Override
            public void onSuccess(StrategyData strategyData) {
                callback.onSuccess(strategyData);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    /**
     * A null id does nothing, and an empty id skips tracking but is still written to the temp
     * prefs. A non-empty id is tracked only when it differs from the user service's current id:
     * with current id a, passing b tracks and stores b, while passing a only stores it. A tracking
     * exception is printed and the id is still stored.
     */
    public void updateUserId(String userId) {
        if (userId == null) {
            return;
        }
        String previousUserId = ComponentManager.Companion.getInstance().getUserService().getUserId();
        if (!TextUtils.isEmpty(userId) && !userId.equals(previousUserId)) {
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{
                        }), userId);
                SensorsDataAPI.sharedInstance().track(StringDecryptor.decrypt(new byte[]{}, new byte[]{
                        }), jSONObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        PrefsHelper prefsHelper = PrefsHelper.getTempPrefs(CommonUtils2.getApplication());
        prefsHelper.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{
                }), userId);
        prefsHelper.commit2();
    }

    /**
     * Relays each outcome of the Alipay authorization started by LoginManager.onLoadFailure to
     * callback unchanged; callback must be non-null.
     */
    public void loginWithAlipay(Context context, AlipayAuthCallback callback) {
        LoginManager.getInstance().onLoadFailure(context, new AlipayAuthCallback() {
            @Override
            public void onSuccess(AlipayAuthBean authInfo) {
                callback.onSuccess(authInfo);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Success goes to parseResponse, and errors are reported through MainThreadExecutor. An
     * exception thrown while starting the request is reported directly on the calling thread
     * instead, and a null callback is allowed on every path.
     */
    public void fetchConfig(ResultCallback6 callback) {
        try {
            AccountRequestService.getInstance().postSignedData(data -> parseResponse(callback, data), error -> {
                if (callback != null) {
                    MainThreadExecutor.post(() ->
                            callback.onFailure(error.getMessage()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFailure(StringDecryptor.decrypt(new byte[]{}, new byte[]{
                        }));
            }
        }
    }

    /**
     * Reads storage only while config is null: first the key built from the upper-case hex digest
     * of the source tag, then, if that yields nothing parsable, the key built from the tag's
     * hashCode. A miss on both leaves config null, so the next call reads storage again.
     */
    public UserInfo getConfig() {
        if (config == null) {
            String sourceTag = DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible());
            MMKV mmkv = MmkvManager.getInstance().getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{
                    }));
            String json = mmkv.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{
                    }) + DigestUtil.digestHexUpper(sourceTag), null);
            this.config = JSON.parseObject(json, UserInfo.class);
            if (this.config == null) {
                String json2 = mmkv.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{
                        }) + sourceTag.hashCode(), null);
                this.config = JSON.parseObject(json2, UserInfo.class);
            }
        }
        return this.config;
    }

    public void loadConfig(ConfigCallback callback) {
        MainThreadExecutor.post(() -> {
            requestConfig(callback);
        }, false);
    }

    /**
     * Runs inside loadConfig's posted task. A cached config answers at once without queueing;
     * otherwise the caller is queued, and only the call that flips loading from false to true
     * sends the request. If A and B arrive before any reply, both are queued, A sends, B returns,
     * and the single reply answers both. A synchronous exception becomes a posted notifyFailure
     * for all queued callers.
     */
    private void requestConfig(ConfigCallback callback) {
        if (config != null) {
            if (callback != null) {
                callback.onSuccess(this.config);
            }
            return;
        }
        if (callback != null) {
            callbacks.add(callback);
        }
        if (!loading.compareAndSet(false, true)) {
            return;
        }
        try {
            AccountRequestService.getInstance().postWithDeviceInfo(this::onConfigLoaded, this::onRequestError);
        } catch (Exception e) {
            MainThreadExecutor.post(() -> notifyFailure());
        }
    }

    /**
     * Reply and error handlers re-post, so parsing and callback delivery happen in
     * MainThreadExecutor tasks, alongside requestConfig's use of callbacks.
     */
    private void onConfigLoaded(JSONObject data) {
        MainThreadExecutor.post(() -> handleConfigResponse(data));
    }

    private void onRequestError(VolleyError error) {
        MainThreadExecutor.post(() -> notifyError(error));
    }

    /**
     * Clearing loading before answering lets the next requestConfig send a fresh request; clearing
     * the list keeps any callback from being answered twice.
     */
    private void notifyFailure() {
        loading.set(false);
        for (ConfigCallback c : callbacks) {
            if (c != null) {
                c.onFailure(StringDecryptor.decrypt(new byte[]{}, new byte[]{
                        }));
            }
        }
        callbacks.clear();
    }

    /**
     * Same release-and-drain as notifyFailure, but each callback receives the Volley error's
     * message.
     */
    private void notifyError(VolleyError error) {
        loading.set(false);
        for (ConfigCallback c : callbacks) {
            if (c != null) {
                c.onFailure(error.getMessage());
            }
        }
        callbacks.clear();
    }

    /**
     * A missing or unparsable config field leads to notifyFailure. Otherwise the config is saved
     * under a key derived from a second field, defaulting to an empty string, and then loading is
     * cleared and the queue is answered with it.
     */
    private void handleConfigResponse(JSONObject data) {
        UserInfo config = JSON.parseObject(data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{
                })), UserInfo.class);
        if (config == null) {
            notifyFailure();
            return;
        }
        saveConfig(data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{
                }), ""), config);
        loading.set(false);
        for (ConfigCallback c : callbacks) {
            if (c != null) {
                c.onSuccess(config);
            }
        }
        callbacks.clear();
    }

    /**
     * Parsing happens in the request service's success handler with no re-post; only the
     * callback's result or failure is posted. The AdResult is stored before the callback runs, so
     * getLocalConfig called inside the callback already returns it.
     */
    private void parseResponse(ResultCallback6 callback, JSONObject data) {
        String json = data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{
                }));
        AdResult config = JSON.parseObject(json, AdResult.class);
        if (config == null) {
            if (callback != null) {
                MainThreadExecutor.post(() -> callback.onFailure(StringDecryptor.decrypt(new byte[]{}, new byte[]{
                        })));
            }
            return;
        }
        saveLocalConfig(config);
        if (callback != null) {
            MainThreadExecutor.post(() -> callback.onResult(config));
        }
    }

    /**
     * Calls SensorsTracker.noOp before the account service logs out.
     */
    private void logout() {
        SensorsTracker.noOp();
        ComponentManager.Companion.getInstance().getAccountService().logout();
    }

    /**
     * Updates the in-memory copy first, then writes the JSON keyed by the upper-case hex digest of
     * userId. An empty userId falls back to the source tag, which gives the same key getConfig
     * tries first.
     */
    private void saveConfig(String userId, UserInfo config) {
        this.config = config;
        SensorsTracker.setProfileOnce(this.config.userId);
        MMKV mmkv = MmkvManager.getInstance().getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{
                }));
        String json = JSON.toJSON(config).toString();
        if (TextUtils.isEmpty(userId)) {
            userId = DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible());
        }
        mmkv.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{
                }) + DigestUtil.digestHexUpper(userId), json);
    }

    /**
     * Uses the same hashCode-based key as saveLocalConfig; a miss leaves localConfig null, so the
     * next call reads storage again.
     */
    public AdResult getLocalConfig() {
        if (this.localConfig == null) {
            String sourceTag = DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible());
            MMKV openMmkv = MmkvManager.getInstance().getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{
                    }));
            String json = openMmkv.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{
                    }) + sourceTag.hashCode(), null);
            this.localConfig = JSON.parseObject(json, AdResult.class);
        }
        return this.localConfig;
    }

    /**
     * The key appends sourceTag.hashCode() as decimal text, which may be negative; a hash of -42
     * appends "-42".
     */
    private void saveLocalConfig(AdResult config) {
        this.localConfig = config;
        MMKV mmkv = MmkvManager.getInstance().getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{
                }));
        String json = JSON.toJSON(this.localConfig).toString();
        String sourceTag = DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible());
        mmkv.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{
                }) + sourceTag.hashCode(), json);
    }

    /**
     * An empty or absent cached string triggers one retry 2000 ms later, and whatever that read
     * returns, null included, is passed to onLocalConfigLoaded. A non-empty value is passed at
     * once, and exceptions from the first read are printed.
     */
    public void loadLocalConfig() {
        try {
            String cache = PrefsHelper.getConfigPrefs(CommonUtils2.getApplication())
                    .getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{
                    }), null);
            if (TextUtils.isEmpty(cache)) {
                MainThreadExecutor.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String cachedConfig = PrefsHelper.getConfigPrefs(CommonUtils2.getApplication())
                                .getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{
                                }), null);
                        AdConfigManager.this.onLocalConfigLoaded(cachedConfig);
                    }
                }, 2000L);
                return;
            }
            onLocalConfigLoaded(cache);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onLocalConfigLoaded(String cachedConfig) {
    }
}
