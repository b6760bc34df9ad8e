/*
 * Keeps two per-device-group settings for splash timing, both persisted in MMKV. saveConfig holds
 * group and value pairs in delimited text, which getMatchedValue reads from memory only.
 * saveRawConfig holds a JSON array of FirstSplashTimeoutBean, which getTimeout parses on demand,
 * loading from MMKV if needed. The result is cached in cachedTimeout, where -1 means not yet
 * computed and -2 means no entry was found for this group.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.bean.FirstSplashTimeoutBean;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class SplashTimeoutConfig {

    public static final String SPLASH_TIMEOUT_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final SplashTimeoutConfig INSTANCE = InstanceHolder.get();
    /**
     * This is the "nothing configured" marker that hasTimeout tests against. It differs from -1,
     * which means "not computed yet".
     */
    private final int DEFAULT_TIMEOUT = -2;
    private final MMKV mmkv = MMKV.defaultMMKV();
    private String rawConfig;
    private String cachedConfig;
    private int cachedTimeout = -1;

    public static class InstanceHolder {
        private static final SplashTimeoutConfig instance = new SplashTimeoutConfig();

        private InstanceHolder() {
        }

        public static SplashTimeoutConfig get() {
            return instance;
        }
    }

    public static SplashTimeoutConfig getInstance() {
        return INSTANCE;
    }

    private SplashTimeoutConfig() {
    }

    /**
     * Reports whether this device's group code appears in the delimited list. It returns false for
     * an empty list, and for any exception thrown while splitting.
     */
    private boolean containsCurrentGroup(String excludedGroups) {
        if (TextUtils.isEmpty(excludedGroups)) {
            return false;
        }
        String defaultGroup = String.valueOf(PlacementValidator.deviceCode());
        try {
            String[] groupIds = excludedGroups.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            for (String groupId : groupIds) {
                if (defaultGroup.equals(groupId)) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Reads only the in-memory cachedConfig, so it returns null until saveConfig has run in this
     * process. The first group whose id passes containsDeviceCode wins.
     */
    public String getMatchedValue() {
        if (cachedConfig != null) {
            String[] groups = cachedConfig.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            for (String group : groups) {
                String[] tabValues = group.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // Entries without both an id and a value are skipped.
                if (tabValues.length > 1) {
                    String groupId = tabValues[0];
                    String tabValue = tabValues[1];
                    if (PlacementValidator.containsDeviceCode(groupId)) {
                        return tabValue;
                    }
                }
            }
        }
        return null;
    }

    public void saveConfig(String config) {
        if (!TextUtils.isEmpty(config)) {
            cachedConfig = config;
            mmkv.encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), config);
        }
    }

    /**
     * Computes the timeout once and caches it. Only saveRawConfig resets the cache to -1, so the
     * next call parses again.
     */
    public int getTimeout() {
        if (cachedTimeout == -1) {
            // Loads from MMKV only when nothing is in memory. A raw config that is already held is
            // never reread.
            if (TextUtils.isEmpty(rawConfig)) {
                rawConfig = mmkv.decodeString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            if (!TextUtils.isEmpty(rawConfig)) {
                List<FirstSplashTimeoutBean> timeoutBeans = null;
                try {
                    // A parse failure is ignored and leads to the -2 result.
                    timeoutBeans = JSON.parseArray(rawConfig, FirstSplashTimeoutBean.class);
                } catch (Exception e) {
                }

                if (timeoutBeans != null) {
                    int currentGroup = PlacementValidator.deviceCode();
                    for (FirstSplashTimeoutBean timeoutBean : timeoutBeans) {
                        // Matches only beans that have a userGroup equal to this device's group,
                        // and the first match wins. For example, an entry with userGroup 3 and
                        // timeout 8 gives 8 on group 3 and -2 on group 4.
                        if (timeoutBean.userGroup != null && timeoutBean.userGroup == currentGroup) {
                            // A matching entry with no timeout value defaults to 5.
                            cachedTimeout = timeoutBean.timeout == null ? 5 : timeoutBean.timeout;
                            break;
                        }
                    }
                }
            }
        }
        // no entry for the current group: remember that nothing is configured
        if (cachedTimeout == -1) {
            cachedTimeout = DEFAULT_TIMEOUT;
        }
        return cachedTimeout;
    }

    /**
     * False both when the raw config is missing or cannot be parsed, and when no entry matches
     * this device's group.
     */
    public boolean hasTimeout() {
        return getTimeout() != DEFAULT_TIMEOUT;
    }

    /**
     * Empty input is ignored. Otherwise the new config is stored and cachedTimeout is reset, so
     * getTimeout parses it on its next call.
     */
    public void saveRawConfig(String config) {
        if (!TextUtils.isEmpty(config)) {
            rawConfig = config;
            cachedTimeout = -1;
            mmkv.encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), config);
        }
    }

}
