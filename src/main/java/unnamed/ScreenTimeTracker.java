/*
 * Measures how long a session of one activity, given by its canonical class name, stays on screen.
 * It also counts how often that activity is resumed each day and keeps the count and the day
 * number in a preference store. The host feeds it start, resume and stop events, and the first
 * start of the target creates a RepeatingTask with a ReportTask. Each ReportTask run saves the
 * session, persisting the counts and passing a SessionRecord to TaskExecutor3, then queues
 * reportRunnable to reset the timing. The paused flag decides whether that reset restarts the
 * clock or clears it.
 */
package unnamed;

import android.app.Activity;

import java.util.Calendar;

/**
 * Duration Tracker.
 */
public class ScreenTimeTracker {
    /**
     * These are 60,000 ms and 180,000 ms, passed to RepeatingTask.schedule when the timer is
     * created.
     */
    private static final int ONE_MINUTE = 60 * 1000;
    private static final int THREE_MINUTES = 3 * 60 * 1000;

    public static final String TAG = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String KEY_PREFS = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String KEY_COUNT = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    /**
     * Holds substrings matched against activity simple names by isExcluded. While the array is
     * empty, no activity is excluded.
     */
    public static final String[] EXCLUDED_ACTIVITIES = new String[]{

    };

    /**
     * Canonical class name that isTargetActivity compares against.
     */
    private final String targetActivity;
    /**
     * Built once in the constructor. Running it resets the session through onTimerExpired.
     */
    private final Runnable reportRunnable;
    /**
     * Stays null until the target activity first starts. While it is null, the stop callback does
     * nothing and the start callback returns early.
     */
    private RepeatingTask timer;

    private PreferenceStore2 prefs;

    /**
     * Epoch ms at which the current session began. A value of 0 means no session is running, so
     * the next start begins one.
     */
    private long startTime;
    private long elapsedMillis;
    /**
     * Counts resumes of the target on dayOfYear. That field holds a Calendar.DAY_OF_YEAR number,
     * so the year is not stored.
     */
    private int dailyCount;
    private int dayOfYear;
    /**
     * Set on stop when stackSize is 0, so the next reset zeroes startTime instead of restarting
     * the clock.
     */
    private boolean paused;

    public ScreenTimeTracker(String activity /* canonical class name */) {
        this.targetActivity = activity;
        this.reportRunnable = () -> {
            this.onTimerExpired();
        };

        this.startTime = 0;
        this.elapsedMillis = 0;

        this.paused = false;

        // Loads the stored count and day before any callback can run.
        this.initPrefs();
    }

