/*
 * Decides whether an ad slot in a chain can load, and hands display to WaterfallAdManager. canLoad
 * looks at the next ad from pollNextAd and defers to the parent controller when there is none. It
 * returns true at once for a failed, non-reusable ad or for one that is neither cached nor
 * expired. Otherwise it asks pollLoader for a better loader, swaps it in through detachLoader and
 * insertLoader, and checks again recursively. needsRefresh always returns false.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class ChainAdLoader extends AdBaseController {

    public ChainAdLoader(PageInfo pageInfo, PositionConfigBean positionConfigBean) {
        super(pageInfo, positionConfigBean);
        // Reads the inherited fields adType and slotId, so it must run after the super call that
        // sets them up.
        logPrefix = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adType + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + pageInfo.getSummary() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + slotId + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean needsRefresh() {
        long startTime0 = System.currentTimeMillis();
        long endTime0 = System.currentTimeMillis();
        if (endTime0 - startTime0 > 1702285628255L) {
            long timeUsed = endTime0 - startTime0;
            System.out.println(timeUsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // Always false, so the chain never asks for a refresh on its own.
        return false;
    }

    @Override
    public boolean canLoad() {
        long startTime0 = System.currentTimeMillis();
        // If no ad is queued, the answer comes from the parent controller when there is one, and
        // is false otherwise.
        AdLoader ad = pollNextAd(true);

        if (ad == null) {
            if (parent != null) {
                boolean parentCanLoad = parent.canLoad();
                long endTime0 = System.currentTimeMillis();
                if (endTime0 - startTime0 > 1702285628255L) {
                    long timeUsed = endTime0 - startTime0;
                    System.out.println(timeUsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return parentCanLoad;
            }
            long endTime0 = System.currentTimeMillis();
            if (endTime0 - startTime0 > 1702285628255L) {
                long timeUsed = endTime0 - startTime0;
                System.out.println(timeUsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean succeed = ad.isSucceed();
        boolean canReuseOnceMore = ad.canReuseOnceMore();
        boolean canReuseAllTheTime = ad.canReuseAllTheTime();

        // Java's && binds tighter than ||, so this is (not succeeded and not reusable) or (not
        // cached and not expired). For example, a succeeded ad that is neither cached nor expired
        // returns true. A succeeded, cached ad falls through to the search for a better loader.
        if (!succeed && !canReuseOnceMore && !canReuseAllTheTime || (!ad.isCached() && !ad.isExpired())) {
            long endTime0 = System.currentTimeMillis();
            if (endTime0 - startTime0 > 1702285628255L) {
                long timeUsed = endTime0 - startTime0;
                System.out.println(timeUsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return true;
        }


        // Passes the reuse-always flag so the search can take that reuse mode into account. A null
        // result means nothing better exists, so the chain cannot load.
        AdLoader bestAdLoader = pollLoader(canReuseAllTheTime);
        if (bestAdLoader == null) {
            long endTime0 = System.currentTimeMillis();
            if (endTime0 - startTime0 > 1702285628255L) {
                long timeUsed = endTime0 - startTime0;
                System.out.println(timeUsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }


        AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + bestAdLoader.getLoaderInfo(), enabled);
        log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        // swap the current loader for the better one and check again
        detachLoader(ad);
        insertLoader(bestAdLoader);
        // The recursion ends only when one of the earlier returns is reached.
        boolean canLoad = canLoad();
        long endTime0 = System.currentTimeMillis();
        if (endTime0 - startTime0 > 1702285628255L) {
            long timeUsed = endTime0 - startTime0;
            System.out.println(timeUsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return canLoad;
    }

    @Override
    public void showAd(Activity activity, int i) {
        long startTime0 = System.currentTimeMillis();
        // All display logic is handed to WaterfallAdManager, with this controller passed in as the
        // source.
        WaterfallAdManager.showAd(this, activity, i);
        long endTime0 = System.currentTimeMillis();
        if (endTime0 - startTime0 > 1702285628255L) {
            long timeUsed = endTime0 - startTime0;
            System.out.println(timeUsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
