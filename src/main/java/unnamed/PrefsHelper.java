/*
 * Gives one cached helper per preferences file, with file names from StringDecryptor.decrypt at
 * class load. Reads always go to the SharedPreferences, while every put goes into one lazily
 * created editor per helper, so puts stay invisible to getters until commit2 or apply. Both
 * commits drop the editor so the next put opens a fresh one.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * SharedPreferences 封装：按用途分文件（临时、配置、通用），写入先记在编辑器里，
 * {@link #commit2()} 同步提交，{@link #apply()} 异步提交。实例按文件名缓存。
 */
public final class PrefsHelper {

    private static final String TEMP_NAME = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String CONFIG_NAME = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String COMMON_NAME = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Keyed by file name and guarded by synchronizing on the map itself.
     */
    private static final Map<String, PrefsHelper> CACHE = new HashMap<>();

    private final SharedPreferences preferences;

    private SharedPreferences.Editor editor;

    private PrefsHelper(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static PrefsHelper obtain(Context context, String name) {
        synchronized (CACHE) {
            PrefsHelper helper = CACHE.get(name);
            if (helper == null) {
                // Only the application context is used, so an Activity passed in is not kept by
                // the cache.
                helper = new PrefsHelper(context.getApplicationContext(), name);
                CACHE.put(name, helper);
            }
            return helper;
        }
    }

    public static PrefsHelper getTempPrefs(Context context) {
        return obtain(context, TEMP_NAME);
    }

    public static PrefsHelper getConfigPrefs(Context context) {
        return obtain(context, CONFIG_NAME);
    }

    public static PrefsHelper getPrefs(Context context) {
        return obtain(context, COMMON_NAME);
    }

    /** 丢弃缓存的实例（未提交的写入一并丢弃） */
    public static void clearAllCaches() {
        synchronized (CACHE) {
            // Helpers already handed out keep working; later calls create new helpers for the same
            // file.
            CACHE.clear();
        }
    }

    private synchronized SharedPreferences.Editor edit() {
        // The same editor collects every put until a commit; a get in between still returns the
        // stored value.
        if (editor == null) {
            editor = preferences.edit();
        }
        return editor;
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return preferences.getStringSet(key, defaultValue);
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public PrefsHelper putString(String key, String value) {
        edit().putString(key, value);
        return this;
    }

    public PrefsHelper putBoolean(String key, boolean value) {
        edit().putBoolean(key, value);
        return this;
    }

    public PrefsHelper putInt(String key, int value) {
        edit().putInt(key, value);
        return this;
    }

    public PrefsHelper putLong(String key, long value) {
        edit().putLong(key, value);
        return this;
    }

    public PrefsHelper putStringSet(String key, Set<String> value) {
        edit().putStringSet(key, value);
        return this;
    }

    /** 同步提交 */
    public synchronized boolean commit2() {
        if (editor == null) {
            // No pending edits counts as success without touching disk.
            return true;
        }
        boolean result = editor.commit();
        // Reset after committing so the same batch is not committed twice.
        editor = null;
        return result;
    }

    /** 异步提交 */
    public synchronized void apply() {
        // apply returns at once and writes in the background; a call with nothing pending does
        // nothing.
        if (editor != null) {
            editor.apply();
            editor = null;
        }
    }
}
