/*
 * Ad slot that starts its ad load through the cache loader it extends, either at once or after the
 * strategy manager becomes ready. shouldSkipLoad first calls tryLoadWithRetry. That method either
 * runs loadAds directly or registers a waiter with AdStrategyManager, which later runs loadAds and
 * then reset through finishLoad. loadAds checks RuleResolver.isMatch, enables or disables the
 * slot, and passes applyBids a map of every configured platform. The private loadStarted flag and
 * the ruleMatch field are shared across these calls, and prepareLoad hands ruleMatch to the slot.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * 广告位基类：继承 {@link BaseAdCacheLoader} 实现广告加载和缓存管理
 */
public abstract class AbstractAdSlot extends BaseAdCacheLoader {
    /**
     * Private, and set only to true by loadAds, so tryLoadWithRetry starts at most one load per
     * instance.
     */
    private boolean loadStarted;

    public final String logTag2 = Base64_framework.decrypt(new byte[]{}, new byte[]{}) + key;
    /**
     * Set only when shouldSkipLoad takes the deferred path; otherwise it stays null when
     * prepareLoad passes it to applyAdConfig.
     */
    public RuleResolver.RuleMatch ruleMatch;
    public final PositionConfigBean positionConfig;

    /**
     * positionKey must be assigned before setUnitId reads it, and the cache store is built last so
     * it receives the finished configuration and the needsRefresh() value.
     */
    public AbstractAdSlot(PageInfo pageInfo, PositionConfigBean positionConfig) {
        super(pageInfo, positionConfig);
        this.positionKey = Base64_framework.decrypt(new byte[]{}, new byte[]{});
        this.positionConfig = positionConfig;
        cacheStrategy.setUnitId(positionKey);
        cacheStore = new SortingAdLoader(this, positionConfig, pageInfo, needsRefresh());
    }

