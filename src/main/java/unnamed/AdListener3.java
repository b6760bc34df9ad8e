/*
 * Single-method callback that hands one result of type T to the listener.
 */
package unnamed;

public interface AdListener3<T> {
    void onResult(T result);
}
