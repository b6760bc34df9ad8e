/*
 * Stand-in for CacheWebView's interceptor builder (ren.yale.android.cachewebviewlib, not served by Maven Central):
 * what hands WebCacheInterceptor and AdWebViewClient the interceptor they delegate to.
 */
package unnamed;

public final class WebCacheConfig {
    private WebCacheConfig() {
    }

    public interface Provider {
        WebRequestInterceptor getDelegate();
    }
}
