/*
 * Tracks app activities through the Android lifecycle callbacks. It keeps a weak static reference
 * to the activity most recently created, started or resumed, and it counts started-but-not-stopped
 * activities to spot when the app moves between foreground and background. On the 0 to 1
 * transition it runs a daily account refresh, posts IntKey(1) and logs out the account service; on
 * the drop to 0 it posts IntKey(2). When the config names a splash ad, created, started and
 * stopped events are also forwarded to a ScreenTimeTracker, and each resume asks
 * StandardPolicyManager to show itself if needed.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public final class ActivityTracker2 implements Application.ActivityLifecycleCallbacks {
    /**
     * Static and weak, so getCurrentActivity works without an instance and a destroyed activity
     * can still be garbage-collected; the field is shared by every instance of this class.
     */
    private static WeakReference<Activity> currentActivity = null;
    /**
     * Rises on each start and falls on each stop. For example, A starts (1), B starts (2), A stops
     * (1), then B stops (0) and IntKey(2) is posted.
     */
    private int startedCount;
    private boolean firstLaunch = true;
    /**
     * Null when no splash ad is configured, so every use below is null-checked.
     */
    private final ScreenTimeTracker activityObserver;

    public ActivityTracker2(AdConfig config) {
        String splashAd = config == null ? null : config.getSplashAd();
        // A null config and an empty splash ad both leave the observer null.
        this.activityObserver = TextUtils.isEmpty(splashAd) ? null : new ScreenTimeTracker(splashAd);
    }

    private void trackActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        // A different activity is cleared first, so the check below then replaces it; the same
        // activity leaves the reference as it is.
        if (currentActivity != null && currentActivity.get() != activity) {
            currentActivity.clear();
        }
        // Also replaces a reference whose referent was already collected or cleared.
        if (currentActivity == null || currentActivity.get() == null) {
            currentActivity = new WeakReference<>(activity);
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1702285628301L) {
            System.out.println(totalTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static Activity getCurrentActivity() {
        long startTime = System.currentTimeMillis();
        // Null before any activity is tracked, after the tracked one is destroyed, or once it has
        // been collected.
        Activity activity = currentActivity != null ? currentActivity.get() : null;
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1702285628301L) {
            System.out.println(totalTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        long startTime = System.currentTimeMillis();
        AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
        trackActivity(activity);
        if (this.activityObserver != null) {
            // The created event is forwarded to the observer's resumed hook.
            this.activityObserver.onActivityResumed(activity);
        }
        if (this.firstLaunch) {
            this.firstLaunch = false;
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1702285628301L) {
            System.out.println(totalTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Only the tracked activity clears the reference, so destroying a background activity
        // keeps the current one.
        if (currentActivity != null && currentActivity.get() == activity) {
            currentActivity.clear();
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1702285628301L) {
            System.out.println(totalTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        long startTime = System.currentTimeMillis();
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1702285628301L) {
            System.out.println(totalTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        long startTime = System.currentTimeMillis();
        AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
        trackActivity(activity);
        // Runs on every resume, after the activity is recorded as current.
        StandardPolicyManager.showIfNeeded(activity);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1702285628301L) {
            System.out.println(totalTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        long startTime = System.currentTimeMillis();
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1702285628301L) {
            System.out.println(totalTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        long startTime = System.currentTimeMillis();
        AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
        trackActivity(activity);
        this.startedCount++;
        // Exactly 1 means no activity was started before this one, so the app has just entered the
        // foreground; these three steps run in this order.
        if (this.startedCount == 1) {
            AccountManager.getInstance().checkDailyRefresh();
            EventBus.getDefault().post(new IntKey(1));
            ComponentRegistry.getComponent(AccountService.class).logout();
        }
        if (this.activityObserver != null) {
            // The observer receives the count after the increment.
            this.activityObserver.onActivityStarted(activity, this.startedCount);
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1702285628301L) {
            System.out.println(totalTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Stopping does not clear the current activity; only a destroy of that same activity does.
        this.startedCount--;
        if (this.startedCount == 0) {
            EventBus.getDefault().post(new IntKey(2));
        }
        if (this.activityObserver != null) {
            // The observer receives the count after the decrement, so 0 means the app went to the
            // background.
            this.activityObserver.onActivityStopped(activity, this.startedCount);
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1702285628301L) {
            System.out.println(totalTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
