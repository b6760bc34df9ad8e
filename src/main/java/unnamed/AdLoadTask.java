/*
 * Forwards ad-loading lifecycle callbacks to an AdLoadScheduler. It keeps no state of its own: it
 * reads and writes the owner's public flags (isLoaded, isPaused, succeeded, isReady, forceRefresh)
 * directly. onPrepare triggers a display only while isLoaded is false. isActive decides whether
 * loading may go on. The timeout runnable and the interrupt paths first record succeeded, then
 * hand off to postDisplay or startBackgroundLoad, chosen by owner.autoFill. Because the flags live
 * on the owner, the order in which these callbacks arrive decides what the scheduler sees next.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载任务实现，包装 AdLoadScheduler 逻辑
 */
public class AdLoadTask implements AdListener {

    /**
     * Scheduler this task mutates; every callback dereferences it.
     */
    private final AdLoadScheduler owner;

    public AdLoadTask(AdLoadScheduler owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepare() {
        long aceErrorTs = System.currentTimeMillis();
        // Returns early once a display was triggered or the owner reports everything ready, so
        // postDisplay is not posted twice.
        if (owner.isLoaded || owner.checkAllReady()) {
            long aceErrorTs3 = System.currentTimeMillis() - aceErrorTs;
            if (aceErrorTs3 > 1702285628265L) {
                System.out.println((aceErrorTs3 + StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }

            return;
        }

        // Set before postDisplay so any later onPrepare takes the early return above until
        // something clears the flag.
        owner.isLoaded = true;
        AppLogger.debugChunked(owner.logTag, owner.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        owner.postDisplay();

        long aceErrorTs2 = System.currentTimeMillis() - aceErrorTs;
        if (aceErrorTs2 > 1702285628265L) {
            System.out.println((aceErrorTs2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }

    }

    @Override
    public void onChainReady() {

        long aceErrorTs = System.currentTimeMillis();
        long aceErrorTs2 = System.currentTimeMillis() - aceErrorTs;
        if (aceErrorTs2 > 1702285628265L) {
            System.out.println((aceErrorTs2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }

    }

    @Override
    public boolean isActive() {
        long aceErrorTs = System.currentTimeMillis();

        // With a chain, only the chain is reset; without one, the owner is marked ready with a
        // forced refresh instead.
        if (owner.chain != null) {
            owner.chain.reset();
        } else {
            owner.isReady = true;
            owner.forceRefresh = true;
        }


        // A stopped owner goes through onInterrupted, which records failure and hands off, and
        // false tells the caller to stop.
        if (owner.isStopped()) {
            onInterrupted();
            long aceErrorTs2 = System.currentTimeMillis() - aceErrorTs;
            if (aceErrorTs2 > 1702285628265L) {
                System.out.println((aceErrorTs2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }

            return false;
        }
        long aceErrorTs2 = System.currentTimeMillis() - aceErrorTs;
        if (aceErrorTs2 > 1702285628265L) {
            System.out.println((aceErrorTs2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }

        return true;
    }

    @Override
    public Runnable getTimeoutRunnable() {
        long aceErrorTs = System.currentTimeMillis();
        // Nothing is loaded when the runnable is built; loadAd runs only when whoever schedules
        // the runnable executes it.
        Runnable runnable = () -> loadAd();
        long aceErrorTs3 = System.currentTimeMillis() - aceErrorTs;
        if (aceErrorTs3 > 1702285628265L) {
            System.out.println((aceErrorTs3 + StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }

        return runnable;
    }

    private void loadAd() {
        long aceErrorTs = System.currentTimeMillis();
        owner.isPaused = true;
        AppLogger.infoWithFile(
                owner.logTag,
                owner.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + owner.slotId,
                owner.enabled
        );

        // With autoFill, success means a best loader was found, yet postDisplay runs either way: a
        // null loader gives succeeded false and still posts. Otherwise success means any loader is
        // available, and loading continues in the background.
        if (owner.autoFill) {
            AdLoader bestLoader = owner.findBestLoader();
            owner.succeeded = bestLoader != null;
            owner.postDisplay();
        } else {
            owner.succeeded = owner.hasAvailableLoader();
            owner.startBackgroundLoad();
        }

        long aceErrorTs2 = System.currentTimeMillis() - aceErrorTs;
        if (aceErrorTs2 > 1702285628265L) {
            System.out.println((aceErrorTs2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }

    }

    @Override
    public void onInterrupted() {
        long aceErrorTs = System.currentTimeMillis();
        // Failure is recorded before the handoff so the display or background load sees succeeded
        // as false.
        owner.succeeded = false;
        if (owner.autoFill) {
            owner.postDisplay();
        } else {
            owner.startBackgroundLoad();
        }
        long aceErrorTs2 = System.currentTimeMillis() - aceErrorTs;
        if (aceErrorTs2 > 1702285628265L) {
            System.out.println((aceErrorTs2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }

    }

    @Override
    public void refreshAdState() {
        long aceErrorTs = System.currentTimeMillis();
        // Owner state is cleared first so that onInterrupted hands off against the reset state.
        owner.reset();

        onInterrupted();
        long aceErrorTs2 = System.currentTimeMillis() - aceErrorTs;
        if (aceErrorTs2 > 1702285628265L) {
            System.out.println((aceErrorTs2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }

    }
}
