/*
 * A bean for preload settings: a load queue size and a list of positions, each with an adPosId and
 * a vAdPosId; every field is public and defaults to 0 or null.
 */
package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * 预加载配置（fastjson）
 */
public class PreLoadBean {
    public int adLoadQueueSize;
    public List<AdConfigBean> positionList;

    public static class AdConfigBean {
        public String adPosId;
        public String vAdPosId;
    }
}
