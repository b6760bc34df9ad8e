package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadScheduler extends AdBaseManager implements Observer {

    public AdWaterfallManager baseController;

    public AdBaseManager chain;

    public AdLoader currentLoader;

    public boolean isLoading;
    public boolean isLoaded = false;
    public boolean isReady;
    public boolean isPaused;

    public boolean forceRefresh;
    public boolean displayLocked;

    private boolean isShown;
    private boolean isCancelled;
    private boolean hasStarted = false;

    private AdLoader cachedLoader;
    private AdLoader cachedLoader2;

    private double highestEcpm = -1;
    private AdListener listener4;

    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

    private static final int MAX_CHAIN_DEPTH = 25;
    public static final int MSG_LOAD_AD = 1;
    public static final int INVALID_INDEX = -1;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Handler resultHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            long t = System.currentTimeMillis();
            if (msg.what == MSG_LOAD_AD) {
                AdLoader adLoader = (AdLoader) msg.obj;
                AdLoadScheduler.getLoaderStates(AdLoadScheduler.this).put(adLoader, Boolean.TRUE);
                AppLogger.infoWithFile(AdLoadScheduler.this.logTag,
                        AdLoadScheduler.this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{})
                        + adLoader.getInfo().getTitle()
                        + StringCipher.decode(new byte[]{}, new byte[]{}) + adLoader.getDescription()
                        + StringCipher.decode(new byte[]{}, new byte[]{}),
                        AdLoadScheduler.this.enabled);
            }
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1702285628241L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
    };

    public AdLoadScheduler(PageInfo pageInfo) {
        super(pageInfo);
    }

    private AdLoader findNextBestLoader(AdLoader current) {
        long t = System.currentTimeMillis();
        AdLoader node = head;
        AdLoader best = null;

        if (head == null) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1702285628241L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return null;

        } else {
            while (true) {
                if (node == null) {
                    break;
                }

                if (node == current) {
                    node = node.getNext();
                    continue;
                }

                // 如果当前有广告且比其它加载器广告更优先，则直接使用
                if (node.isValid() && node.isLoadReady()
                        && (best == null && node.ecpm != null
                        || node.ecpm != null && node.ecpm > best.ecpm)) {
                    best = node;
                    break;
                }

                // 已加载完成的加载器中，记录 ecpm 最高的一个作为候选
                if (node.started && node.loaded
                        && (best == null && node.ecpm != null
                        || node.ecpm != null && node.ecpm > best.ecpm)) {
                    best = node;
                }
                node = node.getNext();
            }

            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1702285628241L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return best;
        }
    }

    // 仅当所有加载器都已开始且都尚未加载完成时返回 true
    private boolean isChainIdle() {
        long t = System.currentTimeMillis();
        for (AdLoader node = head; node != null; node = node.getNext()) {
            if (node.isValid() && node.isLoadReady() && node.isExpired()) {
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1702285628241L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (!node.started) {
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1702285628241L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (node.loaded) {
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1702285628241L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1702285628241L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    private void beginShowing() {
        long t = System.currentTimeMillis();
        displayLocked = true;
        AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), enabled);
        finishLoad(cachedLoader2);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1702285628242L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

}
