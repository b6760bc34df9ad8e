/*
 * Picks and shows one ad from the waterfall of AdLoader entries held by an AdWaterfallManager, and
 * reports whether that waterfall can show at all. The static showAd takes the head loader from
 * pollNextAd(true), or asks AdLoaderSelector for one when the queue is empty. It swaps out a used
 * or expired head, may trade the head for a better loader from pickLoader or findLoaders depending
 * on autoFill, and then either reports the load or shows a fresh copy. When no loader exists it
 * defers to the parent manager or tells the listener through hideAd. canLoad applies the same
 * replacement rule recursively, and the instance showAd routes back into the static one.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 瀑布流广告管理层
 * 主要管理以下内容
 * 广告加载优先逻辑
 * 广告展示策略
 * 广告成功和失败后引发的后续事件
 */
public class WaterfallAdManager extends AdWaterfallManager {
    
    public WaterfallAdManager(PageInfo pageInfo) {
        super(pageInfo);
        // The prefix is built after super(pageInfo) returns, so it uses whatever adType and
        // position the superclass holds at that point; every log line in this class starts with
        // it.
        logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + pageInfo.getSummary() + StringDecoder.decode(new byte[]{}, new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Does one linear scan and returns null for an empty list; the result is only consulted by
     * showAd when the head loader turns out to be used or expired.
     */
    private static AdLoader selectBestLoader(List<AdLoader> list) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = null;
        // 依次按等级、价格、时间戳选出最优的加载器
        for (AdLoader adLoader3 : list) {
            // The first element is always taken; later ones replace it only when strictly greater
            // in the first field that differs, so full ties keep the earlier element. Example:
            // A(level 2, price 5) then B(level 2, price 7) gives B, while C(level 3, price 1)
            // would beat both.
            if (adLoader == null ? true : adLoader.getLevel() == adLoader3.getLevel() ? adLoader.getPrice() == adLoader3.getPrice() ? adLoader.getTimestamp() < adLoader3.getTimestamp() : adLoader.getPrice() < adLoader3.getPrice() : adLoader.getLevel() < adLoader3.getLevel()) {
                adLoader = adLoader3;
            }
        }
        // The elapsed time is printed only when it passes the fixed bound; either way the same
        // loader is returned, so timing never changes the result.
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j <= 1702285628259L) {
            return adLoader;
        }
        System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adLoader;
    }

