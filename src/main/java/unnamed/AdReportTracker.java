/*
 * Tracks one ad position's request lifecycle by filling a single ResponseState record and sending
 * it through AdReporter.reportEvent at three points: when a session starts (cacheAndLoad), when a
 * request is dispatched (dispatchRequest), and when a loader result arrives (onAdLoaded or
 * onLoadFailed, through handleResponse and saveChain). Two AtomicBoolean flags, loading and
 * requesting, record whether a session id (the host) has been generated and whether a request has
 * gone out; handleResponse clears both so the next onRequestStart starts over. The config methods
 * (applyConfig, applyConfigAlt, fillPosition, setTimeout, updateStrategyId) fill descriptive
 * fields beforehand, and reset clears the per-request values. Two chain walkers,
 * resolveChainResult and resolveCode, climb AdLayer parents to pick a position code for the
 * report. Each method times itself with System.currentTimeMillis and prints the duration only when
 * it is above a fixed threshold.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdReportTracker {

    /**
     * SystemClock uptime captured by the first onRequestStart after construction or reset; null
     * means not yet recorded, and getElapsedTime then falls back to the current uptime.
     */
    private Long startUptime;
    /**
     * Set by beginLoad once a host id exists; prepareLoad reads it to decide whether a new session
     * is needed, and dispatchRequest uses compareAndSet on it so a session is begun at most once
     * per cycle.
     */
    private final AtomicBoolean loading;
    /**
     * Set only in dispatchRequest after the host and slot-key checks pass; cleared together with
     * loading in handleResponse when a response is reported.
     */
    private final AtomicBoolean requesting;
    private final String adPosition;
    /**
     * The one ResponseState reused for every request of this position; it is passed by reference
     * to AdReporter.reportEvent and exposed by getState, so later mutations affect the same
     * object.
     */
    private final ResponseState state;

    public static final String TAG = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    public static final int FLAG_OFF = 0;
    public static final int FLAG_ON = 1;

    /**
     * The token is set to the position up front so reports carry it even before fillPosition runs;
     * both flags start false, so the first prepareLoad begins a session.
     */
    public AdReportTracker(String adPosition) {
        ResponseState entry = new ResponseState();
        this.adPosition = adPosition;
        this.state = entry;
        entry.setToken(adPosition);
        this.loading = new AtomicBoolean(false);
        this.requesting = new AtomicBoolean(false);
    }

    /**
     * The local named wasRequesting holds the loading flag and wasLoading holds the requesting
     * flag. When both are true, nothing happens. Otherwise a session is begun only if loading is
     * false, and the request is then dispatched. Example: a fresh tracker (false, false) calls
     * beginLoad and then dispatchRequest. After that dispatch, both flags are true, so later calls
     * do nothing until handleResponse clears them.
     */
    private void prepareLoad(AdLoadController tracker) {
        long startTime = System.currentTimeMillis();
        boolean wasRequesting = this.loading.get();
        boolean wasLoading = this.requesting.get();

        if (!(wasRequesting && (wasLoading))) {

            if (wasRequesting) {
                AdLogger.debugChunked(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            } else {
                AdLogger.debugChunked(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                beginLoad();
            }

            logAndReport(tracker);
        }

        // Same timing pattern as in every method: the elapsed wall-clock milliseconds are printed
        // only when they exceed the constant.
        long dur = System.currentTimeMillis() - startTime;
        if (dur > 1702285628300L) {
            System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only an AdLoadScheduler sitting at position 0 is replaced by its getChain() result; any
     * other layer comes back unchanged. Callers treat a null result as code -2.
     */
    private AdLayer unwrapChain(AdLayer manager) {
        long startTime = System.currentTimeMillis();
        if (manager.getPosition() == 0 && manager instanceof AdLoadScheduler) {
            manager = ((AdLoadScheduler) manager).getChain();
        }

        long dur = System.currentTimeMillis() - startTime;
        if (dur > 1702285628300L) {
            System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }

        return manager;
    }

    /**
     * A new id replaces any earlier host, so every call starts a fresh session as far as reports
     * are concerned. A non-null host is what onAdLoaded, onLoadFailed and dispatchRequest require
     * before they report.
     */
    private void beginLoad() {
        long startTime = System.currentTimeMillis();
        this.state.setHost(IdGenerator.generateId());
        AdLogger.debugChunked(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + this.state.getHost());
        this.loading.set(true);

        long dur = System.currentTimeMillis() - startTime;
        if (dur > 1702285628300L) {
            System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Acts only when the app config exists and the process is ready. It sets the loading flag on
     * that config object, not this tracker's loading field. Only type 1 with an empty host starts
     * a session through cacheAndLoad; reportFailure passes 0, so it only sets the flag.
     */
    private void notifyResult(int type, String alias) {
        long startTime = System.currentTimeMillis();
        AdConfig config = AppBootstrap.getAppConfig();
        if (!(config == null || !AppBootstrap.isProcessReady())) {
            config.setLoadingFlag(true);
            if (type == 1 && TextUtils.isEmpty(this.state.getHost())) {
                this.cacheAndLoad(alias);
            }
        }

        long dur = System.currentTimeMillis() - startTime;
        if (dur > 1702285628300L) {
            System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null container yields null, which cacheAndLoad ignores because it keeps the previous alias
     * when the new one is empty.
     */
    private String extractKey(ViewState container) {
        long startTime = System.currentTimeMillis();
        String title = null;
        if (container != null) {
            title = container.getTitle();
        }
        long dur = System.currentTimeMillis() - startTime;
        if (dur > 1702285628300L) {
            System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    /**
     * The result is held back only when attempts is exactly 500, the header is non-empty, and the
     * cached TaskRecord for that header is not enabled. In that case the record is made visible,
     * both flags stay set, and nothing is reported. onAdLoaded sets attempts to 200 first, so only
     * the onLoadFailed path can take the hold-back branch.
     */
    private void handleResponse(AdLoadController tracker) {
        long startTime = System.currentTimeMillis();
        boolean proceed = true;

        if (this.state.getAttempts() == 500) {
            String header = this.state.getHeader();
            if (!TextUtils.isEmpty(header)) {
                TaskRecord record = tracker.getOrCreateCache(header);
                if (!record.isEnabled()) {
                    record.setVisible(true);
                    proceed = false;
                }
            }
        }

        // The index is computed before the hold-back decision, so a held-back response still
        // records the chain result on the state.
        this.state.setIndex(this.resolveChainResult(tracker.getConfig()));
        if (!proceed) {
            AdLogger.debugChunked(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        } else {
            // Clearing both flags lets the next prepareLoad begin a new session and dispatch
            // again.
            this.requesting.set(false);
            this.loading.set(false);
            this.saveChain(tracker.getConfig());
        }

        long dur = System.currentTimeMillis() - startTime;
        if (dur > 1702285628300L) {
            System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called only from prepareLoad; it logs and then delegates to dispatchRequest, which does the
     * actual report.
     */
    private void logAndReport(AdLoadController tracker) {
        long startTime = System.currentTimeMillis();
        AdLogger.debugChunked(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        this.dispatchRequest(tracker);

        long dur = System.currentTimeMillis() - startTime;
        if (dur > 1702285628300L) {
            System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    // Walks from the unwrapped node up through its parents and picks the result code for the chain.
    private int resolveChainResult(AdLayer manager) {
        long startTime = System.currentTimeMillis();

        AdLogger.verbose(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // Return codes: -1 for a null manager, -2 when unwrapping yields null. fallback starts at
        // -1 and becomes -2 once a report-enabled root is passed.
        int fallback = -1;
        if (manager == null) {
            AdLogger.verbose(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            long dur = System.currentTimeMillis() - startTime;
            if (dur > 1702285628300L) {
                System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return -1;
        }

        AdLayer current = unwrapChain(manager);
        int result = -2;
        if (current == null) {
            AdLogger.verbose(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            long dur = System.currentTimeMillis() - startTime;
            if (dur > 1702285628300L) {
                System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return -2;
        }

        // Each node is handled in turn. A succeeded node stops the walk and returns the initial
        // -2. A report-enabled node is skipped upward. Any other node either returns 0, returns a
        // position, or climbs when removeCycles reports true, stopping with -2 at the root.
        while (true) {
            AdLogger.verbose(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + current.getPosition());
            boolean succeeded = current.isSucceeded();
            boolean reportEnabled = current.isReportEnabled();
            if (succeeded) {
                AdLogger.verbose(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + current.getPosition());
                break;
            }

            // Report-enabled nodes never decide the result; stepping past a parentless one sets
            // current to null, so the check below returns fallback (-2).
            if (reportEnabled) {
                if (current.getParent() == null) {
                    AdLogger.debugChunked(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    fallback = -2;
                }
                current = current.getParent();
            } else {
                // removeCycles runs on every non-report-enabled node before the consumed test, so
                // it is called even when the consumed branch then returns 0.
                boolean notReady = !current.removeCycles();
                // manager here is the original argument, not the unwrapped node, so its emptiness
                // decides this branch together with whether the current node is an
                // AdLoaderCallback.
                if (current.isConsumed() && (!manager.isEmpty() || current instanceof AdLoaderCallback)) {
                    result = 0;
                    AdLogger.verbose(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + "0");
                    break;
                }
                // When removeCycles returned false, the walk ends here: an empty node gives its
                // own position, otherwise the first available loader's position. With no available
                // loader, result stays at -2.
                if (notReady) {
                    if (current.isEmpty()) {
                        result = current.getPosition();
                        AdLogger.verbose(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + result);
                        break;
                    }
                    AdLoader loader = current.getFirstAvailable();
                    if (loader != null) {
                        result = loader.getPosition();
                    }
                    AdLogger.verbose(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + result);
                    break;
                }
                // A non-report-enabled root that reaches this point ends the walk with result
                // still -2.
                if (current.getParent() == null) {
                    AdLogger.debugChunked(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    break;
                }
                current = current.getParent();
            }

            // Reached as null only after the report-enabled branch stepped past the root, by which
            // point fallback is already -2.
            if (current == null) {
                result = fallback;
                break;
            }
        }

        long dur = System.currentTimeMillis() - startTime;
        if (dur > 1702285628300L) {
            System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The chain code from resolveCode is stored before reporting. Called from handleResponse for a
     * normal result and from loadFromChain directly.
     */
    private void saveChain(AdLayer chain) {
        long startTime = System.currentTimeMillis();
        int code = this.resolveCode(chain);
        this.state.setCode(code);
        AdLogger.debugChunked(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        AdReporter.reportEvent(this.state);

        long dur = System.currentTimeMillis() - startTime;
        if (dur > 1702285628300L) {
            System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Marks the report with total 1 (applyConfigAlt uses 0). Count becomes 1 when the position has
     * at least one ad config entry, else 2. Count 1 later makes dispatchRequest blank the region
     * fields when no cached region exists.
     */
    public void applyConfig(PositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        this.state.setTotal(1);
        this.state.setSummary(bean.getAutoStrategyId());
        this.state.setMode(bean.getAutoStrategyType());

        if (bean.getAdConfig() != null && bean.getAdConfig().size() > 0) {
            this.setCacheOnly();
        } else {
            this.markFailed();
        }

        long dur = System.currentTimeMillis() - startTime;
        if (dur > 1702285628300L) {
            System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stored as given; reset sets it back to 0.
     */
    public void setTimeout(long timeout) {
        long startTime = System.currentTimeMillis();
        this.state.setTimeout(timeout);
        long dur = System.currentTimeMillis() - startTime;
        if (dur > 1702285628300L) {
            System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports the chain code immediately without touching the flags, unlike handleResponse.
     */
    public void loadFromChain(AdLayer chain) {
        long startTime = System.currentTimeMillis();
        AdLogger.debugChunked(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        this.saveChain(chain);
        long dur = System.currentTimeMillis() - startTime;
        if (dur > 1702285628300L) {
            System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Identical to applyConfig except total is set to 0.
     */
    public void applyConfigAlt(PositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        this.state.setTotal(0);
        this.state.setSummary(bean.getAutoStrategyId());
        this.state.setMode(bean.getAutoStrategyType());
        if (bean.getAdConfig() != null && bean.getAdConfig().size() > 0) {
            this.setCacheOnly();
        } else {
            this.markFailed();
        }
        long dur = System.currentTimeMillis() - startTime;
        if (dur > 1702285628300L) {
            System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Nothing is done when reporting is disabled. Otherwise prepareLoad runs first, then the
     * uptime is recorded only on the first call since construction or reset, so getElapsedTime
     * keeps returning that first value across retries.
     */
    public void onRequestStart(AdLoadController tracker, String firstLabel, String secondLabel) {
        long startTime = System.currentTimeMillis();

        if (AppBootstrap.getAppConfig().isReportingEnabled()) {
            this.prepareLoad(tracker);

            // A later call only logs the current uptime beside the stored one and does not
            // overwrite startUptime.
            if (this.startUptime == null) {
                long uptime = SystemClock.uptimeMillis();
                AdLogger.debugChunked(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + firstLabel + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + secondLabel + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + uptime);
                this.startUptime = Long.valueOf(uptime);
            } else {
                AdLogger.debugChunked(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + firstLabel + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + secondLabel + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + SystemClock.uptimeMillis() + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + this.startUptime);
            }

            long dur = System.currentTimeMillis() - startTime;
            if (dur > 1702285628300L) {
                System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            long dur = System.currentTimeMillis() - startTime;
            if (dur > 1702285628300L) {
                System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Passes type 0, so notifyResult only sets the config's loading flag and never starts a
     * session.
     */
    public void reportFailure(String alias) {
        long startTime = System.currentTimeMillis();
        this.notifyResult(0, alias);
        AdLogger.debugChunked(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        long dur = System.currentTimeMillis() - startTime;
        if (dur > 1702285628300L) {
            System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * An error whose slot is 701 is ignored entirely. A null error is reported with status code 0
     * and a null title. Reporting also requires a host, meaning a session has begun, and reporting
     * enabled in the app config.
     */
    public void onLoadFailed(AdLoadController tracker, AdLoader loader, AdSlot4 error) {
        long startTime = System.currentTimeMillis();
        if (error == null || error.getSlot() != 701) {
            boolean enabled = false;
            if (this.state.getHost() != null && AppBootstrap.getAppConfig().isReportingEnabled()) {
                enabled = true;
            }
            if (!enabled) {
                AdLogger.debugChunked(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            } else {
                if (loader != null) {
                    // The loader's ad info supplies scale and weight; with a null loader the
                    // previous values remain.
                    this.state.setScale(loader.getAdInfo().getWeight2());
                    this.state.setWeight(loader.getAdInfo().getRatio());
                }
                this.state.setEnabled(false);
                this.state.setStatusCode(error != null ? error.getSlot() : 0);
                this.state.setTitle(error != null ? error.getName() : null);
                AdLogger.debugChunked(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                this.handleResponse(tracker);
            }
        } else {
            long dur = System.currentTimeMillis() - startTime;
            if (dur > 1702285628300L) {
                System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        long dur = System.currentTimeMillis() - startTime;
        if (dur > 1702285628300L) {
            System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The summary is replaced only when the match has a non-empty name that differs from the
     * current summary. A null match or empty name leaves it unchanged.
     */
    public void updateStrategyId(RuleResolver.RuleMatch data) {
        long startTime = System.currentTimeMillis();
        String strategyId = null;
        if (data != null) {
            strategyId = data.name;
        }
        if (TextUtils.isEmpty(strategyId)) {
            long dur = System.currentTimeMillis() - startTime;
            if (dur > 1702285628300L) {
                System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            String summary = this.state.getSummary();
            if (TextUtils.isEmpty(summary) || !strategyId.equals(summary)) {
                this.state.setSummary(strategyId);
            }

            long dur = System.currentTimeMillis() - startTime;
            if (dur > 1702285628300L) {
                System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Copies the position's descriptive fields and the header that handleResponse later uses for
     * the hold-back lookup. The offset comes from the last ad config entry's priorityS, or 0 when
     * the list is null or empty. Example: entries with priorityS 5 and 9 give offset 9.
     */
    public void fillPosition(PositionConfigBean posConfigBean, String header) {
        long startTime = System.currentTimeMillis();
        this.state.setToken(this.adPosition);
        this.state.setSubtitle(posConfigBean.getAdPosName());
        this.state.setLevel(posConfigBean.getAdPositionType());
        this.state.setPath(posConfigBean.getAdPositionTypeName());
        this.state.setVadPosId(posConfigBean.getVAdPosId());
        this.state.setOwner(posConfigBean.getVadPosName());
        this.state.setName(posConfigBean.getStgId());
        this.state.setMessage(posConfigBean.getStgName());
        this.state.setUrl(posConfigBean.getCrowdId());
        this.state.setHeader(header);
        int offset = 0;
        PositionConfigBean.PositionConfigItem configItem = null;
        if (posConfigBean.getAdConfig() != null && posConfigBean.getAdConfig().size() > 0) {
            configItem = posConfigBean.getAdConfig().get(posConfigBean.getAdConfig().size() - 1);
        }
        if (configItem != null) {
            offset = configItem.getPriorityS();
        }
        this.state.setOffset(offset);
        long dur = System.currentTimeMillis() - startTime;
        if (dur > 1702285628300L) {
            System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Requires the same host and reporting conditions as onLoadFailed. Attempts is set to 200 so
     * that handleResponse can never take its attempts-500 hold-back branch for a success; the
     * title is cleared to an empty string.
     */
    public void onAdLoaded(AdLoadController tracker, AdLoader loader) {
        long startTime = System.currentTimeMillis();

        boolean enabled = false;
        if (this.state.getHost() != null && AppBootstrap.getAppConfig().isReportingEnabled()) {
            enabled = true;
        }
        if (enabled) {
            if (loader != null) {
                this.state.setScale(loader.getAdInfo().getWeight2());
                this.state.setWeight(loader.getAdInfo().getRatio());
            }
            this.state.setEnabled(true);
            this.state.setPriority(0);
            this.state.setAttempts(200);
            this.state.setTitle("");
            AdLogger.debugChunked(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            this.handleResponse(tracker);
        } else {
            AdLogger.debugChunked(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }

        long dur = System.currentTimeMillis() - startTime;
        if (dur > 1702285628300L) {
            System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns -1 for a null manager, -2 when unwrapping yields null, and -1 when the unwrapped
     * node is a ChainedAdLoader. Otherwise it climbs parents. A finished node gives its position.
     * A ready root gives -1. A succeeded node gives its position. Running past the top leaves -1.
     */
    public int resolveCode(AdLayer manager) {
        long startTime = System.currentTimeMillis();
        AdLogger.verbose(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        int code = -1;

        if (manager == null) {
            AdLogger.verbose(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            long dur = System.currentTimeMillis() - startTime;
            if (dur > 1702285628300L) {
                System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return -1;
        }

        AdLayer current = this.unwrapChain(manager);
        if (current == null) {
            AdLogger.verbose(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            long dur = System.currentTimeMillis() - startTime;
            if (dur > 1702285628300L) {
                System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return -2;
        }

        if (current instanceof ChainedAdLoader) {
            AdLogger.verbose(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            long dur = System.currentTimeMillis() - startTime;
            if (dur > 1702285628300L) {
                System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return -1;
        }

        while (current != null) {
            AdLogger.verbose(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + current.getPosition());
            // Finished is tested before the ready-root check, so a finished root still returns its
            // own position rather than -1.
            if (current.isFinished()) {
                code = current.getPosition();
                AdLogger.verbose(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + code);
                break;
            }
            boolean noParent = current.getParent() == null;
            boolean ready = current.isReady();
            if (noParent && ready) {
                AdLogger.verbose(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                long dur = System.currentTimeMillis() - startTime;
                if (dur > 1702285628300L) {
                    System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                return -1;
            }
            if (current.isSucceeded()) {
                code = current.getPosition();
                AdLogger.verbose(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + code);
                break;
            }
            current = current.getParent();
        }

        long dur = System.currentTimeMillis() - startTime;
        if (dur > 1702285628300L) {
            System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return code;
    }

    /**
     * Returns the recorded start uptime itself, not a difference; before onRequestStart records
     * one, the current uptime is returned. The label is only logged.
     */
    public long getElapsedTime(String label) {
        long startTime = System.currentTimeMillis();
        long uptime = this.startUptime != null ? this.startUptime.longValue() : SystemClock.uptimeMillis();
        AdLogger.debugChunked(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + this.adPosition + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + label + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + uptime);
        long dur = System.currentTimeMillis() - startTime;
        if (dur > 1702285628300L) {
            System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return uptime;
    }

    /**
     * First lets notifyResult start a session if none exists. It returns early when there is still
     * no host or the config's slot key is empty. Otherwise it marks requesting, stamps timing,
     * fills region fields from the cached record for the key, sets count and size, and reports.
     */
    public void dispatchRequest(AdLoadController tracker) {
        long startTime = System.currentTimeMillis();
        AdLoader activeLoader = tracker.getActiveLoader();
        ViewState adManagerConfig = tracker.getAdManagerConfig();
        String key = "";
        if (tracker.getConfig() != null) {
            key = tracker.getConfig().getSlotKey();
        }
        this.notifyResult(1, this.extractKey(adManagerConfig));
        // The host can still be null here when the app config is missing, the process is not
        // ready, or reporting is disabled, because cacheAndLoad then skips beginLoad.
        if (this.state.getHost() == null) {
            AdLogger.debugChunked(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            AdLogger.debugChunked(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            long dur = System.currentTimeMillis() - startTime;
            if (dur > 1702285628300L) {
                System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (TextUtils.isEmpty(key)) {
            AdLogger.debugChunked(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            long dur = System.currentTimeMillis() - startTime;
            if (dur > 1702285628300L) {
                System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        } else {
            this.requesting.set(true);

            long uptime = SystemClock.uptimeMillis();
            this.state.setEnd(uptime);
            // The deadline is set only on the first dispatch after reset clears it, so retries
            // keep the first dispatch time.
            if (this.state.getDeadline() == null) {
                this.state.setDeadline(uptime);
            }

            // start is stamped by cacheAndLoad, so for example start 1000 and end 1350 log an
            // elapsed 350 ms.
            long elapsed = this.state.getEnd() - this.state.getStart();
            long deadlineDuration = this.state.getDeadlineDuration();
            AdLogger.debugChunked(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + elapsed + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + deadlineDuration);

            TaskRecord cache = tracker.getOrCreateCache(key);
            AdPositionConfig info = cache.getOwner();

            // Without cached region info, count 1 (set by setCacheOnly) gives rate -1 with region
            // and label blanked; any other count gives rate 0 and keeps the earlier region and
            // label.
            if (info == null || TextUtils.isEmpty(info.getRegion())) {
                if (this.state.getCount() == 1) {
                    this.state.setRate(-1.0d);
                    this.state.setRegion("");
                    this.state.setLabel("");
                } else {
                    this.state.setRate(0.0d);
                }
            } else {
                this.state.setScale(info.getWeight2());
                this.state.setWeight(info.getRatio());
                this.state.setRate(info.getRatio2());
                this.state.setRegion(info.getRegion());
                this.state.setLabel(info.getDomain());
            }

            this.state.setActive(false);

            // When the stats reporter is enabled, count becomes 4 with an active loader or 3
            // without, and size is -2. Otherwise size is the resolveChainResult code, whose
            // computation time is logged.
            AdLoadController.StatsReporter reporter = new AdLoadController.StatsReporter(tracker);
            if (reporter.isEnabled()) {
                if (activeLoader != null) {
                    this.state.setActive(true);
                    this.state.setCount(4);
                } else {
                    this.state.setCount(3);
                }
                this.state.setSize(-2);
            } else {
                long currentInnerTime = System.currentTimeMillis();
                int resolveResult = this.resolveChainResult(tracker.getConfig());
                this.state.setSize(resolveResult);
                long innerDuration = System.currentTimeMillis() - currentInnerTime;
                AdLogger.debugChunked(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + this.state.getSize() + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + innerDuration + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }

            // The flag is taken from the first dispatch after reset only; reset sets it back to
            // null.
            if (this.state.getFlag() == null) {
                this.state.setFlag(this.state.getActive());
            }

            // compareAndSet begins a session only when loading is still false, which replaces the
            // host with a fresh id before the report below.
            if (this.loading.compareAndSet(false, true)) {
                AdLogger.debugChunked(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                this.beginLoad();
            }

            AdLogger.debugChunked(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            AdReporter.reportEvent(this.state);

            long dur = System.currentTimeMillis() - startTime;
            if (dur > 1702285628300L) {
                System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Clears the per-request report fields, including total to 2 and count to 0. It leaves the
     * host, the start and end times, and both AtomicBoolean flags untouched.
     */
    public void reset() {
        long startTime = System.currentTimeMillis();
        this.state.setTimeout(0L);
        this.startUptime = null;
        this.state.setTotal(2);
        this.state.setFlag(null);
        this.state.setDeadline(null);
        this.state.setIndex(-1);
        this.state.setScale(0.0d);
        this.state.setWeight(0.0d);
        this.state.setRate(-1.0d);
        this.state.setLabel("");
        this.state.setRegion("");
        this.state.setCount(0);
        long dur = System.currentTimeMillis() - startTime;
        if (dur > 1702285628300L) {
            System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Count 1 here, 2 from markFailed, 3 or 4 from dispatchRequest, and 0 from reset.
     */
    public void setCacheOnly() {
        long startTime = System.currentTimeMillis();
        this.state.setCount(1);
        long dur = System.currentTimeMillis() - startTime;
        if (dur > 1702285628300L) {
            System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The alias is replaced only when non-empty. With reporting enabled, it stamps the start
     * uptime used by dispatchRequest's elapsed value, begins a new session, and reports it at
     * once.
     */
    public void cacheAndLoad(String alias) {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(alias)) {
            this.state.setAlias(alias);
        }
        if (!AppBootstrap.getAppConfig().isReportingEnabled()) {
            AdLogger.debugChunked(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            long dur = System.currentTimeMillis() - startTime;
            if (dur > 1702285628300L) {
                System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            this.state.setStart(SystemClock.uptimeMillis());
            AdLogger.debugChunked(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            beginLoad();
            AdReporter.reportEvent(this.state);
            long dur = System.currentTimeMillis() - startTime;
            if (dur > 1702285628300L) {
                System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void markFailed() {
        long startTime = System.currentTimeMillis();
        this.state.setCount(2);
        long dur = System.currentTimeMillis() - startTime;
        if (dur > 1702285628300L) {
            System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the session host, null until beginLoad has run at least once.
     */
    public String getCurrentKey() {
        long startTime = System.currentTimeMillis();
        String host = this.state.getHost();
        long dur = System.currentTimeMillis() - startTime;
        if (dur > 1702285628300L) {
            System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return host;
    }

    /**
     * Returns the live instance, not a copy, so callers see and can change what later reports
     * send.
     */
    public ResponseState getState() {
        long startTime = System.currentTimeMillis();
        ResponseState entry = this.state;
        long dur = System.currentTimeMillis() - startTime;
        if (dur > 1702285628300L) {
            System.out.println(dur + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return entry;
    }
}
