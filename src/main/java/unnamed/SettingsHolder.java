/*
 * Reads and writes one string value under a fixed key in a PreferenceStore2 opened with the
 * application and a fixed name. The store is created when the holder is constructed, so
 * AppBootstrap.getApplication must already return the application at that point.
 */
package unnamed;

public class SettingsHolder {
    private final PreferenceStore2 store = new PreferenceStore2(AppBootstrap.getApplication(),
            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

    public String getStoredValue() {
        long t = System.currentTimeMillis();
        String result = this.store.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        long e = System.currentTimeMillis() - t;
        if (e > 1702285628410L) System.out.println(e + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return result;
    }

    public void setStoredValue(String value) {
        long t = System.currentTimeMillis();
        this.store.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), value);
        long e = System.currentTimeMillis() - t;
        if (e > 1702285628410L) System.out.println(e + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
}
