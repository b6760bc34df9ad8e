/*
 * One-method callback that delivers a single result value.
 */
package unnamed;

public interface ValueCallback2<T> {
    void onResult(T value);
}
