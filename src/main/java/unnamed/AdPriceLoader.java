/*
 * Acts as an ad load listener that only handles loaders whose type is 5. For those, it passes the
 * loader's price query parameter to the shared AdRevenueTracker instance. When the decimal value
 * comes back, it logs the value with the loader summary and hands its text to the caller's
 * callback. For loaders of any other type, callback2 is never called. setListener keeps nothing,
 * and getPriority gives a fixed value.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdPriceLoader implements AdLoadListener2 {
    
    /**
     * Log tag used by the two debugChunked calls inside the price callback of loadAd.
     */
    private static final String TAG =
        StringDecryptor.decrypt(new byte[]{},
        new byte[]{});
    
    @Override
    public void loadAd(AdLoader adLoader, final Callback2 callback2) {
        long startTime = System.currentTimeMillis();

        // A null loader ends the call at once, so callback2 is never called for it.
        if (adLoader == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628318L) {
                long elapsed = endTime - startTime;
                System.out.println(elapsed
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (adLoader.getLoaderType() == 5) {
            // The summary is read before the query is dispatched and captured by the lambda, which
            // logs it next to the returned value.
            String summary = adLoader.getLoaderInfo();
            AdRevenueTracker.getInstance()
                .dispatchDecimal(adLoader.getPriceQueryParam(), decimal -> {
                    long innerStart = System.currentTimeMillis();

                    AppLogger.debugChunked(TAG, StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}) + summary);
                    AppLogger.debugChunked(TAG, StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}) + decimal.toString());
                    // After both debug lines are written, the price reaches the caller as the
                    // decimal's text through onFailure.
                    callback2.onFailure(decimal.toString());
                    long innerEnd = System.currentTimeMillis();
                    if (innerEnd - innerStart > 1702285628318L) {
                        long elapsed = innerEnd - innerStart;
                        System.out.println(elapsed
                                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628318L) {
            long elapsed = endTime - startTime;
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 空实现，不保存监听器。
     *
     * @param callback2 监听器
     */
    @Override
    public void setListener(Callback2 callback2) {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628318L) {
            long elapsed = endTime - startTime;
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    /**
     * 获取加载器的优先级。
     *
     * @return 固定返回6
     */
    public int getPriority() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628318L) {
            long elapsed = endTime - startTime;
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return 6;
    }
}
