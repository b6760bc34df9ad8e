/*
 * Holds the inputs of one ad load as public final fields that are set once in the constructor and
 * never reassigned: the slot and session identifiers, an image target, two configuration objects,
 * a loading listener, a timeout handler and a shared lock.
 */
package unnamed;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;

import java.util.concurrent.locks.ReentrantLock;

public final class AdLoadState {
    public final String slotId;

    public final ImageAware adData;

    public final AdConfig2 config;

    public final AdConfig7 loader;

    public final ImageLoadingListener listener;

    public final AdTimeoutHandler callback;

    public final ReentrantLock lock;

    public final String sessionId;

    /**
     * The session id is the fourth parameter, between config and loader, not last as the fields
     * are declared, so positional callers must follow this order.
     */
    public AdLoadState(String slotId, ImageAware adData, AdConfig2 config, String sessionId, AdConfig7 loader, ImageLoadingListener listener, AdTimeoutHandler callback, ReentrantLock lock) {
        this.slotId = slotId;
        this.adData = adData;
        this.config = config;
        this.loader = loader;
        this.listener = listener;
        this.callback = callback;
        this.lock = lock;
        this.sessionId = sessionId;
    }
}
