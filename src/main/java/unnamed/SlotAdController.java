/*
 * Ad slot controller whose canLoad decides whether the slot can start loading by checking the
 * loader it currently holds and, when that loader is busy, swapping in the next loader from
 * pollLoader and checking again. A slot with no loader defers to its parent slot. needsRefresh
 * always reports false, and showAd hands the slot to WaterfallAdManager.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * @Description: 广告位-管理器
 */
public class SlotAdController extends AbstractAdSlot {


    public SlotAdController(PageInfo pageInfo, PositionConfigBean positionConfigBean) {
        super(pageInfo, positionConfigBean);

        // logPrefix is built once from adType, the page summary and position, joined by
        // StringDecryptor strings, and is prepended to the info log written in canLoad.
        logPrefix = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + adType + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + pageInfo.getSummary() + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + position + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    }

    @Override
    public boolean needsRefresh() {
        long startTime = System.currentTimeMillis();
        long __dt__ = System.currentTimeMillis() - startTime;
        if (__dt__ > 1702285628255L) {
            System.out.println(__dt__ + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // Always false, so this slot never asks for a refresh on its own.
        return false;
    }

    @Override
    public boolean canLoad() {
        long startTime = System.currentTimeMillis();
        // Step1 获取当前使用的Loader对象
        AdLoader currentLoader = pollLoader(true);
        // With no current loader the answer comes from the parent slot, or is false when there is
        // no parent.
        if (currentLoader == null) {
            if (parent != null) {
                boolean __r__ = parent.canLoad();
                long __dt__ = System.currentTimeMillis() - startTime;
                if (__dt__ > 1702285628255L) {
                    System.out.println(__dt__ + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return __r__;
            }
            long __dt__ = System.currentTimeMillis() - startTime;
            if (__dt__ > 1702285628255L) {
                System.out.println(__dt__ + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // && binds tighter than ||, so this is true when the loader is idle, not blocked and not a
        // backup, or when it is unusable and not expired; for example a backup loader that is
        // unusable and unexpired passes by the second clause.
        if (!currentLoader.isLoading() && !currentLoader.isBlocked() && !currentLoader.isBackup()
                || !currentLoader.isUsable() && !LoaderEntry.isLoaderExpired(currentLoader)) {
            long __dt__ = System.currentTimeMillis() - startTime;
            if (__dt__ > 1702285628255L) {
                System.out.println(__dt__ + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // 尝试获取下一个加载器
        AdLoader nextLoader = pollLoader(currentLoader.isBackup());
        if (nextLoader != null) {
            AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + nextLoader.getLoaderId(), enabled);
            log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // The current loader is detached before the next is inserted, then canLoad recurses to
            // judge the new state; it returns only once one of the true or false paths above is
            // reached.
            detachLoader(currentLoader);
            insertLoader(nextLoader);
            boolean __r__ = canLoad();
            long __dt__ = System.currentTimeMillis() - startTime;
            if (__dt__ > 1702285628255L) {
                System.out.println(__dt__ + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return __r__;
        } else {
            long __dt__ = System.currentTimeMillis() - startTime;
            if (__dt__ > 1702285628255L) {
                System.out.println(__dt__ + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            // No replacement loader is available, so the slot cannot load.
            return false;
        }
    }

    @Override
    public void showAd(Activity activity, int executeId) {
        long startTime = System.currentTimeMillis();
        // Showing is fully delegated; the slot passes itself with the activity and executeId.
        WaterfallAdManager.showAd(this, activity, executeId);
        long __dt__ = System.currentTimeMillis() - startTime;
        if (__dt__ > 1702285628255L) {
            System.out.println(__dt__ + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
