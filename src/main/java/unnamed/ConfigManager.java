package unnamed;

import android.content.Context;

/**
 * Reads the policy notice that {@link PrivacyConfigLoader#saveMatchingPrivacyText} stores for the device's category
 * (same MMKV store and key) and answers it on the main thread; a non-empty notice marks the activation result.
 */
public final class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void load(Context context, JsonResultCallback callback) {
        TaskExecutor3.executeAsync(() -> {
            String notice = MmkvFactory.getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .decodeString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
            TaskExecutor.post(() -> callback.onResult(notice));
        });
    }
}
