/*
 * Fastjson-mapped record of one video play, with start and end timestamps as longs and ecpm kept
 * as text.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class AdVideoStat {

    /**
     * 开始播放的时间戳
     */
    @JSONField(name = "startVideoTimes")
    public long startVideoTimes;
    /**
     * 结束播放的时间戳
     */
    @JSONField(name = "endVideoTimes")
    public long endVideoTimes;
    /**
     * Held as a String, unlike the two timestamps, so whatever text arrives is stored unparsed.
     */
    @JSONField(name = "ecpm")
    public String ecpm;

    @Override
    public String toString() {
        // A null ecpm prints as null between the surrounding literals.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + startVideoTimes + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + endVideoTimes + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + ecpm + "'}";
    }
}
