/*
 * Decides whether a logout tip should be shown by combining boolean flags stored in
 * PreferenceStore2 with a remote config fetched through ConfigRequest2. checkLogout answers true
 * straight from a stored flag; otherwise it fetches the config, and handleConfig saves three
 * values from it before passing the logout flag to the callback. showLogoutTipIfNeeded first asks
 * AuthStateManager for access, and only when that fails does it check the logout state and start
 * LogoutTipActivity. A single instance is built lazily with double-checked locking.
 */
package unnamed;

import com.android.volley.Response;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.pack.activity.LogoutTipActivity;

import org.json.JSONObject;

public class LogoutManager {
    private static final String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * The field is volatile, so the double-checked locking in getInstance hands other threads a
     * fully built instance.
     */
    private static volatile LogoutManager instance;
    private final ConfigRequest2 dataStore;

    private LogoutManager(Context context) {
        // Holding the application context keeps the singleton from retaining an Activity.
        dataStore = new ConfigRequest2(context.getApplicationContext());
    }

    /**
     * Missing keys read as false. The time value is read only when logout is true and is saved as
     * 0 otherwise, so a config with logout false and a time of 500 stores 0.
     */
    private void handleConfig(BooleanCallback callback, JSONObject config) {
        boolean logout = config.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        boolean frequentLessThanFour = config.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        saveStatus(logout, frequentLessThanFour, logout ? config.optLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0) : 0);
        callback.onResult(logout);
    }

    /**
     * Only the first call's context is used, and later calls ignore their argument.
     */
    public static LogoutManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LogoutManager.class) {
                if (instance == null) {
                    instance = new LogoutManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Reads a boolean from a named preference store and returns false when it is absent.
     */
    public boolean isEnabled() {
        return new PreferenceStore2(AppBootstrap.getApplication(), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).getBooleanOr(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
    }

    public void checkLogout(BooleanCallback callback) {
        // When this flag is false, the answer arrives asynchronously after fetchConfig; the error
        // listener passed is null.
        if (new PreferenceStore2(AppBootstrap.getApplication(), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).getBooleanOr(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false)) {
            callback.onResult(true);
        } else {
            dataStore.fetchConfig(config -> handleConfig(callback, config), null);
        }
    }

    /**
     * Forwards the caller's listeners to fetchConfigForced, so unlike checkLogout this path does
     * not run handleConfig or save anything.
     */
    public void fetchConfig(Response.Listener<JSONObject> successListener,
            Response.ErrorListener errorListener) {
        dataStore.fetchConfigForced(successListener, errorListener);
    }

    public void showLogoutTipIfNeeded(Activity activity) {
        AuthStateManager.getInstance().requestAccess(new StateListener() {
            @Override
            public void onSwitched(boolean success) {
                // Access granted means no tip is shown.
                if (success) {
                    return;
                }
                LogoutManager.this.checkLogout(logout -> {
                    if (logout) {
                        LogoutTipActivity.start(activity);
                    }
                });
            }

            @Override
            public void onDismissed() {
            }
        });
    }

    /**
     * handleConfig passes its logout flag as askAutoStart; all three values are written to one
     * preference store.
     */
    public void saveStatus(boolean askAutoStart, boolean frequentLessThanFour, long lastRunTime) {
        PreferenceStore2 spUtils = new PreferenceStore2(AppBootstrap.getApplication(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        spUtils.putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), askAutoStart);
        spUtils.putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), frequentLessThanFour);
        spUtils.putLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), lastRunTime);
    }

    public interface BooleanCallback {
        void onResult(boolean open);
    }
}
