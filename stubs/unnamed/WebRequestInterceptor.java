/*
 * Stand-in for CacheWebView's WebViewRequestInterceptor (ren.yale.android.cachewebviewlib, not served by Maven
 * Central), under the method names its in-tree copies (WebCacheInterceptor, AdWebViewClient) use: loading a page
 * through the cache, reading and clearing cached resources, and answering the web view's resource requests.
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

public interface WebRequestInterceptor {
    void onPostMessage(String url, String userAgent);

    void onPageFinished(WebView view, String url);

    void onPageStarted(WebView view, String url, Map<String, String> headers);

    void onClearCache();

    InputStream openCachedResource(String url);

    void onNetworkStateChanged(boolean force);

    void clearAllCache();

    WebResourceResponse interceptRequest(String url);

    WebResourceResponse interceptWebRequest(WebResourceRequest request);

    void onRequestLoad(String url, Map<String, String> headers, String userAgent);

    File getCacheDir();
}
