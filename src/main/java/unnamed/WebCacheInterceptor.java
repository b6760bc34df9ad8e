/*
 * Lazily created singleton WebRequestInterceptor. Every method but clearAllCache forwards to a
 * delegate taken from a WebCacheConfig.Provider. Until a delegate is set, void methods return at
 * once and value methods return null. clearAllCache ignores the delegate and starts AssetScanner
 * indexing instead.
 */
package unnamed;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

public class WebCacheInterceptor implements WebRequestInterceptor {
    private WebRequestInterceptor delegate;
    /**
     * volatile is what makes the double-checked locking below work, so another thread never sees a
     * partly constructed instance.
     */
    private static volatile WebCacheInterceptor instance;

    public static WebCacheInterceptor getInstance() {
        // The unlocked check avoids synchronizing once the instance exists; the second check under
        // the lock stops two racing threads from creating two instances.
        if(instance == null) {
            synchronized(WebCacheInterceptor.class) {
                if(instance == null) {
                    instance = new WebCacheInterceptor();
                }
            }
        }

        return instance;
    }

    public void setDelegateProvider(WebCacheConfig.Provider provider) {
        // A null provider keeps the current delegate, while a provider returning null clears it,
        // turning every forwarding method back into a no-op.
        if(provider != null) {
            delegate = provider.getDelegate();
        }
    }

    @Override
    public void onPostMessage(String message, String value) {
        if(delegate == null) {
            return;
        }
        delegate.onPostMessage(message, value);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if(delegate == null) {
            return;
        }
        delegate.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Map<String, String> map) {
        if(delegate == null) {
            return;
        }
        delegate.onPageStarted(view, url, map);
    }

    @Override
    public void onClearCache() {
        if(delegate == null) {
            return;
        }
        delegate.onClearCache();
    }

    @Override
    public InputStream openCachedResource(String url) {
        if(delegate == null) {
            // Null means no cached stream is available for this URL when no delegate is set.
            return null;
        }
        return delegate.openCachedResource(url);
    }

    @Override
    public void onNetworkStateChanged(boolean available) {
        if(delegate == null) {
            return;
        }
        delegate.onNetworkStateChanged(available);
    }

    @Override
    public void clearAllCache() {
        // Runs whether or not a delegate is set, and the delegate is not told.
        AssetScanner.getInstance().startIndexing();
    }

    @Override
    public WebResourceResponse interceptRequest(String url) {
        if(delegate == null) {
            // Null is the response WebViewClient.shouldInterceptRequest uses to let WebView fetch
            // the resource itself.
            return null;
        }
        return delegate.interceptRequest(url);
    }

    @Override
    @TargetApi(21)
    public WebResourceResponse interceptWebRequest(WebResourceRequest request) {
        if(delegate == null) {
            return null;
        }
        return delegate.interceptWebRequest(request);
    }

    @Override
    public void onRequestLoad(String url, Map<String, String> map, String outputFilePath) {
        if(delegate == null) {
            return;
        }
        delegate.onRequestLoad(url, map, outputFilePath);
    }

    @Override
    public File getCacheDir() {
        if(delegate == null) {
            return null;
        }
        return delegate.getCacheDir();
    }
}