    /**
     * On the same day it increments only when incr is true. On a new day the count becomes 1
     * whether or not incr is set. Example: day 40 with count 5, called on day 41 with false,
     * leaves count 1 and day 41.
     */
    private void updateDailyCount(boolean incr) {
        long startedAt = System.currentTimeMillis();
        int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (this.dayOfYear == day) {
            if (incr) ++this.dailyCount;
        } else {
            this.dailyCount = 1;
            this.dayOfYear = day;
        }
        long finishedAt = System.currentTimeMillis();
        if ((finishedAt - startedAt) > 1702285628145L) {
            System.out.println((finishedAt - startedAt) + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
    }

    private void initPrefs() {
        long startedAt = System.currentTimeMillis();
        this.prefs = new PreferenceStore2(AppBootstrap.getApplication(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        this.dailyCount = this.prefs.getInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        this.dayOfYear = this.prefs.getInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        // A stored day other than today drops the count to 0, so the first resume today makes it
        // 1. Only the day number is compared, so a value saved on the same day number a year
        // earlier keeps its count.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (this.dayOfYear != day) {
            this.dailyCount = 0;
            this.dayOfYear = day;
        }
        long finishedAt = System.currentTimeMillis();
        if ((finishedAt - startedAt) > 1702285628145L) {
            System.out.println((finishedAt - startedAt) + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Measures now minus startTime and rolls the day over if needed without counting a resume. It
     * then persists the counts and queues a SessionRecord. If startTime is 0 here, the measured
     * value is the whole current epoch time.
     */
    private void saveSession() {
        long startedAt = System.currentTimeMillis();
        this.elapsedMillis = this.getElapsedMillis();
        this.updateDailyCount(false);

        this.saveCounts();
        TaskExecutor3.executeAsync(new SessionRecord(this.elapsedMillis, this.dailyCount));
        long finishedAt = System.currentTimeMillis();
        if ((finishedAt - startedAt) > 1702285628145L) {
            System.out.println((finishedAt - startedAt) + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
    }

    private void saveCounts() {
        long startedAt = System.currentTimeMillis();
        this.prefs.putInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.dailyCount);
        this.prefs.putInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.dayOfYear);
        long finishedAt = System.currentTimeMillis();
        if ((finishedAt - startedAt) > 1702285628145L) {
            System.out.println((finishedAt - startedAt) + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Runs through reportRunnable after each save. When paused, it clears the flag and sets
     * startTime to 0, so the next onActivityStarted begins a new session and starts the timer.
     * Otherwise the new session begins now. In both cases elapsedMillis is cleared.
     */
    private void resetSession() {
        long startedAt = System.currentTimeMillis();
        if (this.paused) {
            this.paused = false;
            this.startTime = 0;
        } else {
            this.startTime = System.currentTimeMillis();
        }
        this.elapsedMillis = 0;
        long finishedAt = System.currentTimeMillis();
        if ((finishedAt - startedAt) > 1702285628145L) {
            System.out.println((finishedAt - startedAt) + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Uses a substring test, so an entry matches any name that contains it; an empty-string entry
     * would match every name.
     */
    private boolean isExcluded(String activity) {
        long startedAt = System.currentTimeMillis();
        for (String excluded : EXCLUDED_ACTIVITIES) {
            if (activity.contains(excluded)) {
                long finishedAt = System.currentTimeMillis();
                if ((finishedAt - startedAt) > 1702285628145L) {
                    System.out.println((finishedAt - startedAt) + StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
                }
                return true;
            }
        }
        long finishedAt = System.currentTimeMillis();
        if ((finishedAt - startedAt) > 1702285628145L) {
            System.out.println((finishedAt - startedAt) + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
        return false;
    }

    private boolean isTargetActivity(Activity activity) {
        long startedAt = System.currentTimeMillis();
        // getCanonicalName returns null for anonymous and local classes, and equals on that null
        // would throw, so such activities must not reach this check.
        boolean result = activity.getClass().getCanonicalName().equals(this.targetActivity);
        long finishedAt = System.currentTimeMillis();
        if ((finishedAt - startedAt) > 1702285628145L) {
            System.out.println((finishedAt - startedAt) + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    private boolean hasTimer() {
        long startedAt = System.currentTimeMillis();
        boolean result = this.timer != null;
        long finishedAt = System.currentTimeMillis();
        if ((finishedAt - startedAt) > 1702285628145L) {
            System.out.println((finishedAt - startedAt) + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    private void onTimerExpired() {
        long startedAt = System.currentTimeMillis();
        AppLogger.info(TAG, StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        this.resetSession();
        long finishedAt = System.currentTimeMillis();
        if ((finishedAt - startedAt) > 1702285628145L) {
            System.out.println((finishedAt - startedAt) + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
    }

    private long getElapsedMillis() {
        long startedAt = System.currentTimeMillis();
        // Returns a live value, now minus startTime, unlike elapsedMillis, which holds the last
        // snapshot.
        long result = System.currentTimeMillis() - this.startTime;
        long finishedAt = System.currentTimeMillis();
        if ((finishedAt - startedAt) > 1702285628145L) {
            System.out.println((finishedAt - startedAt) + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    private int getElapsedSeconds() {
        long startedAt = System.currentTimeMillis();
        // Truncates the last snapshot, so 125,999 ms gives 125 s.
        int result = (int) (this.elapsedMillis / 1000);
        long finishedAt = System.currentTimeMillis();
        if ((finishedAt - startedAt) > 1702285628145L) {
            System.out.println((finishedAt - startedAt) + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Counts only the target activity. With 2 resumes stored for today, this makes 3 and saves it
     * at once.
     */
    public void onActivityResumed(Activity activity) {
        long startedAt = System.currentTimeMillis();
        if (!this.isTargetActivity(activity)) {
            long finishedAt = System.currentTimeMillis();
            if ((finishedAt - startedAt) > 1702285628145L) {
                System.out.println((finishedAt - startedAt) + StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        this.updateDailyCount(true);
        this.saveCounts();
        long finishedAt = System.currentTimeMillis();
        if ((finishedAt - startedAt) > 1702285628145L) {
            System.out.println((finishedAt - startedAt) + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Does nothing until the timer exists. Otherwise it refreshes the elapsed snapshot. Only when
     * stackSize is 0 and the activity is not excluded does it mark the tracker paused and call
     * runOnce on the timer.
     */
    public void onActivityStopped(Activity activity, int stackSize) {
        long startedAt = System.currentTimeMillis();
        if (!this.hasTimer()) {
            long finishedAt = System.currentTimeMillis();
            if ((finishedAt - startedAt) > 1702285628145L) {
                System.out.println((finishedAt - startedAt) + StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        this.elapsedMillis = this.getElapsedMillis();
        if (stackSize == 0) {
            String name = activity.getClass().getSimpleName();
            // An excluded activity returns here, leaving paused false and the timer untouched.
            if (this.isExcluded(name)) {
                AppLogger.warn(TAG, StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}) + activity.getClass().getSimpleName());

                long finishedAt = System.currentTimeMillis();
                if ((finishedAt - startedAt) > 1702285628145L) {
                    System.out.println((finishedAt - startedAt) + StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
                }
                return;
            }

            AppLogger.info(TAG, StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));

            // Set before runOnce, so any reset that follows sees the paused state.
            this.paused = true;
            this.timer.runOnce();
        }

        AppLogger.info(TAG, StringDecryptor.decrypt(new byte[]{},
                new byte[]{}) + this.getElapsedSeconds() + StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));

        long finishedAt = System.currentTimeMillis();
        if ((finishedAt - startedAt) > 1702285628145L) {
            System.out.println((finishedAt - startedAt) + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * The timer is created only on the first start of the target activity, and starts of other
     * activities before that are ignored. After that, a start during a running session only
     * refreshes the snapshot. A start with startTime 0 begins a session and starts the timer,
     * unless the activity is excluded.
     */
    public void onActivityStarted(Activity activity, int stackSize) {
        long startedAt = System.currentTimeMillis();
        if (null == this.timer && this.isTargetActivity(activity)) {
            this.timer = new RepeatingTask();
            this.timer.schedule(new ReportTask(), ONE_MINUTE /* 1 min */, THREE_MINUTES /* 3min */);

            AppLogger.info(TAG, StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }

        if (!this.hasTimer()) {
            long finishedAt = System.currentTimeMillis();
            if ((finishedAt - startedAt) > 1702285628145L) {
                System.out.println((finishedAt - startedAt) + StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        AppLogger.info(TAG, StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));

        // A non-zero startTime means a session is running, so only the snapshot is updated.
        if (0 != this.startTime) {
            this.elapsedMillis = this.getElapsedMillis();

            AppLogger.info(TAG, StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}) + this.getElapsedSeconds() + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        } else {
            String name = activity.getClass().getSimpleName();
            if (this.isExcluded(name)) {
                AppLogger.warn(TAG, StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}) + name);
            } else {
                // Covers both the first start after construction, where startTime is still 0, and
                // the first start after a paused reset.
                this.startTime = System.currentTimeMillis();
                if (null != this.timer)
                    this.timer.start();
                AppLogger.info(TAG, StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
            }
        }

        long finishedAt = System.currentTimeMillis();
        if ((finishedAt - startedAt) > 1702285628145L) {
            System.out.println((finishedAt - startedAt) + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Static wrapper that ReportTask calls to reach saveSession.
     */
    public static void flushSession(ScreenTimeTracker inst) {
        long startedAt = System.currentTimeMillis();
        inst.saveSession();
        long finishedAt = System.currentTimeMillis();
        if ((finishedAt - startedAt) > 1702285628145L) {
            System.out.println((finishedAt - startedAt) + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Static accessor that ReportTask uses to fetch the reset runnable.
     */
    public static Runnable getReportRunnable(ScreenTimeTracker inst) {
        long startedAt = System.currentTimeMillis();
        Runnable result = inst.reportRunnable;
        long finishedAt = System.currentTimeMillis();
        if ((finishedAt - startedAt) > 1702285628145L) {
            System.out.println((finishedAt - startedAt) + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * A non-static inner task bound to its tracker. Saving comes first because the queued reset
     * clears startTime and elapsedMillis, which saveSession reads.
     */
    public class ReportTask implements Runnable {
        @Override
        public void run() {
            long startedAt = System.currentTimeMillis();
            ScreenTimeTracker.flushSession(ScreenTimeTracker.this);

            TaskExecutor.execute(ScreenTimeTracker.getReportRunnable(ScreenTimeTracker.this));
            long finishedAt = System.currentTimeMillis();
            if ((finishedAt - startedAt) > 1702285628145L) {
                System.out.println((finishedAt - startedAt) + StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
            }
        }
    }
}
