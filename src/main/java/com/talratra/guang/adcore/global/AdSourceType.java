/*
 * Lists the kinds of ad source, with ERROR and OTHER beside the ad formats.
 */
package com.talratra.guang.adcore.global;

/**
 * 广告源类型
 */
public enum AdSourceType {
    ERROR, OTHER, REWARD_VIDEO, FULL_VIDEO, FEED, INTERACTION, SPLASH, BANNER, NOTIFICATION
}
