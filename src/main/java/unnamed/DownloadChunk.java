package unnamed;

/** A block of a download received at once, handed to {@link DownloadCallback2#onChunk}. */
public interface DownloadChunk {
}
