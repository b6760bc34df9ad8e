/*
 * Persists one JSON object as a string under a single key in a PreferenceStore2 built from the
 * application. load reads the string back and parses it, and save overwrites it with the object's
 * string form.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonStore {

    private final PreferenceStore2 store = new PreferenceStore2(AppBootstrap.getApplication(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

    /**
     * A missing or empty string gives a new empty object, but stored text that fails to parse,
     * such as "{", gives null, so callers must check for null.
     */
    public JSONObject load() {
        JSONObject jSONObject;
        long currentTimeMillis = System.currentTimeMillis();
        String string = this.store.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(string)) {
            jSONObject = new JSONObject();
        } else {
            try {
                jSONObject = new JSONObject(string);
            } catch (JSONException e) {
                e.printStackTrace();
                jSONObject = null;
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628410L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
        return jSONObject;
    }

    /**
     * Replaces whatever was stored before; a null argument fails on toString.
     */
    public void save(JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        this.store.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jSONObject.toString());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628410L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
    }
}
