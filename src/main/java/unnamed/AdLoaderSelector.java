/*
 * Decides whether a cached ad loader should replace the one in use for an ad position, and builds
 * a sorted candidate list for a position. Each selection method checks a gate for each of four
 * cache sources (position config, the ad switch, the pool check and the high-eCPM check) and
 * queries each open source with an id read from the controller. It then picks a winner by eCPM,
 * using pickHigherPrice or a TreeSet of wrappers, and compares that winner with current. A lower
 * price keeps current, an equal price falls back to getLoaderPriority, and a valid cached current
 * with showCache skips the price test. A returned winner is marked used unless retain is true.
 * getCandidateList gathers every loader from the open sources without comparing against any loader
 * in use.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * 多来源下的 {@link AdLoader} 竞价选择器。
 *
 * <p>从 tracer / config / reporter / recorder 四个缓存来源中取出候选加载器，
 * 与当前使用的 current 比较价格（相同价格时比较 {@link #getLoaderPriority}），决定是否替换 current。</p>
 *
 * @see AdCandidateComparator 候选比较
 */
public class AdLoaderSelector {

    /**
     * 返回加载器的优先级；价格相同时，current 的优先级不低于候选者则保留 current。
     * <ul>
     *   <li><b>-1</b>：loader 为 null；</li>
     *   <li><b>10</b>：{@code isLoaded()} 为 false；</li>
     *   <li><b>9</b>：已加载且其余三个状态均为 false；</li>
     *   <li><b>8</b>：{@code isLoading()} 为 true；</li>
     *   <li><b>7</b>：{@code isFailed()} 为 true；</li>
     *   <li><b>6</b>：{@code isExpired()} 为 true；</li>
     *   <li><b>0</b>：其他。</li>
     * </ul>
     */
    private static int getLoaderPriority(@Nullable AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // A null loader gets -1, which is below every other value this method returns, so a null
        // loader never keeps its slot on a price tie.
        if (loader == null) {long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628270L) {System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
}
            return -1; }
        // Each state getter is read once up front, and fifth is true only for a loaded loader that
        // is not loading, not failed and not expired, which is the 9 case.
        boolean first = loader.isLoading();
        boolean second = loader.isFailed();
        boolean third = loader.isExpired();
        boolean fourth = loader.isLoaded();
        boolean fifth = false;
        if (fourth && !first && !second && !third)
            fifth = true;
        // isLoaded is read a second time here, and this second read alone decides the 10 case.
        // Because it is checked first, an unloaded loader gets 10 even if it also reports loading
        // or failed.
        boolean sixth = loader.isLoaded();
        int o = 0;
        // The checks run in a fixed order, so a loaded loader that is both loading and expired
        // gets 8, not 6. Callers keep current when its value is greater than or equal to the
        // winner's, so on a price tie a higher number favours that loader.
        if (!sixth) {
            o = 10;
        } else if (fifth) {
            o = 9;
        } else if (first) {
            o = 8;
        } else if (second) {
            o = 7;
        } else if (third) {
            o = 6;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628270L) {System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
}
        return o;
    }

    /**
     * 选价格较高的一个 loader；价格相同时取第一个，任一为 null 时返回另一个。
     */
    private static AdLoader pickHigherPrice(AdLoader first, AdLoader second) {
        long startTime = System.currentTimeMillis();
        // The null checks come before any price read, so a single null argument yields the other
        // argument and two nulls yield null.
        if (second == null) {long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628270L) {System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
}
            return first; }
        if (first == null) {long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628270L) {System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
}
            return second; }
        double p1 = first.getEcpm();
        double p2 = second.getEcpm();
        // The >= comparison sends ties to first. For example, 5.0 against 5.0 returns first, and
        // 4.9 against 5.0 returns second.
        boolean firstHigher = p1 >= p2;
        if (firstHigher) {long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628270L) {System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
}
            return first;} else {long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628270L) {System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
}
            return second;}
    }

    /**
     * 将缓存中的所有条目包装为 {@link AdConfig5} 并加入候选列表。
     */
    private static void addWrappedLoaders(List<AdConfig5> candidates, Set<LoaderEntry> entries) {
        long startTime = System.currentTimeMillis();
        // A null or empty set returns at once and leaves candidates unchanged.
        if (entries == null) {long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628270L) {System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
}
            return; }
        if (entries.size() == 0) {long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628270L) {System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
}
            return; }
        for (LoaderEntry item : entries) {
            // Each entry's loader is wrapped as it is and appended in the set's iteration order.
            // Unlike addLoaders, this loop does not check the loader for null.
            AdConfig5 candidate = new AdConfig5(item.loader);
            candidates.add(candidate);
        }long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628270L) {System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
}
    }

    /**
     * 将多个非 null 的 loader 包装为 {@link AdLoaderWrapper} 加入候选集合，
     * 便于后续取 {@code set.first()} 为最优、{@code higher(first)} 为次优。
     */
    private static void addLoaders(Collection<AdLoaderWrapper> candidates, AdLoader... loaders) {
        long startTime = System.currentTimeMillis();
        // A null varargs array and null elements are both skipped. When candidates is a TreeSet, a
        // wrapper that compares equal to one already present is not added, so the loader added
        // earlier keeps the slot.
        if (loaders != null)
            for (AdLoader loader : loaders)
                if (loader != null)
                    candidates.add(new AdLoaderWrapper(loader));long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628270L) {System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
}
    }

    /**
     * 单条候选选择：在四个来源中各取一个，再取价格最高的一个与 current 比较。
     *
     * @param positionId 广告位 ID
     * @param controller 拉取节点控制
     * @param current    当前使用的 loader，本次竞争的基准
     * @param showCache  传给各缓存来源；为 true 且 current 缓存有效时不与 current 比较价格
     * @param retain     为 true 时不对选中的 loader 调用 {@link AdLoader#markUsed()}
     * @return 应替换当前广告时返回该 loader；否则返回 null
     */
    public static AdLoader selectBestLoader(String positionId, AdLoadController controller,
                                            AdLoader current, boolean showCache, boolean retain) {
        long startTime = System.currentTimeMillis();
        // With no current loader the baseline price is -1, so a winner priced at -1 or more passes
        // the lower-price check.
        double currentEcpm = current != null ? current.getEcpm() : -1;
        PositionConfigBean positionConfig = AdCacheStore.getPositionConfig(positionId);
        // Each source gets its own controller key, paired as written: getLoadCount feeds the
        // tracer source, getRetryCount the config source, getEffectiveId the reporter source and
        // getRequestId the recorder source.
        String cacheId = controller.getEffectiveId();
        String configId = controller.getLoadCount();
        String tracerId = controller.getRetryCount();
        String poolId = controller.getRequestId();
        String logHeader = controller.getStatKey();

        AdLoader tracerLoader = null;
        // A source is queried only when its gate passes. A closed gate leaves that loader null,
        // which pickHigherPrice treats as absent.
        if (HighEcpmPositionLoader.sharedInstance().isPositionAllowed(positionId, positionConfig)) {
            AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // current and showCache are passed to every source so each can take the loader in use
            // into account.
            tracerLoader = AdLoaderCache3.getTracer().selectLoader(configId, current, showCache, true);
            if (tracerLoader != null) {
                AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + tracerLoader.getSourceId());
                AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + tracerLoader.getEcpm());
            } else
                AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        AdLoader configLoader = null;
        if (AdConfigManager3.isAdSwitchOn()) {
            AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
            // Besides its key, the config source also receives positionId and the controller's
            // cached id.
            configLoader = AdLoaderCache3.getConfig().getOrCreateLoader(tracerId, positionId, controller.getCachedId(), current, showCache, true);
            if (configLoader != null) {
                AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + configLoader.getSourceId());
                AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + configLoader.getEcpm());
            } else
                AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else
            AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        AdLoader recorderLoader = null;
        // The reporter source needs a position config with caching enabled, so a missing config
        // skips it.
        if (positionConfig != null && positionConfig.isEnableCache()) {
            AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
            recorderLoader = AdLoaderCache3.getReporter().resolveLoader(cacheId, current, showCache, true);
            if (recorderLoader != null) {
                AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + recorderLoader.getSourceId());
                AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + recorderLoader.getEcpm());
            } else
                AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else
            AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        AdLoader pooledLoader = null;
        if (AdPoolManager.getInstance().canShow(positionId, positionConfig)) {
            AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
            // The recorder source is called without the trailing true flag that the other three
            // sources receive.
            pooledLoader = AdLoaderCache3.getRecorder().getAdLoader(poolId, current, showCache);
            if (pooledLoader != null) {
                AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + pooledLoader.getSourceId());
                AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + pooledLoader.getEcpm());
            } else
                AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
        } else
            AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        // The nesting fixes the tie order: at equal eCPM, recorderLoader beats tracerLoader, which
        // beats pooledLoader, which beats configLoader. Example: pooled 3.0 and config 7.0 give
        // config; tracer 5.0 against config 7.0 gives config; recorder 7.0 then wins the 7.0 tie.
        AdLoader winner = pickHigherPrice(recorderLoader, pickHigherPrice(tracerLoader, pickHigherPrice(pooledLoader, configLoader)));
        if (winner != null) {
            // If the best candidate is current itself there is nothing to swap, so null tells the
            // caller to keep it and markUsed is not called.
            if (winner == current) {
                AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628270L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
                }
                return null;
            }
            double winPrice = winner.getEcpm();
            AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + winner.getSourceType() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + winner.getSourceId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + winPrice);
            // With showCache set and a current whose cache is still valid, no price or priority
            // test runs, and the winner is returned even when it is cheaper than current.
            if (showCache && current != null && AdLoadCache.isCacheValid(current)) {
                AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}) + winPrice);
            } else if (winPrice < currentEcpm) {
                // A strictly cheaper winner keeps current. For example, 2.5 against a current of
                // 3.0 returns null.
                AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{},
                        new byte[]{})
                        + winPrice + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + currentEcpm + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628270L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
                }
                return null;
            } else if (winPrice == currentEcpm) {
                // On an exact price tie the load state decides: current stays when its value is at
                // least the winner's. A clean loaded current (9) keeps its slot against a loading
                // winner (8) but loses to an unloaded one (10). A null current's -1 never reaches
                // a winner's value, so current.getSourceId() in the log is only reached with a
                // non-null current.
                int winPriority = getLoaderPriority(winner);
                int currentPriority = getLoaderPriority(current);
                if (currentPriority >= winPriority) {
                    AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}) + winPrice + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + winner.getSourceId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + current.getSourceId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1702285628270L) {
                        System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}));
                    }
                    return null;
                }
            }
            // This point is reached when the winner is higher priced, wins a tie, or the
            // valid-cache branch skipped the comparison. markUsed runs before the return, so
            // callers passing retain false get a loader already marked used.
            if (!retain)
                winner.markUsed();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628270L) {System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
}
            return winner;
        }long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628270L) {System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
}
        // No source produced a loader, so null keeps current.
        return null;
    }

    /**
     * 一次竞价后返回两槽数组：
     * <ul>
     *   <li>{@code [0]}：应替换 current 的 loader，否则为 {@code null}；</li>
     *   <li>{@code [1]}：候选（含 current）中排在最优者之后的一个；若最优者价格低于 current，则为最优者本身。</li>
     * </ul>
     * <p><b>retain</b>：为 {@code true} 时不对选中的 loader 调用 {@link AdLoader#markUsed()}。</p>
     */
    public static AdLoader[] selectBestLoaders(String positionId, AdLoadController controller,
                                               AdLoader current, boolean showCache, boolean retain) {
        long startTime = System.currentTimeMillis();
        // The baseline price and the controller keys are set up exactly as in selectBestLoader,
        // with the same pairing of keys to sources.
        double currentEcpm = current != null ? current.getEcpm() : -1;
        PositionConfigBean positionConfig = AdCacheStore.getPositionConfig(positionId);
        String cacheId = controller.getEffectiveId();
        String configId = controller.getLoadCount();
        String tracerId = controller.getRetryCount();
        String poolId = controller.getRequestId();
        String logHeader = controller.getStatKey();

        AdLoader[] tracerLoaders = null;
        if (HighEcpmPositionLoader.sharedInstance().isPositionAllowed(positionId, positionConfig)) {
            AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Each source returns an array here. Only element 0 is inspected for logging, but
            // every element is later fed into the queue.
            tracerLoaders = AdLoaderCache3.getTracer().getLoaders(configId, current, showCache);
            if (tracerLoaders != null && tracerLoaders[0] != null) {
                AdLoader top = tracerLoaders[0];
                AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + top.getSourceId());
                AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + top.getEcpm());
            } else
                AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else
            AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        AdLoader[] configLoaders = null;
        if (AdConfigManager3.isAdSwitchOn()) {
            AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // The config source receives the same extra position id and cached id as in
            // selectBestLoader.
            configLoaders = AdLoaderCache3.getConfig().getLoaders(tracerId, positionId, controller.getCachedId(), current, showCache);
            if (configLoaders != null && configLoaders[0] != null) {
                AdLoader top = configLoaders[0];
                AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + top.getSourceId());
                AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + top.getEcpm());
            } else
                AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        AdLoader[] recorderLoaders = null;
        if (positionConfig != null && positionConfig.isEnableCache()) {
            AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            recorderLoaders = AdLoaderCache3.getReporter().getLoaders(cacheId, current, showCache);
            if (recorderLoaders != null && recorderLoaders[0] != null) {
                AdLoader top = recorderLoaders[0];
                AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + top.getSourceId());
                AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + top.getEcpm());
            } else
                AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else
            AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        AdLoader[] poolLoaders = null;
        if (AdPoolManager.getInstance().canShow(positionId, positionConfig)) {
            AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // The recorder array comes from loadAdLoaders, unlike the getLoaders calls on the
            // other three sources.
            poolLoaders = AdLoaderCache3.getRecorder().loadAdLoaders(poolId, current, showCache);
            if (poolLoaders != null && poolLoaders[0] != null) {
                AdLoader top = poolLoaders[0];
                AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + top.getSourceId());
                AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + top.getEcpm());
            } else
                AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else
            AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        // The TreeSet orders wrappers by AdLoaderWrapper's own comparison, so first() is the best
        // candidate. Insertion order (recorder, tracer, pool, config) matters only when two
        // wrappers compare equal: the earlier one is kept and the later one is dropped.
        NavigableSet<AdLoaderWrapper> queue = new TreeSet<>();
        addLoaders(queue, recorderLoaders);
        addLoaders(queue, tracerLoaders);
        addLoaders(queue, poolLoaders);
        addLoaders(queue, configLoaders);
        // best is taken before current is added, so best can equal current only if a source array
        // contained current.
        AdLoaderWrapper first = queue.isEmpty() ? null : queue.first();
        AdLoader best = first != null ? first.loader : null;
        // current is added only now so that it can become the runner-up without being chosen as
        // best. If it compares equal to a wrapper already in the set, it is not added.
        addLoaders(queue, current);
        // higher(first) yields the wrapper ordered right after best, which may be current or
        // another source's loader, or null when best is alone.
        AdLoaderWrapper runnerUp = first != null && !queue.isEmpty() ? queue.higher(first) : null;
        AdLoader instad = runnerUp != null ? runnerUp.loader : null;
        // Slot 0 starts empty and is filled only when best should replace current. Slot 1 starts
        // as the runner-up.
        AdLoader[] commands = new AdLoader[]{null,instad};
        if (best != null) {
            // Returned with slot 0 null and slot 1 still holding the runner-up.
            if (best == current) {
                AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628270L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
                }
                return commands;
            }
            double winPrice = best.getEcpm();
            AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + best.getSourceType() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + best.getSourceId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + winPrice);
            // A valid cached current with showCache set skips both the price and the priority
            // test, so best goes on to fill slot 0.
            if (showCache && current != null && AdLoadCache.isCacheValid(current)) {
                AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}) + winPrice);
            } else if (winPrice < currentEcpm) {
                AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + winPrice + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + currentEcpm + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // A cheaper best keeps current and is reported in slot 1 in place of the
                // runner-up. For example, best 2.0 against current 3.0 returns null in slot 0 and
                // best in slot 1.
                commands[1] = best;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628270L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
                }
                return commands;
            } else if (winPrice == currentEcpm) {
                // On an equal price the same state ranking as in selectBestLoader applies, and a
                // null current (-1) never keeps its slot.
                int winPriority = getLoaderPriority(best);
                int currentPriority = getLoaderPriority(current);
                if (currentPriority >= winPriority) {
                    AppLogger.debugChunked(logHeader, StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}) + winPrice + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + best.getSourceId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + current.getSourceId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1702285628270L) {
                        System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}));
                    }
                    return commands;
                }
            }

            if (!retain)
                best.markUsed();
            // Slot 1 keeps the loader ordered right after best, which may be current itself.
            commands[0] = best;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628270L) {System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
}
        // With no best at all both slots are null, because the runner-up is only looked up when
        // first exists.
        return commands;
    }


    /**
     * 调用 {@link #selectBestLoader}，并对选中的 loader 调用 {@link AdLoader#markUsed()}。
     *
     * @return 若应替换 current，返回选中的 loader；否则返回 null（沿用 current）
     */
    public static AdLoader selectLoader(String id, AdLoadController controller, AdLoader current,
                                        boolean showCache) {
        long startTime = System.currentTimeMillis();
        // retain is false here, so a returned loader has already been marked used.
        AdLoader result = selectBestLoader(id, controller, current, showCache, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628270L) {System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
}
        return result;
    }


    /**
     * 获取某广告位下各缓存来源中所有加载器的候选列表，并用 {@link AdCandidateComparator} 排序。
     * @param adPosId 广告位ID
     * @param level   转为字符串后作为 tracer / recorder / config 来源的查询键
     * @return 已排序的候选列表（AdConfig5 集合）
     */
    public static List<AdConfig5> getCandidateList(@NonNull String adPosId, int level) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean configBean = AdCacheStore.getPositionConfig(adPosId);
        // The reporter source is keyed by the config's VAdPosId, falling back to adPosId when the
        // config is missing or that value is null or empty.
        String ternaryAdPosId = configBean != null ? configBean.getVAdPosId() : null;
        if (TextUtils.isEmpty(ternaryAdPosId))
            ternaryAdPosId = adPosId;
        // The other three sources are all keyed by level as a decimal string; for example, level 3
        // becomes the string 3.
        String presetId = String.valueOf(level);
        String forwardAdPosId = String.valueOf(level);
        String preloadAdPosId = String.valueOf(level);
        List<AdConfig5> list = new ArrayList<>();
        // The four gates match the ones the selection methods use, and all of them are evaluated
        // once before any source is read.
        boolean b1 = HighEcpmPositionLoader.sharedInstance().isPositionAllowed(adPosId, configBean);
        boolean b2 = AdConfigManager3.isAdSwitchOn();
        boolean b3 = configBean != null && configBean.isEnableCache();
        boolean b4 = AdPoolManager.getInstance().canShow(adPosId, configBean);
        // Candidates are appended in a fixed source order: reporter, tracer, recorder, then
        // config.
        if (b3)
            addWrappedLoaders(list, AdLoaderCache3.getReporter().getLoaderSet(ternaryAdPosId, true));
        if (b1)
            addWrappedLoaders(list, AdLoaderCache3.getTracer().getLoaderSet(forwardAdPosId, true));
        if (b4)
            addWrappedLoaders(list, AdLoaderCache3.getRecorder().getLoaderSet(preloadAdPosId, true));
        if (b2)
            addWrappedLoaders(list, AdLoaderCache3.getConfig().getLoaderSet(presetId, true));
        // Collections.sort is stable, so candidates the comparator treats as equal keep the source
        // order above.
        Collections.sort(list, new AdCandidateComparator());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628270L) {System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
}
        // A new list is built on each call; it is empty when every gate is closed or every open
        // source has no entries.
        return list;
    }
}