    /**
     * Drives a single show attempt for the given manager; activity and i are only passed through
     * to the final show call, the parent or a recursive retry.
     */
    public static void showAd(AdWaterfallManager adWaterfallManager, Activity activity, int i) {
        AdLoader adLoader;
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.info(adWaterfallManager.logTag, adWaterfallManager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The head is polled and the best loader is computed from the whole list before anything
        // is changed, so the fallback at 74 reflects the list as it was on entry.
        AdLoader pollNextAd = adWaterfallManager.pollNextAd(true);
        AdLoader selectBestLoader = selectBestLoader(adWaterfallManager.loaders);
        // Slot data is saved only when the list holds at least one loader; with an empty list
        // nothing is written.
        if (adWaterfallManager.loaders.size() > 0) {
            adWaterfallManager.getSlot().saveAdData(adWaterfallManager.slotId);
        }
        // With an empty queue the first selector result is adopted: succeeded is set and the
        // loader is inserted so it joins the waterfall like any queued entry.
        if (pollNextAd == null) {
            AdLoader[] selectBestLoaders = AdLoaderSelector.selectBestLoaders(adWaterfallManager.adType, adWaterfallManager.slot, null, true, false);
            AdLoader adLoader2 = selectBestLoaders.length > 0 ? selectBestLoaders[0] : null;
            if (adLoader2 != null) {
                adWaterfallManager.succeeded = true;
                adWaterfallManager.insertLoader(adLoader2);
                pollNextAd = adLoader2;
            } else {
                AppLogger.info(adWaterfallManager.logTag, adWaterfallManager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // str starts empty and later carries the reason text used in markFailed and in the AdSlot4
        // sent to the listener (codes 503, 509 or 500).
        String str = "";
        if (pollNextAd != null) {
            // The head is bound to this manager before any check, so even a loader rejected below
            // stays bound to it.
            pollNextAd.bindTo(adWaterfallManager);
            AppLogger.info(adWaterfallManager.logTag, adWaterfallManager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean isUsed = pollNextAd.isUsed();
            boolean isLoaderExpired = LoaderEntry.isLoaderExpired(pollNextAd);
            // A used or expired head is never shown; it must be replaced or the attempt fails.
            if (isUsed || isLoaderExpired) {
                if (isUsed) {
                    str = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    str = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                AppLogger.info(adWaterfallManager.logTag, adWaterfallManager.logPrefix + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + pollNextAd.getDescription());
                // The best loader is taken out of the list here and put back through insertLoader
                // at 92, so it ends up at the position insertLoader chooses.
                if (selectBestLoader != null) {
                    adWaterfallManager.loaders.remove(selectBestLoader);
                    AppLogger.infoWithFile(adWaterfallManager.logTag, adWaterfallManager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectBestLoader.getDescription(), adWaterfallManager.enabled);
                } else {
                    adWaterfallManager.detachLoader(pollNextAd);
                    AdLoader findLoaderFor = adWaterfallManager.fetchLoader(pollNextAd.isBackup(), true);
                    // If fetchLoader hands back the same stale loader, it counts as no
                    // replacement; otherwise the retry at 93 would poll that same loader again.
                    if (findLoaderFor == pollNextAd) {
                        findLoaderFor = null;
                    }
                    if (findLoaderFor != null) {
                        AppLogger.infoWithFile(adWaterfallManager.logTag, adWaterfallManager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + findLoaderFor.getDescription(), adWaterfallManager.enabled);
                    }
                    selectBestLoader = findLoaderFor;
                }
                // With a replacement, the stale head is removed and the replacement inserted, and
                // then the whole flow restarts through the instance showAd. This repeats until a
                // usable head appears or no replacement is left.
                if (selectBestLoader != null) {
                    AppLogger.info(adWaterfallManager.logTag, adWaterfallManager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectBestLoader.getDescription());
                    adWaterfallManager.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adWaterfallManager.removeLoader(pollNextAd, false);
                    adWaterfallManager.insertLoader(selectBestLoader);
                    adWaterfallManager.showAd(activity, i);
                } else {
                    AppLogger.info(adWaterfallManager.logTag, adWaterfallManager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    pollNextAd.markFailed(StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                    AdController2 adController2 = adWaterfallManager.listener;
                    if (adController2 != null) {
                        adController2.hideAd(new AdSlot4(503, str));
                    }
                }
                // Every exit from the stale-head branch returns here, so the rest of the method
                // runs only for a head that is neither used nor expired.
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 <= 1702285628259L) {
                    return;
                }
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            AppLogger.debugChunked(adWaterfallManager.logTag, adWaterfallManager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + pollNextAd.getDescription());
            // Availability is read once and fed to pickLoader or findLoaders, so both branches
            // judge the same snapshot.
            boolean isAvailable = AdLoadCache.isAvailable(pollNextAd);
            // Without autoFill, pickLoader may offer a better loader. If it does, the head is
            // detached and the pick inserted, and a non-persistent head is registered back to the
            // slot and saved so it is kept for later. adLoader keeps the old head and pollNextAd
            // becomes the pick.
            if (!adWaterfallManager.autoFill) {
                AdLoader pickLoader = adWaterfallManager.pickLoader(pollNextAd, isAvailable);
                if (pickLoader != null) {
                    adWaterfallManager.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adWaterfallManager.detachLoader(pollNextAd);
                    adWaterfallManager.insertLoader(pickLoader);
                    if (!pollNextAd.isPersistent()) {
                        adWaterfallManager.registerLoader(adWaterfallManager.slotId, pollNextAd);
                        adWaterfallManager.getSlot().saveAdData(adWaterfallManager.slotId);
                    }
                    AppLogger.debugChunked(adWaterfallManager.logTag, adWaterfallManager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + pickLoader.getLevel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + pollNextAd.getLevel() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adLoader = pollNextAd;
                    pollNextAd = pickLoader;
                } else if (AdLoadCache.isCacheValid(pollNextAd)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    AppLogger.warn(adWaterfallManager.logTag, adWaterfallManager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventReporter4.sendRecord(pollNextAd.getReportParams(), 1);
                    if (!pollNextAd.isPersistent()) {
                        adWaterfallManager.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        adWaterfallManager.detachLoader(pollNextAd);
                        adWaterfallManager.registerLoader(adWaterfallManager.slotId, pollNextAd);
                        adWaterfallManager.getSlot().saveAdData(adWaterfallManager.slotId);
                    } else {
                        AppLogger.debugChunked(adWaterfallManager.logTag, adWaterfallManager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        pollNextAd.clearPending();
                    }
                    adWaterfallManager.succeeded = false;
                    AdController2 adController22 = adWaterfallManager.listener;
                    if (adController22 != null) {
                        adController22.hideAd(new AdSlot4(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis3 <= 1702285628259L) {
                        return;
                    }
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                } else {
                    AppLogger.debugChunked(adWaterfallManager.logTag, adWaterfallManager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adLoader = pollNextAd;
                }
            } else {
                // With autoFill, findLoaders must return at least two entries: index 0 is a
                // replacement candidate and index 1 is an extra loader handed to
                // AdLoaderHelper.loadAd.
                AdLoader[] findLoaders = adWaterfallManager.findLoaders(pollNextAd, isAvailable);
                AdLoader adLoader3 = findLoaders[0];
                AdLoader adLoader4 = findLoaders[1];
                // A persistent head has its pending state cleared before it is swapped out; record
                // 1 is sent only when its cache is still valid.
                if (adLoader3 != null) {
                    if (pollNextAd.isPersistent()) {
                        pollNextAd.clearPending();
                    }
                    adWaterfallManager.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adWaterfallManager.detachLoader(pollNextAd);
                    adWaterfallManager.insertLoader(adLoader3);
                    if (!pollNextAd.isPersistent()) {
                        adWaterfallManager.registerLoader(adWaterfallManager.slotId, pollNextAd);
                        adWaterfallManager.getSlot().saveAdData(adWaterfallManager.slotId);
                    }
                    if (AdLoadCache.isCacheValid(pollNextAd)) {
                        EventReporter4.sendRecord(pollNextAd.getReportParams(), 1);
                    }
                    AppLogger.debugChunked(adWaterfallManager.logTag, adWaterfallManager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader3.getLevel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + pollNextAd.getLevel() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adLoader = pollNextAd;
                    pollNextAd = adLoader3;
                } else if (AdLoadCache.isCacheValid(pollNextAd)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    AppLogger.warn(adWaterfallManager.logTag, adWaterfallManager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventReporter4.sendRecord(pollNextAd.getReportParams(), 1);
                    if (!pollNextAd.isPersistent()) {
                        adWaterfallManager.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        adWaterfallManager.detachLoader(pollNextAd);
                        adWaterfallManager.registerLoader(adWaterfallManager.slotId, pollNextAd);
                        adWaterfallManager.getSlot().saveAdData(adWaterfallManager.slotId);
                    } else {
                        AppLogger.debugChunked(adWaterfallManager.logTag, adWaterfallManager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        pollNextAd.clearPending();
                    }
                    adWaterfallManager.succeeded = false;
                    AdController2 adController23 = adWaterfallManager.listener;
                    if (adController23 != null) {
                        adController23.hideAd(new AdSlot4(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis4 <= 1702285628259L) {
                        return;
                    }
                    System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                } else {
                    AppLogger.debugChunked(adWaterfallManager.logTag, adWaterfallManager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adLoader = pollNextAd;
                }
                // Only in the autoFill branch, and only when a slot exists and the chosen loader
                // is not below the eCPM limit, AdLoaderHelper.loadAd gets the chosen loader, the
                // previous head and the second findLoaders entry.
                if (adWaterfallManager.getSlot() != null && !adWaterfallManager.getSlot().isEcpmBelowLimit(null, pollNextAd)) {
                    AdLoaderHelper.loadAd(pollNextAd, adLoader, adLoader4);
                }
            }
            // A missing slot or a below-limit eCPM leads to reportLoad instead of showing.
            // Otherwise a copy is built from the manager's context, slot, tracker, key and
            // listener, bound, and shown, so the queued loader object itself is never displayed.
            if (adWaterfallManager.getSlot() == null || adWaterfallManager.getSlot().isEcpmBelowLimit(null, pollNextAd)) {
                adWaterfallManager.reportLoad(pollNextAd);
            } else {
                AdLoader buildLoader = pollNextAd.createCopy(adWaterfallManager.context, adWaterfallManager.getSlot(), adWaterfallManager.tracker, adWaterfallManager.key, adWaterfallManager.listener);
                buildLoader.bindTo(adWaterfallManager);
                buildLoader.show(activity, i);
            }
        } else if (adWaterfallManager.parent != null) {
            AppLogger.info(adWaterfallManager.logTag, adWaterfallManager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            adWaterfallManager.parent.showAd(activity, i);
        } else {
            AppLogger.info(adWaterfallManager.logTag, adWaterfallManager.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // With no loader and no parent, the attempt fails: code 509 when the slot reports the
            // key as loaded, 500 otherwise, sent to the listener if there is one.
            adWaterfallManager.succeeded = false;
            int i2;
            if (adWaterfallManager.getSlot().isLoaded(adWaterfallManager.key)) {
                i2 = 509;
                str = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                i2 = 500;
                str = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            AdController2 adController24 = adWaterfallManager.listener;
            if (adController24 != null) {
                adController24.hideAd(new AdSlot4(i2, str));
            }
        }
        // The normal end of every path that did not return early; the elapsed time is printed only
        // above the fixed bound.
        long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis5 <= 1702285628259L) {
            return;
        }
        System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean canLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader pollNextAd = pollNextAd(true);
        if (pollNextAd != null) {
            if ((pollNextAd.isPersistent() || pollNextAd.isLoading() || pollNextAd.isBackup()) && (pollNextAd.isUsed() || LoaderEntry.isLoaderExpired(pollNextAd))) {
                AdLoader replacementLoader = pollLoader(pollNextAd.isBackup());
                if (replacementLoader != null) {
                    AppLogger.infoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + replacementLoader.getDescription(), this.enabled);
                    this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    detachLoader(pollNextAd);
                    insertLoader(replacementLoader);
                    // Each recursive pass detaches one stale head, so the answer comes from the
                    // first head that passes the test, or false once pollLoader returns null.
                    boolean canLoad = canLoad();
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 <= 1702285628259L) {
                        return canLoad;
                    }
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return canLoad;
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 <= 1702285628259L) {
                    return false;
                }
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 <= 1702285628259L) {
                return true;
            }
            System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        } else if (this.parent != null) {
            // An empty queue defers entirely to the parent's answer.
            boolean canLoad2 = this.parent.canLoad();
            long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis5 <= 1702285628259L) {
                return canLoad2;
            }
            System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return canLoad2;
        } else {
            // No head and no parent means nothing can be shown.
            long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis6 <= 1702285628259L) {
                return false;
            }
            System.out.println(currentTimeMillis6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
    }

    @Override
    public void showAd(Activity activity, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        showAd(this, activity, i);
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j <= 1702285628259L) {
            return;
        }
        System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
