/*
 * Holds one shared slot for a Marker build configuration, reachable through getInstance. The outer
 * INSTANCE is copied from the nested holder's INSTANCE during class initialization, so both always
 * name the same object.
 */
package unnamed;

public class BuildConfigHolder {

    private static final BuildConfigHolder INSTANCE = InstanceHolder.getInstance();

    /**
     * Stays null until setBuildConfig is called, so getBuildConfig returns null before that.
     */
    public Marker buildConfig;

    public static BuildConfigHolder getInstance() {
        return INSTANCE;
    }

    public void setBuildConfig(Marker weatherAppBuildConfig) {
        this.buildConfig = weatherAppBuildConfig;
    }

    public Marker getBuildConfig() {
        return buildConfig;
    }

    private BuildConfigHolder() {
    }

    public static class InstanceHolder {
        private static final BuildConfigHolder INSTANCE = new BuildConfigHolder();

        public static BuildConfigHolder getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }
}
