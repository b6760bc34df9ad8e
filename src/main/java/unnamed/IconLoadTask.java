/*
 * Runnable that starts a background Glide bitmap load for a notification image and hands the
 * result to IconLoadListener, which then posts the notification. It bundles everything the
 * listener needs: the RemoteViews, the target image view id, the manager, the notification id and
 * the already built notification. showCustomNotification creates it and posts it through
 * MainThreadExecutor.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;

public class IconLoadTask implements Runnable {
    public final NotificationHelper2 helper;
    public final String imageUrl;
    public final NotificationManager manager;
    public final int notificationId;
    public final Notification notification;
    public final RemoteViews views;
    public final Context context;
    public final int imageViewId;

    public IconLoadTask(NotificationHelper2 helper,Context context,String imageUrl, NotificationManager manager, int notificationId, Notification notification,RemoteViews views,int imageViewId) {
        this.helper = helper;
        this.context = context;
        this.imageUrl = imageUrl;
        this.manager = manager;
        this.notificationId = notificationId;
        this.notification = notification;
        this.views = views;
        this.imageViewId = imageViewId;
    }

    @Override
    public void run() {
        // Uses the application context so the request is not tied to an activity lifecycle.
        // submit() loads without a view target, so the result reaches the notification only
        // through the listener.
        Glide.with(context.getApplicationContext())
                .asBitmap()
                .load(imageUrl)
                .listener(new IconLoadListener(this))
                .submit();
    }
}
