/*
 * Runs one layer of an ad waterfall, where layers link upward through parent. reset() starts every
 * loader in this layer's chain and, unless the configured level already covers this position,
 * posts a delayed doLoad() fallback on the main thread. Each loader result comes back through
 * doLoad(AdLoader) or doLoadWithReport() into onAdArrived(). That method adopts the loader, keeps
 * it as the best-priced candidate, or leaves the choice to tryPromoteLoader(); an adoption cancels
 * the pending fallback. Success and failure go to the listener on TaskExecutor, or, once observers
 * are registered, to them as AdRequest4 messages instead. The callbacks share succeeded,
 * reportEnabled, chainAdopted, currentLoader and pendingSelection; a layer whose parent is null
 * acts as the root.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Observer;

/**
 * Many methods branch on whether parent is null: the root restarts itself, while a child restarts
 * or searches its parent.
 */
public abstract class AdWaterfallManager extends AdLayer {

    /**
     * Filled by updatePendingSelection() and reset(); getPendingSelection() may return an
     * ancestor's pair instead of this one.
     */
    public final AdLoaderPair pendingSelection = new AdLoaderPair();
    /**
     * Created lazily by addObserver(), so it stays null until the first observer arrives; each
     * notify path checks hasObservers() first.
     */
    public TrackedObservable adObservable;
    /**
     * Runs the delayed doLoad() posted by scheduleLoad(); removeCallbacksAndMessages(null) on
     * adoption cancels it so the fallback does not run after a loader was chosen.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Once true, onAdArrived() and tryPromoteLoader() no longer adopt through the canPlace branch;
     * prepare() sets it on the root as well.
     */
    public boolean chainAdopted;
    /**
     * Best candidate seen so far; onAdArrived() replaces it only when it is null or a strictly
     * higher eCPM arrives.
     */
    public AdLoader currentLoader;
    /**
     * -1 means no price yet; prepare() sends the price request only when this is 0 or more, and
     * reset() sets it from the tail loader.
     */
    public double lastPrice = -1;
    public volatile boolean loadActive = false;

    public AdWaterfallManager(PageInfo slot) {
        super(slot);
    }

