/*
 * Filters ad loaders by price before they reach the base scheduler's registration and
 * unregistration paths, reading the active ad mode from AdSwitchConfig. Loaders that are ready and
 * priced at or under the configured limit are refused: registerLoader and unregister log a warning
 * and skip the base call, while onLoadersChanged detaches such an old loader instead of
 * re-registering it. isLoaderReady2 and isPriceWithinThreshold form the shared gate, and
 * logPrefix, built once in the constructor, prefixes every log line. Each method records a start
 * time and prints the elapsed milliseconds only if they exceed a fixed limit.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class SimpleBiddingStrategy extends AdLoadScheduler {

    public SimpleBiddingStrategy(PageInfo pageInfo) {
        super(pageInfo);
        // The mode label comes from the first enabled switch, checked in the order interstitial,
        // rewarded, native, bidding. Only the bidding branch also replaces the ad type label, and
        // with no switch enabled the mode part of the prefix is empty.
        String adTypeStr = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String adModeStr;
        if (AdSwitchConfig.isInterstitialEnabled()) {
            adModeStr = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (AdSwitchConfig.isRewardedEnabled()) {
            adModeStr = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (AdSwitchConfig.isNativeEnabled()) {
            adModeStr = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (AdSwitchConfig.isBiddingEnabled()) {
            adModeStr = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            adTypeStr = StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
        } else {
            adModeStr = "";
        }
        // Built after super(pageInfo) so that key and position, set by the base class, are
        // available, and built once so every later log line shares it.
        logPrefix = adTypeStr + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + pageInfo.getSummary() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + position + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adModeStr + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Returns true when the loader's price falls under the active mode's limit. Rewarded mode is
     * checked before bidding, so with both switches on, the rewarded floor rule applies.
     */
    private boolean isPriceWithinThreshold(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        double price = adLoader.getPrice();
        // 检查单个物料是否满足底价条件
        AppLogger.info(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + price);
        if (AdSwitchConfig.isRewardedEnabled()) {
            // A missing floor counts as 0.0, so only prices of 0.0 or below pass. For example,
            // price 0.5 with no floor gives 0.5 <= 0.0, which is false.
            double threshold = (AdSwitchConfig.getPriceFloor() != null) ? AdSwitchConfig.getPriceFloor() : 0.0;
            AppLogger.info(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + threshold);
            boolean result = price <= threshold;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1702285628256L) {
                System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (AdSwitchConfig.isBiddingEnabled()) {
            Double threshold = AdSwitchConfig.getThreshold();
            AppLogger.info(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + threshold);
            // The bidding limit is strict and needs a configured value. Price 1.0 against
            // threshold 1.0 gives false, and a null threshold always gives false.
            boolean result = threshold != null && price < threshold;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1702285628256L) {
                System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1702285628256L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // With neither rewarded nor bidding enabled, no loader is treated as under the limit, so
        // the callers always fall through to the base class.
        return false;
    }

    /**
     * Null-safe: a null loader counts as not ready, and the && stops the price check from ever
     * calling getPrice on null.
     */
    private boolean isLoaderReady2(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        boolean result = adLoader != null && (adLoader.isLoaded() || adLoader.isCached());
        long cost = System.currentTimeMillis() - start;
        if (cost > 1702285628256L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean tryFill(AdLoader newLoader) {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1702285628256L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void unregister(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Readiness is tested first, so the price lookup and its logging only run for loaded or
        // cached loaders.
        if (isLoaderReady2(adLoader) && isPriceWithinThreshold(adLoader)) {
            AppLogger.warn(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getStatus() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getPrice() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - start;
            if (cost > 1702285628256L) {
                System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        super.unregister(adLoader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1702285628256L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoadersChanged(AdLoader oldLoader, AdLoader newLoader) {
        long start = System.currentTimeMillis();
        if (oldLoader != null) {
            double topPrice = oldLoader.getPrice();
            AppLogger.info(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // The price check here ignores readiness, unlike the gate in registerLoader and
            // unregister.
            if (isPriceWithinThreshold(oldLoader)) {
                if (AdSwitchConfig.isRewardedEnabled()) {
                    log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    AppLogger.info(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else if (AdSwitchConfig.isBiddingEnabled()) {
                    log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    AppLogger.info(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + oldLoader.displayLocked + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + topPrice + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                // A loader under the limit is detached and not added back, which drops it from
                // scheduling.
                detachLoader(oldLoader);
            } else {
                log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // A loader above the limit is detached and then re-added. Detaching first stops
                // the re-registration from leaving it in two places.
                detachLoader(oldLoader);
                // This goes through this class's own registerLoader override. Because the price
                // check has just failed under the same config, that gate passes the loader on to
                // the base class.
                registerLoader(slotId, oldLoader);
                insertLoader(oldLoader);
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1702285628256L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canLoad() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1702285628256L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void registerLoader(String position, AdLoader adLoader) {
        long start = System.currentTimeMillis();
        AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // The same readiness and price gate as unregister. Here a passing loader is never handed
        // to the base class for registration.
        if (isLoaderReady2(adLoader) && isPriceWithinThreshold(adLoader)) {
            AppLogger.warn(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getStatus() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getPrice() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - start;
            if (cost > 1702285628256L) {
                System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        super.registerLoader(position, adLoader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1702285628256L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity, int requestId) {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1702285628256L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
