/*
 * Immutable boolean set once in the constructor; isEnabled returns it unchanged, wrapped in the
 * same elapsed-time check that appears across these classes.
 */
package unnamed;

public class TimedFlag {
    private final boolean enabled;

    public TimedFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        long methodStartTime = System.currentTimeMillis();
        boolean result = enabled;
        long methodElapsedTime = System.currentTimeMillis() - methodStartTime;
        if (methodElapsedTime > 1702285628149L) {
            System.out.println(methodElapsedTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } // 计时用

        return result;
    }
}
