/*
 * Obtains an identifier once per process, stores it in preferences and hands it to AppBootstrap
 * and AccountManager, reporting the first fetch outcome to analytics. The public entry is load: a
 * stored id is used at once and then refreshed quietly, while with no stored id a timed request
 * goes out and its callback stores the id or signals failure. The id comes from
 * MiitHelper.fetchId, or from AnmsIdFetcher.fetchOpenAnmsId when the app config has a non-empty
 * custom index. The singleton keeps state in persisted flags and in the static requestStartTime,
 * which marks a request in flight. Every method also times itself by wall clock and prints only
 * when the difference exceeds a fixed threshold, without changing its result.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.utils.MiitHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class ThreadExecutor {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile ThreadExecutor instance;
    /**
     * elapsedRealtime when the current reported request began; -1 means no request is in flight,
     * and reportLoadResult resets it to -1.
     */
    public static long requestStartTime = -1L;
    private String positionId;
    /**
     * Persisted once-only flag: after the first outcome is sent, later outcomes are only logged,
     * even across launches.
     */
    private boolean reported;
    private PreferenceStore2 preferences;
    /**
     * Persisted flag set after a 500 result on a connected network; while no id is stored, load
     * then signals state 4 instead of sending a new timed request.
     */
    private boolean fallbackUsed;
    /**
     * Per-instance guard so loadOnce starts at most one background refresh.
     */
    private boolean initStarted = false;

    /**
     * Restores the stored id and both persisted flags, so a restart keeps the earlier outcome.
     */
    public ThreadExecutor(Context context) {
        this.preferences = new PreferenceStore2(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        this.positionId = this.preferences.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        this.reported = this.preferences.getBooleanOr(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        this.fallbackUsed = this.preferences.getBooleanOr(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Static accessor used by the anonymous callbacks in requestAd to reach the private reporting
     * method.
     */
    public static void reportOutcome(ThreadExecutor executor, Context context, int i, String id) {
        long s = System.currentTimeMillis();
        executor.reportLoadResult(context, i, id);
        long currentTimeMillis = System.currentTimeMillis() - s;
        if (currentTimeMillis > 1702285628328L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor returning the same preference store, used by the callbacks to persist a
     * refreshed id.
     */
    public static PreferenceStore2 getPreferences(ThreadExecutor executor) {
        long s = System.currentTimeMillis();
        PreferenceStore2 isPettyHandle = executor.preferences;
        long currentTimeMillis = System.currentTimeMillis() - s;
        if (currentTimeMillis > 1702285628328L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return isPettyHandle;
    }

    /**
     * Applies an id: AppBootstrap gets it first, so the runnable already sees it, then it is
     * persisted and AccountManager is told state 3.
     */
    private void cacheAndRun(String id, Runnable runnable) {
        long s = System.currentTimeMillis();
        AppBootstrap.setDeviceId(id);
        if (runnable != null) {
            runnable.run();
        }
        this.preferences.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), id);
        AccountManager.getInstance().onAppStateChanged(3);
        long currentTimeMillis = System.currentTimeMillis() - s;
        if (currentTimeMillis > 1702285628328L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs the elapsed time and code, clears the in-flight marker, then sends one analytics event
     * only if none was sent before.
     */
    private void reportLoadResult(Context context, int i, String id) {
        long s = System.currentTimeMillis();
        // For example a request started at 10000 ms and finished at 10350 ms yields 350; if
        // requestStartTime is still -1 the value is not meaningful.
        long elapsedRealtime = SystemClock.elapsedRealtime() - requestStartTime;
        AppLogger.warn(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new StringBuilder(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(elapsedRealtime).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(i).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(id).toString());
        // Cleared before the reported check so that a later load may start a new request whatever
        // branch follows.
        requestStartTime = -1L;
        if (this.reported) {
            long currentTimeMillis = System.currentTimeMillis() - s;
            if (currentTimeMillis > 1702285628328L) {
                System.out.println(currentTimeMillis + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), elapsedRealtime);
                // The success field is true only for code 200; every other code goes down the
                // error path.
                jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), i == 200);
                if (i != 200) {
                    // Default error text, kept for any code not named in the switch below.
                    String str = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    // For example 1008612 selects its own text, while 404 falls to default and
                    // keeps the string set above.
                    switch (i) {
                        case 500:
                            str = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            break;
                        case 1008611:
                            str = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            break;
                        case 1008612:
                            str = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            break;
                        case 1008613:
                            str = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            break;
                        case 1008615:
                            str = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            break;
                        default:
                            break;
                    }
                    jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), str);
                } else {
                    // On success the id itself is sent in place of an error text.
                    jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), id);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Sent even if building the JSON threw, so the event may lack fields that came after
            // the failing put.
            AnalyticsTracker.getInstance().trackWithData(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jSONObject);
            // Persisted before the in-memory flag is set; after this, every later call only logs.
            this.preferences.putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
            this.reported = true;
            // Only a 500 with the network reported as connected sets the fallback flag; a 500
            // while offline leaves a later load free to try again.
            if (i == 500 && DeviceInfoUtils.isNetworkConnected(context)) {
                this.fallbackUsed = true;
                this.preferences.putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
            }
            long currentTimeMillis2 = System.currentTimeMillis() - s;
            if (currentTimeMillis2 > 1702285628328L) {
                System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the id it stored, so a caller can assign and use it in one expression.
     */
    public static String setPositionId(ThreadExecutor executor, String id) {
        long s = System.currentTimeMillis();
        executor.positionId = id;
        long currentTimeMillis = System.currentTimeMillis() - s;
        if (currentTimeMillis > 1702285628328L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    /**
     * Lazy singleton with double-checked locking; the context is used only on the first call, and
     * later contexts are ignored.
     */
    public static ThreadExecutor getInstance(Context context) {
        long s = System.currentTimeMillis();
        if (instance == null) {
            synchronized (ThreadExecutor.class) {
                try {
                    if (instance == null) {
                        instance = new ThreadExecutor(context);
                    }
                } catch (Throwable th) {
                    long currentTimeMillis = System.currentTimeMillis() - s;
                    if (currentTimeMillis > 1702285628328L) {
                        System.out.println(currentTimeMillis + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    throw th;
                }
            }
        }
        ThreadExecutor executor = instance;
        long currentTimeMillis2 = System.currentTimeMillis() - s;
        if (currentTimeMillis2 > 1702285628328L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return executor;
    }

    /**
     * With z true the request is a background refresh that only updates the stored id and reports
     * nothing; with z false it is the timed request whose result is reported and whose success
     * runs the runnable.
     */
    private void requestAd(Context context, boolean z, Runnable runnable) {
        boolean z2;
        long s = System.currentTimeMillis();
        AdConfig adConfig = AppBootstrap.getAppConfig();
        // shouldSkipLoad returns false, so the branch depends only on whether the config is
        // missing or has an empty custom index.
        if (shouldSkipLoad() || adConfig == null || TextUtils.isEmpty(adConfig.getCustomIndex())) {
            // Build.MANUFACTURER can be null; it is replaced by a fixed string, otherwise trimmed
            // so surrounding spaces do not defeat the comparison.
            String str = Build.MANUFACTURER;
            if (str == null) {
                str = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            } else {
                str = str.trim();
            }
            // A case-insensitive match against either of two fixed strings skips fetching the id
            // entirely.
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(str) || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(str)) {
                z2 = true;
            } else {
                z2 = false;
            }
            if (z2) {
                // Only the reported request records code 1008611 and state 4; a refresh on such a
                // device ends silently.
                if (!z) {
                    reportLoadResult(context, 1008611, "");
                    AccountManager.getInstance().onAppStateChanged(4);
                }
                long currentTimeMillis = System.currentTimeMillis() - s;
                if (currentTimeMillis > 1702285628328L) {
                    System.out.println(currentTimeMillis + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            new MiitHelper(new MiitHelper.Callback() {
                @Override
                public void onSuccess(@NonNull String id) {
                    long s = System.currentTimeMillis();
                    // Refresh path: stores the id and updates AppBootstrap without running
                    // cacheAndRun, so no runnable runs and AccountManager is not notified.
                    if (z) {
                        AppBootstrap.setDeviceId(id);
                        ThreadExecutor.setPositionId(ThreadExecutor.this, id);
                        ThreadExecutor.getPreferences(ThreadExecutor.this).putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), id);
                    } else {
                        // Reporting comes first so requestStartTime is cleared before the id is
                        // applied and the runnable runs.
                        ThreadExecutor.reportOutcome(ThreadExecutor.this, context, 200, id);
                        ThreadExecutor.onLoadSuccess(ThreadExecutor.this, id, runnable);
                    }
                    long currentTimeMillis = System.currentTimeMillis() - s;
                    if (currentTimeMillis > 1702285628327L) {
                        System.out.println(currentTimeMillis + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onError(int i) {
                    long s = System.currentTimeMillis();
                    // Errors during a refresh are dropped, leaving the previously stored id in
                    // place.
                    if (!z) {
                        ThreadExecutor.reportOutcome(ThreadExecutor.this, context, i, "");
                        AccountManager.getInstance().onAppStateChanged(4);
                    }
                    long currentTimeMillis = System.currentTimeMillis() - s;
                    if (currentTimeMillis > 1702285628327L) {
                        System.out.println(currentTimeMillis + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }).fetchId(context);
        } else {
            // Same callback contract as the MiitHelper branch, but the id is fetched with the
            // config's custom index.
            new AnmsIdFetcher(new AnmsIdFetcher.Callback2() {
                @Override
                public void onSuccess(@NonNull String id) {
                    long j = System.currentTimeMillis();
                    if (z) {
                        AppBootstrap.setDeviceId(id);
                        ThreadExecutor.setPositionId(ThreadExecutor.this, id);
                        ThreadExecutor.getPreferences(ThreadExecutor.this).putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), id);
                    } else {
                        ThreadExecutor.reportOutcome(ThreadExecutor.this, context, 200, id);
                        ThreadExecutor.onLoadSuccess(ThreadExecutor.this, id, runnable);
                    }
                    long currentTimeMillis = System.currentTimeMillis() - j;
                    if (currentTimeMillis > 1702285628327L) {
                        System.out.println(currentTimeMillis + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onError(int i) {
                    long j = System.currentTimeMillis();
                    if (!z) {
                        ThreadExecutor.reportOutcome(ThreadExecutor.this, context, i, "");
                        AccountManager.getInstance().onAppStateChanged(4);
                    }
                    long currentTimeMillis = System.currentTimeMillis() - j;
                    if (currentTimeMillis > 1702285628327L) {
                        System.out.println(currentTimeMillis + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }).fetchOpenAnmsId(context, adConfig.getCustomIndex());
        }
        long currentTimeMillis2 = System.currentTimeMillis() - s;
        if (currentTimeMillis2 > 1702285628328L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns false in this code, so it never forces the MiitHelper branch.
     */
    private boolean shouldSkipLoad() {
        long s = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis() - s;
        if (currentTimeMillis > 1702285628328L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Starts a background refresh once per instance even though load may be called many times.
     */
    private void loadOnce(Context context) {
        long s = System.currentTimeMillis();
        if (this.initStarted) {
            long currentTimeMillis = System.currentTimeMillis() - s;
            if (currentTimeMillis > 1702285628328L) {
                System.out.println(currentTimeMillis + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // Set before requestAd so that a re-entrant call made during the request returns at once.
        this.initStarted = true;
        requestAd(context, true, null);
        long currentTimeMillis2 = System.currentTimeMillis() - s;
        if (currentTimeMillis2 > 1702285628328L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge letting the callbacks apply the id through the private cacheAndRun.
     */
    public static void onLoadSuccess(ThreadExecutor executor, String id, Runnable runnable) {
        long s = System.currentTimeMillis();
        executor.cacheAndRun(id, runnable);
        long currentTimeMillis = System.currentTimeMillis() - s;
        if (currentTimeMillis > 1702285628328L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Checks its cases in order: a stored id is applied at once and then refreshed, a set fallback
     * flag signals state 4 and refreshes, a request in flight makes the call do nothing, otherwise
     * a timed request starts.
     */
    public void load(Context context, Runnable runnable) {
        long s = System.currentTimeMillis();
        if (!TextUtils.isEmpty(this.positionId)) {
            AppLogger.warn(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new StringBuilder(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(this.positionId).toString());
            // The runnable runs synchronously here with the stored id, before any refresh result
            // arrives.
            cacheAndRun(this.positionId, runnable);
            loadOnce(context);
            long currentTimeMillis = System.currentTimeMillis() - s;
            if (currentTimeMillis > 1702285628328L) {
                System.out.println(currentTimeMillis + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else if (this.fallbackUsed) {
            // With no stored id and the fallback flag set, this branch signals state 4 at once and
            // does not run the runnable.
            AppLogger.warn(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            AccountManager.getInstance().onAppStateChanged(4);
            loadOnce(context);
            long currentTimeMillis2 = System.currentTimeMillis() - s;
            if (currentTimeMillis2 > 1702285628328L) {
                System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else if (requestStartTime != -1) {
            // A request is already in flight.
            long currentTimeMillis3 = System.currentTimeMillis() - s;
            // The runnable from this call is dropped; only the one given to the in-flight request
            // will run if it succeeds.
            if (currentTimeMillis3 > 1702285628328L) {
                System.out.println(currentTimeMillis3 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            // Set before requestAd so that a second load during the request takes the in-flight
            // branch.
            requestStartTime = SystemClock.elapsedRealtime();
            requestAd(context, false, runnable);
            long currentTimeMillis4 = System.currentTimeMillis() - s;
            if (currentTimeMillis4 > 1702285628328L) {
                System.out.println(currentTimeMillis4 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

}
