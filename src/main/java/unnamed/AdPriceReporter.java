/*
 * Bridges an ad loader to the revenue tracker: for loaders of two specific ad types it hands the
 * loader's eCPM to AdRevenueTracker and relays the tracker's result, as a string, to the supplied
 * callback. Each method measures its own run time and prints it only past a fixed threshold, and
 * getPriority reports a fixed rank.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdPriceReporter implements AdLoadListener2 {

    private static final String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    @Override
    public void loadAd(AdLoader loader, Callback2 listener) {
        long startTime = System.currentTimeMillis();
        try {
            if (loader == null) {
                return;
            }
            // Only ad types 6 and 4 go on. A null loader or any other type returns without
            // touching the listener, so the callback is never invoked for them.
            int adType = loader.getAdType();
            if (adType != 6 && adType != 4) {
                return;
            }
            // The lambda runs when the tracker delivers its decimal result. It logs the ad unit id
            // and the result, then passes the result's toString() to listener.onFailure.
            AdRevenueTracker.getInstance().dispatchDecimal(loader.getEcpm(), it -> {
                long startTime2 = System.currentTimeMillis();
                try {
                    AppLogger.debugChunked(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getAdUnitId());
                    AppLogger.debugChunked(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + it.toString());
                    listener.onFailure(it.toString());
                } finally {
                    long costTime2 = System.currentTimeMillis() - startTime2;
                    if (costTime2 > 1702285628319L) {
                        System.out.println(costTime2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1702285628319L) {
                System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void setListener(Callback2 listener) {
        long startTime = System.currentTimeMillis();
        try {
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1702285628319L) {
                System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public int getPriority() {
        long startTime = System.currentTimeMillis();
        try {
            return 7;
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1702285628319L) {
                System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }
}
