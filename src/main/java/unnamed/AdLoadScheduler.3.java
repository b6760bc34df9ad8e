package unnamed;
import android.os.Message;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoadScheduler extends AdLayer implements Observer {
    private static final int MAX_CHAIN_DEPTH = 25;

    public AdLoader currentLoader;
    private AdLoader cachedLoader2;
    public boolean isReady;
    public boolean isLoading;
    private boolean isShown;
    public boolean forceRefresh;
    public boolean isPaused;
    private double highestEcpm = -1;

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

    private void dispatchLoad() {
        long startTimestamp = System.currentTimeMillis();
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
            succeeded = true;
            AdLayer currentAdLayer = this.currentLoader.getAdLayer();
            if (currentAdLayer != null) {
                this.log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                currentAdLayer.handleLoaderResult(this.currentLoader, false);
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
                            currentAdLayer.handleLoaderResult(this.currentLoader, false);
                        }
                    }
                    insertLoader(this.currentLoader);
                }
            } else {
                AppLogger.infoWithFile(logTag,
                        logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
                if (this.forceRefresh && isReady) {
                    AppLogger.infoWithFile(logTag,
                            logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
                    if (bestLoader.isPreloadEnabled() && bestLoader.isLoadSucceeded()) {
                        this.isShown = true;
                    }
                    insertLoader(bestLoader);
                } else {
                    AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + bestLoader.getEcpm() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.currentLoader.getEcpm(), enabled);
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
                                currentAdLayer.handleLoaderResult(this.currentLoader, false);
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
}
