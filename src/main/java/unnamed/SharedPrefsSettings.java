/*
 * A process-wide singleton that keeps tag sets and strings in preferences and some boolean flags
 * in memory. setTags and countMatching use a string set in the config preferences. isAllowed and
 * setName use a set in the temp preferences, and getName and reset use a string there. setEnabled
 * and isReady touch only the in-memory map, so those flags are not persisted. Each preference
 * access fetches the application context through CommonUtils2.
 */
package unnamed;

import com.syvetor.basis.utils.date.DateStyle;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SharedPrefsSettings implements TagStore {

    /**
     * Starts empty, so isReady returns its default until a value is stored under its key.
     */
    private Map<String, Boolean> cache = new HashMap<>();
    private SharedPrefsSettings() {
    }

    /**
     * A missing key and a key mapped to null both fall back to defaultValue, so unboxing never
     * meets a null.
     */
    private boolean getBooleanOrDefault(String key, boolean defaultValue) {
        if (!cache.containsKey(key)) {
            return defaultValue;
        }
        if (cache.get(key) == null) {
            return defaultValue;
        }
        //noinspection ConstantConditions
        return cache.get(key);
    }

    
    public static SharedPrefsSettings getInstance() {
        return SingletonHolder.getInstance();
    }

    @Override
    public void setTags(Set<String> tags) {
        
        // A null argument keeps the stored set as it is, while an empty set replaces it.
        if (tags == null) {
            return;
        }

        PrefsHelper editor = PrefsHelper.getConfigPrefs(CommonUtils2.getApplication());
        editor.putStringSet(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), tags);
        editor.apply();
    }

    @Override
    public int countMatching(Set<String> tags) {
        
        PrefsHelper editor = PrefsHelper.getConfigPrefs(CommonUtils2.getApplication());
        Set<String> blocked = editor.getStringSet(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), new HashSet<String>());
        if (tags != null) {
            // This removes entries from the caller's own set, then counts what remains. For
            // example, tags {a,b,c} with stored {b} leaves the caller holding {a,c} and returns 2.
            // A null argument returns 0.
            tags.removeAll(blocked);
            return tags.size();
        }
        return 0;
    }

    @Override
    public void setEnabled(boolean enabled) {
        
        cache.put(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), enabled);
    }

    @Override
    public boolean isAllowed(String tag) {
        
        PrefsHelper editor = PrefsHelper.getTempPrefs(CommonUtils2.getApplication());
        Set<String> tags = editor.getStringSet(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), new HashSet<String>());
        // When nothing is stored, the empty default makes this false for every tag.
        return tags.contains(tag);
    }

    @Override
    public boolean isReady() {
        return getBooleanOrDefault(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), true);
    }

    @Override
    public String getName() {
        
        PrefsHelper editor = PrefsHelper.getTempPrefs(CommonUtils2.getApplication());
        // Returns an empty string when nothing has been stored.
        return editor.getString(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), "");
    }

    @Override
    public void reset() {
        
        PrefsHelper editor = PrefsHelper.getTempPrefs(CommonUtils2.getApplication());
        // ExpiryChecker.getValue() is used as epoch milliseconds, and the date is saved as text in
        // year-month-day hour-minute-second style.
        editor.putString(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), DateUtils.format(
                new Date(ExpiryChecker.getValue()), DateStyle.YYYY_MM_DD_HH_MM_SS));
        editor.apply();
    }

    @Override
    public void setName(String name) {
        
        PrefsHelper editor = PrefsHelper.getTempPrefs(CommonUtils2.getApplication());
        Set<String> tags = editor.getStringSet(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), new HashSet<String>());
        // This is a read-modify-write. Adding a name already in the set leaves it unchanged, but
        // the set is still written back.
        tags.add(name);
        editor.putStringSet(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), tags);
        editor.apply();
    }

    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first loaded, and JVM class initialization ensures there
         * is a single instance even across threads.
         */
        private static final SharedPrefsSettings instance =
                new SharedPrefsSettings();

        private SingletonHolder() {}

        public static SharedPrefsSettings getInstance() {
            return instance;
        }
    }
}
