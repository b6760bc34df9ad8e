package unnamed;

import java.util.List;

/**
 * SDK 全局配置（GlobalConfigRequest 拉取，AdConfigMapper 转换，fastjson 缓存）
 */
public class AdConfig6 {
    public String appSourceConfig;
    public int userMustang;
    public String projectId;
    public String wiPrice;
    public String faPrice;
    public int uploadRate;
    public List<String> uploadMissPositionList;
    public List<String> closePositionList;
    public List<String> filterEventList;
    public long bidCacheTime;
    public List<AdConfigGroup> impressionLimits;
    public List<PoolConfig> basePoolConfigs;
    public List<PoolConfig> highPoolConfigs;
    public String ip;
    public String ksMediaId;
    public int waterfallDropNum;
    public WaterfallParallel waterfallParallel;
    public int bidCacheLimit;

    public List<String> allowedIds;
    public Integer sampleRate;
    public AdReqFreqConfig reqFreq;
    public String floorPriceText;
    public String ceilPriceText;
    public String encryptedValue;
    public String version;
    public List<PositionAdTypeConfig> positionTypes;
    public int maxRetry;
    public String configKey;
    public String configUrl;
    public ExtraConfig extra;
    public ExtraConfig info;
    public List<AdConfigGroup> groups;
    public List<String> items;
    public int status;
    public int parallelCount;
    public int expireMinutes;

    /** 按广告位类型的展示限制 / 按放置 id 的价格配置 */
    public static class AdConfigGroup {
        public int adPositionType;
        public List<AdConfigItem> platformLimits;
        public String name;
        public List<AdConfigItem> items;
    }

    public static class AdConfigItem {
        public int limitedBidding;
        public String limitedPlatform;
        public long limitedTime;
        public String key;
        public Integer price;
        public boolean blocked;
    }

    public static class ExtraConfig {
        public double riskEcpm;
        public int status;
    }

    public static class AdReqFreqConfig {
        public boolean switchOn;
        public boolean switchEnabled;
        public boolean forbidden;
        public Double ecpmRate;
        /** 请求频控：interval 内最多 frequency 次，filterMode 决定 filterKeys 是放行还是拦截 */
        public int filterMode;
        public List<String> filterKeys;
        public int fillSkipRate;
        public List<String> fillAudienceList;
        public long freqTime;
        public int freqAdIdCeil;
        public double shareEcpm;
        public int shareStatus;
        public int mergeStatus;
        public int firstUnshowRecycleStatus;
        public List<HighPriceRecycleField> highPriceUnShowRecycleFields;
        public long highPriceCacheTime;
        public int highPriceBackendNotify;
        public int highPriceUnshowRecycleStatus;
        public int bidCacheStatus;
        public List<String> unusedSharePoolPositionList;
        public int clientBid;
        public List<String> excludedIds;
        public boolean usingCache;
        public int mode;
        public String positionName;
        public String positionKey;
        public int interval;
        public int frequency;
    }

    /** 广告位类型配置；create()/copy() 给出默认值（单次请求一条广告） */
    public static class PositionAdTypeConfig {
        public int typeId;
        public long expireTime;
        public long overTime;
        public int adCount = 1;
        public int level;

        public static PositionAdTypeConfig create() {
            return new PositionAdTypeConfig();
        }

        public static PositionAdTypeConfig copy() {
            return new PositionAdTypeConfig();
        }
    }

    public static class HighPriceRecycleField {
        public double ecpm;
        public int positionType;
    }

    public static class PoolConfig {
        public String poolId;
        public int positionType;
        public List<String> sources;
        public List<String> excludedIds;
    }

    public static class WaterfallParallel {
        public int csjParallel;
        public int gdtParallel;
        public int baiduParallel;
        public int ksParallel;
        public int elsePlatformParallel;
        public int videoPriority;
        public int imagePriority;
        public int nativePriority;
        public int splashPriority;
        public int fallbackPriority;
    }

}
