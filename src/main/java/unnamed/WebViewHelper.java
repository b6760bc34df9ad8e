/*
 * Keeps a process-wide registry of WebViews and bundles helpers for configuring them, building
 * script or URL strings, routing URLs, posting JSON and running scripts. initWebView applies one
 * fixed set of WebSettings and then calls registerWebView. The registry holds each view only
 * weakly, so a registered view can still be garbage-collected, and setNetworkImageBlocked later
 * changes every view in it that is still alive. Both methods that touch the registry lock on
 * WebViewHelper.class and drop cleared entries as they walk it. The remaining helpers take no
 * shared state and work only on their arguments.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewHelper {

    /**
     * Null until the first registerWebView call creates it, so setNetworkImageBlocked does nothing
     * before any view is registered. It is only read or changed while holding the
     * WebViewHelper.class lock.
     */
    private static ArrayList<WeakReference<WebView>> webViews;

    /**
     * Wraps the code and the payload in a StringResult and posts it on the default EventBus. A
     * null event is dropped, so subscribers never get a StringResult built from a null payload.
     */
    public static void postEvent(int what, String event){
        long startTime = System.currentTimeMillis();
        if (event == null){
            long endTime = System.currentTimeMillis();
            if ((endTime-startTime) > 1702285628336L) {System.out.println((endTime-startTime)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}
            return;
        }
        StringResult callbackEvent= new StringResult(what,event);
        EventBus.getDefault().post(callbackEvent);
        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1702285628336L) {System.out.println((endTime-startTime)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}
    }

    /**
     * Applies setBlockNetworkImage to every registered view that is still alive, then prunes the
     * entries whose views were collected.
     */
    public static void setNetworkImageBlocked(boolean block) {
        long startTime = System.currentTimeMillis();
        synchronized (WebViewHelper.class) {
            if (webViews != null) {
                // Stale entries are gathered here and removed after the loop, because removing
                // from an ArrayList during a for-each loop throws ConcurrentModificationException.
                // WeakReference does not override equals, so removeAll matches by identity and
                // drops only these entries.
                ArrayList<WeakReference> retObjects = new ArrayList<>();
                for (WeakReference<WebView> ref : webViews) {
                    if (ref == null) {
                        retObjects.add(ref);
                        continue;
                    }

                    WebView view = ref.get();
                    if (view == null) {
                        retObjects.add(ref);
                        continue;
                    }

                    WebSettings settings = view.getSettings();
                    // Views that return no settings are skipped but stay registered.
                    if (settings != null)
                        settings.setBlockNetworkImage(block);
                }

                webViews.removeAll(retObjects);
            }
            long endTime = System.currentTimeMillis();
            if ((endTime-startTime) > 1702285628336L) {System.out.println((endTime-startTime)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}
        }
    }

    /**
     * Adds the view once, matched by identity, and prunes cleared entries on the way. A null view
     * is ignored.
     */
    public static void registerWebView(WebView view) {
        long startTime = System.currentTimeMillis();
        if (view == null) {
            long endTime = System.currentTimeMillis();
            if ((endTime-startTime) > 1702285628336L) {System.out.println((endTime-startTime)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}
            return;
        }

        synchronized (WebViewHelper.class) {
            if (webViews == null) {
                webViews = new ArrayList<>();
            }

            ArrayList<WeakReference> retObjects = new ArrayList<>();
            for (WeakReference<WebView> ref : webViews) {
                if (ref == null) {
                    retObjects.add(ref); //添加已经被回收的，然后在最后移除
                    continue;
                }

                if (ref.get() == null) {
                    retObjects.add(ref);
                    continue;
                }


                // already registered
                if (ref.get() == view) {
                    long endTime = System.currentTimeMillis();
                    if ((endTime-startTime) > 1702285628336L) {System.out.println((endTime-startTime)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}
                    return;
                }
            }
            webViews.removeAll(retObjects);
            // Only a weak reference is stored, so the caller must keep its own strong reference
            // for the view to stay registered.
            webViews.add(new WeakReference<>(view));
            long endTime = System.currentTimeMillis();
            if ((endTime-startTime) > 1702285628336L) {System.out.println((endTime-startTime)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}
        }
    }

    /**
     * Returns without changes on a null context or view. setWebContentsDebuggingEnabled is a
     * static switch, so isDebug affects every WebView in the process, not just this one. The new
     * plain WebChromeClient replaces any client set earlier.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void initWebView(Context context, final WebView webView, boolean isDebug) {
        long startTime = System.currentTimeMillis();
        if (webView == null || context == null) {
            long endTime = System.currentTimeMillis();
            if ((endTime-startTime) > 1702285628336L) {System.out.println((endTime-startTime)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}
            return;
        }

        // Only used to resolve the private directory below; getDir creates the directory if it
        // does not exist.
        Context app_context = context.getApplicationContext();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            WebView.setWebContentsDebuggingEnabled(isDebug);

        WebChromeClient webChromeClient = new WebChromeClient();
        webView.setWebChromeClient(webChromeClient);

        WebSettings webSettings = webView.getSettings();
        // In this case the chrome client is already set, but no setting is changed and the view is
        // not registered.
        if (webSettings == null) {
            long endTime = System.currentTimeMillis();
            if ((endTime-startTime) > 1702285628336L) {System.out.println((endTime-startTime)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}
            return;
        }

        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Wide viewport with overview mode lays the page out to the screen width. Zoom works by
        // gesture while the on-screen controls stay hidden.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // File access is allowed, while universal access from file URLs is switched off further
        // down.
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setDatabaseEnabled(true);
        String dir = app_context.getDir(StringDecryptor.decrypt(new byte[]{},new byte[]{}), Context.MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(dir);
        webSettings.setGeolocationEnabled(true);
        // Fixes text scaling at 100 percent for this view.
        webSettings.setTextZoom(100);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // From here on, setNetworkImageBlocked also reaches this view.
        WebViewHelper.registerWebView(webView);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later, an HTTPS page cannot load HTTP subresources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        WebViewHelper.removeJsInterfaces(webView);
        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1702285628336L) {System.out.println((endTime-startTime)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}
    }

    // Inserts the non-null arguments, separated, right after the first marker; strings are wrapped.
    public static String fillPlaceholders(String orgUrl, Object... args) {
        // Returns orgUrl unchanged when it is null or blank, when args is null, or when the marker
        // is not found.
        String html = orgUrl;
        long startTime = System.currentTimeMillis();
        if (orgUrl != null && !TextUtils.isEmpty(orgUrl.trim()) && args != null) {
            int index;
            // Only the first occurrence of the marker is used.
            index = orgUrl.indexOf(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            if (index != -1) {
                StringBuffer sb = new StringBuffer();
                int arg_count = 0;
                // The split is after the character at index, so the arguments are inserted one
                // character past the start of the match. If the match is at 3, characters 0 to 3
                // are kept, then the arguments, then the text from 4 on.
                sb.append(orgUrl.substring(0, index + 1));
                for (int i = 0; i < args.length; i++) {
                    Object arg_obj = args[i];
                    // Null arguments are skipped and add no separator. For (null, 5, 7) the result
                    // inserts "5", a separator and "7".
                    if (arg_obj != null) {
                        // Only String arguments get the prefix and suffix. Other types are added
                        // through their toString.
                        if (arg_obj instanceof String) {
                            arg_obj = StringDecryptor.decrypt(new byte[]{},new byte[]{}) + arg_obj + StringDecryptor.decrypt(new byte[]{},new byte[]{});
                        }
                        // arg_count counts only the arguments already appended, so a separator
                        // goes before each appended argument except the first.
                        if (arg_count == 0) {
                            sb.append(arg_obj);
                        } else {
                            sb.append(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
                            sb.append(arg_obj);
                        }
                        arg_count++;
                    }
                }

                sb.append(orgUrl.substring(index + 1, orgUrl.length()));
                html = sb.toString();
            }
        }
        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1702285628336L) {System.out.println((endTime-startTime)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}
        return html;
    }

    /**
     * Treats null as internal. Otherwise the result is true when uri starts with any of four
     * prefixes, and the last check's result is returned directly.
     */
    private static boolean isInternalUrl(String uri) {
        long startTime = System.currentTimeMillis();
        if (uri == null) {
            long endTime = System.currentTimeMillis();
            if ((endTime-startTime) > 1702285628336L) {System.out.println((endTime-startTime)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}
            return true;
        }

        if (uri.startsWith(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
            long endTime = System.currentTimeMillis();
            if ((endTime-startTime) > 1702285628336L) {System.out.println((endTime-startTime)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}
            return true;
        }

        if (uri.startsWith(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
            long endTime = System.currentTimeMillis();
            if ((endTime-startTime) > 1702285628336L) {System.out.println((endTime-startTime)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}
            return true;
        }

        if (uri.startsWith(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
            long endTime = System.currentTimeMillis();
            if ((endTime-startTime) > 1702285628336L) {System.out.println((endTime-startTime)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}
            return true;
        }

        boolean z = uri.startsWith(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1702285628336L) {System.out.println((endTime-startTime)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}
        return z;
    }

    /**
     * Below API 17 it removes three named JavaScript interfaces from the view. On later versions
     * it does nothing. A null view is ignored.
     */
    public static void removeJsInterfaces(WebView webView) {
        long startTime = System.currentTimeMillis();
        if (webView == null) {
            long endTime = System.currentTimeMillis();
            if ((endTime-startTime) > 1702285628336L) {System.out.println((endTime-startTime)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}
            return;
        }

        if( Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.removeJavascriptInterface(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            webView.removeJavascriptInterface(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            webView.removeJavascriptInterface(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1702285628336L) {System.out.println((endTime-startTime)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}
    }

    /**
     * Inserts a single argument with the same character-after-index split as fillPlaceholders.
     * Returns url unchanged on a null or blank url, a null argument or no match.
     */
    public static String insertArgument(String url,Object argument){
        long startTime = System.currentTimeMillis();
        if(url != null && !TextUtils.isEmpty(url.trim()) && argument != null){
            int index = url.indexOf(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            if (index != -1) {
                Object arg_obj = argument;
                if (arg_obj instanceof String) {
                    arg_obj = StringDecryptor.decrypt(new byte[]{},new byte[]{}) + arg_obj + StringDecryptor.decrypt(new byte[]{},new byte[]{});
                }
                url = url.substring(0, index + 1) + arg_obj + url.substring(index + 1, url.length());
            }
        }
        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1702285628336L) {System.out.println((endTime-startTime)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}
        return url;
    }

    /**
     * On API 15 and later the view is detached from its parent first. The cast throws
     * ClassCastException if the parent is not a ViewGroup. The view is not removed from the
     * registry, whose weak entry clears once the view is collected.
     */
    public static void destroyWebView(WebView webView){
        long startTime = System.currentTimeMillis();
        if (webView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }
            }
            webView.removeAllViews();
            webView.destroy();
        }
        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1702285628336L) {System.out.println((endTime-startTime)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}
    }

    /**
     * Does nothing for a null view or script, or a blank script. Any exception from evaluation is
     * printed and swallowed.
     */
    public static void evaluateScript(DWebView webView,String script){
        long startTime = System.currentTimeMillis();
        if (webView != null && script != null) {
            try {
                if (!TextUtils.isEmpty(script.trim())) {
                    webView.evaluateJavascript(script);
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1702285628336L) {System.out.println((endTime-startTime)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}
    }

    /**
     * url must be non-null, because startsWith runs before isInternalUrl's own null check. It
     * returns false only for the two prefixes below. Any other URL returns true, whether it is
     * internal or handed to an activity.
     */
    public static boolean handleUrl(Context activity, String url){
        long startTime = System.currentTimeMillis();
        if(url.startsWith(StringDecryptor.decrypt(new byte[]{},new byte[]{})) || url.startsWith(StringDecryptor.decrypt(new byte[]{},new byte[]{}))){
            long endTime = System.currentTimeMillis();
            if ((endTime-startTime) > 1702285628336L) {System.out.println((endTime-startTime)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}
            return false;
        }
        if (WebViewHelper.isInternalUrl(url)) {
            long endTime = System.currentTimeMillis();
            if ((endTime-startTime) > 1702285628336L) {System.out.println((endTime-startTime)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}
            return true;
        }

        // The URL is sent out as an Intent with the parsed URI. Any failure, such as no activity
        // matching it, is ignored and true is still returned.
        try {
            Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{},new byte[]{}), Uri.parse(url));
            activity.startActivity(intent);
        } catch (Exception e) {

        }
        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1702285628336L) {System.out.println((endTime-startTime)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}
        return true;
    }

    /**
     * Wraps jsonObject in an envelope with two fields fixed at 0, then sends it as the request
     * body to the URL passed as ua. If a put throws, the error is printed and whatever fields were
     * already added are still sent.
     */
    public static void postJson(WebView web, String ua, JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        JSONObject postObject = new JSONObject();
        try {
            postObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), 0);
            postObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), 0);
            postObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getBytes uses the platform default charset, which is UTF-8 on Android.
        byte[] data = postObject.toString().getBytes();
        web.postUrl(ua, data);
        // The analytics helper receives the same URL and body that were just posted.
        SensorsDataAutoTrackHelper.postUrl2(web,ua,data);
        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1702285628336L) {System.out.println((endTime-startTime)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}
    }

    /**
     * A null or empty script reports false right away. Below API 19 the script is never run and
     * the callback gets true. A synchronous exception from evaluation also reports true. Whenever
     * the callback is null, no result is reported.
     */
    public static void evaluateBoolScript(WebView webView, String script, final ValueCallback<Boolean> callback) {
        long startTime = System.currentTimeMillis();
        if(TextUtils.isEmpty(script)){
            if(callback!=null){
                callback.onReceiveValue(false);
            }
            long endTime = System.currentTimeMillis();
            if ((endTime-startTime) > 1702285628336L) {System.out.println((endTime-startTime)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}
            return;
        }
        if ( Build.VERSION.SDK_INT>= Build.VERSION_CODES.KITKAT) {
            try {
                // replaceAll reads its first argument as a regular expression. Both matches are
                // removed before the script is put into the template twice.
                script = script.replaceAll(StringDecryptor.decrypt(new byte[]{},new byte[]{}),"").replaceAll(StringDecryptor.decrypt(new byte[]{},new byte[]{}),"");
                // evaluateJavascript is asynchronous, so this method returns before the callback
                // below runs.
                webView.evaluateJavascript(String.format(StringDecryptor.decrypt(new byte[]{},new byte[]{}), script,script),
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                long callbackStartTime = System.currentTimeMillis();
                                if(callback!=null){
                                    // The callback gets true only when the script's result string
                                    // exactly equals the expected text. Any other result,
                                    // including a different JSON encoding of it, gives false.
                                    callback.onReceiveValue(TextUtils.equals(StringDecryptor.decrypt(new byte[]{},new byte[]{}),value));
                                }
                                long callbackEndTime = System.currentTimeMillis();
                                if ((callbackEndTime-callbackStartTime) > 1702285628336L) {System.out.println((callbackEndTime-callbackStartTime)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}
                            }
                        });
            } catch (Exception exception){
                if(callback!=null){
                    callback.onReceiveValue(true);
                }
            }
        } else {
            if (callback != null) {
                callback.onReceiveValue(true);
            }
        }
        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1702285628336L) {System.out.println((endTime-startTime)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}
    }
}
