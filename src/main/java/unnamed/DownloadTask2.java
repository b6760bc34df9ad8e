/*
 * Describes one download by URL, target file name, retry count and an expiry time in epoch
 * milliseconds.
 */
package unnamed;

public class DownloadTask2 {
    public String url;
    public String fileName;
    public long expiresAt;

    public int retryCount;


    public DownloadTask2(String url) {
        this.url = url;
    }

    public void setFileName(String filePath) {
        this.fileName = filePath;
    }

    public void setExpiresAt(long expiresAt2) {
        this.expiresAt = expiresAt2;
    }

    public void setRetryCount(int count) {
        this.retryCount = count;
    }

    public void expire() {
        this.expiresAt = 0;
    }

    public boolean isValid() {
        // The expiry time starts at 0 and expire() resets it to 0, so the task is invalid until a
        // future time is set.
        return expiresAt > System.currentTimeMillis();
    }


}
