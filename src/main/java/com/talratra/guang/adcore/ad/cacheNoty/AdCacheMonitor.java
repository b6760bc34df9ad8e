/*
 * Refreshes an AdCacheManager on a private HandlerThread. init builds the manager with this object
 * as its callback, reads the interval from AdCacheStore and starts the thread. startMonitoring
 * posts a tick that reschedules itself; pause cancels it, and release also quits the thread.
 * Loaded entries that come back through onAdsLoaded are passed on to AdCacheManager.reportMap.
 */
package com.talratra.guang.adcore.ad.cacheNoty;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;

import unnamed.AdCacheCallback;
import unnamed.AdCacheManager;
import unnamed.AdCacheStore;
import unnamed.AdConfig6;
import unnamed.LoaderEntry;

/**
 * While the global config asks for it (reqFreq.mode 1, see AdCacheController), refreshes the high-price cache
 * (AdCacheManager) on its own thread, every reqFreq.interval seconds, and reports what the cache holds.
 */
public class AdCacheMonitor implements AdCacheCallback {

    private HandlerThread thread;
    private Handler handler;
    private AdCacheManager manager;
    private long intervalMs;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            manager.refresh();
            // Rescheduling stops when the interval is 0 or when release has cleared the handler;
            // with an interval of 0, each startMonitoring runs exactly one refresh.
            if (intervalMs > 0 && handler != null) {
                handler.postDelayed(this, intervalMs);
            }
        }
    };

    public void init() {
        manager = new AdCacheManager(this);
        AdConfig6 config = AdCacheStore.loadConfig();
        // Converts seconds to milliseconds in long arithmetic, so an interval of 30 gives 30000. A
        // missing config or a missing reqFreq gives 0.
        intervalMs = config != null && config.reqFreq != null ? config.reqFreq.interval * 1000L : 0L;
        thread = new HandlerThread(AdCacheMonitor.class.getSimpleName());
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /**
     * init must run first, because it is what creates the handler.
     */
    public void startMonitoring() {
        // Removing the tick first keeps repeated starts from running two rescheduling chains at
        // once.
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void pause() {
        if (handler != null) {
            handler.removeCallbacks(tick);
        }
    }

    public void release() {
        pause();
        if (thread != null) {
            // quitSafely lets messages that are already due finish and drops later ones; clearing
            // the handler afterwards also stops a running tick from rescheduling.
            thread.quitSafely();
        }
        thread = null;
        handler = null;
    }

    @Override
    public void onAdsLoaded(HashMap<Integer, LoaderEntry> map) {
        AdCacheManager.reportMap(map);
    }
}
