/*
 * Passes an action and its JSON params to the component manager's event provider, but only when
 * the action is in an allow-list.
 */
package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/***
 * 将允许的事件转发给组件管理器
 */
public class JsEventHandler implements AdSdkInit {

    /**
     * contains compares with String.equals, so an action must match exactly, including case. A
     * null action does not match.
     */
    private static final List<String> ALLOWED_ACTIONS = Arrays.asList(new String[]{});

    @Override
    public void initialize(Context context, String action, JSONObject params) {
        // 只处理允许的action
        if (ALLOWED_ACTIONS.contains(action)) {
            // The event provider is looked up through the singleton on every call, and params are
            // passed on unchanged.
            ComponentManager.Companion.getInstance().getEventProvider().dispatchEvent(action, params);
        }
    }
}