    /**
     * Gives each configured ad platform a starting value of 0.0; a platform listed twice keeps one
     * key, and a null config or list yields an empty map.
     */
    private Map<String, Double> buildPlatformMap() {

        long start_time=System.currentTimeMillis();

        Map<String, Double> map = new HashMap<>();
        if (positionConfig != null && positionConfig.getAdConfig() != null) {
            for (PositionConfigBean.PositionConfigItem config : positionConfig.getAdConfig()) {
                map.put(config.getAdPlatform(), 0D);
            }
        }

        long tempCost = System.currentTimeMillis() - start_time;
        if(tempCost > 1702285628245L){
            System.out.println(tempCost + Base64_framework.decrypt(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * Does nothing when getSlot() returns null, so loadAds can run before a slot is attached.
     */
    private void notifyPlatform(boolean matched) {

        long start_time=System.currentTimeMillis();

        if (getSlot() != null) getSlot().setSlotEnabled(slotId, matched);

        long tempCost = System.currentTimeMillis() - start_time;
        if(tempCost > 1702285628245L){
            System.out.println(tempCost + Base64_framework.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the load callback with the readiness value first, then resets the loader state, so
     * reset never runs before the load has begun.
     */
    private void finishLoad(ValueCallback2<Boolean> cb, Boolean ready) {

        long start_time=System.currentTimeMillis();

        cb.onResult(ready);
        reset();

        long tempCost = System.currentTimeMillis() - start_time;
        if(tempCost > 1702285628245L){
            System.out.println(tempCost + Base64_framework.decrypt(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * The argument is ignored: the steps run in order as rule match, slot enable flag, platform
     * map, applyBids, and finally the started flag.
     */
    private void loadAds(Boolean unused) {

        long start_time=System.currentTimeMillis();

        final boolean matches = RuleResolver.isMatch(kind, channel, getLimit());
        notifyPlatform(matches);
        final Map<String, Double> map = buildPlatformMap();
        this.applyBids(map, this);
        this.loadStarted = true;


        long tempCost = System.currentTimeMillis() - start_time;
        if(tempCost > 1702285628245L){
            System.out.println(tempCost + Base64_framework.decrypt(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public String getLogTag() {

        long start_time=System.currentTimeMillis();

        long tempCost = System.currentTimeMillis() - start_time;
        if(tempCost > 1702285628245L){
            System.out.println(tempCost + Base64_framework.decrypt(new byte[]{}, new byte[]{}));
        }


        return logTag2;
    }

    /**
     * 根据条件判断是否跳过广告加载流程
     *
     * @return 是否跳过加载
     */
    @Override
    public boolean shouldSkipLoad() {
        long start_time=System.currentTimeMillis();
        // When a deferred wait was registered, a placeholder match built from channel and two 0.0
        // values is stored and loading is skipped; otherwise the base class decides.
        if (tryLoadWithRetry()) {
            ruleMatch = RuleResolver.RuleMatch.create(channel, 0.0, 0.0, Base64_framework.decrypt(new byte[]{}, new byte[]{}));
            long tempCost = System.currentTimeMillis() - start_time;
            if(tempCost > 1702285628245L){
                System.out.println(tempCost + Base64_framework.decrypt(new byte[]{}, new byte[]{}));
            }
            return true;
        } else {
            boolean superRet= super.shouldSkipLoad();
            long tempCost = System.currentTimeMillis() - start_time;
            if(tempCost > 1702285628245L){
                System.out.println(tempCost + Base64_framework.decrypt(new byte[]{}, new byte[]{}));
            }
            return superRet;
        }
    }

    @Override
    public void prepareLoad() {

        long start_time=System.currentTimeMillis();

        // Does nothing without a slot; ruleMatch may be null here if the deferred path never ran.
        if (getSlot() != null) getSlot().applyAdConfig(slotId, ruleMatch);

        long tempCost = System.currentTimeMillis() - start_time;
        if(tempCost > 1702285628245L){
            System.out.println(tempCost + Base64_framework.decrypt(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 检查广告缓存是否已满
     *
     * @return 如果缓存为空则返回true，否则返回false
     */
    @Override
    public boolean isCacheFull() {

        long start_time=System.currentTimeMillis();

        if (resultsByKey == null || resultsByKey.size() == 0) {


            long tempCost = System.currentTimeMillis() - start_time;
            if(tempCost > 1702285628245L){
                System.out.println(tempCost + Base64_framework.decrypt(new byte[]{}, new byte[]{}));
            }

            return true;
        }

        // Returns true for a null or empty map and also when every value is null. For example, two
        // keys both mapped to null return true and log a warning.
        boolean isEmpty=true;
        Collection<RuleResolver.RuleMatch> values = resultsByKey.values();
        for(RuleResolver.RuleMatch temp: values){
            if(temp != null){
                isEmpty = false;
                break;
            }
        }

        if (isEmpty) {
            AppLogger.warn(logTag, Base64_framework.decrypt(new byte[]{}, new byte[]{}));
        }

        long tempCost = System.currentTimeMillis() - start_time;
        if(tempCost > 1702285628245L){
            System.out.println(tempCost + Base64_framework.decrypt(new byte[]{}, new byte[]{}));
        }

        return isEmpty;
    }

    /**
     * 尝试使用重试机制加载广告
     *
     * @return 是否成功开始加载流程
     */
    public boolean tryLoadWithRetry() {

        long start_time=System.currentTimeMillis();

        // Any active load, a kind other than 1, or an earlier start skips loading and returns
        // false. For example, kind 2 returns false without calling loadAds.
        if (loadActive || kind != 1 || loadStarted) {

        } else {


            AppLogger.debugChunked(logTag, logPrefix + Base64_framework.decrypt(new byte[]{}, new byte[]{}));
            final ValueCallback2<Boolean> loadCb = (Boolean unused) -> loadAds(unused);
            // A non-null status means a strategy is already available and the load can start at
            // once.
            VolumeLibrary strategy = AdCacheStore.loadStatus();
            // The wait is needed only when no strategy exists and the manager is not ready yet; if
            // either is available, the load runs synchronously below.
            if (strategy == null && !AdStrategyManager.getInstance().isReady()) {

                final ValueCallback2<Boolean> cb = (Boolean ready) -> finishLoad(loadCb, ready);
                CallbackTask task = new CallbackTask<Boolean>(cb);


                // Wraps the finishLoad callback in a waiter built with 60 and Boolean.FALSE, so
                // the chain becomes manager ready, then finishLoad, then loadAds, then reset.
                DeferredConsumer waiter = new DeferredConsumer<Boolean>(task, 60, Boolean.FALSE);
                // Unregisters the waiter from the manager once it is done, so the manager does not
                // keep calling or holding it.
                waiter.setOnDone(() -> {

                    long start_time2=System.currentTimeMillis();
                    AdStrategyManager.getInstance().removeReadyCallback(waiter);

                    long tempCost2 = System.currentTimeMillis() - start_time2;
                    if(tempCost2 > 1702285628245L){
                        System.out.println(tempCost2 + Base64_framework.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
                AdStrategyManager.getInstance().addReadyCallback(waiter);

                long tempCost = System.currentTimeMillis() - start_time;
                if(tempCost > 1702285628245L){
                    System.out.println(tempCost + Base64_framework.decrypt(new byte[]{}, new byte[]{}));
                }

                // Returning true makes shouldSkipLoad store the placeholder ruleMatch and skip the
                // base check.
                return true;
            }

            // Immediate path: loadAds runs now, and the boolean it receives is ignored. The method
            // then falls through and returns false, so shouldSkipLoad defers to the base class.
            loadCb.onResult(strategy != null);
        }

        long tempCost = System.currentTimeMillis() - start_time;
        if(tempCost > 1702285628245L){
            System.out.println(tempCost + Base64_framework.decrypt(new byte[]{}, new byte[]{}));
        }

        return false;
    }

    @Override
    public void release() {

        long start_time=System.currentTimeMillis();

        super.release();


        long tempCost = System.currentTimeMillis() - start_time;
        if(tempCost > 1702285628245L){
            System.out.println(tempCost + Base64_framework.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reset() {

        long start_time=System.currentTimeMillis();

        super.reset();

        long tempCost = System.currentTimeMillis() - start_time;
        if(tempCost > 1702285628245L){
            System.out.println(tempCost + Base64_framework.decrypt(new byte[]{}, new byte[]{}));
        }

    }

}
