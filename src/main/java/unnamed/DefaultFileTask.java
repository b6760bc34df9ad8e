package unnamed;

/** AdSdkConfig's default FileTask. */
public class DefaultFileTask extends FileTask {
}
