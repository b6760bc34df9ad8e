/*
 * Base for ad providers: subclasses supply resolveAdUnit and doLoad, and this class builds a
 * default load flow, a loaded flag and many name accessors on them. loadAd runs doLoad on the
 * caller's thread and then reports success to the callback. It does not touch the loaded flag,
 * which changes here only through markLoaded and markUnloaded. Most other methods are overridable
 * defaults: not available, priority zero, no placement, and the deprecated position checks allow
 * showing but not loading.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public abstract class BaseAdProvider {

    public boolean enabled = true;
    /**
     * Volatile, so a value set by markLoaded or markUnloaded on one thread is seen by getLoaded on
     * another without locking.
     */
    private volatile boolean loaded = false;

    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628291L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // Default reports the provider as unavailable until a subclass overrides this.
        return false;
    }

    public void logStatus(boolean status) {
        long startTime = System.currentTimeMillis();
        // Logs at warn level with a null tag, prefixing the message with the subclass's ad unit.
        AppLogger.warn(null, resolveAdUnit() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628291L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Single source of the provider's name: getAdUnit and every alias below return whatever this
     * produces.
     */
    public abstract String resolveAdUnit();

    @Deprecated
    public boolean canLoadAt(int position) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628291L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public String getAdUnit() {
        long startTime = System.currentTimeMillis();
        // Calls the abstract method on each invocation, so a subclass that computes the name
        // dynamically is read afresh every time.
        String resolveAdUnit = resolveAdUnit();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628291L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return resolveAdUnit;
    }

    public void onAdUnitChanged(String adUnit) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628291L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void loadAd(Context context, AdConfig adConfig, ResultCallback resultCallback) {
        long startTime = System.currentTimeMillis();
        // Runs synchronously; an exception from doLoad propagates and the callback is never
        // reached.
        doLoad(context, adConfig);
        if (resultCallback != null) {
            // Always reports success with a null error, since doLoad returns nothing to judge by;
            // a null callback is skipped.
            resultCallback.onResult(true, null);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628291L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public abstract void doLoad(Context context, AdConfig adConfig);

    public boolean getLoaded() {
        long startTime = System.currentTimeMillis();
        boolean r = loaded;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628291L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    @Deprecated
    public boolean canShowAt(int position) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628291L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public String getAdPlacement() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628291L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // No placement by default; callers must allow for null.
        return null;
    }

    public void markLoaded() {
        long startTime = System.currentTimeMillis();
        loaded = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628291L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void markUnloaded() {
        long startTime = System.currentTimeMillis();
        loaded = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628291L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void onActivityShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628291L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Receives the outcome of loadAd; the default flow passes true and a null message.
     */
    public interface ResultCallback {
        void onResult(boolean success, String errorMessage);
    }

    public int getPriority() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628291L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // Zero unless a subclass overrides it.
        return 0;
    }
    // 平台名（resolveAdUnit）在调用方的各个名字
    public String getName() { return getAdUnit(); }
    public String getProviderName() { return getAdUnit(); }
    public String getSdkName() { return getAdUnit(); }
    public String getPlatformName() { return getAdUnit(); }
    public String getSourceName() { return getAdUnit(); }
    public String getSourceKey() { return getAdUnit(); }
    public String getSourceType() { return getAdUnit(); }
    public String getType() { return getAdUnit(); }
    public String getChannel() { return getAdUnit(); }
    public String getAdId() { return getAdUnit(); }
    public String getAdUnitId() { return getAdUnit(); }
    /**
     * Every alias goes through getAdUnit, so overriding resolveAdUnit changes all of them
     * together.
     */
    public String getId() { return getAdUnit(); }
}
