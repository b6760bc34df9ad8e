/*
 * Keeps a process-wide interval in milliseconds derived from a JSON list of ad configs held in
 * MMKV storage. updateFromJson parses fresh JSON, applies it and stores the raw text in the
 * background. getIntervalMillis falls back to the stored JSON when nothing has been applied yet,
 * and then to 12000. A separate integer is cached and persisted through getCachedInterval and
 * setCachedInterval.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class RemoteConfig {
    private static final String KEY_JSON = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_INTERVAL = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_LEGACY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private static final int DEFAULT_INTERVAL = 12000;
    public final String configUrl;
    private final MMKV storage;
    /**
     * -1 means no config has matched yet.
     */
    private int intervalMillis = -1;
    /**
     * Null until first read or set, so storage is read at most once per process.
     */
    private Integer cachedInterval = null;

    public static final class InstanceHolder {
        private static final RemoteConfig INSTANCE =  new RemoteConfig();

        private InstanceHolder() {
        }

        public static RemoteConfig getInstance() {
            return INSTANCE;
        }
    }

    private RemoteConfig() {
        this.configUrl = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        this.intervalMillis = -1;
        this.cachedInterval = null;
        this.storage = MmkvManager.getInstance().getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static RemoteConfig getInstance() {
        return RemoteConfig.InstanceHolder.getInstance();
    }

    /**
     * Every config is scanned, and break only leaves the user-group loop, so the last matching
     * config wins; a timeoutSeconds of 15 gives 15000.
     */
    private void applyRules(List<DualAdManager.AdConfig> list) {
        for (DualAdManager.AdConfig config : list) {
            for (String userGroup : config.getUserGroups()) {
                if (PlacementValidator.containsDeviceCode(userGroup)) {
                    this.intervalMillis = config.timeoutSeconds * 1000;
                    break;
                }
            }
        }
    }

    private void saveJson(String json) {
        try {
            this.storage.encode(KEY_JSON, json);
        } catch (Exception ignored) {
        }
    }

    /**
     * A missing key decodes to -1, and that -1 is memoized like any other value.
     */
    public int getCachedInterval() {
        if (this.cachedInterval == null) {
            this.cachedInterval = this.storage.decodeInt(KEY_INTERVAL, -1);
        }
        return this.cachedInterval;
    }

    public void setCachedInterval(int value) {
        this.cachedInterval = value;
        this.storage.encode(KEY_INTERVAL, value);
    }

    public void updateFromJson(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                List<DualAdManager.AdConfig> list = JSON.parseArray(json, DualAdManager.AdConfig.class);
                if (list != null) {
                    this.applyRules(list);
                }
            } catch (Exception ignored) {
            }
            // Saved even when parsing failed, so malformed JSON still replaces the stored copy.
            AsyncExecutor.getInstance().execute(() -> saveJson(json));
        }
    }

    public int getIntervalMillis() {
        // Stays -1 when no user group matches, so storage is re-read and re-parsed on every call
        // until a match.
        if (this.intervalMillis == -1) {
            String stored = this.storage.decodeString(KEY_JSON, "");
            if (!TextUtils.isEmpty(stored)) {
                try {
                    List<DualAdManager.AdConfig> list = JSON.parseArray(stored, DualAdManager.AdConfig.class);
                    if (list != null) {
                        this.applyRules(list);
                    }
                } catch (Exception ignored) {
                }
            }
        }

        if (this.intervalMillis != -1) {
            String s = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.intervalMillis
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return this.intervalMillis;
        } else {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            // Same value as DEFAULT_INTERVAL.
            return 12000;
        }
    }
}
