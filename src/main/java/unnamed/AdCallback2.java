/*
 * Ad listener for close and error events, plus numeric ad load state constants.
 */
package unnamed;

public interface AdCallback2 {

    interface Status {
        int STATUS_NONE = 0;
        int STATUS_LOADING = 1;
        int STATUS_LOADED = 2;
        int STATUS_SHOWN = 3;
    }

    void onClosed();

    void onError(int errorCode, String errorMessage);
}
