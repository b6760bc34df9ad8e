/*
 * Shows PermissionTipActivity with a text after a short delay, replacing any tip still waiting.
 * scheduleTip cancels the waiting message, stores the text and posts message 1 to a handler on the
 * main looper 500 ms later; the handler then reads the stored text and starts the activity.
 * cancelTip removes that message and posts a sticky ShowEvent on the default EventBus, and it runs
 * on every scheduleTip as well.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.talratra.guang.pack.activity.PermissionTipActivity;

import org.greenrobot.eventbus.EventBus;

public class PermissionTipScheduler {

    /**
     * Read when the delayed message fires, not when it is posted, so the text from the latest
     * scheduleTip wins.
     */
    private String pendingText;
    /**
     * Equal to the literal 1 that scheduleTip, cancelTip and TipHandler use as the message code.
     */
    private final int MSG_SHOW_TIP = 0x1;
    /**
     * Bound to the main looper, so the activity is started on the main thread whichever thread
     * scheduled the tip.
     */
    private Handler handler = new TipHandler(Looper.getMainLooper());

    /**
     * Static accessor that TipHandler uses to read the stored text.
     */
    public static String getPendingText(PermissionTipScheduler permissionTipScheduler) {
        long startTimeIil = System.currentTimeMillis();
        try {
            return permissionTipScheduler.pendingText;
        } finally {
            long costTimeIl = System.currentTimeMillis() - startTimeIil;
            if (costTimeIl > 1702285628413L) {
                System.out.println(costTimeIl + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
        }
    }

    public void scheduleTip(String tipText) {
        long startTimeIil = System.currentTimeMillis();
        try {
            cancelTip();
            this.pendingText = tipText;
            // Example: calls at 0 ms and 300 ms leave one message due at 800 ms, showing the
            // second text, because cancelTip removed the first message.
            this.handler.sendMessageDelayed(this.handler.obtainMessage(1), 500);
            long costTimeIl = System.currentTimeMillis() - startTimeIil;
            if (costTimeIl > 1702285628413L) {
                System.out.println(costTimeIl + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
        } catch (Throwable th) {
            long costTimeIL = System.currentTimeMillis() - startTimeIil;
            if (costTimeIL > 1702285628413L) {
                System.out.println(costTimeIL + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
            throw th;
        }
    }

    public void cancelTip() {
        long startTimeIil = System.currentTimeMillis();
        try {
            this.handler.removeMessages(1);
            // Sticky, so a subscriber that registers after this post still receives the latest
            // ShowEvent.
            EventBus.getDefault().postSticky(new PermissionTipActivity.ShowEvent());
            long costTimeIl = System.currentTimeMillis() - startTimeIil;
            if (costTimeIl > 1702285628413L) {
                System.out.println(costTimeIl + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
        } catch (Throwable th) {
            long costTimeIL = System.currentTimeMillis() - startTimeIil;
            if (costTimeIL > 1702285628413L) {
                System.out.println(costTimeIL + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
            throw th;
        }
    }

    public class TipHandler extends Handler {
        public TipHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            long startTimeIil = System.currentTimeMillis();
            try {
                // Other message codes are ignored.
                if (message.what == 1) {
                    Context context = AppBootstrap.getApplication();
                    Intent intent = new Intent();
                    // Needed because the activity is started from the application context rather
                    // than from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setClass(context, PermissionTipActivity.class);
                    intent.putExtra(StringDecryptor.decrypt(new byte[0], new byte[0]), PermissionTipScheduler.getPendingText(PermissionTipScheduler.this));
                    context.startActivity(intent);
                }
            } finally {
                long costTimeIl = System.currentTimeMillis() - startTimeIil;
                if (costTimeIl > 1702285628413L) {
                    System.out.println(costTimeIl + StringDecryptor.decrypt(new byte[0], new byte[0]));
                }
            }
        }
    }
}
