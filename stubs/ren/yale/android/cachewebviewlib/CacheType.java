/*
 * Stand-in for CacheWebView's CacheType (ren.yale.android.cachewebviewlib, not served by Maven Central): how a
 * web resource is cached, NORMAL (by the HTTP cache headers) or FORCE (always from the cache).
 */
package ren.yale.android.cachewebviewlib;

public enum CacheType {
    NORMAL, FORCE
}
