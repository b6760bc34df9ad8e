package unnamed;

/** Whether the app is in the foreground, as ActivityLifecycleTracker reports it (first activity started, last stopped). */
public class ForegroundStateNotifier {
    private static final ForegroundStateNotifier INSTANCE = new ForegroundStateNotifier();
    private volatile boolean foreground;

    public static ForegroundStateNotifier getInstance() {
        return INSTANCE;
    }

    public void onForeground() {
        foreground = true;
    }

    public void onBackground() {
        foreground = false;
    }
}
