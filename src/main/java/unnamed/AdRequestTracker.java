/*
 * Specializes the ad waterfall manager for one page. The constructor builds a log prefix that
 * names the selected ad unit, and the overrides decide which loaders are registered. tryFill and
 * canLoad always return false and showAd displays nothing, so this class only tracks loaders and
 * does not serve ads. Loaders enter through addLoader, which drops unavailable ones, and through
 * onLoaderReady, which registers the loader under slotId before the superclass handles it.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdRequestTracker extends AdWaterfallManager {

    public AdRequestTracker(PageInfo pageInfo){
        super(pageInfo);
        // The app id and ad unit strings chosen here are used only to build logPrefix.
        String appIdStr = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String adUnitIdStr;
        // The AdSwitchConfig checks run in a fixed priority of banner, interstitial, rewarded,
        // then native, and the first enabled one picks the unit string. For example, with both
        // interstitial and native enabled, the interstitial string is used and appIdStr keeps its
        // default. Only the native branch also replaces appIdStr, and with none enabled the unit
        // part of the prefix is empty.
        if (AdSwitchConfig.isBannerEnabled()) {
            adUnitIdStr = StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
        } else if (AdSwitchConfig.isInterstitialEnabled()) {
            adUnitIdStr = StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
        } else if (AdSwitchConfig.isRewardedEnabled()) {
            adUnitIdStr = StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
        } else if (AdSwitchConfig.isNativeEnabled()) {
            adUnitIdStr = StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            appIdStr = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            adUnitIdStr = "";
        }
        // super(pageInfo) has already run, so key and slotId hold whatever the superclass
        // constructor left in them when they are joined here.
        logPrefix = appIdStr + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + key + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + pageInfo.getSummary() + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + slotId + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + adUnitIdStr + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean tryFill(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628259L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public boolean canLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628259L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void showAd(Activity activity, int flags) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628259L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoaderReady(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
        // With no adObservable, the loader is simply registered under slotId. Otherwise the step
        // is appended to log, and the loader is removed, re-registered and inserted again, in that
        // order. super.onLoaderReady runs last, after registration.
        if(adObservable==null){
            registerLoader(slotId, loader);
        } else{
            log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            removeLoader(loader, false);
            registerLoader(slotId, loader);
            insertLoader(loader);
        }
        super.onLoaderReady(loader);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628259L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void addLoader(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        // A loader whose isAvailable() is false is logged and returned from here, so
        // super.addLoader never sees it.
        if (!loader.isAvailable()) {
            AppLogger.info(logTag, logPrefix + loader + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628259L) {
                System.out.println(elapsed
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        super.addLoader(loader);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628259L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
