/*
 * Buffers statistics events through a StatCacheWriter and triggers cleanup at most once per
 * 15-second window on a Handler from StatHelper. Construction queues an initial flush and delete
 * on the writer and starts the first timer. Each sendEvent stores the event, queues a delete of
 * BATCH_SIZE and starts the timer if none is pending. When the timer fires, run clears the flag
 * and asks the writer to clean up, so the next event can start a new window; onResponse marks
 * reported sessions uploaded on the handler's thread.
 */
package unnamed;

import android.os.Handler;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class DelayedUploader implements JsonSink, Runnable, Flusher {

    private static final long FLUSH_DELAY_MS = TimeUnit.SECONDS.toMillis(15);
    
    private static final int BATCH_SIZE = 20;
    
    private final StatCacheWriter writer;
    
    /**
     * Set to null by cancelPending, after which onResponse stops posting database work.
     */
    private Handler handler;
    
    /**
     * True while a delayed run is posted; volatile so run on the handler's thread and callers on
     * other threads see the same value.
     */
    private volatile boolean scheduled;
    
    public DelayedUploader(JsonCallback callback) {
        // The writer receives this instance, which also implements Flusher.
        this.writer = new StatCacheWriter(callback, this);

        this.handler = StatHelper.createHandler(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Queued before the first timer is posted, so startup work is on the writer before any
        // event.
        this.writer.enqueueFlush();
        this.writer.enqueueDelete(1);
        this.scheduleFlush(1);
    }
    
    /**
     * Acts only while a run is pending and leaves scheduled true, so later scheduleFlush calls
     * return early instead of reaching the null handler.
     */
    public void cancelPending() {
        long start = System.currentTimeMillis();
        if (this.scheduled && this.handler != null) {
            this.handler.removeCallbacks(this);
            this.handler = null;
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        //记录耗时
        if (cost > 1702285628652L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void scheduleFlush(int reason) {
        long start = System.currentTimeMillis();
        // The reason code appears only in log lines and does not change scheduling.
        StatHelper.log(StringDecoder.decode(new byte[]{}, new byte[]{})+reason);

        // A run is already pending, so a burst of events in the window shares that one run.
        if (this.scheduled) {
            long end = System.currentTimeMillis();
            long cost = end - start;
            //记录耗时
            if (cost > 1702285628652L){
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        
        this.scheduled = true;

        StatHelper.log(StringDecoder.decode(new byte[]{}, new byte[]{})+reason);
        // Posted 15 s ahead: events at 0 s and 10 s are both handled by the run at 15 s.
        this.handler.postDelayed(this, FLUSH_DELAY_MS);
        long end = System.currentTimeMillis();
        long cost = end - start;
        //记录耗时
        if (cost > 1702285628652L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    @Override
    public void flush() {
        long start = System.currentTimeMillis();
        this.writer.enqueueCleanup();
        long end = System.currentTimeMillis();
        long cost = end - start;
        //记录耗时
        if (cost > 1702285628652L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    @Override
    public void sendEvent(String id, JSONObject payload) {
        long start = System.currentTimeMillis();
        this.writer.enqueueStat(id, payload);
        this.writer.enqueueDelete(BATCH_SIZE);
        this.scheduleFlush(3);
        long end = System.currentTimeMillis();
        long cost = end - start;
        //记录耗时
        if (cost > 1702285628652L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    // 上报成功：把这批统计标记为已上传，下次清理时删除
    public void onResponse(JSONObject report) {
        // Session ids taken from the report; an empty list skips the database update.
        final List<String> sessionIds = new ArrayList<>();
        for (Stat stat : StatHelper.parseStats(report)) {
            sessionIds.add(stat.sessionId);
        }
        // Read once so the null check and the post use the same reference even if cancelPending
        // clears the field.
        final Handler worker = this.handler;
        if (!sessionIds.isEmpty() && worker != null) {
            worker.post(new Runnable() {
                @Override
                public void run() {
                    // Runs on the handler's thread, off the caller's thread.
                    StatDatabaseHolder.getStatDao().setStatsUploaded(sessionIds);
                }
            });
        }
    }

    public void enqueueJson(JSONObject payload) {
        long start = System.currentTimeMillis();
        this.writer.enqueueJson(payload);
        long end = System.currentTimeMillis();
        long cost = end - start;
        //记录耗时
        if (cost > 1702285628652L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    @Override
    public void run() {
        long start = System.currentTimeMillis();
        // Cleared before cleanup so an event arriving during it can schedule the next window.
        this.scheduled = false;
        this.writer.enqueueCleanup();
        long end = System.currentTimeMillis();
        long cost = end - start;
        //记录耗时
        if (cost > 1702285628652L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
