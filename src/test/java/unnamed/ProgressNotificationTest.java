/*
 * Subclasses ProgressNotification with id 7 so that each onNotify call is recorded as
 * pendingNotify:value:flag. It then drives setPendingValue and notifyChanged to see when a value
 * counts as changed. A second test posts notifications 7 and 8 and checks that cancel2 removes
 * only its own id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The download's progress notification: it tells a changed status from a repeated one, and can be taken down. */
@RunWith(RobolectricTestRunner.class)
public class ProgressNotificationTest {

    /**
     * Replaces the notify step with a record, so the test sees the arguments notifyChanged passes
     * on.
     */
    private static final class RecordingNotification extends ProgressNotification {
        final List<String> notified = new ArrayList<>();

        RecordingNotification() {
            super(7, "apk", "Downloading");
        }

        @Override
        public void onNotify(boolean pendingNotify, int commitedValue, boolean shouldNotifyEvenUnchanged) {
            notified.add(pendingNotify + ":" + commitedValue + ":" + shouldNotifyEvenUnchanged);
        }
    }

    @Test
    public void onlyAStatusDifferentFromTheLastShownCountsAsChanged() {
        RecordingNotification notification = new RecordingNotification();

        // Trace: 3 is a new value, so the first notifyChanged reports true, and the second, with
        // no new value, reports false. -3 differs from 3, so the third call reports true, and
        // notifyChanged's own argument comes through as the third field.
        notification.setPendingValue(3);
        notification.notifyChanged(false);
        notification.notifyChanged(false);
        notification.setPendingValue(-3);
        notification.notifyChanged(true);

        assertEquals("[true:3:false, false:3:false, true:-3:true]", notification.notified.toString());
    }

    @Test
    public void cancelTakesItsNotificationDown() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(7, new Notification());
        manager.notify(8, new Notification());

        // A fresh instance built with id 7 cancels id 7 without having posted anything itself.
        new RecordingNotification().cancel2();

        // Only notification 8 remains.
        assertEquals(1, shadowOf(manager).size());
        assertNull(shadowOf(manager).getNotification(7));
    }
}
