/*
 * Supplies EventBus with a precomputed table of subscriber methods, built once in the static
 * initializer when the class loads, so registration can look handlers up by subscriber class. The
 * map is filled before any lookup and only read afterwards.
 */
package unnamed;

import com.syvetor.main.MainActivity;
import com.syvetor.main.view.SplashScreen;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class EventBusSubscriberIndex implements SubscriberInfoIndex {
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // The true flag asks EventBus to check superclasses too; a trailing 0, true means priority
        // 0 with sticky delivery, entries without it use the defaults, and ThreadMode.MAIN
        // delivers on the main thread.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // Subscriber method names are stored encoded
        addSubscriberInfo(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo(StringCipher.decrypt(new byte[]{}, new byte[]{}), HomeEventSubscriber.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo(StringCipher.decrypt(new byte[]{}, new byte[]{}), OrderEventSubscriber.class, ThreadMode.MAIN),
            new SubscriberMethodInfo(StringCipher.decrypt(new byte[]{}, new byte[]{}), PaySuccessSubscriber.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo(StringCipher.decrypt(new byte[]{}, new byte[]{}), EmptyMarker.class, ThreadMode.MAIN),
            new SubscriberMethodInfo(StringCipher.decrypt(new byte[]{}, new byte[]{}), EnabledFlag.class, ThreadMode.MAIN, 0, true),
        }));

        addSubscriberInfo(new SimpleSubscriberInfo(SplashScreen.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo(StringCipher.decrypt(new byte[]{}, new byte[]{}), FlagHolder.class, ThreadMode.MAIN, 0, true),
        }));
    }

    private static void addSubscriberInfo(SubscriberInfo info) {
        // A second info for the same subscriber class would replace the first, since the map keeps
        // one value per key.
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Returns null for any class not listed, which lets EventBus find that subscriber's
        // methods another way.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
