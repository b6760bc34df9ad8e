/*
 * Provides one lazily created, process-wide AppHelper through getInstance. The trackEvent and
 * reset methods keep no state and record nothing.
 */
package unnamed;

import android.content.Context;

@Deprecated
public class AppHelper {
    /**
     * Volatile so that a thread that sees a non-null value in the unlocked check also sees a fully
     * constructed object.
     */
    private static volatile AppHelper instance;

    private AppHelper(Context context) {
    }

    /**
     * Double-checked locking: the first caller creates the instance under the class lock. The
     * Context passed on later calls is ignored, and the constructor keeps nothing from the first
     * one either.
     */
    public static AppHelper getInstance(Context context) { long startTime = java.lang.System.currentTimeMillis();
        if (instance == null) {
            synchronized (AppHelper.class) {
                if (instance == null) {
                    instance = new AppHelper(context);
                }
            }
        }
        AppHelper result = instance;
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628162L) { java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
        return result;
    }

    public void trackEvent(String event) { long startTime = java.lang.System.currentTimeMillis();
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628162L) { java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
    }

    public void reset() { long startTime = java.lang.System.currentTimeMillis();
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628162L) { java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
    }
}
