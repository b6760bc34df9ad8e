/*
 * Runs ad loading for one placement: it starts a chain of loaders (walked from head via getNext),
 * collects their results, picks the highest-priced usable loader, weighs it against a controller's
 * current loader, another layer's summary and the slot's bid floor, and then publishes the winner
 * through tryFill and the listener. reset() starts every loader and posts one round timeout;
 * results arrive through dispatchLoader or update(AdLoader), and once readiness checks pass the
 * decision runs later on TaskExecutor, as dispatchLoad when autoFill is set and as runLoadCycle
 * otherwise. The flags isLoading, isPaused, forceRefresh, displayLocked and isCancelled, the
 * cached loaders and the loaderStates map are shared by all these paths, so their order matters.
 * Two main-looper handlers carry the timeouts, and finishLoad ends a round and schedules the next
 * decision. Observer notifications carrying AdRequest4 start rounds, bind a controller or feed a
 * new price.
 */
package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;
import android.os.SystemClock;
import android.annotation.SuppressLint;
import java.util.Observable;

/**
 * Implements Observer so that AdRequest4 notifications can drive loading; subclasses supply
 * onLoadersChanged, which is told each time a loader is about to be published.
 */
public abstract class AdLoadScheduler extends AdLayer implements Observer {
    /**
     * Set true by runLoadCycle whenever a cycle keeps the controller's current loader instead of a
     * new winner; after resolveLoaders it suppresses the warning logged when there is no next
     * loader.
     */
    public boolean fallbackToCurrent;
    /**
     * Read only in reset(), where it picks which text is logged at the start of a round.
     */
    private boolean preloadMode;
    /**
     * Delay in milliseconds for the per-loader timeout messages from scheduleLoaderMessage and for
     * the requestLoad and beginShowing timers posted by runLoadCycle.
     */
    private long loadTimeout;
    /**
     * Delay for listener4's timeout runnable, which reset() posts once per round after starting
     * all loaders.
     */
    private long timeoutMillis;
    /**
     * Passed to slot.countRequest once for every loader that reset() starts.
     */
    private String sessionId;


    /**
     * Controller bound by handleRequest; its takeLoader result becomes currentLoader, and its
     * removeCycles() and reportEnabled values gate onFillRequested and updateDisplayState.
     */
    public AdWaterfallManager baseController;

    /**
     * Another layer whose getSummary() supplies the primary and secondary loaders that
     * runLoadCycle compares the winner against; release() releases it together with this
     * scheduler.
     */
    public AdLayer chain;

    /**
     * Loader the controller held when handleRequest ran; a new winner must match or beat its ecpm,
     * otherwise it is moved out of its own layer and inserted back into this chain.
     */
    public AdLoader currentLoader;

    /**
     * Becomes true once a result has been published (after tryFill and saveAdData); runLoadCycle,
     * dispatchLoad and updatePrice then return early, and finishLoad clears it for the next round.
     */
    public boolean isLoading;
    public boolean isLoaded = false;
    /**
     * Assigned in handleRequest: true when there is no controller or the controller held no
     * loader. When a cycle finds no winner, true leads to loadAds, false to reinserting
     * currentLoader.
     */
    public boolean isReady;
    /**
     * When true, processLoader zeroes each new loader's ecpm, dispatchLoader ends the round after
     * a result, update() only reports timings, and the decision methods may proceed without
     * waiting for every loader.
     */
    public boolean isPaused;

    /**
     * Set by handleRequest; with it, runLoadCycle skips the comparison against the other layer's
     * summary, and dispatchLoad weighs the winner against currentLoader's floor instead of against
     * highestEcpm.
     */
    public boolean forceRefresh;
    /**
     * Set by requestLoad and beginShowing when their timer fires; afterwards a late result from
     * cachedLoader2 is only queued in loaders, and runLoadCycle may run its decision.
     */
    public boolean displayLocked;

    /**
     * Set when the winner is a valid bidding loader (runLoadCycle) or a preload-enabled loader
     * that loaded (dispatchLoad); it makes the cycle prepare the next loader and possibly start it
     * as cachedLoader2.
     */
    private boolean isShown;
    /**
     * Set by finishLoad once a round ends; while it is true runLoadCycle looks for no winner, and
     * isStopped() reports it.
     */
    private boolean isCancelled;
    /**
     * Lets resolveLoaders narrow the chain only once per scheduler; it is set at the end of the
     * first pass that actually resolves a loader.
     */
    public boolean hasStarted = false;

    /**
     * Bidding loader that runLoadCycle started after it lost to currentLoader; its requestLoad
     * timer runs until update() path 3 sees it return valid.
     */
    private AdLoader cachedLoader;
    /**
     * Next loader started for a delayed bid in runLoadCycle, or picked by dispatchLoad; update()
     * path 2 publishes its result, and beginShowing detaches it when its timer fires first.
     */
    private AdLoader cachedLoader2;

    /**
     * Last price given to updatePrice; -1 means none has arrived yet, which keeps dispatchLoad's
     * highestEcpm >= 0 test false, so without forceRefresh dispatchLoad returns without showing.
     */
    private double highestEcpm = -1;
    /**
     * Same object as adListener and loadListener, as setListener assigns all three; reset() needs
     * it non-null for isActive() and getTimeoutRunnable().
     */
    private AdListener listener4;

    /**
     * Timeout state of bidding preload loaders: dispatchLoader stores false when it starts one and
     * posts its timeout message, resultHandler stores true when that message fires first, and the
     * entry is removed once the result is handled. checkAllReady counts a true entry as ready.
     */
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

    /**
     * Upper bound on how many loaders findBestLoader, checkAllReady and isChainReady walk; hitting
     * it logs a debug entry with a new Throwable so the call stack shows in the log.
     */
    private static final int MAX_CHAIN_DEPTH = 25;
    /**
     * The what code of timeout messages; scheduleLoaderMessage and dispatchLoader use the literal
     * 1, which must stay equal to it.
     */
    public static final int MSG_LOAD_AD = 1;
    public static final int INVALID_INDEX = -1;

