/*
 * Declares create and destroy hooks for a DWebView; create also receives the JsBridgeHandler.
 */
package unnamed;

import wendu.dsbridge.DWebView;

public interface WebViewLifecycle {
    void onCreate(final DWebView dwebView, final JsBridgeHandler jsBridgeHandler);
    void onDestroy(final DWebView dwebView);
}
