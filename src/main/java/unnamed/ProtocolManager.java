package unnamed;

/**
 * The debug panel's app version code override (debug builds only; SdkConfigProvider.getAppVersionCode reads it).
 * The debug panels are not in the tree, so no override has been set: the value is null.
 */
public final class ProtocolManager {
    private ProtocolManager() {
    }

    public static String getDebugOverride() {
        return null;
    }
}
