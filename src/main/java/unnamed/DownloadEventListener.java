/*
 * Callback contract for download events that extends PlayerView with start, stop, progress, error
 * and completion hooks.
 */
package unnamed;

public interface DownloadEventListener extends PlayerView {

    void onStart();

    void onStop();

    void onProgress(int currentRewardAmount, int rewardableAmount, int rewardVideoFinish);

    void onError(int errorCode);

    void onComplete(int downloadedAmount);
}
