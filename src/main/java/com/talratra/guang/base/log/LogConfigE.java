/*
 * Each constant pairs a log category with a lowercase key, which getValue returns. The key, not
 * the constant's name, is the text compared against a tag, so renaming a constant leaves matching
 * as it is, while editing a key changes it.
 */
package com.talratra.guang.base.log;

/**
 * 日志标签：日志 tag 含某标签的值时归入该标签（LogFilter 按标签开关）
 */
public enum LogConfigE {
    AD_CACHE_NOTIFY("ad_cache_notify"),
    AD_CACHE_POOL("ad_cache_pool"),
    AD_LOAD("ad_load"),
    AD_LOADER_INTERCEPT("ad_loader_intercept"),
    AD_SOURCE("ad_source"),
    AD_STATIST_LOG("ad_statist_log"),
    /**
     * This key drops the _TAG ending that the constant's name has.
     */
    AD_STAT_UPLOAD_TAG("ad_stat_upload"),
    AUTO_AD_LOAD("auto_ad_load"),
    BEHAVIOR("behavior"),
    HIGH_ECPM("high_ecpm"),
    INNER_SENSORS_DATA("inner_sensors_data"),
    NET_REQUEST("net_request"),
    PUSH("push"),
    RECORD_AD_SHOW_COUNT("record_ad_show_count"),
    USER_TAG("user_tag"),
    WIND_CONTROL("wind_control");

    private final String value;

    LogConfigE(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
