/*
 * Counts elapsed time toward a target on an Android Handler, calling onTick at interval-aligned
 * points and onFinish once the target is reached. start() records baseTime and posts an immediate
 * tick. Each tick in handleMessage adds the time since baseTime to accumulatedTime, moves baseTime
 * to now and reschedules itself until the target is met. pause() sets a flag and drops queued
 * ticks, resume() folds the time since baseTime into the total, and reset() zeroes the total.
 * Shared state is guarded by the timer's monitor, and callbacks run while holding it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class PausableTimer {

    private static final int MSG_TICK = 0x1;
    private final long targetTime;      // 目标时间
    private final long interval;        // 间隔多少

    private Handler handler;
    private long baseTime;
    private long accumulatedTime;
    private boolean paused;

    /**
     * Both values are in milliseconds of SystemClock.elapsedRealtime. interval must be positive,
     * since ticks take accumulatedTime modulo it and the catch-up loop adds it until the delay is
     * non-negative.
     */
    public PausableTimer(long targetTime, long interval) {
        this.accumulatedTime = 0;
        this.paused = false;
        this.targetTime = targetTime;
        this.interval = interval;
        // Handler() without a Looper binds to the constructing thread's Looper, so the timer must
        // be created on such a thread, and ticks run there.
        this.handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                long startTime = System.currentTimeMillis();
                try {
                    synchronized (PausableTimer.this) {
                        // A tick dequeued before pause() removed the others still arrives here.
                        // Returning drops it without adding time or scheduling another.
                        if (isPaused(PausableTimer.this)) {
                            return;
                        }
                        final long prev = getBaseTime(PausableTimer.this);
                        // 把当前时间设置为 baseTime
                        setBaseTime(PausableTimer.this, SystemClock.elapsedRealtime());
                        // 与上次的时间相减, 得到本次经过的时长
                        final long delta = getBaseTime(PausableTimer.this) - prev;
                        // 累计的时间
                        addAccumulatedTime(PausableTimer.this, delta);

                        // 到时间了就完成了
                        if (getTargetTime(PausableTimer.this) <= getAccumulatedTime(PausableTimer.this)) {
                            // Reaching the target ends the chain, because no further message is
                            // posted.
                            onFinish(getAccumulatedTime(PausableTimer.this));
                        } else {
                            // 回调当前累计时间
                            onTick(getAccumulatedTime(PausableTimer.this));

                            long delay = getTargetTime(PausableTimer.this) - getAccumulatedTime(PausableTimer.this);
                            // 剩余时间超过一个间隔时, 按间隔对齐下一次回调
                            if (delay > getInterval(PausableTimer.this)) {
                                // Aligns the next tick to the next multiple of interval in
                                // accumulated time. For example, interval 1000, accumulatedTime
                                // 2300 and baseTime equal to now give 1000 - 300 = 700, so the
                                // next tick lands at 3000. With at most one interval left, delay
                                // is just the remaining time.
                                delay = getBaseTime(PausableTimer.this) + getInterval(PausableTimer.this) - SystemClock.elapsedRealtime() - getAccumulatedTime(PausableTimer.this) % getInterval(PausableTimer.this);
                            }
                            // 这里是一个补时的逻辑, 有可能处理一个 interval 都已经过期了, 那在下面补一个 interval
                            while (delay < 0) delay += getInterval(PausableTimer.this);
                            // A negative delay was raised by whole intervals above; for example,
                            // -500 with interval 1000 becomes 500.
                            sendMessageDelayed(obtainMessage(MSG_TICK), delay);
                        }
                    }
                } finally {
                    long costTime = System.currentTimeMillis() - startTime;
                    if (costTime > 1702285628152L) {
                        System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }
        };
    }

    /**
     * Called with the accumulated milliseconds while the timer's lock is held, from the handler
     * thread for scheduled ticks and from the caller's thread for resume().
     */
    public abstract void onTick(long elapsedTime);

    public abstract void onFinish(long elapsedTime);

    /**
     * Clears the total and the paused flag only. Queued ticks and baseTime are left as they are,
     * so a pending tick still fires and counts time from the old baseTime.
     */
    public synchronized void reset() {
        long startTime = System.currentTimeMillis();
        try {
            this.accumulatedTime = 0;
            this.paused = false;
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1702285628152L) {
                System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    // 移除待处理的消息, 更新累计时间并回调一次 onTick
    public synchronized PausableTimer resume() {
        long startTime = System.currentTimeMillis();
        try {
            // The delta covers all time since baseTime was last set, and pause() does not set it.
            // The paused flag is left unchanged and no new tick is queued here.
            handler.removeMessages(MSG_TICK);
            // 主要就是更新了时间变量
            final long prev = baseTime;
            baseTime = SystemClock.elapsedRealtime();
            final long delta = baseTime - prev;
            accumulatedTime += delta;
            onTick(accumulatedTime);
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1702285628152L) {
                System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    // 开始计时; 已达目标时间则直接回调 onFinish
    public synchronized PausableTimer start() {
        long startTime = System.currentTimeMillis();
        try {
            paused = false;
            // A timer already at or past its target finishes at once without posting. Otherwise
            // baseTime restarts from now, and the immediate tick sees a delta near 0 and calls
            // onTick.
            if (targetTime <= accumulatedTime) {
                onFinish(accumulatedTime);
            } else {
                baseTime = SystemClock.elapsedRealtime();
                handler.sendMessage(handler.obtainMessage(MSG_TICK));
            }
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1702285628152L) {
                System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    public final synchronized long getElapsedTime() {
        long startTime = System.currentTimeMillis();
        try {
            // Adds the running stretch since baseTime to the stored total, so the value moves
            // between ticks without waiting for the handler.
            return accumulatedTime + SystemClock.elapsedRealtime() - baseTime;
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1702285628152L) {
                System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    public synchronized void pause() {
        long startTime = System.currentTimeMillis();
        try {
            paused = true;
            // Removing queued ticks stops the chain; the flag covers a tick already dequeued.
            handler.removeMessages(MSG_TICK);
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1702285628152L) {
                System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * These static accessors give the tick handler read and write access to the fields. They take
     * no lock themselves, so callers hold the timer's monitor, as handleMessage does.
     */
    public static long setBaseTime(PausableTimer t, long baseTime) {
        long startTime = System.currentTimeMillis();
        try {
            return t.baseTime = baseTime;
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1702285628152L) {
                System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static long getBaseTime(PausableTimer t) {
        long startTime = System.currentTimeMillis();
        try {
            return t.baseTime;
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1702285628152L) {
                System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static long getInterval(PausableTimer t) {
        long startTime = System.currentTimeMillis();
        try {
            return t.interval;
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1702285628152L) {
                System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static boolean isPaused(PausableTimer t) {
        long startTime = System.currentTimeMillis();
        try {
            return t.paused;
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1702285628152L) {
                System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static long addAccumulatedTime(PausableTimer t, long delta) {
        long startTime = System.currentTimeMillis();
        try {
            return t.accumulatedTime += delta;
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1702285628152L) {
                System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static long getTargetTime(PausableTimer t) {
        long startTime = System.currentTimeMillis();
        try {
            return t.targetTime;
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1702285628152L) {
                System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static long getAccumulatedTime(PausableTimer t) {
        long startTime = System.currentTimeMillis();
        try {
            return t.accumulatedTime;
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1702285628152L) {
                System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }
}
