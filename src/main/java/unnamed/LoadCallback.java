/*
 * Reports a load outcome: typed data on success, or an error message as text.
 */
package unnamed;

public interface LoadCallback<T> {
    void onSuccess(T data);

    void onError(String error);
}
