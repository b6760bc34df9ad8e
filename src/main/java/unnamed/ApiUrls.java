/*
 * Assembles link and route strings from constants produced by StringDecryptor and a source tag
 * from DeviceInfo3, and launches a few routes through ARouter or RouterNavigator. Most builders
 * share one shape: a raw decrypted prefix followed by the URL-encoded concatenation of the tag, a
 * path constant and any caller argument. A few encode an inner path twice, once alone and once
 * joined to the prefix, and a few pick a constant from DeviceInfo3.isRegionCodeEmpty instead of
 * using the tag. The class keeps no mutable state of its own; the tag is fetched anew on each call
 * rather than stored.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ApiUrls {

    /**
     * Each constant below is computed once, in declaration order, while the class initializes; if
     * StringDecryptor.decrypt throws here, the first use of ApiUrls raises
     * ExceptionInInitializerError and later uses raise NoClassDefFoundError. Public ones are read
     * directly by other classes.
     */
    public static final String baseUrlPrefix =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String schemeSeparator =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String logBuildPath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String fallbackPrefix =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String rootPath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String devicePath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String sdkPath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String indexPath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String packagePath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String counterPath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String sdkVersionPath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String tokenPath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String logPath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String sourcePath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String flagPath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String settingsPath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String scalePath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String homePath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String debugPath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String compactPath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String appPath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String fallbackPath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String regionPath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String metaPath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String versionPath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String timezonePath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String networkPath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String indexedFlagPath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String carrierPath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String storagePath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String intPath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String titlePath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String suffixPath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String cacheRefreshPath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String refreshPath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String pagePath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String requestPath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String signPath =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String linkPath = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String pairPath = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String configPath = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String joinPath = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String formatPath = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Appends a fixed suffix to the current tag and hands the route to RouterNavigator with null
     * as the second argument; callers get nothing back to tell whether navigation happened.
     */
    public static void openBaseUrl() {
        RouterNavigator.navigateWithArgs(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}),null);
    }

    public static String buildDoubleFlagUrl(String key, double threshold, double increment, boolean enabled) {
        // Only the leading prefix stays raw; the whole inner string, separators included, is
        // encoded as one unit, so a key holding a space or & comes out as + or %26. Doubles go
        // through Double.toString, so threshold 0.5 gives 0.5 and increment 2 gives 2.0, and
        // enabled appears as true or false.
        return new StringBuffer(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
            .append(URLEncoder.encode(new StringBuffer(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()))
            .append(flagPath).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(key).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(threshold)
            .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(increment).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(enabled).toString()))
            .toString();
    }

    /**
     * Encoding uses the one-argument URLEncoder.encode, which applies the platform default
     * charset; buildTaggedUrl builds on the same fallbackPath and adds a tag parameter.
     */
    public static String buildEncodedBaseUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + fallbackPath);
    }

    /**
     * The caller's param sits in the raw part between two prefix constants and is never encoded,
     * so it must already be URL-safe; only the tag, indexPath and index are encoded. Index 12
     * becomes the digits 12, and a negative index keeps its minus sign, which URLEncoder leaves
     * unchanged.
     */
    public static String buildIndexedUrl(String param, int index) {
        return new StringBuffer(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(param).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .append(URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + indexPath + index)).toString();
    }

    /**
     * Here the path segment comes from an inline constant rather than one of the fields above.
     */
    public static String buildEncodedPathUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static String buildCompactUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + compactPath);
    }

    /**
     * The suffix is encoded along with the tag, so a suffix such as a/b becomes a%2Fb, and a null
     * suffix is appended as the text null.
     */
    public static String buildSuffixedUrl(String suffix) {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + suffixPath + suffix);
    }

    public static String buildVersionUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + versionPath);
    }

    public static String buildSettingsUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + settingsPath);
    }

    /**
     * Calls equals on the tag, so a null tag throws NullPointerException; the tag only picks one
     * of two constants and does not appear in the result.
     */
    public static String selectLocaleUrl() {
        String region = DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible());
        return region.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Ignores the source tag: only the constant chosen by isRegionCodeEmpty is encoded after the
     * prefix.
     */
    public static String buildNetworkUrl() {
        String baseUrl = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String url;
        if (DeviceInfo3.isRegionCodeEmpty()) {
            url = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            url = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        return baseUrl + URLEncoder.encode(url);
    }

    /**
     * Shares networkPath with buildScopedUrl, which adds a scope parameter after it.
     */
    public static String buildNetworkAltUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + networkPath);
    }

    /**
     * The second argument is written before the first, so swapping the arguments changes the URL;
     * both are encoded together with the tag.
     */
    public static String buildPairUrl(String first, String second) {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + pairPath + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + second + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + first);
    }

    /**
     * Returned without encoding; buildAuthUrl encodes this whole result, so a change here alters
     * both outputs.
     */
    public static String buildBaseLinkUrl() {
        return DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + tokenPath;
    }

    public static String buildEncodedLogUrl() {
        String prefix = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String encodedPath = null;
        try {
            // Uses the two-argument encode with a charset name from a constant; if that name is
            // rejected, the stack trace is printed, encodedPath stays null and the result is the
            // prefix followed by the text null, with no exception reaching the caller.
            encodedPath = URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + logPath, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return prefix + encodedPath;
    }

    public static String buildTaggedUrl(String tag) {
        // The tag parameter follows fallbackPath and a separator inside the encoded part, so a tag
        // with a space gains a + in the output.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + fallbackPath + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + tag);
    }

    public static String buildMetaUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + metaPath);
    }

    public static String buildDebugUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + debugPath);
    }

    public static String buildScopedUrl(String scope) {
        // Same base as buildNetworkAltUrl with a separator and the scope appended before encoding.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + networkPath + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + scope);
    }

    public static String buildAuthUrl() {
        // The prefix is followed by the encoded form of buildBaseLinkUrl, so the tag and tokenPath
        // appear escaped here but raw there.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(buildBaseLinkUrl());
    }

    public static String buildPlacementUrl() {
        // Encodes the tag with devicePath.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + devicePath);
    }

    public static String buildIntFlagUrl(String key, int threshold, int newValue, boolean enabled) {
        // Same layout as buildDoubleFlagUrl, but ints are appended as plain digits, so threshold 3
        // and newValue 10 give 3 and 10 with no decimal point; keep the two layouts in step if one
        // changes.
        return new StringBuffer(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
            .append(URLEncoder.encode(new StringBuffer(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()))
            .append(flagPath).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(key).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(threshold)
            .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(newValue).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(enabled).toString())).toString();
    }

    public static String buildScaledUrl(double scale) {
        // Double.toString formats the scale, so 1.5 gives 1.5 while 10000000 gives 1.0E7, whose
        // letters pass through encoding unchanged.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + scalePath + scale);
    }

    public static void navigateWithString(String path) {
        // Builds an ARouter postcard for a fixed route, sets three boolean extras to true, false
        // and true, puts the path in a string extra and calls navigation without a context.
        ARouter.getInstance().build(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .withBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true)
                .withBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false)
                .withBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true)
                .withString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), path)
                .navigation();
    }

    public static String buildPrefixedUrl(String suffix) {
        // Nothing is encoded here, so the suffix lands in the result exactly as passed.
        return DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + joinPath + suffix;
    }

    public static String buildTitleUrl(String title) {
        // The title is encoded with the tag, so a space becomes + and & becomes %26.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + titlePath + title);
    }

    public static String buildFlagUrl(int flag, boolean enabled) {
        // Unlike the other flag builders, enabled is written as 1 or 0; flag 4 with enabled true
        // ends in the digits 4 and 1, each after its separator.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + indexedFlagPath + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + flag + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (enabled ? 1 : 0));
    }

    public static String selectSchemeUrl() {
        // Returns one of two constants based only on isRegionCodeEmpty; the tag plays no part.
        if (DeviceInfo3.isRegionCodeEmpty()) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    public static String buildTokenUrl() {
        // Encodes the tag with rootPath; buildAliasUrl builds the same encoded part after its own
        // prefix constant.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + rootPath);
    }

    public static String buildDeviceUrl() {
        // Encodes the tag with configPath.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + configPath);
    }

    public static String buildFallbackUrl() {
        // A null scope makes TextUtils.isEmpty true in buildPageUrl, so the result has no scope
        // parameter.
        return buildPageUrl(null);
    }

    public static String buildAliasUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + rootPath);
    }

    public static String buildSignedUrl() {
        // serviceUrl appears twice: once encoded alone right after apiUrl, then again after a
        // parameter prefix, encoded together with apiUrl, giving apiUrl + enc(serviceUrl) +
        // parameter + enc(apiUrl + serviceUrl).
        String apiUrl = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String region = DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible());
        String serviceUrl = region + signPath;
        String param = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(apiUrl + serviceUrl);
        String scheme = apiUrl + URLEncoder.encode(serviceUrl) + param;
        return scheme;
    }

    public static void openHomeRoute() {
        // Appends its own suffix to the tag and routes through RouterNavigator with a null second
        // argument.
        RouterNavigator.navigateWithArgs(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}),null);
    }

    public static String buildStorageUrl() {
        // Encodes the tag with storagePath.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + storagePath);
    }

    public static String logAndBuildUrl() {
        String scheme = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String domain = DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible());
        String path = domain + logBuildPath;
        String encodedPath = URLEncoder.encode(path);
        // The full URL is written to the log at error level under a constant tag, and the exact
        // logged string is then returned.
        Log.e(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + scheme + encodedPath);
        return scheme + encodedPath;
    }

    public static String buildPageUrl(String scope) {
        String url;
        // Null and empty scopes both take this branch, so no separator or scope is added.
        if (TextUtils.isEmpty(scope)) {
            url = URLEncoder.encode("" + DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + pagePath);
        } else {
            url = URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + pagePath + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + scope);
        }
        // The template must take the encoded url as its argument; if it asks for more arguments,
        // String.format throws MissingFormatArgumentException.
        String header = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), url);
        // The header is returned raw and then encoded a second time after a prefix, so each % from
        // the first pass becomes %25; for example %2F turns into %252F in the second copy.
        String scheme = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(header);
        return header + scheme;
    }

    public static String buildSourceUrl() {
        // AdConfigKeys.maxRetries is read when the method runs and is appended as text after
        // sourcePath.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + sourcePath + AdConfigKeys.maxRetries);
    }

    public static String buildRegionUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + regionPath);
    }

    public static String buildIndexedPathUrl(int index) {
        // The index goes in as decimal digits after intPath, so 7 gives 7 and -1 gives -1.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + intPath + index);
    }

    public static String buildHomeUrl() {
        // Encodes the tag with homePath.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + homePath);
    }

    public static String buildCarrierUrl() {
        // Encodes the tag with carrierPath.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + carrierPath);
    }

    public static String buildRefreshUrl() {
        // Encodes the tag with the private refreshPath.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + refreshPath);
    }

    public static String buildPackageUrl() {
        // Uses appPath, while buildPackageNameUrl uses packagePath.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + appPath);
    }

    public static String buildFormattedUrl(String action, String campaignId, long timestamp) {
        // The template gets five arguments in this order: tag, formatPath, action, campaignId,
        // timestamp; a specifier that does not match an argument's type throws
        // IllegalFormatConversionException. Uri.encode is used, so a space becomes %20 rather than
        // +, and characters such as ! ~ * ' ( ) stay unescaped.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + Uri.encode(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()), formatPath, action, campaignId, timestamp));
    }

    public static String buildCounterUrl(int count) {
        String baseUrl = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String domain = DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible());
        // The count follows counterPath and a separator, so count 5 adds the digit 5.
        String counterUrl = domain + counterPath + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + count;
        String encodedUrl = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(baseUrl + counterUrl);

        // The counter path appears twice: once encoded alone after baseUrl, then after a parameter
        // prefix, encoded together with baseUrl.
        return baseUrl + URLEncoder.encode(counterUrl) + encodedUrl;
    }

    /**
     * Built with the same structure as buildCounterUrl: the prefix, the encoded path, and a
     * parameter holding the encoded prefix plus path.
     */
    public static String buildCountedUrl(int count) {
        String scheme = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String domain = DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible());
        String path = domain + counterPath + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + count;
        String encodedPath = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(scheme + path);
        return scheme + URLEncoder.encode(path) + encodedPath;
    }

    public static String buildTimezoneUrl() {
        // Encodes the tag with timezonePath.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + timezonePath);
    }

    public static String buildVersionedUrl(int version) {
        // The version is appended as digits after sdkVersionPath and a separator, so 3 gives 3.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + sdkVersionPath + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + version);
    }

    public static void openDefaultRoute() {
        // Another tag-plus-suffix route passed to RouterNavigator with a null second argument.
        RouterNavigator.navigateWithArgs(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}),null);
    }

    public static String buildPackageNameUrl() {
        // Encodes the tag with packagePath.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + packagePath);
    }

    public static String buildRequestUrl() {
        // requestPath is the same constant that containsLiteralKey looks for.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + requestPath);
    }

    public static String buildEncodedHomePathUrl() {
        String scheme = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String path = DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + linkPath;
        String param = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(scheme + path);
        // Same doubled shape as buildSignedUrl, with linkPath as the path: the prefix, the encoded
        // path, then a parameter holding the encoded prefix plus path.
        return scheme + URLEncoder.encode(path) + param;
    }

    public static String buildEncodedNameUrl() {
        // Encodes the tag with sdkPath.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()) + sdkPath);
    }

    public static String buildFlagsUrl() {
        String scheme = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String mirrorUrl = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // No tag is used: a fixed base, the current AdConfigKeys.maxRetries as text and a suffix
        // are encoded as one unit.
        String encodedPath = URLEncoder.encode(mirrorUrl + AdConfigKeys.maxRetries + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return scheme + encodedPath;
    }

    public static void navigateWithInts(int indexBound, int totalBound) {
        // Launches a fixed ARouter route with the two ints stored as extras in argument order.
        ARouter.getInstance().build(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .withInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), indexBound)
                .withInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), totalBound)
                .navigation();
    }

    public static boolean containsLiteralKey(String keyName) {
        String literal = requestPath;
        // A plain case-sensitive substring test against requestPath; a null keyName throws
        // NullPointerException.
        return keyName.contains(literal);
    }
}
