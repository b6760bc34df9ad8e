package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * The Toast's own handler, wrapped by ToastCompat2.hookHandler: a toast whose window is already gone
 * (BadTokenException on some systems) no longer takes the app down.
 */
public class SafeToastHandler extends Handler {
    private final Handler impl;

    public SafeToastHandler(Handler impl) {
        super(impl.getLooper());
        this.impl = impl;
    }

    @Override
    public void dispatchMessage(Message msg) {
        try {
            super.dispatchMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        impl.handleMessage(msg);
    }
}
