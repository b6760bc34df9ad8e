/*
 * Declares how plain events, failures carrying an ad type and source, and results that return an
 * int are reported.
 */
package unnamed;

public interface EventReporter2 {

    String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    void reportEvent(String eventName, String message, String data);

    void reportFailure(String eventName, String errorMessage, String errorStack, int adType, String adSource);

    int reportResult(String eventName, String errorMessage, String errorStack, boolean isSuccess, boolean nextSource);
}
