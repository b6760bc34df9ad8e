package unnamed;

/** Keeps the last wait time (ms) the activation or the forced privacy check reported. */
public final class DeviceIdCache {

    private static volatile long elapsed;

    private DeviceIdCache() {
    }

    public static void reportElapsed(long millis) {
        elapsed = millis;
    }
}
