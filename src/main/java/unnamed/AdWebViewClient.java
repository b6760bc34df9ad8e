/*
 * Provides one shared web-cache interceptor that forwards each page, message, cache and request
 * callback to a delegate taken from a WebCacheConfig.Provider. Until a provider with a delegate is
 * set, void callbacks do nothing and value-returning ones return null. clearAllCache is the one
 * callback that ignores the delegate and starts an asset preload instead.
 */
package unnamed;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

public class AdWebViewClient extends WebCacheInterceptor {

    private static volatile AdWebViewClient instance2;

    private WebRequestInterceptor delegate2;

    /**
     * The volatile field lets the unlocked first check see a fully built instance. The locked
     * second check stops two threads that both saw null from creating two instances.
     */
    public static AdWebViewClient getInstance2() {
        if (instance2 == null) {
            synchronized (AdWebViewClient.class) {
                if (instance2 == null) {
                    instance2 = new AdWebViewClient();
                }
            }
        }
        return instance2;
    }

    /**
     * A null provider is ignored, so any earlier delegate stays in place. A non-null provider
     * replaces it with whatever getDelegate returns, and a null result turns forwarding off.
     */
    public void setProvider(WebCacheConfig.Provider provider) {
        if (provider != null) {
            this.delegate2 = provider.getDelegate();
        }
    }

    @Override
    public void onPostMessage(String data, String origin) {
        if (delegate2 == null) {
            return;
        }
        delegate2.onPostMessage(data, origin);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (delegate2 == null) {
            return;
        }
        delegate2.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Map<String, String> respHeads) {
        if (delegate2 == null) {
            return;
        }
        delegate2.onPageStarted(view, url, respHeads);
    }

    @Override
    public void onClearCache() {
        if (delegate2 == null) {
            return;
        }
        delegate2.onClearCache();
    }

    @Override
    public InputStream openCachedResource(String name) {
        if (delegate2 == null) {
            return null;
        }
        return delegate2.openCachedResource(name);
    }

    @Override
    public void onNetworkStateChanged(boolean available) {
        if (delegate2 == null) {
            return;
        }
        delegate2.onNetworkStateChanged(available);
    }

    @Override
    public void clearAllCache() {
        AssetFileScanner.getInstance().preload();
    }

    @Override
    public WebResourceResponse interceptRequest(String url) {
        if (delegate2 == null) {
            return null;
        }
        return delegate2.interceptRequest(url);
    }

    /**
     * WebResourceRequest exists only from API level 21, hence the target annotation on this
     * overload.
     */
    @TargetApi(21)
    @Override
    public WebResourceResponse interceptWebRequest(WebResourceRequest request) {
        if (delegate2 == null) {
            return null;
        }
        return delegate2.interceptWebRequest(request);
    }

    @Override
    public void onRequestLoad(String url, Map<String, String> heads, String body) {
        if (delegate2 == null) {
            return;
        }
        delegate2.onRequestLoad(url, heads, body);
    }

    @Override
    public File getCacheDir() {
        if (delegate2 == null) {
            return null;
        }
        return delegate2.getCacheDir();
    }
}
