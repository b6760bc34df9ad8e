package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Makes a platform's provider and loaders from what its source initializer registered with PlatformManager
 * ({@link NativeFieldBundle}: viewClass = the provider class, responseClass = the {@link AdLoaderFactory8}).
 */
public final class AdLoaderFactory {

    private AdLoaderFactory() {
    }

    /** The platform's provider, or null when no source registered the platform. */
    public static BaseAdProvider getAdPlatform(String platform) {
        NativeFieldBundle bundle = PlatformManager.getConfig(platform);
        return bundle == null ? null : newInstance(bundle.viewClass, BaseAdProvider.class);
    }

    /** A loader of the item's platform made by the platform's loader factory, or null. */
    public static AdLoader createAdLoader(Context context, BaseAdProvider provider,
                                          PositionConfigBean.PositionConfigItem item, AdListener2 listener,
                                          ViewState viewState, String positionId) {
        NativeFieldBundle bundle = PlatformManager.getConfig(item.getAdPlatform());
        AdLoaderFactory8 factory = bundle == null ? null : newInstance(bundle.responseClass, AdLoaderFactory8.class);
        return factory == null ? null : factory.createAdLoader(context, provider, item, listener, viewState, positionId);
    }

    private static <T> T newInstance(Class<?> clazz, Class<T> type) {
        if (clazz == null || !type.isAssignableFrom(clazz)) {
            return null;
        }
        try {
            return type.cast(clazz.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            AppLogger.warn(clazz.getSimpleName(), String.valueOf(e));
            return null;
        }
    }
}
