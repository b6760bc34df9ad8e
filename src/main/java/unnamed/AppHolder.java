package unnamed;

public class AppHolder {
    public AppInfoProvider listener;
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
