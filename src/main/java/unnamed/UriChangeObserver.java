/*
 * A ContentObserver that passes each change notification with a non-null Uri to one optional
 * ChangeListener, set through setListener. Callbacks run on the Handler given to the constructor.
 * The observer still has to be registered with a ContentResolver to receive anything.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

/**
 * Uri 监听
 */
public class UriChangeObserver extends ContentObserver {

    public interface ChangeListener {
        void onChange2(boolean selfChange, Uri uri);
    }

    public UriChangeObserver(Handler handler) {
        super(handler);
    }

    private ChangeListener listener;

    public void setListener(ChangeListener l) {
        long time0 = System.currentTimeMillis();
        this.listener = l;
        long time1 = System.currentTimeMillis();
        if ((time1 - time0) > 1702285628351L) System.out.println(time1 - time0 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        long time0 = System.currentTimeMillis();
        super.onChange(selfChange, uri);
        // Notifications arriving before a listener is set, or without a Uri, are dropped after the
        // superclass handling.
        if (null != listener && null != uri) {
            listener.onChange2(selfChange, uri);
        }
        long time1 = System.currentTimeMillis();
        if ((time1 - time0) > 1702285628351L) System.out.println(time1 - time0 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
}
