package unnamed;

public class DownloadTask5 {
    public static final int STATE_IDLE = 0;
    public static final int STATE_COMPLETED = 1;
    public static final int STATE_FAILED = 2;

    private int state;
    private String fileName;
    private String url;
    private String filePath;
    private int progress;

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getState() {
        return state;
    }

    public boolean isCompleted() {
        return state == STATE_COMPLETED;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void reset() {
        state = STATE_IDLE;
    }

    public String getUrl() {
        return url;
    }

    public int getProgress() {
        return progress;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }
}
