package com.talratra.guang.adcore.ad.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告位配置（fastjson 缓存）
 */
public class PositionConfigBean implements Serializable {
    private ArrayList<PositionConfigItem> adConfig = new ArrayList<>();
    public ArrayList<PositionConfigItem> getAdConfig() { return adConfig; }
    private ArrayList<PositionConfigItem> bidConfigs = new ArrayList<>();
    public ArrayList<PositionConfigItem> getBidConfigs() { return bidConfigs; }
    private int adPositionType;
    public int getAdPositionType() { return adPositionType; }
    public void setAdPositionType(int adPositionType) { this.adPositionType = adPositionType; }
    private String adPositionTypeName;
    public String getAdPositionTypeName() { return adPositionTypeName; }
    public void setAdPositionTypeName(String adPositionTypeName) { this.adPositionTypeName = adPositionTypeName; }
    private String adPosName;
    public String getAdPosName() { return adPosName; }
    public void setAdPosName(String adPosName) { this.adPosName = adPosName; }
    private String audienceId;
    public void setAudienceId(String audienceId) { this.audienceId = audienceId; }
    private String cpAdPosId;
    public String getCpAdPosId() { return cpAdPosId; }
    public void setCpAdPosId(String cpAdPosId) { this.cpAdPosId = cpAdPosId; }
    private String crowdId;
    public String getCrowdId() { return crowdId; }
    public void setCrowdId(String crowdId) { this.crowdId = crowdId; }
    private String adPoolId;
    public String getAdPoolId() { return adPoolId; }
    private String adPoolName;
    public String getAdPoolName() { return adPoolName; }
    private boolean cacheEmptyAutoPush;
    public boolean isCacheEmptyAutoPush() { return cacheEmptyAutoPush; }
    public void setCacheEmptyAutoPush(boolean cacheEmptyAutoPush) { this.cacheEmptyAutoPush = cacheEmptyAutoPush; }
    private boolean cacheNotEmptyAutoBidding;
    public boolean isCacheNotEmptyAutoBidding() { return cacheNotEmptyAutoBidding; }
    public void setCacheNotEmptyAutoBidding(boolean cacheNotEmptyAutoBidding) { this.cacheNotEmptyAutoBidding = cacheNotEmptyAutoBidding; }
    private boolean enableCache;
    public boolean isEnableCache() { return enableCache; }
    public void setEnableCache(boolean enableCache) { this.enableCache = enableCache; }
    private boolean enableCacheHighEcpmAdPool;
    public void setEnableCacheHighEcpmAdPool(boolean enableCacheHighEcpmAdPool) { this.enableCacheHighEcpmAdPool = enableCacheHighEcpmAdPool; }
    private int intervalTime;
    public void setIntervalTime(int intervalTime) { this.intervalTime = intervalTime; }
    private ArrayList<String> limitAdId;
    public void setLimitAdId(ArrayList<String> limitAdId) { this.limitAdId = limitAdId; }
    private ArrayList<String> limitPlatform;
    public void setLimitPlatform(ArrayList<String> limitPlatform) { this.limitPlatform = limitPlatform; }
    private String limitStg;
    public String getLimitStg() { return limitStg; }
    public void setLimitStg(String limitStg) { this.limitStg = limitStg; }
    private String moduleId;
    public String getModuleId() { return moduleId; }
    public void setModuleId(String moduleId) { this.moduleId = moduleId; }
    private String moduleName;
    public String getModuleName() { return moduleName; }
    public void setModuleName(String moduleName) { this.moduleName = moduleName; }
    private int muted;
    public int getMuted() { return muted; }
    public void setMuted(int muted) { this.muted = muted; }
    private String stgId;
    public String getStgId() { return stgId; }
    public void setStgId(String stgId) { this.stgId = stgId; }
    private String stgName;
    public String getStgName() { return stgName; }
    public void setStgName(String stgName) { this.stgName = stgName; }
    private boolean usePreStg;
    public boolean isUsePreStg() { return usePreStg; }
    public void setUsePreStg(boolean usePreStg) { this.usePreStg = usePreStg; }
    private String vAdPosId;
    public String getVAdPosId() { return vAdPosId; }
    public void setVAdPosId(String vAdPosId) { this.vAdPosId = vAdPosId; }
    private String vadPosName;
    public String getVadPosName() { return vadPosName; }
    public void setVadPosName(String vadPosName) { this.vadPosName = vadPosName; }
    private boolean algStrategy;
    public boolean isAlgStrategy() { return algStrategy; }
    public void setAlgStrategy(boolean algStrategy) { this.algStrategy = algStrategy; }
    private HashMap<String, Double> predictEcpmMap;
    public HashMap<String, Double> getPredictEcpmMap() { return predictEcpmMap; }
    public void setPredictEcpmMap(HashMap<String, Double> predictEcpmMap) { this.predictEcpmMap = predictEcpmMap; }
    private String predictId;
    public String getPredictId() { return predictId; }
    public void setPredictId(String predictId) { this.predictId = predictId; }
    private int fillAdTargetNum;
    public int getFillAdTargetNum() { return fillAdTargetNum; }
    public void setFillAdTargetNum(int fillAdTargetNum) { this.fillAdTargetNum = fillAdTargetNum; }
    private int ecpmLimit;
    public int getEcpmLimit() { return ecpmLimit; }
    public void setEcpmLimit(int ecpmLimit) { this.ecpmLimit = ecpmLimit; }
    private int showLimit;
    public int getShowLimit() { return showLimit; }
    private int autoStrategyType;
    public int getAutoStrategyType() { return autoStrategyType; }
    public void setAutoStrategyType(int autoStrategyType) { this.autoStrategyType = autoStrategyType; }
    private String autoStrategyId;
    public String getAutoStrategyId() { return autoStrategyId; }
    public void setAutoStrategyId(String autoStrategyId) { this.autoStrategyId = autoStrategyId; }
    private String ip;
    public String getIp() { return ip; }
    public void setIp(String ip) { this.ip = ip; }
    private int bidStrategyType;
    public int getBidStrategyType() { return bidStrategyType; }
    public void setBidStrategyType(int bidStrategyType) { this.bidStrategyType = bidStrategyType; }
    private boolean configFromCache;
    public boolean isConfigFromCache() { return configFromCache; }
    public void setConfigFromCache(boolean configFromCache) { this.configFromCache = configFromCache; }
    private boolean localCacheConfig;
    public void setLocalCacheConfig(boolean localCacheConfig) { this.localCacheConfig = localCacheConfig; }
    private String useLocalStgReason;
    public String getUseLocalStgReason() { return useLocalStgReason; }
    public void setUseLocalStgReason(String useLocalStgReason) { this.useLocalStgReason = useLocalStgReason; }

