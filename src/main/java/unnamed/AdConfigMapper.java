/*
 * Converts protobuf ad-configuration messages into the app's own bean objects. buildPositionConfig
 * turns one position's AdConfigResp into a PositionConfigBean, and buildAppConfig turns the global
 * Resp into an AdConfig6. The private builders each map one nested message or repeated list and
 * are reached only through these two entry points. buildImpressionLimits in turn calls
 * buildPlatformLimits, and buildFreqConfig calls buildHighPriceRecycleFields. Every method returns
 * null when handed null, is static, keeps no state between calls and times itself with
 * System.currentTimeMillis.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdConfigMapper {
    /**
     * Copies the five per-platform parallel counts into a new WaterfallParallel. The source
     * getters carry a Num suffix that the target fields drop, so a count of 3 from
     * getCsjParallelNum lands in csjParallel as 3.
     */
    private static AdConfig6.WaterfallParallel buildWaterfallParallel(GlobalConfigBeanPb.WaterfallParallel source) {
        long startTime = System.currentTimeMillis();

        if (source == null) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1702285628158L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdConfig6.WaterfallParallel _res = new AdConfig6.WaterfallParallel();
        _res.csjParallel = source.getCsjParallelNum();
        _res.gdtParallel = source.getGdtParallelNum();
        _res.baiduParallel = source.getBaiduParallelNum();
        _res.ksParallel = source.getKsParallelNum();
        _res.elsePlatformParallel = source.getElsePlatformParallelNum();

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628158L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _res;
    }

    /**
     * Maps one ad rule to a PositionConfigItem. String fields are copied only when
     * TextUtils.isEmpty is false, which treats null and "" alike, and adStyle only when non-zero.
     * A blank or zero value therefore leaves the item's own default in place. The remaining fields
     * are copied even when zero or false. Several fields are renamed on the way: outSort becomes
     * priorityS, inSort becomes weightL and ecpm becomes thirdEcpm.
     */
    private static PositionConfigBean.PositionConfigItem buildPositionItem(AdConfigProto.AdConfigResp.AdRuleConfig source) {
        long startTime = System.currentTimeMillis();

        if (source == null) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1702285628158L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        PositionConfigBean.PositionConfigItem _res = new PositionConfigBean.PositionConfigItem();
        if (!TextUtils.isEmpty(source.getAdId())) {
            _res.setAdId(source.getAdId());
        }
        if (!TextUtils.isEmpty(source.getAdName())) {
            _res.setAdName(source.getAdName());
        }
        if (!TextUtils.isEmpty(source.getAdPlatform())) {
            _res.setAdPlatform(source.getAdPlatform());
        }
        if (source.getAdStyle() != 0) {
            _res.setAdStyle(source.getAdStyle());
        }
        // From here on, adType and the other scalars are set without any check, so a zero source
        // value overwrites whatever default the item had.
        _res.setAdType(source.getAdType());
        if (!TextUtils.isEmpty(source.getAdTypeName())) {
            _res.setAdTypeName(source.getAdTypeName());
        }
        _res.setOpenShare(source.getOpenShare());
        _res.setPriorityS(source.getOutSort());
        _res.setProperty(source.getProperty());
        _res.setRevealEcpm(source.getRevealEcpm());
        _res.setShakeStatus(source.getShakeStatus());
        _res.setThirdEcpm(source.getEcpm());
        _res.setUseIcon(source.getUseIcon());
        _res.setWeightL(source.getInSort());

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628158L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _res;
    }

    /**
     * Public entry point for one ad position. The configs and bidConfigs lists are each mapped
     * element by element through buildPositionItem, keeping their order. When a list is empty, the
     * bean's list is left unset instead of being set to an empty list. Other fields follow
     * buildPositionItem's rule: strings only when non-empty, most scalars always.
     */
    public static PositionConfigBean buildPositionConfig(AdConfigProto.AdConfigResp source) {
        long startTime = System.currentTimeMillis();

        if (source == null) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1702285628158L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        PositionConfigBean _res = new PositionConfigBean();

        if (source.getConfigsList() != null && source.getConfigsList().size() > 0) {
            List<PositionConfigBean.PositionConfigItem> _adConfig_6 = new ArrayList<>();
            for (AdConfigProto.AdConfigResp.AdRuleConfig item : source.getConfigsList()) {
                // Each rule yields one item, so the output has exactly as many entries as the
                // input, in the same order.
                PositionConfigBean.PositionConfigItem _item_7 = buildPositionItem(item);
                _adConfig_6.add(_item_7);
            }
            _res.setAdConfig(_adConfig_6);
        }
        _res.setAdPositionType(source.getAdPositionType());
        if (!TextUtils.isEmpty(source.getAdPositionTypeName())) {
            _res.setAdPositionTypeName(source.getAdPositionTypeName());
        }
        if (!TextUtils.isEmpty(source.getAdPosName())) {
            _res.setAdPosName(source.getAdPosName());
        }
        // crowdId feeds two bean fields, audienceId here and crowdId further down, both under the
        // same non-empty check, so the two always agree.
        if (!TextUtils.isEmpty(source.getCrowdId())) {
            _res.setAudienceId(source.getCrowdId());
        }
        if (source.getBidConfigsList() != null && source.getBidConfigsList().size() > 0) {
            List<PositionConfigBean.PositionConfigItem> _bidConfigs_8 = new ArrayList<>();
            for (AdConfigProto.AdConfigResp.AdRuleConfig item : source.getBidConfigsList()) {
                PositionConfigBean.PositionConfigItem _item_9 = buildPositionItem(item);
                _bidConfigs_8.add(_item_9);
            }
            _res.setBidConfigs(_bidConfigs_8);
        }
        // The names differ on each side: cacheAfterShow drives cacheEmptyAutoPush and
        // priceRatioStatus drives cacheNotEmptyAutoBidding. These pairings are the mapping and
        // must be kept if either side is renamed.
        _res.setCacheEmptyAutoPush(source.getCacheAfterShow());
        _res.setCacheNotEmptyAutoBidding(source.getPriceRatioStatus());
        if (!TextUtils.isEmpty(source.getCpAdPosId())) {
            _res.setCpAdPosId(source.getCpAdPosId());
        }
        if (!TextUtils.isEmpty(source.getCrowdId())) {
            _res.setCrowdId(source.getCrowdId());
        }
        _res.setEnableCache(source.getSupportCacheStatus());
        _res.setEnableCacheHighEcpmAdPool(source.getHighStatus());
        // The explicit cast narrows the source value to int, so a value outside the int range is
        // not carried over unchanged.
        _res.setIntervalTime((int) source.getIntervalTime());
        if (source.getLimitAdIdList() != null && source.getLimitAdIdList().size() > 0) {
            // The limit lists are copied into a new ArrayList, so the bean holds its own
            // modifiable list. An empty source list leaves the bean field unset.
            _res.setLimitAdId(new ArrayList<>(source.getLimitAdIdList()));
        }
        if (source.getLimitPlatformList() != null && source.getLimitPlatformList().size() > 0) {
            _res.setLimitPlatform(new ArrayList<>(source.getLimitPlatformList()));
        }
        if (!TextUtils.isEmpty(source.getLimitStg())) {
            _res.setLimitStg(source.getLimitStg());
        }
        // moduleId is numeric in the message but a String in the bean, and 0 counts as absent. For
        // example, 42 becomes "42", while 0 leaves the field untouched.
        if (source.getModuleId() != 0) {
            _res.setModuleId(String.valueOf(source.getModuleId()));
        }
        if (!TextUtils.isEmpty(source.getModuleName())) {
            _res.setModuleName(source.getModuleName());
        }
        _res.setMuted(source.getMuted());
        if (!TextUtils.isEmpty(source.getStgId())) {
            _res.setStgId(source.getStgId());
        }
        if (!TextUtils.isEmpty(source.getStgName())) {
            _res.setStgName(source.getStgName());
        }
        _res.setUsePreStg(source.getUsePreStg());
        // vrAdPosId and vrAdPosName map to setVAdPosId and setVadPosName; the differing spellings
        // are how those setters are named.
        if (!TextUtils.isEmpty(source.getVrAdPosId())) {
            _res.setVAdPosId(source.getVrAdPosId());
        }
        if (!TextUtils.isEmpty(source.getVrAdPosName())) {
            _res.setVadPosName(source.getVrAdPosName());
        }
        _res.setAlgStrategy(source.getAlgStrategy());
        // The predicted-ecpm map is copied into a new HashMap, and only when it has at least one
        // entry.
        if (source.getPredictEcpmMapMap() != null && source.getPredictEcpmMapCount() > 0) {
            _res.setPredictEcpmMap(new HashMap<>(source.getPredictEcpmMapMap()));
        }
        _res.setPredictId(source.getPredictId());
        // Math.max raises the fill target to at least 1. A source value of 0 or -3 becomes 1,
        // while 4 stays 4.
        _res.setFillAdTargetNum(Math.max(1, source.getFillAdTargetNum()));
        // More renames: bidShowTargetEcpm becomes ecpmLimit, strategyAudienceType becomes
        // autoStrategyType and realTimeBidType becomes bidStrategyType.
        _res.setEcpmLimit(source.getBidShowTargetEcpm());
        _res.setAutoStrategyType(source.getStrategyAudienceType());
        _res.setAutoStrategyId(source.getAutoStrategyId());
        _res.setIp(source.getIp());
        _res.setBidStrategyType(source.getRealTimeBidType());

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628158L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _res;
    }

    /**
     * Turns each impression-limit entry into an AdConfigGroup holding its position type and its
     * platform limits, which are mapped by buildPlatformLimits. Output order and size match the
     * input, and an empty input gives an empty list, not null.
     */
    private static List<AdConfig6.AdConfigGroup> buildImpressionLimits(List<GlobalConfigBeanPb.ImpressionLimitVO> source) {
        long startTime = System.currentTimeMillis();

        if (source == null) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1702285628158L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        List<AdConfig6.AdConfigGroup> _res = new ArrayList<>();
        for (GlobalConfigBeanPb.ImpressionLimitVO item : source) {
            AdConfig6.AdConfigGroup _item_2 = new AdConfig6.AdConfigGroup();
            _item_2.adPositionType = item.getAdPositionType();
            _item_2.platformLimits = buildPlatformLimits(item.getPlatformLimitsList());
            _res.add(_item_2);
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628158L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _res;
    }

    /**
     * Wraps the single riskEcpm value of the risk-show message in a new ExtraConfig;
     * buildAppConfig stores the result in its extra field.
     */
    private static AdConfig6.ExtraConfig buildRiskShow(GlobalConfigBeanPb.RiskShowVo source) {
        long startTime = System.currentTimeMillis();

        if (source == null) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1702285628158L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdConfig6.ExtraConfig _res = new AdConfig6.ExtraConfig();
        _res.riskEcpm = source.getRiskEcpm();

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628158L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _res;
    }

    /**
     * Public entry point for the global configuration. Prices are turned into strings, lists and
     * scalars are assigned from the message getters, and each nested message or repeated group
     * goes through its private builder. The base and high pool lists both use buildPoolConfigs, so
     * they share one mapping.
     */
    public static AdConfig6 buildAppConfig(GlobalConfigBeanPb.Resp source) {
        long startTime = System.currentTimeMillis();

        if (source == null) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1702285628158L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdConfig6 _res = new AdConfig6();
        _res.appSourceConfig = source.getAppSourceConfig();
        _res.userMustang = source.getUserMustang();
        _res.projectId = source.getProjectId();
        // String.valueOf renders the numeric price in Java's default text form, so the fields hold
        // strings such as "150" instead of numbers.
        _res.wiPrice = String.valueOf(source.getWiPrice());
        _res.faPrice = String.valueOf(source.getFaPrice());
        _res.uploadRate = source.getUploadRate();
        _res.uploadMissPositionList = source.getUploadMissPositionList();
        _res.closePositionList = source.getClosePositionListList();
        _res.filterEventList = source.getFilterEventListList();
        _res.bidCacheTime = source.getBidCacheTime();
        // positionTypes goes through buildPositionAdTypes, which throws on a non-numeric ad type.
        // Such an entry therefore aborts this whole method, not just that one field.
        _res.positionTypes = buildPositionAdTypes(source.getPositionAdTypeConfigsList());
        _res.impressionLimits = buildImpressionLimits(source.getImpressionLimitsList());
        _res.reqFreq = buildFreqConfig(source.getAdReqFreqConfigDto());
        _res.basePoolConfigs = buildPoolConfigs(source.getBasePoolConfigListList());
        _res.highPoolConfigs = buildPoolConfigs(source.getHighPoolConfigListList());
        _res.ip = source.getIp();
        _res.ksMediaId = source.getKsMediaId();
        _res.extra = buildRiskShow(source.getRiskShowEcpm());
        _res.waterfallDropNum = source.getWaterfallDropNum();
        _res.waterfallParallel = buildWaterfallParallel(source.getWaterfallParallelNum());
        _res.bidCacheLimit = source.getBidCacheLimit();
        _res.waterfallDropNum = source.getWaterfallDropNum();
        _res.waterfallParallel = buildWaterfallParallel(source.getWaterfallParallelNum());
        // In debug builds only, the finished config is serialized with fastjson and handed to
        // AppLogger.debugChunked on a task from TaskExecutor3.executeAsync, keeping serialization
        // off the caller's thread. The task reads _res after this method may have returned, so
        // changes the caller makes to the result can show up in the log.
        if (AppBootstrap.isDebug()) {
            TaskExecutor3.executeAsync(() -> {
                long startTime2 = System.currentTimeMillis();
                AppLogger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(_res));
                long endTime2 = System.currentTimeMillis();
                long executionTime2 = endTime2 - startTime2;
                if (executionTime2 > 1702285628158L) {
                    System.out.println(executionTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628158L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _res;
    }

    /**
     * Copies request-frequency settings into a new AdReqFreqConfig, and maps the high-price
     * recycle entries with buildHighPriceRecycleFields. fillAudienceList is always copied into a
     * new ArrayList. unusedSharePoolPositionList is copied only when it has elements, so an empty
     * source leaves the target field at its default.
     */
    private static AdConfig6.AdReqFreqConfig buildFreqConfig(GlobalConfigBeanPb.AdReqFreqConfigDto source) {
        long startTime = System.currentTimeMillis();

        if (source == null) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1702285628158L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdConfig6.AdReqFreqConfig _res = new AdConfig6.AdReqFreqConfig();
        _res.fillSkipRate = source.getFillSkipRate();
        _res.fillAudienceList = new ArrayList<>(source.getFillAudienceList());
        _res.freqTime = source.getFreqTime();
        _res.freqAdIdCeil = source.getFreqAdIdCeil();
        _res.shareEcpm = source.getShareEcpm();
        _res.shareStatus = source.getShareStatus();
        _res.mergeStatus = source.getMergeStatus();
        _res.firstUnshowRecycleStatus = source.getFirstUnshowRecycleStatus();
        _res.highPriceUnShowRecycleFields = buildHighPriceRecycleFields(source.getHighPriceUnShowRecycleFieldsList());
        _res.highPriceCacheTime = source.getHighPriceCacheTime();
        _res.highPriceBackendNotify = source.getHighPriceBackendNotify();
        _res.highPriceUnshowRecycleStatus = source.getHighPriceUnshowRecycleStatus();
        _res.bidCacheStatus = source.getBidCacheStatus();
        if (source.getUnusedSharePoolPositionListCount() > 0) {
            _res.unusedSharePoolPositionList = new ArrayList<>(source.getUnusedSharePoolPositionListList());
        }
        _res.clientBid = source.getClientBid();

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628158L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _res;
    }

    /**
     * Converts each position-ad-type entry, parsing its string adType into an int typeId.
     * expireTime and overTime are copied only when greater than zero, so 0 or a negative value
     * leaves the target's default.
     */
    private static List<AdConfig6.PositionAdTypeConfig> buildPositionAdTypes(List<GlobalConfigBeanPb.PositionAdTypeConfig> source) {
        long startTime = System.currentTimeMillis();

        if (source == null) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1702285628158L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        List<AdConfig6.PositionAdTypeConfig> _res = new ArrayList<>();
        for (GlobalConfigBeanPb.PositionAdTypeConfig item : source) {
            AdConfig6.PositionAdTypeConfig _item_2 = ((AdConfig6.PositionAdTypeConfig) null).create();
            try {
                // Integer.parseInt accepts only an optional sign and decimal digits. For example,
                // "12" gives 12, while "video", "" or " 7" with a space throw
                // NumberFormatException.
                _item_2.typeId = Integer.parseInt(item.getAdType());
            } catch (NumberFormatException e) {
                // The parse failure is rethrown as a RuntimeException with the original as its
                // cause. It stops the whole list from being built and propagates up through
                // buildAppConfig.
                RuntimeException ex = new RuntimeException(e);
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1702285628158L) {
                    System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw ex;
            }
            if (item.getExpireTime() > 0) {
                _item_2.expireTime = item.getExpireTime();
            }
            if (item.getOverTime() > 0) {
                _item_2.overTime = item.getOverTime();
            }
            _res.add(_item_2);
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628158L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _res;
    }

    /**
     * Produces one HighPriceRecycleField per input entry, carrying its ecpm and positionType, in
     * input order. Empty input gives an empty list.
     */
    private static List<AdConfig6.HighPriceRecycleField> buildHighPriceRecycleFields(List<GlobalConfigBeanPb.HighPriceUnShowRecycleField> source) {
        long startTime = System.currentTimeMillis();

        if (source == null) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1702285628158L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        List<AdConfig6.HighPriceRecycleField> _res = new ArrayList<>();
        for (GlobalConfigBeanPb.HighPriceUnShowRecycleField item : source) {
            AdConfig6.HighPriceRecycleField _item_2 = new AdConfig6.HighPriceRecycleField();
            _item_2.ecpm = item.getEcpm();
            _item_2.positionType = item.getPositionType();
            _res.add(_item_2);
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628158L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _res;
    }

    /**
     * Maps each platform limit to an AdConfigItem holding its limitedBidding, limitedPlatform and
     * limitedTime values, in input order. buildImpressionLimits calls it once per group.
     */
    private static List<AdConfig6.AdConfigItem> buildPlatformLimits(List<GlobalConfigBeanPb.PlatformLimitVO> source) {
        long startTime = System.currentTimeMillis();

        if (source == null) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1702285628158L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        List<AdConfig6.AdConfigItem> _res = new ArrayList<>();
        for (GlobalConfigBeanPb.PlatformLimitVO item : source) {
            AdConfig6.AdConfigItem _item_2 = new AdConfig6.AdConfigItem();
            _item_2.limitedBidding = item.getLimitedBidding();
            _item_2.limitedPlatform = item.getLimitedPlatform();
            _item_2.limitedTime = item.getLimitedTime();
            _res.add(_item_2);
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628158L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _res;
    }

    /**
     * Maps each pool entry: the source adType is stored as positionType and poolId is copied as
     * is. buildAppConfig calls it for both the base and the high pool lists.
     */
    private static List<AdConfig6.PoolConfig> buildPoolConfigs(List<GlobalConfigBeanPb.PoolConfig> source) {
        long startTime = System.currentTimeMillis();

        if (source == null) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1702285628158L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        List<AdConfig6.PoolConfig> _res = new ArrayList<>();
        for (GlobalConfigBeanPb.PoolConfig item : source) {
            AdConfig6.PoolConfig _item_2 = new AdConfig6.PoolConfig();
            _item_2.positionType = item.getAdType();
            _item_2.poolId = item.getPoolId();
            // The chained assignment makes sources and excludedIds refer to the same list object,
            // so a change made through one field is seen through the other.
            _item_2.sources = _item_2.excludedIds = item.getPositionIdList();
            _res.add(_item_2);
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628158L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _res;
    }
}
