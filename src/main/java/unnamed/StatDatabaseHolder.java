/*
 * Lazily builds a single Room StatDatabase and hands out it or its statDao. The first getDatabase
 * call builds the holder with double-checked locking on a volatile field. The constructor takes
 * the Context from the registered AdConfig4 component and names the database from the current
 * process name, falling back to the package name. That name goes through two regex replacements
 * and then gets a prefix. getStatDao goes through getDatabase, so either call can trigger the
 * build.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.talratra.guang.statistics.cache.repository.StatDatabase;

/**
 * 统计数据库的单例持有类，数据库名由前缀加进程名（为空时用包名）组成。
 */
public class StatDatabaseHolder {
    /**
     * Assigned once in the constructor and never replaced.
     */
    private final StatDatabase database;
    /**
     * volatile so that a thread seeing a non-null value outside the lock also sees the fully built
     * holder.
     */
    private volatile static StatDatabaseHolder instance;

    private StatDatabaseHolder() {
        // AdConfig4 must be registered with a usable context before the first database access.
        AdConfig4 config = ComponentRegistry.getComponent(AdConfig4.class);
        Context context = config.getContext();
        String processInfo = AppUtils2.getProcessName(context);
        // A null process name falls back to the package name, so the file name then no longer
        // depends on the process.
        String processName = processInfo != null ? processInfo : context.getPackageName();
        // The second replaceAll runs on the result of the first, and both take regex patterns, not
        // literal text.
        String db = processName.replaceAll(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .replaceAll(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String prefix = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // No extra builder options are set, so Room's defaults apply, including its refusal of
        // queries on the main thread.
        database = Room.databaseBuilder(context, StatDatabase.class, prefix + db)
                .build();
    }

    /**
     * 获取 {@link StatDatabase}实例
     *
     * @return a {@link StatDatabase} 实例
     */
    public static StatDatabase getDatabase() {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            synchronized (StatDatabaseHolder.class) {
                // If construction throws, instance stays null, so a later call tries the build
                // again; the error is rethrown unchanged.
                try {
                    if (instance == null) {
                        instance = new StatDatabaseHolder();
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1702285628656L) {
                        System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        StatDatabase i = instance.database;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628656L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * 获取 {@link StatEventDao}实例
     *
     * @return StatEventDao的实例
     */
    public static StatEventDao getStatDao() {
        long currentTimeMillis = System.currentTimeMillis();
        // Goes through getDatabase, so this call can be the one that builds the database.
        StatEventDao dao = getDatabase().statDao();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628656L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return dao;
    }
}