    /**
     * True only when a level has been set (above 0) and does not exceed this position. For
     * example, level 2 at position 3 gives true and reset() skips the fallback; level 0 gives
     * false.
     */
    private boolean hasEnoughAds() {
        long startMs = System.currentTimeMillis();
        boolean result = defaultConfig.getLevel() > 0 && defaultConfig.getLevel() <= position;
        long costMs = System.currentTimeMillis() - startMs;
        if (costMs > 1702285628243L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Posted by startLoading() when a loader was found. The listener field is read once into a
     * local, so the null check and the call use the same reference.
     */
    private void notifyLoadSuccess(AdLoader loader) {
        long startMs = System.currentTimeMillis();
        AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
        AdListener2 completionListener = listener;
        if (completionListener != null) {
            completionListener.onAdLoaded();
        }
        long costMs = System.currentTimeMillis() - startMs;
        if (costMs > 1702285628243L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delayed fallback posted by scheduleLoad(). Setting reportEnabled switches onAdArrived() so
     * that later successes go straight to addLoadedAd(). The method then tries a stored loader
     * and, on the root, any layer in the chain that already holds loaded ads.
     */
    private void doLoad() {
        long startMs = System.currentTimeMillis();
        reportEnabled = true;
        succeeded = false;
        AdLoader loader = loadFromSlot(slotId, 0);
        AdLoader taken = slot.getCachedLoader();
        // The slot's cached loader replaces the loadFromSlot result only when its cache key equals
        // this layer's key.
        if (taken != null && taken.getCacheKey().equals(key)) {
            AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
            loader = taken;
        }
        // A loader was found, so it is inserted, marked as success and announced, and then
        // onFillRequested() decides whether the slot loads again.
        if (null != loader) {
            AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getAdId(), enabled);
            insertLoader(loader);
            succeeded = true;
            onLoaderReady(loader);
            AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            onFillRequested();
        } else {
            AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
            // Only the root searches the chain; a child with nothing found falls through to the
            // restart check below.
            if (null == parent) {
                // Fall back to the first layer in the chain that already holds loaded ads
                for (AdLayer slotInfo = getSlot().getConfig(); null != slotInfo; slotInfo = slotInfo.getParent()) {
                    // Layers with an empty list are skipped, and so is a layer where pickBest()
                    // returns null; the search then continues to that layer's parent.
                    if (slotInfo.loaders.size() > 0) {
                        AdLoader bestLoader = pickBest(slotInfo.loaders);
                        if (null != bestLoader) {
                            AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + bestLoader.getAdId(), enabled);
                            insertLoader(bestLoader);
                            succeeded = true;
                            // This layer's own list is emptied once a loader from the chain has
                            // been adopted.
                            loaders.clear();
                            onLoaderReady(bestLoader);
                            break;
                        }
                    }
                }
                // Runs whether or not the search found a loader.
                AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                onFillRequested();
            }
        }
        // Restarts when nothing was adopted or when fewer successes have been counted than depth.
        // For example, depth 3 with counter 1 calls prepare() even after a success.
        if (!succeeded || defaultConfig.getCounter() < depth) {
            prepare();
        }
        long costMs = System.currentTimeMillis() - startMs;
        if (costMs > 1702285628243L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posted to TaskExecutor by onLoaderReady(). It appends the chosen loader's position id, the
     * layer position, the eCPM, the slot's initialized flag and the ad id to the slot log, then
     * tells the listener.
     */
    private void notifyListenerLoaded() {
        long startMs = System.currentTimeMillis();
        if (null != slot) {
            AdLoader preferredLoader = takeLoader();
            if (null != preferredLoader) {
                slot.appendLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + preferredLoader.getPositionConfig().getPositionId());
                slot.appendLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + position);
                slot.appendLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + preferredLoader.getEcpm());
                slot.appendLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + slot.isInitialized());
                slot.appendLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + preferredLoader.getAdId());
            }
        }
        AdLoader pickedLoader = takeLoader();
        // An empty id is logged when no loader is available.
        String adKey = null != pickedLoader ? pickedLoader.getAdId() : "";
        AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adKey + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
        AdListener2 completionListener = listener;
        if (completionListener != null) {
            completionListener.onAdLoaded();
        }
        long costMs = System.currentTimeMillis() - startMs;
        if (costMs > 1702285628243L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posted by startLoading() when no loader was found. It records a slot log line and passes a
     * message to onAdFailed.
     */
    private void notifyListenerFailed() {
        long startMs = System.currentTimeMillis();
        if (null != slot) {
            slot.appendLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
        AdListener2 listener2 = listener;
        if (null != listener2) {
            listener2.onAdFailed(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        long costMs = System.currentTimeMillis() - startMs;
        if (costMs > 1702285628243L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used by onAdArrived() once reportEnabled is set, which means after doLoad() has run. The
     * loader is detached, registered under slotId, added, and appended to loaders, and finished is
     * set. Slot data is saved only when hasResult().
     */
    public void addLoadedAd(AdLoader loader) {
        long startMs = System.currentTimeMillis();
        if (loader != null) {
            AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getAdId(), enabled);
            log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            detachLoader(loader);
            registerLoader(slotId, loader);
            log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            addLoader(loader);
            finished = true;
            loaders.add(loader);
            if (hasResult()) {
                slot.saveAdData(slotId);
            }
        } else {
            // A null loader is only logged, but fillIfEmpty() below still runs.
            AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
        }
        fillIfEmpty();
        long costMs = System.currentTimeMillis() - startMs;
        if (costMs > 1702285628243L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void reportElapsed() {
        long startMs = System.currentTimeMillis();
        long costMs = System.currentTimeMillis() - startMs;
        if (costMs > 1702285628243L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Works through the cases in order and stops at the first that applies. Observers replace all
     * slot loading. Otherwise the slot loads by key when every loader is ready (root only), or
     * when removeCycles() holds and nothing succeeded (root only). Then come the reportEnabled
     * rules, and finally removeCycles() alone. removeCycles() can be evaluated more than once in
     * one call.
     */
    @Override
    public void onFillRequested() {
        long startMs = System.currentTimeMillis();
        // With observers attached, only a request is sent; the slot itself is not asked to load.
        if (hasObservers()) {
            AdRequest4 request = new AdRequest4(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            adObservable.notifyObservers(request);
            long costMs = System.currentTimeMillis() - startMs;
            if (costMs > 1702285628243L) {
                System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (allReady()) {
            if (null == parent) {
                getSlot().loadAdByKey(key);
            }

            long costMs = System.currentTimeMillis() - startMs;
            if (costMs > 1702285628243L) {
                System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Short-circuit order matters: removeCycles() is evaluated first, even when succeeded is
        // already true.
        if (removeCycles() && !succeeded) {
            if (null == parent) {
                getSlot().loadAdByKey(key);
            }

            long costMs = System.currentTimeMillis() - startMs;
            if (costMs > 1702285628243L) {
                System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // After the fallback has run, the slot loads when a loader is available or on the root. A
        // child with no loader loads only when removeCycles() holds.
        if (reportEnabled) {
            if (takeLoader() != null) {
                getSlot().loadAdByKey(key);
            } else if (null == parent) {
                getSlot().loadAdByKey(key);
            } else {
                if (!removeCycles()) {
                    long costMs = System.currentTimeMillis() - startMs;
                    if (costMs > 1702285628243L) {
                        System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                getSlot().loadAdByKey(key);
                long costMs = System.currentTimeMillis() - startMs;
                if (costMs > 1702285628243L) {
                    System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }

            long costMs = System.currentTimeMillis() - startMs;
            if (costMs > 1702285628243L) {
                System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Last case: a layer still collecting results loads again only when removeCycles() holds,
        // whatever its parent.
        if (removeCycles()) {
            getSlot().loadAdByKey(key);
            long costMs = System.currentTimeMillis() - startMs;
            if (costMs > 1702285628243L) {
                System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        long costMs = System.currentTimeMillis() - startMs;
        if (costMs > 1702285628243L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * timestamp is used as the delay in milliseconds. Because the handler uses the main looper,
     * doLoad() runs on the main thread; adoption, tryPromoteLoader() and release() remove it.
     */
    public void scheduleLoad() {
        long startMs = System.currentTimeMillis();
        mainHandler.postDelayed(() -> doLoad(), timestamp);
        long costMs = System.currentTimeMillis() - startMs;
        if (costMs > 1702285628243L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Recurses through AdWaterfallManager ancestors first, so the topmost ancestor whose pair has
     * a secondaryLoader wins. For example, if the root's pair has one, a child returns the root's
     * pair even when its own pair is filled. Otherwise this layer's own pair is returned.
     */
    public AdLoaderPair getPendingSelection() {
        long startMs = System.currentTimeMillis();
        if (parent != null && parent instanceof AdWaterfallManager) {
            AdLoaderPair parentSelection = ((AdWaterfallManager) parent).getPendingSelection();
            if (parentSelection.secondaryLoader != null) {
                long costMs = System.currentTimeMillis() - startMs;
                if (costMs > 1702285628243L) {
                    System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return parentSelection;
            }
        }

        AdLoaderPair ownSelection = pendingSelection;
        long costMs = System.currentTimeMillis() - startMs;
        if (costMs > 1702285628243L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return ownSelection;
    }

    /**
     * Central handler for a finished loader. An empty layer only stores a usable result. Otherwise
     * the selection is refreshed and a success is counted and then routed by phase and level. A
     * failure either is ignored after the fallback has run or goes to tryPromoteLoader().
     */
    public void onAdArrived(AdLoader loader) {
        long startMs = System.currentTimeMillis();
        if (isEmpty()) {
            AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
            // In an empty layer, a loader is kept only if it succeeded and has not been consumed;
            // anything else is dropped.
            if (loader.loadSucceeded && !loader.isConsumed()) {
                detachLoader(loader);
                registerLoader(slotId, loader);
                if (hasResult()) {
                    slot.saveAdData(slotId);
                }
            }
            long costMs = System.currentTimeMillis() - startMs;
            if (costMs > 1702285628243L) {
                System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The selection is refreshed before this result is sorted, so it reflects the chain as it
        // stood when the result came in.
        updatePendingSelection();
        log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        log.append(loader.getAdId());
        log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        log.append(loader.getEcpm());
        log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (loader.loadSucceeded) {
            unregister(loader);
            // Counts each successful arrival; checkRetryState() and doLoad() compare this counter
            // with depth.
            defaultConfig.increment();
            // After the fallback has run, successes are only collected and none is adopted here.
            if (reportEnabled) {
                addLoadedAd(loader);
                long costMs = System.currentTimeMillis() - startMs;
                if (costMs > 1702285628243L) {
                    System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // A level set by another position: the loader is adopted and stored as the candidate
            // without onLoaderReady(), and chainAdopted is left unchanged.
            if (isAdCountChanged()) {
                AppLogger.info(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + depth + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + defaultConfig.getCounter());
                mainHandler.removeCallbacksAndMessages(null);
                succeeded = true;
                detachLoader(loader);
                registerLoader(slotId, loader);
                insertLoader(loader);
                currentLoader = loader;
                if (hasResult()) {
                    slot.saveAdData(slotId);
                }
            } else if (!chainAdopted && canPlace(loader)) {
                mainHandler.removeCallbacksAndMessages(null);
                succeeded = true;
                log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                detachLoader(loader);
                registerLoader(slotId, loader);
                insertLoader(loader);
                AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getAdId(), enabled);
                currentLoader = loader;
                onLoaderReady(loader);
                chainAdopted = true;
                defaultConfig.setLevel(position);
            } else {
                if (currentLoader == null || isHigherPrice(loader, currentLoader)) {
                    currentLoader = loader;
                }
                AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getAdId(), enabled);
                log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                detachLoader(loader);
                registerLoader(slotId, loader);
            }
            // Each success path that reaches here then decides whether another round is started.
            checkRetryState(loader);
            long costMs = System.currentTimeMillis() - startMs;
            if (costMs > 1702285628243L) {
                System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getAdId(), enabled);
        AppLogger.info(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + depth + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + defaultConfig.getCounter());
        // Failures that arrive after the fallback has run are logged and otherwise ignored.
        if (reportEnabled) {
            AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
            long costMs = System.currentTimeMillis() - startMs;
            if (costMs > 1702285628243L) {
                System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        tryPromoteLoader(loader);
        long costMs = System.currentTimeMillis() - startMs;
        if (costMs > 1702285628243L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null until a loader has been adopted. With a chain, the head's findReadyLoader()
     * answers. Without a chain, a loader is pulled from the store only when force is true; it is
     * inserted and the method recurses, so the result goes through the same checks.
     */
    public AdLoader pollNextAd(boolean force) {
        long startMs = System.currentTimeMillis();

        if (!succeeded) {
            long costMs = System.currentTimeMillis() - startMs;
            if (costMs > 1702285628243L) {
                System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        if (head != null) {
            AdLoader next = head.findReadyLoader();
            long costMs = System.currentTimeMillis() - startMs;
            if (costMs > 1702285628243L) {
                System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return next;
        }

        if (!force) {
            long costMs = System.currentTimeMillis() - startMs;
            if (costMs > 1702285628243L) {
                System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // The pulled loader marks this layer as successful before the recursive call, so that call
        // passes the succeeded guard.
        AdLoader loader = pollLoader(false);
        if (null == loader) {
            long costMs = System.currentTimeMillis() - startMs;
            if (costMs > 1702285628243L) {
                System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getAdId(), enabled);
        succeeded = true;
        insertLoader(loader);
        loader = pollNextAd(force);

        long costMs = System.currentTimeMillis() - startMs;
        if (costMs > 1702285628243L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        return loader;
    }

    /**
     * Observers first get a request carrying lastPrice when a price is known. A child then clears
     * its log and restarts its parent through parent.reset(). The root starts loading and sets
     * chainAdopted, which stops later canPlace adoptions in this round.
     */
    @Override
    public void prepare() {
        long startMs = System.currentTimeMillis();
        if (hasObservers() && lastPrice >= 0) {
            AdRequest4 request = new AdRequest4(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            request.ratio = lastPrice;
            adObservable.notifyObservers(request);
        }
        if (null != parent) {
            AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
            log.setLength(0);
            parent.reset();
        } else {
            AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
            startLoading();
            chainAdopted = true;
        }
        long costMs = System.currentTimeMillis() - startMs;
        if (costMs > 1702285628243L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Walks the finished prefix of the chain and stops at the first loader still loading. The
     * first finished loader becomes secondaryLoader; a later one replaces it only while the held
     * one failed and the newcomer is not expired. For example, A failed then B succeeded gives B,
     * and C after B leaves B. primaryLoader is then currentLoader, else the loader after the
     * secondary, else the parent's head.
     */
    public void updatePendingSelection() {
        long startMs = System.currentTimeMillis();
        AdLoader loader = head;
        while (null != loader && loader.loadFinished) {
            if (pendingSelection.secondaryLoader != null) {
                if (!pendingSelection.secondaryLoader.loadSucceeded && !loader.isExpired()) {
                    pendingSelection.secondaryLoader = loader;
                }
            } else {
                pendingSelection.secondaryLoader = loader;
            }

            loader = loader.getNext();
        }
        if (pendingSelection.secondaryLoader != null) {
            if (currentLoader != null) {
                pendingSelection.primaryLoader = currentLoader;
            } else {
                AdLoader primary = pendingSelection.secondaryLoader.getNext();
                if (null != primary) {
                    pendingSelection.primaryLoader = primary;
                } else if (null != parent && null != parent.head) {
                    pendingSelection.primaryLoader = parent.head;
                }
            }
        }
        long costMs = System.currentTimeMillis() - startMs;
        if (costMs > 1702285628243L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Root start path, reached from prepare(). Observers only get a request. Otherwise
     * tryFill(null) and takeLoader() decide success, the listener is told off the calling thread
     * through TaskExecutor, and slot data is saved whatever the outcome.
     */
    public void startLoading() {
        long startMs = System.currentTimeMillis();
        if (hasObservers()) {
            AdRequest4 p_request = new AdRequest4(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            adObservable.notifyObservers(p_request);
        } else {
            if (tryFill(null)) {
                succeeded = true;
            }

            // ready and succeeded are set only when takeLoader() returns a loader; a successful
            // tryFill alone sets succeeded but still reports failure when takeLoader() returns
            // null.
            final AdLoader loader = takeLoader();
            if (null != loader) {
                ready = true;
                succeeded = true;
                AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
                TaskExecutor.execute(() -> notifyLoadSuccess(loader));
            } else {
                AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
                TaskExecutor.execute(() -> notifyListenerFailed());
            }

            if (slot != null) {
                slot.saveAdData(slotId);
            }
        }

        reportElapsed();
        long elapsed = System.currentTimeMillis() - startMs;
        if (elapsed > 1702285628243L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True when a level has been set (above 0) and belongs to another position. For example, level
     * 2 at position 3 gives true, level 3 at position 3 gives false, and level 0 gives false.
     */
    public boolean isAdCountChanged() {
        long startMs = System.currentTimeMillis();
        boolean result = defaultConfig.getLevel() > 0 && defaultConfig.getLevel() != position;
        long costMs = System.currentTimeMillis() - startMs;
        if (costMs > 1702285628243L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the same buffer that the load methods append to, so callers see later appends and
     * the setLength(0) in prepare().
     */
    public StringBuffer getLogBuffer() {
        long startMs = System.currentTimeMillis();
        StringBuffer logBuffer = log;
        long costMs = System.currentTimeMillis() - startMs;
        if (costMs > 1702285628243L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return logBuffer;
    }

    /**
     * Asks this layer through pollNextAd() first, then each parent in turn; the root returns null
     * when nothing is found.
     */
    @Override
    public AdLoader findLoader(boolean p_flag) {
        long startMs = System.currentTimeMillis();
        AdLoader loader = pollNextAd(p_flag);
        if (null != loader) {
            long costMs = System.currentTimeMillis() - startMs;
            if (costMs > 1702285628243L) {
                System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return loader;
        }

        if (null != parent) {
            AdLoader parentLoader = parent.findLoader(p_flag);
            long costMs = System.currentTimeMillis() - startMs;
            if (costMs > 1702285628243L) {
                System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return parentLoader;
        }

        long costMs = System.currentTimeMillis() - startMs;
        if (costMs > 1702285628243L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    /**
     * Three cases. With fewer successes than depth and removeCycles() true, another round starts
     * through prepare(). At or above depth, with depth above 1, only a warning is logged. With
     * depth 1 or less, an info line is logged. For example, depth 3 with counter 1 restarts, and
     * counter 3 only warns.
     */
    public void checkRetryState(AdLoader loader) {
        long startMs = System.currentTimeMillis();

        if (defaultConfig.getCounter() < depth && removeCycles()) {
            AppLogger.warnBanner(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + defaultConfig.getCounter() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + depth + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            prepare();
        } else if (removeCycles() && depth > 1 && defaultConfig.getCounter() >= depth) {
            AppLogger.warnBanner(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + defaultConfig.getCounter() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + depth + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else if (removeCycles() && depth <= 1) {
            AppLogger.info(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        long costMs = System.currentTimeMillis() - startMs;
        if (costMs > 1702285628243L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Summary used by AdLayer callers; it is the pair chosen by getPendingSelection(), so it may
     * belong to an ancestor.
     */
    @Override
    public AdLoaderPair getSummary() {
        long startMs = System.currentTimeMillis();
        AdLoaderPair pair = getPendingSelection();
        long costMs = System.currentTimeMillis() - startMs;
        if (costMs > 1702285628243L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return pair;
    }

    /**
     * Announces an adopted loader. Observers receive a request whose loader field is this layer.
     * Without observers, the loader from takeLoader() is marked used and passed to tryFill(), the
     * listener is told off-thread, and slot data is saved.
     */
    public void onLoaderReady(final AdLoader loader) {
        long startMs = System.currentTimeMillis();
        if (hasObservers()) {
            if (depth > 1) {
                AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + depth + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + defaultConfig.getCounter());
            }
            AdRequest4 request = new AdRequest4(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            request.loader = this;
            adObservable.notifyObservers(request);
        } else {
            AdLoader addLoader = takeLoader();
            if (null != addLoader) {
                addLoader.markUsed();
            }

            tryFill(addLoader);
            AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
            TaskExecutor.execute(() -> notifyListenerLoaded());
            if (slot != null) {
                slot.saveAdData(slotId);
            }
        }

        reportElapsed();
        long elapsed = System.currentTimeMillis() - startMs;
        if (elapsed > 1702285628243L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs after a failed arrival. If nothing has been adopted yet and the best candidate can be
     * placed, it is adopted like a successful arrival. If every loader is ready and there is no
     * candidate, the round is torn down and, before the fallback has run, restarted.
     */
    public void tryPromoteLoader(AdLoader loader) {
        long startMs = System.currentTimeMillis();
        if (currentLoader != null && !chainAdopted && canPlace(currentLoader)) {
            mainHandler.removeCallbacksAndMessages(null);
            succeeded = true;
            AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + currentLoader.getSourceName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + currentLoader.getAdId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + currentLoader.getAdId(), enabled);
            insertLoader(currentLoader);
            onLoaderReady(currentLoader);
            chainAdopted = true;
            defaultConfig.setLevel(position);
            checkRetryState(loader);
            long elapsed = System.currentTimeMillis() - startMs;
            if (elapsed > 1702285628243L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (allReady() && currentLoader == null) {
            mainHandler.removeCallbacksAndMessages(null);
            // succeeded is cleared before clearChain(true), so pollNextAd() returns null until a
            // new round adopts a loader.
            succeeded = false;
            flushLog();
            clearChain(true);
            // After the fallback has run, the round is not restarted here; doLoad() already
            // decided about restarting.
            if (!reportEnabled) {
                AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
                prepare();
            }
        }

        // Reached when no promotion happened, whether or not the chain was cleared.
        fillIfEmpty();
        long elapsed = System.currentTimeMillis() - startMs;
        if (elapsed > 1702285628243L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void doLoadWithReport(final AdLoader loader) {
        long startMs = System.currentTimeMillis();
        AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getPrice(), enabled);
        log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(loader.getLabel()).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(loader.getAdId()).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(loader.getEcpm()).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        onAdArrived(loader);
        if (!reportEnabled) {
            if (null == head) {
                if (hasObservers()) {
                    AdRequest4 request = new AdRequest4(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    adObservable.notifyObservers(request);
                }
            } else {
                onFillRequested();
            }
        }

        long elapsed = System.currentTimeMillis() - startMs;
        if (elapsed > 1702285628243L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void release() {
        long startMs = System.currentTimeMillis();
        mainHandler.removeCallbacksAndMessages(null);
        if (adObservable != null) {
            adObservable.deleteObservers();
        }
        super.release();
        long costMs = System.currentTimeMillis() - startMs;
        if (costMs > 1702285628243L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void flushLog() {
        long startMs = System.currentTimeMillis();
        long costMs = System.currentTimeMillis() - startMs;
        if (costMs > 1702285628243L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void addObserver(Observer p_observer) {
        long startMs = System.currentTimeMillis();
        if (adObservable == null) {
            adObservable = new TrackedObservable();
        }

        adObservable.addObserver(p_observer);
        long costMs = System.currentTimeMillis() - startMs;
        if (costMs > 1702285628243L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void doLoad(final AdLoader loader) {
        long startMs = System.currentTimeMillis();
        AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
        log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(loader.getLabel()).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(loader.getAdId()).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(loader.getEcpm()).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        onAdArrived(loader);
        if (!reportEnabled) {
            if (null == head) {
                if (hasObservers()) {
                    AdRequest4 request = new AdRequest4(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    adObservable.notifyObservers(request);
                }
            } else {
                onFillRequested();
            }
        }

        long elapsed = System.currentTimeMillis() - startMs;
        if (elapsed > 1702285628243L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * False both before any observer is added and after release() deletes them all.
     */
    public boolean hasObservers() {
        long startMs = System.currentTimeMillis();
        boolean result = adObservable != null && adObservable.countObservers() > 0;
        long costMs = System.currentTimeMillis() - startMs;
        if (costMs > 1702285628243L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Strict comparison: for equal eCPM, such as 5.0 against 5.0, it returns false, so the earlier
     * candidate is kept.
     */
    public boolean isHigherPrice(AdLoader loader, AdLoader p_another) {
        long startMs = System.currentTimeMillis();
        boolean result = loader.getEcpm() > p_another.getEcpm();
        long costMs = System.currentTimeMillis() - startMs;
        if (costMs > 1702285628243L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void reset() {
        long startMs = System.currentTimeMillis();
        loaders.clear();
        if (isEmpty()) {
            prepare();
            long elapsed = System.currentTimeMillis() - startMs;
            if (elapsed > 1702285628243L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Start every loader in the chain; the last one supplies the price reported to observers
        for (AdLoader current = head; current != null; current = current.getNext()) {
            AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + current.getSourceName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + current.getAdId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + current.getPositionConfig().getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
            log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(getPosition()).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            current.load();
            getSlot().countRequest(key);
            // Only the tail loader sets the price; for a chain A, B, C, lastPrice becomes C's
            // price.
            if (null == current.getNext()) {
                lastPrice = current.getPrice();
            }
        }

        // The delayed fallback is posted only while the level does not yet cover this position.
        if (!hasEnoughAds()) {
            scheduleLoad();
        } else {
            AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        // The head becomes the primary choice at the start of the round; updatePendingSelection()
        // may replace it later.
        pendingSelection.primaryLoader = head;
        long elapsed = System.currentTimeMillis() - startMs;
        if (elapsed > 1702285628243L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

}
