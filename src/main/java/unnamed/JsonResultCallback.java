/*
 * Callback that receives one result encoded as a JSON string.
 */
package unnamed;

public interface JsonResultCallback {
    void onResult(String json);
}
