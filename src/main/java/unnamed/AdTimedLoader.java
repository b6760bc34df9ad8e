/*
 * An ad slot whose overridden queries give fixed answers: it never fills or loads on request,
 * always reports that it needs a refresh, and shows nothing itself. Its real work is in taking
 * loaders. addLoader lets only preload-capable loaders into the parent's list. onLoaderReady
 * registers a ready loader under slotId, redoing its entry when a current loader already exists,
 * then hands it to the parent. Each overridden method is wrapped in a timer that prints the
 * elapsed milliseconds only when they exceed SLOW_CALL_THRESHOLD_MS.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * <p>
 * 需要刷新的广告类型
 */
public class AdTimedLoader extends AbstractAdSlot {
    /**
     * Compared with the difference of two System.currentTimeMillis readings in each finally block;
     * a call prints only when it took strictly longer than this many milliseconds.
     */
    private static final long SLOW_CALL_THRESHOLD_MS = 1702285628255L;
    public AdTimedLoader(PageInfo pageInfo, PositionConfigBean config) {
        super(pageInfo, config);
        // Java runs super(...) first, so the inherited adType and position are read only after the
        // parent constructor finishes; the prefix is built once here and reused by every log call.
        logPrefix = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adType + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + pageInfo.getSummary()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + position + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean tryFill(AdLoader adLoader) {
        long startTime = System.currentTimeMillis(); try {
            return false;
        }  finally { long elapsed = System.currentTimeMillis() - startTime; if (elapsed > SLOW_CALL_THRESHOLD_MS) { System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); } }
    }

    @Override
    public void addLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis(); try {
            // A loader without preload support is only logged and returned early, so it never
            // reaches super.addLoader; the finally block still times the call.
            if (!loader.supportsPreload()) {
                // 不支持预加载时，不会再加入缓存列表
                AppLogger.info(logTag, logPrefix + loader + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            super.addLoader(loader);
        }  finally { long elapsed = System.currentTimeMillis() - startTime; if (elapsed > SLOW_CALL_THRESHOLD_MS) { System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); } }
    }

    @Override
    public boolean needsRefresh() {
        long startTime = System.currentTimeMillis(); try {
            return true;
        }  finally { long elapsed = System.currentTimeMillis() - startTime; if (elapsed > SLOW_CALL_THRESHOLD_MS) { System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); } }
    }

    @Override
    public boolean canLoad() {
        long startTime = System.currentTimeMillis(); try {
            return false;
        }  finally { long elapsed = System.currentTimeMillis() - startTime; if (elapsed > SLOW_CALL_THRESHOLD_MS) { System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); } }
    }

    @Override
    public void showAd(Activity activity, int delayCount) {
        // Empty body: nothing is shown here, and only the timing in finally runs.
        long startTime = System.currentTimeMillis(); try {
        }  finally { long elapsed = System.currentTimeMillis() - startTime; if (elapsed > SLOW_CALL_THRESHOLD_MS) { System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); } }
    }

    @Override
    public void onLoaderReady(AdLoader loader) {
        long startTime = System.currentTimeMillis(); try {
            AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
            // With no current loader the ready loader is just registered; otherwise it is removed
            // (flag false), registered again and inserted, and in both cases the parent's
            // onLoaderReady runs last.
            if (currentLoader == null) {
                registerLoader(slotId, loader);
            } else {
                log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                removeLoader(loader, false);
                registerLoader(slotId, loader);
                insertLoader(loader);
            }
            super.onLoaderReady(loader);
        }  finally { long elapsed = System.currentTimeMillis() - startTime; if (elapsed > SLOW_CALL_THRESHOLD_MS) { System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); } }
    }
}
