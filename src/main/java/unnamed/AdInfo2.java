/*
 * Holds the mutable settings and load status of one ad entry (ids, name, network, tag, source
 * type, priority, price, enabled flag) behind plain get/set pairs that store and return values
 * unchanged, with no validation. Each accessor takes the time before and after its single read or
 * write, and prints the elapsed milliseconds with a decrypted suffix only when that exceeds a
 * fixed constant; the value returned is the one read before that check. LoadState supplies int
 * codes for idle, loaded and failed.
 */
package unnamed;

import com.talratra.guang.adcore.global.AdSourceType;

/**
 * Nothing here is synchronized or volatile, so an instance shared between threads needs outside
 * synchronization for writes to be seen.
 */
public class AdInfo2 {
    /**
     * Boxed so it has a third state: it is null until setLoaded runs, and unboxing getLoaded()
     * into a boolean before then throws NullPointerException.
     */
    private Boolean loaded;
    /**
     * requestId, adId, adName, network and tag all start as null until their setters run.
     */
    private String requestId;
    private String adId;
    private String adName;
    private String network;
    private String tag;
    /**
     * Null until setSourceType is called.
     */
    private AdSourceType sourceType;
    /**
     * Defaults to 0; setPriority accepts any int, negative values included.
     */
    private int priority;
    private int weight = 0;
    /**
     * Defaults to 0.0; setPrice accepts any double, including negative values or NaN.
     */
    private double price;
    /**
     * Starts true, so a fresh instance reads as enabled until setEnabled(false) is called.
     */
    private boolean enabled = true;

    /**
     * Returns the stored Boolean as is, which may be null.
     */
    public Boolean getLoaded() {
        long currentTimeMillis = System.currentTimeMillis();
        // Read into a local first so the timing check sits between the read and the return.
        Boolean loaded = this.loaded;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628163L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    /**
     * Passing null puts the flag back into its unset state.
     */
    public void setLoaded(Boolean loaded) {
        long currentTimeMillis = System.currentTimeMillis();
        this.loaded = loaded;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628163L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns whatever setRequestId last stored, or null if it was never called.
     */
    public String getRequestId() {
        long currentTimeMillis = System.currentTimeMillis();
        String requestId = this.requestId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628163L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return requestId;
    }

    /**
     * Stores the reference with no null or empty check.
     */
    public void setRequestId(String reqId) {
        long currentTimeMillis = System.currentTimeMillis();
        this.requestId = reqId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628163L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the id stored by setAdId, or null before any call.
     */
    public String getAdId() {
        long currentTimeMillis = System.currentTimeMillis();
        String adId = this.adId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628163L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adId;
    }

    /**
     * Stores the given id unchanged; a later call simply overwrites it.
     */
    public void setAdId(String adUnitId) {
        long currentTimeMillis = System.currentTimeMillis();
        this.adId = adUnitId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628163L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public String getAdName() {
        long currentTimeMillis = System.currentTimeMillis();
        String adName = this.adName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628163L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adName;
    }

    /**
     * Overwrites the name; null is accepted.
     */
    public void setAdName(String adUnitName) {
        long currentTimeMillis = System.currentTimeMillis();
        this.adName = adUnitName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628163L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public String getNetwork() {
        long currentTimeMillis = System.currentTimeMillis();
        String network = this.network;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628163L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return network;
    }

    /**
     * Overwrites the network value; null is accepted.
     */
    public void setNetwork(String adUnitNetwork) {
        long currentTimeMillis = System.currentTimeMillis();
        this.network = adUnitNetwork;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628163L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public String getTag() {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = this.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628163L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Overwrites the tag; null is accepted.
     */
    public void setTag(String tag) {
        long currentTimeMillis = System.currentTimeMillis();
        this.tag = tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628163L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored enum constant, or null if setSourceType has not run.
     */
    public AdSourceType getSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType sourceType = this.sourceType;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628163L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return sourceType;
    }

    public void setSourceType(AdSourceType adSourceType) {
        long currentTimeMillis = System.currentTimeMillis();
        this.sourceType = adSourceType;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628163L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored priority, 0 until it is set.
     */
    public int getPriority() {
        long currentTimeMillis = System.currentTimeMillis();
        int priority = this.priority;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628163L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return priority;
    }

    public void setPriority(int priority) {
        long currentTimeMillis = System.currentTimeMillis();
        this.priority = priority;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628163L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns the stored price, 0.0 until setPrice is called.
     */
    public double getPrice() {
        long currentTimeMillis = System.currentTimeMillis();
        double price = this.price;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628163L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return price;
    }

    public void setPrice(double price) {
        long currentTimeMillis = System.currentTimeMillis();
        this.price = price;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628163L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true for a new instance because of the field initializer.
     */
    public boolean isEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean enabled = this.enabled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628163L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * Only writes the flag; nothing else in this class reacts to the change.
     */
    public void setEnabled(boolean enabled) {
        long currentTimeMillis = System.currentTimeMillis();
        this.enabled = enabled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628163L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Int codes for load status: idle 0, loaded 1, failed -1; as interface fields they are
     * implicitly public static final.
     */
    public interface LoadState {
        int idle = 0;
        int loaded = 1;
        int failed = -1;
    }

}
