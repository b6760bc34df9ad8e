/*
 * Abstract base for one ad position's controller, built on BaseAdCacheLoader. The constructor
 * hands the page info and config to the superclass, derives positionKey and logs it, then creates
 * an AdLoadManager as cacheStore from itself, the config, the page info and the needsRefresh()
 * result. setPositionConfig keeps the local config and cacheStore in step, and isCacheFull reads
 * that local copy. Most methods time their body and print the elapsed time plus a suffix only
 * above a fixed constant.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public abstract class AdBaseController extends BaseAdCacheLoader {
    /**
     * Field initializers run after the superclass constructor returns, so positionId here is
     * whatever BaseAdCacheLoader set, and cacheKey is fixed before the constructor body assigns
     * positionKey.
     */
    public final String cacheKey = lIIl.iIiil1(new byte[]{}, new byte[]{}) + positionId;
    public PageInfo hostContext;
    /**
     * The constructor body never assigns this field, so it stays null, and isCacheFull returns
     * true, until setPositionConfig is called.
     */
    public PositionConfigBean positionConfig;

    public AdBaseController(PageInfo pageInfo, PositionConfigBean positionConfigBean) {
        super(pageInfo, positionConfigBean);
        positionKey = lIIl.iIiil1(new byte[]{}, new byte[]{});
        hostContext = pageInfo;
        log.append(positionKey);
        // needsRefresh() is called while this object is still being built, so an overriding method
        // runs before the subclass's own field initializers.
        cacheStore = new AdLoadManager(this, positionConfigBean, pageInfo, needsRefresh());
    }

    @Override
    public String getLogTag() {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = cacheKey;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628246L) {
            System.out.println(elapsed
                    + lIIl.iIiil1(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public void setPositionConfig(PositionConfigBean positionConfigBean) {
        long currentTimeMillis = System.currentTimeMillis();
        this.positionConfig = positionConfigBean;
        // isCacheFull reads the local field, so both it and cacheStore must receive the same bean
        // here.
        cacheStore.setPositionConfig(positionConfigBean);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628246L) {
            System.out.println(elapsed
                    + lIIl.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isCacheFull() {
        long currentTimeMillis = System.currentTimeMillis();
        PositionConfigBean config = positionConfig;
        // True when the config is null or reports itself empty, otherwise false.
        boolean isEmpty = config == null || config.isEmpty();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628246L) {
            System.out.println(elapsed
                    + lIIl.iIiil1(new byte[]{}, new byte[]{}));
        }
        return isEmpty;
    }

    /** How long the position config took to arrive (ReloadStrategy sets it when the config comes). */
    public long configDuration;
    public long expireTime;

    public void setConfigDuration(long configDuration) {
        this.configDuration = configDuration;
    }

    public void setExpireTime(final long expireTime) {
        long currentTimeMillis = System.currentTimeMillis();
        this.expireTime = expireTime;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628246L) {
            System.out.println(elapsed
                    + lIIl.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reset() {
        long currentTimeMillis = System.currentTimeMillis();
        super.reset();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628246L) {
            System.out.println(elapsed
                    + lIIl.iIiil1(new byte[]{}, new byte[]{}));
        }
    }
}
