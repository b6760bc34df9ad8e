/*
 * A single-method interface, so it can be given as a lambda. Implementations decide how the reason
 * is used.
 */
package unnamed;

/**
 * 延迟刷新：按原因安排一次缓存上报
 */
public interface Flusher {
    void scheduleFlush(int reason);
}
