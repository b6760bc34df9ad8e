/*
 * Sets up and drives Android WebViews for hybrid pages: two setup routines apply a fixed
 * WebSettings profile, helpers inject bridge scripts, and URL helpers decide whether a link is
 * loaded, URL-encoded or handed to another app. configureWebView is the lighter profile and wires
 * a PageListener through a WebViewClient. setupWebViewFull also turns on file access, a private
 * database directory and geolocation, and it registers the view. Registered DWebViews sit in a
 * static list of weak references guarded by the class lock, so setBlockNetworkImageAll reaches
 * each live registered view and prunes collected ones. Prefixes, patterns, JSON keys and script
 * bodies come from StringDecryptor.decrypt at each use.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.syvetor.web.view.BaseWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewUtils {

    /**
     * Computed once at class load; encodeUrl returns it when URL encoding throws
     * UnsupportedEncodingException.
     */
    public static final String defaultUrl = StringDecryptor.decrypt(
        new byte[] {},
        new byte[] {}
    );

    /**
     * Null until the first registerWebView call. Entries are weak, so registering never keeps a
     * view alive. The list is only read or changed inside synchronized (WebViewUtils.class)
     * blocks.
     */
    private static ArrayList<WeakReference<DWebView>> webViews;

    /**
     * Lighter profile: file access, the database and geolocation are off, and the view is neither
     * registered nor given tracking. Unlike setupWebViewFull it replaces the WebViewClient with
     * one that forwards page-finished and URL-override events to listener, which may be null.
     */
    @TargetApi(19)
    public static void configureWebView(final DWebView webView, boolean debugEnabled, final PageListener listener){
        if(webView==null){
            return;
        }
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        //打开h5控制台
        if(Build.VERSION.SDK_INT >= 19) {
            // setWebContentsDebuggingEnabled is static on WebView, so the flag applies to every
            // WebView in the process, not only this one.
            webView.setWebContentsDebuggingEnabled(debugEnabled);
        }

        webView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = webView.getSettings();
        // Returning here leaves the chrome client set but applies no settings and installs no
        // WebViewClient.
        if(webSettings==null){
            return;
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(true);

        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setDatabaseEnabled(false);
        webSettings.setGeolocationEnabled(false);

        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Runs after the settings are applied; on API 17 and above the call changes nothing.
        WebViewUtils.removeJavascriptInterfaces(webView);
        DeviceInfoUtil.setChannel(webSettings.getUserAgentString());
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                // With a null listener only the default page-finished handling runs. The listener
                // is notified before super is called.
                if(listener!=null) {
                    listener.onPageLoaded(view, url);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels the load. Otherwise the default WebViewClient returns
                // false and the WebView loads the URL itself.
                if(listener!=null && listener.shouldOverrideUrl(view,url)){
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    /**
     * SDK 17 以下移除三个 javascript interface 对象
     * @param webView
     */
    public static void removeJavascriptInterfaces(WebView webView){
        // Only below API 17 are the three interface names removed; each name is decrypted at call
        // time.
        if(webView!=null && Build.VERSION.SDK_INT < 17) {
            webView.removeJavascriptInterface(StringDecryptor.decrypt(
                new byte[] {},
                new byte[] {}
            ));
            webView.removeJavascriptInterface(StringDecryptor.decrypt(
                new byte[] {},
                new byte[] {}
            ));
            webView.removeJavascriptInterface(StringDecryptor.decrypt(
                new byte[] {},
                new byte[] {}
            ));
        }
    }

    /**
     * Needs a non-null context, because getDir is called on it. This profile leaves any existing
     * WebViewClient in place and enables SensorsTracker web tracking. It also registers the view
     * for setBlockNetworkImageAll.
     */
    @TargetApi(19)
    public static void setupWebViewFull(Context context, DWebView webView, boolean debugEnabled){
        if(webView==null){
            return;
        }

        //打开h5控制台
        if(Build.VERSION.SDK_INT >= 19) {
            webView.setWebContentsDebuggingEnabled(debugEnabled);
        }

        webView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = webView.getSettings();
        if(webSettings==null){
            return;
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setSupportMultipleWindows(false);

        // Context.getDir returns a private app-data directory, creating it if needed. Its path
        // becomes the WebView database path.
        File appCacheDir = context.getDir(StringDecryptor.decrypt(
            new byte[] {},
            new byte[] {}
        ), Context.MODE_PRIVATE);
        String cacheDir = appCacheDir.getPath();

        webSettings.setDatabaseEnabled(true);
        webSettings.setDatabasePath(cacheDir);
        webSettings.setGeolocationEnabled(true);
        // Registration comes after the null checks, so a view whose settings are null is never
        // registered.
        registerWebView(webView);

        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        WebViewUtils.removeJavascriptInterfaces(webView);
        SensorsTracker.enableWebViewTracking(webView);

        DeviceInfoUtil.setChannel(webSettings.getUserAgentString());
        webSettings.setMediaPlaybackRequiresUserGesture(false);
    }

    /**
     * Compiles the decrypted pattern on every call. matches() needs the whole trimmed URL to fit
     * the pattern, not just a substring, and url must be non-null because trim() is called on it.
     */
    public static boolean matchesUrlPattern(String url){
        Pattern pattern = Pattern.compile(
            StringDecryptor.decrypt(
                new byte[] {},
                new byte[] {}
            ).trim());
        Matcher matcher = pattern.matcher(url.trim());
        boolean matched = matcher.matches();
        if(matched){
            return true;
        }
        return matched;
    }

    /**
     * Wraps jsonObject in an envelope: two decrypted keys are set to 0 and a third key holds the
     * payload. If a put throws, the stack trace is printed and whatever was built so far is still
     * posted.
     */
    public static void postJsonMessage(WebView webView, String url, JSONObject jsonObject){
        JSONObject messageObject = new JSONObject();
        try {
            messageObject.put(StringDecryptor.decrypt(
                new byte[] {},
                new byte[] {}
            ), 0);
            messageObject.put(StringDecryptor.decrypt(
                new byte[] {},
                new byte[] {}
            ), 0);
            messageObject.put(StringDecryptor.decrypt(
                new byte[] {},
                new byte[] {}
            ), jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }

        // The POST body is the UTF-8 bytes of the envelope. The same url and bytes are then passed
        // to SensorsDataAutoTrackHelper.postUrl2.
        byte[] input = messageObject.toString().getBytes(StandardCharsets.UTF_8);

        webView.postUrl(url,input);
        SensorsDataAutoTrackHelper.postUrl2(webView,url,input);
    }

    /**
     * Below API 15 the view is not detached from its parent but is still destroyed. The parent is
     * cast to ViewGroup before removeView.
     */
    public static void removeFromParentAndDestroy(WebView webView){
        if(webView!=null) {
            if (Build.VERSION.SDK_INT >= 15) {
                ViewGroup parentView = (ViewGroup) webView.getParent();
                if (parentView != null) {
                    parentView.removeView(webView);
                }
            }
            webView.removeAllViews();
            webView.destroy();
        }
    }

    /**
     * A null URL returns false. Otherwise the result is true when the URL contains either of two
     * decrypted markers.
     */
    public static boolean containsMarker(String url){
        if(url!=null) {
            if(url.contains(StringDecryptor.decrypt(
                new byte[] {},
                new byte[] {}
            )) || url.contains(StringDecryptor.decrypt(
                new byte[] {},
                new byte[] {}
            ))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 回到上一页
     * @param webView
     * @return
     */
    public static boolean goBackIfPossible(WebView webView){
        //如果能回到前面的页面就返回
        if(webView.canGoBack()){
            // Returning true tells the caller the back action was used up. With empty history it
            // returns false so the caller can handle it; webView must be non-null.
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Passes one decrypted script to evaluateJavascriptCompat, which adds a decrypted prefix
     * before running it.
     */
    public static void injectBridge(DWebView webView){
        evaluateJavascriptCompat(webView,StringDecryptor.decrypt(
            new byte[] {},
            new byte[] {}
        ));
    }

    /**
     * Same path as injectBridge, but with a different decrypted script.
     */
    public static void injectBridgeLegacy(DWebView webView){
        evaluateJavascriptCompat(webView,StringDecryptor.decrypt(
            new byte[] {},
            new byte[] {}
        ));
    }

    /**
     * The legacy flag picks which of two decrypted scripts is run.
     */
    public static void injectBridgeWithMode(DWebView webView, boolean legacy){
        evaluateJavascriptCompat(webView,
                (legacy ? StringDecryptor.decrypt(
                        new byte[] {},
                        new byte[] {}
                ) : StringDecryptor.decrypt(
                        new byte[] {},
                        new byte[] {}
                )));
    }

    /**
     * Same injection path as injectBridge, with its own decrypted script.
     */
    public static void injectBridgeInit(DWebView webView){
        evaluateJavascriptCompat(webView,StringDecryptor.decrypt(
            new byte[] {},
            new byte[] {}
        ));
    }

    /**
     * 兼容形性进行js注入，KitKat使用evaluateJavascript，KitKat之前使用loadUrl
     * @param webView
     * @param javascript
     */
    private static void evaluateJavascriptCompat(DWebView webView,String javascript){
        // On API 19 and above the script runs through evaluateJavascript with a null callback, so
        // its result is discarded. Older versions load prefix plus script as a URL and also notify
        // SensorsDataAutoTrackHelper; each branch decrypts its own prefix.
        if(Build.VERSION.SDK_INT>=19) {
            webView.evaluateJavascript(StringDecryptor.decrypt(
                new byte[] {},
                new byte[] {}
            ) + javascript, null);
        }else{
            String url = StringDecryptor.decrypt(
                new byte[] {},
                new byte[] {}
            ) + javascript;
            webView.loadUrl(url);
            SensorsDataAutoTrackHelper.loadUrl2(webView,url);
        }
    }

    /**
     * Sets the block-network-image flag on each live registered view and drops null or cleared
     * references in the same pass. For example, with [A live, B cleared], A gets the flag, B is
     * removed, and the list ends as [A]. It does nothing if no view was ever registered.
     */
    public static void setBlockNetworkImageAll(boolean block){
        synchronized (WebViewUtils.class){
            if(webViews == null){
                return;
            }

            List<WeakReference<DWebView>> invalidWebViews = new ArrayList<>();

            for(WeakReference<DWebView> weakReference:webViews){
                if(weakReference == null) {
                    invalidWebViews.add(weakReference);
                    continue;
                }
                DWebView webView = weakReference.get();
                if(webView == null){
                    invalidWebViews.add(weakReference);
                }else{
                    WebSettings settings = webView.getSettings();
                    if(settings!=null){
                        settings.setBlockNetworkImage(block);
                    }
                }
            }
            // Stale entries are removed after the loop, because removing them inside the for-each
            // would throw ConcurrentModificationException.
            webViews.removeAll(invalidWebViews);
        }
    }

    /**
     * Views are compared by identity, so the same view is stored at most once. Cleared entries are
     * pruned while scanning, but on finding a duplicate it returns before removeAll, so cleared
     * entries seen up to that point stay until a later call.
     */
    public static void registerWebView(DWebView webView){
        if(webView==null){
            return;
        }

        synchronized (WebViewUtils.class){
            if(webViews == null){
                webViews = new ArrayList<>();
            }
            ArrayList<WeakReference<DWebView>> webViewsToRemove = new ArrayList<>();
            for(WeakReference<DWebView> webViewWeakReference:webViews){
                if(webViewWeakReference == null){
                    webViewsToRemove.add(webViewWeakReference);
                    continue;
                }
                DWebView existWebView = webViewWeakReference.get();
                if(existWebView == null){
                    webViewsToRemove.add(webViewWeakReference);
                }else if(existWebView == webView){
                    return;
                }
            }
            webViews.removeAll(webViewsToRemove);

            webViews.add(new WeakReference<DWebView>(webView));
        }
    }

    /**
     * 把String经URL编码后拼接成URL
     *
     * @return
     */
    public static String encodeUrl(@NonNull String input){
        // Result is a decrypted prefix plus URLEncoder.encode of the whole input, using a
        // decrypted charset name. URLEncoder turns spaces into '+' and reserved characters such as
        // '/' into %XX escapes. If the charset is unsupported, defaultUrl is returned instead of
        // throwing.
        try {
            return StringDecryptor.decrypt(
                new byte[] {},
                new byte[] {}
            )
                    + URLEncoder.encode(input, StringDecryptor.decrypt(
                        new byte[] {},
                        new byte[] {}
                    ));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return defaultUrl;
    }

    public static String normalizeUrl(@NonNull String url){
        // When url starts with one decrypted prefix, a second decrypted string is put in front of
        // it before the pattern check.
        if (url.startsWith(StringDecryptor.decrypt(
            new byte[] {},
            new byte[] {}
        ))) {
            url = StringDecryptor.decrypt(
                new byte[] {},
                new byte[] {}
            ) + url;
        }

        // A URL that fits the pattern is returned as is. Any other URL is encoded whole and
        // appended to encodeUrl's prefix.
        if(matchesUrlPattern(url)){
            return url;
        }else{
            return encodeUrl(url);
        }
    }

    /**
     * 打开外部Url
     *
     * @param context
     * @param url
     * @return true表示处理掉事件，false表示未处理
     */
    public static boolean openExternalUrl(Context context, String url) {
        // URLs with either of the two decrypted prefixes are only handled when they also end with
        // the decrypted suffix and the activity starts. Otherwise the method returns false so the
        // WebView loads them. url must be non-null.
        if (url.startsWith(StringDecryptor.decrypt(
            new byte[] {},
            new byte[] {}
        ))
                || url.startsWith(StringDecryptor.decrypt(
                    new byte[] {},
                    new byte[] {}
                ))) {
            if (url.endsWith(StringDecryptor.decrypt(
                new byte[] {},
                new byte[] {}
            ))) {
                try {
                    Intent intent = new Intent(StringDecryptor.decrypt(
                        new byte[] {},
                        new byte[] {}
                    ), Uri.parse(url));
                    // If startActivity throws, the exception is swallowed and control falls
                    // through to return false.
                    context.startActivity(intent);
                    return true;
                } catch (Exception e) {
                }
            }
        } else {
            // Internal URLs return true without any intent being started.
            if(isInternalUrl(url)){
                return true;
            }
            try {
                Intent intent = new Intent(StringDecryptor.decrypt(
                    new byte[] {},
                    new byte[] {}
                ), Uri.parse(url));
                context.startActivity(intent);
            }catch (Exception e){

            }
            // Returns true even when startActivity threw, for example when no app handles the
            // intent.
            return true;
        }
        return false;
    }

    /**
     * A null URL counts as internal. Otherwise the result is true when the URL starts with any of
     * four decrypted prefixes.
     */
    private static boolean isInternalUrl(String url){
        if(url == null){
            return true;
        }else if(url.startsWith(StringDecryptor.decrypt(
            new byte[] {},
            new byte[] {}
        ))){
            return true;
        }else if(url.startsWith(StringDecryptor.decrypt(
            new byte[] {},
            new byte[] {}
        ))){
            return true;
        }else if(url.startsWith(StringDecryptor.decrypt(
            new byte[] {},
            new byte[] {}
        ))){
            return true;
        }else if(url.startsWith(StringDecryptor.decrypt(
            new byte[] {},
            new byte[] {}
        ))){
            return  true;
        }else{
            return false;
        }
    }

    /**
     * Skips a null view, a null script or a whitespace-only script. The script itself is passed
     * untrimmed, and any exception is printed rather than rethrown.
     */
    public static void evaluateJsSafely(BaseWebView baseWebView, String jsString){
        try {
            if (baseWebView != null && jsString != null) {
                if(!TextUtils.isEmpty(jsString.trim())) {
                    baseWebView.evaluateJavascript(jsString);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callbacks from the WebViewClient installed by configureWebView. If shouldOverrideUrl returns
     * true, the WebView does not load that URL.
     */
    public interface PageListener{
        boolean shouldOverrideUrl(WebView webView, String url);

        void onPageLoaded(WebView webView, String url);
    }
}
