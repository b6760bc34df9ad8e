/*
 * Parses ad settings from a string map. It takes the app id, a raw config string and an SDK key
 * from the map by key, then splits the raw config into segments. Each segment is routed by its
 * prefix into the image, action, movie or sub URL. The prefix is stripped and, when removeTag is
 * set, surrounding markers are removed with cleanV. Everything is fixed in the constructor and
 * only read back afterwards through the getters.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class AdConfigParser {
    private String appId;
    private String imgUrl;
    private String movieUrl;
    private String actionUrl;
    private String subUrl;
    private String rawConfig;

    private String sdkKey;
    public AdConfigParser(Map<String, String> params, boolean removeTag) {
        // A null map returns at once and leaves every field null.
        if (params == null) {
            return;
        }
        // Each key is compared in turn with three decoded names. Only the first matching branch
        // stores the value, and keys that match none are ignored.
        for (String key : params.keySet()) {
            if (TextUtils.equals(key, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                this.appId = params.get(key);
            } else if (TextUtils.equals(key, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                this.rawConfig = params.get(key);
            } else if (TextUtils.equals(key, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                this.sdkKey = params.get(key);
            }
        }
        // The map must carry the raw config key, because split is called on rawConfig directly.
        // The decoded separator is also treated as a regular expression by split.
        String[] split = this.rawConfig.split(StringDecryptor.decrypt(new byte[]{23}, new byte[]{}));
        // Segments are tested against four prefixes in order. A later segment with the same prefix
        // overwrites the earlier value, and segments matching no prefix are dropped.
        for (String s : split) {
            if (s.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                this.imgUrl =
                        cleanV(substringAfter(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), s), removeTag);
            } else if (s.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                this.actionUrl = cleanV(substringAfter(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), s), removeTag);
            } else if (s.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                this.movieUrl = cleanV(substringAfter(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), s), removeTag);
            } else if (s.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                this.subUrl = cleanV(substringAfter(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), s), removeTag);
            }
        }
    }

    // Strips a leading and a trailing marker from the value when requested
    private String cleanV(String str, boolean isCrypt) {
        if (isCrypt && !TextUtils.isEmpty(str)) {
            if (str.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                // replaceFirst reads the marker as a regular expression and removes its first
                // match.
                str = str.replaceFirst(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
            }
            if (str.endsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                // Removes exactly one trailing character once the endsWith check passes.
                str = str.substring(0, str.length() - 1);
            }
        }
        return str;
    }

    /**
     * Cuts off as many leading characters of b as a has, without checking that b starts with a.
     * Callers check that with startsWith first, for example a "img=" and b "img=x.png" give
     * "x.png".
     */
    private String substringAfter(String a, String b) {
        return b.substring(a.length(), b.length());
    }

    public String getSdkKey() {
        return sdkKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMovieUrl() {
        return movieUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getSubUrl() {
        return subUrl;
    }

    public String getRawConfig() {
        return rawConfig;
    }

    @Override
    public String toString() {
        // Only movieUrl, appId, sdkKey and rawConfig appear, each between decoded labels. The
        // image, action and sub URLs are left out.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + movieUrl + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + appId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + sdkKey + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + rawConfig +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
}
