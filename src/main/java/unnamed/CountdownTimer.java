/*
 * Runs a countdown of a fixed length again and again, for a given number of rounds or without end.
 * A `started` flag makes extra `start` calls do nothing until `pause`, `resume`, `reset` or the
 * last round clears it. When a round finishes, `onFinish` either resets and starts the next round
 * or stops. After each round it reports the rounds left through the `onCountChanged` hook.
 */
package unnamed;

/**
 * 倒计时控制类-可循环
 */
public class CountdownTimer extends PausableTimer {
    /**
     * True between a successful `start` and the next `pause`, `resume`, `reset` or final stop, so
     * a second `start` cannot run the parent timer twice.
     */
    private boolean started = false;
    /**
     * Rounds still to run; `Integer.MAX_VALUE` is the marker for looping forever and is never
     * decremented.
     */
    private int countRemaining;

    /*循环起来*/
    public CountdownTimer(long millisInFuture, long countDownInterval) {
        // Passing `Integer.MAX_VALUE` as the count makes `onFinish` take its endless branch.
        this(millisInFuture, countDownInterval, Integer.MAX_VALUE);
    }

    /**
     * With count 3 the timer runs three rounds; a count of 1 or less stops after the first round.
     */
    public CountdownTimer(long millisInFuture, long countDownInterval, int count) {
        super(millisInFuture, countDownInterval);
        this.countRemaining = count;
    }

    /**
     * `reset` clears `started` first, which is why the `start` that follows is not skipped by the
     * guard.
     */
    private void resetAndStart() {
        long startTime=System.currentTimeMillis();
        reset();
        start();
        long consumedTime=System.currentTimeMillis()-startTime;
        if(consumedTime > 1702285628152L){
            System.out.println(consumedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Clears `started` after the parent reset, so the next `start` goes through.
     */
    @Override
    public final synchronized void reset() {
        long startTime=System.currentTimeMillis();
        super.reset();
        started = false;
        long consumedTime=System.currentTimeMillis()-startTime;
        if(consumedTime > 1702285628152L){
            System.out.println(consumedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears `started` before delegating, so a later `start` is not blocked.
     */
    @Override
    public final synchronized PausableTimer resume() {
        long startTime=System.currentTimeMillis();
        started = false;
        PausableTimer pausableTimer = super.resume();
        long consumedTime=System.currentTimeMillis()-startTime;
        if(consumedTime > 1702285628152L){
            System.out.println(consumedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pausableTimer;
    }

    /**
     * Returns this without touching the parent timer when already started; otherwise marks started
     * and delegates.
     */
    @Override
    public final synchronized PausableTimer start() {
        long startTime=System.currentTimeMillis();
        if (started) {
            long consumedTime=System.currentTimeMillis()-startTime;
            if(consumedTime > 1702285628152L){
                System.out.println(consumedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
        started = true;
        PausableTimer pausableTimer = super.start();
        long consumedTime=System.currentTimeMillis()-startTime;
        if(consumedTime > 1702285628152L){
            System.out.println(consumedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pausableTimer;
    }

    /**
     * Hook for subclasses, empty here; receives the rounds left, `Integer.MAX_VALUE` for endless,
     * or 0 after the last round.
     */
    public void onCountChanged(int progress) {
        long startTime=System.currentTimeMillis();
        /*template method*/
        long consumedTime=System.currentTimeMillis()-startTime;
        if(consumedTime > 1702285628152L){
            System.out.println(consumedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ticks are ignored by default; subclasses override to show progress.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        long startTime=System.currentTimeMillis();
        long consumedTime=System.currentTimeMillis()-startTime;
        if(consumedTime > 1702285628152L){
            System.out.println(consumedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates straight to `resume`, which also clears `started`.
     */
    public void pauseTimer(){
        long startTime=System.currentTimeMillis();
        resume();
        long consumedTime=System.currentTimeMillis()-startTime;
        if(consumedTime > 1702285628152L){
            System.out.println(consumedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lets a later `start` or `restart` run again after the final round without a reset.
     */
    public void markStopped() {
        long startTime=System.currentTimeMillis();
        started = false;
        long consumedTime=System.currentTimeMillis()-startTime;
        if(consumedTime > 1702285628152L){
            System.out.println(consumedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears `started` so that calling `start` afterwards is allowed to reach the parent again.
     */
    @Override
    public final synchronized void pause() {
        long startTime=System.currentTimeMillis();
        super.pause();
        started = false;
        long consumedTime=System.currentTimeMillis()-startTime;
        if(consumedTime > 1702285628152L){
            System.out.println(consumedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Goes through the `started` guard, so it does nothing while a round is running.
     */
    public void restart(){
        long startTime=System.currentTimeMillis();
        start();
        long consumedTime=System.currentTimeMillis()-startTime;
        if(consumedTime > 1702285628152L){
            System.out.println(consumedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final void onFinish(long millisUntilFinished) {
        long startTime=System.currentTimeMillis();
        // Endless mode keeps the marker value unchanged and always starts another round.
        if (countRemaining == Integer.MAX_VALUE) {
            resetAndStart();
            onCountChanged(Integer.MAX_VALUE);
        } else {
            // Trace with count 2: the first finish leaves 1, restarts and reports 1. The second
            // finish leaves 0, reports 0 and marks the timer stopped.
            countRemaining--;
            if (countRemaining > 0) {
                resetAndStart();
                onCountChanged(countRemaining);
            } else {
                onCountChanged(0);
                markStopped();
            }
        }
        long consumedTime=System.currentTimeMillis()-startTime;
        if(consumedTime > 1702285628152L){
            System.out.println(consumedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same marker value the two-argument constructor uses for endless looping.
     */
    public static final int MAX_COUNT = Integer.MAX_VALUE;
}
