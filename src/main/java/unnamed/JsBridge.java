/*
 * Contract for a bridge that takes a listener with AdParams and receives messages, back presses,
 * resume and close events.
 */
package unnamed;

import android.app.Activity;

public interface JsBridge {

    void setMessageListener(AdParams params, Callback2 listener);

    void onMessage(String content);

    boolean onBackPressed();

    void onActivityResume(Activity activity);

    void onClose();

    interface Callback2 {

        void onResult(String result);
    }
}
