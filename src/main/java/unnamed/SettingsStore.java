/*
 * A singleton that reads one saved string through a PreferenceStore2 opened on the application.
 */
package unnamed;

/**
 * 测试环境下保存的服务地址（调试时设置，测试模式下 {@link DeviceInfo3} 读取它代替默认地址）
 */
public final class SettingsStore {

    private static volatile SettingsStore instance;

    /**
     * Built together with the instance, so it uses whatever application AppBootstrap holds at the
     * first getInstance call.
     */
    private final PreferenceStore2 store = new PreferenceStore2(AppBootstrap.getApplication(),
            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

    private final String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private SettingsStore() {
    }

    public static SettingsStore getInstance() {
        // Double-checked locking; the volatile field makes the fully built instance visible to
        // other threads.
        if (instance == null) {
            synchronized (SettingsStore.class) {
                if (instance == null) {
                    instance = new SettingsStore();
                }
            }
        }
        return instance;
    }

    /** 保存的值，未保存时为空串 */
    public String getValue() {
        String value = store.getString(key);
        return value == null ? "" : value;
    }
}
