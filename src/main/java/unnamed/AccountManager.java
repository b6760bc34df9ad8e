/*
 * Keeps one shared account state for the app: a token, a logged-in flag, a login type, an
 * auto-login flag and an optional override flag. That state is loaded from a preference store when
 * the object is built and rewritten when a server answer arrives. Three request paths feed it:
 * fetchRemoteConfig and fetchConfig answer queued ConfigObserver callbacks through
 * dispatchCallbacks, while refreshUserInfo answers the single ResultListener2 parked in
 * pendingCallback through onUserInfoLoaded. Each path has its own busy flag against overlapping
 * calls and a counter that allows a single retry after a network error before a priority 500
 * result goes out. Requests wait on gates opened elsewhere: setReady, and onAppStateChanged
 * reporting permission (types 1, 2) or a resumed activity (types 3, 4). Work deferred in
 * pendingLogin is replayed when a gate opens.
 */
package unnamed;

import com.android.volley.Response;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.base.beans.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lazily created singleton: the constructor is private and only getInstance calls it, so all state
 * lives in one object for the process.
 */
public class AccountManager {
    /**
     * volatile so that a thread seeing a non-null value in getInstance's unlocked first check also
     * sees the fully built object.
     */
    private static volatile AccountManager instance;
    /**
     * Bound to the main looper, so the midnight refresh posted by checkDailyRefresh runs
     * resetScheduled there whichever thread scheduled it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read by loadFromStorage and loadCachedUserInfo; written by saveUserState, markFirstRunDone
     * and saveUserInfoAsync; handed out by storageOf.
     */
    private PreferenceStore2 storage;
    /**
     * Observers waiting for fetchRemoteConfig or fetchConfig; addCallback appends,
     * dispatchCallbacks notifies every entry and then clears the list, so each observer hears
     * exactly one result.
     */
    private List<ConfigObserver> pendingCallbacks;
    // fetchRemoteConfig 是否正在执行
    private boolean fetching;
    /**
     * Compared against the incoming value in saveUserState before it is overwritten, to detect
     * auto-login being switched on; getUserInfoAsync also reads it when answering from memory.
     */
    public boolean autoLogin;
    /**
     * Taken from the last result's sortIndex; persisted by saveUserState and restored by
     * loadFromStorage.
     */
    public int loginType;
    /**
     * Null or empty means no account is known yet, which makes getUserInfoAsync go to the network
     * even without force.
     */
    private String token;
    /**
     * Fallback for isLoggedIn while userState is null; loadFromStorage sets it to true when
     * nothing was stored.
     */
    private boolean loggedIn;
    /**
     * Last parsed answer of refreshUserInfo, null until the first success or a setResponse call;
     * requestUserInfo returns it once userLoaded is set, and reportStatus reads its tags.
     */
    private AdDataBean response;
    /**
     * Tri-state override: when null, isLoggedIn falls back to loggedIn. It holds the ad request
     * handler's answer, or null when no handler is configured.
     */
    public Boolean userState;
    /**
     * Limits loadFromStorage to a single read of the store; later calls only push the token to the
     * app config again.
     */
    private boolean initialized = false;

    /**
     * Set by setReady(true) and not cleared in this class; it gates refreshUserInfo and the
     * fetchConfig calls in getUserInfoAsync and onActivityState.
     */
    private boolean ready = false;
    /**
     * Turns true on the first activity event of type 3 or 4 and stays true; refreshUserInfo and
     * the immediate fetchConfig path both need it.
     */
    private boolean activityResumed = false;
    /**
     * True from the start on Android 10 (API 29) and later; on older versions it comes from the
     * constructor's runtime permission check or from a later event of type 1 or 2.
     */
    private boolean permissionGranted = false;
    private ResultListener2 pendingCallback; // 存储待处理的请求回调
    private boolean pendingLogin; // 标记是否有等待处理的登录请求
    private boolean userLoaded; // 标记是否已加载用户信息
    private long lastCheckTime; // 上次检查时间
    private boolean refreshing; // 标记是否正在刷新用户信息

    // 跟踪网络错误重试次数,避免无限重试
    private int retryCount = 0; // fetchRemoteConfig 的重试次数
    private int serverRetryCount = 0; // fetchConfig 的重试次数
    private int deviceRetryCount = 0; // refreshUserInfo 的重试次数

    /**
     * Records that auto-login was switched on while AppBootstrap.isProcessReady() was true; the
     * next saveUserState with autoLogin true then tries AdConfigManager3.fetchConfig again.
     */
    private boolean pendingLogout = false;
    /**
     * Busy flag for fetchConfig; cleared by its error listener, by applyUserInfo and by
     * setChecking.
     */
    private boolean checking;
    /**
     * Created by the first bindAccount and reused by every later call.
     */
    private PostJsonRequest requester;
    /**
     * Set by setReady(false); afterwards requestUserInfo and the non-agreed branch of
     * getUserInfoAsync answer at once with priority -2. No code in this class sets it back to
     * false.
     */
    private boolean offline;
    private boolean scheduled; // 标记是否已调度零点刷新

    private int refreshMinute; // 每天0点随机刷新的分钟数

