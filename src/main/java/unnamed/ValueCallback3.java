/*
 * Delivers one result value of type T through onResult.
 */
package unnamed;

public interface ValueCallback3<T> {
    void onResult(T t);
}
