package unnamed;

/** The update plugin's check of a downloaded file (set on AdSdkConfig and JobRequest; no step calls it). */
public abstract class FileTask {
}
