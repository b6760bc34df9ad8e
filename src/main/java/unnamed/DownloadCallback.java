package unnamed;

import java.io.File;

public interface DownloadCallback {

    /**
     * 下载实时进度
     *
     * @param progress 当前进度数值
     * @param total    总数
     */
    void onProgress(long progress, long total);

    /**
     * 下载文件结束
     */
    void onFileReady(File apk);

    /**
     * 完成
     */
    void onFinish();

    /**
     * 出错了
     */
    void onError(Throwable e);
}
