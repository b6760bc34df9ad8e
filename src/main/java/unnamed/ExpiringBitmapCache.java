package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 可设置过期时间的Bitmap缓存实现
 * 在基础BitmapCache功能上增加了缓存过期机制
 * 读取时自动清理过期的缓存项
 */
public class ExpiringBitmapCache implements BitmapCache {
    private final BitmapCache delegate;    // 委托的缓存实现
    private final long maxAgeMillis;       // 缓存最大保留时间(毫秒)
    private final Map<String, Long> timestamps = Collections.synchronizedMap(new HashMap<>());  // 缓存项时间戳映射

    /**
     * 构造函数
     * @param delegate 委托的缓存实现
     * @param maxAgeSeconds 缓存最大保留时间(秒)
     */
    public ExpiringBitmapCache(BitmapCache delegate, long maxAgeSeconds) {
        this.delegate = delegate;
        maxAgeMillis = maxAgeSeconds * 1000L;
    }

    /**
     * 清空所有缓存项
     */
    @Override
    public void clear() {
        delegate.clear();
        timestamps.clear();
    }

    /**
     * 获取缓存的Bitmap
     * 如果缓存项已过期则先从委托缓存中移除
     * @param url 缓存键
     * @return 委托缓存返回的Bitmap
     */
    @Override
    public Bitmap get(String url) {
        Long timestamp = timestamps.get(url);
        if (timestamp != null) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - timestamp > maxAgeMillis) {
                delegate.remove(url);
                timestamps.remove(url);
            }
        }
        return delegate.get(url);
    }

    /**
     * 添加或更新缓存项
     * @param url 缓存键
     * @param bitmap 要缓存的Bitmap
     * @return 是否添加成功
     */
    @Override
    public boolean put(String url, Bitmap bitmap) {
        boolean put = delegate.put(url, bitmap);
        if (put) {
            timestamps.put(url, System.currentTimeMillis());
        }
        return put;
    }

    /**
     * 获取所有缓存项的键
     * @return 键集合
     */
    @Override
    public Collection<String> keys() {
        return delegate.keys();
    }

    /**
     * 移除指定的缓存项
     * @param url 要移除的缓存键
     * @return 被移除的Bitmap或null
     */
    @Override
    public Bitmap remove(String url) {
        timestamps.remove(url);
        return delegate.remove(url);
    }
}
