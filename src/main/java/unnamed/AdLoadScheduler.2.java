package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoadScheduler extends AdLayer implements Observer {
    private static final int MAX_CHAIN_DEPTH = 25;

    public boolean isReady;

    public AdLayer chain;
    private AdLoader cachedLoader;

    public boolean isPaused;

    public AdLoader currentLoader;

    public boolean isLoading;

    public boolean displayLocked;

    public boolean forceRefresh;

    private boolean isShown;
    private boolean isCancelled;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdLoader cachedLoader2;

    // Runs one load cycle: picks the best loader, decides whether it replaces the current one,
    // and publishes the result.
    private void runLoadCycle() {
        long timestamp = System.currentTimeMillis();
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
        if (!isPaused && !displayLocked && !adType()) {
            AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
            long timestamp2 = System.currentTimeMillis();
            long elapsed = timestamp2 - timestamp;
            if (elapsed > 1702285628242L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.info(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            AdLoader bestLoader2 = isCancelled ? null : findBestLoader2();
            if (bestLoader2 == null) {
                AppLogger.info(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.info(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + bestLoader2.getName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + bestLoader2.getEcpm());
            }
            boolean flag = true;
            AdLoader secondLoader = null;
            AdLoader primaryLoader = null;
            if (!forceRefresh) {
                AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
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
                        if (newLoader2Price < newLoader3Price) {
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
                boolean flag2 = !slot.isExpired();
                boolean flag3 = slot.isExpired();
                Double bidLimitEcpm = slot.getBidLimitEcpm();
                if (flag3) {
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
                    if (!flag && (!forceRefresh || !isReady)) {
                        AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + bestLoader2.getEcpm() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + currentLoader.getEcpm(), enabled);
                        if (bestLoader2.getEcpm() >= currentLoader.getEcpm()) {
                            AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
                            AdLoader loader2 = findNextBestLoader(bestLoader2);
                            bestLoader2.setFallback(loader2 != null && loader2.getEcpm() > currentLoader.getEcpm() ? loader2 : currentLoader);
                            if (bestLoader2.isValid() && bestLoader2.isBidding()) {
                                isShown = true;
                            }
                            insertLoader(bestLoader2);
                        } else {
                            AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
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
            resolveLoaders();
            if (isShown) {
                AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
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
}
