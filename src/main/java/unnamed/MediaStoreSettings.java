/*
 * Lazily created singleton over a private SharedPreferences file whose name comes from
 * StringDecryptor.decrypt; it reads and writes string values by key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 调试用的键值设置（渠道、设备标识等的覆盖值）
 */
public final class MediaStoreSettings {

    private static volatile MediaStoreSettings instance;

    private final SharedPreferences preferences;

    private MediaStoreSettings(Context context) {
        preferences = context.getSharedPreferences(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                Context.MODE_PRIVATE);
    }

    public static MediaStoreSettings getInstance() {
        // Double-checked locking; the volatile field makes the fully built instance visible to
        // other threads.
        if (instance == null) {
            synchronized (MediaStoreSettings.class) {
                if (instance == null) {
                    instance = new MediaStoreSettings(AppBootstrap.getApplication());
                }
            }
        }
        return instance;
    }

    public String getProperty(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putProperty(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so getProperty sees
        // the value immediately.
        preferences.edit().putString(key, value).apply();
    }
}
