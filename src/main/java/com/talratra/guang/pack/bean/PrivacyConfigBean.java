package com.talratra.guang.pack.bean;

/** One entry of the privacy-text asset read by {@link unnamed.PrivacyConfigLoader}. */
public class PrivacyConfigBean {
    public String categoryIn;
    public String categoryOut;
    public String content;
}
