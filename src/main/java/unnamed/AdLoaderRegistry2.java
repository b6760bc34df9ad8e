package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器注册表接口
 */
public interface AdLoaderRegistry2 extends AdLoaderRegistry {

    String cacheKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * 检查指定的广告加载器是否已经被缓存
     *
     * @param adType 广告加载器类型
     * @param position 广告位置标识
     */
    boolean isLoaderCached(String adType, String position);

    /**
     * 缓存广告加载器实例
     *
     * @param key 缓存键
     * @param loader 广告加载器实例
     */
    void cacheLoader(String key, AdLoader loader);

    /**
     * 获取广告加载器实例
     *
     * @param key 广告加载器标识
     * @param position 广告位标识
     * @param scene 广告场景标识
     */
    AdLoader getLoader(String key, @Nullable String position, @Nullable String scene);

    /**
     * 获取或创建广告加载器实例
     *
     * @param key 广告加载器标识
     * @param position 广告位标识
     * @param scene 广告场景标识
     * @param defaultLoader 默认加载器
     */
    AdLoader getOrCreateLoader(String key, @Nullable String position, @Nullable String scene, @Nullable AdLoader defaultLoader, boolean isMain, boolean isBuild);

    /**
     * 获取已存在的广告加载器实例
     *
     * @param adType 加载器类型
     * @param widgetType 广告位标识
     * @param scene 广告场景标识
     */
    AdLoader getLoaderIfAvailable(String adType, @Nullable String widgetType, @Nullable String scene, boolean nullAble);

    /**
     * 获取多个广告加载器实例
     *
     * @param adType 加载器类型
     * @param widgetType 广告位标识
     * @param scene 广告场景标识
     * @param defaultLoader 默认加载器
     */
    AdLoader[] getLoaders(String adType, @Nullable String widgetType, @Nullable String scene, @Nullable AdLoader defaultLoader, boolean isMain);

    /**
     * 判断广告加载器是否已加载
     *
     * @param adType 加载器类型
     * @param widgetType 广告位标识
     * @param scene 广告场景标识
     */
    boolean isLoaderLoaded(String adType, @Nullable String widgetType, @Nullable String scene);

    /**
     * 从缓存移除指定的广告加载器实例
     *
     * @param key 广告加载器标识
     * @param loader 广告加载器实例
     */
    void removeCachedLoader(String key, AdLoader loader);

    /**
     * 移除指定的广告加载器
     *
     * @param key 广告加载器标识
     */
    void removeLoader(String key);
}
