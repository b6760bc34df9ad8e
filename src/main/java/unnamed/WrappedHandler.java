/*
 * Calls the wrapped Handler's handleMessage directly on this handler's thread. It catches any
 * Exception from that call and prints its stack trace, so the message loop keeps running.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class WrappedHandler extends Handler {

    /**
     * Not checked for null; a null value makes each message throw, and the catch prints that
     * exception.
     */
    private Handler delegate;

    public WrappedHandler(Handler handler) {
        this.delegate = handler;
    }

    @Override
    public void handleMessage(Message msg) {
        long startTime = System.currentTimeMillis();
        try {
            delegate.handleMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628740L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
