/*
 * Keeps a single shared registry of activities held through weak references, so no entry keeps an
 * activity alive. Every method synchronizes on the instance. Entries are added, removed and marked
 * current from outside. getTopActivity prefers the marked activity and falls back to the newest
 * live entry.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** The app's live activities in start order (fed by {@link ActivityLifecycleTracker}); the top one is the current. */
public final class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    /**
     * A collected activity reads as null here and is pruned on the next removeActivity.
     */
    private final List<WeakReference<Activity>> activities = new ArrayList<>();
    private WeakReference<Activity> current;

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    public synchronized void removeActivity(Activity activity) {
        // Walking backwards lets removal by index skip nothing, and it also drops references that
        // were already cleared.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a == null || a == activity) {
                activities.remove(i);
            }
        }
        // The current mark is cleared when it pointed at the activity being removed.
        if (current != null && current.get() == activity) {
            current = null;
        }
    }

    public synchronized void setCurrentActivity(Activity activity) {
        current = new WeakReference<>(activity);
    }

    /** The current (resumed) activity, else the last one started that is still alive. */
    public synchronized Activity getTopActivity() {
        Activity a = current != null ? current.get() : null;
        // A finishing current activity is passed over, for example after finish() has been called
        // but before it is destroyed.
        if (a != null && !a.isFinishing()) {
            return a;
        }
        // The list is searched newest first.
        for (int i = activities.size() - 1; i >= 0; i--) {
            a = activities.get(i).get();
            if (a != null && !a.isFinishing()) {
                return a;
            }
        }
        // Null means no live activity that is not finishing is known.
        return null;
    }
}
