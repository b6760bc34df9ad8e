package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadScheduler extends AdLayer implements Observer {

    // Upper bound on how many loaders of the chain are walked
    private static final int MAX_CHAIN_DEPTH = 25;

    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener adListener;
    private AdLoader cachedLoader;
    public AdLayer chain;
    public boolean isPaused;
    public boolean isLoading;
    public boolean forceRefresh;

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

    public void loadAds() {
        long startTime = System.currentTimeMillis();
        try {
            onFillRequested();
            tryFill(null);

            AdLoader currentLoader = takeLoader();
            if (currentLoader != null) {
                ready = true;
                AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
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
                AppLogger.debugWithThrowable(logTag,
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

    public void setListener(AdListener listener) {
        long startTime = System.currentTimeMillis();
        try {
            adListener = listener;
            consumed = listener instanceof AdRequestManager || listener instanceof ReloadStrategy;
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1702285628241L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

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
                handleLoader(adLoader);
            }
            if (isPaused) {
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
                AppLogger.debugWithThrowable(logTag,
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
                handleLoader(adLoader);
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
                handleLoader(adLoader);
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
}
