/*
 * Carries ad statistics that fastjson maps to and from JSON, using the key named in each
 * @JSONField annotation. toString joins every field into one line.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class AdDailyStats {

    //当日收益数据
    @JSONField(name = "dataTime")
    public long dataTime;

    /**
     * realtimeAllArpu and the two eCPM fields are kept as String, so any numeric parsing is left
     * to the reader. The counts are plain longs.
     */
    @JSONField(name = "realtimeAllArpu")
    public String realtimeAllArpu;

    @JSONField(name = "rewardVideoFinishCount")
    public long rewardVideoFinishCount;

    @JSONField(name = "todayRewardVideoFinishCount")
    public long todayRewardVideoFinishCount;

    @JSONField(name = "splashShowCount")
    public long splashShowCount;

    @JSONField(name = "firstRewardVideoEcpm")
    public String firstRewardVideoEcpm;

    @JSONField(name = "lastRewardVideoEcpms")
    public String lastRewardVideoEcpms;

    @Override
    public String toString() {
        // Each label comes from StringDecryptor.decrypt and is followed by its field value. The
        // three String fields are closed with a single quote, and the whole text ends with '}'. A
        // null String field prints as null.
        return StringDecryptor.decrypt(new byte[]{},
                new byte[]{}) + dataTime +
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}) + realtimeAllArpu + '\'' +
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}) + rewardVideoFinishCount +
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}) + todayRewardVideoFinishCount +
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}) + splashShowCount +
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}) + firstRewardVideoEcpm + '\'' +
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}) + lastRewardVideoEcpms + '\'' +
                '}';
    }
}
