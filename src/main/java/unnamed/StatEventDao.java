/*
 * Room DAO for a local stat event queue. Rows with is_upload 0 are pending; setStatsIsUpload marks
 * a batch of sessions as in progress, setStatsUploaded confirms them, and deleteStatsUploaded
 * purges confirmed rows. rollBack returns in-progress rows not yet confirmed to pending.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

@Dao
public interface StatEventDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertStats(List<Stat> stats);

    /**
     * Reads at most 200 pending rows per call.
     */
    @Query("SELECT * FROM table_stat_event WHERE is_upload = 0 LIMIT 200")
    List<Stat> getNotUpload();

    @Query("SELECT count(*) From  table_stat_event WHERE is_upload = 0")
    int getNotUploadCount();

    @Query("UPDATE table_stat_event SET is_upload = 0 WHERE is_upload = 1 AND uploaded = 0")
    void rollBack();

    @Query("UPDATE table_stat_event SET uploaded = 1 WHERE session_id IN (:stats)")
    void setStatsUploaded(List<String> stats);

    @Query("DELETE FROM table_stat_event WHERE uploaded = 1")
    void deleteStatsUploaded();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertStat(Stat stat);

    @Query("UPDATE table_stat_event SET is_upload = 1 WHERE session_id IN (:stats)")
    void setStatsIsUpload(List<String> stats);
}
