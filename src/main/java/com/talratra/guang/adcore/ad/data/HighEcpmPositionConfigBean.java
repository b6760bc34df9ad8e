/*
 * Four public lists: high-price pool items with their error counterparts, and the bottom-pool item
 * types reused from BottomAdPoolConfig; every list starts out null.
 */
package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * 高价广告池与兜底广告池配置（fastjson）
 */
public class HighEcpmPositionConfigBean {
    public List<HighEcpmPositionConfigItem> poolConfigs;
    public List<HighEcpmPositionConfigItem> errorPoolConfigs;
    public List<BottomAdPoolConfig.SuccessPositionConfigItem> bottomAdPoolConfigs;
    public List<BottomAdPoolConfig.ErrorPositionConfigItem> errorBottomAdPoolConfigs;

    /**
     * 一个高价广告池：缓存数量下限与补充节奏
     */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
        /**
         * Plain ints, so missing values read as 0.
         */
        public int minCacheCount;
        public int stepCount;
        public int minDuration;
        public int maxDuration;
    }
}
