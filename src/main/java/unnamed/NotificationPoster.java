/*
 * Posts through the NotificationHost singleton at once when it is ready and returns true.
 * Otherwise it queues the same post to run once the host is ready and returns false, which means
 * deferred rather than failed.
 */
package unnamed;

import android.app.Notification;

public class NotificationPoster {
    public boolean post(int id, Notification notification){
        if(NotificationHost.getInstance().isReady()){
            NotificationHost.getInstance().postNotification(id,notification);
            return true;
        }else{
            NotificationHost.getInstance().runWhenReady(new Runnable() {
                @Override
                public void run() {
                    NotificationHost.getInstance().postNotification(id,notification);
                }
            });
            return false;
        }

    }
}
