/*
 * Keeps privacy-consent state as a singleton. A persisted logout flag, a server URL and a device
 * id live in a PreferenceStore2, and an agreed flag lives only in memory. ensurePrivacyPolicy is
 * the main entry point: based on AuthStateManager's blocked state, the stored flag, the app config
 * and the account token, it either finishes the LoadCallback2 at once or goes through
 * checkPrivacyPolicy. That method asks AuthStateManager for access and, when access is refused,
 * shows PrivacyPolicyDialog and reports state codes 0, 1 and 2. loadRemoteConfig fetches JSON from
 * serverUrl, and handleConfig stores the returned domain. showRevokeDialog leads to performLogout,
 * which clears stored values and ends the process; the elapsed-time blocks in most methods only
 * print and never change a result.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.guang.pack.activity.LogoutTipActivity;
import com.talratra.guang.pack.dialog.PrivacyPolicyDialog;
import com.talratra.guang.pack.dialog.PrivacyPolicyVChangeDialog;
import com.talratra.guang.pack.dialog.RevokePrivacyPolicyDialog;

import org.json.JSONObject;

public class PrivacyManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed instance.
     */
    private static volatile PrivacyManager instance;
    /**
     * Created once in the constructor and backs every persisted value in this class: the logout
     * flag, the server URL and the device id.
     */
    private PreferenceStore2 storage;
    /**
     * Never persisted, so it starts false in each process; only updateAgreement changes it.
     */
    private boolean agreed = false;
    /**
     * Captured once, when the singleton is constructed.
     */
    private AccountManager accountManager = AccountManager.getInstance();
    /**
     * Loaded from storage at construction and replaced by handleConfig. loadRemoteConfig uses it
     * as the fetch target, so it can be null there if nothing has been stored yet.
     */
    private String serverUrl;
    /**
     * Refreshed from storage on every getDeviceId call rather than trusted as a cache.
     */
    private String deviceId;
    /**
     * Once true, runIfAllowed returns false and ensurePrivacyPolicy finishes the listener without
     * any dialog, unless AuthStateManager is blocked.
     */
    private boolean logoutFlag;

    /**
     * Private so getInstance is the only way in. Values read here are held in fields, and later
     * storage writes reach those fields only through this class's own setters.
     */
    private PrivacyManager() {
        Application application = AppBootstrap.getApplication();
        // AppBootstrap.getApplication must already return the application before the first
        // getInstance call.
        this.storage = new PreferenceStore2(application, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Defaults to false when the key has never been written.
        this.logoutFlag = storage.getBooleanOr(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        this.serverUrl = storage.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Success callback of loadRemoteConfig. A field missing from the JSON yields false from
     * optBoolean and an empty string from optString (org.json defaults), and the empty string
     * still replaces serverUrl.
     */
    private void handleConfig(Activity activity, JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        boolean areShiFuQuan = jsonObject.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        String autoDomain = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String updateLink = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        this.serverUrl = autoDomain;
        // The change dialog appears only when the JSON flag is true, but the domain is stored
        // either way.
        if (areShiFuQuan) {
            PrivacyPolicyVChangeDialog.show(activity, updateLink);
        }
        // Persisted so that the next process's constructor starts from this URL.
        storage.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), autoDomain);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628347L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static wrapper used by the revoke dialog's confirm action; the process exits shortly after
     * it runs.
     */
    public static void logout(PrivacyManager target, Activity activity) {
        long startTime = System.currentTimeMillis();
        target.performLogout(activity);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628347L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes both the field and storage so the flag survives a restart and is read back by the
     * constructor.
     */
    private void setLogoutFlag() {
        long startTime = System.currentTimeMillis();
        logoutFlag = true;
        storage.putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), logoutFlag);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628347L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static wrapper that the anonymous callbacks call with PrivacyManager.this.
     */
    public static void applyLogoutFlag(PrivacyManager target) {
        long startTime = System.currentTimeMillis();
        target.setLogoutFlag();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628347L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Double-checked locking: the unsynchronized null test skips the lock once the instance
     * exists. If the constructor throws, the Throwable is rethrown after timing, instance stays
     * null, and the next call tries again.
     */
    public static PrivacyManager getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (PrivacyManager.class) {
                try {
                    if (instance == null) {
                        instance = new PrivacyManager();
                    }
                } catch (Throwable e) {
                    long executionTime = System.currentTimeMillis() - startTime;
                    if (executionTime > 1702285628347L) {
                        System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628347L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return instance;
    }


    /**
     * 展示政策
     */
    public static void showPolicyFor(PrivacyManager target,
                                     Activity activity,
                                     LoadCallback2 listener) {
        // Goes straight to checkPrivacyPolicy, skipping the blocked, logout-flag and config checks
        // of ensurePrivacyPolicy. The no-token callback in ensurePrivacyPolicy uses it.
        long startTime = System.currentTimeMillis();
        target.checkPrivacyPolicy(activity, listener);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628347L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 检查隐私政策
     */
    private void checkPrivacyPolicy(Activity activity, LoadCallback2 listener) {
        // The result arrives asynchronously through StateListener, so this method returns before
        // the user has acted.
        long startTime = System.currentTimeMillis();
        AuthStateManager.getInstance().requestAccess(new StateListener() {
            @Override
            public void onSwitched(boolean agreed) {
                long startTime2 = System.currentTimeMillis();
                // When access is granted, the listener goes to AuthStateManager.attachActivity and
                // receives no state codes from this method.
                if (agreed) {
                    AuthStateManager.getInstance().attachActivity(activity, listener);
                    long endTime = System.currentTimeMillis();
                    long elapsedTime = endTime - startTime2;
                    if (elapsedTime > 1702285628346L) {
                        System.out.println(elapsedTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                } else {
                    PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(activity);
                    // State 0 is reported before the dialog is shown.
                    listener.onStateChanged(0);
                    // First action: persist the logout flag, drop agreement, then report state 1
                    // and finish. The flag is written before the listener calls, so code in
                    // onFinished already sees getLogoutFlag as true.
                    dialog.show(new Runnable() {
                        @Override
                        public void run() {
                            long startTime4 = System.currentTimeMillis();
                            applyLogoutFlag(PrivacyManager.this);
                            // updateAgreement(false, true) has side effects only if agreed was
                            // true beforehand.
                            updateAgreement(false, true);
                            listener.onStateChanged(1);
                            listener.onFinished();
                            long endTime = System.currentTimeMillis();
                            long elapsedTime = endTime - startTime4;
                            if (elapsedTime > 1702285628346L) {
                                System.out.println(elapsedTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }
                    }, new Runnable() {
                        @Override
                        public void run() {
                            long startTime3 = System.currentTimeMillis();
                            // Second action reports state 2 and does not call onFinished, so the
                            // listener must handle completion on that path itself.
                            listener.onStateChanged(2);
                            long endTime = System.currentTimeMillis();
                            long elapsedTime = endTime - startTime3;
                            if (elapsedTime > 1702285628346L) {
                                System.out.println(elapsedTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                    long endTime = System.currentTimeMillis();
                    long elapsedTime = endTime - startTime2;
                    if (elapsedTime > 1702285628346L) {
                        System.out.println(elapsedTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onDismissed() {
                // Dismissal has no effect beyond the timing block.
                long startTime2 = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                long elapsedTime = endTime - startTime2;
                if (elapsedTime > 1702285628346L) {
                    System.out.println(elapsedTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628347L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Order: clear the stored flag and string, run LogoutTipActivity.logoutOperating, reset
     * AuthStateManager, finish every activity, then schedule process exit.
     */
    private void performLogout(Activity activity) {
        long startTime = System.currentTimeMillis();
        storage.putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        storage.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
        LogoutTipActivity.logoutOperating(activity);
        AuthStateManager.getInstance().setBlocked(false);
        AuthStateManager.getInstance().clearSession(false);
        ActivityUtils.finishAllActivities();
        // Exit is scheduled 100 ms later rather than called inline. System.exit does not return
        // normally, so the timing lines after it never run.
        TaskExecutor.schedule(() -> {
            long startTime3 = System.currentTimeMillis();
            System.exit(0);
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime3;
            if (elapsedTime > 1702285628347L) {
                System.out.println(elapsedTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }, 100L);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628347L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true when there is no app config. It returns false when the account token matches an
     * excluded id; otherwise it returns true only when getFlags() is 0. For example, a config with
     * flags 3 and a token not in the list gives false.
     */
    public boolean canProceed() {
        long startTime = System.currentTimeMillis();
        AdConfig adConfig = AppBootstrap.getAppConfig();
        if (adConfig != null) {
            // An empty or null token skips the exclusion loop entirely.
            if (adConfig.getExcludedIds() != null
                    && !TextUtils.isEmpty(accountManager.getToken())) {
                for (String id : adConfig.getExcludedIds()) {
                    if (accountManager.getToken().equals(id)) {
                        long endTime = System.currentTimeMillis();
                        long executionTime = endTime - startTime;
                        if (executionTime > 1702285628347L) {
                            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                }
            }
            // Reached only when no excluded id matched.
            boolean isFirst = adConfig.getFlags() == 0;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1702285628347L) {
                System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return isFirst;
        } else {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1702285628347L) {
                System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return true;
        }
    }

    /**
     * Stores value in every case, but the side effects run only on a true-to-false transition. For
     * example, agreed true then updateAgreement(false, true) with no cached login calls
     * setInitialized(false), flushEvents(false) and an async user-info fetch. A call with false
     * when agreed is already false does nothing more.
     */
    public void updateAgreement(boolean value, boolean fetchUserInfo) {
        long startTime = System.currentTimeMillis();
        boolean prev = agreed;
        agreed = value;
        if (prev && !agreed) {
            AnalyticsTracker.getInstance().setInitialized(value);
            EventReporter5.getInstance(AppBootstrap.getApplication()).flushEvents(value);
            if (fetchUserInfo && !AccountManager.getInstance().hasCachedLogin()) {
                // The fetched config is ignored; the callback only times itself.
                AccountManager.getInstance().getUserInfoAsync(new ConfigObserver() {
                    @Override
                    public void onConfigChanged(AdRequestConfig config) {
                        long startTime2 = System.currentTimeMillis();
                        long endTime = System.currentTimeMillis();
                        long elapsedTime = endTime - startTime2;
                        if (elapsedTime > 1702285628347L) {
                            System.out.println(elapsedTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                }, true);
            }
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628347L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Plain read of the in-memory flag, with no side effects.
     */
    public boolean getAgreed() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628347L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return agreed;
    }

    /**
     * StandardPolicyManager.acceptItem(1) runs before the fetch. Fetch errors are swallowed, so
     * serverUrl and storage keep their old values on failure.
     */
    public void loadRemoteConfig(Activity activity) {
        long startTime = System.currentTimeMillis();
        StandardPolicyManager.acceptItem(1);
        AdApiClient.obtain().fetchData(serverUrl, object -> handleConfig(activity, object), error -> {
            long startTime2 = System.currentTimeMillis();
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime2;
            if (elapsedTime > 1702285628347L) {
                System.out.println(elapsedTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        });
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628347L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Outcomes: logout flag set gives false; canProceed true gives the config's resolveResult;
     * canProceed false gives true. For example, with no app config and no flag, the result is
     * whatever adRequestConfig.resolveResult returns.
     */
    public boolean runIfAllowed(AdRequestConfig adRequestConfig) {
        long startTime = System.currentTimeMillis();
        if (logoutFlag) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1702285628347L) {
                System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (canProceed()) {
            boolean result = adRequestConfig.resolveResult();
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1702285628347L) {
                System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1702285628347L) {
                System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return true;
        }
    }

    /**
     * Reads storage on each call and generates and persists an id only when the stored value is
     * empty. Later calls therefore return the same stored id.
     */
    public String getDeviceId() {
        long startTime = System.currentTimeMillis();
        deviceId = storage.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = IdGenerator.generateId();
            storage.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), deviceId);
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628347L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return deviceId;
    }

    /**
     * Always returns 0.
     */
    public int getStatus() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628347L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return 0;
    }


    /**
     * 检查隐私政策 -- 供外部调用
     */
    public void ensurePrivacyPolicy(Activity activity, LoadCallback2 listener) {
        // Checks run in a fixed order, and the first match wins: AuthStateManager blocked, stored
        // logout flag, forced privacy check in config, token present, then no token.
        long startTime = System.currentTimeMillis();
        if (AuthStateManager.getInstance().isBlocked()) {
            AuthStateManager.getInstance().attachActivity(activity, listener);
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1702285628347L) {
                System.out.println(elapsedTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        } else if (logoutFlag) {
            listener.onFinished();
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1702285628347L) {
                System.out.println(elapsedTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A forced check skips all token logic. reportElapsed(2000) runs right after
        // checkPrivacyPolicy returns, which happens before the user answers.
        if (AppBootstrap.getAppConfig() != null && AppBootstrap.getAppConfig().isForcePrivacyCheck()) {
            checkPrivacyPolicy(activity, listener);
            DeviceIdCache.reportElapsed(2000);
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1702285628347L) {
                System.out.println(elapsedTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // With a token: if canProceed is true and the account is not logged in, the flag is set
        // and the flow finishes without a dialog. In every other case the policy check runs.
        if (!TextUtils.isEmpty(accountManager.getToken())) {
            if (canProceed()) {
                if (!accountManager.isLoggedIn()) {
                    setLogoutFlag();
                    listener.onFinished();
                    long endTime = System.currentTimeMillis();
                    long elapsedTime = endTime - startTime;
                    if (elapsedTime > 1702285628347L) {
                        System.out.println(elapsedTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return;
                } else {
                    checkPrivacyPolicy(activity, listener);
                }
            } else {
                checkPrivacyPolicy(activity, listener);
            }
        } else {
            // Without a token, user info is fetched first (passing false) and the callback
            // decides. If canProceed is true and resolveResult is false, the flag is set and the
            // flow finishes; otherwise the policy flow runs. For example, with no app config,
            // canProceed is true, so the config's own result chooses the path.
            accountManager.getUserInfoAsync(new ConfigObserver() {
                @Override
                public void onConfigChanged(AdRequestConfig config) {
                    long startTime2 = System.currentTimeMillis();
                    if (canProceed()) {
                        boolean result = config.resolveResult();
                        if (result) {
                            PrivacyManager.showPolicyFor(PrivacyManager.this, activity, listener);
                        } else {
                            applyLogoutFlag(PrivacyManager.this);
                            listener.onFinished();
                        }
                    } else {
                        PrivacyManager.showPolicyFor(PrivacyManager.this, activity, listener);
                    }
                    long endTime = System.currentTimeMillis();
                    long elapsedTime = endTime - startTime2;
                    if (elapsedTime > 1702285628346L) {
                        System.out.println(elapsedTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }, false);
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628347L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the field as loaded at construction or as set by setLogoutFlag.
     */
    public boolean getLogoutFlag() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628347L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return logoutFlag;
    }


    /**
     * The first action does nothing beyond timing.
     */
    public void showRevokeDialog(Activity activity) {
        long startTime = System.currentTimeMillis();
        RevokePrivacyPolicyDialog.show(
                activity,
                () -> {
                    long startTime2 = System.currentTimeMillis();
                    long endTime = System.currentTimeMillis();
                    long elapsedTime = endTime - startTime2;
                    if (elapsedTime > 1702285628347L) {
                        System.out.println(elapsedTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                },
                new Runnable() {
                    @Override
                    public void run() {
                        long startTime2 = System.currentTimeMillis();
                        AdConfig adConfig = AppBootstrap.getAppConfig();
                        // The config's request action, if present, runs before logout, because
                        // logout finishes all activities and schedules process exit.
                        if (adConfig != null && adConfig.getRequestAction() != null) {
                            adConfig.getRequestAction().onComplete();
                        }
                        PrivacyManager.logout(PrivacyManager.this, activity);
                        long endTime = System.currentTimeMillis();
                        long elapsedTime = endTime - startTime2;
                        if (elapsedTime > 1702285628347L) {
                            System.out.println(elapsedTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                }
        );
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628347L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
