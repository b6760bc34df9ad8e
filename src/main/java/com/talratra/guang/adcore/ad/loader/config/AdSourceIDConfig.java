/*
 * Holds one ad platform's app credentials and its bid type, as public fields.
 */
package com.talratra.guang.adcore.ad.loader.config;

/**
 * 广告平台的应用参数
 */
public class AdSourceIDConfig {
    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;
    public Integer bidType;
}
