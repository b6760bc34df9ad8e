/*
 * JsBridge implementation whose callbacks ignore every argument, for places that need a bridge
 * with no behavior.
 */
package unnamed;

import android.app.Activity;

/**
 * JsBridge 的空实现，所有回调都不做任何事，也不拦截返回键。
 */
public class NoOpCallback implements JsBridge {

    @Override
    public void setMessageListener(AdParams adParams, JsBridge.Callback2 messageListener) {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onClose() {

    }

    @Override
    public void onActivityResume(Activity activity) {

    }

    /**
     * @return 始终返回false，不处理返回键事件
     */
    @Override
    public boolean onBackPressed() {
        // Returning false reports the back press as not consumed.
        return false;
    }

}
