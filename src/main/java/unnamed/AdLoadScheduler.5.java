package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

/*
 * 按出价调度广告加载器：从链条中挑选、消耗加载器，并通知监听方。
 */
public abstract class AdLoadScheduler extends AdLayer implements Observer {

    private static final int MAX_CHAIN_DEPTH = 25;

    public AdLoader currentLoader;

    public LoaderController baseController;

    public boolean isReady;

    public boolean isLoading;

    public boolean isPaused;

    public boolean forceRefresh = false;

    /**
     * 每个加载器对应的标记。
     * */
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

    /**
     * 最近一次传入的出价，初始为 -1.0。
     * */
    private double highestEcpm = -1.00;

    /**
     * <p>
     * 消耗当前加载器，刷新链条后异步派发后续处理，并记录前后加载器的信息。
     * </p>
     */
    private void showAd() {
        long perfStartTime = System.currentTimeMillis();

        /*
         已过期或已展示的加载器先交给子类处理，再标记为已使用。
         */
        AdLoader fill = takeLoader();
        if(fill != null){
            if(fill.isExpired() || fill.isShown()){
                onLoadersChanged(fill, currentLoader);
            }
            fill.markUsed();
        }

        String infoDecorate =
                fill != null ?
                        StringCipher.decrypt(new byte[]{}, new byte[]{})
                                + fill.getStatus() + StringCipher.decrypt(new byte[]{}, new byte[]{})
                                + fill.getSummary() + StringCipher.decrypt(new byte[]{}, new byte[]{})
                                + fill.getEcpm() + StringCipher.decrypt(new byte[]{}, new byte[]{})
                        : "";
        AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + infoDecorate, enabled);

        AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}), enabled);

        onFillRequested();

        tryFill(fill);

        /*
         重新取当前加载器
         */
        AdLoader newFill = takeLoader();

        infoDecorate =
                newFill != null ?
                        StringCipher.decrypt(new byte[]{}, new byte[]{})
                                + newFill.getStatus() + StringCipher.decrypt(new byte[]{}, new byte[]{})
                                + newFill.getSummary() + StringCipher.decrypt(new byte[]{}, new byte[]{})
                                + newFill.getEcpm() + StringCipher.decrypt(new byte[]{}, new byte[]{})
                        : "";
        AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + infoDecorate, enabled);

        TaskExecutor.execute(AdLoadScheduler.this::runAfterShow);

        isLoading = Boolean.TRUE;

        if(slot != null){
            slot.saveAdData(this.slotId);
        }

        AdLoader lastFill = takeLoader();
        infoDecorate = lastFill != null ? lastFill.getSummary() : "";
        AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + infoDecorate + StringCipher.decrypt(new byte[]{}, new byte[]{}), enabled);
        long perfEndTime = System.currentTimeMillis();

        long perfDuration = perfEndTime - perfStartTime;

        if (perfDuration > 1702285628241L) {
            System.out.println(perfDuration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * <p>
     * 记录控制器及其当前加载器，再决定直接展示还是转入后台加载。
     * </p>
     */
    private void handleRequest(LoaderController baseController) {
        long perfStartTime = System.currentTimeMillis();

        this.baseController = baseController;
        this.forceRefresh = true;

        if(baseController == null){
            isReady = true;
        }else{
            currentLoader = baseController.takeNextLoader();
            isReady = currentLoader == null;
        }

        if (!removeCycles() && !this.isPaused) {
            AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}), enabled);
        } else {
            if (autoFill) {
                postDisplay();
            } else {
                startBackgroundLoad();
            }
        }

        long perfEndTime = System.currentTimeMillis();
        long perfDuration = perfEndTime - perfStartTime;
        if (perfDuration > 1702285628241L) {
            System.out.println(perfDuration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * <p>
     * 遍历链条，找出可用且出价最高的加载器；没有出价的加载器不参与比较。
     * </p>
     */
    private AdLoader findBestLoader2() {
        long perfStartTime = System.currentTimeMillis();
        AdLoader head = this.head;
        if (head == null) {
            long perfEndTime = System.currentTimeMillis();
            long perfDuration = perfEndTime - perfStartTime;
            if (perfDuration > 1702285628241L) {
                System.out.println(perfDuration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdLoader bestNode = null;
        AdLoader current = head;

        while (current != null) {
            if(isLoaderUsable(current)){
                if (bestNode == null && current.bidPrice != null) {
                    bestNode = current;
                } else if (current.bidPrice != null && current.bidPrice > bestNode.bidPrice) {
                    bestNode = current;
                }
            }
            current = current.getNext();
        }
        long perfEndTime = System.currentTimeMillis();

        long perfDuration = perfEndTime - perfStartTime;

        if (perfDuration > 1702285628241L) {
            System.out.println(perfDuration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return bestNode;
    }

    /**
     * <p>
     * 记录最新出价；条件满足且候选加载器的出价不低于它时，插入该加载器并展示广告。
     * </p>
     */
    private void updatePrice(double price) {
        long perfStartTime = System.currentTimeMillis();
        this.highestEcpm = price;

        /*
         已经展示过，不再处理。
         */
        if(isLoading){
            AppLogger.debugChunked(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + price + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            long perfEndTime = System.currentTimeMillis();

            long perfDuration = perfEndTime - perfStartTime;

            if (perfDuration > 1702285628241L) {
                System.out.println(perfDuration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        /*
         暂停时不处理
         */
        if(isPaused){
            AppLogger.debugChunked(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + price + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            long perfEndTime = System.currentTimeMillis();

            long perfDuration = perfEndTime - perfStartTime;

            if (perfDuration > 1702285628241L) {
                System.out.println(perfDuration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if(!checkAllReady()){
            AppLogger.debugChunked(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + price + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            long perfEndTime = System.currentTimeMillis();

            long perfDuration = perfEndTime - perfStartTime;

            if (perfDuration > 1702285628241L) {
                System.out.println(perfDuration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        /*
         取候选加载器
         */
        AdLoader filling = findBestLoader();
        if(filling != null) {
            if (filling.getEcpm() >= price && price >= 0.00) {
                AppLogger.debugChunked(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + price + StringCipher.decrypt(new byte[]{}, new byte[]{}) + filling.getEcpm() + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                insertLoader(filling);
                showAd();
            }else{
                AppLogger.debugChunked(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + price + StringCipher.decrypt(new byte[]{}, new byte[]{}) + filling.getEcpm() + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        }else {
            AppLogger.debugChunked(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + price + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }

        long perfEndTime = System.currentTimeMillis();

        long perfDuration = perfEndTime - perfStartTime;

        if (perfDuration > 1702285628241L) {
            System.out.println(perfDuration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static Map getLoaderStates(AdLoadScheduler scheduler){
        long perfStartTime = System.currentTimeMillis();
        Map<AdLoader, Boolean> states = scheduler.loaderStates;
        long perfEndTime = System.currentTimeMillis();

        long perfDuration = perfEndTime - perfStartTime;

        if (perfDuration > 1702285628242L) {
            System.out.println(perfDuration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return states;
    }

    private void appendLog(LoaderController controller) {
        long perfStartTime = System.currentTimeMillis();
        StringBuffer logBuilder = controller != null ? controller.getLogBuffer() : null;
        if (logBuilder != null) {
            log.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            log.append(logBuilder);
            log.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        long perfEndTime = System.currentTimeMillis();

        long perfDuration = perfEndTime - perfStartTime;

        if (perfDuration > 1702285628241L) {
            System.out.println(perfDuration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void reportLoaded() {
        long perfStartTime = System.currentTimeMillis();
        if (slot != null) {
            /*
             把当前加载器的信息写入广告位日志。
             */
            AdLoader current = takeLoader();
            if(current != null) {
                slot.appendLog(StringCipher.decrypt(new byte[]{}, new byte[]{}) + current.getPositionConfig().getPositionId());
                slot.appendLog(StringCipher.decrypt(new byte[]{}, new byte[]{}) + current.getPrice());
                slot.appendLog(StringCipher.decrypt(new byte[]{}, new byte[]{}) + current.getLoadTime());
                slot.appendLog(StringCipher.decrypt(new byte[]{}, new byte[]{}) + slot.isInitialized());
                slot.appendLog(StringCipher.decrypt(new byte[]{}, new byte[]{}) + current.getSummary());
            }
        }
        if(listener != null) {
            AdLoader current = takeLoader();
            String summary = "";
            if(current != null) {
                summary = current.getSummary();
            }
            AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + summary + StringCipher.decrypt(new byte[]{}, new byte[]{}), enabled);
            listener.onAdLoaded();
        }

        long perfEndTime = System.currentTimeMillis();

        long perfDuration = perfEndTime - perfStartTime;

        if (perfDuration > 1702285628241L) {
            System.out.println(perfDuration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
