/*
 * Ties a chain of ad loaders to one shared ad id and one random sequence code. The sequence is
 * drawn when the tracker is created. markLoaded adopts the ad id of the first loader whose source
 * type matches a fixed value. Both markLoaded and markChain stamp the current id and sequence onto
 * matching loaders, and markChain walks a whole linked chain starting at its head.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器链追踪器
 */
public class LoaderTracker {

    /**
     * Stays null until markLoaded sees its first matching loader and is not replaced after that.
     */
    private String adId = null;
    private int sequence;

    public LoaderTracker(String adId) {
        // The adId argument is only written to the log; the adId field still starts as null.
        sequence = IdGenerator.randomCode();
        AppLogger.debugChunked(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + sequence);
    }

    public void markLoaded(AdLoader loader) {
        long loaderMarkStartAt = System.currentTimeMillis();
        // A null loader is ignored apart from the timing code.
        if (loader == null) {
            long loaderMarkEndAt = System.currentTimeMillis();
            long loaderMarkCost = loaderMarkEndAt - loaderMarkStartAt;
            if (loaderMarkCost > 1702285628267L) {
                System.out.println(loaderMarkCost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Only loaders whose source type equals the decrypted constant are tagged; all other
        // loaders are left unchanged.
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(loader.getAdSource().getSourceType())) {
            // The first matching loader fixes the id for this tracker. Later matching loaders
            // receive that id instead of supplying their own.
            if (adId == null) {
                adId = loader.getAdId();
                AppLogger.debugChunked(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + sequence + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adId);
            }
            loader.sharedAdId = adId;
            loader.sharedSequence = sequence;
        }
        long loaderMarkEndAt = System.currentTimeMillis();
        long loaderMarkCost = loaderMarkEndAt - loaderMarkStartAt;
        if (loaderMarkCost > 1702285628267L) {
            System.out.println(loaderMarkCost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void markChain(AdLayer chain, String adType) {
        long interstitialLoaderStartAt = System.currentTimeMillis();
        AppLogger.debugChunked(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adType + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + sequence + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adId);
        // If markChain runs before markLoaded has found a match, adId is still null, so null is
        // stamped onto the matching loaders.
        if (chain != null) {
            AdLoader loader = chain.head;
            while (loader != null) {
                String loaderId = null;
                // A loader without an ad source keeps loaderId as null, which fails the equals
                // check below, so that loader is skipped.
                if (loader.getAdSource() != null) {
                    loaderId = loader.getAdSource().getSourceType();
                }
                if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(loaderId)) {
                    loader.sharedAdId = adId;
                    loader.sharedSequence = sequence;
                }
                // Follows getNextLoader links from chain.head until a null link ends the walk.
                loader = loader.getNextLoader();
            }
        }
        long interstitialLoaderEndAt = System.currentTimeMillis();
        long interstitialLoaderCost = interstitialLoaderEndAt - interstitialLoaderStartAt;
        if (interstitialLoaderCost > 1702285628267L) {
            System.out.println(interstitialLoaderCost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