    /**
     * Runs the round timeout and the requestLoad and beginShowing timers; paths that decide a
     * round call removeCallbacksAndMessages(null) on it, which cancels every pending timer at
     * once, not only the one for the loader at hand.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Receives the per-loader timeout messages posted by scheduleLoaderMessage on the main looper;
     * handling one marks that loader as timed out so checkAllReady no longer waits for it.
     */
    public final Handler resultHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            long t = System.currentTimeMillis();
            if (msg.what == MSG_LOAD_AD) {
                AdLoader adLoader = (AdLoader) msg.obj;
                // Goes through the static getLoaderStates accessor because the map field is
                // private to the outer class; TRUE records that this loader's timeout fired before
                // its result.
                AdLoadScheduler.getLoaderStates(AdLoadScheduler.this).put(adLoader, Boolean.TRUE);
                AppLogger.infoWithFile(AdLoadScheduler.this.logTag,
                        AdLoadScheduler.this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{})
                        + adLoader.getInfo().getTitle()
                        + StringCipher.decode(new byte[]{}, new byte[]{}) + adLoader.getDescription()
                        + StringCipher.decode(new byte[]{}, new byte[]{}),
                        AdLoadScheduler.this.enabled);
            }
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1702285628241L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
    };

    /**
     * Passes pageInfo to AdLayer; every flag starts false, highestEcpm starts at -1 and the maps
     * and handlers start empty.
     */
    public AdLoadScheduler(PageInfo pageInfo) {
        super(pageInfo);
    }

    /**
     * Picks the fallback for a winner: walks the chain skipping current and returns the first
     * valid, load-ready loader whose ecpm beats every earlier candidate, or else the highest-ecpm
     * loader among those started and loaded. Example: A loaded at 3.0, B loaded at 5.0, then C
     * ready at 4.0: best becomes A, then B, and C loses 4.0 > 5.0, so B is returned. Loaders with
     * a null ecpm are never picked; an empty chain gives null.
     */
    private AdLoader findNextBestLoader(AdLoader current) {
        long t = System.currentTimeMillis();
        AdLoader node = head;
        AdLoader best = null;

        if (head == null) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1702285628241L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return null;

        } else {
            while (true) {
                if (node == null) {
                    break;
                }

                // Skipping current keeps the fallback from ever being the winner itself.
                if (node == current) {
                    node = node.getNext();
                    continue;
                }

                // 如果当前有广告且比其它加载器广告更优先，则直接使用
                if (node.isValid() && node.isLoadReady()
                        && (best == null && node.ecpm != null
                        || node.ecpm != null && node.ecpm > best.ecpm)) {
                    // A ready loader that beats all earlier candidates ends the walk, so a higher
                    // loader later in the chain is not looked at.
                    best = node;
                    break;
                }

                // 已加载完成的加载器中，记录 ecpm 最高的一个作为候选
                if (node.started && node.loaded
                        && (best == null && node.ecpm != null
                        || node.ecpm != null && node.ecpm > best.ecpm)) {
                    best = node;
                }
                node = node.getNext();
            }

            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1702285628241L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return best;
        }
    }

    // 仅当所有加载器都已开始且都尚未加载完成时返回 true
    private boolean isChainIdle() {
        long t = System.currentTimeMillis();
        // An empty chain falls straight through and counts as idle, which sends update() path 7
        // into clearing the chain and preparing again.
        for (AdLoader node = head; node != null; node = node.getNext()) {
            // A ready loader that has expired means the chain is not idle, even if every other
            // loader is still loading.
            if (node.isValid() && node.isLoadReady() && node.isExpired()) {
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1702285628241L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (!node.started) {
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1702285628241L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (node.loaded) {
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1702285628241L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1702285628241L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Runs when the timer posted for cachedLoader2 fires, or from showAd through TaskExecutor; it
     * locks display so any late cachedLoader2 result is only queued, and finishLoad detaches
     * cachedLoader2 and schedules the next round.
     */
    private void beginShowing() {
        long t = System.currentTimeMillis();
        displayLocked = true;
        AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), enabled);
        finishLoad(cachedLoader2);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1702285628242L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Runs one load cycle: picks the best loader, decides whether it replaces the current one,
    // and publishes the result.
    private void runLoadCycle() {
        long timestamp = System.currentTimeMillis();
        // Once a result is published, no new choice is made: currentLoader is only handed back to
        // its own layer and saved to its slot when it is no longer the loader takeLoader returns.
        if (isLoading) {
            AdLoader newChain;
            if (currentLoader != null) {
                newChain = takeLoader();
                if (newChain == null || newChain != currentLoader) {
                    if (currentLoader.getLayer() != null) {
                        currentLoader.getLayer().registerLoader(slotId, currentLoader);
                        if (currentLoader.getSlot() != null) {
                            currentLoader.getSlot().saveAdData(slotId);
                        }
                    }
                }
            }
            long timestamp2 = System.currentTimeMillis();
            long elapsed = timestamp2 - timestamp;
            if (elapsed > 1702285628242L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The decision below runs only when the scheduler is paused, display is locked or the
        // round was stopped; otherwise this cycle just logs and returns.
        if (!isPaused && !displayLocked && !isStopped()) {
            AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
            long timestamp2 = System.currentTimeMillis();
            long elapsed = timestamp2 - timestamp;
            if (elapsed > 1702285628242L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.info(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // A stopped round looks for no winner, which leads to the no-winner branch further
            // down.
            AdLoader bestLoader2 = isCancelled ? null : findBestLoader2();
            if (bestLoader2 == null) {
                AppLogger.info(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.info(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + bestLoader2.getName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + bestLoader2.getEcpm());
            }
            // flag stays true only when the winner passes the comparison with the other layer's
            // summary, and secondLoader ends as the summary loader it may fall back to. With
            // forceRefresh flag is false, which later sends the winner into the comparison with
            // currentLoader.
            boolean flag = true;
            AdLoader secondLoader = null;
            AdLoader primaryLoader = null;
            if (!forceRefresh) {
                AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
                // Without a winner or a second layer there is nothing to compare, so the cycle
                // returns at the !flag check.
                if (bestLoader2 == null || chain == null) {
                    flag = false;
                } else {
                    AdLoaderPair summary = chain.getSummary();
                    primaryLoader = summary.primaryLoader;
                    secondLoader = summary.secondaryLoader;
                    double newLoader2Price = bestLoader2.getPrice();
                    if (secondLoader != null) {
                        double newLoader3Price = secondLoader.getPrice();
                        AppLogger.info(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + secondLoader.getName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + newLoader3Price);
                        // Example: winner 2.0, secondary 3.0 not preloaded, primary 1.5: the
                        // winner reaches the primary's price, so the primary becomes the fallback
                        // candidate; with a primary at 2.5 flag turns false and the cycle returns.
                        if (newLoader2Price < newLoader3Price) {
                            // A preloaded secondary priced above the winner blocks it outright.
                            if (!secondLoader.preloaded) {
                                if (primaryLoader == null) {
                                    AppLogger.info(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                    secondLoader = null;
                                } else {
                                    double newLoader4Price = primaryLoader.getPrice();
                                    AppLogger.info(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + primaryLoader.getName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + newLoader4Price);
                                    if (newLoader2Price >= newLoader4Price) {
                                        AppLogger.info(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                        secondLoader = primaryLoader;
                                    } else {
                                        secondLoader = null;
                                        flag = false;
                                    }
                                }
                            } else {
                                secondLoader = null;
                                flag = false;
                            }
                        } else {
                            // Winner at or above the secondary's price: the secondary stays as the
                            // fallback candidate.
                            AppLogger.info(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    } else if (primaryLoader != null) {
                        double newLoader5Price = primaryLoader.getPrice();
                        AppLogger.info(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + primaryLoader.getName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + newLoader5Price);
                        if (newLoader2Price >= newLoader5Price) {
                            AppLogger.info(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            secondLoader = primaryLoader;
                        } else {
                            secondLoader = null;
                            flag = false;
                        }
                    } else {
                        flag = false;
                    }
                }
                // A failed comparison returns before anything changes, so the chain and
                // currentLoader stay as they were.
                if (!flag) {
                    long timestamp2 = System.currentTimeMillis();
                    long elapsed = timestamp2 - timestamp;
                    if (elapsed > 1702285628242L) {
                        System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            } else {
                flag = false;
            }
            if (bestLoader2 != null) {
                AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
                // flag2 ends true when the slot is not expired, or when it is expired and the
                // winner reaches the bid limit or no limit is set; only then does the winner go on
                // to the currentLoader comparison.
                boolean flag2 = !slot.isExpired();
                boolean flag3 = slot.isExpired();
                Double bidLimitEcpm = slot.getBidLimitEcpm();
                if (flag3) {
                    // Example: bid limit 5.0, winner ecpm 4.0: the else branch gives the winner as
                    // replacement to each valid bidding loader from the winner onward and to each
                    // fillable preloaded one, clears the chain and moves currentLoader into it, so
                    // only the current loader remains.
                    if (bidLimitEcpm == null || bestLoader2.getEcpm() >= bidLimitEcpm) {
                        AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + slot.getBidLimitEcpm(), enabled);
                        flag2 = true;
                    } else {
                        AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + bestLoader2.adUnitId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + slot.getBidLimitEcpm() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
                        for (AdLoader node = bestLoader2; node != null; node = node.getNext()) {
                            if (!node.isValid()) {
                                continue;
                            }
                            if (node.isBidding()) {
                                node.setReplacement(bestLoader2);
                            } else {
                                if (node.fillable && node.preloaded) {
                                    node.setReplacement(bestLoader2);
                                }
                            }
                        }
                        // Clearing before inserting leaves the controller's loader as the only one
                        // in this chain, and fallbackToCurrent records that choice.
                        clearChain(false);
                        fallbackToCurrent = true;
                        isShown = false;
                        if (currentLoader != null) {
                            AdLayer layer = currentLoader.getLayer();
                            if (layer != null) {
                                log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                layer.removeLoader(currentLoader, false);
                            }
                            insertLoader(currentLoader);
                        }
                    }
                }
                if (flag2) {
                    // Because a false flag without forceRefresh already returned, this branch runs
                    // only when forceRefresh is set and isReady is false; handleRequest sets
                    // isReady false only together with a non-null currentLoader, so its ecpm can
                    // be read here.
                    if (!flag && (!forceRefresh || !isReady)) {
                        AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + bestLoader2.getEcpm() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + currentLoader.getEcpm(), enabled);
                        if (bestLoader2.getEcpm() >= currentLoader.getEcpm()) {
                            AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
                            AdLoader loader2 = findNextBestLoader(bestLoader2);
                            // Example: winner 6.0, next best 4.0, current 5.0: the fallback is
                            // currentLoader; with a next best of 5.5 it would be that loader
                            // instead.
                            bestLoader2.setFallback(loader2 != null && loader2.getEcpm() > currentLoader.getEcpm() ? loader2 : currentLoader);
                            if (bestLoader2.isValid() && bestLoader2.isBidding()) {
                                isShown = true;
                            }
                            insertLoader(bestLoader2);
                        } else {
                            AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
                            // The winner lost to the current loader, which is kept. When the slot
                            // is expired and the winner still reaches the bid limit, the winner is
                            // taken off the chain: a bidding one not yet preloaded starts loading
                            // as cachedLoader, and a preloaded non-bidding one is handed to the
                            // slot.
                            fallbackToCurrent = true;
                            if (slot.isExpired() && slot.getBidLimitEcpm() != null && bestLoader2.getPrice() >= slot.getBidLimitEcpm()) {
                                AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + slot.getBidLimitEcpm(), enabled);
                                log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                removeLoader(bestLoader2, false);
                                bestLoader2.setFallback(null);
                                if (bestLoader2.isBidding()) {
                                    if (!bestLoader2.preloaded) {
                                        isLoading = true;
                                        cachedLoader = bestLoader2;
                                        AdLoader finalLoader = bestLoader2;
                                        // If the loader has not come back within loadTimeout,
                                        // requestLoad locks display and ends the round; update()
                                        // path 3 clears every mainHandler callback when it returns
                                        // valid, which cancels this timer.
                                        mainHandler.postDelayed(() -> requestLoad(finalLoader), loadTimeout);
                                        ((BaseAdLoader2) bestLoader2).startLoad();
                                    }
                                } else if (bestLoader2.preloaded) {
                                    AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
                                    registerLoader(slotId, bestLoader2);
                                    unregister(bestLoader2);
                                }
                            }
                            if (currentLoader != null) {
                                AdLayer layer = currentLoader.getLayer();
                                if (layer != null) {
                                    log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                    layer.removeLoader(currentLoader, false);
                                }
                            }
                            insertLoader(currentLoader);
                        }
                    } else {
                        if (flag) {
                            AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
                        }
                        if (forceRefresh && isReady) {
                            AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
                        }
                        // Fallback is the next best loader, unless secondLoader is fillable,
                        // preloaded and priced higher. Example: next best 3.0 and a preloaded
                        // secondary at 3.5 gives the secondary.
                        AdLoader loader3 = findNextBestLoader(bestLoader2);
                        if (secondLoader != null && secondLoader.fillable && secondLoader.preloaded && (loader3 == null || secondLoader.getEcpm() > loader3.getEcpm())) {
                            loader3 = secondLoader;
                        }
                        bestLoader2.setFallback(loader3);
                        if (bestLoader2.isValid() && bestLoader2.isBidding()) {
                            isShown = true;
                        }
                        insertLoader(bestLoader2);
                    }
                }
            } else {
                // No winner: with isReady (no current loader) loadAds publishes whatever
                // takeLoader holds or reports failure; otherwise the current loader is moved back
                // into this chain.
                AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
                if (isReady) {
                    loadAds();
                    long timestamp2 = System.currentTimeMillis();
                    long elapsed = timestamp2 - timestamp;
                    if (elapsed > 1702285628242L) {
                        System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adType, enabled);
                fallbackToCurrent = true;
                if (currentLoader != null) {
                    AdLayer adLayer = currentLoader.getLayer();
                    if (adLayer != null) {
                        log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        adLayer.removeLoader(currentLoader, false);
                    }
                }
                insertLoader(currentLoader);
            }
            // Narrows the chain to getNextLoader's result, but only on the first call for this
            // scheduler.
            resolveLoaders();
            if (isShown) {
                AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
                // A next loader that is a bidding BaseAdLoader2 not yet preloaded is started as
                // cachedLoader2 with a loadTimeout timer to beginShowing; the cycle returns, and
                // publishing then waits for update() path 2.
                AdLoader nextLoader = getNextLoader();
                if (nextLoader != null) {
                    nextLoader.prepareLoad();
                } else {
                    if (!fallbackToCurrent) {
                        AppLogger.warn(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
                if (nextLoader instanceof BaseAdLoader2 && nextLoader.isValid() && nextLoader.isBidding() && !nextLoader.preloaded) {
                    AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
                    cachedLoader2 = nextLoader;
                    isLoading = true;
                    mainHandler.postDelayed(() -> beginShowing(), loadTimeout);
                    ((BaseAdLoader2) cachedLoader2).startLoad();
                    cachedLoader2.timer.markTime(SystemClock.uptimeMillis());
                    long timestamp2 = System.currentTimeMillis();
                    long elapsed = timestamp2 - timestamp;
                    if (elapsed > 1702285628242L) {
                        System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
            // Publishing: the subclass hears of the change if the target is valid or retryable,
            // the target is prepared, fill is requested and tryFill runs; success is reported
            // later on TaskExecutor, and isLoading blocks further cycles until finishLoad.
            AdLoader targetLoader = takeLoader();
            if (targetLoader != null) {
                if (targetLoader.isValid() || targetLoader.isRetryable()) {
                    onLoadersChanged(targetLoader, currentLoader);
                }
                targetLoader.prepareLoad();
            }
            onFillRequested();
            String content = targetLoader != null ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + targetLoader.getLoaderType() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + targetLoader.getName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + targetLoader.getEcpm() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : "";
            AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + content, enabled);
            AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
            tryFill(targetLoader);
            targetLoader = takeLoader();
            String content2 = targetLoader != null ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + targetLoader.getLoaderType() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + targetLoader.getName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + targetLoader.getEcpm() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : "";
            AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + content2, enabled);
            TaskExecutor.execute(() -> notifyLoadSuccess());
            isLoading = true;
            if (slot != null) {
                slot.saveAdData(slotId);
            }
            long timestamp2 = System.currentTimeMillis();
            long elapsed = timestamp2 - timestamp;
            if (elapsed > 1702285628242L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Posts MSG_LOAD_AD with the loader as obj after loadTimeout; if the result arrives first,
     * dispatchLoader removes the message with removeMessages(1, loader), otherwise resultHandler
     * marks the loader TRUE in loaderStates.
     */
    private void scheduleLoaderMessage(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        Message msg = Message.obtain(resultHandler, 1, loader);
        resultHandler.sendMessageDelayed(msg, loadTimeout);
        // 耗时统计
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628241L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decision path used when autoFill is set (through postDisplay); it compares the winner with
     * highestEcpm or with currentLoader and then publishes through showAd.
     */
    private void dispatchLoad() {
        long startTimestamp = System.currentTimeMillis();
        // After publishing, a new request only updates the slot's state for slotId.
        if (isLoading) {
            AppLogger.info(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (getSlot() != null) {
                getSlot().updateState(slotId);
            }
            long elapsed = System.currentTimeMillis() - startTimestamp;
            if (elapsed > 1702285628242L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Goes on only while paused or when removeCycles() returns true; otherwise it returns and
        // waits for later results.
        if (!isPaused && !removeCycles()) {
            AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
            long elapsed = System.currentTimeMillis() - startTimestamp;
            if (elapsed > 1702285628242L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.info(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // 查找下一个展示图层
        AdLoader nextLoader = findBestLoader2();
        AdLoader bestLoader = findBestLoader();
        if (bestLoader == null) {
            AppLogger.info(logTag,
                    logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.info(logTag,
                    logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + bestLoader.getSourceId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + bestLoader.getEcpm());
        }
        // 展示何种图层的条件判断：
        boolean immediateDisplay = false;
        boolean interstitialUpgrade = false;
        // Without forceRefresh, the method shows only when a price from updatePrice exists and
        // bestLoader reaches it. Example: highestEcpm 2.0 and best 2.5 shows; best 1.8, or
        // highestEcpm still -1, returns.
        if (!forceRefresh) {
            AppLogger.debugChunked(logTag,
                    logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (highestEcpm >= 0 && bestLoader != null) {
                double loaderPrice = bestLoader.getEcpm();
                if (loaderPrice >= highestEcpm) {
                    immediateDisplay = true;
                    AppLogger.info(logTag,
                            logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loaderPrice + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + highestEcpm + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
            if (!immediateDisplay) {
                AppLogger.debugChunked(logTag,
                        logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTimestamp;
                if (elapsed > 1702285628242L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else {
            // With forceRefresh, the current loader is kept when one exists (isReady false) and
            // its floor ecpm is above nextLoader's ecpm. Example: floor 3.0, next 2.0 keeps the
            // current loader.
            interstitialUpgrade = nextLoader != null &&
                    !isReady &&
                    this.currentLoader.getFloorEcpm() > nextLoader.getEcpm();
            if (interstitialUpgrade) {
                AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.currentLoader.getFloorEcpm() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + nextLoader.getEcpm() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
            } else if (nextLoader == null) {
                AppLogger.debugChunked(logTag,
                        logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        if (interstitialUpgrade) {
            AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.currentLoader.getFloorEcpm() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + nextLoader.getEcpm() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
            // Marks the round as decided and moves the current loader from its own layer into this
            // chain.
            succeeded = true;
            AdLayer currentAdLayer = this.currentLoader.getAdLayer();
            if (currentAdLayer != null) {
                this.log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                currentAdLayer.removeLoader(this.currentLoader, false);
            }
            insertLoader(this.currentLoader);
        } else if (immediateDisplay) {
            if (bestLoader.isPreloadEnabled() && bestLoader.isLoadSucceeded()) {
                this.isShown = true;
            }
            insertLoader(bestLoader);
        } else if (checkAllReady() || isPaused) {
            if (bestLoader == null) {
                AppLogger.infoWithFile(logTag,
                        logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
                // Same rule as runLoadCycle: with no current loader loadAds publishes directly,
                // otherwise the current loader is reinserted.
                if (isReady) {
                    loadAds();
                    long elapsed = System.currentTimeMillis() - startTimestamp;
                    if (elapsed > 1702285628242L) {
                        System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return;
                } else {
                    AppLogger.infoWithFile(logTag,
                            logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adType, enabled);
                    succeeded = true;
                    if (this.currentLoader != null) {
                        AdLayer currentAdLayer = this.currentLoader.getAdLayer();
                        if (currentAdLayer != null) {
                            this.log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            currentAdLayer.removeLoader(this.currentLoader, false);
                        }
                    }
                    insertLoader(this.currentLoader);
                }
            } else {
                AppLogger.infoWithFile(logTag,
                        logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
                // Since forceRefresh is always set here, this test comes down to isReady: with no
                // current loader, the best loader is taken as is.
                if (this.forceRefresh && isReady) {
                    AppLogger.infoWithFile(logTag,
                            logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
                    if (bestLoader.isPreloadEnabled() && bestLoader.isLoadSucceeded()) {
                        this.isShown = true;
                    }
                    insertLoader(bestLoader);
                } else {
                    AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + bestLoader.getEcpm() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.currentLoader.getEcpm(), enabled);
                    // Example: best 4.0 and current 3.5 takes the new loader; best 3.0 keeps and
                    // reinserts the current one.
                    if (bestLoader.getEcpm() >= this.currentLoader.getEcpm()) {
                        AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
                        if (bestLoader.isPreloadEnabled() && bestLoader.isLoadSucceeded()) {
                            this.isShown = true;
                        }
                        insertLoader(bestLoader);
                    } else {
                        AppLogger.infoWithFile(logTag,
                                logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
                        succeeded = true;
                        if (this.currentLoader != null) {
                            AdLayer currentAdLayer = this.currentLoader.getAdLayer();
                            if (currentAdLayer != null) {
                                this.log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                currentAdLayer.removeLoader(this.currentLoader, false);
                            }
                        }
                        insertLoader(this.currentLoader);
                    }
                }
            }
        } else {
            AppLogger.infoWithFile(logTag,
                    logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
            long elapsed = System.currentTimeMillis() - startTimestamp;
            if (elapsed > 1702285628242L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (this.isShown) {
            // succeeded records whether a finished, successful loader still exists; a
            // BaseAdLoader2 next loader that is preload-enabled and loaded becomes cachedLoader2,
            // which beginShowing detaches when showAd queues it.
            this.succeeded = findBestLoader() != null;
            AdLoader nextLoader1 = getNextLoader();
            if (nextLoader1 instanceof BaseAdLoader2 && nextLoader1.isPreloadEnabled() && nextLoader1.isLoadSucceeded()) {
                this.cachedLoader2 = nextLoader1;
            }
        }
        showAd();

        long elapsed = System.currentTimeMillis() - startTimestamp;
        if (elapsed > 1702285628242L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs when the timer posted for cachedLoader in runLoadCycle fires: it locks display so the
     * decision can proceed, then ends the round with that loader detached.
     */
    private void requestLoad(AdLoader adLoader) {

        long startTime = System.currentTimeMillis();

        displayLocked = true;
        AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
    
        finishLoad(adLoader);
        
        long duration = System.currentTimeMillis() - startTime;
        boolean detected = duration > 1702285628242L;

        if (detected) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

    }
    

    /**
     * Only flags the loader as activated; processLoader calls it before dispatching,
     * doLoadWithReport after.
     */
    private void activateLoader(AdLoader adLoader) {

        long startTime = System.currentTimeMillis();

        adLoader.setActivated(true);

        long duration = System.currentTimeMillis() - startTime;
        boolean detected = duration > 1702285628241L;

        if (detected) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

    }
    

    /**
     * Queued by loadAds when takeLoader holds nothing: it writes a line to the slot log and calls
     * onAdFailed on the listener, if any.
     */
    private void notifyLoadFailed() {

        long startTime = System.currentTimeMillis();
        if (slot != null) {
            slot.appendLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    
        AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
        if (listener != null) {
            listener.onAdFailed(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        long duration = System.currentTimeMillis() - startTime;
        boolean detected = duration > 1702285628242L;

        if (detected) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

    }
    

    /**
     * Queued by runLoadCycle after publishing: it writes the published loader's source, type,
     * state, the slot's initialized flag and its name to the slot log, then calls onAdLoaded.
     */
    private void notifyLoadSuccess() {

        long startTime = System.currentTimeMillis();
        AdLoader adLoader = takeLoader();
        if (slot != null && adLoader != null) {
            slot.appendLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getSource().getSourceName());
            slot.appendLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getTypeInfo());
            slot.appendLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getStateInfo());
            slot.appendLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + slot.isInitialized());
            slot.appendLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getName());
        }
        String loaderName = adLoader != null ? adLoader.getName() : "";
        AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loaderName + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
        if (listener != null) {
            listener.onAdLoaded();
        }

        long duration = System.currentTimeMillis() - startTime;
        boolean detected = duration > 1702285628242L;

        if (detected) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Used by onFillRequested when autoFill is set: it asks the slot to load by key once the chain
     * has settled and a reload is needed.
     */
    private void updateDisplayState() {
        long startTime = System.currentTimeMillis();
        
        AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Local isReady hides the field of the same name: here it means paused or every loader
        // settled.
        boolean isReady = isPaused || checkAllReady();
        // All three conditions are evaluated
        boolean needsLoading = (chain == null) | (forceRefresh && baseController == null) | (baseController != null && (baseController.removeCycles() || baseController.reportEnabled));
        AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + isReady + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + needsLoading);
        // Example: chain is null, paused is false and all loaders have settled: both values are
        // true, so the slot loads by key.
        if (isReady && needsLoading) {
            getSlot().loadAdByKey(key);
            AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        
        long duration = System.currentTimeMillis() - startTime;
        boolean detected = duration > 1702285628241L;
        
        if (detected) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        
    }

    /**
     * Ends a round: detaches the given loader (if any) and clears isLoading and succeeded before
     * scheduling the next decision, so that decision does not return early on isLoading;
     * isCancelled makes that cycle look for no winner.
     */
    private void finishLoad(AdLoader adLoader) {

        long startTime = System.currentTimeMillis();
        if (adLoader != null) {
            log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            detachLoader(adLoader);
        }
        isLoading = false;
        succeeded = false;
        isCancelled = true;
        if (autoFill) {
            postDisplay();
        } else {
            startBackgroundLoad();
        }

        long duration = System.currentTimeMillis() - startTime;
        boolean detected = duration > 1702285628241L;

        if (detected) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * True only when every walked loader has finished and none succeeded, that is, all failed; an
     * empty chain is also true. dispatchLoader then calls loadListener.onChainReady.
     */
    private boolean isChainReady() {

        long startTime = System.currentTimeMillis();
        AdLoader adLoader = head;
        int loaderCount = MAX_CHAIN_DEPTH;

        while (adLoader != null && loaderCount > 0) {
            // A loader still running means the chain is not settled.
            if (!adLoader.loadFinished) {
                long duration = System.currentTimeMillis() - startTime;
                boolean detected = duration > 1702285628241L;

                if (detected) {
                    System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }

                return false;
            }

            // Example: A and B both finished and failed, so the walk ends with true; if B
            // succeeded the result would be false.
            if (!adLoader.loadSucceeded) {
                loaderCount--;
                adLoader = adLoader.getNext();
            } else {
                long duration = System.currentTimeMillis() - startTime;
                boolean detected = duration > 1702285628241L;

                if (detected) {
                    System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }

                return false;
            }
        }

        // Walking 25 failed loaders returns true even if more follow; the debug trace shows where
        // the walk was cut off.
        if (loaderCount == 0 && AppLogger.isEnabled()) {
            AppLogger.debug(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new Throwable());
        }

        long duration = System.currentTimeMillis() - startTime;
        boolean detected = duration > 1702285628241L;

        if (detected) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        return true;
    }

    /**
     * Logs the loaded ad and notifies the listener.
     */
    private void notifyAdLoaded(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        
        AppLogger.infoWithFile(logTag, 
                         logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 
                         enabled);
        
        // The listener is read once so the null check and the call use the same reference.
        AdListener2 localListener = listener;
        if (localListener != null) {
            localListener.onAdLoaded();
        }
        
        long duration = System.currentTimeMillis() - startTime;
        boolean detected = duration > 1702285628242L;
        
        if (detected) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        
    }

    /**
     * Queued on TaskExecutor by the Observer callback; it hands the notification's ratio to
     * updatePrice as the new price.
     */
    private void onConfigChanged(AdRequest4 adEvent) {

        long startTime = System.currentTimeMillis();

        updatePrice(adEvent.ratio);

        long duration = System.currentTimeMillis() - startTime;
        boolean detected = duration > 1702285628241L;

        if (detected) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Writes the same five slot log entries as notifyLoadSuccess and then calls onAdLoaded on the
     * listener.
     */
    private void reportLoadSuccess() {

        long startTime = System.currentTimeMillis();
        AdLoader adLoader = takeLoader();
        if (slot != null && adLoader != null) {
            slot.appendLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getSource().getSourceName());
            slot.appendLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getTypeInfo());
            slot.appendLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getStateInfo());
            slot.appendLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + slot.isInitialized());
            slot.appendLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getName());
        }
        String loaderName = adLoader != null ? adLoader.getName() : "";
        AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loaderName + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
        if (listener != null) {
            listener.onAdLoaded();
        }

        long duration = System.currentTimeMillis() - startTime;
        boolean detected = duration > 1702285628242L;

        if (detected) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Narrows the chain to the loader getNextLoader returns, which is null unless succeeded is
     * set; an empty chain or no next loader leaves hasStarted false so a later call can try again.
     */
    private void resolveLoaders() {
        long startTime = System.currentTimeMillis();
        if (hasStarted) {
            long duration = System.currentTimeMillis() - startTime;
            boolean detected = duration > 1702285628241L;
            if (detected) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.info(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (this.head == null) {
            long duration = System.currentTimeMillis() - startTime;
            boolean detected = duration > 1702285628241L;
            if (detected) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoader resolvedLoader = getNextLoader();
        if (resolvedLoader == null) {
            long duration = System.currentTimeMillis() - startTime;
            boolean detected = duration > 1702285628241L;
            if (detected) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // This local shadows the currentLoader field; it is only the walk pointer here.
        AdLoader currentLoader = this.head;
        while (currentLoader != null) {
            // Every other active loader that is still loading or has finished successfully is told
            // which loader won.
            if (currentLoader != resolvedLoader && currentLoader.isActive()) {
                if (currentLoader.isLoading()) {
                    currentLoader.onWinnerChosen(resolvedLoader);
                } else if (currentLoader.loadFinished && currentLoader.loadSucceeded) {
                    currentLoader.onWinnerChosen(resolvedLoader);
                }
            }
            currentLoader = currentLoader.getNext();
        }

        // After clearChain(false) only the winner is left in the chain.
        clearChain(false);
        insertLoader(resolvedLoader);

        AppLogger.info(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        hasStarted = true;

        long duration = System.currentTimeMillis() - startTime;
        boolean detected = duration > 1702285628241L;

        if (detected) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * <p>
     * 消耗当前加载器，刷新链条后异步派发后续处理，并记录前后加载器的信息。
     * </p>
     */
    private void showAd() {
        long perfStartTime = System.currentTimeMillis();

        /*
         已过期或已展示的加载器先交给子类处理，再标记为已使用。
         */
        AdLoader fill = takeLoader();
        // An expired or already shown loader is passed to the subclass first; markUsed then runs
        // for any loader taken, whichever branch applied.
        if(fill != null){
            if(fill.isExpired() || fill.isShown()){
                onLoadersChanged(fill, currentLoader);
            }
            fill.markUsed();
        }

        String infoDecorate =
                fill != null ?
                        StringCipher.decrypt(new byte[]{}, new byte[]{})
                                + fill.getStatus() + StringCipher.decrypt(new byte[]{}, new byte[]{})
                                + fill.getSummary() + StringCipher.decrypt(new byte[]{}, new byte[]{})
                                + fill.getEcpm() + StringCipher.decrypt(new byte[]{}, new byte[]{})
                        : "";
        AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + infoDecorate, enabled);

        AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}), enabled);

        onFillRequested();

        tryFill(fill);

        /*
         重新取当前加载器
         */
        AdLoader newFill = takeLoader();

        infoDecorate =
                newFill != null ?
                        StringCipher.decrypt(new byte[]{}, new byte[]{})
                                + newFill.getStatus() + StringCipher.decrypt(new byte[]{}, new byte[]{})
                                + newFill.getSummary() + StringCipher.decrypt(new byte[]{}, new byte[]{})
                                + newFill.getEcpm() + StringCipher.decrypt(new byte[]{}, new byte[]{})
                        : "";
        AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + infoDecorate, enabled);

        // beginShowing locks display and calls finishLoad, which schedules the next decision after
        // this one.
        TaskExecutor.execute(AdLoadScheduler.this::beginShowing);

        // isLoading blocks dispatchLoad, runLoadCycle and updatePrice from deciding again until
        // finishLoad clears it.
        isLoading = Boolean.TRUE;

        if(slot != null){
            slot.saveAdData(this.slotId);
        }

        // takeLoader is read again after saveAdData only to log which loader ended up current.
        AdLoader lastFill = takeLoader();
        infoDecorate = lastFill != null ? lastFill.getSummary() : "";
        AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + infoDecorate + StringCipher.decrypt(new byte[]{}, new byte[]{}), enabled);
        long perfEndTime = System.currentTimeMillis();

        long perfDuration = perfEndTime - perfStartTime;

        if (perfDuration > 1702285628241L) {
            System.out.println(perfDuration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * <p>
     * 记录控制器及其当前加载器，再决定直接展示还是转入后台加载。
     * </p>
     */
    private void handleRequest(AdWaterfallManager baseController) {
        long perfStartTime = System.currentTimeMillis();

        this.baseController = baseController;
        this.forceRefresh = true;

        if(baseController == null){
            isReady = true;
        }else{
            currentLoader = baseController.takeLoader();
            // isReady is true exactly when the controller holds no loader, which the decision
            // paths treat as no current loader to defend.
            isReady = currentLoader == null;
        }

        // Schedules a decision only when removeCycles() returns true or the scheduler is paused;
        // otherwise it only logs.
        if (!removeCycles() && !this.isPaused) {
            AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}), enabled);
        } else {
            if (autoFill) {
                postDisplay();
            } else {
                startBackgroundLoad();
            }
        }

        long perfEndTime = System.currentTimeMillis();
        long perfDuration = perfEndTime - perfStartTime;
        if (perfDuration > 1702285628241L) {
            System.out.println(perfDuration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * <p>
     * 遍历链条，找出可用且出价最高的加载器；没有出价的加载器不参与比较。
     * </p>
     */
    private AdLoader findBestLoader2() {
        long perfStartTime = System.currentTimeMillis();
        AdLoader head = this.head;
        if (head == null) {
            long perfEndTime = System.currentTimeMillis();
            long perfDuration = perfEndTime - perfStartTime;
            if (perfDuration > 1702285628241L) {
                System.out.println(perfDuration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdLoader bestNode = null;
        AdLoader current = head;

        while (current != null) {
            if(isLoaderUsable(current)){
                if (bestNode == null && current.bidPrice != null) {
                    bestNode = current;
                } else if (current.bidPrice != null && current.bidPrice > bestNode.bidPrice) {
                    bestNode = current;
                }
            }
            current = current.getNext();
        }
        long perfEndTime = System.currentTimeMillis();

        long perfDuration = perfEndTime - perfStartTime;

        if (perfDuration > 1702285628241L) {
            System.out.println(perfDuration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return bestNode;
    }

    /**
     * <p>
     * 记录最新出价；条件满足且候选加载器的出价不低于它时，插入该加载器并展示广告。
     * </p>
     */
    private void updatePrice(double price) {
        long perfStartTime = System.currentTimeMillis();
        // The price is stored before any early return, so dispatchLoad can still compare against
        // it later even if nothing is shown now.
        this.highestEcpm = price;

        /*
         已经展示过，不再处理。
         */
        if(isLoading){
            AppLogger.debugChunked(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + price + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            long perfEndTime = System.currentTimeMillis();

            long perfDuration = perfEndTime - perfStartTime;

            if (perfDuration > 1702285628241L) {
                System.out.println(perfDuration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        /*
         暂停时不处理
         */
        if(isPaused){
            AppLogger.debugChunked(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + price + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            long perfEndTime = System.currentTimeMillis();

            long perfDuration = perfEndTime - perfStartTime;

            if (perfDuration > 1702285628241L) {
                System.out.println(perfDuration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if(!checkAllReady()){
            AppLogger.debugChunked(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + price + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            long perfEndTime = System.currentTimeMillis();

            long perfDuration = perfEndTime - perfStartTime;

            if (perfDuration > 1702285628241L) {
                System.out.println(perfDuration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        /*
         取候选加载器
         */
        AdLoader filling = findBestLoader();
        if(filling != null) {
            // A negative price never triggers showing. Example: price 2.0 and best ecpm 2.5: the
            // best loader is inserted and showAd publishes it; at best 1.5 it only logs.
            if (filling.getEcpm() >= price && price >= 0.00) {
                AppLogger.debugChunked(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + price + StringCipher.decrypt(new byte[]{}, new byte[]{}) + filling.getEcpm() + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                insertLoader(filling);
                showAd();
            }else{
                AppLogger.debugChunked(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + price + StringCipher.decrypt(new byte[]{}, new byte[]{}) + filling.getEcpm() + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        }else {
            AppLogger.debugChunked(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + price + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }

        long perfEndTime = System.currentTimeMillis();

        long perfDuration = perfEndTime - perfStartTime;

        if (perfDuration > 1702285628241L) {
            System.out.println(perfDuration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor for the private map; resultHandler's anonymous class reaches loaderStates
     * through it, and the raw return type means its entries are unchecked.
     */
    public static Map getLoaderStates(AdLoadScheduler scheduler){
        long perfStartTime = System.currentTimeMillis();
        Map<AdLoader, Boolean> states = scheduler.loaderStates;
        long perfEndTime = System.currentTimeMillis();

        long perfDuration = perfEndTime - perfStartTime;

        if (perfDuration > 1702285628242L) {
            System.out.println(perfDuration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return states;
    }

    /**
     * Copies the controller's log between two markers into this scheduler's log; a null controller
     * or a controller with no log adds nothing.
     */
    private void appendLog(AdWaterfallManager controller) {
        long perfStartTime = System.currentTimeMillis();
        StringBuffer logBuilder = controller != null ? controller.log : null;
        if (logBuilder != null) {
            log.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            log.append(logBuilder);
            log.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        long perfEndTime = System.currentTimeMillis();

        long perfDuration = perfEndTime - perfStartTime;

        if (perfDuration > 1702285628241L) {
            System.out.println(perfDuration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Queued by update() path 2 after publishing: it writes the current loader's position id,
     * price, load time, the slot's initialized flag and summary to the slot log, then calls
     * onAdLoaded.
     */
    private void reportLoaded() {
        long perfStartTime = System.currentTimeMillis();
        if (slot != null) {
            /*
             把当前加载器的信息写入广告位日志。
             */
            AdLoader current = takeLoader();
            if(current != null) {
                slot.appendLog(StringCipher.decrypt(new byte[]{}, new byte[]{}) + current.getPositionConfig().getPositionId());
                slot.appendLog(StringCipher.decrypt(new byte[]{}, new byte[]{}) + current.getPrice());
                slot.appendLog(StringCipher.decrypt(new byte[]{}, new byte[]{}) + current.getLoadTime());
                slot.appendLog(StringCipher.decrypt(new byte[]{}, new byte[]{}) + slot.isInitialized());
                slot.appendLog(StringCipher.decrypt(new byte[]{}, new byte[]{}) + current.getSummary());
            }
        }
        if(listener != null) {
            // takeLoader is called again here because the slot block above may not run when slot
            // is null.
            AdLoader current = takeLoader();
            String summary = "";
            if(current != null) {
                summary = current.getSummary();
            }
            AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + summary + StringCipher.decrypt(new byte[]{}, new byte[]{}), enabled);
            listener.onAdLoaded();
        }

        long perfEndTime = System.currentTimeMillis();

        long perfDuration = perfEndTime - perfStartTime;

        if (perfDuration > 1702285628241L) {
            System.out.println(perfDuration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载监听
     */
    private AdListener loadListener;

    /**
     * 处理加载器回传的加载结果
     */
    public void dispatchLoader(AdLoader loader) {
        // A result from one loader; it is skipped, ends the round, starts a delayed bid, or is
        // taken into the chain, then the round is displayed once every loader has settled.
        long startTs = System.currentTimeMillis();
        // With an empty chain there is nothing to decide, so the result is dropped.
        if (isEmpty()) {
            long costMsR10 = System.currentTimeMillis() - startTs;
            if (costMsR10 > 1702285628241L) {
                System.out.println(costMsR10 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        Boolean loaderState = loaderStates.get(loader);
        boolean needSkip = false;

        // Skipped results: a preload loader that already timed out (its entry is TRUE, and is
        // removed here), or a bidding or client-bidding success while paused. A skipped loader
        // leaves the chain and goes straight to the slot.
        if (loader.loadSuccess) {
            if (loader.isPreloadMode() && Boolean.TRUE.equals(loaderState)) {
                needSkip = true;
                loaderStates.remove(loader);
            } else if (loader.isBidding() || loader.isClientBidding()) {
                if (isPaused) {
                    needSkip = true;
                }
            }
        }

        if (needSkip) {
            AppLogger.warn(logTag, logTag + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId());
            log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            detachLoader(loader);
            registerLoader(slotId, loader);
            if (isLoading && slot != null) {
                slot.saveAdData(slotId);
            }
            long costMsR10 = System.currentTimeMillis() - startTs;
            if (costMsR10 > 1702285628241L) {
                System.out.println(costMsR10 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // While paused, a preload loader still awaiting its result that has no loaderStates entry
        // has its finish time reported; in every case the round then ends through
        // finishLoad(null).
        if (isPaused) {
            if (loader.isPreloadMode() && loader.isAwaitingResult() && !loaderStates.containsKey(loader)) {
                long currentUptime = SystemClock.uptimeMillis();
                loader.getStatRecord().setFinishTime(currentUptime);
                if (loader.isPreloadMode()) {
                    loader.getStatRecord().setReadyTime(currentUptime);
                }
                AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
                EventReporter4.reportEvent(loader.getStatRecord(), 500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
            }

            finishLoad(null);
            long costMsR10 = System.currentTimeMillis() - startTs;
            if (costMsR10 > 1702285628241L) {
                System.out.println(costMsR10 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Once the slot has expired, a bidding loader under the bid limit is turned into a
        // failure. Example: limit 3.0 and ecpm 2.5 sets belowBidFloor and loadFailed and clears
        // loadSuccess.
        if (slot.isExpired() && loader.isBidding()) {
            Double bidLimit = slot.getBidLimitEcpm();
            if (loader.getEcpm() < bidLimit) {
                loader.belowBidFloor = true;
                loader.loadSuccess = false;
                loader.loadFailed = true;
            }
        }

        // removeCycles() returning true cancels every pending timer and tells loadListener the
        // round was interrupted; this needs setListener to have run.
        if (removeCycles()) {
            mainHandler.removeCallbacksAndMessages(null);
            loadListener.onInterrupted();
        }

        // First pass of a bidding preload BaseAdLoader2 with no result yet: it records false,
        // posts its timeout and starts loading, and its result later comes back through this
        // method.
        if (!loaderStates.containsKey(loader) && loader instanceof BaseAdLoader2 && loader.isBidding() && loader.isPreloadMode() && !loader.loadSuccess && !loader.loadFailed) {
            loaderStates.put(loader, false);
            scheduleLoaderMessage(loader);
            AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            ((BaseAdLoader2) loader).startLoad();
            loader.loadTimer.setStartTime(SystemClock.uptimeMillis());
            long costMsR10 = System.currentTimeMillis() - startTs;
            if (costMsR10 > 1702285628241L) {
                System.out.println(costMsR10 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // The result is in, so its timeout message is removed and its timeout state dropped.
        resultHandler.removeMessages(1, loader);
        loaderStates.remove(loader);

        if (isLoaderUsable(loader)) {
            // A successful loader is unregistered, removed from the chain, handed to the slot and
            // added again.
            if (loader.loadSuccess) {
                unregister(loader);
                log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                removeLoader(loader, false);
                registerLoader(slotId, loader);
                log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                addLoader(loader);
            }

            AdLoader bestLoader = findBestLoader();
            if (bestLoader != null) {
                bestLoader.bindScheduler(this);
                AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + bestLoader.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + bestLoader.getEcpm(), enabled);

                // Before publishing, the best loader is moved so that insertLoader places it;
                // after publishing the chain is left alone.
                if (!isLoading) {
                    log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    removeLoader(bestLoader, false);
                    insertLoader(bestLoader);
                }
            }

            // With every loader settled, all timers are cancelled and the decision is queued
            // through postDisplay.
            boolean allReady = checkAllReady();
            if (allReady) {
                mainHandler.removeCallbacksAndMessages(null);
                if (bestLoader != null) {
                    succeeded = true;
                    AppLogger.infoWithFile(logTag, logPrefix + bestLoader.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + bestLoader.getAdInfo().getName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + bestLoader.getSummary(), enabled);
                }
                postDisplay();
            } else {
                AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
            }
            long costMsR10 = System.currentTimeMillis() - startTs;
            if (costMsR10 > 1702285628241L) {
                System.out.println(costMsR10 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // An unusable result still completes the round when everything has settled and a finished,
        // successful loader exists.
        if (checkAllReady() && findBestLoader() != null) {
            mainHandler.removeCallbacksAndMessages(null);
            succeeded = true;
            postDisplay();
            long costMsR10 = System.currentTimeMillis() - startTs;
            if (costMsR10 > 1702285628241L) {
                System.out.println(costMsR10 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // All loaders failed: cancel timers and tell loadListener the chain is done.
        if (isChainReady()) {
            mainHandler.removeCallbacksAndMessages(null);
            AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
            loadListener.onChainReady();
        }
        long costMsR10 = System.currentTimeMillis() - startTs;
        if (costMsR10 > 1702285628241L) {
            System.out.println(costMsR10 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 填充广告
     */
    @Override
    public void onFillRequested() {
        long startTs = System.currentTimeMillis();
        if (autoFill) {
            updateDisplayState();
            long costMsR10 = System.currentTimeMillis() - startTs;
            if (costMsR10 > 1702285628241L) {
                System.out.println(costMsR10 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLayer baseController = this.baseController;
        // With a controller, loading by key needs forceRefresh and either the controller's
        // reportEnabled or its removeCycles(); without one it needs forceRefresh or a pause.
        if (baseController != null) {
            if (!forceRefresh) {
                AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                long costMsR10 = System.currentTimeMillis() - startTs;
                if (costMsR10 > 1702285628241L) {
                    System.out.println(costMsR10 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (!baseController.reportEnabled && !baseController.removeCycles()) {
                AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                long costMsR10 = System.currentTimeMillis() - startTs;
                if (costMsR10 > 1702285628241L) {
                    System.out.println(costMsR10 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else if (!forceRefresh && !isPaused) {
            AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            long costMsR10 = System.currentTimeMillis() - startTs;
            if (costMsR10 > 1702285628241L) {
                System.out.println(costMsR10 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // After a winner was shown, a published round with a loader loads by key at once, and a
        // round not yet stopped waits.
        if (isShown) {
            if (isLoading && takeLoader() != null) {
                AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                getSlot().loadAdByKey(key);
                long costMsR10 = System.currentTimeMillis() - startTs;
                if (costMsR10 > 1702285628241L) {
                    System.out.println(costMsR10 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }

            if (!isCancelled) {
                AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                long costMsR10 = System.currentTimeMillis() - startTs;
                if (costMsR10 > 1702285628241L) {
                    System.out.println(costMsR10 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // Load by key only when paused or when removeCycles() returns true; otherwise just log.
        if (isPaused || removeCycles()) {
            AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            getSlot().loadAdByKey(key);
            long costMsR10 = System.currentTimeMillis() - startTs;
            if (costMsR10 > 1702285628241L) {
                System.out.println(costMsR10 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        long costMsR10 = System.currentTimeMillis() - startTs;
        if (costMsR10 > 1702285628241L) {
            System.out.println(costMsR10 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 交由任务执行器进行加载分发
     */
    public void postDisplay() {
        long startTs = System.currentTimeMillis();
        TaskExecutor.execute(() -> this.dispatchLoad());
        long costMsR10 = System.currentTimeMillis() - startTs;
        if (costMsR10 > 1702285628241L) {
            System.out.println(costMsR10 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
    private AdListener adListener;

    /**
     * Sets the layer whose summary runLoadCycle compares against; null turns that comparison off,
     * so the cycle returns early unless forceRefresh is set.
     */
    public void setChain(AdLayer adLayer) {
        long startTime = System.currentTimeMillis();
        try {
            chain = adLayer;
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1702285628241L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Publishes without choosing: whatever takeLoader holds after tryFill(null) is reported as
     * loaded, otherwise failure is reported, and the slot data is saved in both cases.
     */
    public void loadAds() {
        long startTime = System.currentTimeMillis();
        try {
            onFillRequested();
            tryFill(null);

            AdLoader currentLoader = takeLoader();
            if (currentLoader != null) {
                ready = true;
                AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
                // The lambda captures the local currentLoader, not the field of the same name.
                TaskExecutor.execute(() -> notifyAdLoaded(currentLoader));
            } else {
                AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adType,
                        enabled);
                AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
                TaskExecutor.execute(() -> notifyLoadFailed());
            }

            isLoading = true;
            if (slot != null) {
                slot.saveAdData(slotId);
            }
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1702285628241L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * True when at least one usable loader has a bid price.
     */
    public boolean hasAvailableLoader() {
        long startTime = System.currentTimeMillis();
        try {
            return findBestLoader2() != null;
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1702285628241L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void prepare() {
        long startTime = System.currentTimeMillis();
        try {
            adListener.onPrepare();
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1702285628241L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Highest ecpm among usable loaders that finished and succeeded, over at most 25 loaders.
     * Example: A 1.2 succeeded, B 3.0 failed, C 2.4 succeeded gives C; loaders with a null ecpm
     * are skipped.
     */
    public AdLoader findBestLoader() {
        long startTime = System.currentTimeMillis();
        try {
            AdLoader optimalLoader = null;
            AdLoader currentLoader = head;

            if (currentLoader == null) {
                return null;
            }

            int remainingDepth = MAX_CHAIN_DEPTH;
            while (currentLoader != null && remainingDepth > 0) {
                if (isLoaderUsable(currentLoader) && currentLoader.loadFinished && currentLoader.loadSucceeded) {
                    if (optimalLoader == null && currentLoader.ecpm != null ||
                            currentLoader.ecpm != null && currentLoader.ecpm > optimalLoader.ecpm) {
                        optimalLoader = currentLoader;
                    }
                }
                currentLoader = currentLoader.getNext();
                remainingDepth--;
            }

            if (remainingDepth == 0 && AppLogger.isEnabled()) {
                AppLogger.debug(logTag,
                        logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new Throwable());
            }

            return optimalLoader;
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1702285628241L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Null until a round is marked succeeded; then the head's peekLoader result.
     */
    public AdLoader getNextLoader() {
        long startTime = System.currentTimeMillis();
        try {
            return (succeeded && head != null) ? head.peekLoader() : null;
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1702285628241L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    public AdLayer getChain() {
        long startTime = System.currentTimeMillis();
        try {
            return chain;
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1702285628241L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The three listener fields always hold the same object; consumed records whether it is an
     * AdRequestManager or a ReloadStrategy.
     */
    public void setListener(AdListener listener) {
        long startTime = System.currentTimeMillis();
        try {
            adListener = loadListener = listener4 = listener;
            consumed = listener instanceof AdRequestManager || listener instanceof ReloadStrategy;
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1702285628241L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * A loader entering while paused gets ecpm 0 so it cannot win on price, then it is reset,
     * activated and either dispatched at once (autoFill) or given a timeout.
     */
    public void processLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        try {
            if (isPaused) {
                adLoader.setEcpm(0.0);
            }
            adLoader.resetState();
            activateLoader(adLoader);
            if (autoFill) {
                dispatchLoader(adLoader);
            } else {
                scheduleLoaderMessage(adLoader);
            }
            if (isPaused) {
                // State 2 is set after dispatching, so it also overrides any state set during the
                // dispatch.
                adLoader.setState(2);
            }
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1702285628241L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public AdLoader findLoader(boolean refresh) {
        long startTime = System.currentTimeMillis();
        try {
            if (succeeded) {
                if (head != null) {
                    return head.pickLoader();
                }
                if (!refresh) {
                    return null;
                }

                AdLoader newLoader = pollLoader(false);
                if (newLoader != null) {
                    AppLogger.infoWithFile(logTag,
                            logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + newLoader.getPositionId(),
                            enabled);
                    insertLoader(newLoader);
                    return takeLoader();
                }
            }
            return null;
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1702285628241L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * False as soon as a loader has neither finished nor timed out while ready (isReady with a
     * TRUE loaderStates entry); an empty chain or a fully settled one gives true. Example: A
     * finished, B loading without a timeout gives false.
     */
    public boolean checkAllReady() {
        long startTime = System.currentTimeMillis();
        try {
            AdLoader currentLoader = head;
            int remainingDepth = MAX_CHAIN_DEPTH;

            while (currentLoader != null && remainingDepth > 0) {
                boolean isReady = currentLoader.isReady() && Boolean.TRUE.equals(loaderStates.get(currentLoader));

                if (!isReady && !currentLoader.loadFinished) {
                    return false;
                }

                currentLoader = currentLoader.getNext();
                remainingDepth--;
            }

            if (remainingDepth == 0 && AppLogger.isEnabled()) {
                AppLogger.debug(logTag,
                        logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new Throwable());
            }

            return true;
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1702285628241L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Usable means either cacheable, ready, valid and not yet used, or finished and successful.
     */
    public boolean isLoaderUsable(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        try {
            if (adLoader.isCacheable() && adLoader.isReady() && adLoader.isValid() && !adLoader.used) {
                return true;
            }
            return adLoader.loadFinished && adLoader.loadSucceeded;
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1702285628241L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void doLoadWithReport(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        try {
            AppLogger.infoWithFile(logTag,
                    String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), logPrefix,
                            adLoader.getPriority(), adLoader.ecpm, adLoader.getPositionId(),
                            adLoader.getSource().getName()),
                    enabled);

            log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(adLoader.getPositionId())
                    .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(adLoader.getLabel())
                    .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            if (autoFill) {
                dispatchLoader(adLoader);
            } else {
                scheduleLoaderMessage(adLoader);
            }

            if (!isPaused || forceRefresh) {
                onFillRequested();
            }

            activateLoader(adLoader);
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1702285628241L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void release() {
        long startTime = System.currentTimeMillis();
        try {
            super.release();
            if (chain != null) {
                chain.release();
            }
            mainHandler.removeCallbacksAndMessages(null);
            resultHandler.removeCallbacksAndMessages(null);
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1702285628241L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void doLoad(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        try {
            AppLogger.infoWithFile(logTag,
                    logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getPriority()
                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            + adLoader.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    enabled);

            log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(adLoader.getPositionId())
                    .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(adLoader.getLabel())
                    .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            if (autoFill) {
                dispatchLoader(adLoader);
            } else {
                scheduleLoaderMessage(adLoader);
            }

            if (!isPaused || forceRefresh) {
                onFillRequested();
            }
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1702285628241L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    // ================================================================
    //  加载循环
    // ================================================================

    /** 开始后台加载 */
    /** The load was cancelled (a failed round ends it); result handlers stop waiting then. */
    public boolean isStopped() {
        return isCancelled;
    }

    /**
     * Returns at once; runLoadCycle runs later on TaskExecutor.
     */
    public void startBackgroundLoad() {
        long start = System.currentTimeMillis();
        TaskExecutor.execute(() -> runLoadCycle());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628241L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** 依次启动链上的加载器，并挂上超时任务 */
    @Override
    public void reset() {
        long start = System.currentTimeMillis();
        // Clears results queued during a display lock before a new round starts.
        loaders.clear();
        // An inactive listener4 means no loaders start and no timeout is posted.
        if (!listener4.isActive()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628241L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader loader = this.head;
        AppLogger.info(logTag, new StringBuilder().append(logPrefix)
                .append(StringCipher.decode(new byte[]{}, new byte[]{}))
                .append(preloadMode
                        ? StringCipher.decode(new byte[]{}, new byte[]{})
                        : StringCipher.decode(new byte[]{}, new byte[]{})).toString());
        for (; loader != null; loader = loader.getNextLoader()) {
            String status = loader.isLoadFailed()
                    ? StringCipher.decode(new byte[]{}, new byte[]{})
                    : loader.isLoadSucceeded()
                    ? StringCipher.decode(new byte[]{}, new byte[]{})
                    : loader.isLoadFinished()
                    ? StringCipher.decode(new byte[]{}, new byte[]{})
                    : StringCipher.decode(new byte[]{}, new byte[]{});
            AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getIndex()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getPriority()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + status
                    + StringCipher.decode(new byte[]{}, new byte[]{}), enabled);
            // Each loader is started in chain order and counted as a request for sessionId.
            loader.load();
            slot.countRequest(sessionId);
        }
        // One timeout for the whole round, cancelled by any path that clears mainHandler.
        mainHandler.postDelayed(listener4.getTimeoutRunnable(), timeoutMillis);
        new AdLoadController.AdLoaderHelper(slot).markRequest();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628241L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ================================================================
    //  加载器回调
    // ================================================================

    public void update(AdLoader loader) {
        long start = System.currentTimeMillis();
        // 路径 1: 已释放
        if (released) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628241L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 路径 2: cachedLoader2 回调
        if (cachedLoader2 != null && loader == cachedLoader2) {
            // Display is locked, so a valid successful result is only queued in loaders for the
            // next round.
            if (displayLocked) {
                AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), enabled);
                if (loader.isLoadFinished() && loader.isLoadSucceeded() && loader.valid) {
                    loaders.add(loader);
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1702285628241L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Success cancels every timer; a valid loader is then published much as runLoadCycle
            // does, and an invalid one ends the round. A result that has not finished successfully
            // falls through to the later paths.
            if (loader.isLoadFinished() && loader.isLoadSucceeded()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (loader.valid) {
                    unregister(loader);
                    onLoadersChanged(loader, currentLoader);
                    AdLoader storeLoader = takeLoader();
                    String info = storeLoader != null ? StringCipher.decode(new byte[]{}, new byte[]{}) + storeLoader.getSourceName() + StringCipher.decode(new byte[]{}, new byte[]{}) + storeLoader.getPositionId() + StringCipher.decode(new byte[]{}, new byte[]{}) + storeLoader.getEcpm() + StringCipher.decode(new byte[]{}, new byte[]{}) : "";
                    AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + info, enabled);
                    AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), enabled);
                    tryFill(storeLoader);
                    storeLoader = takeLoader();
                    info = storeLoader != null ? StringCipher.decode(new byte[]{}, new byte[]{}) + storeLoader.getSourceName() + StringCipher.decode(new byte[]{}, new byte[]{}) + storeLoader.getPositionId() + StringCipher.decode(new byte[]{}, new byte[]{}) + storeLoader.getEcpm() + StringCipher.decode(new byte[]{}, new byte[]{}) : "";
                    AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + info, enabled);
                    TaskExecutor.execute(() -> reportLoaded());
                    isLoading = true;
                    if (slot != null) {
                        slot.saveAdData(slotId);
                    }
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1702285628241L) {
                        System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                AppLogger.info(logTag, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + cachedLoader2.getPositionId());
                AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + cachedLoader2.getPositionId(), enabled);
                finishLoad(cachedLoader2);
            }
        }

        // 路径 3: 缓存的加载器回调
        if (cachedLoader != null && loader == cachedLoader) {
            // A valid return cancels the requestLoad timer and hands the loader to the slot; an
            // invalid one leaves that timer to end the round.
            if (loader.valid) {
                mainHandler.removeCallbacksAndMessages(null);
                registerLoader(slotId, loader);
                cachedLoader = null;
                AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), enabled);
            } else {
                AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), enabled);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628241L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 路径 4: 暂停中
        if (isPaused) {
            // While paused only timings are reported, for a successful loader that still needs
            // reporting; with forceRefresh, fillIfEmpty then runs.
            if (loader.isLoadSucceeded() && loader.needsReport() && !loader.reported) {
                long timeMs = SystemClock.uptimeMillis();
                loader.getStatRecord().setFinishTime(timeMs);
                if (loader.isLoadSucceeded()) loader.getStatRecord().setSuccessTime(timeMs);
                AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), enabled);
                EventReporter4.reportEvent(loader.getStatRecord(), 500, StringCipher.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), enabled);
            }
            if (forceRefresh) fillIfEmpty();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628241L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 路径 5: 有可用加载器
        if (isLoaderUsable(loader)) {
            // A usable loader is unregistered when valid; the highest bidder is then moved into
            // place, and a decision is queued when removeCycles() returns true.
            if (loader.valid) {
                unregister(loader);
            }
            AdLoader bestLoader = findBestLoader2();
            if (bestLoader != null) {
                AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), enabled);
                log.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                removeLoader(bestLoader, false);
                insertLoader(bestLoader);
            }
            if (removeCycles()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (bestLoader != null) {
                    succeeded = true;
                    AppLogger.infoWithFile(logTag, logPrefix + bestLoader.getPositionId() + StringCipher.decode(new byte[]{}, new byte[]{}) + bestLoader.getPriority(), enabled);
                }
                startBackgroundLoad();
            } else {
                AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), enabled);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628241L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 路径 6: 条件满足且有可用加载器 → 开始后台加载
        if (removeCycles() && hasAvailableLoader()) {
            mainHandler.removeCallbacksAndMessages(null);
            succeeded = true;
            startBackgroundLoad();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628241L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 路径 7: 链空闲 → 清理 + 重新准备
        if (isChainIdle()) {
            mainHandler.removeCallbacksAndMessages(null);
            AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), enabled);
            clearChain(true);
            prepare();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628241L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        long startTime = System.currentTimeMillis();
        if (!(arg instanceof AdRequest4)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1702285628241L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdRequest4 cmd = (AdRequest4) arg;
        String action = cmd.placementId;

        // Dispatch on the notification's action key
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
            AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (autoFill) {
                postDisplay();
            } else {
                startBackgroundLoad();
            }
            onFillRequested();
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
            appendLog(cmd.loader);
            handleRequest(cmd.loader);
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
            AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + cmd.ratio);
            TaskExecutor.execute(() -> onConfigChanged(cmd));
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
            AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (autoFill) {
                postDisplay();
            } else {
                startBackgroundLoad();
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1702285628241L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called with the loader about to be published as the first argument and the currentLoader
     * field as the second.
     */
    public abstract void onLoadersChanged(AdLoader oldLoader, AdLoader newLoader);
}
