/*
 * Runs StatEventDao against an in-memory Room StatDatabase that is rebuilt before each test. Rows
 * go from pending, to handed out by setStatsIsUpload, to uploaded by setStatsUploaded. rollBack
 * returns handed-out rows that were not uploaded to pending, and deleteStatsUploaded removes the
 * uploaded ones. getNotUpload returns pending rows in insertion order, at most 200 at a time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import com.talratra.guang.statistics.cache.repository.Stat;
import com.talratra.guang.statistics.cache.repository.StatDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The upload bookkeeping of the event cache: which rows are handed out, rolled back and deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StatEventDaoTest {
    private StatDatabase db;
    private StatEventDao dao;

    @Before
    public void open() {
        // Kept in memory, so each test starts empty; main-thread queries are allowed because the
        // tests call the DAO directly.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StatDatabase.class)
                .allowMainThreadQueries().build();
        dao = db.statDao();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * The DAO calls match rows by sessionId; id is left for the database to assign.
     */
    private static Stat stat(String sessionId) {
        Stat stat = new Stat();
        stat.sessionId = sessionId;
        stat.eventName = "event";
        stat.content = "{}";
        return stat;
    }

    @Test
    public void handedOutRowsAreRolledBackUntilMarkedUploadedThenDeleted() {
        dao.insertStats(Arrays.asList(stat("a"), stat("b"), stat("c")));
        // Hands out a and b, leaving only c pending.
        dao.setStatsIsUpload(Arrays.asList("a", "b"));
        assertEquals(1, dao.getNotUploadCount());
        assertEquals("c", dao.getNotUpload().get(0).sessionId);

        dao.setStatsUploaded(Collections.singletonList("a"));
        // Only a is marked uploaded, so rollBack returns b alone, leaving two rows pending: b and
        // c.
        dao.rollBack();
        assertEquals(2, dao.getNotUploadCount());

        // Removes the uploaded row a; b and c remain pending.
        dao.deleteStatsUploaded();
        List<String> left = new ArrayList<>();
        for (Stat s : dao.getNotUpload()) {
            left.add(s.sessionId);
        }
        assertEquals(Arrays.asList("b", "c"), left);
    }

    @Test
    public void pendingRowsAreHandedOutAtMostTwoHundredAtATime() {
        List<Stat> stats = new ArrayList<>();
        for (int i = 0; i < 205; i++) {
            stats.add(stat("s" + i));
        }
        dao.insertStats(stats);
        assertEquals(205, dao.getNotUploadCount());
        // 205 rows are pending, but one read returns 200 of them.
        assertEquals(200, dao.getNotUpload().size());
        // ids are assigned by the database and start above zero.
        assertTrue(dao.getNotUpload().get(0).id > 0);
    }
}
