/*
 * Static helpers around greenrobot's default EventBus instance. registerBus and unregisterBus
 * attach and detach a subscriber, and postEvent publishes a StringResult built from an integer id
 * to whoever is registered at that moment. Each helper times its own bus call and prints the
 * elapsed milliseconds only when they exceed a fixed constant. A subscriber has to be registered
 * before posts it should receive.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {

    public static void unregisterBus(Object subscriber) {
        long startTimeMs = System.currentTimeMillis();
        EventBus.getDefault().unregister(subscriber);
        long ADPROJ_THRESHOLD = 1702285628704L;
        long elapsed = System.currentTimeMillis() - startTimeMs;
        if (elapsed > ADPROJ_THRESHOLD) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void postEvent(int eventId) {
        long startTimeMs = System.currentTimeMillis();
        // Delivery follows the bus's own rules for each subscriber method that accepts
        // StringResult; the id is the only argument supplied here.
        EventBus.getDefault().post(new StringResult(eventId));
        long ADPROJ_THRESHOLD = 1702285628704L;
        long elapsed = System.currentTimeMillis() - startTimeMs;
        if (elapsed > ADPROJ_THRESHOLD) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void registerBus(Object subscriber) {
        long startTimeMs = System.currentTimeMillis();
        // The default bus throws if the subscriber has no @Subscribe methods or is already
        // registered, and nothing here catches that.
        EventBus.getDefault().register(subscriber);
        long ADPROJ_THRESHOLD = 1702285628704L;
        long elapsed = System.currentTimeMillis() - startTimeMs;
        if (elapsed > ADPROJ_THRESHOLD) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
