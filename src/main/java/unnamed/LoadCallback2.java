/*
 * Callback for load progress. Idle, loading and ready are defined as 0, 1 and 2.
 */
package unnamed;

public interface LoadCallback2 {

    int STATE_IDLE = 0;
    int STATE_LOADING = 1;
    int STATE_READY = 2;

    void onStateChanged(int state);

    void onFinished();
}
