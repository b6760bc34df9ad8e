/*
 * Schedules one-shot and repeating alarms through AlarmManager, each identified by an int id, and
 * hands each firing to a per-id callback. A schedule call builds a broadcast intent with the
 * constructor's action and the id as an extra, limits it to this app's package, and wraps it in a
 * PendingIntent whose request code is the id. The call then arms the alarm and records an
 * AlarmEntry in a SparseArray keyed by id. The constructor registers an inner receiver for the
 * same action; it looks up the entry, drops one-shot entries or re-arms repeating ones, and then
 * calls the callback. Most methods also time themselves and print the elapsed milliseconds when
 * they pass a fixed threshold.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AlarmTaskScheduler {

    /**
     * Extra key under which scheduleOnce and scheduleRepeating store the alarm id in the broadcast
     * intent.
     */
    private static final String EXTRA_ID = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Matches the default the receiver passes to getIntExtra, so an intent without the id extra
     * looks up id -1.
     */
    public static final int INVALID_ID = -1;
    private Context context;
    private AlarmManager alarmManager = null;
    private AlarmReceiver receiver = null;
    /**
     * One entry per id; put replaces any earlier entry for the same id, and isScheduled reports
     * whether an id is present here.
     */
    private SparseArray<AlarmEntry> entries = new SparseArray<>();
    /**
     * Used both for the intents built by the schedule methods and for the receiver's filter, so
     * only broadcasts carrying this action reach the callbacks.
     */
    private String action;

    public interface AlarmCallback {

        /**
         * Receives the id that was passed when the alarm was scheduled.
         */
        void onAlarm(int i);
    }

    public class AlarmReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context2, final Intent intent) {
            long currentTimeMillis = System.currentTimeMillis();
            PushAutoTrackHelper.onBroadcastReceiver(this, context2, intent);
            String action2 = intent.getAction();
            // Broadcasts with any other action, or none, are ignored apart from the timing check.
            if (AlarmTaskScheduler.getAction(AlarmTaskScheduler.this).equals(action2)) {
                final int intExtra = intent.getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -1);
                // The lookup gives null for an id that was cancelled or never scheduled, so a late
                // broadcast for it does nothing.
                final AlarmEntry alarmEntry = (AlarmEntry) AlarmTaskScheduler.getEntries(AlarmTaskScheduler.this).get(intExtra);
                if (alarmEntry != null) {
                    // One-shot entries are removed before the callback runs, so a callback that
                    // schedules the same id again keeps its new entry.
                    if (!alarmEntry.repeating) {
                        AlarmTaskScheduler.getEntries(AlarmTaskScheduler.this).remove(intExtra);
                    } else {
                        try {
                            // exact and window alarms fire once, so the next occurrence is armed here
                            if (Build.VERSION.SDK_INT >= 23) {
                                // Type 0 is RTC_WAKEUP; the next time is counted from delivery,
                                // not from the planned time, so if delivery lands at t=1000 with
                                // interval 60000 the next alarm is at 61000 and any delay carries
                                // forward.
                                AlarmTaskScheduler.getAlarmManager(AlarmTaskScheduler.this).setExactAndAllowWhileIdle(0, System.currentTimeMillis() + alarmEntry.interval, alarmEntry.pendingIntent);
                            } else if (Build.VERSION.SDK_INT >= 19) {
                                // The window length equals the interval, so the system may deliver
                                // anywhere from start to start plus interval; below API 19 nothing
                                // is re-armed because setRepeating already repeats.
                                AlarmTaskScheduler.getAlarmManager(AlarmTaskScheduler.this).setWindow(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + alarmEntry.interval, alarmEntry.interval, alarmEntry.pendingIntent);
                            }
                        } catch (Throwable unused) {
                        }
                    }
                    // Runs even when re-arming threw, since that failure is caught and discarded
                    // above.
                    alarmEntry.callback.onAlarm(intExtra);
                }
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            // Only an elapsed time above this threshold prints the duration followed by a suffix
            // string.
            if (currentTimeMillis2 > 1702285628351L) {
                StringBuilder sb = new StringBuilder();
                sb.append(currentTimeMillis2);
                sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                System.out.println(sb.toString());
            }
        }
    }

    /**
     * Holds what the receiver needs for one id: the PendingIntent to re-arm or cancel, the
     * callback, and for repeating alarms the interval.
     */
    public class AlarmEntry {

        public AlarmCallback callback;

        /**
         * Interval in milliseconds for repeating alarms; 0 for one-shot entries.
         */
        public long interval;

        /**
         * Alarm type recorded for repeating alarms; one-shot entries store 0.
         */
        public int mode;

        public PendingIntent pendingIntent;

        public boolean repeating;

        public AlarmEntry(PendingIntent pendingIntent2, AlarmCallback alarmCallback, boolean z, int i, long j) {
            this.pendingIntent = pendingIntent2;
            this.callback = alarmCallback;
            this.repeating = z;
            this.mode = i;
            this.interval = j;
        }
    }

    /**
     * Cancels the alarm through its stored PendingIntent and forgets the entry; an unknown id is a
     * no-op.
     */
    public void cancel(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        AlarmEntry alarmEntry = (AlarmEntry) this.entries.get(i);
        if (alarmEntry != null) {
            this.alarmManager.cancel(alarmEntry.pendingIntent);
            this.entries.remove(i);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628352L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
    }

    /**
     * Cancels the alarm of every entry but leaves the map as it is, so isScheduled still returns
     * true for those ids afterwards.
     */
    public void cancelAll() {
        long currentTimeMillis = System.currentTimeMillis();
        for (int i = 0; i < this.entries.size(); i++) {
            this.alarmManager.cancel(((AlarmEntry) this.entries.valueAt(i)).pendingIntent);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628352L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
    }

    /**
     * Arms a single alarm j milliseconds from now, waking the device only when z is true; for
     * example (5, 30000, true, cb) at time T sets RTC_WAKEUP for T+30000. A null callback makes it
     * throw IllegalArgumentException.
     */
    public void scheduleOnce(int i, long j, boolean z, AlarmCallback alarmCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        if (alarmCallback != null) {
            try {
                Intent intent = new Intent(this.action);
                intent.putExtra(EXTRA_ID, i);
                // Restricting the intent to this package keeps the broadcast from going to other
                // apps.
                intent.setPackage(this.context.getPackageName());
                PushAutoTrackHelper.hookIntentGetBroadcast(this.context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                // The id serves as the request code, and FLAG_UPDATE_CURRENT reuses the matching
                // PendingIntent, so scheduling the same id again replaces the earlier alarm.
                PendingIntent broadcast = PendingIntent.getBroadcast(this.context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                PushAutoTrackHelper.hookPendingIntentGetBroadcast(broadcast, this.context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                long currentTimeMillis2 = System.currentTimeMillis() + j;
                int type = z ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
                this.alarmManager.set(type, currentTimeMillis2, broadcast);
                // The entry is recorded only after the alarm is set; if anything above throws, the
                // error is printed and no entry is added.
                this.entries.put(i, new AlarmEntry(broadcast, alarmCallback, false, 0, 0));
            } catch (Exception e) {
                e.printStackTrace();
            }
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1702285628352L) {
                StringBuilder sb = new StringBuilder();
                sb.append(currentTimeMillis3);
                sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                System.out.println(sb.toString());
            }
        } else {
            // The exception is built first so the timing check can still run before it is thrown.
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1702285628352L) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(currentTimeMillis4);
                sb2.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                System.out.println(sb2.toString());
            }
            throw illegalArgumentException;
        }
    }

    /**
     * Arms a repeating alarm whose first firing is j milliseconds from now and whose period is j2.
     * On API 23+ and 19–22 it arms a single alarm that the receiver re-arms on each firing; below
     * 19 setRepeating repeats on its own.
     */
    public void scheduleRepeating(int i, long j, long j2, boolean z, AlarmCallback alarmCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        if (alarmCallback != null) {
            try {
                Intent intent = new Intent(this.action);
                intent.putExtra(EXTRA_ID, i);
                intent.setPackage(this.context.getPackageName());
                PushAutoTrackHelper.hookIntentGetBroadcast(this.context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                PendingIntent broadcast = PendingIntent.getBroadcast(this.context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                PushAutoTrackHelper.hookPendingIntentGetBroadcast(broadcast, this.context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                long currentTimeMillis2 = System.currentTimeMillis() + j;
                int type = z ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
                if (Build.VERSION.SDK_INT >= 23) {
                    this.alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, currentTimeMillis2, broadcast);
                } else if (Build.VERSION.SDK_INT >= 19) {
                    this.alarmManager.setWindow(AlarmManager.RTC_WAKEUP, currentTimeMillis2, j2, broadcast);
                } else {
                    this.alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, currentTimeMillis2, j2, broadcast);
                }
                // Storing j2 lets the receiver compute each next firing time.
                this.entries.put(i, new AlarmEntry(broadcast, alarmCallback, true, type, j2));
            } catch (Exception e) {
                e.printStackTrace();
            }
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1702285628352L) {
                StringBuilder sb = new StringBuilder();
                sb.append(currentTimeMillis3);
                sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                System.out.println(sb.toString());
            }
        } else {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1702285628352L) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(currentTimeMillis4);
                sb2.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                System.out.println(sb2.toString());
            }
            throw illegalArgumentException;
        }
    }

    /**
     * For a one-shot alarm this turns false as soon as it fires, because the receiver removes the
     * entry before calling back.
     */
    public boolean isScheduled(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.entries.get(i) != null;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628352L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
        return z;
    }

    private void registerReceiver() {
        long currentTimeMillis = System.currentTimeMillis();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(this.action);
        // On API 33+ the receiver must declare whether it is exported; not exported keeps other
        // apps' broadcasts out, while alarms still arrive because this app created their
        // PendingIntents.
        if (Build.VERSION.SDK_INT >= 33) {
            this.context.registerReceiver(this.receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(this.receiver, intentFilter);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628352L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
    }

    /**
     * Fields are filled before registerReceiver because it reads both action and receiver; the
     * receiver is active as soon as construction ends.
     */
    public AlarmTaskScheduler(Context context2, String str) {
        this.context = context2;
        // Looks up a system service and casts it to AlarmManager; every scheduling and cancel call
        // depends on this reference.
        this.alarmManager = (AlarmManager) context2.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        this.receiver = new AlarmReceiver();
        this.action = str;
        registerReceiver();
    }

    /**
     * Static accessors let the inner receiver reach the outer instance's fields through
     * AlarmTaskScheduler.this.
     */
    public static AlarmManager getAlarmManager(AlarmTaskScheduler alarmTaskScheduler) {
        long currentTimeMillis = System.currentTimeMillis();
        AlarmManager alarmManager2 = alarmTaskScheduler.alarmManager;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628352L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
        return alarmManager2;
    }

    /**
     * Returns the raw SparseArray type, which is why the receiver casts each value to AlarmEntry.
     */
    public static SparseArray getEntries(AlarmTaskScheduler alarmTaskScheduler) {
        long currentTimeMillis = System.currentTimeMillis();
        SparseArray<AlarmEntry> sparseArray = alarmTaskScheduler.entries;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628352L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
        return sparseArray;
    }

    public static String getAction(AlarmTaskScheduler alarmTaskScheduler) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = alarmTaskScheduler.action;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628352L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
        return str;
    }
}
