/*
 * Starts or stops one AdCacheMonitor in response to configuration events delivered through the
 * default EventBus. registerEventBus must run before onGlobalConfig2Event can receive AdDataHolder
 * posts, and unregisterEventBus ends delivery. A request-frequency mode of 1 creates, initialises
 * and starts a monitor once; any other mode pauses, releases and drops it. The cacheMonitor field
 * is the only state, and the handler that changes it runs on the main thread.
 */
package unnamed;

import com.talratra.guang.adcore.ad.cacheNoty.AdCacheMonitor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdCacheController {

    /**
     * Null until a mode-1 event arrives, and reset to null by any other mode, so a later mode-1
     * event builds a fresh monitor.
     */
    private AdCacheMonitor cacheMonitor;

    public void unregisterEventBus() {
        long startTime = System.currentTimeMillis();
        EventBus.getDefault().unregister(this);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628323L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void registerEventBus() {
        long startTime = System.currentTimeMillis();
        // Greenrobot EventBus throws an EventBusException if this object is registered twice
        // without unregistering in between.
        EventBus.getDefault().register(this);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628323L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * MAIN delivery runs this on the Android main thread whatever thread posts the event, so the
     * monitor's lifecycle calls happen there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalConfig2Event(AdDataHolder dataHolder) {
        long startTime = System.currentTimeMillis();
        AdConfig6 adConfig = dataHolder.getData();
        // A null config or a null reqFreq leaves the current monitor untouched.
        if (adConfig != null) {
            AdConfig6.AdReqFreqConfig config1 = adConfig.reqFreq;
            if (config1 != null) {
                if (config1.mode == 1) {
                    // Repeated mode-1 events do nothing once a monitor exists, so init and
                    // startMonitoring run once per monitor.
                    if (cacheMonitor == null) {
                        cacheMonitor = new AdCacheMonitor();
                        cacheMonitor.init();
                        cacheMonitor.startMonitoring();

                    }
                } else {
                    // Pause comes before release; the field is cleared even when no monitor
                    // existed.
                    if (cacheMonitor != null) {
                        cacheMonitor.pause();
                        cacheMonitor.release();
                    }
                    cacheMonitor = null;
                    AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628323L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

}
