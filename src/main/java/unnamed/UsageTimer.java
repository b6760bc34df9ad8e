/*
 * Measures time between an ad being shown and it closing or loading, and keeps a running total in
 * the temp preferences. onAdShown starts a slice and posts this Runnable one minute later on a
 * dedicated handler thread; if it fires, a full minute is banked and a new slice starts, while
 * onAdLoaded and onAdClosed bank the partial slice and cancel the post. A startTime of 0 means no
 * slice is running.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Accumulates elapsed time in slices of at most one minute and persists
 * the total through PrefsHelper.
 */
public class UsageTimer implements AdEventListener2, Runnable {

    private static final int TIMEOUT_MS = 60 * 1000;
    private static final String TOTAL_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private TimerHandler handler;
    private long startTime;

    private long totalMillis = PrefsHelper.getTempPrefs(CommonUtils2.getApplication()).getLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);

    private UsageTimer() {
        HandlerThread thread = new HandlerThread(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        thread.start();
        handler = new TimerHandler(thread.getLooper());
    }

    public static UsageTimer getInstance() {
        return SingletonHolder.getInstance();
    }

    @Override
    public void onAdLoaded() {
        // A slice of 60 s or more is not added here; full minutes are banked only by run.
        if (startTime != 0) {
            long millis = SystemClock.uptimeMillis() - startTime;
            startTime = 0;
            if (millis < TIMEOUT_MS) {
                accumulate(millis);
            }
        }
        handler.removeCallbacks(this);
    }

    @Override
    public void onAdShown() {
        onAdLoaded();
        startTime = SystemClock.uptimeMillis();
        // Example: an ad shown for 150 s gives two run calls adding 60000 each, then a close
        // adding 30000.
        handler.postDelayed(this, TIMEOUT_MS);
    }

    @Override
    public void onAdClicked() {
        onAdShown();
    }

    /**
     * Reads the stored total and adds the slice still running, without banking it.
     */
    public long getTotalMillis() {
        long millis = 0;
        if (startTime != 0) {
            millis = SystemClock.uptimeMillis() - startTime;
        }
        return PrefsHelper.getTempPrefs(CommonUtils2.getApplication()).getLong(TOTAL_KEY, 0) + millis;
    }

    @Override
    public void onAdClosed() {
        onAdLoaded();
    }

    /**
     * Runs on the handler thread; clearing startTime first keeps the onAdLoaded call inside
     * onAdShown from counting this slice a second time.
     */
    @Override
    public void run() {
        startTime = 0;
        accumulate(TIMEOUT_MS);
        onAdShown();
    }

    private void accumulate(long millis) {
        PrefsHelper helper = PrefsHelper.getTempPrefs(CommonUtils2.getApplication());
        totalMillis += millis;
        helper.putLong(TOTAL_KEY, totalMillis);
        helper.commit2();
    }

    public static class TimerHandler extends Handler {
        public TimerHandler(Looper looper) {
            super(looper);
        }
    }

    /**
     * The instance, and with it its handler thread, is created on the first getInstance call.
     */
    public static class SingletonHolder {
        private static final UsageTimer INSTANCE = new UsageTimer();

        private SingletonHolder() {

        }

        public static UsageTimer getInstance() {
            return INSTANCE;
        }
    }
}
