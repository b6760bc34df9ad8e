package unnamed;

/** The messenger that carries a download task's snapshots to its listener (FileDownloader's IFileDownloadMessenger). */
public interface DownloadQueue {
}
