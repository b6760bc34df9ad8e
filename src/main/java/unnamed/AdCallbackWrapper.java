package unnamed;

/**
 * 广告回调的持有者（ResultProvider 的父接口）
 */
public interface AdCallbackWrapper {
}
