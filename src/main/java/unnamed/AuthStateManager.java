package unnamed;

import android.app.Activity;

import com.talratra.guang.pack.activity.AppUnusableNoticeActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AuthStateManager {
    private static final String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static AuthStateManager instance;

    private AdDataBean authResponse;
    private boolean hasCachedLogin;
    private boolean keepPending;
    private List<StateListener> pendingCallbacks;
    private List<StateListener> retryCallbacks;
    private LoadCallback2 callback;
    private Activity activity;
    private boolean loggedIn = false;
    private boolean blocked = false;

    private AuthStateManager() {
        PreferenceStore2 accountPrefs = new PreferenceStore2(AppBootstrap.getApplication(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        loggedIn = accountPrefs.getBooleanOr(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);

        PreferenceStore2 settingsPrefs = new PreferenceStore2(AppBootstrap.getApplication(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        hasCachedLogin = settingsPrefs.getBooleanOr(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        keepPending = settingsPrefs.getBooleanOr(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        pendingCallbacks = Collections.synchronizedList(new ArrayList<StateListener>());
        retryCallbacks = Collections.synchronizedList(new ArrayList<StateListener>());
    }

    public static AuthStateManager getInstance() {
        long startTime = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (AuthStateManager.class) {
                    if (instance == null) {
                        instance = new AuthStateManager();
                    }
                }
            }
            return instance;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628349L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    public boolean isAuthenticated() {
        long startTime = System.currentTimeMillis();
        try {
            return loggedIn || hasCachedLogin;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628350L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setBlocked(boolean blocked) {
        long startTime = System.currentTimeMillis();
        try {
            this.blocked = blocked;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628350L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    public boolean isBlocked() {
        long startTime = System.currentTimeMillis();
        try {
            return blocked;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628350L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void attachActivity(Activity activity, LoadCallback2 callback) {
        long startTime = System.currentTimeMillis();
        try {
            if (loggedIn) return;
            if (!keepPending) return;
            this.activity = activity;
            this.callback = callback;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628350L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void persistFlags(boolean hasCachedLogin, boolean keepPending, long expireTime) {
        long startTime = System.currentTimeMillis();
        try {
            this.hasCachedLogin = hasCachedLogin;
            this.keepPending = keepPending;
            LogoutManager.getInstance(AppBootstrap.getApplication()).saveStatus(hasCachedLogin, keepPending, expireTime);
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628350L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void requestAccess(StateListener listener) {
        long startTime = System.currentTimeMillis();
        try {
            AppLogger.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loggedIn);
            if (loggedIn) {
                showUnusableNotice();
                listener.onSwitched(true);
                return;
            }
            if (hasCachedLogin) {
                if (keepPending) {
                    retryCallbacks.add(listener);
                }
                showLogoutTip();
                listener.onSwitched(true);
                return;
            }
            if (AccountManager.getInstance().hasCachedLogin()) {
                AppLogger.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                listener.onSwitched(false);
                return;
            }
            if (!DeviceInfoUtils.isNetworkConnected(AppBootstrap.getApplication().getApplicationContext()) || authResponse != null || PrivacyManager.getInstance().getAgreed()) {
                AppLogger.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                listener.onSwitched(false);
                return;
            }
            // Answered once the server response arrives
            pendingCallbacks.add(listener);
            AppLogger.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628349L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void handleResponse(AdDataBean response) {
        long startTime = System.currentTimeMillis();
        try {
            AppLogger.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (response == null || response.priority != 200) {
                dispatchPending(false);
                AppLogger.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (response != null ? response.priority : null));
                return;
            }
            authResponse = response;
            saveLoginState(response.muted);
            applyResponse(response);

            if (pendingCallbacks != null && pendingCallbacks.size() > 0) {
                if (response.muted) {
                    showUnusableNotice();
                } else if (response.visible) {
                    if (keepPending) {
                        for (StateListener listener : pendingCallbacks) {
                            retryCallbacks.add(listener);
                        }
                    }
                    showLogoutTip();
                }
                dispatchPending(response.muted || response.visible);
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628349L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void showUnusableNotice() {
        long startTime = System.currentTimeMillis();
        try {
            AppLogger.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            blocked = true;
            AppUnusableNoticeActivity.start(AppBootstrap.getApplication());
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628350L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void showLogoutTip() {
        long startTime = System.currentTimeMillis();
        try {
            AppLogger.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            blocked = true;
            LogoutTipActivity.start(AppBootstrap.getApplication());
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628350L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void dispatchPending(boolean switched) {
        long startTime = System.currentTimeMillis();
        try {
            for (StateListener listener : pendingCallbacks) {
                listener.onSwitched(switched);
            }
            pendingCallbacks.clear();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628350L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void clearSession(boolean unlink) {
        long startTime = System.currentTimeMillis();
        try {
            if (unlink) {
                if (activity != null) {
                    PrivacyManager.getInstance().ensurePrivacyPolicy(activity, callback);
                } else {
                    for (StateListener listener : retryCallbacks) {
                        listener.onDismissed();
                    }
                }
            }
            retryCallbacks.clear();
            activity = null;
            callback = null;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628350L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void applyResponse(AdDataBean response) {
        long startTime = System.currentTimeMillis();
        try {
            persistFlags(response.visible, response.closable, response.expireTime != null ? response.expireTime : 0L);
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628350L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void saveLoginState(boolean loggedIn) {
        long startTime = System.currentTimeMillis();
        try {
            this.loggedIn = loggedIn;
            PreferenceStore2 prefs = new PreferenceStore2(AppBootstrap.getApplication(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            prefs.putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), loggedIn);
            prefs.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), authResponse.title);
            prefs.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), authResponse.description);
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628350L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }
}
