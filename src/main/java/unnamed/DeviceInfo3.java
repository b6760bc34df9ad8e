/*
 * Builds JSON objects that describe the device and the app, and builds delimited signing strings
 * stamped with the current time. collectDeviceInfo fills a new JSONObject on each call. Once
 * setUseCachedInfo(true) has been called, it hands off to collectDeviceInfoCached instead, which
 * keeps one shared static object, fills its stable entries on the first call, replaces the
 * changing entries on every call and returns a copy. Both paths store a digest of a string made
 * from a config value, the device identifier when one is requested, and the timestamp written into
 * the same object. The signing helpers join a tag from SettingsStore or AdConfigKeys with caller
 * values, a flag digit and the time.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo3 {
    private static StringBuilder builder;
    /**
     * Encoded identifier kept across cached collections. While it is null or empty, the next
     * cached call that requests an identifier encodes one again. clearCachedDeviceId resets it to
     * "" for exactly that purpose.
     */
    private static String cachedDeviceId;
    /**
     * Shared object created by the first collectDeviceInfoCached call that gets a non-null
     * context. Its stable entries stay for the life of the process, because no shown code replaces
     * it.
     */
    private static JSONObject cachedInfo;
    /**
     * Chosen through setUseCachedInfo. As a static boolean it starts false, so collection runs
     * uncached until it is switched on.
     */
    private static boolean useCachedInfo;

    /**
     * z adds the raw identifier only when z2 is also true. z2 adds the encoded identifier and puts
     * the identifier into the digest input. A null context gives back an empty object. A
     * JSONException stops filling partway through, and the entries put so far are still returned.
     */
    public static JSONObject collectDeviceInfo(Context context, boolean z, boolean z2) {
        if (useCachedInfo) {
            return collectDeviceInfoCached(context, z, z2);
        }
        // Start of the elapsed-time measurement that is turned into a message at the end.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        JSONObject jSONObject = new JSONObject();
        if (context != null) {
            try {
                jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getVersionCode());
                // Example: z=true, z2=false adds no identifier at all, because the raw entry needs
                // both flags and the encoded entry needs z2.
                if (z && z2) {
                    jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getDeviceIdentifier(context));
                }
                if (z2) {
                    // If encoding throws any exception, the catch puts the unencoded identifier
                    // under the same key. With z2 true, that key therefore gets a value from one
                    // branch or the other.
                    try {
                        jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getDeviceProvider().encodeDeviceId(getDeviceIdentifier(context)));
                    } catch (Exception unused) {
                        jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getDeviceIdentifier(context));
                    }
                }
                jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
                jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), PackageUtil.getPackageVersionName(context, context.getPackageName()));
                jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), PackageUtil.getPackageVersionCode(context, context.getPackageName()));
                jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ChannelReader.getChannel(context));
                jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getAppProvider().getProductId());
                jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                // Four fixed -1 entries, filled the same way in the cached path.
                jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -1);
                jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -1);
                jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -1);
                jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -1);
                jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdConfigKeys.maxRetries);
                jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceInfo.getTimeZoneName());
                jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceInfo.getTimeZoneId());
                jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceInfoUtil.getScreenSize(context));
                jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getDeviceVendorId());
                jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceInfoUtil.getNetworkType(context));
                jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceInfoUtil.getChannel(context));
                // The provider may return null, and each ID is added only when it is non-null.
                // Missing IDs leave their keys out of the object instead of storing nulls.
                MdidInfoBean mdidInfo = ComponentManager.Companion.getInstance().getDeviceProvider().getMdidInfo();
                if (mdidInfo != null) {
                    if (mdidInfo.getOaid() != null) {
                        jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), mdidInfo.getOaid());
                    }
                    if (mdidInfo.getCdid() != null) {
                        jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), mdidInfo.getCdid());
                    }
                }
                jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), FontScaleManager.getInstance().getScaleFactor(CommonUtils2.getApplication().getResources()));
                // The clock is read once, so the stored timestamp and the one inside the digest
                // input are the same value. Reading it twice could let them differ.
                long currentTimeMillis = System.currentTimeMillis();
                jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), currentTimeMillis);
                // The digest input is fixed pieces, the maxRetries value, the identifier when z2
                // is true, and then the timestamp. With z2 false the identifier piece is skipped
                // entirely.
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                sb.append(AdConfigKeys.maxRetries);
                sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (z2) {
                    sb.append(getDeviceIdentifier(context));
                }
                sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                sb.append(currentTimeMillis);
                sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // The hex digest is lowercased so the stored value always uses one letter case.
                jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DigestUtil.digestHex(sb.toString(), false).toLowerCase());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String elapsedMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (SystemClock.elapsedRealtime() - elapsedRealtime);
        return jSONObject;
    }

    /**
     * If the feature flag is on and the stored property is non-empty, that property is returned.
     * Otherwise, when isStoredOptOut() is true, the Android ID is returned. In every other case
     * the result is an empty string.
     */
    public static String getDeviceIdentifier(Context context) {
        if (AdFeatureFlags.isDescriptionVisible()) {
            String property = MediaStoreSettings.getInstance().getProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
            if (!TextUtils.isEmpty(property)) {
                return property;
            }
        }
        if (UserSettings.getInstance().isStoredOptOut()) {
            return DeviceInfo.getAndroidId(context);
        }
        return "";
    }

    /**
     * Read from the app provider on every call with no caching here. The cached path calls it only
     * while its vendor entry is empty.
     */
    public static String getDeviceVendorId() {
        return ComponentManager.Companion.getInstance().getAppProvider().getVendorId();
    }

    // Reuses the static fields of the cached object and refreshes the changing ones on every call.
    public static synchronized JSONObject collectDeviceInfoCached(Context context, boolean collectExtras, boolean requireIdentifier) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (context != null) {
            try {
                // This block runs only once per process. Time zone, screen size and the other
                // values set here keep their first readings until cachedInfo is replaced.
                if (cachedInfo == null) {
                    cachedInfo = new JSONObject();
                    cachedInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getVersionCode());
                    cachedInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
                    cachedInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), PackageUtil.getPackageVersionName(context, context.getPackageName()));
                    cachedInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), PackageUtil.getPackageVersionCode(context, context.getPackageName()));
                    cachedInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ChannelReader.getChannel(context));
                    cachedInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                    cachedInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                    cachedInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -1);
                    cachedInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -1);
                    cachedInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -1);
                    cachedInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -1);
                    cachedInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    cachedInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdConfigKeys.maxRetries);
                    cachedInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceInfo.getTimeZoneName());
                    cachedInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceInfo.getTimeZoneId());
                    cachedInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceInfoUtil.getScreenSize(context));
                    cachedInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                }
                // The key is removed before the conditional put. Otherwise, a call with the flags
                // off would still carry an identifier left behind by an earlier call.
                cachedInfo.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (collectExtras && requireIdentifier) {
                    cachedInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getDeviceIdentifier(context));
                }
                cachedInfo.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // Encoding happens only while cachedDeviceId is empty and the raw identifier is
                // non-empty. After that, the stored encoding is reused until clearCachedDeviceId.
                // While cachedDeviceId is still null, the org.json put with a null value leaves
                // the key absent.
                if (requireIdentifier) {
                    String deviceId = getDeviceIdentifier(context);
                    try {
                        if (TextUtils.isEmpty(cachedDeviceId)) {
                            if (!TextUtils.isEmpty(deviceId)) {
                                cachedDeviceId = ComponentManager.Companion.getInstance().getDeviceProvider().encodeDeviceId(deviceId);
                            }
                        }
                        cachedInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), cachedDeviceId);
                    } catch (Exception unused) {
                        cachedInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), deviceId);
                    }
                }
                // Product ID and vendor ID are fetched only while their entries read as empty.
                // Once either holds a non-empty value, it is kept without another provider call.
                if (TextUtils.isEmpty(cachedInfo.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""))) {
                    cachedInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getAppProvider().getProductId());
                }
                if (TextUtils.isEmpty(cachedInfo.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""))) {
                    cachedInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getDeviceVendorId());
                }
                // Changing entries, such as network type and channel, are removed and then put
                // again on every call so they reflect current readings.
                cachedInfo.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                cachedInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceInfoUtil.getNetworkType(context));
                cachedInfo.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                cachedInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceInfoUtil.getChannel(context));
                // Unlike the entries above, these keys are not removed first. An OAID or CDID
                // stored by an earlier call stays if the provider later returns null or a null ID.
                MdidInfoBean mdidInfo = ComponentManager.Companion.getInstance().getDeviceProvider().getMdidInfo();
                if (mdidInfo != null) {
                    if (mdidInfo.getOaid() != null) {
                        cachedInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), mdidInfo.getOaid());
                    }
                    if (mdidInfo.getCdid() != null) {
                        cachedInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), mdidInfo.getCdid());
                    }
                }
                cachedInfo.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                cachedInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), FontScaleManager.getInstance().getScaleFactor(CommonUtils2.getApplication().getResources()));
                // One clock reading is shared by the stored timestamp and the digest input below,
                // as in the uncached path.
                long currentTimeMillis = System.currentTimeMillis();
                cachedInfo.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                cachedInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), currentTimeMillis);
                // The digest input is built from the same kinds of parts: fixed pieces,
                // maxRetries, the identifier when requireIdentifier is true, and the timestamp.
                StringBuilder sb = new StringBuilder(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + AdConfigKeys.maxRetries + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (requireIdentifier) {
                    sb.append(getDeviceIdentifier(context));
                }
                sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                sb.append(currentTimeMillis);
                sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                cachedInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DigestUtil.digestHex(sb.toString(), false).toLowerCase());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The end time is taken before the copy, so the reported duration covers filling only.
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        JSONObject jSONObject;
        try {
            // Round-tripping through a string gives callers an object they can change without
            // altering the shared cache. If parsing fails, the shared object itself is returned.
            jSONObject = new JSONObject(cachedInfo.toString());
        } catch (JSONException unused2) {
            return cachedInfo;
        }
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String elapsedMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (elapsedRealtime2 - elapsedRealtime);
        return jSONObject;
    }

    public static void setUseCachedInfo(boolean useCachedInfo) {
        DeviceInfo3.useCachedInfo = useCachedInfo;
    }

    /**
     * Joins region, signKey, fixed separators, i, a digit, a literal "0" and the current time. The
     * digit is 1 when useChina is false and 0 when it is true. Example: i=3, useChina=true gives
     * region+signKey+…+"3"+…+"0"+…+"0"+…+time.
     */
    public static String buildSignedValue(int i, String signKey, String region, boolean useChina) {
        return region + signKey + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + i + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (!useChina ? 1 : 0) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + "0" + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
    }

    /**
     * The tag comes from getSourceTag, so with z false the prefix is AdConfigKeys.badgeText.
     */
    public static String buildValueWithPrefix(String str, boolean z) {
        return getSourceTag(z) + str;
    }

    /**
     * The tag is chosen by the feature flag. Unlike buildSignedValue, it adds no flag digit and no
     * literal "0".
     */
    public static String buildSigning(int i, String str) {
        return getSourceTag(AdFeatureFlags.isDescriptionVisible()) + str + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + i + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
    }

    /**
     * The same z both picks the brand name and sets the useChina digit.
     */
    public static String buildSigningAll(int i, String str, boolean z) {
        return buildSignedValue(i, str, getBrandName(z), z);
    }

    /**
     * The stored value is tested against three substrings in order, and the first match decides
     * the result. An empty stored value, no match, or z false all give AdConfigKeys.statusLabel.
     */
    public static String getBrandName(boolean z) {
        if (z) {
            String value = SettingsStore.getInstance().getValue();
            if (!value.isEmpty()) {
                return value.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : value.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : value.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : AdConfigKeys.statusLabel;
            }
        }
        return AdConfigKeys.statusLabel;
    }

    public static JSONObject wrapDeviceInfo(Context context) {
        return wrapDeviceInfoWithFlag(context, true);
    }

    /**
     * Passes false for the first flag, so the raw identifier entry is never added. z only controls
     * the encoded identifier and the digest input.
     */
    public static JSONObject wrapDeviceInfoWithFlag(Context context, boolean z) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), collectDeviceInfo(context, false, z));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jSONObject;
    }

    /**
     * Wraps the object with a 0 entry and a flag entry that is 0 when z is true and 1 otherwise.
     * If anything throws, the input object is returned unwrapped.
     */
    public static JSONObject wrapJsonObject(JSONObject jSONObject, boolean z) {
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject2.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
            jSONObject2.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), z ? 0 : 1);
            jSONObject2.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jSONObject);
            return jSONObject2;
        } catch (Exception e) {
            e.printStackTrace();
            return jSONObject;
        }
    }

    /**
     * Equivalent to collectDeviceInfo(context, false, true): encoded identifier only, with no raw
     * identifier.
     */
    public static JSONObject getDeviceInfo2(Context context) {
        return getDeviceInfo(context, false);
    }

    /**
     * The second flag is always true, so the encoded identifier is always requested. z
     * additionally adds the raw one.
     */
    public static JSONObject getDeviceInfo(Context context, boolean z) {
        return collectDeviceInfo(context, z, true);
    }

    /**
     * With the feature flag off, this returns the fixed config value. With it on, it returns the
     * version held in UserSettings.
     */
    public static int getVersionCode() {
        if (!AdFeatureFlags.isDescriptionVisible()) {
            return AdConfigKeys.versionCode;
        }
        return UserSettings.getInstance().getStoredVersion();
    }

    /**
     * Compares the current source tag, chosen by the feature flag, with a fixed string. The two
     * methods below do the same against their own strings.
     */
    public static boolean isRegionCodeNotSet() {
        return getSourceTag(AdFeatureFlags.isDescriptionVisible()).equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static boolean isRegionCodeEmpty() {
        return getSourceTag(AdFeatureFlags.isDescriptionVisible()).equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static boolean isRegionCodeBlank() {
        return getSourceTag(AdFeatureFlags.isDescriptionVisible()).equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Sets the ID to "" rather than null. The TextUtils.isEmpty check in the cached path treats
     * both the same way and encodes again.
     */
    public static void clearCachedDeviceId() {
        cachedDeviceId = "";
    }

    /**
     * With z true, one specific stored value is swapped for another fixed value before the empty
     * check. An empty result, or z false, falls back to AdConfigKeys.badgeText.
     */
    public static String getChannel(boolean z) {
        if (z) {
            String value = SettingsStore.getInstance().getValue();
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(value)) {
                value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
            if (!value.isEmpty()) {
                return value;
            }
        }
        return AdConfigKeys.badgeText;
    }

    /**
     * With z true this never returns badgeText: an empty stored value gives a fixed string
     * instead.
     */
    public static String getSourceTag(boolean z) {
        if (z) {
            String value = SettingsStore.getInstance().getValue();
            if (!value.isEmpty()) {
                return value;
            }
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        return AdConfigKeys.badgeText;
    }

    public static String buildSigningDefault(int i, String str, boolean z) {
        return buildSignedValue(i, str, getSourceTag(z), z);
    }

    /**
     * getDefaultPrefix ignores its flag, so only z's digit varies between calls.
     */
    public static String buildSigningWithDefaultPrefix(int i, String str, boolean z) {
        return buildSignedValue(i, str, getDefaultPrefix(z), z);
    }

    /**
     * Passes the arguments through as (tag, str, str2). buildSignature then puts str2 before str.
     */
    public static String buildSignatureWithTag(String str, String str2, boolean z) {
        return buildSignature(getSourceTag(z), str, str2, z);
    }

    public static String getDefaultPrefix(boolean z) {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * The third argument is placed before the second. Example: buildSignature(t, a, b, true) gives
     * t + b + a + separator + "0" + … + "0" + … + time.
     */
    public static String buildSignature(String str, String str2, String str3, boolean z) {
        return str + str3 + str2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (!z ? 1 : 0) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + "0" + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
    }

    /**
     * Mirrors wrapJsonObject for RequestConfig. If any setter throws, the original config is
     * returned instead of a partly filled wrapper.
     */
    public static RequestConfig wrapEncryptedPayload(RequestConfig requestConfig, boolean z) {
        RequestConfig requestConfig2 = new RequestConfig();
        try {
            requestConfig2.setInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
            requestConfig2.setInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), z ? 0 : 1);
            requestConfig2.setNested(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), requestConfig);
        } catch (Exception e) {
            e.printStackTrace();
            requestConfig2 = requestConfig;
        }
        return requestConfig2;
    }

    /**
     * A null input is returned as is. If the string already contains the marker, it is left
     * unchanged, so repeated calls append only one timestamp.
     */
    public static String appendTimestamp(String str) {
        if (str == null || str.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return str;
        }
        return str + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
    }
}
