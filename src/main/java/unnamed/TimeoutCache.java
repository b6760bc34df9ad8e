/*
 * Keeps one timestamp in a PreferenceStore2 under a decrypted key, plus an in-memory copy. Reads
 * go back to the store only when the in-memory value is more than 30 seconds older than the
 * current time. setLastUpdateTime writes the store and the copy together.
 */
package unnamed;

public class TimeoutCache {
    /**
     * In milliseconds. The cache check compares against it with a strict greater-than.
     */
    private static final int TIMEOUT_MILLIS = 30000; // 定义缓存超时时间30秒

    private final PreferenceStore2 store; // 用于存储数据的偏好存储
    /**
     * Starts at 0, so the first getCachedTime call finds it more than 30000 ms old and reads the
     * store.
     */
    private long lastUpdateTime = 0; // 上次更新时间戳

    // 创建TimeoutCache实例，并初始化PreferenceStore2存储
    public TimeoutCache() {
        // Needs AppBootstrap.getApplication() to be available by construction time. The store name
        // comes from the decrypt call.
        this.store = new PreferenceStore2(AppBootstrap.getApplication(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    // 获取缓存的超时时间
    public long getTimeout() {
        long startTime = System.currentTimeMillis();
        try {
            return TIMEOUT_MILLIS;
        } finally {
            long endTimeout = System.currentTimeMillis();
            long timeout = endTimeout - startTime;
            if(timeout > 1702285628410L) {
                System.out.println(timeout + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    // 获取缓存的时间戳，如果缓存过期则重新获取
    public long getCachedTime() {
        long cachedTimeStartTime = System.currentTimeMillis();
        try {
            // The check compares against the stored timestamp itself, not against when it was
            // read. With now=100000 and a stored value of 80000, the gap is 20000 and the cached
            // 80000 is returned. If the stored value were 60000, the gap of 40000 would send every
            // call back to the store.
            if (System.currentTimeMillis() - lastUpdateTime > TIMEOUT_MILLIS) {
                lastUpdateTime = store.getLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return lastUpdateTime;
        } finally {
            long finalCache = System.currentTimeMillis();
            long cachedTime = finalCache - cachedTimeStartTime;
            if(cachedTime > 1702285628410L) {
                System.out.println(cachedTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    // 设置缓存的时间戳
    public void setLastUpdateTime(long timestamp) {
        long setLastTimeStart = System.currentTimeMillis();
        try {
            // The store is written before the field. If putLong throws, the in-memory value stays
            // as it was.
            store.putLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), timestamp);
            lastUpdateTime = timestamp;
        } finally {
            long setLastTimeEnd = System.currentTimeMillis();
            long lastTimeCost = setLastTimeEnd - setLastTimeStart;
            if(lastTimeCost > 1702285628410L) {
                System.out.println(lastTimeCost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }
}
