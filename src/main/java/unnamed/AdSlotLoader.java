/*
 * Controls one ad slot, but unlike its AdBaseController parent it does not load, fill or show ads
 * itself. canLoad and tryFill always return false, showAd does nothing, and needsRefresh always
 * returns true. Its work is in collecting loaders: addLoader logs unavailable loaders and drops
 * them. onLoaderReady registers a ready loader under slotId, re-inserting it when an adObservable
 * is already present, and then hands it to the parent. Every log line carries the prefix built in
 * the constructor.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告位加载器。
 * 
 * 该类继承自AdBaseController。
 */
public class AdSlotLoader extends AdBaseController {

    /**
     * 广告位加载器的构造方法。
     * 
     * @param pageInfo 广告位信息
     * @param adSlot 广告位配置信息
     */
    public AdSlotLoader(PageInfo pageInfo, PositionConfigBean adSlot) {
        super(pageInfo, adSlot);
        // logPrefix is assembled only after super(...) returns, so it takes the positionId and
        // adType values held at that point together with the page summary; every later log line in
        // this class starts with it.
        logPrefix = StringDecryptor.decrypt(new byte[]{},
        new byte[]{})+ positionId + StringDecryptor.decrypt(new byte[]{},
        new byte[]{}) + pageInfo.getSummary() + StringDecryptor.decrypt(new byte[]{},
        new byte[]{}) + adType + StringDecryptor.decrypt(new byte[]{},
        new byte[]{});
    }

    /**
     * 尝试填充广告位信息
     * 
     * @param adFiller 广告加载器
     * @return 始终返回false
     */
    @Override
    public boolean tryFill(AdLoader adFiller) {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628255L) {
            long elapsed = endTime - startTime;
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * 添加加载器。
     * 加载器不可用时只记录日志并忽略，否则交给父类处理。
     * 
     * @param adLoader 要添加的加载器
     */
    @Override
    public void addLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();

        // adLoader must not be null, because isAvailable is called on it first and a null would
        // throw a NullPointerException.
        if (!adLoader.isAvailable()) {
            AppLogger.info(logTag, logPrefix + adLoader + StringDecryptor.decrypt(new byte[]{},
            new byte[]{}));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628255L) {
                long elapsed = endTime - startTime;
                System.out.println(elapsed
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        super.addLoader(adLoader);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628255L) {
            long elapsed = endTime - startTime;
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    /**
     * 判断是否需要刷新广告。
     *
     * @return 始终返回true
     */
    public boolean needsRefresh() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628255L) {
            long elapsed = endTime - startTime;
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 判断是否能够加载Ad。
     * 
     * @return 返回false，表示不能加载Ad。
     */
    @Override
    public boolean canLoad() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628255L) {
            long elapsed = endTime - startTime;
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * 展示广告，此处为空实现。
     */
    @Override
    public void showAd(Activity activity, int priceSettleContinueTillCall) {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628255L) {
            long elapsed = endTime - startTime;
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    /**
     * 当加载器准备就绪时执行的方法。
     *
     * @param adLoader 加载器对象
     */
    public void onLoaderReady(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();

        // The ready event is logged through infoWithFile, with the enabled flag passed next to the
        // message.
        AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{},
        new byte[]{}), enabled);
        // Without an adObservable, the loader is only registered under slotId. With one, a note is
        // appended to log, the loader is taken out with removeLoader(adLoader, false), and it is
        // then registered and inserted again, in that order.
        if (adObservable == null) {
            registerLoader(slotId, adLoader);

        } else {
            log.append(StringDecryptor.decrypt(new byte[]{},
            new byte[]{}));
            removeLoader(adLoader, false);
            registerLoader(slotId, adLoader);
            insertLoader(adLoader);
        }
        // The parent's onLoaderReady runs after either branch, so it always receives a loader that
        // is already registered under slotId.
        super.onLoaderReady(adLoader);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628255L) {
            long elapsed = endTime - startTime;
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
