/*
 * Wraps one AdLoader so that its load outcome reaches the layer's listener, and so that a stale or
 * outranked loader is swapped for another before an ad is shown. create builds the layer and then
 * binds the loader, taking ownership unless a ChainedAdLoader already owns it. doLoad and
 * doLoadWithReport both go through loadAd, which reads target.loadSucceeded, sets loadInProgress
 * and posts notifyLoaded or notifyFailed. canLoad and showAd each replace an invalidated or
 * expired loader from the pool and then call themselves again on the replacement. reset schedules
 * retryLoad, which reloads currentLoader. loadInProgress is the shared gate, since showAd and
 * findLoader only do work while it is true.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Builds on AdLayer, from which it inherits listener, log, logTag, logPrefix, slotId, context,
 * tracker, key and the pool helpers (takeLoader, pollLoader, fetchLoader, insertLoader,
 * detachLoader, removeLoader, registerLoader) used throughout.
 */
public class ChainedAdLoader extends AdLayer {
    /**
     * Passed as the last argument to every AppLogger.infoWithFile call here; this class reads it
     * but never assigns it, so it keeps its default false within this class.
     */
    private boolean logLevel;
    /**
     * Set to true when loadAd sees a successful target and to false when it sees a failure or when
     * showAd gives up on a valid cache; showAd and findLoader only act while it is true.
     */
    private boolean loadInProgress;
    /**
     * Chooses the branch in showAd: when false, pickLoader supplies at most one replacement; when
     * true, findLoaders returns a target and an original, and AdLoaderHelper.loadAd is also run on
     * them.
     */
    private boolean useMultiLoad;
    /**
     * Assigned in bindLoader; findLoader returns its next loader, reset logs its position id, and
     * retryLoad reloads it.
     */
    private AdLoader currentLoader;
    /**
     * Assigned together with currentLoader in bindLoader, so both point at the same bound loader.
     */
    private AdLoader lastLoader;
    /**
     * Read only once, when the constructor builds logPrefix, so a later change to it does not
     * reach the log prefix.
     */
    private String appId;
    /**
     * Like appId, it is read only when logPrefix is built in the constructor.
     */
    private String placementId;


