/*
 * Room database with only the Stat table, at schema version 1. Room generates the implementation,
 * and statDao gives the generated access object.
 */
package com.talratra.guang.statistics.cache.repository;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import unnamed.StatEventDao;

/**
 * 统计事件缓存库
 */
@Database(entities = {Stat.class}, version = 1, exportSchema = false)
public abstract class StatDatabase extends RoomDatabase {
    public abstract StatEventDao statDao();
}
