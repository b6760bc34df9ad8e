package com.syvetor.basis.componentprovider.syh.bean;

/** The framework's copy of the SDK's ad source type (an ad slot's state reports it). */
public enum AInfoAdSourceType {
    ERROR, OTHER, REWARD_VIDEO, FULL_VIDEO, FEED, INTERACTION, SPLASH, BANNER, NOTIFICATION
}
