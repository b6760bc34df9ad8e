/*
 * Fans analytics calls out to an ordered list of handlers, a RequestRateLimiter followed by an
 * EventFilter, held by a lazily created process-wide instance. Failures, events and status updates
 * go to every handler in turn, while tryHandle stops at the first handler that returns a positive
 * result. dispatchStatus is how both handlers get their settings, chosen by runtime type. Each
 * method times itself in wall-clock milliseconds and prints the cost only when it exceeds a fixed
 * constant threshold.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HandlerChain {
    /**
     * Filled only by the constructor; no method shown adds or removes handlers, and iteration
     * takes no lock.
     */
    private ArrayList<EventReporter2> handlers = new ArrayList();
    /**
     * volatile is what lets the unlocked first read in getInstance see a fully constructed object
     * published by another thread.
     */
    private static volatile HandlerChain instance;

    public static HandlerChain getInstance() {
        long t0 = System.currentTimeMillis();
        HandlerChain result = instance;
        // The first check skips locking once the instance exists; the second, under the lock,
        // keeps two racing threads from each creating an instance.
        if (result == null) {
            synchronized (HandlerChain.class) {
                result = instance;
                if (result == null) {
                    result = instance = new HandlerChain();
                }
            }
        }
        long cost = System.currentTimeMillis() - t0;
        // Elapsed milliseconds are compared with a fixed constant, and the same check ends every
        // method in this class.
        if (cost > 1702285628236L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The constructor is public, so separate chains can exist besides the shared instance; the
     * limiter is always consulted before the filter.
     */
    public HandlerChain() {
        handlers.add(new RequestRateLimiter());
        handlers.add(new EventFilter());
    }

    public void dispatchRecord(String category, String action, String label, int errorCode, String errorMessage) {
        long t0 = System.currentTimeMillis();
        Iterator iterator = this.handlers.iterator();

        while(iterator.hasNext()) {
            EventReporter2 handler = (EventReporter2)iterator.next();
            // There is no short-circuit here: every handler receives the failure whatever the
            // others do.
            handler.reportFailure(category, action, label, errorCode, errorMessage);
        }

        long cost = System.currentTimeMillis() - t0;
        if (cost > 1702285628236L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void logToFile(String tag, String message) {
        long t0 = System.currentTimeMillis();
        // Logging bypasses the handlers and goes straight to NewsUpdater.printLog, with a fixed
        // prefix put before the tag.
        NewsUpdater.printLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + tag, message);
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1702285628236L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void dispatchEvent(String category, String action, String label) {
        long t0 = System.currentTimeMillis();
        Iterator iterator = this.handlers.iterator();

        while(iterator.hasNext()) {
            EventReporter2 handler = (EventReporter2)iterator.next();
            handler.reportEvent(category, action, label);
        }

        long cost = System.currentTimeMillis() - t0;
        if (cost > 1702285628236L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the first positive result in handler order: if the limiter returns 0 and the filter
     * returns 2, the result is 2. Zero and negative results are skipped alike, and 0 is returned
     * when no handler gives a positive value.
     */
    public int tryHandle(String category, String action, String label, boolean option, boolean extraOption) {
        long t0 = System.currentTimeMillis();
        Iterator iterator = this.handlers.iterator();

        while(iterator.hasNext()) {
            EventReporter2 handler = (EventReporter2)iterator.next();
            int result = handler.reportResult(category, action, label, option, extraOption);
            if (result > 0) {
                long cost = System.currentTimeMillis() - t0;
                if (cost > 1702285628236L) {
                    System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }

        long cost = System.currentTimeMillis() - t0;
        if (cost > 1702285628236L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    public void dispatchStatus(int limitCount, int limitInterval, int filterMode, List<String> filterKeys) {
        long t0 = System.currentTimeMillis();
        Iterator iterator = this.handlers.iterator();

        while(iterator.hasNext()) {
            EventReporter2 handler = (EventReporter2)iterator.next();
            // Handlers of any other type are left untouched; the limiter takes the count and
            // interval, and the filter takes the mode and keys.
            if (handler instanceof RequestRateLimiter) {
                RequestRateLimiter limiter = (RequestRateLimiter)handler;
                limiter.configure(limitCount, limitInterval);
            } else if (handler instanceof EventFilter) {
                EventFilter filter = (EventFilter)handler;
                filter.configure(filterMode, filterKeys);
            }
        }

        long cost = System.currentTimeMillis() - t0;
        if (cost > 1702285628236L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
