/*
 * Reads and writes one boolean in a PreferenceStore2 opened with the application at construction.
 * Each call is timed, and the elapsed milliseconds are printed when they exceed maxLimitMs.
 */
package unnamed;

public class TimedFlagStore {
    private final PreferenceStore2 store = new PreferenceStore2(
            AppBootstrap.getApplication(),
            StringDecryptor.decrypt(new byte[]{}, new byte[]{})
    );

    public boolean readFlag() {
        long start = System.currentTimeMillis();
        // A missing entry reads as true.
        boolean readFlag = store.getBooleanOr(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
        long spent = System.currentTimeMillis() - start;
        // The message prints only when spent is larger than this fixed limit.
        Long maxLimitMs = 1702285628410L;
        if (spent > maxLimitMs) {
            System.out.println(spent + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return readFlag;
    }

    public void writeFlag(boolean flag) {
        long start = System.currentTimeMillis();
        store.putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), flag);
        long spent = System.currentTimeMillis() - start;
        Long maxLimitMs = 1702285628410L;
        if (spent > maxLimitMs) {
            System.out.println(spent + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

}
