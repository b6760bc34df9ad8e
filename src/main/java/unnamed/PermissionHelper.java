/*
 * Singleton that asks for one runtime permission, allowing a fresh request only when no settings
 * timestamp is cached or the cached one is at least a day old. requestPermission has three paths:
 * run success at once if the permission is granted; otherwise save a timestamp, schedule a tip and
 * request through PermissionUtils; otherwise run failure and open this app's system settings page.
 * Both request callbacks cancel the tip before reporting. The constructor loads two timestamps
 * from a PreferenceStore2. saveTimestamp writes timestamps there and keeps the cached copies
 * current.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class PermissionHelper {
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static PermissionHelper instance;
    private static final String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * 86,400,000 ms, which fits in an int.
     */
    private static final int DAY_MILLIS = 24 * 60 * 60 * 1000;
    /**
     * A tip is scheduled when a request starts and cancelled when either callback fires.
     */
    private PermissionTipScheduler records;
    /**
     * Cached copies of persisted timestamps; requestPermission treats a cached lastSettingsTime of
     * 0 as never set.
     */
    private long lastRequestTime;
    private long lastSettingsTime;

    /**
     * The store here uses the same name expression as saveTimestamp and getTimestamp, so the
     * cached values match what those methods persist.
     */
    private PermissionHelper() {
        PreferenceStore2 sp = new PreferenceStore2(AppBootstrap.getApplication(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        lastRequestTime = sp.getLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        lastSettingsTime = sp.getLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        records = new PermissionTipScheduler();
    }

    /**
     * The second null check inside the lock means threads that race past the first check still
     * build only one instance. If the constructor throws, the Throwable is rethrown and instance
     * stays null, so the next call tries again.
     */
    public static PermissionHelper getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            try {
                synchronized (PermissionHelper.class) {
                    if (instance == null) {
                        instance = new PermissionHelper();
                    }
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628414L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }
        PermissionHelper helper = instance;
        // Elapsed time is printed only past a very large threshold
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628414L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return helper;
    }

    /**
     * Delegates to the scheduler; flushRecords cancels the tip.
     */
    public void recordRequest(String tip) {
        long startTime = System.currentTimeMillis();
        records.scheduleTip(tip);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628414L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called at the start of both onGranted and onDenied, so the tip is cancelled on either
     * answer.
     */
    public void flushRecords() {
        long startTime = System.currentTimeMillis();
        records.cancelTip();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628414L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Example: lastSettingsTime 10 hours ago gives 36,000,000 < 86,400,000, so the final branch
     * runs failure and opens settings. At 25 hours (90,000,000 ms) a new request is made.
     */
    public void requestPermission(Activity context, String tip, Runnable success, Runnable failure) {
        long startTime = System.currentTimeMillis();
        if (ContextCompat.checkSelfPermission(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            success.run();
        } else if (lastSettingsTime == 0 || (System.currentTimeMillis() - lastSettingsTime) >= DAY_MILLIS) {
            saveTimestamp(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // A null or empty tip falls back to a fixed default text.
            recordRequest(TextUtils.isEmpty(tip) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : tip);
            // Taken just before the request is issued; onDenied measures how quickly the denial
            // arrives against it.
            long requestTime = System.currentTimeMillis();
            PermissionUtils.permission(PermissionConstants.getPermissions(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                    .rationale((activity, shouldRequest) -> {
                        long rationaleStartTime = System.currentTimeMillis();
                        // The request always goes ahead without showing a custom rationale.
                        shouldRequest.again(true); // Continue with the request
                        long rationaleElapsed = System.currentTimeMillis() - rationaleStartTime;
                        if (rationaleElapsed > 1702285628414L) {
                            System.out.println(rationaleElapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    })
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            long callbackStartTime = System.currentTimeMillis();
                            flushRecords();
                            success.run();
                            long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                            if (callbackElapsed > 1702285628414L) {
                                System.out.println(callbackElapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            long callbackStartTime = System.currentTimeMillis();
                            flushRecords();
                            boolean denyForever = permissionsDeniedForever != null && permissionsDeniedForever.size() > 0;
                            boolean justDenied = permissionsDenied != null && permissionsDenied.size() > 0;
                            // isCase2 needs both lists non-null and non-empty; a denial in only
                            // one list never opens settings.
                            boolean isCase2 = denyForever && justDenied;
                            long timeDiff = System.currentTimeMillis() - requestTime;
                            // Example: one permission in each list, answered 120 ms after
                            // requestTime, opens settings; the same answer at 800 ms only runs
                            // failure.
                            boolean shouldOpenSettings = isCase2 && timeDiff < 500;
                            // Both lists non-empty and the answer came within 500 ms of the request
                            if (shouldOpenSettings) {
                                ToastUtils.showLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                // The Uri's scheme-specific part is this app's package name.
                                // NEW_TASK is added because the settings screen is launched from a
                                // callback rather than in the normal flow of the activity.
                                Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                intent.setData(Uri.fromParts(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getPackageName(), null));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                            // Runs whether or not the settings page was opened.
                            failure.run();
                            long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                            if (callbackElapsed > 1702285628414L) {
                                System.out.println(callbackElapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }
                    })
                    .theme(ScreenUtils::setFullScreen).request();
        } else {
            // Within the cooldown no request is made: failure runs first, then a toast shows and
            // this app's settings page opens.
            AppLogger.error(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            failure.run();
            ToastUtils.showLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getPackageName(), null));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628414L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Every key is persisted. Only two fixed keys also update lastRequestTime or lastSettingsTime;
     * any other key changes only the store.
     */
    public void saveTimestamp(String key) {
        long startTime = System.currentTimeMillis();
        long current = System.currentTimeMillis();
        PreferenceStore2 sp = new PreferenceStore2(AppBootstrap.getApplication(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        sp.putLong(key, current);
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(key)) {
            lastRequestTime = current;
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(key)) {
            lastSettingsTime = current;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628414L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the store directly rather than the cached fields, so it reflects any key written by
     * saveTimestamp.
     */
    public long getTimestamp(String key) {
        long startTime = System.currentTimeMillis();
        PreferenceStore2 sp = new PreferenceStore2(AppBootstrap.getApplication(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        long timestamp = sp.getLong(key);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628414L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return timestamp;
    }

    /**
     * Below API 23, Android grants permissions at install time. In that case the method logs an
     * error and reports state 1 to AccountManager; otherwise it reports state 2. The context
     * parameter is not read.
     */
    public void applyOrientationLock(Context context) {
        long startTime = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT < 23) {
            AppLogger.error(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            AccountManager.getInstance().onAppStateChanged(1);
        } else {
            AccountManager.getInstance().onAppStateChanged(2);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628414L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