    public void setAdConfig(List<PositionConfigItem> adConfig) {
        this.adConfig = adConfig == null ? null : new ArrayList<>(adConfig);
    }

    public void setBidConfigs(List<PositionConfigItem> bidConfigs) {
        this.bidConfigs = bidConfigs == null ? null : new ArrayList<>(bidConfigs);
    }

    public boolean isAutoStrategy() {
        return autoStrategyType != 0;
    }

    public boolean isBidStrategy() {
        return bidStrategyType != 0;
    }

    public boolean isEmpty() {
        return (adConfig == null || adConfig.isEmpty()) && (bidConfigs == null || bidConfigs.isEmpty());
    }

    /**
     * 广告源配置
     */
    public static class PositionConfigItem implements Serializable {
        private String adId;
        public String getAdId() { return adId; }
        public void setAdId(String adId) { this.adId = adId; }
        private String adName;
        public void setAdName(String adName) { this.adName = adName; }
        private String adPlatform;
        public String getAdPlatform() { return adPlatform; }
        public void setAdPlatform(String adPlatform) { this.adPlatform = adPlatform; }
        private int adStyle;
        public int getAdStyle() { return adStyle; }
        public void setAdStyle(int adStyle) { this.adStyle = adStyle; }
        private int adType;
        public int getAdType() { return adType; }
        public void setAdType(int adType) { this.adType = adType; }
        private String adTypeName;
        public void setAdTypeName(String adTypeName) { this.adTypeName = adTypeName; }
        private int openShare;
        public void setOpenShare(int openShare) { this.openShare = openShare; }
        private int priorityS;
        public int getPriorityS() { return priorityS; }
        public void setPriorityS(int priorityS) { this.priorityS = priorityS; }
        private int property;
        public void setProperty(int property) { this.property = property; }
        private int revealEcpm;
        public void setRevealEcpm(int revealEcpm) { this.revealEcpm = revealEcpm; }
        private int shakeStatus;
        public void setShakeStatus(int shakeStatus) { this.shakeStatus = shakeStatus; }
        private Double thirdEcpm;
        public Double getThirdEcpm() { return thirdEcpm; }
        public void setThirdEcpm(Double thirdEcpm) { this.thirdEcpm = thirdEcpm; }
        private boolean useIcon;
        public boolean isUseIcon() { return useIcon; }
        public void setUseIcon(boolean useIcon) { this.useIcon = useIcon; }
        private long weightL;
        public void setWeightL(long weightL) { this.weightL = weightL; }
        public long getWeightL() { return weightL; }
        public String getBidKey() { return adPlatform; }
        private double ecpmPrice;
        public double getEcpmPrice() { return ecpmPrice; }
        private int maxShowCount;
        public int getMaxShowCount() { return maxShowCount; }
        public void setMaxShowCount(int maxShowCount) { this.maxShowCount = maxShowCount; }
        private String recordShowCountKey;
        public String getRecordShowCountKey() { return recordShowCountKey; }
        private int adPositionType;
        public int getAdPositionType() { return adPositionType; }
        public void setAdPositionType(int adPositionType) { this.adPositionType = adPositionType; }
        private String adProductID;
        public void setAdProductID(String adProductID) { this.adProductID = adProductID; }
        private String adPositionID;
        public void setAdPositionID(String adPositionID) { this.adPositionID = adPositionID; }
        private String vAdPosId;
        public void setVAdPosId(String vAdPosId) { this.vAdPosId = vAdPosId; }
        private String vadPosName;
        public void setVadPosName(String vadPosName) { this.vadPosName = vadPosName; }
        private String stgId;
        public void setStgId(String stgId) { this.stgId = stgId; }
        private String stgName;
        public void setStgName(String stgName) { this.stgName = stgName; }
        private String crowdId;
        public void setCrowdId(String crowdId) { this.crowdId = crowdId; }
        private String moduleId;
        public void setModuleId(String moduleId) { this.moduleId = moduleId; }
        private String moduleName;
        public void setModuleName(String moduleName) { this.moduleName = moduleName; }
        private String cpAdPosId;
        public void setCpAdPosId(String cpAdPosId) { this.cpAdPosId = cpAdPosId; }
        private String adPosName;
        public void setAdPosName(String adPosName) { this.adPosName = adPosName; }
        private String adPositionTypeName;
        public void setAdPositionTypeName(String adPositionTypeName) { this.adPositionTypeName = adPositionTypeName; }
        private int ecpmLimit;
        public void setEcpmLimit(int ecpmLimit) { this.ecpmLimit = ecpmLimit; }
        private int muted;
        public void setMuted(int muted) { this.muted = muted; }
        public int getMuted() { return muted; }
        private String ip;
        public void setIp(String ip) { this.ip = ip; }
        public String getIp() { return ip; }
        private String autoStrategyId;
        public void setAutoStrategyId(String autoStrategyId) { this.autoStrategyId = autoStrategyId; }
        private int autoStrategyType;
        public void setAutoStrategyType(int autoStrategyType) { this.autoStrategyType = autoStrategyType; }
        private int bidStrategyType;
        public void setBidStrategyType(int bidStrategyType) { this.bidStrategyType = bidStrategyType; }
    }
}
