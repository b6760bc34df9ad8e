/*
 * Mirrors the start, destroy and bind callbacks of an Android Service, though onStartCommand here
 * returns nothing.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;

public interface ServiceLifecycle {
    void onStartCommand(Intent intent, int flags, int startId);
    void onDestroy();

    IBinder onBind(Intent intent);
}
