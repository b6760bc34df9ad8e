/*
 * Holds one series' details mapped from JSON by fastjson, with a text form and a copy helper. Each
 * field's JSONField name sets its JSON key; only finished and episodeDetailParam use keys that
 * differ from their field names.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

/*
 * 剧集的信息
 * */
public class TubeInfo {

    @Override
    public String toString() {
        // Concatenates decoded labels with each field in declaration order. String fields are
        // followed by a closing single quote, and the result ends with a brace.
        return (StringDecoder.decode(new byte[]{}, new byte[]{}) + authorId + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + authorName + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + tubeId +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + tubeName + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + totalEpisodeCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + playCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + coverUrl + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + finished +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + freeEpisodeCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + unlockEpisodeCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + episodeDetailParam +
                "}");
    }

    /**
     * Makes a shallow field-by-field copy of every field except episodeDetailParam, which stays
     * null in the copy. A null argument throws NullPointerException.
     */
    public static TubeInfo copy(TubeInfo tubeInfo) {
        TubeInfo copyTubeInfo = new TubeInfo();
        copyTubeInfo.authorId = tubeInfo.authorId;
        copyTubeInfo.authorName = tubeInfo.authorName;
        copyTubeInfo.tubeId = tubeInfo.tubeId;
        copyTubeInfo.tubeName = tubeInfo.tubeName;
        copyTubeInfo.totalEpisodeCount = tubeInfo.totalEpisodeCount;
        copyTubeInfo.playCount = tubeInfo.playCount;
        copyTubeInfo.coverUrl = tubeInfo.coverUrl;
        copyTubeInfo.finished = tubeInfo.finished;
        copyTubeInfo.freeEpisodeCount = tubeInfo.freeEpisodeCount;
        copyTubeInfo.unlockEpisodeCount = tubeInfo.unlockEpisodeCount;
        return copyTubeInfo;
    }

    @JSONField(name = "authorId")
    public String authorId;
    @JSONField(name = "authorName")
    public String authorName;
    @JSONField(name = "tubeId")
    public long tubeId;
    @JSONField(name = "tubeName")
    public String tubeName;
    @JSONField(name = "totalEpisodeCount")
    public int totalEpisodeCount;
    @JSONField(name = "playCount")
    public long playCount;
    @JSONField(name = "coverUrl")
    public String coverUrl;
    @JSONField(name = "isFinished")
    public boolean finished;
    @JSONField(name = "freeEpisodeCount")
    public int freeEpisodeCount;
    @JSONField(name = "unlockEpisodeCount")
    public int unlockEpisodeCount;
    @JSONField(name = "kSTubeDetailParam")
    public Object episodeDetailParam;
}
