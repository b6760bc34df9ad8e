/*
 * Listener that drives one ad load round for a shared AdLoadScheduler. onPrepare, isActive and
 * restartLoad all enter onChainReady, which snapshots the best price per ad source from the loader
 * list. The requested flag lets only the first call go on. That call waits until a strategy config
 * is stored or AdStrategyManager reports ready, then doLoad runs sendBidResults through
 * TaskExecutor: set the slot's enabled state, apply the prices as bids, clear the loader cache and
 * post restartLoad. restartLoad marks the scheduler paused and re-enters onChainReady, which then
 * stops early because requested is already set.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdRequestManager implements AdListener {

    /**
     * Shared scheduler state; every callback here reads it or changes it (isLoaded, isPaused,
     * succeeded, chain and the loader list).
     */
    private final AdLoadScheduler config;

    /**
     * Becomes true on the first onChainReady and is never cleared in this class, so each later
     * call only recomputes prices and returns.
     */
    private final AtomicBoolean requested;

    /**
     * Copied from config once in the constructor; later changes to config.logTag or
     * config.logPrefix are not picked up.
     */
    private final String logTag;

    private final String logPrefix;

    public AdRequestManager(AdLoadScheduler config) {
        this.config = config;
        this.requested = new AtomicBoolean(false);
        this.logTag = config.logTag;
        this.logPrefix = config.logPrefix;
    }

    /**
     * Invoked by the deferred callback once the config wait ends; the bid work is handed to
     * TaskExecutor.execute instead of running on the caller.
     */
    private void doLoad(Map map, Boolean b) {
        long startTime = System.currentTimeMillis();
        AppLogger.info(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        
        TaskExecutor.execute(() -> sendBidResults(map));
        
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628264L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used both by the posted step at the end of sendBidResults and by the timeout runnable;
     * isPaused is set before re-entering onChainReady, so that state is in place by the time
     * onChainReady runs.
     */
    private void restartLoad() {
        long startTime = System.currentTimeMillis();
        config.isPaused = true;
        AppLogger.info(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        onChainReady();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628264L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * When the scheduler has no slot, the status is dropped without error.
     */
    private void dispatchStatus(boolean status) {
        long startTime = System.currentTimeMillis();
        if (config.getSlot() != null) {
            config.getSlot().setSlotEnabled(config.slotId, status);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628264L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Walks the linked loader list from config.head and keeps the highest price per source name.
     * Example: source A has a loaded loader at 1.5, another at 2.0 and a failed loader with no
     * bid. The map gets 1.5, then 2.0 replaces it, then -1 is not above 2.0, so A maps to 2.0.
     */
    private Map<String, Double> collectBestPrices() {
        long startTime = System.currentTimeMillis();
        final Map<String, Double> priceMap = new HashMap<>();
        
        // Highest price per ad source among loaded or failed loaders; -1 when there is no bid
        AdLoader loader = config.head;
        while (loader != null) {
            if (loader.isLoaded() || loader.isFailed()) {
                String sourceKey = loader.getSourceInfo().getName();
                // Loaders that neither hold a bid nor are biddable count as -1, so any real price
                // for the same source wins over them.
                double price = (loader.hasBid() || loader.biddable) ? loader.getPrice() : -1;
                
                if (!priceMap.containsKey(sourceKey)) {
                    priceMap.put(sourceKey, price);
                } else {
                    Double currentPrice = priceMap.get(sourceKey);
                    // A null stored value is treated as -1, the same as "no bid".
                    double maxPrice = (currentPrice != null) ? currentPrice : -1;
                    if (price > maxPrice) {
                        priceMap.put(sourceKey, price);
                    }
                }
            }
            loader = loader.next();
        }
        
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628264L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return priceMap;
    }

    /**
     * The order matters: enabled state first, then bids applied to config.chain, then the cache is
     * cleared, and restartLoad is posted rather than called directly so it runs after this method
     * returns.
     */
    private void sendBidResults(Map map) {
        long startTime = System.currentTimeMillis();
        dispatchStatus(RuleResolver.isMatch(config.kind, config.channel, config.getLimit()));
        config.applyBids(map, config.chain);
        new AdLoadController.AdLoaderHelper(config.slot).clearCache();
        TaskExecutor.post(this::restartLoad);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628264L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The isLoaded guard makes this hand off to onChainReady only on the first call; repeat calls
     * do nothing.
     */
    @Override
    public void onPrepare() {
        long startTime = System.currentTimeMillis();
        if (!config.isLoaded) {
            config.isLoaded = true;
            AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            onChainReady();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628264L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onChainReady() {
        long startTime = System.currentTimeMillis();
        // Prices are collected before the flag check, so the map reflects the loaders at the
        // moment of the first call, not when the deferred callback later fires.
        Map priceMap = collectBestPrices();

        // Only the first call goes on; the load waits until the strategy config is ready
        if (!requested.compareAndSet(false, true)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628264L) {
                System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The Boolean result is passed to doLoad together with the captured price map.
        final ValueCallback2<Boolean> valueCallback2 = (ValueCallback2<Boolean>) result -> doLoad(priceMap, result);
        final CallbackTask<Boolean> callback = new CallbackTask<>(valueCallback2);
        final DeferredConsumer<Boolean> deferred = new DeferredConsumer<>(callback, 60, false);

        // When a strategy config is already stored, the wait resolves at once with true. Otherwise
        // the consumer is registered with AdStrategyManager, and its done hook removes it again,
        // so the manager does not keep it after it completes.
        if (AdCacheStore.hasStoredConfig()) {
            deferred.onResult(true);
        } else {
            deferred.setOnDone(() -> {
                long lambdaStart = System.currentTimeMillis();
                AdStrategyManager.getInstance().removeReadyCallback(deferred);
                long lambdaEnd = System.currentTimeMillis();
                if (lambdaEnd - lambdaStart > 1702285628264L) {
                    System.out.println((lambdaEnd - lambdaStart) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
            AdStrategyManager.getInstance().addReadyCallback(deferred);
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628264L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A missing chain sets isReady and forceRefresh. If the scheduler is stopped, this starts
     * onChainReady and returns false; otherwise it returns true with no other effect.
     */
    @Override
    public boolean isActive() {
        long startTime = System.currentTimeMillis();
        if (config.chain == null) {
            config.isReady = true;
            config.forceRefresh = true;
        } else {
            AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (config.isStopped()) {
            AppLogger.info(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            onChainReady();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628264L) {
                System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628264L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Each call builds a new runnable that calls restartLoad; nothing is run until the caller
     * schedules it.
     */
    @Override
    public Runnable getTimeoutRunnable() {
        long startTime = System.currentTimeMillis();
        Runnable task = () -> restartLoad();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628264L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return task;
    }

    /**
     * With a chain present, only the chain is reset. Without one, the round counts as failed, and
     * the scheduler either posts a display (autoFill) or starts a background load.
     */
    @Override
    public void onInterrupted() {
        long startTime = System.currentTimeMillis();
        AdLayer chain = config.chain;
        if (chain != null) {
            chain.reset();
        } else {
            AppLogger.info(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            config.succeeded = false;
            if (config.autoFill) {
                config.postDisplay();
            } else {
                config.startBackgroundLoad();
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628264L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success means findBestLoader found a loader. On failure the chain is cleared with true
     * before postDisplay, and postDisplay is called in both cases.
     */
    @Override
    public void refreshAdState() {
        long startTime = System.currentTimeMillis();
        AdLoader bestLoader = config.findBestLoader();
        config.succeeded = bestLoader != null;

        if (!config.succeeded) {
            config.clearChain(true);
        }

        config.postDisplay();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628264L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
