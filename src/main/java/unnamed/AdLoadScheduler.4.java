package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

/**
 * Abstract class for managing the loading and display of ads through a chain of loaders.
 * Implements Observer to respond to state changes.
 */
public abstract class AdLoadScheduler extends AdLayer implements Observer {
    // Upper bound on loaders walked when checking the chain
    private static final int MAX_CHAIN_DEPTH = 25;
    
    public AdLayer chain;
    public AdWaterfallManager baseController;
    public boolean isLoading;
    public boolean forceRefresh;
    public boolean isPaused;
    private boolean isCancelled;
    public boolean displayLocked;
    
    private boolean hasStarted = false;

    private void requestLoad(AdLoader adLoader) {

        long startTime = System.currentTimeMillis();

        displayLocked = true;
        AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
    
        finishLoad(adLoader);
        
        long duration = System.currentTimeMillis() - startTime;
        boolean detected = duration > 1702285628242L;

        if (detected) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

    }
    

    private void activateLoader(AdLoader adLoader) {

        long startTime = System.currentTimeMillis();

        adLoader.setActivated(true);

        long duration = System.currentTimeMillis() - startTime;
        boolean detected = duration > 1702285628241L;

        if (detected) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

    }
    

    private void notifyLoadFailed() {

        long startTime = System.currentTimeMillis();
        if (slot != null) {
            slot.appendLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    
        AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
        if (listener != null) {
            listener.onAdFailed(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        long duration = System.currentTimeMillis() - startTime;
        boolean detected = duration > 1702285628242L;

        if (detected) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

    }
    

    private void notifyLoadSuccess() {

        long startTime = System.currentTimeMillis();
        AdLoader adLoader = takeLoader();
        if (slot != null && adLoader != null) {
            slot.appendLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getSource().getSourceName());
            slot.appendLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getTypeInfo());
            slot.appendLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getStateInfo());
            slot.appendLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + slot.isInitialized());
            slot.appendLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getName());
        }
        String loaderName = adLoader != null ? adLoader.getName() : "";
        AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loaderName + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
        if (listener != null) {
            listener.onAdLoaded();
        }

        long duration = System.currentTimeMillis() - startTime;
        boolean detected = duration > 1702285628242L;

        if (detected) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

    }

    private void updateDisplayState() {
        long startTime = System.currentTimeMillis();
        
        AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        boolean isReady = isPaused || checkAllReady();
        // All three conditions are evaluated
        boolean needsLoading = (chain == null) | (forceRefresh && baseController == null) | (baseController != null && (baseController.removeCycles() || baseController.reportEnabled));
        AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + isReady + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + needsLoading);
        if (isReady && needsLoading) {
            getSlot().loadAdByKey(key);
            AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        
        long duration = System.currentTimeMillis() - startTime;
        boolean detected = duration > 1702285628241L;
        
        if (detected) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        
    }

    private void finishLoad(AdLoader adLoader) {

        long startTime = System.currentTimeMillis();
        if (adLoader != null) {
            log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            detachLoader(adLoader);
        }
        isLoading = false;
        succeeded = false;
        isCancelled = true;
        if (autoFill) {
            postDisplay();
        } else {
            startBackgroundLoad();
        }

        long duration = System.currentTimeMillis() - startTime;
        boolean detected = duration > 1702285628241L;

        if (detected) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

    }

    private boolean isChainReady() {

        long startTime = System.currentTimeMillis();
        AdLoader adLoader = head;
        int loaderCount = MAX_CHAIN_DEPTH;

        while (adLoader != null && loaderCount > 0) {
            if (!adLoader.loadFinished) {
                long duration = System.currentTimeMillis() - startTime;
                boolean detected = duration > 1702285628241L;

                if (detected) {
                    System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }

                return false;
            }

            if (!adLoader.loadSucceeded) {
                loaderCount--;
                adLoader = adLoader.getNext();
            } else {
                long duration = System.currentTimeMillis() - startTime;
                boolean detected = duration > 1702285628241L;

                if (detected) {
                    System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }

                return false;
            }
        }

        if (loaderCount == 0 && AppLogger.isEnabled()) {
            AppLogger.debugWithThrowable(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new Throwable());
        }

        long duration = System.currentTimeMillis() - startTime;
        boolean detected = duration > 1702285628241L;

        if (detected) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        return true;
    }

    /**
     * Logs the loaded ad and notifies the listener.
     */
    private void notifyAdLoaded(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        
        AppLogger.infoWithFile(logTag, 
                         logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 
                         enabled);
        
        AdListener2 localListener = listener;
        if (localListener != null) {
            localListener.onAdLoaded();
        }
        
        long duration = System.currentTimeMillis() - startTime;
        boolean detected = duration > 1702285628242L;
        
        if (detected) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        
    }

    private void onConfigChanged(AdRequest4 adEvent) {

        long startTime = System.currentTimeMillis();

        updatePrice(adEvent.ratio);

        long duration = System.currentTimeMillis() - startTime;
        boolean detected = duration > 1702285628241L;

        if (detected) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

    }

    private void reportLoadSuccess() {

        long startTime = System.currentTimeMillis();
        AdLoader adLoader = takeLoader();
        if (slot != null && adLoader != null) {
            slot.appendLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getSource().getSourceName());
            slot.appendLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getTypeInfo());
            slot.appendLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getStateInfo());
            slot.appendLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + slot.isInitialized());
            slot.appendLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getName());
        }
        String loaderName = adLoader != null ? adLoader.getName() : "";
        AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loaderName + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
        if (listener != null) {
            listener.onAdLoaded();
        }

        long duration = System.currentTimeMillis() - startTime;
        boolean detected = duration > 1702285628242L;

        if (detected) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

    }

    private void resolveLoaders() {
        long startTime = System.currentTimeMillis();
        if (hasStarted) {
            long duration = System.currentTimeMillis() - startTime;
            boolean detected = duration > 1702285628241L;
            if (detected) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.info(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (this.head == null) {
            long duration = System.currentTimeMillis() - startTime;
            boolean detected = duration > 1702285628241L;
            if (detected) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoader resolvedLoader = getNextLoader();
        if (resolvedLoader == null) {
            long duration = System.currentTimeMillis() - startTime;
            boolean detected = duration > 1702285628241L;
            if (detected) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoader currentLoader = this.head;
        while (currentLoader != null) {
            if (currentLoader != resolvedLoader && currentLoader.isActive()) {
                if (currentLoader.isLoading()) {
                    currentLoader.onWinnerChosen(resolvedLoader);
                } else if (currentLoader.loadFinished && currentLoader.loadSucceeded) {
                    currentLoader.onWinnerChosen(resolvedLoader);
                }
            }
            currentLoader = currentLoader.getNext();
        }

        clearChain(false);
        insertLoader(resolvedLoader);

        AppLogger.info(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        hasStarted = true;

        long duration = System.currentTimeMillis() - startTime;
        boolean detected = duration > 1702285628241L;

        if (detected) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
