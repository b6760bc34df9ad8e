/*
 * Adapts a one-argument callback to the main activity: the argument is cast to String and passed
 * to onResult, and null is returned.
 */
package unnamed;

import com.syvetor.main.MainActivity;

public final class ActivityCallback implements Callback3 {
    public final MainActivity activity;

    public ActivityCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        MainActivity activity = this.activity;
        activity.onResult((String) obj);
        return null;
    }
}
