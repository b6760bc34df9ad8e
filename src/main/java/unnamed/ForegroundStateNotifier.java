package unnamed;

/**
 * 应用前后台状态：ActivityLifecycleTracker 在切换时通知
 */
public final class ForegroundStateNotifier {
    private static final ForegroundStateNotifier INSTANCE = new ForegroundStateNotifier();

    private volatile boolean foreground;
    private volatile long switchedAt;

    private ForegroundStateNotifier() {
    }

    public static ForegroundStateNotifier getInstance() {
        return INSTANCE;
    }

    public void onForeground() {
        switchState(true);
    }

    public void onBackground() {
        switchState(false);
    }

    private void switchState(boolean toForeground) {
        foreground = toForeground;
        switchedAt = System.currentTimeMillis();
    }
}
