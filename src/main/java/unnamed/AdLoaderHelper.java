/*
 * Exposes two static actions on a primary ad loader, and each acts only when that loader is
 * non-null and already loaded. loadAd binds a chosen target loader to the primary, and showAd asks
 * the primary to show through a chosen target. Each method first picks its target by a null-check
 * fallback. It then logs under the shared tag whether the primary was loaded. Neither method
 * starts loading itself, so an unloaded primary only produces a log line.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器帮助类
 */
public class AdLoaderHelper {

    /**
     * Tag shared by every log call in both methods.
     */
    private static final String LOG_TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String DEFAULT_TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * 主加载器已加载成功时，把目标加载器交给它；preferredLoader 非空时优先于 fallbackLoader。
     *
     * @param primaryLoader   主广告加载器
     * @param fallbackLoader  默认的目标加载器
     * @param preferredLoader 优先使用的目标加载器
     */
    public static void loadAd(AdLoader primaryLoader, AdLoader fallbackLoader, AdLoader preferredLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = LOG_TAG;
        AppLogger.info(str, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // A null primary ends the call after a log line, so no target is chosen and nothing is
        // bound.
        if (primaryLoader == null) {
            AppLogger.info(str, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1702285628265L) {
                System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // preferredLoader wins whenever it is non-null; otherwise fallbackLoader is used even if
        // it is null, and bindLoader then receives null.
        AdLoader primaryAdLoader = fallbackLoader;
        if (preferredLoader != null) {
            primaryAdLoader = preferredLoader;
        }
        // Binding happens only for a primary that is already loaded; an unloaded one is logged and
        // left as is, with no retry.
        if (primaryLoader.isLoaded()) {
            primaryLoader.bindLoader(primaryAdLoader);
            // By the time the ad info name is read for the log, bindLoader has already been
            // called, so getAdInfo() must be non-null for a loaded primary.
            AppLogger.info(str, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + primaryLoader.getAdInfo().getName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + primaryLoader.getAdId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + primaryLoader.getPriority() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.info(str, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + primaryLoader.getAdInfo().getName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + primaryLoader.getAdId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + primaryLoader.getPriority() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1702285628265L) {
            System.out.println(currentTimeMillis3 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 主加载器已加载成功时，用目标加载器展示；目标为空时使用主加载器自身。
     *
     * @param primaryLoader 主广告加载器
     * @param targetLoader  目标加载器
     */
    public static void showAd(AdLoader primaryLoader, AdLoader targetLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = LOG_TAG;
        AppLogger.info(str, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Unlike loadAd, a null primary returns without a second log line.
        if (primaryLoader == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1702285628265L) {
                System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // A null target falls back to the primary itself, and the primary is non-null here, so
        // show never receives null from this method.
        AdLoader primaryAdLoader = targetLoader;
        if (primaryAdLoader == null) {
            primaryAdLoader = primaryLoader;
        }
        // show is called only when the primary reports it is loaded; otherwise the call only logs.
        if (primaryLoader.isLoaded()) {
            primaryLoader.show(primaryAdLoader);
            AppLogger.info(str, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.info(str, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1702285628265L) {
            System.out.println(currentTimeMillis3 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

}
