/*
 * Keeps one process-wide ResultCallback4 in a lazily created singleton that callers fetch, fill
 * with setComponent and read back with getComponent.
 */
package unnamed;

public class ComponentHolder {
    private ResultCallback4 component;

    /**
     * The nested class is initialized on first use, so the instance is built only when getInstance
     * is first called.
     */
    public static class SingletonHolder {
        private static final ComponentHolder INSTANCE = new ComponentHolder();

        public static ComponentHolder getInstance() {
            return INSTANCE;
        }
    }

    public static ComponentHolder getInstance() {
        return ComponentHolder.SingletonHolder.getInstance();
    }

    public void setComponent(ResultCallback4 component) {
        this.component = component;
    }

    public ResultCallback4 getComponent() {
        return component;
    }
}
