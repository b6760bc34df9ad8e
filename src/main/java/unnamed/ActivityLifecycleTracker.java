package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ActivityLifecycleTracker {
    private static final ActivityLifecycleTracker instance = ActivityLifecycleTracker.SingletonHolder.getInstance();
    private static final List<String> ignoredActivityNames = new ArrayList<>();
    static {
        ignoredActivityNames.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ignoredActivityNames.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ignoredActivityNames.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ignoredActivityNames.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ignoredActivityNames.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ignoredActivityNames.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ignoredActivityNames.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    private long startTime;
    private long stopTime;

    private int activityCount;

    private ActivityLifecycleTracker(){
        startTime = System.currentTimeMillis();
        stopTime = -1;
    }

    private int retryCount;

    private boolean checkIgnoredActivity(Activity activity) {
        if (ignoredActivityNames.contains(activity.getLocalClassName())) {
            return true;
        } else if (activity.getClass().getName().contains(AdConfigKeys.localeTag)) {
            try {
                Class<?> clazz = Class.forName(AdConfigKeys.landingPage);
                Method isVivoIgnoredMethod = clazz.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Activity.class);
                return (Boolean) isVivoIgnoredMethod.invoke(null, activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
        return false;
    }

    private Runnable idleRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };

    // 每 10 秒累加一次计数并重新调度自身
    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            retryCount += 10;
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String currentTime = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + retryCount;
            MainThreadExecutor.postDelayed(tickRunnable, 10000L);
        }
    };

    public void registerCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String activityCreated = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                String activityName = activity.getLocalClassName();
                if (activityName.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) ||
                        activityName.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    if (TextUtils.equals(ComponentManager.Companion.getInstance().getAppProvider().getLaunchActivityName(), activityName)) {
                        return;
                    }
                    ActivityStack.getInstance().addActivity(activity);
                }
                if (activity instanceof MainActivity) {
                    setStopTime(-1);
                    if (!UserSettings.getInstance().isStoredOptOut()) {
                        AppInitializer3.getInstance().onPrivacyAgreed();
                    }
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String activityStarted = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                incrementActivityCount();
                if (getActivityCount() == 1) {
                    ForegroundStateNotifier.getInstance().onForeground();
                    // handle foreground
                    setStartTime(System.currentTimeMillis());
                    if (getStopTime() != -1) {
                        String stopTime = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + isIgnoredActivity(activity);
                        if (!isIgnoredActivity(activity)) {
                            long interval = UserSettings.getInstance().getCachedNumber() * 1000L;
                            if (interval < 0) {
                                interval = AdConfigKeys.configVersion;
                            }
                            if (getStartTime() - getStopTime() > interval) {
                                if (UserSettings.getInstance().isStoredEnabled() && UserSettings.getInstance().isStoredOptOut()) {
                                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                    if (!ComponentManager.Companion.getInstance().getLifecycleProvider().isNavigationBlocked()) {
                                        ARouter.getInstance().build(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                                .withTransition(0, 0).navigation(activity);
                                    }
                                }
                            }
                        }
                        setStopTime(-1);
                    }

                    MainThreadExecutor.removeCallbacks(idleRunnable);
                    MainThreadExecutor.removeCallbacks(tickRunnable);

                    if (!isIgnoredActivity(activity)) {
                        ComponentManager.Companion.getInstance().getLifecycleProvider().onAppForeground();
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityStack.getInstance().setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String activityStopped = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                decrementActivityCount();
                // handle background
                if (getActivityCount() == 0) {
                    ForegroundStateNotifier.getInstance().onBackground();
                    setStopTime(System.currentTimeMillis());

                    PrefsHelper tempPrefs = PrefsHelper.getTempPrefs(CommonUtils2.getApplication());
                    boolean onBack = tempPrefs.getBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
                    int number = tempPrefs.getInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + onBack + number;
                    if (!onBack && !UserSettings.getInstance().isEnabledRemotely() && number > 0) {
                        MainThreadExecutor.postDelayed(idleRunnable, number * 1000);
                        MainThreadExecutor.postDelayed(tickRunnable, 10000L);
                    }

                    ComponentManager.Companion.getInstance().getLifecycleProvider().onAppBackground();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStack.getInstance().removeActivity(activity);
            }
        });
    }

    public static ActivityLifecycleTracker getInstance() {
        return instance;
    }

    public static class SingletonHolder {
        private static final ActivityLifecycleTracker instance = new ActivityLifecycleTracker();

        private SingletonHolder() {
            // 私有构造函数防止外部实例化
        }

        public static ActivityLifecycleTracker getInstance() {
            return instance;
        }
    }

    private long getStartTime() {
        return startTime;
    }

    private void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    private long getStopTime() {
        return stopTime;
    }

    private void setStopTime(long stopTime) {
        this.stopTime = stopTime;
    }

    private int getActivityCount() {
        return activityCount;
    }

    private void incrementActivityCount() {
        this.activityCount++;
    }

    private void decrementActivityCount() {
        this.activityCount--;
    }

    private boolean isIgnoredActivity(Activity activity) {
        return checkIgnoredActivity(activity);
    }

}
