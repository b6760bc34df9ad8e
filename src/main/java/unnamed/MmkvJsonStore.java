/*
 * Writes, removes and reads string values in one MMKV instance. The key, value and default come
 * from fields of a JSON argument, and the key is prefixed with a decoded constant. Reads fall back
 * to shared preferences under the same prefixed key.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

public class MmkvJsonStore {
    private static final String MMKV_ID = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Returns false when the MMKV instance is unavailable; missing JSON fields become empty
     * strings through optString.
     */
    public static boolean putMmkvValue(JSONObject jsonObject) {
        String key = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String value = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        MMKV mmkv = MmkvManager.getInstance().getMmkv(MMKV_ID);
        if (mmkv != null) {
            return mmkv.encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key, value);
        }
        return false;
    }

    public static void removeMmkvValue(JSONObject jsonObject) {
        String key = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        MMKV mmkv = MmkvManager.getInstance().getMmkv(MMKV_ID);
        if (mmkv != null) {
            mmkv.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key);
        }
    }

    public static String getMmkvValue(JSONObject jsonObject) {
        String key = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String defaultValue = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
        MMKV mmkv = MmkvManager.getInstance().getMmkv(MMKV_ID);
        // With no MMKV instance this stays empty. The method then returns an empty string, unless
        // the default is also empty, in which case it reads preferences.
        String decodedValue = "";
        if (mmkv != null) {
            decodedValue = mmkv.decodeString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key, defaultValue);
        }
        // nothing stored in MMKV: fall back to the shared preferences
        if (defaultValue.equals(decodedValue)) {
            return PrefsHelper.getPrefs(CommonUtils2.getApplication()).getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key, defaultValue);
        }
        return decodedValue;
    }
}
