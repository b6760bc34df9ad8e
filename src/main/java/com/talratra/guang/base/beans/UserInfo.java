/*
 * A plain bean for one user's account: id and access token, profile, linked WeChat and Alipay
 * identities with their bind flags, two times, the device and the city. Every field has a getter
 * and a setter, so a JSON mapper that works by bean property can fill it and write it back.
 */
package com.talratra.guang.base.beans;

/** The SDK user account as the server answers it (read and cached with fastjson by UserInfoManager). */
public class UserInfo {

    private String userId;
    private String accessToken;
    /**
     * A primitive int, so it reads 0 when it was never set or the data left it out. Nothing here
     * fixes what each value means.
     */
    private int sex;
    private String headImgUrl;
    private String weixinName;
    private String weixinUnionId;
    private String weixinOpenId;
    private String aliUserId;
    /**
     * The bind flags are primitive booleans. A bean whose flag was never set reads false, so a
     * missing flag counts as not bound.
     */
    private boolean bindAliFlag;
    private boolean bindWeixinFlag;
    /**
     * Both times are primitive longs that read 0 when absent. Nothing here fixes their unit.
     */
    private long ctime;
    private long currentTimeStamp;
    private String deviceId;
    private String currentCity;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getWeixinName() {
        return weixinName;
    }

    public void setWeixinName(String weixinName) {
        this.weixinName = weixinName;
    }

    public String getWeixinUnionId() {
        return weixinUnionId;
    }

    public void setWeixinUnionId(String weixinUnionId) {
        this.weixinUnionId = weixinUnionId;
    }

    public String getWeixinOpenId() {
        return weixinOpenId;
    }

    public void setWeixinOpenId(String weixinOpenId) {
        this.weixinOpenId = weixinOpenId;
    }

    public String getAliUserId() {
        return aliUserId;
    }

    public void setAliUserId(String aliUserId) {
        this.aliUserId = aliUserId;
    }

    /**
     * A boolean getter with the is prefix, so the bean property it exposes is bindAliFlag. The
     * same holds for isBindWeixinFlag.
     */
    public boolean isBindAliFlag() {
        return bindAliFlag;
    }

    public void setBindAliFlag(boolean bindAliFlag) {
        this.bindAliFlag = bindAliFlag;
    }

    public boolean isBindWeixinFlag() {
        return bindWeixinFlag;
    }

    public void setBindWeixinFlag(boolean bindWeixinFlag) {
        this.bindWeixinFlag = bindWeixinFlag;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public long getCurrentTimeStamp() {
        return currentTimeStamp;
    }

    public void setCurrentTimeStamp(long currentTimeStamp) {
        this.currentTimeStamp = currentTimeStamp;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }
}
