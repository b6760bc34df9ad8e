/*
 * Stores and reads Stat rows through Room for a statistics cache. Writes go through one insertion
 * adapter, two shared statements, and two statements compiled per call with one placeholder per
 * session id. Reads run pooled queries and map cursor rows back into Stat objects. All SQL text
 * and column names come from StringDecryptor at runtime, so the queries cannot be read from this
 * class. Each write runs in its own Room transaction, which commits only if execution returns
 * normally. Most methods time themselves and print the elapsed milliseconds with a decrypted
 * message only when that time exceeds the fixed threshold.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation that owns one prepared-statement helper per write shape; all of them are
 * built against the same database passed to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StatDaoImpl implements StatEventDao {
    // Database used for every transaction, compiled statement and query in this class.
    private final RoomDatabase db;

    // Reused for both the single and the list insert, so both paths bind columns identically
    // through bindStat.
    private final EntityInsertionAdapter<Stat> insertAdapter;

    // Shared statement run by deleteStatsUploaded. Room caches its compiled form between calls, so
    // createQuery is not necessarily called on every use.
    private final SharedSQLiteStatement clearStatement;

    // Shared statement run by rollBack, cached the same way as clearStatement.
    private final SharedSQLiteStatement resetStatement;

    // Only builds the helper objects. No SQL is compiled here; the helpers compile lazily when
    // first acquired.
    public StatDaoImpl(RoomDatabase _db) {
        this.db = _db;
        this.insertAdapter = new EntityInsertionAdapter<Stat>(_db) {
            @Override
            public String createQuery() {
                // The elapsed-time check around the decrypt only prints when the runtime exceeds
                // the constant; it never changes the returned query.
                long _startTime = System.currentTimeMillis();
                String __result = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                long _runTime = System.currentTimeMillis() - _startTime;
                if (_runTime > 1702285628655L) {
                    String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    System.out.println(_runTime + message);
                }
                return __result;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Stat entity) {
                long _startTime = System.currentTimeMillis();
                // Room calls bind once per entity before executing the insert, so all column
                // binding lives in bindStat.
                bindStat(statement, entity);
                long _runTime = System.currentTimeMillis() - _startTime;
                if (_runTime > 1702285628655L) {
                    String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    System.out.println(_runTime + message);
                }
            }

            // Binds the Stat columns in insert order; booleans are stored as 0/1
            public void bindStat(SupportSQLiteStatement statement, Stat value) {
                long _startTime = System.currentTimeMillis();
                // The id is always bound, even when it is zero, so the insert query decides how a
                // zero id is treated.
                statement.bindLong(1, value.id);
                // Null strings must go through bindNull, because the statement binders take
                // non-null values; each nullable column repeats this check.
                if (value.sessionId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.sessionId);
                }
                if (value.eventName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.eventName);
                }
                if (value.content == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.content);
                }
                statement.bindLong(5, value.statCacheTime);
                // For example, uploadEnable true binds 1 at index 6 and false binds 0;
                // getNotUpload reads any nonzero value back as true.
                final int _tmp = value.uploadEnable ? 1 : 0;
                statement.bindLong(6, _tmp);
                int _tmp_1 = value.uploadSuccess ? 1 : 0;
                statement.bindLong(7, _tmp_1);
                long _runTime = System.currentTimeMillis() - _startTime;
                if (_runTime > 1702285628655L) {
                    String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    System.out.println(_runTime + message);
                }
            }
        };
        // Query text is produced on demand by createQuery. The first decrypt result is discarded
        // and only the second becomes the SQL.
        this.clearStatement = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                long _startTime = System.currentTimeMillis();
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String query = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String __result = query;
                long _runTime = System.currentTimeMillis() - _startTime;
                if (_runTime > 1702285628655L) {
                    String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    System.out.println(_runTime + message);
                }
                return __result;
            }
        };
        // Built the same way as clearStatement but from its own decrypted query, so the two
        // statements never share compiled SQL.
        this.resetStatement = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                long _startTime = System.currentTimeMillis();
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String query = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String __result = query;
                long _runTime = System.currentTimeMillis() - _startTime;
                if (_runTime > 1702285628655L) {
                    String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    System.out.println(_runTime + message);
                }
                return __result;
            }
        };
    }

    // Inserts one Stat inside a transaction. If the adapter throws, endTransaction rolls back
    // because setTransactionSuccessful was not reached.
    @Override
    public void insertStat(Stat stat) {
        long _startTime = System.currentTimeMillis();
        // Room throws here when called from inside a suspending transaction, which prevents
        // blocking that transaction's thread.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertAdapter.insert(stat);
            this.db.setTransactionSuccessful();
        } finally {
            // Ending the transaction in finally guarantees it is closed on both success and
            // failure; the commit depends only on the earlier setTransactionSuccessful.
            this.db.endTransaction();
            long _runTime = System.currentTimeMillis() - _startTime;
            if (_runTime > 1702285628655L) {
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                System.out.println(_runTime + message);
            }
        }
    }

    // Compiles a fresh statement on each call, because the number of placeholders depends on the
    // list size.
    @Override
    public void setStatsUploaded(List<String> sessionIds) {
        long _startTime = System.currentTimeMillis();
        this.db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // One placeholder per list element is appended between the decrypted prefix and suffix.
        // For three ids this adds "?,?,?", and an empty list adds none.
        StringUtil.appendPlaceholders(_stringBuilder, sessionIds.size());
        _stringBuilder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String _sql = _stringBuilder.toString();
        SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
        // Bind indexes are 1-based and follow list order. A null element is bound as SQL NULL
        // rather than skipped, so placeholder and value counts stay equal.
        int _i = 1;
        for (String _item : sessionIds) {
            if (_item == null) {
                _stmt.bindNull(_i);
            } else {
                _stmt.bindString(_i, _item);
            }
            _i++;
        }
        // Binding happens before the transaction starts. Only the execution itself is inside the
        // transaction.
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            long _runTime = System.currentTimeMillis() - _startTime;
            if (_runTime > 1702285628655L) {
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                System.out.println(_runTime + message);
            }
        }
    }

    // Runs the cached clear statement once inside a transaction; the number of affected rows is
    // ignored.
    @Override
    public void deleteStatsUploaded() {
        long _startTime = System.currentTimeMillis();
        this.db.assertNotSuspendingTransaction();
        // Acquire must be matched by the release in finally; otherwise the shared statement stays
        // marked as in use and later calls compile a new one.
        SupportSQLiteStatement _stmt = this.clearStatement.acquire();
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // Released after endTransaction so the statement returns to its owner whether
            // execution succeeded or threw.
            this.clearStatement.release(_stmt);
            long _runTime = System.currentTimeMillis() - _startTime;
            if (_runTime > 1702285628655L) {
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                System.out.println(_runTime + message);
            }
        }
    }

    // Reads a single integer from the first column of the first result row.
    @Override
    public int getNotUploadCount() {
        long _startTime = System.currentTimeMillis();
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        final String _sql = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // A pooled query with zero bind arguments. It must be released after the cursor closes,
        // which the finally block does in that order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        // The query runs outside a transaction, with no cancellation signal and without copying
        // the cursor.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _result;
            // An empty result yields 0 instead of throwing, so callers cannot tell "no row" from a
            // count of zero.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            long _runTime = System.currentTimeMillis() - _startTime;
            if (_runTime > 1702285628655L) {
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                System.out.println(_runTime + message);
            }
        }
    }

    // Executes the cached reset statement inside its own transaction; it follows the same acquire,
    // execute, end, release order as deleteStatsUploaded.
    @Override
    public void rollBack() {
        long _startTime = System.currentTimeMillis();
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.resetStatement.acquire();
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.resetStatement.release(_stmt);
            long _runTime = System.currentTimeMillis() - _startTime;
            if (_runTime > 1702285628655L) {
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                System.out.println(_runTime + message);
            }
        }
    }

    // Same mechanics as setStatsUploaded: a per-call compiled statement with one bound value per
    // list element, but with its own decrypted prefix and suffix.
    @Override
    public void setStatsIsUpload(List<String> sessionIds) {
        long _startTime = System.currentTimeMillis();
        this.db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        StringUtil.appendPlaceholders(_stringBuilder, sessionIds.size());
        _stringBuilder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String _sql = _stringBuilder.toString();
        SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
        int _i = 1;
        for (String _item : sessionIds) {
            if (_item == null) {
                _stmt.bindNull(_i);
            } else {
                _stmt.bindString(_i, _item);
            }
            _i++;
        }
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            long _runTime = System.currentTimeMillis() - _startTime;
            if (_runTime > 1702285628655L) {
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                System.out.println(_runTime + message);
            }
        }
    }

    // Maps every result row into a new Stat, in cursor order. No rows yields an empty mutable
    // list, not null.
    @Override
    public List<Stat> getNotUpload() {
        long _startTime = System.currentTimeMillis();
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        final String _sql = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop. A missing column throws
            // immediately instead of failing row by row.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfStatCacheTime = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfUploadEnable = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Presizing with getCount avoids regrowth; the loop below still stops only when
            // moveToNext returns false.
            final List<Stat> _result = new ArrayList<Stat>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Stat _item;
                _item = new Stat();
                final int _tmpId;
                // The id is read with getInt, and the long cache time with getLong, matching the
                // field types they are assigned to.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpSessionId;
                // isNull is checked first so a NULL column stays null on the Stat instead of being
                // read as a string.
                if (_cursor.isNull(_cursorIndexOfSessionId)) {
                    _tmpSessionId = null;
                } else {
                    _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
                }
                _item.sessionId = _tmpSessionId;
                final String _tmpEventName;
                if (_cursor.isNull(_cursorIndexOfEventName)) {
                    _tmpEventName = null;
                } else {
                    _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
                }
                _item.eventName = _tmpEventName;
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                _item.content = _tmpContent;
                final long _tmpStatCacheTime;
                _tmpStatCacheTime = _cursor.getLong(_cursorIndexOfStatCacheTime);
                _item.statCacheTime = _tmpStatCacheTime;
                final boolean _tmpUploadEnable;
                final int _tmp;
                // Stored integers become booleans by comparing with zero. For example, 0 gives
                // false, and 1 or any other value gives true.
                _tmp = _cursor.getInt(_cursorIndexOfUploadEnable);
                _tmpUploadEnable = _tmp != 0;
                _item.uploadEnable = _tmpUploadEnable;
                final boolean _tmpUploadSuccess;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfUploadSuccess);
                _tmpUploadSuccess = _tmp_1 != 0;
                _item.uploadSuccess = _tmpUploadSuccess;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            long _runTime = System.currentTimeMillis() - _startTime;
            if (_runTime > 1702285628655L) {
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                System.out.println(_runTime + message);
            }
        }
    }

    // Inserts the whole list in one transaction. If any row fails, none of the rows in this call
    // are committed.
    @Override
    public void insertStats(List<Stat> stats) {
        long _startTime = System.currentTimeMillis();
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The adapter reuses one compiled insert statement for all entities, binding each
            // through bindStat before executing.
            this.insertAdapter.insert(stats);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            long _runTime = System.currentTimeMillis() - _startTime;
            if (_runTime > 1702285628655L) {
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                System.out.println(_runTime + message);
            }
        }
    }

    // Returns an immutable empty list. Adding to it throws UnsupportedOperationException.
    public static List<Class<?>> emptyClasses() {
        long _startTime = System.currentTimeMillis();
        List<Class<?>> __result = Collections.emptyList();
        long _runTime = System.currentTimeMillis() - _startTime;
        if (_runTime > 1702285628655L) {
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            System.out.println(_runTime + message);
        }
        return __result;
    }
}
