/*
 * Keeps the signed-in user's UserInfo in memory, loads it from the server or from an MMKV cache,
 * and hands it to waiting listeners. getUserInfoAsync is the entry point for loading: it serves
 * the in-memory object, reuses a cache when the stored login time is less than 30 minutes old, or
 * sends a request whose success goes through handleRefreshResponse and whose failure goes through
 * handleRefreshError. Success and failure end in applyUserInfo or in the error branch, which
 * notify the one-shot Volley listeners and the long-lived SessionListener list and then empty the
 * one-shot lists. The login methods and refreshIfCached replace userInfo from other responses, and
 * ctime and the refresh time survive restarts through MMKV writes.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class UserInfoManager {

    /**
     * storeId names the MMKV instance passed to MmkvFactory, and the other four constants are keys
     * inside that instance.
     */
    private static final String storeId = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String ctimeKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String refreshTimeKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String userInfoKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String loginTimeKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private final TrackingRequest apiClient;
    /**
     * One-shot listeners of the fetch started by getUserInfoAsync; a non-empty list marks a
     * request as pending, and applyUserInfo or handleRefreshError empties it after notifying.
     * CopyOnWriteArrayList lets a listener be added while another thread iterates the list.
     */
    private final List<Response.Listener<UserInfo>> userCallbacks;
    private final List<Response.ErrorListener> errorCallbacks;
    private UserInfo userInfo;
    private long ctime;
    private boolean weixinBound;
    private boolean aliBound;
    /**
     * Set only when the server refresh failed and no usable cache existed; addUserInfoListener
     * then answers with an error instead of queuing, and getUserInfoAsync resets it before each
     * new request.
     */
    private boolean loadFailed = false;
    /**
     * True after getUserInfoAsync served the cache without a request; refreshIfCached consumes it
     * to fetch fresh data once.
     */
    private boolean fromCache = false;
    private long refreshTime;
    /**
     * SessionListeners added by addUserInfoListener; unlike the Volley lists they are never
     * removed, so each later applyUserInfo or failed refresh notifies them again.
     */
    private List<SessionListener> pendingCallbacks;

    public UserInfoManager(Context context) {
        apiClient = new TrackingRequest(context);
        userCallbacks = new CopyOnWriteArrayList<>();
        errorCallbacks = new CopyOnWriteArrayList<>();
        // decodeLong returns 0 for a missing key, so on first launch both ctime and refreshTime
        // start at 0 and getLastRefreshTime returns 0.
        MMKV wrapper = MmkvFactory.getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ctime = wrapper.decodeLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        refreshTime = wrapper.decodeLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        pendingCallbacks = new CopyOnWriteArrayList<>();
    }

    /**
     * Handles the reply to loginWithCredentials by parsing it into userInfo and persisting it.
     * Unlike applyUserInfo it does not mark the account ready, update aliBound or notify any
     * listener.
     */
    private void handleLoginResponse(JSONObject response) {
        long startTime = System.currentTimeMillis();
        StringBuilder logMsg = new StringBuilder(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        logMsg.append(response);
        AdLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), logMsg.toString());
        userInfo = JSON.parseObject(response.toString(), UserInfo.class);
        saveUserInfoAsync(userInfo);
        // A ctime of 0 in the reply leaves the previous ctime in place, as saveCtime ignores zero.
        saveCtime(userInfo.getCtime());
        // weixinBound is only set to true here, never cleared, so a reply without the flag keeps
        // an earlier binding.
        if (userInfo != null && userInfo.isBindWeixinFlag()) {
            weixinBound = true;
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1702285628415L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success path of the request started by getUserInfoAsync; passing skipSave false makes
     * applyUserInfo record the timestamp, ctime and cache.
     */
    private void handleRefreshResponse(JSONObject response) {
        long startTime = System.currentTimeMillis();
        UserInfo info = JSON.parseObject(response.toString(), UserInfo.class);
        applyUserInfo(info, false);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1702285628415L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same steps as handleLoginResponse, then the listener passed to login receives the parsed
     * object; the object is saved first, so the listener already sees the device id stamped by
     * saveUserInfoAsync.
     */
    private void handleResponseWithCallback(Response.Listener<UserInfo> listener, JSONObject response) {
        long startTime = System.currentTimeMillis();
        StringBuilder logMsg = new StringBuilder(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        logMsg.append(response);
        AdLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), logMsg.toString());
        userInfo = JSON.parseObject(response.toString(), UserInfo.class);
        saveUserInfoAsync(userInfo);
        saveCtime(userInfo.getCtime());
        if (userInfo != null && userInfo.isBindWeixinFlag()) {
            weixinBound = true;
        }
        if (listener != null) {
            listener.onResponse(userInfo);
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1702285628415L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Zero is treated as no value and skipped, so the in-memory and stored ctime only move to a
     * non-zero value; a non-zero value is written through to MMKV at once.
     */
    private void saveCtime(long newCtime) {
        long startTime = System.currentTimeMillis();
        if (newCtime == 0) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1702285628415L) {
                System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ctime = newCtime;
        MMKV wrapper = MmkvFactory.getMmkv(storeId);
        wrapper.encode(ctimeKey, ctime);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1702285628415L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Central success step. With a non-null info it marks AccountManager ready, copies both
     * binding flags, optionally persists, triggers AdConfigManager3.fetchConfig and answers every
     * queued Volley listener. Both callers that pass cached data use skipSave true, so cached data
     * is not written back and its timestamp is not recorded.
     */
    private void applyUserInfo(UserInfo info, boolean skipSave) {
        long startTime = System.currentTimeMillis();
        userInfo = info;
        if (userInfo != null) {
            AccountManager.getInstance().setReady(true);
            weixinBound = userInfo.isBindWeixinFlag();
            aliBound = userInfo.isBindAliFlag();
            if (!skipSave) {
                ExpiryChecker.recordTimestamp(userInfo.getCurrentTimeStamp());
                saveCtime(userInfo.getCtime());
                saveUserInfoAsync(userInfo);
            }
            AdConfigManager3.getInstance().fetchConfig();
            for (Response.Listener<UserInfo> callback : userCallbacks) {
                if (callback != null) {
                    callback.onResponse(userInfo);
                }
            }
        }

        // The lists are cleared even when info is null, so waiters of a null result are dropped
        // without a callback, and the next getUserInfoAsync can start a new request.
        userCallbacks.clear();
        errorCallbacks.clear();
        // SessionListeners get the value even when it is null; pendingCallbacks is only assigned
        // in the constructor, so this null check always passes.
        if (pendingCallbacks != null) {
            for (SessionListener listener : pendingCallbacks) {
                listener.onUserInfo(userInfo);
            }
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1702285628415L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Failure path of the refresh request: it falls back to the cache regardless of its age, and
     * only when that is missing, unreadable or from another device does it report the error to
     * both listener kinds.
     */
    private void handleRefreshError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        UserInfo localInfo = loadCachedUserInfo();
        if (localInfo != null) {
            // skipSave true means nothing is written back to MMKV for the cached copy.
            applyUserInfo(localInfo, true);
        } else {
            // With loadFailed set, later addUserInfoListener calls get onError at once instead of
            // waiting.
            loadFailed = true;
            AccountManager.getInstance().setReady(false);
            for (Response.ErrorListener callback : errorCallbacks) {
                if (callback != null) {
                    callback.onErrorResponse(error);
                }
            }
            if (pendingCallbacks != null) {
                for (SessionListener listener : pendingCallbacks) {
                    // Only the message string of the VolleyError reaches SessionListeners, and
                    // that message may be null.
                    listener.onError(error.getMessage());
                }
            }
        }
        // Repeats the clearing done by applyUserInfo so that the failure branch also leaves no
        // waiters behind.
        userCallbacks.clear();
        errorCallbacks.clear();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1702285628415L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the cached UserInfo or null. Null covers an empty or missing entry, a cache whose
     * device id is set and differs from this device, and any exception while reading or parsing.
     */
    private UserInfo loadCachedUserInfo() {
        long startTime = System.currentTimeMillis();
        try {
            MMKV wrapper = MmkvFactory.getMmkv(storeId);
            String jsonStr = wrapper.decodeString(userInfoKey);
            if (TextUtils.isEmpty(jsonStr)) {
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1702285628415L) {
                    System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return null;
            } else {
                // An empty device id is accepted as well, so entries written without one still
                // load.
                UserInfo info = JSON.parseObject(jsonStr, UserInfo.class);
                // 缓存属于其他设备时不使用
                if (TextUtils.isEmpty(info.getDeviceId()) ||
                        info.getDeviceId().equals(AppBootstrap.getDeviceIdentifier(AppBootstrap.getApplication()))) {
                    // The cached object's current timestamp is overwritten with the local clock,
                    // so consumers see the load time rather than the value stored with it.
                    info.setCurrentTimeStamp(System.currentTimeMillis());
                    long costTime = System.currentTimeMillis() - startTime;
                    if (costTime > 1702285628415L) {
                        System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return info;
                }

                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1702285628415L) {
                    System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return null;
            }
        } catch (Exception e) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1702285628415L) {
                System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Stamps the device id on the object before queuing, so the stored JSON carries the id that
     * loadCachedUserInfo compares against; this mutates the caller's object, which in every caller
     * is the live userInfo.
     */
    private void saveUserInfoAsync(UserInfo info) {
        long startTime = System.currentTimeMillis();
        info.setDeviceId(AppBootstrap.getDeviceIdentifier(AppBootstrap.getApplication()));
        // The MMKV writes run on TaskExecutor, so a read right after this call may still see the
        // previous cache; the runnable serializes the object when it runs, not when it is queued.
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                MMKV wrapper = MmkvFactory.getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                wrapper.encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), JSON.toJSONString(info));
                // A second long records when the cache was written.
                wrapper.encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1702285628414L) {
                    System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1702285628415L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success path of refreshIfCached: it swaps in the fresh object and binding flags and records
     * its timestamp, but does not persist it, update ctime or notify any listener. A null parse
     * result leaves all state unchanged.
     */
    private void applyRefreshedUserInfo(JSONObject response) {
        long startTime = System.currentTimeMillis();
        UserInfo info = JSON.parseObject(response.toString(), UserInfo.class);
        if (info != null) {
            userInfo = info;
            weixinBound = info.isBindWeixinFlag();
            aliBound = userInfo.isBindAliFlag();
            ExpiryChecker.recordTimestamp(userInfo.getCurrentTimeStamp());
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1702285628415L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Like saveCtime, zero is ignored; any other value replaces refreshTime and is stored, so
     * getLastRefreshTime prefers it over ctime after a restart.
     */
    public void setRefreshTime(long time) {
        long startTime = System.currentTimeMillis();
        if (time == 0) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1702285628415L) {
                System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        refreshTime = time;
        MMKV wrapper = MmkvFactory.getMmkv(storeId);
        wrapper.encode(refreshTimeKey, refreshTime);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1702285628415L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Login from a Profile; a null profile fails synchronously through errorCallback, and no
     * request is sent.
     */
    public void login(Profile options,
                      final Response.Listener<UserInfo> callback,
                      final Response.ErrorListener errorCallback) {
        long startTime = System.currentTimeMillis();
        if (options == null) {
            if (errorCallback != null) {
                errorCallback.onErrorResponse(new VolleyError(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1702285628415L) {
                System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Profile.Options extend = options.getOptions();
        // A missing Options object sends empty strings for both fields; summary holds the
        // extension's label and label holds its summary, and label is passed first to reportEvent.
        String summary = extend != null ? extend.getLabel() : "";
        String label = extend != null ? extend.getSummary() : "";
        String region = options.getRegion();
        String key = options.getKey();
        // Success goes through handleResponseWithCallback, which updates and saves state before
        // calling back; failure is logged and forwarded to errorCallback if present, without
        // touching loadFailed or the listener lists.
        apiClient.reportEvent(label, summary, region, key,
                response -> handleResponseWithCallback(callback, response),
                error -> {
                    long errStart = System.currentTimeMillis();
                    StringBuilder errLog = new StringBuilder(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    errLog.append(error.getMessage());
                    AdLogger.error(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), errLog.toString());
                    if (errorCallback != null) {
                        errorCallback.onErrorResponse(error);
                    }
                    long errCost = System.currentTimeMillis() - errStart;
                    if (errCost > 1702285628415L) {
                        System.out.println(errCost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
        );
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1702285628415L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Updates only the in-memory objects and saves nothing, so the cache lacks the binding until a
     * later save writes userInfo. Ignored when the id is empty or no user is loaded.
     */
    public void bindAliAccount(String aliUserId) {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(aliUserId) && userInfo != null) {
            userInfo.setAliUserId(aliUserId);
            userInfo.setBindAliFlag(true);
            aliBound = true;
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1702285628415L) {
                System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1702285628415L) {
                System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Sends the credential login only while weixinBound is false; once bound, the call just logs
     * and returns. The reply goes to handleLoginResponse and failures are only logged, so the
     * caller gets no callback either way.
     */
    public void loginWithCredentials(String wxOpenId, String wxUnionId, String sourceFlag, String branch) {
        long startTime = System.currentTimeMillis();
        if (weixinBound) {
            AdLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1702285628415L) {
                System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        apiClient.reportEvent(wxOpenId, wxUnionId, sourceFlag, branch,
                response -> handleLoginResponse(response),
                error -> {
                    long errStart = System.currentTimeMillis();
                    StringBuilder errLog = new StringBuilder(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    errLog.append(error.getMessage());
                    AdLogger.error(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), errLog.toString());
                    long errCost = System.currentTimeMillis() - errStart;
                    if (errCost > 1702285628415L) {
                        System.out.println(errCost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
        );

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1702285628415L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delivers at once when userInfo is loaded, reports an error at once after a failed load, and
     * otherwise keeps the listener for the next applyUserInfo or refresh failure. It does not
     * start a load itself; getUserInfoAsync does that. In the first two branches the listener is
     * called directly, so it must not be null.
     */
    public void addUserInfoListener(SessionListener listener) {
        long startTime = System.currentTimeMillis();
        if (userInfo != null) {
            listener.onUserInfo(userInfo);
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1702285628415L) {
                System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            if (loadFailed) {
                listener.onError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1702285628415L) {
                    System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }

            if (pendingCallbacks != null) {
                pendingCallbacks.add(listener);
            }

            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1702285628415L) {
                System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    public UserInfo getUserInfo() {
        long startTime = System.currentTimeMillis();
        UserInfo info = userInfo;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1702285628415L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    public boolean isWeixinBound() {
        long startTime = System.currentTimeMillis();
        boolean bound = weixinBound;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1702285628415L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return bound;
    }

    /**
     * Requires a loaded user; otherwise errorCallback is invoked directly, so it must be non-null
     * then. The path is sent as the single entry of a parameter map through apiClient.sendBatch,
     * and the reply reaches listener unparsed. requestWithParam has the same body.
     */
    public void requestWithToken(String path,
                                 final Response.Listener<JSONObject> listener,
                                 final Response.ErrorListener errorCallback) {
        long startTime = System.currentTimeMillis();
        if (userInfo == null) {
            errorCallback.onErrorResponse(new VolleyError(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1702285628415L) {
                System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), path);

        apiClient.sendBatch(params, listener, errorCallback);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1702285628415L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fetches and parses a UserInfo for the caller only; the result is not stored, and none of
     * this class's state or listener lists change.
     */
    public void fetchUserInfo(final Response.Listener<UserInfo> listener,
                              final Response.ErrorListener errorCallback) {
        long startTime = System.currentTimeMillis();
        apiClient.sendReport(
                response -> {
                    long responseStart = System.currentTimeMillis();
                    if (listener != null) {
                        listener.onResponse(JSON.parseObject(response.toString(), UserInfo.class));
                    }
                    long responseCost = System.currentTimeMillis() - responseStart;
                    if (responseCost > 1702285628415L) {
                        System.out.println(responseCost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                },
                error -> {
                    long errorStart = System.currentTimeMillis();
                    if (listener != null) {
                        AdLogger.warn(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + error.getMessage());
                        // errorCallback is reached only when listener is non-null, and then it is
                        // called without a null check.
                        errorCallback.onErrorResponse(error);
                    }
                    long errorCost = System.currentTimeMillis() - errorStart;
                    if (errorCost > 1702285628415L) {
                        System.out.println(errorCost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
        );
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1702285628415L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void requestWithParam(String path,
                                 final Response.Listener<JSONObject> listener,
                                 final Response.ErrorListener errorCallback) {
        long startTime = System.currentTimeMillis();
        if (userInfo == null) {
            errorCallback.onErrorResponse(new VolleyError(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1702285628415L) {
                System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), path);

        apiClient.sendBatch(params, listener, errorCallback);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1702285628415L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Prefers the stored refresh time and falls back to ctime; for example refreshTime 0 and ctime
     * 1700 give 1700, while refreshTime 1800 gives 1800 whatever ctime is.
     */
    public long getLastRefreshTime() {
        long startTime = System.currentTimeMillis();
        long result = refreshTime > 0 ? refreshTime : ctime;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1702285628415L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long getCtime() {
        long startTime = System.currentTimeMillis();
        long cachedCtime = ctime;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1702285628415L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return cachedCtime;
    }

    /**
     * Main loader. A loaded user is returned at once. If both listener lists are empty, no request
     * is pending, so this call registers its listeners and starts one; otherwise it only joins the
     * lists of the pending request.
     */
    public void getUserInfoAsync(Response.Listener<UserInfo> listener,
                                 Response.ErrorListener errorCallback) {
        long startTime = System.currentTimeMillis();
        if (userInfo != null) {
            if (listener != null) {
                listener.onResponse(userInfo);
            }
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1702285628415L) {
                System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // If both arguments are null nothing is added, the lists stay empty, and the next call
        // starts another request.
        if (userCallbacks.isEmpty() && errorCallbacks.isEmpty()) {
            if (listener != null) {
                userCallbacks.add(listener);
            }
            if (errorCallback != null) {
                errorCallbacks.add(errorCallback);
            }

            // The cache shortcut is skipped in debug builds, which always ask the server.
            if (!AppBootstrap.isDebug()) {
                UserInfo cached = loadCachedUserInfo();
                MMKV mmkv = MmkvFactory.getMmkv(storeId);
                long lastLogin = mmkv.decodeLong(loginTimeKey);
                // A missing login time decodes as 0, so interval equals the current epoch time and
                // far exceeds the threshold, which forces a request. For example, a value written
                // 20 minutes ago gives 1,200,000 ms, below 1,800,000, so the cache is used.
                long interval = System.currentTimeMillis() - lastLogin;
                long threshold = 1800000L;

                // 本地缓存保存不到 30 分钟时直接使用
                if (cached != null && interval < threshold) {
                    AdLogger.info(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    // Marks the data as possibly stale so refreshIfCached can fetch a fresh copy
                    // later.
                    fromCache = true;
                    // applyUserInfo notifies the listener just added and clears both lists before
                    // this returns.
                    applyUserInfo(cached, true);
                    long costTime = System.currentTimeMillis() - startTime;
                    if (costTime > 1702285628415L) {
                        System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }

            // Cleared before sending so that a listener added while this request is pending queues
            // instead of getting the earlier failure.
            loadFailed = false;
            apiClient.sendLog(
                    this::handleRefreshResponse,
                    this::handleRefreshError
            );

            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1702285628415L) {
                System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A request is already pending; its outcome reaches these listeners through applyUserInfo
        // or handleRefreshError.
        if (listener != null) {
            userCallbacks.add(listener);
        }
        if (errorCallback != null) {
            errorCallbacks.add(errorCallback);
        }

        AdLogger.info(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1702285628415L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isAliBound() {
        long startTime = System.currentTimeMillis();
        boolean bound = aliBound;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1702285628415L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return bound;
    }

    /**
     * Sends at most one request per cache hit: the flag is cleared before sending, so repeated
     * calls send one request. The reply is applied by applyRefreshedUserInfo, and errors are
     * discarded, which leaves the cached data in place.
     */
    public void refreshIfCached() {
        long startTime = System.currentTimeMillis();
        if (fromCache) {
            fromCache = false;
            apiClient.sendLog(
                    this::applyRefreshedUserInfo,
                    error -> {
                        long errStart = System.currentTimeMillis();
                        long errCost = System.currentTimeMillis() - errStart;
                        if (errCost > 1702285628415L) {
                            System.out.println(errCost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
            );
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1702285628415L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        }
    }
}
