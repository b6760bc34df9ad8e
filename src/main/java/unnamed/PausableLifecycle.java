/*
 * Declares resume and pause callbacks, plus a query for whether the implementer is active.
 */
package unnamed;

/**
 * 定义「可生命周期管理 + 可暂停」的核心行为
 */
public interface PausableLifecycle {
    void onResume();
    void onPause();
    boolean isActive();
}
