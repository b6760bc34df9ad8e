package unnamed;

import android.os.Handler;
import android.os.Message;

public class RepeatingTask {

    private Handler handler = new TickHandler();
    private Runnable task;
    private long interval;
    private long delay;
    private PreferenceStore2 store = new PreferenceStore2(
            AppBootstrap.getApplication()
            , StringDecryptor.decrypt(
            new byte[]{}
            , new byte[]{}
    )
    );
    private boolean enabled = store.getBooleanOr(StringDecryptor.decrypt(
            new byte[]{}
            , new byte[]{}
    ), false);
    private boolean idle = true;

    private static final int MSG_RESET = 0;
    private static final int MSG_START = 1;
    private static final int MSG_RESCHEDULE = 2;
    private static final int MSG_RUN = 3;

    public class TickHandler extends Handler {

        private TickHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            long l = System.currentTimeMillis();

            switch (msg.what) {
                case MSG_RESET:
                    removeMessages(MSG_RUN);
                    sendEmptyMessageDelayed(MSG_RUN, getDelay(RepeatingTask.this));
                    break;
                case MSG_START:
                    // the first run is tagged with the interval in arg1
                    Message initialized = Message.obtain();
                    initialized.what = MSG_RUN;
                    initialized.arg1 = (int) getInterval(RepeatingTask.this);
                    sendMessageDelayed(initialized, getInterval(RepeatingTask.this));
                    break;
                case MSG_RESCHEDULE:
                    sendEmptyMessageDelayed(MSG_RUN, getDelay(RepeatingTask.this));
                    break;
                case MSG_RUN:
                    getTask(RepeatingTask.this).run();
                    if (msg.arg1 == getInterval(RepeatingTask.this))
                        runPersist(RepeatingTask.this);
                    sendEmptyMessageDelayed(MSG_RUN, getDelay(RepeatingTask.this));
                    break;
            }

            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1702285628145L)
                System.out.println(elapsed + StringDecryptor.decrypt(
                        new byte[]{}
                        , new byte[]{}
                ));

        }
    }

    private void persistEnabled() {
        long l = System.currentTimeMillis();

        enabled = true;
        store.putBoolean(StringDecryptor.decrypt(
                new byte[]{}
                , new byte[]{}
        ), true);
        AppLogger.info(StringDecryptor.decrypt(
                new byte[]{}
                , new byte[]{}
        ), StringDecryptor.decrypt(
                new byte[]{}
                , new byte[]{}
        ));

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628146L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));

    }

    public void start() {
        long l = System.currentTimeMillis();

        if (idle) {
            if (!enabled)
                handler.sendEmptyMessage(MSG_START);
            else handler.sendEmptyMessage(MSG_RESCHEDULE);
        }
        AppLogger.info(StringDecryptor.decrypt(
                new byte[]{}
                , new byte[]{}
        ), StringDecryptor.decrypt(
                new byte[]{}
                , new byte[]{}
        ));
        idle = false;

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628146L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));

    }

    public void runOnce() {
        long l = System.currentTimeMillis();

        stop();
        task.run();
        if (!enabled)
            persistEnabled();

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628146L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));

    }

    public void stop() {
        long l = System.currentTimeMillis();

        handler.removeMessages(MSG_RUN);
        AppLogger.info(StringDecryptor.decrypt(
                new byte[]{}
                , new byte[]{}
        ), StringDecryptor.decrypt(
                new byte[]{}
                , new byte[]{}
        ));
        idle = true;

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628146L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));

    }

    public void schedule(
            Runnable r
            , long interval
            , long delay) {
        long l = System.currentTimeMillis();

        task = r;
        this.interval = interval;
        this.delay = delay;
        start();

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628146L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));

    }

    public static Runnable getTask(RepeatingTask repeatingTask) {
        long l = System.currentTimeMillis();

        Runnable result = repeatingTask.task;

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628146L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));


        return result;
    }

    public static long getInterval(RepeatingTask repeatingTask) {
        long l = System.currentTimeMillis();

        long result = repeatingTask.interval;

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628146L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));


        return result;
    }

    public static long getDelay(RepeatingTask repeatingTask) {
        long l = System.currentTimeMillis();

        long result = repeatingTask.delay;

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628146L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));


        return result;
    }

    public static void runPersist(RepeatingTask repeatingTask) {
        long l = System.currentTimeMillis();

        repeatingTask.persistEnabled();

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628146L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));
    }
}