    /**
     * Works out the permission flag, opens the preference store and loads persisted state, so the
     * first getInstance already exposes saved values.
     */
    private AccountManager() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionGranted = true;
        } else {
            if (ContextCompat.checkSelfPermission(AppBootstrap.getApplication(),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
                permissionGranted = true;
            }
        }
        // Must exist before loadFromStorage below, which reads from it.
        this.storage = new PreferenceStore2(AppBootstrap.getApplication(),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Copy-on-write list: dispatchCallbacks iterates a snapshot, so an observer added during
        // notification causes no ConcurrentModificationException.
        this.pendingCallbacks = new CopyOnWriteArrayList<>();
        // Reads the store once, guarded by initialized, and pushes a saved non-empty token to the
        // app config if one exists.
        loadFromStorage();
    }

    /**
     * Persists the whole bean as JSON via fastjson; the serialisation and write are handed to
     * TaskExecutor.execute instead of running in the caller's frame.
     */
    private void saveUserInfoAsync(AdDataBean userInfo) {
        final long start = System.currentTimeMillis();
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final long start = System.currentTimeMillis();
                storage.putString(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}), JSON.toJSONString(userInfo));
                final long took = System.currentTimeMillis() - start;
                if (took > 1702285628341L) {
                    System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Reached from outside through applyUserInfoFor. Records auth state, marks the first run done,
     * stores the account fields and notifies queued observers. Because stale is passed as
     * !loggedIn, the fields are persisted only when loaded is false; a logged-in result updates
     * memory alone.
     */
    private void applyUserInfo(AdDataBean userInfo, Boolean useState) {
        final long start = System.currentTimeMillis();
        AuthStateManager.getInstance().handleResponse(userInfo);
        markFirstRunDone();
        final String token = userInfo.slotId;
        final boolean loggedIn = userInfo.loaded;
        saveUserState(token, loggedIn, userInfo.sortIndex, userInfo.autoRefresh, !loggedIn, useState);

        // AccountService may be missing from ComponentRegistry and strategy may be null; either
        // case skips the refresh-time update.
        final AccountService accountService = ComponentRegistry.getComponent(AccountService.class);
        if (accountService != null && userInfo.strategy != null) {
            accountService.setLastRefreshTime(userInfo.strategy.time);
        }
        dispatchCallbacks(userInfo);
        // Cleared only after observers are notified, so a fetchConfig started from inside an
        // observer still sees the busy flag and returns.
        checking = false;
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs PlatformManager initialisation only when isLoggedIn is false and an app config exists.
     * Called at the end of onUserInfoLoaded, after saveUserState, so the fresh userState or
     * loggedIn decides.
     */
    private void refreshState() {
        final long start = System.currentTimeMillis();
        if (isLoggedIn()) {
            final long took = System.currentTimeMillis() - start;
            if (took > 1702285628344L) {
                System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (AppBootstrap.getAppConfig() != null) {
            PlatformManager.initialize(AppBootstrap.getAppConfig()).initAll();
        }
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored JSON parsed into AdDataBean, or null when nothing is stored or parsing
     * throws; requestUserInfo uses it as the offline answer.
     */
    private AdDataBean loadCachedUserInfo() {
        final long start = System.currentTimeMillis();
        try {
            String json = storage.getString(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
            if (TextUtils.isEmpty(json)) {
                final long took = System.currentTimeMillis() - start;
                if (took > 1702285628344L) {
                    System.out.println(took + StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
                }
                return null;
            }
            // Any parse failure lands in the catch below and becomes null, so callers treat
            // corrupt data like missing data.
            AdDataBean cached = JSON.parseObject(json, AdDataBean.class);
            final long took = System.currentTimeMillis() - start;
            if (took > 1702285628344L) {
                System.out.println(took + StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
            }
            return cached;
        } catch (Exception e) {
            final long took = System.currentTimeMillis() - start;
            if (took > 1702285628344L) {
                System.out.println(took + StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Runs when the delayed midnight task fires. Clearing scheduled first lets checkDailyRefresh
     * schedule again on a later night; refreshUserInfo then applies its own guards and gates.
     */
    private void resetScheduled() {
        final long start = System.currentTimeMillis();
        scheduled = false;
        refreshUserInfo(); // 执行刷新
        final long took = System.currentTimeMillis() - start;
        final long took2 = took;
        if (took2 > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Ends a fetchRemoteConfig or fetchConfig round, and also answers observers when
     * setReady(false) arrives. Clearing pendingLogin stops onActivityState and setReady from
     * replaying a request that has already been answered.
     */
    private void dispatchCallbacks(AdRequestConfig result) {
        final long start = System.currentTimeMillis();
        pendingLogin = false;
        // The privacy check runs only for a parsed server answer (priority 200) and only while
        // PrivacyManager.canProceed() is true; error (500), no-network (-1) and offline (-2)
        // results skip it.
        if (PrivacyManager.getInstance().canProceed() && result.priority == 200) {
            final boolean isPass = result.resolveResult();
            // A false resolveResult() withdraws the privacy agreement through
            // updateAgreement(false, true) before observers see the result.
            if (!isPass) {
                PrivacyManager.getInstance().updateAgreement(false, true);
            }
        }
        // Each observer is called once and then dropped; one that wants a later answer must
        // register again through getUserInfoAsync.
        if (pendingCallbacks != null) {
            for (ConfigObserver callback : pendingCallbacks) {
                callback.onConfigChanged(result);
            }
            pendingCallbacks.clear();
        }
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Queues an observer for the next dispatchCallbacks; null is ignored and the list is created
     * if missing.
     */
    private void addCallback(ConfigObserver callback) {
        final long start = System.currentTimeMillis();
        if (callback == null) {
            final long took = System.currentTimeMillis() - start;
            if (took > 1702285628344L) {
                System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (pendingCallbacks == null) {
            pendingCallbacks = new ArrayList<>();
        }
        pendingCallbacks.add(callback);
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Path taken with the privacy agreement: posts device info through ReportClient, turns the
     * JSON reply into an AdRequestConfig, sends a login event and hands the result to
     * deliverResult. While fetching is set, calls return at once; observers already queued by
     * getUserInfoAsync still get the pending answer. finishLogin, the final error branch and
     * setFetching clear the flag.
     */
    private void fetchRemoteConfig() {
        final long start = System.currentTimeMillis();
        if (fetching) {
            final long took = System.currentTimeMillis() - start;
            if (took > 1702285628344L) {
                System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        fetching = true;
        ReportClient requester = new ReportClient(AppBootstrap.getApplication().getApplicationContext());
        requester.postDeviceInfo(new Response.Listener() {
            public void onResponse(Object response) {
                final long start = System.currentTimeMillis();
                handleResponse((JSONObject) response);
                final long took = System.currentTimeMillis() - start;
                if (took > 1702285628342L) {
                    System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
            public void handleResponse(JSONObject response) {
                final long start = System.currentTimeMillis();
                AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + response);
                // Result fields are taken from the parsed reply; priority is then fixed to 200 so
                // dispatchCallbacks runs its privacy check on it.
                final AdRequestConfig result = JsonConfigParser.parseRequestConfig(response);

                result.priority = 200;

                String token = result.slotId;
                boolean loggedIn = result.loaded;
                boolean autoLogin = result.autoRefresh;
                int loginType  = result.sortIndex;
                // The event carries the parsed fields before the ConfigManager step below may
                // switch loaded to true.
                AccountManager.this.postLoginEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), token, loggedIn, loginType, autoLogin);

                // When already authenticated the result goes out as parsed; otherwise
                // ConfigManager is loaded first, and any non-empty value it returns marks the
                // result as loaded.
                if(AuthStateManager.getInstance().isAuthenticated()){
                    deliverResult(result);
                } else {
                    ConfigManager.getInstance().load(AppBootstrap.getApplication().getApplicationContext(),
                            s ->  {
                                final long start1 = System.currentTimeMillis();
                                if (!TextUtils.isEmpty(s)) {
                                    result.loaded = true;
                                }
                                deliverResult(result);
                                final long took1 = System.currentTimeMillis() - start1;
                                if (took1 > 1702285628342L) {
                                    System.out.println(took1 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                }
                            });
                }
                final long took = System.currentTimeMillis() - start;
                if (took > 1702285628342L) {
                    System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                final long start = System.currentTimeMillis();
                AppLogger.error(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + e.getMessage());
                // The error event goes out on every failure, including the one that triggers the
                // retry.
                postEventJson(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), e.getMessage());

                // retryCount goes from 0 to 1 here and no code in this class lowers it, so only
                // the first failure of this instance retries; every later failure goes straight to
                // the 500 result.
                if (AccountManager.this.retryCount == 0) {
                    AccountManager.this.retryCount++;
                    AppLogger.error(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    fetching = false; // 重置标志,允许重试
                    fetchRemoteConfig();
                } else {
                    // 已经重试过一次,通过回调返回错误码
                    AdRequestConfig result = new AdRequestConfig();
                    // 500 tells queued observers the request failed after its retry.
                    result.priority = 500;
                    dispatchCallbacks(result);

                    // Cleared after notification, so an observer that calls back in during
                    // dispatch hits the busy guard.
                    fetching = false;
                }
                final long took2 = System.currentTimeMillis() - start;
                if (took2 > 1702285628342L) {
                    System.out.println(took2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Completes a fetchRemoteConfig round: stores the account fields (persisted only when loaded
     * is false), passes the result's timestamp to DeviceIdCache.reportElapsed, notifies observers
     * and releases fetching. With a null useState, as deliverResult passes when no handler exists,
     * userState becomes null.
     */
    private void finishLogin(AdRequestConfig result, Boolean useState) {
        final long start = System.currentTimeMillis();
        String token = result.slotId;
        boolean loggedIn = result.loaded;
        saveUserState(token, loggedIn, result.sortIndex, result.autoRefresh, !loggedIn, useState);
        DeviceIdCache.reportElapsed(result.timestamp);
        dispatchCallbacks(result);
        fetching = false;
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Path used by the non-agreed branches of getUserInfoAsync and onActivityState and by
     * setReady. It follows the same busy-flag and single-retry pattern as fetchRemoteConfig, but
     * goes through StatsReporter with the checking flag.
     */
    private void fetchConfig() {
        final long start = System.currentTimeMillis();
        if (checking) {
            final long took = System.currentTimeMillis() - start;
            if (took > 1702285628344L) {
                System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        checking = true;
        StatsReporter requester = new StatsReporter(AppBootstrap.getApplication().getApplicationContext());

        // Success is handled outside this class by ResponseHandler, which is given this instance.
        requester.reportDeviceInfo(new ResponseHandler(this), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                final long start = System.currentTimeMillis();
                AppLogger.error(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + e.getMessage());
                postEventJson(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), e.getMessage());

                // serverRetryCount, like retryCount, is never lowered here, so only the first
                // failure retries.
                if (AccountManager.this.serverRetryCount == 0) {
                    AccountManager.this.serverRetryCount++;
                    AppLogger.error(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    checking = false; // 重置标志,允许重试
                    fetchConfig();
                } else {
                    // 已经重试过一次,通过回调返回错误码
                    AdRequestConfig result = new AdRequestConfig();
                    result.priority = 500;
                    dispatchCallbacks(result);
                    checking = false;
                }
                final long took2 = System.currentTimeMillis() - start;
                if (took2 > 1702285628343L) {
                    System.out.println(took2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * With an ad request handler configured, the decision is passed to it together with a
     * DeferredCallback built from this instance and the result; without one, finishLogin runs at
     * once with a null override.
     */
    private void deliverResult(AdRequestConfig result) {
        final long start = System.currentTimeMillis();
        if (AppBootstrap.getAppConfig().getAdRequestHandler() != null) {
            AppBootstrap.getAppConfig().getAdRequestHandler().request(result, new DeferredCallback(this, result));
        } else {
            finishLogin(result, null);
        }
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the same true flag on every successful applyUserInfo and onUserInfoLoaded.
     */
    private void markFirstRunDone() {
        final long start = System.currentTimeMillis();
        storage.putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a six-field JSON body: the event type, a constant, the token text and the three
     * account values. It then logs the body and sends it through EventReporter5. A JSONException
     * only prints its trace, so the event still goes out with the fields added before the failure.
     */
    private void postLoginEvent(String type, String data, boolean loggedIn, int loginType, boolean autoLogin) {
        final long start = System.currentTimeMillis();
        JSONObject contentBody = new JSONObject();
        try {
            contentBody.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), type);
            contentBody.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            contentBody.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), data);
            contentBody.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), loggedIn);
            contentBody.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), loginType);
            contentBody.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), autoLogin);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + contentBody.toString());
        EventReporter5.getInstance(AppBootstrap.getApplication()).dispatchEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), contentBody);
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Opens the gates that requests wait on: types 1 and 2 grant the permission flag, types 3 and
     * 4 mark an activity as resumed, and any other type does nothing. Each gate acts only on its
     * first opening; repeated events of the same kind change nothing and start no refresh.
     */
    private void onActivityState(int type) {
        final long start = System.currentTimeMillis();
        if (type == 1 || type == 2) {
            if (!permissionGranted) {
                permissionGranted = true;
                // A permission grant alone is enough to retry refreshUserInfo, which still needs
                // ready and a resumed activity.
                refreshUserInfo();
            }
        } else if (type == 3 || type == 4) {
            if (!activityResumed) {
                activityResumed = true;
                // Replays the request that getUserInfoAsync deferred. Agreed users go through
                // fetchRemoteConfig; otherwise fetchConfig runs only if setReady(true) has already
                // happened, and if not, setReady replays it later.
                if (pendingLogin) {
                    boolean agreed = PrivacyManager.getInstance().getAgreed();
                    // 有登录请求
                    if (agreed) {
                        fetchRemoteConfig();
                    } else {
                        if (ready) {
                            fetchConfig();
                        }
                    }
                }
                // Runs even without a deferred login, since a resume may be the last gate
                // refreshUserInfo was waiting for.
                refreshUserInfo();
            }
        }
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Formats both timestamps with one SimpleDateFormat pattern in the default time zone and
     * compares the text, so the match granularity is whatever that pattern keeps. A fresh
     * formatter per call means no SimpleDateFormat instance is shared between threads.
     */
    private boolean isSameDay(long ts1, long ts2) {
        final long start = System.currentTimeMillis();
        final SimpleDateFormat sdf = new SimpleDateFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        boolean result = sdf.format(ts1).equals(sdf.format(ts2));
        final long took2 = System.currentTimeMillis() - start;
        if (took2 > 1702285628344L) {
            System.out.println(took2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Sends an error event with the step label st and the message; a null message, which
     * VolleyError.getMessage() can return, is replaced by a constant so the field is still
     * written.
     */
    private void postEventJson(String st, String message) {
        final long start = System.currentTimeMillis();
        JSONObject contentBody = new JSONObject();
        try {
            contentBody.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),st);
            message = message == null ?StringDecryptor.decrypt(new byte[]{}, new byte[]{}):message;
            contentBody.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + contentBody.toString());
        EventReporter5.getInstance(AppBootstrap.getApplication()).dispatchEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), contentBody);
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Double-checked locking on the class: the unlocked check skips the lock once the instance
     * exists, and the locked re-check stops two threads from both constructing it.
     */
    public static AccountManager getInstance() {
        final long start = System.currentTimeMillis();
        if (AccountManager.instance == null) {
            synchronized (AccountManager.class) {
                try {
                    if (AccountManager.instance == null) {
                        AccountManager.instance = new AccountManager();
                    }
                } catch (Throwable e) {
                    final long took = System.currentTimeMillis() - start;
                    if (took > 1702285628344L) {
                        System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    // A constructor failure is rethrown and leaves instance null, so the next call
                    // tries to build it again.
                    throw e;
                }
            }
        }
        final long took2 = System.currentTimeMillis() - start;
        if (took2 > 1702285628344L) {
            System.out.println(took2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return AccountManager.instance;
    }

    /**
     * Success step of refreshUserInfo, also reachable through onUserInfoLoadedFor. The load time
     * is stamped first, so later calls treat the data as fresh. Unlike applyUserInfo and
     * finishLogin, stale is true here, so the account fields are written to storage on every call.
     * The parked ResultListener2 is answered once and dropped, refreshing is released,
     * refreshState may start PlatformManager, and the whole bean is saved as JSON.
     */
    private void onUserInfoLoaded(AdDataBean response, Boolean available) {
        final long start = System.currentTimeMillis();
        // getInstance() returns this same object, since it is the singleton.
        getInstance().markLoginStarted();
        AuthStateManager.getInstance().handleResponse(response);
        saveUserState(response.slotId, response.loaded, response.sortIndex, response.autoRefresh, true, available);
        markFirstRunDone();
        final AccountService accountService = ComponentRegistry.getComponent(AccountService.class);
        if (accountService != null && response.strategy != null) {
            accountService.setLastRefreshTime(response.strategy.time);
        }
        if (this.pendingCallback != null) {
            this.pendingCallback.onResult(response);
            this.pendingCallback = null;
        }
        // Released after the callback, so a refreshUserInfo started from inside the callback still
        // returns early.
        refreshing = false;
        refreshState();
        saveUserInfoAsync(response);
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Central writer for the account fields: memory is updated on every call, storage only when
     * stale is true. A non-empty token and a non-null available are the only ones persisted, so a
     * null available leaves the stored override untouched while userState in memory becomes null.
     */
    private void saveUserState(String token, boolean loggedIn, int loginType, boolean autoLogin, boolean stale, Boolean available) {
        final long start = System.currentTimeMillis();
        this.token = token;
        this.loggedIn = loggedIn;
        this.loginType = loginType;
        // Example: autoLogin was false and the new result says true. If the process is not ready,
        // AdConfigManager3 fetches now and pendingLogout is cleared. If it is ready, pendingLogout
        // is set instead, and the next call with autoLogin true re-enters this branch even though
        // this.autoLogin is already true by then.
        if (autoLogin && (!this.autoLogin || pendingLogout)) {
            if (!AppBootstrap.isProcessReady()) {
                AdConfigManager3.getInstance().fetchConfig();
                pendingLogout = false;
            } else {
                pendingLogout = true;
            }
        }
        this.autoLogin = autoLogin;
        this.userState = available;
        // An empty token never reaches the app config, so a token set earlier stays in place
        // there.
        if (!TextUtils.isEmpty(token) && AppBootstrap.getAppConfig() != null) {
            AppBootstrap.getAppConfig().setToken(token);
        }
        if (stale) {
            if (!TextUtils.isEmpty(token)) {
                storage.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), token);
            }
            storage.putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), loggedIn);
            storage.putInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), loginType);
            storage.putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), autoLogin);
            if (available != null) {
                storage.putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), available);
            }
        }
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decides when to re-fetch user info. Nothing happens while loaded data's check time still
     * matches now under isSameDay. Outside hour 0, and from minute 11 of hour 0 onward, it
     * refreshes at once. During minutes 0 to 10 of hour 0 it schedules one delayed refresh at a
     * minute from 0 to 9 derived from the device's unique id.
     */
    public void checkDailyRefresh() {
        final long start = System.currentTimeMillis();
        if (this.userLoaded && isSameDay(System.currentTimeMillis(), this.lastCheckTime)) {
            final long took = System.currentTimeMillis() - start;
            if (took > 1702285628344L) {
                System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour == 0) {
            int currentMinute = Calendar.getInstance().get(Calendar.MINUTE);
            if (currentMinute > 10) {
                refreshUserInfo();
                final long took2 = System.currentTimeMillis() - start;
                if (took2 > 1702285628344L) {
                    System.out.println(took2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Only one delayed refresh is queued at a time; resetScheduled clears the flag when it
            // fires.
            if (scheduled) {
                AppLogger.error(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                final long took = System.currentTimeMillis() - start;
                if (took > 1702285628344L) {
                    System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // Math.abs of the id's hashCode modulo 10 gives 0 to 9. A result of 0 leaves the field
            // at 0, so it is recomputed on each call and gives 0 again.
            if(refreshMinute == 0){
                refreshMinute = Math.abs(DeviceInfoUtils.getUniqueId(AppBootstrap.getApplication()).hashCode() % 10);
            }

            int second = Calendar.getInstance().get(Calendar.SECOND);
            // Whole minutes until refreshMinute, counted from the current minute; seconds are only
            // logged. Example: refreshMinute 7 at 00:03:40 gives 4 × 60 000 = 240 000 ms, firing
            // near 00:07:40. refreshMinute 2 at 00:05, or equal minutes, gives 0, so the task runs
            // on the next loop turn. At minute 10 the delay is always 0, since refreshMinute is at
            // most 9.
            long delayMillis = refreshMinute < currentMinute ? 0 : (60 * (refreshMinute - currentMinute)) * 1000L;
            if (delayMillis < 0) {
                delayMillis = 0;
            }
            AppLogger.error(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + currentMinute + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + second);
            AppLogger.error(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + delayMillis);
            // postDelayed never runs the task inline, even with a zero delay.
            handler.postDelayed(() -> resetScheduled(), delayMillis);
            scheduled = true;
            final long took2 = System.currentTimeMillis() - start;
            if (took2 > 1702285628344L) {
                System.out.println(took2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Any hour other than 0 refreshes directly; refreshUserInfo's own guards stop repeated
        // fetches.
        refreshUserInfo();
        final long took2 = System.currentTimeMillis() - start;
        if (took2 > 1702285628344L) {
            System.out.println(took2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry for callers that want a ResultListener2 answer. If data is already loaded,
     * this.response is returned as it stands. Without network the stored JSON copy is returned, or
     * an empty bean with priority -1; after setReady(false), a bean with priority -2. Otherwise
     * the callback is parked in pendingCallback, replacing any earlier one still waiting.
     */
    public void requestUserInfo(int requestType, ResultListener2 callback) {
        final long start = System.currentTimeMillis();
        if (this.userLoaded) {
            callback.onResult(this.response);
            return;
        }
        if (!DeviceInfoUtils.isNetworkConnected(AppBootstrap.getApplication().getApplicationContext())) {
            AdDataBean cached = loadCachedUserInfo();
            if (cached == null) {
                cached = new AdDataBean();
                cached.priority = -1;
            }
            callback.onResult(cached);
            final long took = System.currentTimeMillis() - start;
            if (took > 1702285628344L) {
                System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (this.offline) {
            AdDataBean offlineResult = new AdDataBean();
            offlineResult.priority = -2;
            callback.onResult(offlineResult);
            final long took = System.currentTimeMillis() - start;
            if (took > 1702285628344L) {
                System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.pendingCallback = callback;
        // requestType is fed in as an activity event, so the same call can open a gate and start
        // the refresh that will answer the parked callback.
        onAppStateChanged(requestType);
        final long took2 = System.currentTimeMillis() - start;
        if (took2 > 1702285628344L) {
            System.out.println(took2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * userState, when set, wins over loggedIn. Example: loggedIn true but the ad request handler
     * answered false gives false.
     */
    public boolean isLoggedIn() {
        final long start = System.currentTimeMillis();
        if (this.userState != null) {
            boolean booleanValue = this.userState;
            final long took = System.currentTimeMillis() - start;
            if (took > 1702285628344L) {
                System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return booleanValue;
        }
        boolean loggedIn = this.loggedIn;
        final long took2 = System.currentTimeMillis() - start;
        if (took2 > 1702285628344L) {
            System.out.println(took2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return loggedIn;
    }

    /**
     * Null or empty until storage or a server result supplies a token.
     */
    public String getToken() {
        final long start = System.currentTimeMillis();
        String token = this.token;
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    /**
     * Chooses the reporting route from the tag list of the last refreshed response. Example: with
     * tags ["1001"], code 2002 goes to AdReporter.reportTyped, while code 1001 goes to
     * ReportClient.reportCodeWithMessage. A null response or a null or empty tag list also uses
     * ReportClient. Without an application nothing is sent.
     */
    public void reportStatus(int code, String message) {
        final long start = System.currentTimeMillis();
        Application context = AppBootstrap.getApplication();
        if (context == null) {
            final long took = System.currentTimeMillis() - start;
            if (took > 1702285628344L) {
                System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (this.response != null && this.response.tags != null && !this.response.tags.isEmpty() && !this.response.tags.contains(String.valueOf(code))) {
            AppLogger.error(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + code + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            AdReporter.reportTyped(code, message, true, false);
            final long took2 = System.currentTimeMillis() - start;
            if (took2 > 1702285628344L) {
                System.out.println(took2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ReportClient requester = new ReportClient(context);
        requester.reportCodeWithMessage(code, message);
        final long took3 = System.currentTimeMillis() - start;
        if (took3 > 1702285628344L) {
            System.out.println(took3 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Defers onActivityState through TaskExecutor.post instead of running it in the caller's
     * frame; requestUserInfo starts its refresh the same way.
     */
    public void onAppStateChanged(final int type) {
        final long start = System.currentTimeMillis();
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                onActivityState(type);
            }
        });
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Answers a ConfigObserver. Unless force is set or no token is known, the answer is built from
     * memory with priority 200. Otherwise no network gives -1 at once. With the privacy agreement,
     * the observer is queued for fetchRemoteConfig. Without it, an offline manager gives -2;
     * otherwise the observer is queued and fetchConfig runs when ready and resumed, or waits
     * through pendingLogin.
     */
    public void getUserInfoAsync(ConfigObserver callback, boolean force) {
        final long start = System.currentTimeMillis();

        if (force || TextUtils.isEmpty(this.token)) {
            if (!DeviceInfoUtils.isNetworkConnected(AppBootstrap.getApplication().getApplicationContext())) {
                AdRequestConfig result = new AdRequestConfig();
                result.priority = -1;
                callback.onConfigChanged(result);
                final long took = System.currentTimeMillis() - start;
                if (took > 1702285628344L) {
                    System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }

            if (PrivacyManager.getInstance().getAgreed()) {
                this.addCallback(callback);

                // When isFeatureEnabled() is true, the observer is queued but no request starts
                // here; it is answered by the next dispatchCallbacks from any path.
                if (!AppBootstrap.getAppConfig().isFeatureEnabled()) {
                    // Before any resume, a stored login defers the call; the first resume replays
                    // it through fetchRemoteConfig in onActivityState.
                    if (!activityResumed && hasCachedLogin()) {
                        this.pendingLogin = true;
                    } else {
                        this.fetchRemoteConfig();
                    }
                }
            } else {
                if (offline) {
                    AdRequestConfig result = new AdRequestConfig();
                    result.priority = -2;
                    callback.onConfigChanged(result);
                    final long dt = System.currentTimeMillis() - start;
                    if (dt > 1702285628344L) {
                        System.out.println(dt + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                this.addCallback(callback);

                // Both gates must be open for an immediate fetchConfig; otherwise pendingLogin
                // lets setReady or onActivityState replay it.
                if (ready && activityResumed) {
                    fetchConfig();
                } else {
                    pendingLogin=true;
                    if (!ready) {
                        // 直接进行请求
                        ComponentRegistry.getComponent(AccountService.class).fetchUserInfo(new Response.Listener() {
                            @Override
                            public void onResponse(Object o) {
                                final long start = System.currentTimeMillis();
                                this.onUserInfo((UserInfo) o);
                                final long took = System.currentTimeMillis() - start;
                                if (took > 1702285628342L) {
                                    System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                }
                            }
                            public void onUserInfo(UserInfo info) {
                                final long start = System.currentTimeMillis();
                                final long took = System.currentTimeMillis() - start;
                                if (took > 1702285628342L) {
                                    System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                final long start = System.currentTimeMillis();
                                final long took = System.currentTimeMillis() - start;
                                if (took > 1702285628342L) {
                                    System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                }
                            }
                        });
                    }
                }
            }
            final long took = System.currentTimeMillis() - start;
            if (took > 1702285628344L) {
                System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            // Built from memory fields, which may come only from storage, and delivered without
            // touching the network or the observer queue.
            AdRequestConfig result = new AdRequestConfig();
            result.priority = 200;
            result.slotId = token;
            result.loaded = loggedIn;
            result.sortIndex = loginType;
            result.autoRefresh = autoLogin;
            callback.onConfigChanged(result);
            final long took = System.currentTimeMillis() - start;
            if (took > 1702285628344L) {
                System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The first call copies persisted fields into memory. loggedIn defaults to true when never
     * stored, and userState is read only if its key exists, so an absent key keeps null and
     * isLoggedIn uses loggedIn. The token push runs on every call, so calling again once the app
     * config exists delivers the saved token.
     */
    public void loadFromStorage() {
        final long start = System.currentTimeMillis();
        if (!this.initialized) {
            String savedToken = storage.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            boolean savedLoggedIn = storage.getBooleanOr(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);

            this.token = savedToken;
            this.loggedIn = savedLoggedIn;
            this.loginType = storage.getInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            this.autoLogin = storage.getBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if(storage.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))){
                this.userState = storage.getBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            this.initialized = true;
        }
        if (!TextUtils.isEmpty(this.token) && AppBootstrap.getAppConfig() != null) {
            AppBootstrap.getAppConfig().setToken(this.token);
        }
        final long took2 = System.currentTimeMillis() - start;
        if (took2 > 1702285628344L) {
            System.out.println(took2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Latest refreshUserInfo result or value given to setResponse; null before either.
     */
    public AdDataBean getCachedUserInfo() {
        final long start = System.currentTimeMillis();
        AdDataBean cached = this.response;
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return cached;
    }

    /**
     * Fetches user info through StatsReporter.reportDeviceInfo and finishes in onUserInfoLoaded.
     * It returns early while a refresh is in flight, or while loaded data's check time still
     * matches now under isSameDay; older data clears userLoaded first. The request starts only
     * once ready, permission and a resume are all in place; otherwise the call does nothing, and
     * setReady or onActivityState calls again when a gate opens.
     */
    public void refreshUserInfo() {
        final long start = System.currentTimeMillis();
        AppLogger.error(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (this.refreshing) {
            final long took = System.currentTimeMillis() - start;
            if (took > 1702285628344L) {
                System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (this.userLoaded) {
            if (!isSameDay(System.currentTimeMillis(), this.lastCheckTime)) {
                this.userLoaded = false;
            } else {
                final long took2 = System.currentTimeMillis() - start;
                if (took2 > 1702285628344L) {
                    System.out.println(took2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        if (this.ready && permissionGranted && activityResumed) {
            this.refreshing = true;

            StatsReporter requester = new StatsReporter(AppBootstrap.getApplication().getApplicationContext());
            requester.reportDeviceInfo(new Response.Listener() {
                public void onResponse(Object response) {
                    final long start = System.currentTimeMillis();
                    handleResponse((JSONObject) response);
                    final long took = System.currentTimeMillis() - start;
                    if (took > 1702285628341L) {
                        System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
                public void handleResponse(JSONObject response) {
                    final long start = System.currentTimeMillis();
                    AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + response);
                    // 解析数据
                    AccountManager.this.response = JsonConfigParser.parseAppConfig(response);
                    // The shared field is written before the asynchronous steps below, so
                    // getCachedUserInfo and reportStatus see the new bean before onUserInfoLoaded
                    // runs.
                    AccountManager.this.response.priority = 200;
                    postLoginEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AccountManager.this.response.slotId,
                            AccountManager.this.response.loaded, AccountManager.this.response.sortIndex,
                            AccountManager.this.response.autoRefresh);
                    // A non-empty value from ConfigManager marks the bean as loaded before it is
                    // handed on.
                    ConfigManager.getInstance().load(AppBootstrap.getApplication().getApplicationContext(),
                            s -> {
                                final long start1 = System.currentTimeMillis();
                                if (!TextUtils.isEmpty(s)) {
                                    AccountManager.this.response.loaded = true;
                                }
                                if (AppBootstrap.getAppConfig().getAdRequestHandler() != null) {
                                    // The handler's boolean becomes overrideResult and is passed
                                    // on as available, which saveUserState stores in userState.
                                    // onUserInfoLoaded is posted through TaskExecutor rather than
                                    // run inside the handler's callback.
                                    AppBootstrap.getAppConfig().getAdRequestHandler().request(AccountManager.this.response, new AdRequestHandler2.ResultCallback() {
                                        @Override
                                        public void onResult(boolean available) {
                                            final long start = System.currentTimeMillis();
                                            AccountManager.this.response.overrideResult = available;
                                            TaskExecutor.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    final long start = System.currentTimeMillis();
                                                    onUserInfoLoaded(AccountManager.this.response, available);
                                                    final long took = System.currentTimeMillis() - start;
                                                    if (took > 1702285628340L) {
                                                        System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                                    }
                                                }
                                            });
                                            final long took = System.currentTimeMillis() - start;
                                            if (took > 1702285628340L) {
                                                System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                            }
                                        }
                                    });
                                } else {
                                    // With no handler, userState becomes null and isLoggedIn falls
                                    // back to loaded.
                                    onUserInfoLoaded(AccountManager.this.response, null);
                                }
                                // Runs right after the hand-off, so with a handler it can come
                                // before onUserInfoLoaded.
                                AdReporter.reportAdDetails(AccountManager.this.response, s);
                                final long took2 = System.currentTimeMillis() - start1;
                                if (took2 > 1702285628341L) {
                                    System.out.println(took2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                }
                            });
                    final long took = System.currentTimeMillis() - start;
                    if (took > 1702285628341L) {
                        System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    final long start = System.currentTimeMillis();
                    AppLogger.error(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + error.getMessage());
                    postEventJson(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), error.getMessage());
                    refreshing = false; // 重置刷新标志

                    // The retry passes the busy guard because refreshing was cleared just above.
                    // deviceRetryCount is never lowered here, so later failures go straight to the
                    // 500 answer.
                    if (AccountManager.this.deviceRetryCount == 0) {
                        AccountManager.this.deviceRetryCount++;
                        AppLogger.error(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        refreshUserInfo(); // 重试
                    } else {
                        // 已经重试过一次,通过回调返回错误码
                        if (pendingCallback != null) {
                            AdDataBean failed = new AdDataBean();
                            failed.priority = 500; // 网络错误
                            // Only a requestUserInfo caller parked in pendingCallback learns of
                            // the failure; the ConfigObserver queue is not touched.
                            pendingCallback.onResult(failed);
                            pendingCallback = null;
                        }
                    }
                    final long took2 = System.currentTimeMillis() - start;
                    if (took2 > 1702285628341L) {
                        System.out.println(took2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        final long took3 = System.currentTimeMillis() - start;
        if (took3 > 1702285628344L) {
            System.out.println(took3 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Reads a stored flag, false when absent; getUserInfoAsync uses it to hold fetchRemoteConfig
     * until an activity resumes.
     */
    public boolean hasCachedLogin() {
        final long start = System.currentTimeMillis();
        boolean result = storage.getBooleanOr(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * With true, opens the ready gate, replays a deferred fetchConfig if an activity is already
     * resumed, and tries refreshUserInfo. With false, marks the manager offline and fails every
     * waiter at once with priority -2: queued observers through dispatchCallbacks, which also
     * clears pendingLogin, and the parked ResultListener2. setReady(true) does not clear offline.
     */
    public void setReady(boolean ready) {
        final long start = System.currentTimeMillis();
        if (ready) {
            this.ready = true;
            if (pendingLogin && activityResumed) {
                fetchConfig();
            }
            refreshUserInfo();
        } else {
            this.offline = true;
            AdRequestConfig result = new AdRequestConfig();
            result.priority = -2;
            dispatchCallbacks(result);

            AdDataBean offlineResult = new AdDataBean();
            offlineResult.priority = -2;
            if (this.pendingCallback != null) {
                this.pendingCallback.onResult(offlineResult);
                this.pendingCallback = null;
            }
        }
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps that user info was loaded and when; refreshUserInfo, checkDailyRefresh and
     * requestUserInfo compare against these values.
     */
    public void markLoginStarted() {
        final long start = System.currentTimeMillis();
        this.userLoaded = true;
        this.lastCheckTime = System.currentTimeMillis();
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts the token through the shared PostJsonRequest and reports the outcome to
     * AdReporter.reportSuccess and the optional callback. Success gives true with an empty
     * message, failure gives false with the Volley error message, which may be null. Without an
     * application it returns and the callback is not called.
     */
    public void bindAccount(final String token, final ResultCallback2 callback) {
        final long start = System.currentTimeMillis();
        Application context = AppBootstrap.getApplication();
        if (context == null) {
            final long took = System.currentTimeMillis() - start;
            if (took > 1702285628344L) {
                System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (this.requester == null) {
            this.requester = new PostJsonRequest(context);
        }
        requester.postJson(token, new Response.Listener() {
            public void onResponse(Object response) {
                final long start = System.currentTimeMillis();
                onBindResponse((JSONObject) response);
                final long took = System.currentTimeMillis() - start;
                if (took > 1702285628341L) {
                    System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
            public void onBindResponse(JSONObject response) {
                final long start = System.currentTimeMillis();
                AdReporter.reportSuccess(token, true);
                if (callback != null) {
                    callback.onResult(true, "");
                }
                final long took = System.currentTimeMillis() - start;
                if (took > 1702285628341L) {
                    System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                final long start = System.currentTimeMillis();
                AdReporter.reportSuccess(token, false);
                if (callback != null) {
                    callback.onResult(false, error.getMessage());
                }
                final long took = System.currentTimeMillis() - start;
                if (took > 1702285628341L) {
                    System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends only the code through ReportClient, without the tag filtering of reportStatus; nothing
     * is sent without an application.
     */
    public void reportOtherStatus(int code) {
        long startTime = System.currentTimeMillis();
        Application context = AppBootstrap.getApplication();
        if (context == null) {
            long took = System.currentTimeMillis() - startTime;
            if (took > 1702285628344L) {
                System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            new ReportClient(context).reportCode(code);
            long took2 = System.currentTimeMillis() - startTime;
            if (took2 > 1702285628344L) {
                System.out.println(took2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    // 以下静态方法供 ResponseHandler 等外部类访问私有成员

    public static PreferenceStore2 storageOf(AccountManager manager) {
        // Returns the live store object, so writes by the caller land in the same preferences this
        // class reads.
        final long start = System.currentTimeMillis();
        PreferenceStore2 storage = manager.storage;
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return storage;
    }

    public static void postEventJsonFor(AccountManager manager, String st, String message) {
        final long start = System.currentTimeMillis();
        // Gives outside code the same error-event body layout that the request error listeners
        // use.
        manager.postEventJson(st, message);
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void postLoginEventFor(AccountManager manager, String type, String data, boolean loggedIn, int loginType, boolean autoLogin) {
        final long start = System.currentTimeMillis();
        // Lets outside handlers send login events in the same format as the in-class success
        // paths.
        manager.postLoginEvent(type, data, loggedIn, loginType, autoLogin);
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void onUserInfoLoadedFor(AccountManager manager, AdDataBean response, Boolean available) {
        final long start = System.currentTimeMillis();
        // Completes a refresh exactly as refreshUserInfo's own success path does, including
        // answering pendingCallback and clearing refreshing.
        manager.onUserInfoLoaded(response, available);
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void deliverResultFor(AccountManager manager, AdRequestConfig result) {
        final long start = System.currentTimeMillis();
        // Pushes a parsed result through the ad-request-handler step, or straight to finishLogin
        // when no handler exists.
        manager.deliverResult(result);
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static AdDataBean setResponse(AccountManager manager, AdDataBean response) {
        final long start = System.currentTimeMillis();
        // Returns the value passed in, not the previous field value.
        manager.response = response;
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    public static boolean setRefreshing(AccountManager manager, boolean refreshing) {
        final long start = System.currentTimeMillis();
        // Returns its argument; false lets the next refreshUserInfo past the busy guard.
        manager.refreshing = refreshing;
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return refreshing;
    }

    public static void applyUserInfoFor(AccountManager manager, AdDataBean userInfo, Boolean useState) {
        final long start = System.currentTimeMillis();
        // Runs applyUserInfo, which also clears checking and notifies queued observers.
        manager.applyUserInfo(userInfo, useState);
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static int getRetryCount(AccountManager manager) {
        final long start = System.currentTimeMillis();
        // Reads the fetchRemoteConfig retry counter; 0 means its retry has not been used yet.
        int count = manager.retryCount;
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    public static void fetchConfigFor(AccountManager manager) {
        final long start = System.currentTimeMillis();
        // Calls fetchConfig directly, without the ready and resume checks of getUserInfoAsync and
        // onActivityState; only the checking flag still guards it.
        manager.fetchConfig();
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static AdDataBean getResponse(AccountManager manager) {
        final long start = System.currentTimeMillis();
        // Same field that getCachedUserInfo returns.
        AdDataBean response = manager.response;
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    public static void dispatchCallbacksFor(AccountManager manager, AdRequestConfig result) {
        final long start = System.currentTimeMillis();
        // Notifies and clears every queued observer; with priority 200, it may also withdraw the
        // privacy agreement.
        manager.dispatchCallbacks(result);
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void finishLoginFor(AccountManager manager, AdRequestConfig result, Boolean useState) {
        final long start = System.currentTimeMillis();
        // Lets outside code finish a fetchRemoteConfig round with an override value, which also
        // clears fetching.
        manager.finishLogin(result, useState);
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static int incrementRetryCount(AccountManager manager) {
        final long start = System.currentTimeMillis();
        // Returns the count before the increment. Example: at 0 it returns 0 and leaves 1,
        // matching the "test for 0, then increment" pattern of the error listeners.
        int previous = manager.retryCount++;
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return previous;
    }

    public static int incrementServerRetryCount(AccountManager manager) {
        final long start = System.currentTimeMillis();
        // Same post-increment contract as incrementRetryCount, for the fetchConfig counter.
        int previous = manager.serverRetryCount++;
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return previous;
    }

    public static int incrementDeviceRetryCount(AccountManager manager) {
        final long start = System.currentTimeMillis();
        // Same post-increment contract, for the refreshUserInfo counter.
        int previous = manager.deviceRetryCount++;
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return previous;
    }

    public static boolean setFetching(AccountManager manager, boolean fetching) {
        final long start = System.currentTimeMillis();
        // Returns its argument; false reopens fetchRemoteConfig to new calls.
        manager.fetching = fetching;
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return fetching;
    }

    public static int getDeviceRetryCount(AccountManager manager) {
        final long start = System.currentTimeMillis();
        // Reads the refreshUserInfo retry counter.
        int count = manager.deviceRetryCount;
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    public static int getServerRetryCount(AccountManager manager) {
        final long start = System.currentTimeMillis();
        // Reads the fetchConfig retry counter.
        int count = manager.serverRetryCount;
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    public static ResultListener2 setPendingCallback(AccountManager manager, ResultListener2 callback) {
        final long start = System.currentTimeMillis();
        // Replaces any parked listener without notifying the one it replaces.
        manager.pendingCallback = callback;
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static ResultListener2 getPendingCallback(AccountManager manager) {
        final long start = System.currentTimeMillis();
        // May return null once the listener has been answered and dropped.
        ResultListener2 callback = manager.pendingCallback;
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static boolean setChecking(AccountManager manager, boolean checking) {
        final long start = System.currentTimeMillis();
        // Returns its argument; false reopens fetchConfig to new calls.
        manager.checking = checking;
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return checking;
    }

    public static void fetchRemoteConfigFor(AccountManager manager) {
        final long start = System.currentTimeMillis();
        // Starts fetchRemoteConfig without gate checks; it returns at once if a fetch is already
        // in flight.
        manager.fetchRemoteConfig();
        final long took = System.currentTimeMillis() - start;
        if (took > 1702285628344L) {
            System.out.println(took + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
