/*
 * Holds a list of AbnormalParam entries. Each entry is a plain bean with a platform string, lists
 * of ad ids and ad position types, an ecpm and an includeBid flag; the class only stores and
 * returns them.
 */
package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * 风险平台参数（fastjson）
 */
public class AbnormalParamResp {
    /**
     * Null until it is set, so callers check for null before iterating.
     */
    private List<AbnormalParam> riskPlatforms;

    public List<AbnormalParam> getRiskPlatforms() {
        return riskPlatforms;
    }

    public void setRiskPlatforms(List<AbnormalParam> riskPlatforms) {
        this.riskPlatforms = riskPlatforms;
    }

    /**
     * Static nested, so it can be created without an enclosing instance, as bean deserialization
     * needs.
     */
    public static class AbnormalParam {
        private String platform;
        public String getPlatform() { return platform; }
        public void setPlatform(String platform) { this.platform = platform; }
        private List<String> adIds;
        public List<String> getAdIds() { return adIds; }
        public void setAdIds(List<String> adIds) { this.adIds = adIds; }
        private List<Integer> adPosTypes;
        public List<Integer> getAdPosTypes() { return adPosTypes; }
        public void setAdPosTypes(List<Integer> adPosTypes) { this.adPosTypes = adPosTypes; }
        /**
         * A primitive, so an absent value reads as 0.0 rather than null.
         */
        private double ecpm;
        public double getEcpm() { return ecpm; }
        public void setEcpm(double ecpm) { this.ecpm = ecpm; }
        private boolean includeBid;
        public boolean isIncludeBid() { return includeBid; }
        public void setIncludeBid(boolean includeBid) { this.includeBid = includeBid; }
    }
}
