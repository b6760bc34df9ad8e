/*
 * Downloads a URL's response body into a StrategyCache file keyed by a file path. download answers
 * from an existing file at once or starts a fetch unless one is pending; refresh deletes the file
 * and refetches at most once per TTL window. Both go through fetchToFile, which runs the request
 * asynchronously with OkHttp and reports the written file's absolute path or an error. pendingUrls
 * is shared by both paths and cleared in every completion callback.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class FileDownloader {
    private final StrategyCache fileCache;
    /**
     * Holds paths, not URLs, with a fetch in flight. A path is added before fetchToFile and
     * removed in both callbacks.
     */
    private final Set<String> pendingUrls;
    /**
     * Per-path time in milliseconds when refresh last started a fetch. download never touches it.
     */
    private final Map<String, Long> lastFetchTimes;
    public static final int CACHE_TTL_MS = 5 * 60 * 1000; // 5分钟缓存

    public FileDownloader(StrategyCache fileCache) {
        this.fileCache = fileCache;
        this.pendingUrls = Collections.synchronizedSet(new HashSet<>());
        this.lastFetchTimes = new HashMap<>();
    }

    public void download(String filePath, String widgetUrl, LoadCallback<String> callback) {
        // 1. 检查文件是否存在
        File cachedFile = fileCache.getExistingFile(filePath);
        if (cachedFile != null) {
            AppLogger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 直接回调 callback
            callback.onSuccess(cachedFile.getAbsolutePath());
            return;
        }
        // 2. 检查是否正在下载
        if (pendingUrls.contains(filePath)) {
            AppLogger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // 3. 添加到 pendingUrls 集合
        pendingUrls.add(filePath);
        // 4. 下载文件到缓存目录
        fetchToFile(filePath, widgetUrl, new LoadCallback<String>() {
            @Override
            public void onSuccess(String path) {
                pendingUrls.remove(filePath);
                if (callback != null) {
                    callback.onSuccess(path);
                }
            }

            @Override
            public void onError(String message) {
                pendingUrls.remove(filePath);
                if (callback != null) {
                    callback.onError(message);
                }
            }
        });
    }

    public void refresh(String filePath, String widgetUrl) {
        if (pendingUrls.contains(filePath)) {
            return;
        }
         // 检查缓存是否过期 TTL 5分钟
        long lastFetchTime = lastFetchTimes.get(filePath) != null ? lastFetchTimes.get(filePath) : 0;
        if (System.currentTimeMillis() - lastFetchTime < CACHE_TTL_MS) {
            return;
        }

        // The time is stored before the fetch starts, so a failed fetch still blocks refreshes for
        // the full window.
        lastFetchTimes.put(filePath, System.currentTimeMillis());
        // 3. 添加到 pendingUrls 集合
        pendingUrls.add(filePath);

        // 把原来的删除
        File file = fileCache.getExistingFile(filePath);
        // While this refetch runs, download finds no file and hits the pending check, so it
        // returns without a callback.
        if (file != null) {
            fileCache.deleteFile(file);
        }

        // 4. 下载文件
        fetchToFile(filePath, widgetUrl, new LoadCallback<String>() {
            @Override
            public void onSuccess(String path) {
                pendingUrls.remove(filePath);
            }

            @Override
            public void onError(String message) {
                pendingUrls.remove(filePath);
            }
        });
    }

    private void fetchToFile(String filePath,String widgetUrl, LoadCallback<String> callback){
        // 1. 调用底层方法去实际获取数据资源
        OkHttpClient client = NetworkHelper.getClient();
        Request request = new Request.Builder()
                .url(widgetUrl)
                .build();
        // enqueue returns at once. Both callbacks below run later on an OkHttp thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // 网络错误时回调 callback.onError
                if (callback != null) {
                    callback.onError(e.getMessage());
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // 将响应体写入缓存文件
                File cacheFile = fileCache.getCacheFile(filePath);
                AppLogger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Thread.currentThread().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheFile.getAbsolutePath());
                BufferedSink buffer = null;
                boolean success = false;
                String errorMessage = null;
                try {
                    buffer = Okio.buffer(Okio.sink(cacheFile));
                    buffer.writeAll(response.body().source());
                    buffer.close();
                    // This is set only after close succeeds, so an error while flushing on close
                    // counts as a failure.
                    success = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    errorMessage = e.getMessage();
                } finally {
                    // 确保在异常发生时也能正确关闭缓冲区
                    if (buffer != null) {
                        buffer.close();
                    }
                }
                if (callback != null) {
                    if (success) {
                        callback.onSuccess(cacheFile.getAbsolutePath());
                    } else {
                        callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                    }
                }
            }
        });
    }
}
