// Stand-in for the Pangle (CSJ) ad SDK com.bytedance.sdk.openadsdk: only the members the app calls; no ad is ever served.
package com.bytedance.sdk.openadsdk;

/** Download progress of an app ad; the stand-in serves no ad, so it never calls back. */
public interface TTAppDownloadListener {}
