/*
 * Room entity for one cached statistics event. The database assigns the id on insert, and two
 * flags track whether the event has been picked up for upload and whether the upload succeeded.
 */
package com.talratra.guang.statistics.cache.repository;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 缓存的一条统计事件（表 table_stat_event）
 */
@Entity(tableName = "table_stat_event")
public class Stat {
    /**
     * Leave the id at 0 when inserting, and Room fills it in.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "session_id")
    public String sessionId;

    /**
     * Without ColumnInfo, this column and statCacheTime take their field names as column names.
     */
    public String eventName;

    public String content;

    public long statCacheTime;

    /** 已取出等待上传 */
    @ColumnInfo(name = "is_upload")
    public boolean uploadEnable;

    /** 已上传成功 */
    @ColumnInfo(name = "uploaded")
    public boolean uploadSuccess;

    public Stat() {
    }

    @Override
    public String toString() {
        return "Stat{" + sessionId + ", " + eventName + ", " + content + '}';
    }
}
