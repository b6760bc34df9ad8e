/*
 * Gathers device, app and account identifiers into org.json payloads and hands out fixed string
 * values picked by the current login type. Settings come from ComponentRegistry as an AdConfig4,
 * and every string key, value and charset name here comes from StringDecryptor.decrypt rather than
 * a literal. The key getters branch on getLoginType into four cases: 0, 2, 3 and everything else.
 * buildDeviceInfo assembles the device JSON, and wrapWithDeviceInfo inserts it into a caller's
 * object before wrapJson nests that object under one key. Each public method also measures its own
 * running time and prints it only past a fixed threshold, so timing never changes a return value.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.convert.Convert;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoHelper {

    /**
     * Login type that selects the first branch in each key getter; types 2 and 3 are compared as
     * bare literals.
     */
    public static final int STATUS_NONE = 0;
    @Deprecated
    public static final int LEGACY_STATUS_NONE = 0;

    /**
     * Looks the settings component up on every call with no caching here, so each getter sees the
     * registry's current AdConfig4; the timing wraps only this lookup.
     */
    private static AdConfig4 getSettings() {
        long start = System.currentTimeMillis();
        AdConfig4 settings = ComponentRegistry.getComponent(AdConfig4.class);
        // Prints the elapsed time only when it exceeds the threshold
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628716L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return settings;
    }

    /**
     * getLoginType is read afresh before each comparison, up to three times, so types 0, 2 and 3
     * return their own values and any other type, including 1 or a negative number, returns the
     * last one. If getSettings yields null, the first comparison throws NullPointerException to
     * the caller, because nothing here catches it.
     */
    public static String getStatusKey() {
        long start = System.currentTimeMillis();
        AdConfig4 settings = getSettings();
        if (settings.getLoginType() == STATUS_NONE) {
            String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628716L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return value;
        }
        if (settings.getLoginType() == 2) {
            String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628716L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return value;
        }
        if (settings.getLoginType() == 3) {
            String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628716L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return value;
        }
        String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628716L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Same four-way choice on the login type as getStatusKey, returning a different decrypted
     * value per branch; a login type outside 0, 2 and 3 takes the final default.
     */
    public static String getSignatureKey() {
        long start = System.currentTimeMillis();
        AdConfig4 settings = getSettings();
        if (settings.getLoginType() == STATUS_NONE) {
            String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628716L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return value;
        }
        if (settings.getLoginType() == 2) {
            String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628716L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return value;
        }
        if (settings.getLoginType() == 3) {
            String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628716L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return value;
        }
        String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628716L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Joins path, query and deviceToken, then chooses one of two separators by whether a decrypted
     * marker already occurs in that joined text, for instance whether the query already carries a
     * parameter. A fixed suffix and a fresh millisecond timestamp follow. For path "/p", query
     * "x", token "t", marker M, separator S, suffix K and clock 1000, the result is "/pxt" + S + K
     * + "1000". Null arguments are appended as the text "null", per StringBuilder. Two calls
     * within the same millisecond give equal results.
     */
    public static String buildTimestampedToken(String path, String query, String deviceToken) {
        long start = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(path);
        sb.append(query);
        sb.append(deviceToken);
        // indexOf scans the whole joined text, so a marker found in path or deviceToken also picks
        // the second separator, not only one found in the query.
        if (sb.indexOf(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == -1) {
            sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // The timestamp is a second clock read, taken after the separator, and is independent of
        // start, which is used only for the timing print.
        String token = sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .append(System.currentTimeMillis()).toString();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628716L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    /**
     * Another login-type lookup with the same branch layout; each branch returns its own decrypted
     * constant and nothing here reads user or device state.
     */
    public static String getSecretValue() {
        long start = System.currentTimeMillis();
        AdConfig4 settings = getSettings();
        if (settings.getLoginType() == STATUS_NONE) {
            String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628716L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return value;
        }
        if (settings.getLoginType() == 2) {
            String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628716L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return value;
        }
        if (settings.getLoginType() == 3) {
            String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628716L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return value;
        }
        String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628716L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns null for a null input and, per org.json optJSONObject, also when the key is missing
     * or maps to something other than a JSON object, so callers must null-check the result.
     */
    @Nullable
    public static JSONObject optNestedObject(JSONObject json) {
        long start = System.currentTimeMillis();
        JSONObject nested = json == null ? null
                : json.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628716L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return nested;
    }

    /**
     * Same login-type switch again; this returns a constant per login type, unlike getDeviceId,
     * which reads the stored custom token or a generated id.
     */
    public static String getDeviceToken() {
        long start = System.currentTimeMillis();
        AdConfig4 settings = getSettings();
        if (settings.getLoginType() == STATUS_NONE) {
            String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628716L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return value;
        }
        if (settings.getLoginType() == 2) {
            String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628716L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return value;
        }
        if (settings.getLoginType() == 3) {
            String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628716L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return value;
        }
        String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628716L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Mutates the caller's object: the device info is stored in it under a decrypted key before
     * wrapping, so the info ends up inside the nested object, not beside it. A null json throws
     * NullPointerException, which the JSONException catch does not cover.
     */
    public static JSONObject wrapWithDeviceInfo(JSONObject json, Context context) {
        long start = System.currentTimeMillis();
        try {
            json.put(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    buildDeviceInfo(context)
            );
        } catch (JSONException e) {
            // A failed put is only printed; wrapping still proceeds with the object as it stands.
            e.printStackTrace();
        }
        // The return value is the wrapper from wrapJson, not the json argument, which stays the
        // inner object.
        JSONObject wrapped = wrapJson(json);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628716L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return wrapped;
    }

    /**
     * Prefers the stored custom token and falls back to DeviceInfoUtils.getUniqueId when it is
     * null or empty; buildDeviceInfo uses the same fallback for a logged-out user. Reads the
     * registry directly rather than through getSettings.
     */
    public static String getDeviceId(Context context) {
        long start = System.currentTimeMillis();
        String customToken = ComponentRegistry.getComponent(AdConfig4.class).getCustomToken();
        if (TextUtils.isEmpty(customToken)) {
            customToken = DeviceInfoUtils.getUniqueId(context);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628716L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return customToken;
    }

    /**
     * Login-type switch with the shared layout; the three explicit types and the default can each
     * map to a different app key.
     */
    public static String getAppKey() {
        long start = System.currentTimeMillis();
        AdConfig4 settings = getSettings();
        if (settings.getLoginType() == STATUS_NONE) {
            String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628716L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return value;
        }
        if (settings.getLoginType() == 2) {
            String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628716L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return value;
        }
        if (settings.getLoginType() == 3) {
            String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628716L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return value;
        }
        String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628716L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Despite the name, nothing is stored between calls: each call fetches the settings again and
     * returns the decrypted constant for the current login type.
     */
    public static String getCachedIdentity() {
        long start = System.currentTimeMillis();
        AdConfig4 settings = getSettings();
        if (settings.getLoginType() == STATUS_NONE) {
            String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628716L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return value;
        }
        if (settings.getLoginType() == 2) {
            String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628716L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return value;
        }
        if (settings.getLoginType() == 3) {
            String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628716L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return value;
        }
        String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628716L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Nests the argument under a single decrypted key in a new object. On success the local json
     * is reassigned to the wrapper, so the wrapper is returned; if put throws, the reassignment is
     * skipped and the original argument comes back unwrapped, so callers get one shape or the
     * other.
     */
    public static JSONObject wrapJson(JSONObject json) {
        long start = System.currentTimeMillis();
        JSONObject wrapper = new JSONObject();
        try {
            wrapper.put(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    json
            );
            // Placed after the put so the swap happens only when the nesting succeeded.
            json = wrapper;
        } catch (Exception ignored) {
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628716L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return json;
    }

    /**
     * Unlike wrapJson, this returns the fresh object even when put fails, leaving it empty rather
     * than falling back to the array.
     */
    public static JSONObject wrapArray(JSONArray array) {
        long start = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            json.put(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    array
            );
        } catch (Exception ignored) {
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628716L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return json;
    }

    /**
     * A null context returns an empty object. All work after that runs inside one try, so a null
     * settings component or a failed put stops the remaining fields but keeps those already added;
     * the partial object is returned, not an exception. The device id, IMEI and serial puts sit in
     * their own inner try blocks, so a failure in one of them drops only that key and the rest
     * continue.
     */
    public static JSONObject buildDeviceInfo(Context context) {
        long start = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        AdConfig4 settings = ComponentRegistry.getComponent(AdConfig4.class);
        AccountService accountService = ComponentRegistry.getComponent(AccountService.class);
        if (context != null) {
            try {
                String deviceId;
                // A logged-in user gets a fixed decrypted id instead of the device-derived one, so
                // no custom token or unique id is read in that case.
                if (settings.isLoggedIn()) {
                    deviceId = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                } else {
                    deviceId = settings.getCustomToken();
                    if (TextUtils.isEmpty(deviceId)) {
                        deviceId = DeviceInfoUtils.getUniqueId(context);
                    }
                }
                try {
                    // The same id is stored twice under two keys, once through
                    // StringCrypto.encrypt and once through Convert.encode; an empty id yields ""
                    // in both.
                    json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            !TextUtils.isEmpty(deviceId) ? StringCrypto.encrypt(deviceId) : "");
                    json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            !TextUtils.isEmpty(deviceId) ? Convert.encode(deviceId) : "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // An empty IMEI is recorded as "", but if getImei or encryption throws, the
                    // key is left out.
                    String imei = DeviceInfoUtils.getImei(context);
                    json.put(
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            !TextUtils.isEmpty(imei) ? StringCrypto.encrypt(imei) : ""
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Both key and value come from decryption, so this field is the same constant for
                // every device.
                json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), settings.getNetworkName());
                json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), settings.getChannelId());
                json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), settings.getAppVersion());
                json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), settings.getRegion());
                json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), settings.getSDKVersionCode());
                json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        PackageUtil.getPackageVersionName(context, context.getPackageName()));
                json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), settings.getOaid());
                json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), settings.getProductId());
                // Unlike the id and IMEI, an empty serial leaves the key out instead of storing
                // "".
                try {
                    String serial = settings.getRawSerial();
                    if (!TextUtils.isEmpty(serial)) {
                        json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                StringCrypto.encrypt(serial));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The address is URL-encoded with a decrypted charset name; an unsupported charset
                // raises UnsupportedEncodingException, caught by the outer handler, so the Build
                // fields and everything after them are then missing.
                String address = settings.getRawAddress();
                json.put(
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        TextUtils.isEmpty(address) ? "" : URLEncoder.encode(address, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                );
                // Build values are read straight from the platform and are not encrypted, unlike
                // the identifiers above.
                json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.BRAND);
                json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
                json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getPackageName());
                // getSubId is read twice; the key is written only when the value is non-empty.
                if (!TextUtils.isEmpty(settings.getSubId())) {
                    json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), settings.getSubId());
                }
                // A missing account service or a null UserInfo just omits the user id, so
                // logged-out callers still get the other fields.
                if (accountService != null) {
                    UserInfo userInfo = accountService.getUserInfo();
                    if (userInfo != null) {
                        json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), userInfo.getUserId());
                    }
                }
                // Written last, so any earlier failure in the outer try also drops the extra info.
                json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        settings.getExtraInfo());
            } catch (JSONException e) {
                // The three catches only print; Exception must come last because it also covers
                // the two more specific types.
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628716L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return json;
    }

    /**
     * Last of the login-type lookups; as with the others, a null settings component throws from
     * the first getLoginType call and any unlisted type falls through to the default value.
     */
    public static String getAppId() {
        long start = System.currentTimeMillis();
        AdConfig4 settings = getSettings();
        if (settings.getLoginType() == STATUS_NONE) {
            String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628716L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return value;
        }
        if (settings.getLoginType() == 2) {
            String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628716L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return value;
        }
        if (settings.getLoginType() == 3) {
            String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628716L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return value;
        }
        String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628716L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
