/*
 * Callback that receives one result of type T through onSuccess and has no failure path.
 */
package unnamed;

public interface ResultCallback5<T> {
	void onSuccess(T result);
}
