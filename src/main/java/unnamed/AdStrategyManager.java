/*
 * Loads ad strategy data through a network requester and a file downloader, hands the parsed
 * results to caller listeners, and tracks whether the main strategy request has finished. Only
 * requestStrategy changes the shared state: a success marks it loaded, a first failure marks it
 * failed, and either outcome flushes readiness callbacks queued while the state was still idle.
 * The JSON and file-response paths build a VolumeLibrary, merge in archived volumes resolved by
 * the shared StrategyCache, and report through Volley listeners without touching the state. One
 * instance is reached through a holder class, and it registers itself as the cache's listener.
 */
package unnamed;

import com.android.volley.Response;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * 广告策略相关管理
 */
public class AdStrategyManager {

    public static final boolean DEBUG = false;
    private static final String UNUSED_TAG = StringDecryptor.decrypt(new byte[0], new byte[0]);
    /**
     * Issues the three kinds of request this class uses: protobuf strategy, JSON strategy and file
     * strategy; it is built from the application context in the constructor.
     */
    private final AutoStrategyRequester requestClient;
    /**
     * Readiness callbacks waiting for the first outcome of requestStrategy; every read and write
     * happens while synchronized on this list, and that same lock orders addReadyCallback against
     * flushPendingCallbacks.
     */
    private final List<ValueCallback2<Boolean>> pendingCallbacks;
    /**
     * Holds 0, 1 or 2 as defined by the constants below and is written outside the lock, so it is
     * volatile for lock-free readers such as isReady; once it leaves 0 nothing sets it back to 0.
     */
    private volatile int state;
    /**
     * Process-wide StrategyCache instance, also passed to the downloader and used by both parsing
     * paths to resolve archived volumes.
     */
    private final StrategyCache strategyStore;
    /**
     * Constructed with strategyStore; serves loadStrategy, fetchStrategy and storeStrategy.
     */
    private final FileDownloader strategyFetcher;
    /**
     * The code compares state with the literals 0, 1 and 2 rather than these names, so these
     * values must stay as they are.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADED = 1;
    public static final int STATE_FAILED = 2;

    /**
     * Success path of refreshStrategy: parses the file response, caches every live volume one by
     * one, then asks the store to resolve archived volumes and, in its callback, appends them
     * after the live ones and replaces the library's volume list. For example, 2 live volumes and
     * 3 resolved archived ones give a list of 5 with the live two first. onSuccess is called only
     * from that callback, so if the store never calls back the listener is never told; a null
     * listener is skipped.
     */
    private void handleFileResponse(Response.Listener<VolumeLibrary> onSuccess, AdAutoStrategyFileProto.AdAutoStrategyFileResponse fileResponse) {
        // Each method times itself: it takes the start time here and, on normal exit or on a
        // rethrown Throwable, prints the elapsed milliseconds only when they exceed the long
        // constant; the exception itself passes through unchanged.
        long startTimeIil = System.currentTimeMillis();
        try {
            VolumeLibrary strategy = ErrorFormatter.parseResponse(fileResponse);
            // Copying into a new list leaves the parsed list untouched while archived entries are
            // appended; this copy becomes the library's list in setVolumes.
            ArrayList<VolumeLibrary.Volume> groups = new ArrayList<>();
            List<VolumeLibrary.Volume> volumes = strategy.getVolumes();
            groups.addAll(volumes);
            Iterator<VolumeLibrary.Volume> iterator = volumes.iterator();
            while (iterator.hasNext()) {
                // Every live volume is stored in the cache before archived volumes are requested.
                strategyStore.cacheGroup(iterator.next());
            }
            // Captures groups and strategy; the merge and the listener call happen whenever the
            // store invokes this callback, possibly after handleFileResponse has returned.
            this.strategyStore.fillStrategies(strategy.getArchivedVolumes(), strategies -> {
                long startTimeIil2 = System.currentTimeMillis();
                try {
                    groups.addAll(strategies);
                    strategy.setVolumes(groups);
                    if (onSuccess != null) {
                        onSuccess.onResponse(strategy);
                    }
                    long costTimeIl = System.currentTimeMillis() - startTimeIil2;
                    if (costTimeIl > 1702285628157L) {
                        System.out.println(costTimeIl + StringDecryptor.decrypt(new byte[0], new byte[0]));
                    }
                    return;
                } catch (Throwable th) {
                    long costTimeIl2 = System.currentTimeMillis() - startTimeIil2;
                    if (costTimeIl2 > 1702285628157L) {
                        System.out.println(costTimeIl2 + StringDecryptor.decrypt(new byte[0], new byte[0]));
                    }
                    throw th;
                }
            });
            long costTimeIl = System.currentTimeMillis() - startTimeIil;
            if (costTimeIl > 1702285628157L) {
                System.out.println(costTimeIl + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
        } catch (Throwable th) {
            long costTimeIL = System.currentTimeMillis() - startTimeIil;
            if (costTimeIL > 1702285628157L) {
                System.out.println(costTimeIL + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
            throw th;
        }
    }

    /**
     * Hands every queued readiness callback to TaskExecutor.execute and then empties the queue,
     * all under the list lock, so addReadyCallback cannot add a callback between dispatch and
     * clear and have it lost. An empty queue does nothing, and an exception thrown inside a task
     * is rethrown within that task, not here.
     */
    private void flushPendingCallbacks(boolean isLoaded) {
        long startTimeIil = System.currentTimeMillis();
        try {
            synchronized (this.pendingCallbacks) {
                if (this.pendingCallbacks.size() > 0) {
                    // A warning is logged only when at least one callback is waiting.
                    AdLogger.warn(null, StringDecryptor.decrypt(new byte[0], new byte[0]));
                }
                for (ValueCallback2<Boolean> pending : this.pendingCallbacks) {
                    TaskExecutor.execute(() -> {
                        long startTimeIil2 = System.currentTimeMillis();
                        try {
                            // isLoaded is captured by each lambda, so every callback from one
                            // flush sees the same value.
                            pending.onResult(isLoaded);
                            long costTimeIl = System.currentTimeMillis() - startTimeIil2;
                            if (costTimeIl > 1702285628157L) {
                                System.out.println(costTimeIl + StringDecryptor.decrypt(new byte[0], new byte[0]));
                            }
                        } catch (Throwable th) {
                            long costTimeIl2 = System.currentTimeMillis() - startTimeIil2;
                            if (costTimeIl2 > 1702285628157L) {
                                System.out.println(costTimeIl2 + StringDecryptor.decrypt(new byte[0], new byte[0]));
                            }
                            throw th;
                        }
                    });
                }
                // Clearing inside the same synchronized block keeps a later flush from running
                // these callbacks again.
                this.pendingCallbacks.clear();
            }
            long costTimeIl = System.currentTimeMillis() - startTimeIil;
            if (costTimeIl > 1702285628157L) {
                System.out.println(costTimeIl + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
        } catch (Throwable th) {
            long costTimeIL = System.currentTimeMillis() - startTimeIil;
            if (costTimeIL > 1702285628157L) {
                System.out.println(costTimeIL + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
            throw th;
        }
    }

    /**
     * Success path of loadFromCache: builds a VolumeLibrary whose volume list is attached before
     * it is filled, so later additions land in the library's own list. Live volumes are parsed
     * with fastjson from one array of the JSON object, then the other array goes to the store,
     * whose callback appends the resolved archived volumes and calls onSuccess if it is not null.
     */
    private void handleCachedJson(Response.Listener<VolumeLibrary> onSuccess, JSONObject jsonObject) {
        long startTimeIil = System.currentTimeMillis();
        try {
            VolumeLibrary volumeLibrary = new VolumeLibrary();
            ArrayList<VolumeLibrary.Volume> volumes = new ArrayList<>();
            volumeLibrary.setVolumes(volumes);
            // The keyed array must be present: optJSONArray returns null for a missing key, and
            // calling toString on that would throw before any listener is called.
            volumes.addAll(JSON.parseArray(jsonObject.optJSONArray(StringDecryptor.decrypt(new byte[0], new byte[0])).toString(), VolumeLibrary.Volume.class));
            this.strategyStore.parseGroups(jsonObject.optJSONArray(StringDecryptor.decrypt(new byte[0], new byte[0])), archivedVolumes -> {
                long startTimeIil2 = System.currentTimeMillis();
                try {
                    // Resolved archived volumes go after the parsed live ones, in the list the
                    // library already holds, so no setVolumes call is needed here.
                    volumes.addAll(archivedVolumes);
                    if (onSuccess != null) {
                        onSuccess.onResponse(volumeLibrary);
                    }
                    long costTimeIl = System.currentTimeMillis() - startTimeIil2;
                    if (costTimeIl > 1702285628157L) {
                        System.out.println(costTimeIl + StringDecryptor.decrypt(new byte[0], new byte[0]));
                    }
                } catch (Throwable th) {
                    long costTimeIl2 = System.currentTimeMillis() - startTimeIil2;
                    if (costTimeIl2 > 1702285628157L) {
                        System.out.println(costTimeIl2 + StringDecryptor.decrypt(new byte[0], new byte[0]));
                    }
                    throw th;
                }
            });
            long costTimeIl = System.currentTimeMillis() - startTimeIil;
            if (costTimeIl > 1702285628157L) {
                System.out.println(costTimeIl + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
        } catch (Throwable th2) {
            long costTimeIL = System.currentTimeMillis() - startTimeIil;
            if (costTimeIL > 1702285628157L) {
                System.out.println(costTimeIL + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
            throw th2;
        }
    }

    /**
     * Static accessor that the anonymous callback in loadStrategy uses to reach strategyStore.
     */
    public static StrategyCache getStrategyStore(AdStrategyManager adStrategyManager) {
        long startTimeIil = System.currentTimeMillis();
        try {
            return adStrategyManager.strategyStore;
        } finally {
            long costTimeIl = System.currentTimeMillis() - startTimeIil;
            if (costTimeIl > 1702285628157L) {
                System.out.println(costTimeIl + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
        }
    }

    /**
     * Called by SingletonHolder. strategyStore is assigned before the downloader is built because
     * FileDownloader receives it, and this manager registers itself as the store's listener before
     * that downloader exists.
     */
    public AdStrategyManager() {
        this.requestClient = new AutoStrategyRequester(AppBootstrap.getApplication());
        this.pendingCallbacks = new ArrayList<>();
        // Starts idle, so readiness callbacks added now are queued until requestStrategy finishes.
        this.state = 0;
        this.strategyStore = StrategyCache.getInstance();
        this.strategyStore.setListener(this);
        this.strategyFetcher = new FileDownloader(this.strategyStore);
    }

    /**
     * Success path of requestStrategy: marks the manager loaded, hands the converted response to
     * onLoad, then releases queued readiness callbacks with true.
     */
    private void onStrategyResponse(LoadCallback<VolumeLibrary> onLoad, AdAutoStrategyProto.AdAutoStrategyResponse response) {
        long startTimeIil = System.currentTimeMillis();
        // Set before onLoad runs and before the flush, so a callback added from here on sees 1 and
        // is answered at once instead of being queued. If onLoad.onSuccess throws, the flush below
        // is skipped and queued callbacks stay waiting.
        this.state = 1;
        try {
            // StrategyConverter turns the protobuf response into the VolumeLibrary handed to
            // onLoad.
            onLoad.onSuccess(StrategyConverter.convertResponse(response));
            flushPendingCallbacks(true);
            long costTimeIl = System.currentTimeMillis() - startTimeIil;
            if (costTimeIl > 1702285628157L) {
                System.out.println(costTimeIl + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
        } catch (Throwable th) {
            long costTimeIL = System.currentTimeMillis() - startTimeIil;
            if (costTimeIL > 1702285628157L) {
                System.out.println(costTimeIL + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
            throw th;
        }
    }

    /**
     * Returns the instance held by SingletonHolder; the JVM creates it the first time the holder
     * class is initialized, which happens once even when several threads call this at the same
     * time.
     */
    public static AdStrategyManager getInstance() {
        long startTimeIil = System.currentTimeMillis();
        try {
            return SingletonHolder.getInstance();
        } finally {
            long costTimeIl = System.currentTimeMillis() - startTimeIil;
            if (costTimeIl > 1702285628157L) {
                System.out.println(costTimeIl + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
        }
    }

    /**
     * Failure path of requestStrategy: reports the Volley error message to onLoad, marks the
     * manager failed only if no earlier request succeeded, and flushes queued callbacks with
     * false.
     */
    private void onStrategyError(LoadCallback<VolumeLibrary> onLoad, VolleyError volleyError) {
        long startTimeIil = System.currentTimeMillis();
        try {
            onLoad.onError(volleyError.getMessage());
            // A failure after a success leaves state at 1, so isReady and later readiness
            // callbacks keep reporting loaded; after a completed success flush nothing can be
            // queued, so the flush below then finds an empty list.
            if (this.state == 0) {
                this.state = 2;
            }
            flushPendingCallbacks(false);
            long costTimeIl = System.currentTimeMillis() - startTimeIil;
            if (costTimeIl > 1702285628157L) {
                System.out.println(costTimeIl + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
        } catch (Throwable th) {
            long costTimeIL = System.currentTimeMillis() - startTimeIil;
            if (costTimeIL > 1702285628157L) {
                System.out.println(costTimeIL + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
            throw th;
        }
    }

    /**
     * Downloads url into fileName and, once the download succeeds, has the store apply that url
     * and file; download errors change nothing and the downloaded string is not used.
     */
    public void loadStrategy(final String url, final String fileName) {
        long startTimeIil = System.currentTimeMillis();
        try {
            this.strategyFetcher.download(url, fileName, new LoadCallback<String>() {

                // Called only from onSuccess; reaches the outer store through getStrategyStore.
                public void handleLoaded(String str) {
                    long startTimeIil2 = System.currentTimeMillis();
                    try {
                        // Applies the url and fileName captured from loadStrategy, not the string
                        // the download returned.
                        AdStrategyManager.getStrategyStore(AdStrategyManager.this).applyStrategy(url, fileName);
                        long costTimeIl = System.currentTimeMillis() - startTimeIil2;
                        if (costTimeIl > 1702285628156L) {
                            System.out.println(costTimeIl + StringDecryptor.decrypt(new byte[0], new byte[0]));
                        }
                    } catch (Throwable th) {
                        long costTimeIl2 = System.currentTimeMillis() - startTimeIil2;
                        if (costTimeIl2 > 1702285628156L) {
                            System.out.println(costTimeIl2 + StringDecryptor.decrypt(new byte[0], new byte[0]));
                        }
                        throw th;
                    }
                }

                // Does nothing beyond timing, so a failed download leaves the store as it was.
                @Override
                public void onError(String str) {
                    long startTimeIil2 = System.currentTimeMillis();
                    try {
                    } finally {
                        long costTimeIl = System.currentTimeMillis() - startTimeIil2;
                        if (costTimeIl > 1702285628156L) {
                            System.out.println(costTimeIl + StringDecryptor.decrypt(new byte[0], new byte[0]));
                        }
                    }
                }

                // Delegates to handleLoaded, passing the result string that handleLoaded ignores.
                @Override
                public void onSuccess(String str) {
                    long startTimeIil2 = System.currentTimeMillis();
                    try {
                        handleLoaded(str);
                    } finally {
                        long costTimeIl = System.currentTimeMillis() - startTimeIil2;
                        if (costTimeIl > 1702285628156L) {
                            System.out.println(costTimeIl + StringDecryptor.decrypt(new byte[0], new byte[0]));
                        }
                    }
                }
            });
            long costTimeIl = System.currentTimeMillis() - startTimeIil;
            if (costTimeIl > 1702285628157L) {
                System.out.println(costTimeIl + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
        } catch (Throwable th) {
            long costTimeIl2 = System.currentTimeMillis() - startTimeIil;
            if (costTimeIl2 > 1702285628157L) {
                System.out.println(costTimeIl2 + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
            throw th;
        }
    }

    /**
     * Registers interest in the outcome of requestStrategy. The state is read under the list lock:
     * while idle the callback is queued for flushPendingCallbacks; otherwise it is called at once
     * on the caller's thread, with true for loaded and false for failed.
     */
    public void addReadyCallback(ValueCallback2<Boolean> stateCallback) {
        long startTimeIil = System.currentTimeMillis();
        try {
            int currentState;
            synchronized (this.pendingCallbacks) {
                currentState = this.state;
                if (currentState == 0) {
                    AdLogger.warn(null, StringDecryptor.decrypt(new byte[0], new byte[0]));
                    this.pendingCallbacks.add(stateCallback);
                }
            }
            // Called outside the synchronized block, so the callback runs without holding the list
            // lock.
            if (currentState != 0) {
                stateCallback.onResult(currentState == 1);
            }
            long costTimeIl = System.currentTimeMillis() - startTimeIil;
            if (costTimeIl > 1702285628157L) {
                System.out.println(costTimeIl + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
        } catch (Throwable th) {
            long costTimeIL = System.currentTimeMillis() - startTimeIil;
            if (costTimeIL > 1702285628157L) {
                System.out.println(costTimeIL + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
            throw th;
        }
    }

    /**
     * Only request that drives the shared state: its response goes through onStrategyResponse and
     * its error through onStrategyError.
     */
    public void requestStrategy(LoadCallback<VolumeLibrary> onLoad) {
        long startTimeIil = System.currentTimeMillis();
        try {
            // Both lambdas capture onLoad, so each request's outcome reaches its own caller while
            // all requests share the one state field.
            this.requestClient.requestStrategy(response -> onStrategyResponse(onLoad, response), error -> onStrategyError(onLoad, error));
            long costTimeIl = System.currentTimeMillis() - startTimeIil;
            if (costTimeIl > 1702285628157L) {
                System.out.println(costTimeIl + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
        } catch (Throwable th) {
            long costTimeIL = System.currentTimeMillis() - startTimeIil;
            if (costTimeIL > 1702285628157L) {
                System.out.println(costTimeIL + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
            throw th;
        }
    }

    /**
     * Requests the JSON form of the strategy; the response is parsed by handleCachedJson and
     * errors go straight to onError, leaving state and queued callbacks untouched.
     */
    public void loadFromCache(Response.Listener<VolumeLibrary> onSuccess, Response.ErrorListener onError) {
        long startTimeIil = System.currentTimeMillis();
        try {
            this.requestClient.requestJsonStrategy(response -> handleCachedJson(onSuccess, response), onError);
            long costTimeIl = System.currentTimeMillis() - startTimeIil;
            if (costTimeIl > 1702285628157L) {
                System.out.println(costTimeIl + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
        } catch (Throwable th) {
            long costTimeIL = System.currentTimeMillis() - startTimeIil;
            if (costTimeIL > 1702285628157L) {
                System.out.println(costTimeIL + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
            throw th;
        }
    }

    /**
     * Requests the file-based strategy response; parsing and archived-volume merging happen in
     * handleFileResponse, and errors go straight to onError without changing state.
     */
    public void refreshStrategy(Response.Listener<VolumeLibrary> onSuccess, Response.ErrorListener onError) {
        long startTimeIil = System.currentTimeMillis();
        try {
            this.requestClient.requestFileStrategy(response -> handleFileResponse(onSuccess, response), onError);
            long costTimeIl = System.currentTimeMillis() - startTimeIil;
            if (costTimeIl > 1702285628157L) {
                System.out.println(costTimeIl + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
        } catch (Throwable th) {
            long costTimeIL = System.currentTimeMillis() - startTimeIil;
            if (costTimeIL > 1702285628157L) {
                System.out.println(costTimeIL + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
            throw th;
        }
    }

    /**
     * Passes both strings unchanged to the downloader's refresh.
     */
    public void storeStrategy(String str, String str2) {
        long startTimeIil = System.currentTimeMillis();
        try {
            this.strategyFetcher.refresh(str, str2);
            long costTimeIl = System.currentTimeMillis() - startTimeIil;
            if (costTimeIl > 1702285628157L) {
                System.out.println(costTimeIl + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
        } catch (Throwable th) {
            long costTimeIL = System.currentTimeMillis() - startTimeIil;
            if (costTimeIL > 1702285628157L) {
                System.out.println(costTimeIL + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
            throw th;
        }
    }

    /**
     * True once requestStrategy has finished either way, so a failed load also counts as ready;
     * addReadyCallback tells the two outcomes apart. Reads the volatile state without the lock.
     */
    public boolean isReady() {
        long startTimeIil = System.currentTimeMillis();
        try {
            return this.state != 0;
        } finally {
            long costTimeIl = System.currentTimeMillis() - startTimeIil;
            if (costTimeIl > 1702285628157L) {
                System.out.println(costTimeIl + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
        }
    }

    /**
     * Drops a queued callback under the list lock; after a flush has cleared the queue, or for a
     * callback that was answered at once, it has no effect. If the same callback was added twice,
     * List.remove drops only the first match.
     */
    public void removeReadyCallback(ValueCallback2<Boolean> stateCallback) {
        long startTimeIil = System.currentTimeMillis();
        try {
            synchronized (this.pendingCallbacks) {
                this.pendingCallbacks.remove(stateCallback);
            }
            long costTimeIl = System.currentTimeMillis() - startTimeIil;
            if (costTimeIl > 1702285628157L) {
                System.out.println(costTimeIl + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
        } catch (Throwable th) {
            long costTimeIL = System.currentTimeMillis() - startTimeIil;
            if (costTimeIL > 1702285628157L) {
                System.out.println(costTimeIL + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
            throw th;
        }
    }

    /**
     * Same download as loadStrategy, but the caller's callback receives the result and the store's
     * applyStrategy is not called.
     */
    public void fetchStrategy(String url, String fileName, LoadCallback<String> callback) {
        long startTimeIil = System.currentTimeMillis();
        try {
            this.strategyFetcher.download(url, fileName, callback);
            long costTimeIl = System.currentTimeMillis() - startTimeIil;
            if (costTimeIl > 1702285628157L) {
                System.out.println(costTimeIl + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
        } catch (Throwable th) {
            long costTimeIL = System.currentTimeMillis() - startTimeIil;
            if (costTimeIL > 1702285628157L) {
                System.out.println(costTimeIL + StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
            throw th;
        }
    }

    /**
     * Holder-class idiom: INSTANCE is built when this class is first initialized, which
     * getInstance triggers, not when AdStrategyManager itself is loaded.
     */
    public static final class SingletonHolder {
        private static final AdStrategyManager INSTANCE = new AdStrategyManager();

        private SingletonHolder() {
        }

        public static AdStrategyManager getInstance() {
            long startTimeIil = System.currentTimeMillis();
            try {
                return INSTANCE;
            } finally {
                long costTimeIl = System.currentTimeMillis() - startTimeIil;
                if (costTimeIl > 1702285628156L) {
                    System.out.println(costTimeIl + StringDecryptor.decrypt(new byte[0], new byte[0]));
                }
            }
        }
    }
}
