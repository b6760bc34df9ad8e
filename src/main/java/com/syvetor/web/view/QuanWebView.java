/*
 * Wraps a BaseWebView inside a FrameLayout. The web view is created in code and added at index 0,
 * so children declared in XML draw above it. The constructor configures it through WebViewUtils,
 * with debug mode taken from AppBootstrap and a page listener that never takes over navigation.
 * attachJsBridge then installs the web interface from the component manager and records the
 * container; until that call, close requests and the interface part of onWebDestroy have nothing
 * to act on. Resume, pause, reload and load calls go straight to the inner web view.
 */
package com.syvetor.web.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;

import unnamed.AppBootstrap;
import unnamed.JsBridgeHandler;
import unnamed.WebViewContainer;
import unnamed.WebViewLifecycle;
import unnamed.WebViewUtils;

/**
 * A web page container: the web view under the container's own children, the app's web interface on its JS bridge,
 * and the page's lifecycle.
 */
public class QuanWebView extends FrameLayout {

    private final BaseWebView webView;
    private final JsBridgeHandler jsInterfaceHost;
    private WebViewContainer container;
    private WebViewLifecycle webInterface;

    public QuanWebView(Context context) {
        this(context, null);
    }

    public QuanWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new BaseWebView(context);
        addView(webView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The handler is bound to this web view and is handed to the web interface in
        // attachJsBridge.
        jsInterfaceHost = new JsBridgeHandler(webView);
        WebViewUtils.configureWebView(webView, AppBootstrap.isDebug(), new WebViewUtils.PageListener() {
            @Override
            public boolean shouldOverrideUrl(WebView view, String url) {
                // Returning false leaves every navigation to the web view itself.
                return false;
            }

            @Override
            public void onPageLoaded(WebView view, String url) {
                // Forwards to the overridable onPageLoaded hook, which does nothing in this class.
                QuanWebView.this.onPageLoaded();
            }
        });
    }

    public WebView getWebView() {
        return webView;
    }

    public View getWebContainer() {
        // Returns this container, not the inner web view.
        return this;
    }

    public JsBridgeHandler getJsInterfaceHost() {
        return jsInterfaceHost;
    }

    /** Puts the app's web interface on the page's JS bridge; the page closes through {@code container}. */
    public void attachJsBridge(WebViewContainer container) {
        this.container = container;
        // Each call creates a new web interface and overwrites the field, so only the most recent
        // one receives onDestroy in onWebDestroy.
        webInterface = ComponentManager.Companion.getInstance().getWebService().createWebInterface();
        webInterface.onCreate(webView, jsInterfaceHost);
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void onResume() {
        webView.onResume();
    }

    public void onPause() {
        webView.onPause();
    }

    public void onReload() {
        webView.reload();
    }

    public void onPageLoaded() {
    }

    public void onClose() {
        // Without an attached container, a close request is ignored.
        if (container != null) {
            container.close();
        }
    }

    public void onWebDestroy() {
        if (webInterface != null) {
            // The web interface is notified first, while the web view still exists, and then the
            // view is destroyed; if attachJsBridge never ran, only the view is destroyed.
            webInterface.onDestroy(webView);
        }
        webView.destroy();
    }
}
