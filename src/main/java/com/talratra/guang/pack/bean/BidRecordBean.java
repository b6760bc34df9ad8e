/*
 * Holds one bid result as public fields so fastjson can write and read it without accessors. The
 * full constructor fills every field in declaration order.
 */
package com.talratra.guang.pack.bean;

/** A bid result kept per price level by {@link unnamed.BidRecordCache} (stored with fastjson). */
public class BidRecordBean {

    public String sessionId;
    public String sourceSessionId;
    public String sourceType;
    public String slotId;
    /**
     * This is the price level the record is filed under, while ecpm keeps the exact price.
     */
    public int ecpmLevel;
    public double ecpm;
    public String posId;
    public boolean isShowed;
    public long requestTime;

    /**
     * The empty constructor lets fastjson build the object before it sets the fields.
     */
    public BidRecordBean() {
    }

    public BidRecordBean(String sessionId, String sourceSessionId, String sourceType, String slotId, int ecpmLevel,
                         double ecpm, String posId, boolean isShowed, long requestTime) {
        this.sessionId = sessionId;
        this.sourceSessionId = sourceSessionId;
        this.sourceType = sourceType;
        this.slotId = slotId;
        this.ecpmLevel = ecpmLevel;
        this.ecpm = ecpm;
        this.posId = posId;
        this.isShowed = isShowed;
        this.requestTime = requestTime;
    }
}