    /**
     * 创建并绑定加载器
     */
    public static ChainedAdLoader create(PageInfo pageInfo, AdLoader currentLoader) {
        // Every method in this class wraps its body in this timing pattern: it records the start
        // time, works out the elapsed milliseconds on each exit path, and prints that figure with
        // a fixed suffix only when it exceeds the fixed threshold.
        long startMillis = System.currentTimeMillis();
        // The layer has to exist before bindLoader runs, because bindLoader uses the inherited log
        // and detachLoader that super(pageInfo) sets up.
        ChainedAdLoader chain = new ChainedAdLoader(pageInfo);
        chain.bindLoader(currentLoader);
        long costMs = System.currentTimeMillis() - startMillis;
        if (costMs > 1702285628257L) {
            System.out.println(costMs +
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})
            );
        }
        return chain;
    }


    public ChainedAdLoader(PageInfo pageInfo) {
        super(pageInfo);
        // The switch label is one of two fixed strings, picked by AdSwitchConfig.isEnabled(), and
        // it only feeds the log prefix.
        String switchLabel = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (AdSwitchConfig.isEnabled()) {
            switchLabel = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        // The prefix is built once and joins appId, the page summary, placementId and the switch
        // label with fixed separators; every log line in this class starts with it.
        this.logPrefix = StringDecryptor.decrypt(new byte[]{},
                new byte[]{})
                + appId
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + pageInfo.getSummary()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + placementId
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + switchLabel
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    }

    /**
     * 执行加载任务
     *
     * @param target 目标加载器
     */
    private void loadAd(AdLoader target) {
        long startMillis = System.currentTimeMillis();
        // With no loader in the layer the method returns without calling the listener, so the
        // caller receives neither onAdLoaded nor onAdFailed.
        if (isEmpty()) {
            long costMs = System.currentTimeMillis() - startMillis;
            if (costMs > 1702285628257L) {
                System.out.println(costMs +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                );
            }
            return;
        }

        // The outcome comes only from the loadSucceeded flag already held on target; loadAd starts
        // no request itself, it just reports the result that is already there.
        if (target.loadSucceeded) {
            // The flag is set before the callback is posted, so a showAd call made in response to
            // onAdLoaded already passes its loadInProgress gate.
            loadInProgress = true;

            // The head loader is read here only to describe it in the log; when it is null,
            // chainInfo stays empty and the log line still goes out.
            AdLoader current = takeLoader();
            String chainInfo = "";
            if (current != null) {
                chainInfo = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        + current.getSourceType()
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        + current.getPositionId()
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        + current.getEcpm()
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{});


            }

            // Logs the target's ad type followed by its position id, which is appended twice.
            AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{})
                    + target.getAdType()
                    + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{})
                    + target.getPositionId() + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}) + target.getPositionId(), logLevel);
            AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    + chainInfo, logLevel);

            // The listener is called later through TaskExecutor.post rather than inside this call,
            // so any caller state set after loadAd returns is already in place when onAdLoaded
            // runs.
            TaskExecutor.post(() -> notifyLoaded());
        } else {
            // Clearing the flag makes a later showAd take its not-loaded branch and dispatch the
            // -500 event.
            loadInProgress = false;
            TaskExecutor.post(() -> notifyFailed());
        }
        long costMs = System.currentTimeMillis() - startMillis;
        if (costMs > 1702285628257L) {
            System.out.println(costMs +
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})
            );
        }

    }

    /**
     * 加载失败回调
     */
    private void notifyFailed() {
        long startMillis = System.currentTimeMillis();
        // With no listener the failure is dropped silently; otherwise the listener gets a fixed
        // message, never target-specific detail.
        if (listener != null) {
            listener.onAdFailed(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
        long costMs = System.currentTimeMillis() - startMillis;
        if (costMs > 1702285628257L) {
            System.out.println(costMs +
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})
            );
        }
    }


    /**
     * 加载成功回调
     */
    private void notifyLoaded() {
        long startMillis = System.currentTimeMillis();
        // Logs first and then notifies the listener, which is skipped when null.
        AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), logLevel);
        if (listener != null) {
            listener.onAdLoaded();
        }
        long costMs = System.currentTimeMillis() - startMillis;
        if (costMs > 1702285628257L) {
            System.out.println(costMs +
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})
            );
        }
    }


    /**
     * 重试加载
     */
    private void retryLoad() {
        long startMillis = System.currentTimeMillis();
        // Reloads whatever bindLoader stored; doLoadWithReport returns at once on null, so with no
        // bound loader the retry does nothing.
        doLoadWithReport(currentLoader);
        long costMs = System.currentTimeMillis() - startMillis;
        if (costMs > 1702285628257L) {
            System.out.println(costMs +
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})
            );
        }
    }


    /**
     * 绑定加载器，未归属本实例时接管它
     */
    private void bindLoader(AdLoader current) {
        long startMillis = System.currentTimeMillis();
        currentLoader = current;
        lastLoader = current;
        // The loader is adopted when it has no owner or its owner is not a ChainedAdLoader; if any
        // ChainedAdLoader already owns it, even another instance, ownership is left as it is.
        if (current.getOwner() == null || !(current.getOwner() instanceof ChainedAdLoader)) {
            log.append(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})
            );
            // Takes the loader out of the pool before the fields are set again and ownership is
            // moved to this layer, so both fields end up pointing at current.
            detachLoader(current);
            currentLoader = current;
            lastLoader = current;
            current.setOwner(this);
        }
        long costMs = System.currentTimeMillis() - startMillis;
        if (costMs > 1702285628257L) {
            System.out.println(costMs +
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})
            );
        }
    }


    @Override
    public void onFillRequested() {
        long startMillis = System.currentTimeMillis();
        long costMs = System.currentTimeMillis() - startMillis;
        if (costMs > 1702285628257L) {
            System.out.println(costMs +
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})
            );
        }
    }

    @Override
    public void prepare() {
        long startMillis = System.currentTimeMillis();

        long costMs = System.currentTimeMillis() - startMillis;
        if (costMs > 1702285628257L) {
            System.out.println(costMs +
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})
            );
        }
    }

    @Override
    public boolean canLoad() {
        long startMillis = System.currentTimeMillis();
        // Returns false when the layer has no head loader.
        AdLoader current = takeLoader();
        if (current == null) {

            long costMs = System.currentTimeMillis() - startMillis;
            if (costMs > 1702285628257L) {
                System.out.println(costMs +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                );
            }
            return false;
        }

        // Only cached, preloaded or bidding loaders are checked for staleness; any other loader
        // counts as loadable even when it is invalidated or expired.
        if ((current.isCached() || current.isPreloaded() || current.isBidding())
                && (current.isInvalidated() || LoaderEntry.isLoaderExpired(current))) {
            // Asks the pool for a replacement of the same bidding kind, so a bidding loader is
            // replaced only by a bidding one and a non-bidding loader only by a non-bidding one.
            AdLoader polled = pollLoader(current.isBidding());
            if (polled != null) {
                AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}) + polled.getPositionId(), logLevel);
                log.append(
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                );
                // Detaches the stale head and inserts the polled loader, so the recursive call
                // below checks the replacement.
                detachLoader(current);
                insertLoader(polled);

                // Example: an expired cached bidding head is swapped for a valid bidding loader
                // from the pool, and this call then returns true. The recursion stops once a head
                // passes the check or pollLoader returns null.
                boolean result = canLoad();

                long costMs = System.currentTimeMillis() - startMillis;
                if (costMs > 1702285628257L) {
                    System.out.println(costMs +
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    );
                }

                return result;
            }

            long costMs = System.currentTimeMillis() - startMillis;
            if (costMs > 1702285628257L) {
                System.out.println(costMs +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                );
            }
            // A stale head with no replacement in the pool cannot be loaded.
            return false;
        }

        long costMs = System.currentTimeMillis() - startMillis;
        if (costMs > 1702285628257L) {
            System.out.println(costMs +
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})
            );
        }
        return true;
    }


    @Override
    public void showAd(Activity activity, int serverPriority) {
        long startMillis = System.currentTimeMillis();
        AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), logLevel);
        // Showing proceeds only after a successful loadAd; otherwise the else branch at the end
        // dispatches a -500 event.
        if (loadInProgress) {

            AdLoader current = takeLoader();
            if (current == null) {
                // With no head loader, a stopped slot with a listener is told to hide with code
                // 506; every other case dispatches event 509 instead.
                boolean isSlotStopped = getSlot() != null && getSlot().isStopped();
                if (isSlotStopped && listener != null) {
                    listener.hideAd(new AdSlot4(
                            506,
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{})));

                    long costMs = System.currentTimeMillis() - startMillis;
                    if (costMs > 1702285628257L) {
                        System.out.println(costMs +
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        );
                    }
                    return;
                }
                AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}), logLevel);

                dispatchEvent(new AdSlot4(509
                        , StringDecryptor.decrypt(new byte[]{},
                        new byte[]{})));

                long costMs = System.currentTimeMillis() - startMillis;
                if (costMs > 1702285628257L) {
                    System.out.println(costMs +
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    );
                }
                return;
            }

            // Claims the head before any other checks, so whichever loader is shown or swapped out
            // is owned by this layer at that point.
            current.setOwner(this);
            AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), logLevel);

            boolean needInvalidate = current.isInvalidated();
            boolean isExpired = LoaderEntry.isLoaderExpired(current);
            // A fresh head goes through the replacement-choice path below; an invalidated or
            // expired head goes through the swap-and-retry path in the outer else.
            if (!needInvalidate && !isExpired) {
                AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}) + current.getPositionId());
                AdLoader finalTarget = null;
                // Whether current has a usable cache entry is worked out once and handed to
                // pickLoader or findLoaders.
                boolean hasCache = AdLoadCache.isAvailable(current);
                if (!useMultiLoad) {
                    // pickLoader may return a different loader; the debug line below logs its
                    // price info beside current's.
                    AdLoader picked = pickLoader(current, hasCache);
                    if (picked != null) {
                        log.append(
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        );
                        // The picked loader takes current's place at the head. When current is not
                        // cached, it is registered under slotId and the slot's ad data is saved.
                        detachLoader(current);
                        insertLoader(picked);
                        if (!current.isCached()) {
                            registerLoader(slotId, current);
                            getSlot().saveAdData(slotId);
                        }
                        AppLogger.debugChunked(logTag, logPrefix
                                + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                + picked.getPriceInfo()
                                + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                + current.getPriceInfo()
                                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        finalTarget = picked;
                    } else if (AdLoadCache.isCacheValid(current)) {
                        StringDecryptor.decrypt(new byte[]{},
                                new byte[]{});
                        AppLogger.warn(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}));
                        if (current.isCached()) {
                            AppLogger.debugChunked(logTag,
                                    logPrefix
                                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            );
                            current.releaseCache();
                        }
                        EventReporter4.sendRecord(current.getReportData(), 1);
                        loadInProgress = false;
                        if (listener != null) {
                            String message = StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{});
                            listener.hideAd(new AdSlot4(
                                    -500, message));
                        }
                        long costMs = System.currentTimeMillis() - startMillis;
                        if (costMs > 1702285628257L) {
                            System.out.println(costMs +
                                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            );
                        }
                        return;
                    } else {
                        AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}));
                        // With no replacement and no valid cache, the current loader itself is
                        // shown.
                        finalTarget = current;
                    }
                } else {
                    // findLoaders returns a two-element array: index 0 is the loader to show
                    // (possibly null) and index 1 is the original loader passed on to
                    // AdLoaderHelper.loadAd.
                    AdLoader[] result = findLoaders(current, hasCache);
                    finalTarget = result[0];
                    AdLoader original = result[1];
                    if (finalTarget != null) {
                        // Here any cache on current is released before the swap, which differs
                        // from the single-load path, where the swap happens without releasing it.
                        if (current.isCached()) {
                            current.releaseCache();
                        }
                        log.append(
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        );
                        detachLoader(current);
                        insertLoader(finalTarget);
                        if (!current.isCached()) {
                            registerLoader(slotId, current);
                            getSlot().saveAdData(slotId);
                        }

                        // The record is sent only when current's cache is still valid after the
                        // swap.
                        if (AdLoadCache.isCacheValid(current)) {
                            EventReporter4.sendRecord(current.getReportData(), 1);
                        }

                        AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{},
                                new byte[]{})
                                + finalTarget.getPriceInfo()
                                + StringDecryptor.decrypt(new byte[]{},
                                new byte[]{})
                                + current.getPriceInfo()
                                + StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}));
                    } else if (AdLoadCache.isCacheValid(current)) {
                        StringDecryptor.decrypt(new byte[]{},
                                new byte[]{});
                        AppLogger.warn(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}));
                        if (current.isCached()) {
                            AppLogger.debugChunked(logTag,
                                    logPrefix
                                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            );
                            current.releaseCache();
                        }
                        EventReporter4.sendRecord(current.getReportData(), 1);
                        loadInProgress = false;
                        if (listener != null) {
                            String message = StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{});
                            listener.hideAd(new AdSlot4(
                                    -500, message));
                        }
                        long costMs = System.currentTimeMillis() - startMillis;
                        if (costMs > 1702285628257L) {
                            System.out.println(costMs +
                                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            );
                        }
                        return;
                    } else {
                        AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}));
                        finalTarget = current;
                    }

                    // The helper runs only when the slot exists and the target is not below the
                    // eCPM limit. When finalTarget fell back to current, current is passed twice.
                    if (getSlot() != null && !getSlot().isEcpmBelowLimit(null, finalTarget)) {
                        AdLoaderHelper.loadAd(finalTarget, current, original);
                    }
                }

                // A missing slot, or a target below the eCPM limit, leads to reportLoad rather
                // than a show. Otherwise a copy bound to this layer's context, slot, tracker, key
                // and listener is made, owned by this layer and shown.
                if (getSlot() != null && !getSlot().isEcpmBelowLimit(null, finalTarget)) {
                    AdLoader loader = finalTarget.createCopy(context, getSlot(), tracker, key, listener);
                    loader.setOwner(this);
                    loader.show(activity, serverPriority);
                } else {
                    reportLoad(finalTarget);
                }
            } else {
                // The reason is one of two fixed labels, picked by whether the head was
                // invalidated or had only expired; it is logged and later passed on with event
                // 503.
                String reason = needInvalidate ?
                        StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}) :
                        StringDecryptor.decrypt(new byte[]{},
                                new byte[]{});
                AppLogger.infoWithFile(logTag, logPrefix + reason
                        + StringDecryptor.decrypt(new byte[]{},
                        new byte[]{})+
                        current.getPositionId(), logLevel);
                detachLoader(current);
                // fetchLoader is asked for a loader of the same bidding kind; getting back the
                // same object counts as having no replacement.
                AdLoader newChild = fetchLoader(current.isBidding(), true);
                if (newChild == current) {
                    newChild = null;
                }

                if (newChild != null) {
                    AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}) + newChild.getPositionId(), logLevel);
                    log.append(
                            StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{}));
                    // The stale loader is removed and the replacement inserted, then showAd runs
                    // again with the same arguments. loadInProgress is still true, so the call
                    // re-enters this branch for the new head.
                    removeLoader(current, false);
                    insertLoader(newChild);
                    showAd(activity, serverPriority);
                } else {
                    AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), logLevel);
                    // With no replacement and a stopped slot, the listener hides with 506 and the
                    // method returns. Otherwise the fail message carries the reason and event 503
                    // is dispatched.
                    if (getSlot() != null && getSlot().isStopped() && listener != null) {
                        current.setFailMessage(StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}));
                        listener.hideAd(new AdSlot4(
                                506,
                                StringDecryptor.decrypt(new byte[]{},
                                        new byte[]{})));

                        long costMs = System.currentTimeMillis() - startMillis;
                        if (costMs > 1702285628257L) {
                            System.out.println(costMs +
                                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            );
                        }
                        return;
                    }
                    current.setFailMessage(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{})
                            + reason);
                    dispatchEvent(new AdSlot4(503, reason));
                }
            }
        } else {
            AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), logLevel);
            // Reached when no successful load preceded the call: nothing is shown and a -500 event
            // is dispatched.
            dispatchEvent(new AdSlot4(-500
                    , StringDecryptor.decrypt(new byte[]{},
                    new byte[]{})));
        }
        long costMs = System.currentTimeMillis() - startMillis;
        if (costMs > 1702285628257L) {
            System.out.println(costMs +
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})
            );
        }
    }

    @Override
    public AdLoader findLoader(boolean update) {
        long startMillis = System.currentTimeMillis();
        // Outside a successful load this method always returns null.
        if (loadInProgress) {
            if (currentLoader != null) {
                // With a bound loader, its next loader is returned as is, even when that is null,
                // and the pool is not consulted.
                AdLoader result = currentLoader.getNextLoader();
                long costMs = System.currentTimeMillis() - startMillis;
                if (costMs > 1702285628257L) {
                    System.out.println(costMs +
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    );
                }
                return result;
            }
            // Without update, a layer that has no bound loader returns null rather than pulling
            // from the pool.
            if (!update) {
                long costMs = System.currentTimeMillis() - startMillis;
                if (costMs > 1702285628257L) {
                    System.out.println(costMs +
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    );
                }
                return null;
            }

            // With update, one non-bidding loader is polled, inserted into the layer, and the head
            // is then returned through takeLoader.
            AdLoader loader = pollLoader(false);
            if (loader != null) {

                AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}) + loader.getPositionId(), logLevel);
                insertLoader(loader);

                AdLoader result = takeLoader();
                long costMs = System.currentTimeMillis() - startMillis;
                if (costMs > 1702285628257L) {
                    System.out.println(costMs +
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    );
                }
                return result;
            }
        }

        long costMs = System.currentTimeMillis() - startMillis;
        if (costMs > 1702285628257L) {
            System.out.println(costMs +
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})
            );
        }
        return null;
    }

    @Override
    public void doLoadWithReport(AdLoader target) {
        long startMillis = System.currentTimeMillis();
        // A null target is ignored, with nothing logged and no callback sent.
        if (target == null) {
            long costMs = System.currentTimeMillis() - startMillis;
            if (costMs > 1702285628257L) {
                System.out.println(costMs +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                );
            }
            return;
        }

        AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{},
                new byte[]{})
                + target.getAdType()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + target.getPositionId() + StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), logLevel);
        // Logs the target's ad type and position id, then hands off to loadAd, which decides the
        // outcome.
        loadAd(target);
        long costMs = System.currentTimeMillis() - startMillis;
        if (costMs > 1702285628257L) {
            System.out.println(costMs +
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})
            );
        }
    }

    @Override
    public void doLoad(AdLoader target) {
        long startMillis = System.currentTimeMillis();

        // There is no null check here, so target must be non-null; apart from that guard this does
        // the same as doLoadWithReport.
        AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{},
                new byte[]{})
                + target.getAdType()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + target.getPositionId() + StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), logLevel);
        loadAd(target);
        long costMs = System.currentTimeMillis() - startMillis;
        if (costMs > 1702285628257L) {
            System.out.println(costMs +
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})
            );
        }
    }

    @Override
    public void reset() {
        long startMillis = System.currentTimeMillis();
        // An empty layer returns without scheduling anything.
        if (isEmpty()) {
            long costMs = System.currentTimeMillis() - startMillis;
            if (costMs > 1702285628257L) {
                System.out.println(costMs +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                );
            }
            return;
        }
        // Reading the position id requires currentLoader to be non-null whenever the layer is not
        // empty.
        AppLogger.info(logTag, logPrefix
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + currentLoader.getPositionId());
        // The reload goes through TaskExecutor.execute, while load callbacks use
        // TaskExecutor.post, so reset returns before retryLoad runs.
        TaskExecutor.execute(() -> retryLoad());
        long costMs = System.currentTimeMillis() - startMillis;
        if (costMs > 1702285628257L) {
            System.out.println(costMs +
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})
            );
        }
    }
}
