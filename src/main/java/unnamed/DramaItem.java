/*
 * Holds one drama entry together with a nested detail record whose fields are bound to JSON keys
 * through fastjson annotations. copyOf builds a new entry from an existing one, giving the new
 * entry its own detail object rather than sharing the source's.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * —— 剧目 ——
 */
public class DramaItem {

    /// 标题
    public String name;
    /// 序号
    public int index;
    /// 剧目ID
    public long tubeId;
    /// 快手剧目对象
    @JSONField(name = "ksDPDrama")
    public Object ksDPDrama;
    /// 详情
    public DramaDetail detail;

    /**
     * Copies name, index and tubeId, then copies the detail field by field into a new DramaDetail,
     * so changing the copy's detail leaves the source untouched. The copy leaves ksDPDrama and
     * detail.desc at null. The argument e and e.detail must both be non-null, or a
     * NullPointerException is thrown.
     */
    public static DramaItem copyOf(DramaItem e) {
        DramaItem t = new DramaItem();
        t.name = e.name;
        t.index = e.index;
        t.tubeId = e.tubeId;
        t.detail = new DramaDetail();
        t.detail.authorId = e.detail.authorId;
        t.detail.authorName = e.detail.authorName;
        t.detail.tubeId = e.detail.tubeId;
        t.detail.tubeName = e.detail.tubeName;
        t.detail.episodeNumber = e.detail.episodeNumber;
        t.detail.totalEpisodeCount = e.detail.totalEpisodeCount;
        t.detail.playCount = e.detail.playCount;
        t.detail.coverUrl = e.detail.coverUrl;
        t.detail.isFinished = e.detail.isFinished;
        t.detail.locked = e.detail.locked;
        t.detail.freeEpisodeCount = e.detail.freeEpisodeCount;
        t.detail.unlockEpisodeCount = e.detail.unlockEpisodeCount;
        return t;
    }

    /**
     * Plain data carrier for drama details. Each annotation names a JSON key identical to its
     * field name, so the keys are fixed explicitly.
     */
    public static class DramaDetail {
        /** 作者ID */
        @JSONField(name = "authorId")
        public String authorId;
        /** 作者昵称 */
        @JSONField(name = "authorName")
        public String authorName;
        /** 剧目ID */
        @JSONField(name = "tubeId")
        public long tubeId;
        /** 剧目名称 */
        @JSONField(name = "tubeName")
        public String tubeName;
        /** 描述 */
        @JSONField(name = "desc")
        public String desc;
        /** 剧集号 */
        @JSONField(name = "episodeNumber")
        public int episodeNumber;
        /** 总集数 */
        @JSONField(name = "totalEpisodeCount")
        public int totalEpisodeCount;
        /** 播放次数 */
        @JSONField(name = "playCount")
        public long playCount;
        /** 封面地址 */
        @JSONField(name = "coverUrl")
        public String coverUrl;
        /** 是否完结（true 已完结） */
        @JSONField(name = "isFinished")
        public boolean isFinished;
        /** 是否锁定（true 已锁定） */
        @JSONField(name = "locked")
        public boolean locked;
        /** 免费剧集数 */
        @JSONField(name = "freeEpisodeCount")
        public int freeEpisodeCount;
        /** 已解锁剧集数 */
        @JSONField(name = "unlockEpisodeCount")
        public int unlockEpisodeCount;
    }
}
