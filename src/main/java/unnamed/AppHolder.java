/*
 * Process-wide singleton that keeps one AppInfoProvider and one ApplicationHolder2 created with
 * the instance. The provider is null until setListener is called, and getListener and getConfig
 * both return it. Both getInstance methods return the same object.
 */
package unnamed;

public class AppHolder {
    public AppInfoProvider listener;
    /** Holds the Application the app hands in at its start (read by CommonUtils2.getApplication()). */
    private final ApplicationHolder2 params = new ApplicationHolder() {
    };
    /**
     * Reading InstanceHolder here loads that class, whose field builds the single AppHolder
     * through the private constructor.
     */
    private static final AppHolder instance = AppHolder.InstanceHolder.getInstance();

    public static AppHolder getInstance() {
        return instance;
    }

    public void setListener(AppInfoProvider listener) {
        this.listener = listener;
    }

    public AppInfoProvider getListener() {
        return listener;
    }

    public AppInfoProvider getConfig() {
        return listener;
    }

    public ApplicationHolder2 getParams() {
        return params;
    }

    private AppHolder() {
    }

    public static class InstanceHolder {
        private static final AppHolder instance = new AppHolder();

        private InstanceHolder() {
        }

        public static AppHolder getInstance() {
            return instance;
        }
    }
}
