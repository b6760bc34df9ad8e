/*
 * Callback for a request that yields a UserInfo on success or an error message on failure.
 */
package unnamed;

public interface ConfigCallback {
    void onSuccess(UserInfo config);
    void onFailure(String errorMsg);
}
