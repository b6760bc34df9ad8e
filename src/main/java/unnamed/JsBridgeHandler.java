package unnamed;

import wendu.dsbridge.DWebView;

/**
 * Hands the page's Java objects to the web view's JS bridge.
 */
public class JsBridgeHandler {

    private final DWebView webView;

    public JsBridgeHandler(DWebView webView) {
        this.webView = webView;
    }

    public void addJavascriptInterface(Object object) {
        webView.addJavascriptObject(object, null);
    }
}
