/*
 * Glide callback that finishes a notification once its icon bitmap load ends. On success it writes
 * the bitmap into the task's RemoteViews image slot. On either outcome it posts the task's
 * notification and reports it to PushAutoTrackHelper.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class IconLoadListener implements RequestListener<Bitmap> {
    /**
     * Supplies the views, image slot id, manager, notification id and built notification that both
     * callbacks act on.
     */
    public final IconLoadTask task;

    public IconLoadListener(IconLoadTask task) {
        this.task = task;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
        // Changes the same RemoteViews object the notification was built with, so posting it again
        // shows the loaded image.
        task.views.setImageViewBitmap(task.imageViewId, resource);
        if (task.manager != null) {
            task.manager.notify(task.notificationId, task.notification);
            PushAutoTrackHelper.onNotify(task.manager, task.notificationId, task.notification);
        }
        // Returning true tells Glide the resource was handled, so the target created by submit()
        // is not also handed it.
        return true;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
        // On failure the notification is still posted, just without the image.
        if (task.manager != null) {
            task.manager.notify(task.notificationId, task.notification);
            PushAutoTrackHelper.onNotify(task.manager, task.notificationId, task.notification);
        }
        // Returning false lets Glide go on to report the failure to the target.
        return false;
    }
}
