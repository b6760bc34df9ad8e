/*
 * Each loader joins the channel's list at most once and stays in it. tryLoad registers the loader
 * and admits it when fewer loaders than the limit are currently loading. The limit comes from
 * setPriority or setCount and is never below 1.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/** A load channel: the loaders handed to it load while fewer than {@link #getCount()} of them are loading. */
public abstract class AdChannelBase implements AdChannel {

    private final List<AdLoader> loaders = new ArrayList<>();
    /**
     * Starts at the resolver's default until a priority is set.
     */
    private int count = AdHandlerResolver.BaseHandler.DEFAULT_PRIORITY;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        // For example, 0 or a negative value becomes 1, so one loader can always be admitted.
        this.count = Math.max(1, count);
    }

    @Override
    public void setPriority(int priority) {
        setCount(priority);
    }

    @Override
    public void addLoader(AdLoader adLoader, boolean batch) {
        handleLoader(adLoader, batch);
    }

    /**
     * The flag is not read here, and a loader already in the list is not added again.
     */
    public synchronized void handleLoader(AdLoader adLoader, boolean flag) {
        if (!loaders.contains(adLoader)) {
            loaders.add(adLoader);
        }
    }

    public synchronized boolean isLoaderAccepted(AdLoader adLoader) {
        int loading = 0;
        for (AdLoader loader : loaders) {
            // The asking loader is not counted. For example, with count 2, two other loaders
            // loading means refusal, and one means admission.
            if (loader != adLoader && loader.isLoading()) {
                loading++;
            }
        }
        return loading < count;
    }

    @Override
    public boolean tryLoad(AdLoader adLoader) {
        handleLoader(adLoader, false);
        return isLoaderAccepted(adLoader);
    }
}
