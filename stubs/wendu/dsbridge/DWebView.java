/*
 * Stand-in for DSBridge's DWebView (wendu.dsbridge, not served by Maven Central): a WebView whose page calls the
 * registered Java objects' methods by "namespace.method" with one JSON argument, which each method receives as a
 * JSONObject; and a one-argument evaluateJavascript.
 */
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {

    private final Map<String, Object> javascriptObjects = new HashMap<>();

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    public void addJavascriptObject(Object object, String namespace) {
        javascriptObjects.put(namespace == null ? "" : namespace, object);
    }

    public void evaluateJavascript(String script) {
        super.evaluateJavascript(script, null);
    }

    /** Calls {@code method} ("namespace.name", or "name" for the default namespace) with the JSON argument. */
    public String call(String method, String argument) throws Exception {
        int dot = method.lastIndexOf('.');
        Object target = javascriptObjects.get(dot < 0 ? "" : method.substring(0, dot));
        if (target == null) {
            return null;
        }
        Method m = target.getClass().getMethod(method.substring(dot + 1), JSONObject.class);
        if (!m.isAnnotationPresent(JavascriptInterface.class)) {
            return null;
        }
        Object result = m.invoke(target, argument == null ? null : new JSONObject(argument));
        return result == null ? null : String.valueOf(result);
    }

    private class Bridge {
        @JavascriptInterface
        public String call(String method, String argument) {
            try {
                return DWebView.this.call(method, argument);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
