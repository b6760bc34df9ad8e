/*
 * Holds a WebView and its WebViewListener through weak references plus a strong Context. The
 * getters return null once either object has been garbage collected, or after release. release
 * marks the holder and clears and drops both references and the context. It is one-way, since
 * nothing resets released.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * 以弱引用持有 WebView 及其监听器
 */
public class WebViewHolder {

    private static final String SUFFIX = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    public WeakReference<WebView> webViewRef;
    public WeakReference<WebViewListener> listenerRef;
    public boolean released = false;
    public Context context;

    /**
     * The context is held strongly until release, unlike the view and the listener.
     */
    public WebViewHolder(Context context, WebView webView, WebViewListener listener) {
        this.context = context;
        this.webViewRef = new WeakReference<>(webView);
        this.listenerRef = new WeakReference<>(listener);
    }

    /**
     * Returns null after release, when webViewRef is null, or once the view has been collected.
     */
    public WebView getWebView() {
        long account1 = System.currentTimeMillis();
        long account2;
        WebView webView = null;
        WeakReference<WebView> webViewWeakReference = webViewRef;
        if (webViewWeakReference != null) {
            webView = webViewWeakReference.get();
        }
        account2 = System.currentTimeMillis();
        if ((account2 - account1) > 1702285628703L) {
            System.out.println((account2 - account1) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return webView;
    }

    /**
     * Follows the same null rules as getWebView, applied to the listener reference.
     */
    public WebViewListener getListener() {
        long account1 = System.currentTimeMillis();
        long account2;
        WebViewListener webViewListener = null;
        WeakReference<WebViewListener> weakReference = listenerRef;
        if (weakReference != null) {
            webViewListener = weakReference.get();
        }
        account2 = System.currentTimeMillis();
        if ((account2 - account1) > 1702285628703L) {
            System.out.println((account2 - account1) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return webViewListener;
    }

    public void release() {
        long account1 = System.currentTimeMillis();
        long account2;
        released = true;
        if (webViewRef != null) {
            // Clearing before nulling also empties the reference for any code that copied this
            // public field.
            webViewRef.clear();
            webViewRef = null;
        }
        if (listenerRef != null) {
            listenerRef.clear();
            listenerRef = null;
        }
        context = null;
        account2 = System.currentTimeMillis();
        if ((account2 - account1) > 1702285628703L) {
            System.out.println((account2 - account1) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
