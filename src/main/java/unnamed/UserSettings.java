/*
 * Keeps app-wide settings behind a lazily created singleton, reading and writing values in three
 * places: a PrefsHelper temp-preferences store, an MMKV store opened by name through MmkvManager,
 * and MediaStoreSettings properties. Most keys come from a StringDecryptor.decrypt call made at
 * the point of use, while a few are computed once into fields. A per-instance HashMap holds some
 * values for the life of the object only, and its getters fall back to fixed defaults when a key
 * was never cached. Some reads combine sources: isEnabledRemotely prefers a value from
 * ComponentManager over stored flags, and isActiveSession pairs that result with a key-presence
 * check. Launch counting and the device-id parity test are static and need no instance.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class UserSettings {

    /**
     * volatile makes a thread that sees a non-null instance also see it fully constructed, which
     * the double-checked locking in getInstance relies on.
     */
    private static volatile UserSettings instance = null;

    /**
     * The first check skips the lock once the instance exists; the second, inside the class lock,
     * makes sure two threads racing on first use build only one instance.
     */
    public static UserSettings getInstance() {
        if (instance == null) {
            synchronized (UserSettings.class) {
                if (instance == null) {
                    instance = new UserSettings();
                }
            }
        }
        return instance;
    }

    /**
     * These instance keys are computed once at construction; tokenKey and flagKey are the keys
     * used in the in-memory cache below.
     */
    private final String flagKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private final String tokenKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Static keys are computed during class initialisation, so the static launch-count methods can
     * use them without an instance.
     */
    private static final String storeName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String countKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String launchCountKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Values here live only as long as this object; nothing writes them to storage, so after a
     * process restart every cached getter returns its default.
     */
    private HashMap<String, Object> cache = new HashMap<>();

    // True when the character code of the device id's last character is even
    public static boolean isEvenIdSuffix(Context context) {
        String deviceId = DeviceInfo3.getDeviceIdentifier(context);
        // Returns false instead of reading a character when the identifier is null or empty.
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        // Integer.valueOf on a char widens it to its numeric code: a final '4' gives 52, which is
        // even, so the result is true; a final 'a' gives 97, so the result is false.
        Integer s = Integer.valueOf(deviceId.charAt(deviceId.length() - 1));
        return s % 2 == 0;
    }


    /**
     * Reads the current count through getLaunchCount, adds one and writes it back under the same
     * key, so the first call stores 1; when MmkvManager returns no store nothing is written.
     */
    public static void incrementLaunchCount() {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(storeName);
        if (mmkv != null) {
            long launchCount = getLaunchCount();
            launchCount++;
            mmkv.encode(launchCountKey, launchCount);
        }
    }

    public static long getLaunchCount() {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(storeName);
        if (mmkv != null) {
            // Returns 0 when the key was never written, and also when the store itself is missing.
            return mmkv.decodeLong(launchCountKey, 0L);
        }
        return 0L;
    }

    public boolean isDateExpired() {
        String savedDate = PrefsHelper.getTempPrefs(CommonUtils2.getApplication()).getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
        String currentDate = DateUtils.format(new Date());
        // A missing saved date or an empty formatted current date counts as expired; otherwise the
        // date is expired when daysBetween reports more than 55, so 56 is expired and 55 is not.
        return TextUtils.isEmpty(savedDate) || TextUtils.isEmpty(currentDate) || DateUtils.daysBetween(currentDate, savedDate) > 55;
    }

    public String getStoredString() {
        // The empty-string default makes a missing key and a stored empty string look the same to
        // callers.
        PrefsHelper preferences = PrefsHelper.getTempPrefs(CommonUtils2.getApplication());
        return preferences.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
    }

    public String getSavedString() {
        PrefsHelper preferences = PrefsHelper.getTempPrefs(CommonUtils2.getApplication());
        return preferences.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
    }

    public int getStoredNumber() {
        String countText = MediaStoreSettings.getInstance().getProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // parseInt needs the property text to be a decimal integer and throws
        // NumberFormatException otherwise; a stored 0 is replaced by AdConfigKeys.versionCode, so
        // "0" gives that constant while "7" gives 7.
        int versionCode = Integer.parseInt(countText);
        return versionCode == 0 ? AdConfigKeys.versionCode : versionCode;
    }

    @Nullable
    public String getStoredOptionalString() {
        PrefsHelper preferences = PrefsHelper.getTempPrefs(CommonUtils2.getApplication());
        // The null default lets callers tell a key that was never written from an empty string,
        // which the other string getters cannot do.
        return preferences.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
    }

    public int getStoredVersion() {
        PrefsHelper preferences = PrefsHelper.getTempPrefs(CommonUtils2.getApplication());
        return preferences.getInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
    }

    public long getStoredLong() {
        PrefsHelper preferences = PrefsHelper.getTempPrefs(CommonUtils2.getApplication());
        return preferences.getLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0L);
    }

    public boolean getStoredFlag() {
        PrefsHelper preferences = PrefsHelper.getTempPrefs(CommonUtils2.getApplication());
        return preferences.getBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
    }

    public String getMmkvString() {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(storeName);
        return mmkv.decodeString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public boolean isEnabledRemotely() {
        // A non-null value from ComponentManager decides the result outright; the stored
        // preferences are read only when it is null.
        Boolean remoteDisabled = ComponentManager.iIiil1.iIiil1().ii1l1().i1I1li();
        if (remoteDisabled != null) {
            return remoteDisabled;
        }
        // When the stored flag is false the result is false and the second preference is never
        // read; when it is true, the second preference decides and defaults to true if absent.
        boolean isActivated = getStoredFlag();
        if (isActivated) {
            PrefsHelper preferences = PrefsHelper.getTempPrefs(CommonUtils2.getApplication());
            boolean status = preferences.getBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + status;
            return status;
        } else {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return false;
        }
    }

    public void saveString(String value) {
        PrefsHelper preferences = PrefsHelper.getTempPrefs(CommonUtils2.getApplication());
        preferences.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), value);
        // apply persists asynchronously, while the other preference setters here use commit2.
        preferences.apply();
    }

    public void storeFlag(boolean flag) {
        PrefsHelper preferences = PrefsHelper.getTempPrefs(CommonUtils2.getApplication());
        preferences.putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), flag);
        preferences.commit2();
    }

    public void saveInt(int value) {
        PrefsHelper preferences = PrefsHelper.getTempPrefs(CommonUtils2.getApplication());
        preferences.putInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), value);
        preferences.commit2();
    }

    public void commitString(String value) {
        PrefsHelper preferences = PrefsHelper.getTempPrefs(CommonUtils2.getApplication());
        preferences.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), value);
        preferences.commit2();
    }

    public void queueString(String value) {
        PrefsHelper preferences = PrefsHelper.getTempPrefs(CommonUtils2.getApplication());
        // Puts the value without calling apply or commit2, unlike saveString and commitString.
        preferences.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), value);
    }

    public void markTrue() {
        PrefsHelper preferences = PrefsHelper.getTempPrefs(CommonUtils2.getApplication());
        preferences.putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
        preferences.commit2();
    }

    public void storeSwitch(boolean state) {
        PrefsHelper preferences = PrefsHelper.getTempPrefs(CommonUtils2.getApplication());
        preferences.putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), state);
        preferences.commit2();
    }

    public void saveLong(long longValue) {
        PrefsHelper preferences = PrefsHelper.getTempPrefs(CommonUtils2.getApplication());
        preferences.putLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), longValue);
        preferences.commit2();
    }

    public void saveMmkvString(String value) {
        // Same kind of write as saveMmkvText, chained without a local variable.
        MmkvManager.getInstance().getMmkv(storeName).encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), value);
    }

    public void saveMmkvText(String value) {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(storeName);
        mmkv.encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), value);
    }

    public String getMmkvText() {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(storeName);
        return mmkv.decodeString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public void saveMmkvValue(String value) {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(storeName);
        mmkv.encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), value);
    }

    public String getMmkvValue() {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(storeName);
        return mmkv.decodeString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public void saveNumberText(int intValue) {
        // Stores the number as text, which getStoredNumber later turns back into an int with
        // parseInt.
        MediaStoreSettings.getInstance().putProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(intValue));
    }

    public boolean isStoredEnabled() {
        // isStoredEnabled and isStoredTrue default to true when their key is absent; the three
        // getters after them default to false.
        return PrefsHelper.getTempPrefs(CommonUtils2.getApplication()).getBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
    }

    public boolean isStoredTrue() {
        return PrefsHelper.getTempPrefs(CommonUtils2.getApplication()).getBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
    }

    public boolean isStoredOptOut() {
        return PrefsHelper.getTempPrefs(CommonUtils2.getApplication()).getBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
    }

    public boolean isStoredRejected() {
        return PrefsHelper.getTempPrefs(CommonUtils2.getApplication()).getBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
    }

    public boolean isStoredDenied() {
        return PrefsHelper.getTempPrefs(CommonUtils2.getApplication()).getBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
    }

    public boolean isActiveSession() {
        // True only when the key checked by containsStoredKey exists and isEnabledRemotely returns
        // false; calling through getInstance reaches the same singleton object.
        return getInstance().containsStoredKey() && !getInstance().isEnabledRemotely();
    }

    public boolean hasDefaultToken() {
        String tokenValue = PrefsHelper.getTempPrefs(CommonUtils2.getApplication()).getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
        // Returns false when the stored token equals one fixed decrypted value, and true for any
        // other stored value.
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(tokenValue)) {
            String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String tail = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return false;
        } else {
            String tag2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String tail2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return true;
        }
    }

    public boolean containsStoredKey() {
        // contains reports presence even when the stored value is false or empty, unlike the
        // boolean getters, which fall back to defaults.
        return PrefsHelper.getTempPrefs(CommonUtils2.getApplication()).contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public void setAndPostFlag(boolean flag) {
        PrefsHelper preferences = PrefsHelper.getTempPrefs(CommonUtils2.getApplication());
        preferences.putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), flag);
        // Commits before getStoredFlag is read, so that read sees the committed state; the event
        // is posted sticky, so subscribers that register later still receive the last FlagHolder.
        preferences.commit2();
        if (getStoredFlag()) {
            EventBus.getDefault().postSticky(new FlagHolder(flag));
        }
    }

    public boolean isDeprecated() {
        return false;
    }

    public boolean getCachedFlag() {
        if (cache.containsKey(tokenKey)) {
            // The cast unboxes the cached Boolean; when there is no entry the default is true.
            return (boolean) cache.get(tokenKey);
        }
        return true;
    }

    public void storeOptIn(boolean value) {
        PrefsHelper prefs = PrefsHelper.getTempPrefs(CommonUtils2.getApplication());
        prefs.putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), value);
        prefs.commit2();
    }

    public void saveAgreement(boolean agreed) {
        PrefsHelper prefs = PrefsHelper.getTempPrefs(CommonUtils2.getApplication());
        prefs.putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), agreed);
        prefs.commit2();
    }

    public void checkDefaultToken() {
        // Seeds the token when none is stored and replaces it when it equals one particular value;
        // any other existing token is left unchanged.
        PrefsHelper preferences = PrefsHelper.getTempPrefs(CommonUtils2.getApplication());
        String currentToken = preferences.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(currentToken)) {
            preferences.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            preferences.commit2();
            String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String tail = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(currentToken)) {
            preferences.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            preferences.commit2();
            String tag2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String tail2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    public void cacheFlag(boolean value) {
        // Overwrites any earlier cached value under the same key, so the map keeps only the latest
        // one.
        cache.put(tokenKey, value);
    }

    public void cacheNumber(int value) {
        cache.put(countKey, value);
    }

    public int getCachedNumber() {
        // Starting at -1 means a missing key, a null value or a value that is not an Integer all
        // give -1; casting a non-Integer throws ClassCastException, and the catch turns that into
        // -1.
        int count = -1;
        if (cache.containsKey(countKey)) {
            Object obj = cache.get(countKey);
            if (obj != null) {
                try {
                    count = (int) obj;
                } catch (Exception e) {
                    return count;
                }
            }
        }
        return count;
    }

    public boolean getCachedOptOut() {
        if (cache.containsKey(flagKey)) {
            return (boolean) cache.get(flagKey);
        }
        // Returns false when flagKey has no cached entry.
        return false;
    }

    public boolean isMmkvFlagSet() {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(storeName);
        // getBoolean returns false when this key has never been written, for example before
        // setMmkvFlag is first called.
        return mmkv.getBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
    }

    public void setMmkvFlag(boolean value) {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(storeName);
        // Writes to the same named MMKV store that isMmkvFlagSet reads from.
        mmkv.encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), value);
    }

}
