package com.syvetor.basis.bean;

/** First-splash timeout (seconds) for one user group, read with fastjson by SplashTimeoutConfig. */
public class FirstSplashTimeoutBean {
    public Integer userGroup;
    public Integer timeout;
}
