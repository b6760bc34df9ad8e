/*
 * Keeps a doubly linked chain of ad loaders for one layer of an ad slot, with its settings copied
 * from a PageInfo when the layer is built. Loaders can be appended, moved to the front or removed.
 * Removal goes to whichever layer owns the loader and can also destroy it. Loads run on a
 * background executor: each loader is marked as started before the subclass's doLoad or
 * doLoadWithReport hook runs. tryFill can replace the chain with a loader taken from shared
 * caches, and applyBids turns per-source bid prices into rule matches that go to the slot
 * controller, the chained loaders and a given layer's parent chain.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

public abstract class AdLayer {
    /**
     * First loader of the chain, linked forward through getNext and back through getPrev; null
     * means the chain is empty.
     */
    public AdLoader head;
    /**
     * Last loader of the chain; addLoader links new loaders after it.
     */
    public AdLoader tail;
    /**
     * Page count taken from PageInfo; applyBids pushes rule matches into every chained loader only
     * when this is 0.
     */
    public final int position;
    public boolean autoFill;
    /**
     * Set only through setParent, which requires the same runtime class; release and applyBids
     * walk upward through it.
     */
    public AdLayer parent;
    public boolean preload;
    public boolean sticky;
    /**
     * Controller taken from the PageInfo parent; supplies slotId, positionId, the log tag and
     * every cache lookup in tryFill.
     */
    public final AdLoadController slot;
    /**
     * Taken from the PageInfo URL and used as the key for the slot's stats, load state and ad
     * config.
     */
    public String key;
    @Nullable
    public AdController2 listener;
    public final ViewState tracker;
    public final Context context;
    /**
     * PageInfo version, passed unchanged to RuleResolver.findMatch in applyBids.
     */
    private final int limit;
    public boolean ready;
    /**
     * PageInfo rating, passed as the first argument to RuleResolver.findMatch.
     */
    public final int kind;
    public PageInfo.Revision defaultConfig;
    public long timestamp;
    public int depth;
    public final String adType;
    public final String sourceId;
    public final String slotId;
    public final String positionId;
    public boolean released;
    public boolean consumed;
    public boolean pending;

    @Nullable
    public final String channel;
    public boolean reportEnabled;
    /** 日志同时写文件 */
    public boolean enabled;

    /**
     * Set by tryFill when it attaches a polled or fallback loader to an empty chain.
     */
    public boolean succeeded;
    public boolean finished;
    public List<AdLoader> loaders;
    public String logTag;
    public String logPrefix;
    /**
     * Running trace of chain operations; removeCycles sends its full contents to AdReporter when
     * it cuts a repeat.
     */
    public StringBuffer log;
    /**
     * Bid key mapped to its rule match; written by applyBids on this layer and on each layer of
     * the given parent chain, and may be null.
     */
    public Map<String, RuleResolver.RuleMatch> resultsByKey;

    /**
     * isHead passes false and takeLoader passes true to this hook.
     */
    public abstract AdLoader findLoader(boolean remove);

    public abstract boolean canLoad();

    /**
     * Called by loadAndReport only after the loader has been prepared and marked as started.
     */
    public abstract void doLoadWithReport(AdLoader loader);

    public abstract void doLoad(AdLoader loader);

    /**
     * Called by fillIfEmpty once the chain has passed removeCycles on a root layer.
     */
    public abstract void onFillRequested();

    public abstract void showAd(Activity activity, int index);

    public abstract void prepare();

    public abstract void reset();

    /**
     * Copies its settings from PageInfo. slotId and positionId are read from the slot, so
     * pageInfo.getParent() must not be null or construction fails at that point.
     */
    public AdLayer(PageInfo pageInfo) {
        this.slot = pageInfo.getParent();
        this.key = pageInfo.getUrl();
        this.position = pageInfo.getPageCount();
        this.adType = pageInfo.getAuthor();
        this.sourceId = pageInfo.getTitle();
        this.slotId = this.slot.getAdKey();
        this.positionId = this.slot.getPositionId();
        this.listener = pageInfo.getIcon();
        this.tracker = pageInfo.getOwner();
        this.context = pageInfo.getContext();
        this.limit = pageInfo.getVersion();
        this.defaultConfig = pageInfo.getMeta();
        this.depth = pageInfo.getPriority();
        this.ready = false;
        this.logTag = this.slot.getStatKey() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        this.loaders = new ArrayList();
        this.autoFill = AdConfigManager3.getInstance().isAdForbidden();
        this.log = new StringBuffer();
        this.preload = pageInfo.isVisible();
        this.sticky = pageInfo.isEnabled();
        this.channel = pageInfo.getLabel();
        this.kind = pageInfo.getRating();
        this.consumed = false;
    }

    /**
     * Runs on the executor through scheduleLoad. A loader whose loadStarted flag is already set is
     * skipped; otherwise it is prepared and flagged before doLoad runs.
     */
    private void loadInBackground(AdLoader adLoader) {
        if (adLoader.loadStarted) {
            return;
        }
        adLoader.prepareLoad();
        adLoader.loadStarted = true;
        doLoad(adLoader);
    }

    /**
     * Same guard as loadInBackground, but it calls doLoadWithReport. When reporting is enabled it
     * also stores a bid record whose eCPM is cut to an int, so 12.7 is stored as 12.
     */
    private void loadAndReport(AdLoader adLoader) {
        if (adLoader.loadStarted) {
            return;
        }
        adLoader.prepareLoad();
        adLoader.loadStarted = true;
        doLoadWithReport(adLoader);
        if (reportEnabled) {
            BidRecordCache.getInstance().putRecord(
                    false,
                    adLoader.getAdInfo().getPositionId(),
                    adLoader.getSessionId(),
                    adLoader.getAdInfo().getSourceName(),
                    adLoader.getSourceId(),
                    (int) adLoader.getEcpm(),
                    adLoader.getAdInfo().resolveWeight(),
                    adLoader.getAdInfo().getHint(),
                    false,
                    System.currentTimeMillis());
        }
    }

    /**
     * For a loader owned by this layer, finds it by identity, unlinks it and fixes head or tail,
     * then destroys it when z is true. A loader owned by another layer is handed to that layer. A
     * loader with no owner that still has links is only logged.
     */
    private void removeFromChain(AdLoader adLoader, boolean z) {
        if (adLoader == null) {
            return;
        }
        AdLayer owner = adLoader.getLayer();
        if (owner == this) {
            AdLoader found = null;
            if (adLoader == this.head) {
                found = this.head;
            } else {
                // The scan does not stop at the match; it still ends holding the loader that was
                // found.
                for (AdLoader cursor = this.head; cursor != null; cursor = cursor.getNext()) {
                    if (cursor == adLoader) {
                        found = cursor;
                    }
                }
            }
            if (found != null) {
                // The head case moves head forward, the tail case moves tail back and ends the new
                // tail's forward link, and a middle loader gets its two neighbours joined.
                if (found == this.head) {
                    this.head = found.getNext();
                } else if (found == this.tail) {
                    this.tail = found.getPrev();
                    if (found.getPrev() != null) {
                        found.getPrev().setNext(null);
                    }
                } else {
                    if (found.getPrev() != null) {
                        found.getPrev().setNext(found.getNext());
                    }
                    if (found.getNext() != null) {
                        found.getNext().setPrev(found.getPrev());
                    }
                }
                // The removed loader's own links are cleared so that addLoader or insertLoader can
                // link it again.
                found.setPrev(null);
                found.setNext(null);
            }
            // Destruction depends only on z and on ownership, not on whether the loader was found
            // in the chain.
            if (z) {
                adLoader.destroy();
                return;
            }
            return;
        }
        if (owner != null) {
            owner.removeFromChain(adLoader, z);
        } else {
            if (adLoader.getPrev() == null && adLoader.getNext() == null) {
                return;
            }
            log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the event to the listener's hideAd; does nothing after release has cleared the
     * listener.
     */
    public void dispatchEvent(AdSlot4 controller4) {
        AdController2 adController2 = this.listener;
        if (adController2 == null) {
            return;
        }
        adController2.hideAd(controller4);
    }

    public String getSlotKey() {
        return this.key;
    }

    /**
     * Returns false at once when there is no slot or the slot's bit-one check fails. If a cached
     * loader belongs to another controller, it may attach a newly fetched loader. With no current
     * loader, any fetched loader is attached. With a current loader, the swap happens only when
     * that loader's priority is lower, for example current 2 against cached 5; current 5 against
     * cached 2 returns false. With no cached loader, an empty chain may take the fallback loader
     * when the pool allows showing.
     */
    public boolean tryFill(AdLoader adLoader) {
        if (this.slot != null) {
            if (!this.slot.isBitOneSet()) {
                AppLogger.info(this.logTag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return false;
            }
            // This lookup only picks the branch. The loader actually attached comes from a second
            // getLoader call on the same keys, which can return null and lead to false.
            AdLoader cachedLoader = AdLoaderCache3.getConfig().getLoaderIfAvailable(this.slot.getRetryCount(), this.slot.getPositionId(), this.slot.getCachedId(), false);
            if (cachedLoader != null) {
                if (cachedLoader.getController() != this.slot) {
                    AppLogger.info(this.logTag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    if (adLoader == null) {
                        AdLoader polledLoader = AdLoaderCache3.getConfig().getLoader(this.slot.getRetryCount(), this.slot.getPositionId(), this.slot.getCachedId());
                        if (polledLoader != null) {
                            AppLogger.info(this.logTag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            attachLoader(polledLoader);
                            this.succeeded = true;

                            return true;
                        }
                    } else if (adLoader.getPriority() < cachedLoader.getPriority()) {
                        AppLogger.info(this.logTag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            AdLoader replacement = AdLoaderCache3.getConfig().getLoader(this.slot.getRetryCount(), this.slot.getPositionId(), this.slot.getCachedId());
                            if (replacement != null) {
                                log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                // The current loader is unlinked without being destroyed so it can
                                // be stored in the slot's cache under slotId and reported as a
                                // fill before the replacement takes the chain.
                                removeLoader(adLoader, false);
                                registerLoader(this.slotId, adLoader);
                                if (adLoader.getController() != null) {
                                    adLoader.getController().fillReport(adLoader.getCacheTag(), adLoader);
                                }
                                log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                attachLoader(replacement);
                                return true;
                            }
                    }
                } else {
                    AppLogger.info(this.logTag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            } else {
                AppLogger.info(this.logTag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // Asks the pool whether this position may show, using the position config loaded
                // for it.
                final boolean canShow = AdPoolManager.getInstance().canShow(this.slot.getPositionId(), AdCacheStore.loadPositionConfig(this.slot.getPositionId()));
                if (adLoader == null && canShow) {
                    AppLogger.info(this.logTag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    AdLoader fallbackLoader = AdLoaderCache3.getRecorder().getLoader(this.slot.getFallbackId());
                    if (fallbackLoader != null) {
                        AppLogger.info(this.logTag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + fallbackLoader.getSourceId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + fallbackLoader.getSourceType());
                        log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        attachLoader(fallbackLoader);
                        this.succeeded = true;
                        return true;
                    }
                } else if (!canShow) {
                    AppLogger.debugChunked(this.logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.slot.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        return false;
    }

    /**
     * Compares by priority, then weight, then index, returning 1 when the first loader is higher
     * at the first level that differs. Priorities 3 and 3 with weights 10 and 20 give -1. A
     * non-null loader ranks above null, and 0 is returned only when both are null.
     */
    public int compareLoaders(AdLoader adLoader, AdLoader adLoader2) {
        if (adLoader != null && adLoader2 != null) {
            if (adLoader.getPriority() == adLoader2.getPriority()) {
                return adLoader.getWeight() == adLoader2.getWeight() ? adLoader.getIndex() > adLoader2.getIndex() ? 1 : -1 : adLoader.getWeight() > adLoader2.getWeight() ? 1 : -1;
            }
            return adLoader.getPriority() > adLoader2.getPriority() ? 1 : -1;
        }
        if (adLoader != null && adLoader2 == null) {
            return 1;
        }
        if (adLoader == null && adLoader2 != null) {
            return -1;
        }
        return 0;
    }

    public AdLoadController getSlot() {
        return this.slot;
    }

    public boolean isConsumed() {
        return this.consumed;
    }

    /**
     * Appends source ids from the start loader forward, stopping after the end loader or when the
     * links run out.
     */
    public void logChain(AdLoader adLoader, AdLoader adLoader2) {
        while (adLoader != null) {
            this.log.append(adLoader.getSourceId());
            this.log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (adLoader == adLoader2) {
                adLoader = null;
            } else {
                adLoader = adLoader.getNext();
            }
        }
    }

    /**
     * Appends at the tail; on an empty chain the loader becomes both head and tail. Its chain
     * index is computed after linking, so the third loader added to an empty chain gets 2.
     */
    public void addLoader(AdLoader adLoader) {
        log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .append(adLoader.getSourceId())
                .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .append(adLoader.getIndex())
                .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (this.head == null) {
            this.head = adLoader;
        } else {
            this.tail.setNext(adLoader);
            adLoader.setPrev(this.tail);
        }
        this.tail = adLoader;
        adLoader.setLayer(this);
        adLoader.setChainIndex(indexOf(adLoader));
    }

    /**
     * Only drops head; when z is true the head is first asked to destroy the whole chain.
     */
    public void clearChain(boolean z) {
        AdLoader adLoader = this.head;
        if (adLoader == null) {
            return;
        }
        if (z) {
            adLoader.destroyChain();
        }
        this.head = null;
    }

    public AdLoader pickLoader(AdLoader adLoader, boolean z) {
        return AdLoaderSelector.selectLoader(this.adType, this.slot, adLoader, z);
    }

    /**
     * Compares identity against the subclass's findLoader(false) result rather than against the
     * head field.
     */
    public boolean isHead(AdLoader adLoader) {
        AdLoader firstLoader = findLoader(false);
        return firstLoader != null && firstLoader == adLoader;
    }

    /**
     * Among loaders whose load succeeded, keeps the highest priority, then the higher weight, then
     * the higher index. For A(priority 3, weight 5, index 1) and B(3, 5, 2) it returns B. Returns
     * null for a null or empty list or when no load succeeded.
     */
    public AdLoader pickBest(List<AdLoader> list) {
        AdLoader adLoader = null;
        if (list != null && list.size() != 0) {
            for (AdLoader adLoader2 : list) {
                if (adLoader2.loadSucceeded) {
                    if (adLoader == null) {
                        adLoader = adLoader2;
                    } else if (adLoader.getPriority() < adLoader2.getPriority()) {
                        adLoader = adLoader2;
                    } else if (adLoader.getPriority() == adLoader2.getPriority()) {
                        if (adLoader.getWeight() < adLoader2.getWeight()) {
                            adLoader = adLoader2;
                        } else if (adLoader.getWeight() == adLoader2.getWeight() && adLoader.getIndex() < adLoader2.getIndex()) {
                            adLoader = adLoader2;
                        }
                    }
                }
            }
        }
        return adLoader;
    }

    public String getAdType() {
        return this.adType;
    }

    /**
     * The loader argument is not used; only the slot's stat for this layer's key goes up.
     */
    public void unregister(AdLoader adLoader) {
        getSlot().incrementStat(this.key);
    }

    /**
     * Returns the first loader whose loadDone flag is false, or null when every loader is done or
     * the chain is empty.
     */
    public AdLoader getFirstAvailable() {
        AdLoader adLoader = this.head;
        while (adLoader != null) {
            if (!adLoader.loadDone) {
                return adLoader;
            }
            adLoader = adLoader.getNext();
        }
        return null;
    }

    public void detachLoader(AdLoader adLoader) {
        removeLoader(adLoader, true);
    }

    public AdLoader pollLoader(boolean z) {
        return fetchLoader(z, false);
    }

    /**
     * Finds the highest bid and the average over non-negative bids only. For {a:2.0, b:4.0,
     * c:-1.0}, count is 2, the average is 3.0, the max is 4.0 and the top key is b. It then
     * resolves a rule match per entry, stores all matches, and sends one chosen match to the slot
     * and up the given layer's parent chain.
     */
    public void applyBids(Map<String, Double> map, AdLayer adLayer) {
        double maxBid = 0.0d;
        String topKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        Map<String, RuleResolver.RuleMatch> matches = null;
        RuleResolver.RuleMatch ruleMatch = null;
        double average = 0.0d;

        AdLoadController.AdLoaderHelper adLoaderHelper = new AdLoadController.AdLoaderHelper(this.slot);
        // For an empty map, matches stays null and the slot gets a match built from a zero max and
        // a zero average.
        if (map.size() > 0) {

            matches = new HashMap();
            int count = 0;
            double total = 0.0d;
            for (Map.Entry<String, Double> entry : map.entrySet()) {
                double doubleValue = entry.getValue();
                String entryKey = entry.getKey();
                if (doubleValue >= 0.0d) {

                    count++;
                    if (maxBid < doubleValue) {
                        maxBid = doubleValue;
                        topKey = entryKey;
                    }
                    total += doubleValue;
                }
            }
            // When every bid is negative, count is 0 and the average stays 0 instead of being
            // divided.
            if (total > 0.0d) {
                average = total / ((double) count);
            }

            // Adds an average entry to the caller's map, so the map must accept put; that entry
            // then goes through the loop below like any bid.
            map.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), average);
            for (Map.Entry<String, Double> entry2 : map.entrySet()) {
                String label = entry2.getKey();
                // Changes only the label used in logs; matches stay keyed by the original entry
                // key.
                if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(label)) {
                    label = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                }
                RuleResolver.RuleMatch match;
                if (adLayer != null) {
                    double doubleValue2 = entry2.getValue().doubleValue();
                    boolean z = false;
                    // A negative bid is replaced by the highest bid, and the flag makes that
                    // match's value the top key.
                    if (doubleValue2 < 0.0d) {
                        doubleValue2 = maxBid;
                        z = true;
                    }
                    AppLogger.info(this.logTag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.channel + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + label + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + doubleValue2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    match = RuleResolver.findMatch(this.kind, this.channel, this.limit, doubleValue2, entry2.getKey());
                    // The first entry iterated fills ruleMatch, and the top key's entry then
                    // overrides it, so the chosen match follows the highest bid whenever one
                    // exists.
                    if (ruleMatch == null || entry2.getKey().equals(topKey)) {
                        ruleMatch = match;
                    }
                    if (match == null) {
                        AppLogger.warn(this.logTag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.channel + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + label + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + doubleValue2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                        // A missing rule makes the config manager try a load for the given layer's
                        // ad type.
                        AdConfigManager3.getInstance().tryLoadAd(adLayer.getAdType());
                    } else {
                        match.start = maxBid;
                        match.end = average;
                        match.tag = topKey;
                        if (z) {
                            match.value = topKey;
                        }
                        AppLogger.info(this.logTag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.channel + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + label + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + doubleValue2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + match.describe());
                        adLoaderHelper.dispatchEvent(match);
                    }
                } else {
                    // Without a given layer no rule lookups happen, so every entry is stored with
                    // a null match.
                    match = null;
                }
                matches.put(entry2.getKey(), match);
            }
            // On the first position each chained loader gets the match for its source's bid key,
            // or one built from channel, max, average and top key.
            if (this.position == 0) {
                AdLoader cursor = this.head;
                while (cursor != null) {
                    RuleResolver.RuleMatch loaderMatch = matches.get(cursor.getSourceConfig().getBidKey());
                    if (loaderMatch == null) {
                        loaderMatch = RuleResolver.RuleMatch.create(this.channel, maxBid, average, topKey);
                    }
                    cursor.applyRule(loaderMatch, null);
                    cursor = cursor.getNext();
                }
            }
        }
        this.resultsByKey = matches;
        if (ruleMatch == null) {
            ruleMatch = RuleResolver.RuleMatch.create(this.channel, maxBid, average, topKey);
        }
        if (getSlot() != null) {
            getSlot().applyAdConfig(this.key, ruleMatch);
        }
        AdLayer adLayer2 = adLayer;

        // Share the results along the given layer's parent chain.
        while (adLayer2 != null) {
            // Only layers reached through this walk receive the map; ruleMatch is set only on
            // parents that are AbstractAdSlot.
            adLayer2.resultsByKey = matches;
            AdLayer adLayer3 = adLayer2.parent;
            if (adLayer3 instanceof AbstractAdSlot) {
                ((AbstractAdSlot) adLayer3).ruleMatch = ruleMatch;
            }
            adLayer2 = adLayer3;
        }
    }

    public boolean isReady() {
        return this.ready;
    }

    public void fillIfEmpty() {
        // Runs only on a root layer and only when removeCycles succeeds, so any repeat in the
        // chain is cut before onFillRequested.
        if (this.parent != null || !removeCycles()) {
            return;
        }
        AppLogger.debugChunked(this.logTag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        onFillRequested();
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    /** 加载链的层级（由 AdLoadDispatcher 按广告位类型配置设定） */
    public int getLevel() {
        return depth;
    }

    public int getPosition() {
        return this.position;
    }

    public AdLoader takeLoader() {
        return findLoader(true);
    }

    public AdLoader loadFromSlot(String str, int i) {
        return this.slot.createLoader(str, this.key, i);
    }

    public boolean isEmpty() {
        return this.head == null;
    }

    /**
     * True only when every loader has finished and none succeeded; an empty chain gives true.
     */
    public boolean allReady() {
        AdLoader adLoader = this.head;
        while (adLoader != null) {
            if (!adLoader.loadDone) {
                return false;
            }
            if (adLoader.loadSucceeded) {
                return false;
            }
            adLoader = adLoader.getNext();
        }
        return true;
    }

    // Walks the chain and cuts it where a loader is met a second time.
    public boolean removeCycles() {
        // Returns false at the first loader that fails isLoaderReady. For A→B→C→B it visits A, B
        // and C, meets B again, ends C's forward link, logs A and B, reports code 1 and returns
        // true.
        AdLoader adLoader = this.head;
        AdLoader previous = null;
        Set<AdLoader> visited = new HashSet<>();
        while (adLoader != null) {
            if (!isLoaderReady(adLoader)) {
                return false;
            }
            if (visited.contains(adLoader)) {
                this.log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                logChain(this.head, adLoader);
                this.log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (previous != null) {
                    previous.setNext(null);
                }
                AdReporter.reportCodeEvent(1, this.log.toString());
                adLoader = null;
            } else {
                visited.add(adLoader);
                previous = adLoader;
                adLoader = adLoader.getNext();
            }
        }
        return true;
    }

    /**
     * Counts steps from head, zero-based: in A, B, C, C gives 2, a loader not in the chain gives
     * 3, and an empty chain gives -1.
     */
    public int indexOf(AdLoader adLoader) {
        AdLoader cursor = this.head;
        if (cursor == null) {
            return -1;
        }
        int i = 0;
        while (cursor != null && cursor != adLoader) {
            cursor = cursor.getNext();
            i++;
        }
        return i;
    }

    public void registerLoader(String str, AdLoader adLoader) {
        this.slot.cacheLoader(str, adLoader);
    }

    public int getLimit() {
        return this.limit;
    }

    public void scheduleLoad(AdLoader adLoader) {
        TaskExecutor.runInBackground(() -> this.loadInBackground(adLoader));
    }

    /**
     * Walks from head toward the loader. It fails on any earlier loader that is still loading or
     * that succeeded without being cached. It passes once the next index is higher than the
     * loader's own. For a loader with index 3 in a chain with indices 1, 2, 5, it checks 1 and 2,
     * then stops at 5 and returns true.
     */
    public boolean canPlace(AdLoader adLoader) {
        AdLoader cursor = this.head;
        while (cursor != adLoader) {
            if (!cursor.loadDone) {
                return false;
            }
            if (cursor.loadSucceeded && !cursor.cached) {
                return false;
            }
            AdLoader next = cursor.getNext();
            if (next == null) {
                return true;
            }
            if (next.getIndex() <= adLoader.getIndex()) {
                cursor = next;
            } else {
                return true;
            }
        }
        return true;
    }

    public boolean isReportEnabled() {
        return this.reportEnabled;
    }

    public void setParent(AdLayer adLayer) {
        // Exact class equality, so a parent that is a subclass or superclass of this layer is
        // rejected.
        if (adLayer.getClass() != getClass()) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        this.parent = adLayer;
    }

    public int size() {
        int length = 0;
        AdLoader cursor = this.head;
        while (cursor != null) {
            cursor = cursor.getNext();
            length++;
        }
        return length;
    }

    public void removeLoader(AdLoader adLoader, boolean z) {
        this.log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(adLoader.getSourceId()).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(adLoader.getIndex()).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Logs the removal, then goes through removeFromChain, which may pass it to the owning
        // layer.
        removeFromChain(adLoader, z);
    }

    public boolean isLoaderReady(AdLoader adLoader) {
        // The validity check that removeCycles applies to each loader before looking for repeats.
        return adLoader.isValid();
    }


    public void scheduleLoadAndReport(AdLoader adLoader) {
        TaskExecutor.runInBackground(() -> this.loadAndReport(adLoader));
    }

    /**
     * Makes the loader both head and tail without unlinking the old chain. For a loader with no
     * owner, the detach goes through removeFromChain, which only logs stray links, and then this
     * layer takes ownership.
     */
    public void attachLoader(AdLoader adLoader) {
        this.log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        this.head = adLoader;
        this.tail = adLoader;
        if (adLoader.getLayer() == null) {
            this.log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            detachLoader(adLoader);
            this.head = adLoader;
            this.tail = adLoader;
            adLoader.setLayer(this);
        }
    }

    public AdLoader fetchLoader(boolean z, boolean z2) {
        return this.slot.obtainLoader(z, z2);
    }

    public AdLoaderPair getSummary() {
        return null;
    }

    public void setTimestamp(long j) {
        this.timestamp = j;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public AdLoader[] findLoaders(AdLoader adLoader, boolean z) {
        return AdLoaderSelector.selectBestLoaders(this.adType, this.slot, adLoader, z, false);
    }

    /**
     * Moves the loader to the front; does nothing if it is already head. It is unlinked without
     * being destroyed, linked before the old head, and gets chain index 0.
     */
    public void insertLoader(AdLoader adLoader) {
        this.log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(adLoader.getSourceId()).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(adLoader.getIndex()).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (adLoader == this.head) {
            return;
        }
        this.log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        removeLoader(adLoader, false);
        AdLoader adLoader2 = this.head;
        if (adLoader2 != null) {
            adLoader2.setPrev(adLoader);
            adLoader.setNext(this.head);
            // An old head with no successor becomes the tail once it sits second.
            if (this.head.getNext() == null) {
                this.tail = this.head;
            }
        } else {
            adLoader.setPrev(null);
            adLoader.setNext(null);
            this.tail = adLoader;
        }
        this.head = adLoader;
        adLoader.setLayer(this);
        adLoader.setChainIndex(indexOf(adLoader));
    }

    public AdLayer getParent() {
        return this.parent;
    }

    public boolean isFinished() {
        return this.finished;
    }

    public boolean hasResult() {
        return getSlot() != null && getSlot().isLoaded(this.key);
    }

    public boolean isSucceeded() {
        return this.succeeded;
    }

    /**
     * Marks this layer released and drops the listener so dispatchEvent becomes a no-op, then does
     * the same for each parent in turn.
     */
    public void release() {
        this.released = true;
        this.listener = null;
        AdLayer adLayer = this.parent;
        if (adLayer != null) {
            adLayer.release();
        }
    }

    /**
     * Always sends an event with slot code 515 to the listener. Only when a loader is given does
     * it also report status 515 with the loader's ad info and the slot's stg key, which is null
     * when there is no slot.
     */
    public void reportLoad(AdLoader adLoader) {
        AdSlot4 controller4 = new AdSlot4();
        controller4.setSlot(515);
        controller4.setName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        dispatchEvent(controller4);
        if (adLoader == null) {
            return;
        }
        AdPositionConfig adInfo = adLoader.getAdInfo();
        AdLoadController adLoadController = this.slot;
        EventReporter4.reportStatus(adInfo, adLoadController != null ? adLoadController.getStgKey() : null, 515, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Empty body: the observer is not stored or notified.
     */
    public void addObserver(Observer observer) {
    }
}
