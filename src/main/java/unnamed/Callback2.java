/*
 * Subclasses implement onResult to receive one result of type T.
 */
package unnamed;

/**
 * 通用结果回调。
 */

public abstract class Callback2<T> {
    public abstract void onResult(T result);
}
