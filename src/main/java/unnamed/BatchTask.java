package unnamed;

/** A download task's pending message for the main-thread message station (FileDownloader's IFileDownloadMessenger). */
public interface BatchTask extends Runnable {
    /** Whether the message is handed over at once, on the calling thread. */
    boolean isImmediate();

    /** Whether the message is a blocking completion that runs on the station's own pool. */
    boolean canRunDirectly();
}
