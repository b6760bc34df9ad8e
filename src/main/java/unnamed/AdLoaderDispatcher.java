/*
 * Sends each ad load to a fixed set of AdLoadListener2 handlers held by a singleton dispatcher.
 * The constructor builds the handler list once, in a fixed order. initAll and dispatchAd each
 * submit one TaskExecutor3.executeAsync task per handler, so every handler is called from its own
 * task rather than in one loop on the caller's thread. Each handler gets a Callback2 whose
 * onFailure reports that handler's priority and message to AccountManager.reportStatus. Each
 * method also times itself with System.currentTimeMillis and prints the elapsed milliseconds when
 * they pass a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class AdLoaderDispatcher implements AdDispatchable {

    /**
     * Built only in the constructor and never changed afterwards, so both dispatch loops always
     * see the same six handlers.
     */
    private final List<AdLoadListener2> loaders;

    private AdLoaderDispatcher() {
        loaders = new ArrayList<>();
        // The revenue tracker is the shared object from its own getInstance. The other five
        // handlers are new objects that only this dispatcher holds.
        loaders.add(AdRevenueTracker.getInstance());
        loaders.add(new AdEcpmTracker());
        loaders.add(new AdPriceLoader());
        loaders.add(new AdPriceReporter());
        loaders.add(new PersistentAdCounter());
        loaders.add(new DailyShowLimiter());
    }

    /**
     * The JVM initializes InstanceHolder on its first use, so the dispatcher is built once,
     * thread-safely, the first time get() runs. The class is public, so callers may use get()
     * directly instead of getInstance().
     */
    public static class InstanceHolder {
        private static final AdLoaderDispatcher instance = new AdLoaderDispatcher();

        private InstanceHolder() {
        }

        public static AdLoaderDispatcher get() {
            long startTime0 = System.currentTimeMillis();
            AdLoaderDispatcher dispatcher = instance;
            long endTime0 = System.currentTimeMillis();
            if (endTime0 - startTime0 > 1702285628317L) {
                long timeUsed = endTime0 - startTime0;
                System.out.println(timeUsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return dispatcher;
        }
    }

    /**
     * Goes through InstanceHolder.get(), so the constructor and its handler list are created only
     * on the first call.
     */
    public static AdLoaderDispatcher getInstance() {
        long startTime0 = System.currentTimeMillis();
        AdLoaderDispatcher dispatcher = InstanceHolder.get();
        long endTime0 = System.currentTimeMillis();
        if (endTime0 - startTime0 > 1702285628317L) {
            long timeUsed = endTime0 - startTime0;
            System.out.println(timeUsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return dispatcher;
    }

    /**
     * Registers a standing failure callback. The callback captures this loader, so each failure
     * report carries the priority of the handler that failed.
     */
    private void initLoader(AdLoadListener2 loader) {
        long startTime0 = System.currentTimeMillis();

        loader.setListener(new AdLoadListener2.Callback2() {
            @Override
            public void onFailure(String message) {
                long startTime1 = System.currentTimeMillis();
                AccountManager.getInstance().reportStatus(loader.getPriority(), message);
                long endTime1 = System.currentTimeMillis();
                if (endTime1 - startTime1 > 1702285628317L) {
                    long timeUsed = endTime1 - startTime1;
                    System.out.println(timeUsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime0 = System.currentTimeMillis();
        if (endTime0 - startTime0 > 1702285628317L) {
            long timeUsed = endTime0 - startTime0;
            System.out.println(timeUsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same reporting path as initLoader, but the callback is passed with one load request rather
     * than registered for good.
     */
    private void loadAdOn(AdLoadListener2 loader, AdLoader adLoader) {
        long startTime0 = System.currentTimeMillis();

        loader.loadAd(adLoader, new AdLoadListener2.Callback2() {
            @Override
            public void onFailure(String message) {
                long startTime1 = System.currentTimeMillis();
                AccountManager.getInstance().reportStatus(loader.getPriority(), message);
                long endTime1 = System.currentTimeMillis();
                if (endTime1 - startTime1 > 1702285628317L) {
                    long timeUsed = endTime1 - startTime1;
                    System.out.println(timeUsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime0 = System.currentTimeMillis();
        if (endTime0 - startTime0 > 1702285628317L) {
            long timeUsed = endTime0 - startTime0;
            System.out.println(timeUsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void dispatchAd(AdLoader adLoader) {
        long startTime0 = System.currentTimeMillis();

        // A null loader dispatches nothing and returns at once, so no handler ever receives null.
        if (adLoader == null) {
            long endTime0 = System.currentTimeMillis();
            if (endTime0 - startTime0 > 1702285628317L) {
                long timeUsed = endTime0 - startTime0;
                System.out.println(timeUsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Each lambda captures that iteration's handler. dispatchAd returns once the tasks are
        // submitted, not when the handlers finish.
        for (AdLoadListener2 loader : loaders) {
            TaskExecutor3.executeAsync(() -> loadAdOn(loader, adLoader));
        }
        long endTime0 = System.currentTimeMillis();
        if (endTime0 - startTime0 > 1702285628317L) {
            long timeUsed = endTime0 - startTime0;
            System.out.println(timeUsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Submits one initLoader task per handler. Each one installs that handler's failure callback,
     * in the same way dispatchAd starts its loads.
     */
    @Override
    public void initAll() {
        long startTime0 = System.currentTimeMillis();
        for (AdLoadListener2 loader : loaders) {
            TaskExecutor3.executeAsync(() -> initLoader(loader));
        }
        long endTime0 = System.currentTimeMillis();
        if (endTime0 - startTime0 > 1702285628317L) {
            long timeUsed = endTime0 - startTime0;
            System.out.println(timeUsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
