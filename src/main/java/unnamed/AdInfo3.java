/*
 * Read-only view of one ad item's identity, source file, load state, progress, timing, visibility
 * and error details.
 */
package unnamed;

public interface AdInfo3 {
    int getId();
    String getUrl();
    String getFileName();
    byte getStatus();
    int getPriority();
    long getExpireTime();
    long getLoadTime();
    int getProgress();
    boolean isVisible();
    boolean isReady();
    boolean isLoaded();
    int getErrorCode();

    Throwable getError();
}
