/*
 * Callbacks of a bidding load chain, plus its active flag, timeout task and a state refresh hook.
 */
package unnamed;

/**
 * 竞价加载链（AdLoadScheduler）的结果处理：AdRequestManager、ReloadStrategy 实现
 */
public interface AdListener {
    /** 加载链开始 */
    void onPrepare();

    /** 链上的加载器都有了结果 */
    void onChainReady();

    /** 加载链中断 */
    void onInterrupted();

    boolean isActive();

    Runnable getTimeoutRunnable();

    void refreshAdState();
}
