package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;

import com.syvetor.basis.componentprovider.ILifecycleService;

import java.util.LinkedList;

/**
 * description: Store and manage the stack of activities, supporting the get, exit and initialization of the top activity.
 */


public final class ActivityTracker implements Application.ActivityLifecycleCallbacks, ILifecycleService {

    private static ActivityTracker INSTANCE = new ActivityTracker();

    private Context appContext;

    /**
     * Activities currently alive, in creation order
     */
    private LinkedList<Activity> activityStack = new LinkedList<>();


    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return appContext;
    }

    /**
     * Exit app, close all active activities
     */
    public void exitApp() {
        while (!activityStack.isEmpty()) {
            Activity activity = activityStack.pop();
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        System.exit(0);
        Process.killProcess(Process.myPid());
    }


    public Activity getTopActivity() {
        if (!activityStack.isEmpty()) {
            return activityStack.getLast();
        }
        return null;
    }

    public void init(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(getInstance());
        appContext = context.getApplicationContext();
    }

    /** The framework's lifecycle service (ComponentManager.getLifecycleService()) registers the tracker. */
    @Override
    public void register(Application application) {
        init(application);
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (!activityStack.contains(activity)) {
            this.activityStack.add(activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activityStack.contains(activity)) {
            this.activityStack.remove(activity);
        }
    }


    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }


    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

}
