/*
 * Callback for an operation that ends in an error with a reason, in success carrying StrategyData,
 * or in cancellation.
 */
package unnamed;

public interface ResultCallback {
    String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    void onError(String errorReason);
    void onSuccess(StrategyData data);
    void onCancel();
}
