package unnamed;

public interface DownloadCallback2 {
    void onProgress(long downloaded);

    /**
     * Called when a chunk of data has been received.
     *
     * @param chunk           chunk received.
     * @param recvBytes       up to the moment.
     * @param expectedToRecvBytes expected
     */
    void onChunk(DownloadChunk chunk, long recvBytes, long expectedToRecvBytes);

    /**
     * Called when the entire file has been successfully downloaded.
     */
    void onComplete();

    /**
     * Called when an error occurs during the download process.
     *
     * @param e The exception that caused the error.
     */
    void onError(Exception e);

    /**
     * Called when the download process fails.
     *
     * @param e The exception that caused the failure.
     */
    void onFailure(Exception e);

    /**
     * Determines whether the download should retry when it fails.
     *
     * @param e The exception that caused the failure.
     * @return True if the download should retry, false otherwise.
     */
    boolean shouldRetry(Exception e);
}
