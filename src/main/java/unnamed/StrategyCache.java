/*
 * Reads and writes cached ad strategy data: strategy files sit in a named subdirectory of the
 * app's external files directory and are parsed into AdAutoStrategy messages. fillStrategies and
 * parseGroups look up each volume's sections in the status loaded from AdCacheStore, hand every
 * volume to their callback, and then queue the volumes without sections for fetchStrategies. That
 * method asks the AdStrategyManager given through setListener to fetch each strategy. On success,
 * applyStrategy loads the file named by the label and saves a converted snapshot, or passes it
 * back to the manager's storeStrategy when it holds no tables. setListener must be called before
 * any volume needs fetching.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告策略缓存管理类
 * 提供外部文件目录中策略文件的读取、策略加载/保存、缓存文件删除等功能。
 */
public class StrategyCache {


    /**
     * Passed as the type to getExternalFilesDir; null selects the root of the app's external files
     * directory rather than a typed subdirectory.
     */
    private static final String externalDirType = null;


    private static StrategyCache instance;
    /**
     * Performs fetchStrategy and storeStrategy; it is dereferenced without a null check, so it
     * must be set before fetchStrategies or applyStrategy runs.
     */
    private AdStrategyManager listener;
    /**
     * Name of the subdirectory under the external files directory that holds every cache file this
     * class resolves.
     */
    private static final String cacheDirName = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    /**
     * Application context from AppBootstrap, used only to resolve the external files directory.
     */
    private final Context context;

    private StrategyCache(Context context) {
        this.context = context;
    }

    /**
     * Starts one fetch per pending volume and counts each down on a latch when it succeeds, fails
     * or is skipped because it already has sections. The caller is not blocked: the wait happens
     * on a TaskExecutor task that only logs the outcome.
     */
    private void fetchStrategies(List<VolumeLibrary.Volume> generalAds, List<VolumeLibrary.Volume> pendingFetch) {
        if (pendingFetch.size() == 0) return;
        // One count per pending volume. Example: three volumes, one already with sections, leave
        // two counts after the loop, cleared only by the two callbacks.
        final CountDownLatch latch = new CountDownLatch(pendingFetch.size());
        final long requestStart = System.currentTimeMillis();
        for (int i = 0; i < pendingFetch.size(); i++) {
            VolumeLibrary.Volume volume = pendingFetch.get(i);
            // The volume's label goes to title and its title to label. label is the first fetch
            // argument and also the cache file name that applyStrategy later loads.
            final String title = volume.getLabel();
            final String label = volume.getTitle();
            if (volume.getSections() != null && volume.getSections().size() > 0) {
                latch.countDown();
                continue;
            }
            // On success the latch is counted down first, then the strategy is applied on the
            // callback's thread. An error only counts down, so that volume gets no snapshot.
            listener.fetchStrategy(label, title, new LoadCallback() {
                public void handleSuccess(String result) {
                    latch.countDown();
                    applyStrategy(label, title);
                }

                @Override
                public void onError(String error) {
                    latch.countDown();
                }

                @Override
                public void onSuccess(Object result) {
                    // The result is cast to String; handleSuccess ignores its value and uses only
                    // the captured label and title.
                    handleSuccess((String) result);
                }
            });
        }
        TaskExecutor.runAsync(() -> {
            try {
                // Waits at most 30 seconds. On timeout completed is false and getCount shows how
                // many fetches were still outstanding. Fetches that finish later still apply their
                // strategies; only this log misses them.
                boolean completed = latch.await(30, TimeUnit.SECONDS);
                String logMessage = completed
                        ? StringDecryptor.decrypt(new byte[]{},
                        new byte[]{})
                        : StringDecryptor.decrypt(new byte[]{},
                        new byte[]{});
                long elapsed = System.currentTimeMillis() - requestStart;
                AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}), StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}) + logMessage + StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}) + latch.getCount() + StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}) + elapsed + StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
            } catch (InterruptedException ignored) {
            }
        });
    }

    /**
     * Returns the sections of the first volume whose title equals label, searching archived
     * volumes before current ones, so an archived match wins. Returns null when the status is null
     * or no title matches. A match whose sections are empty is returned as is. label must be
     * non-null.
     */
    private ArrayList<VolumeLibrary.Section> findSubStrategies(VolumeLibrary adAutoStatus, String label) {
        if (adAutoStatus == null) return null;
        if (adAutoStatus.getArchivedVolumes() != null && adAutoStatus.getArchivedVolumes().size() > 0) {
            for (int i = 0; i < adAutoStatus.getArchivedVolumes().size(); i++) {
                VolumeLibrary.Volume volume = adAutoStatus.getArchivedVolumes().get(i);
                if (label.equals(volume.getTitle())) {
                    return volume.getSections();
                }
            }
        }
        if (adAutoStatus.getVolumes() != null && adAutoStatus.getVolumes().size() > 0) {
            for (int i = 0; i < adAutoStatus.getVolumes().size(); i++) {
                VolumeLibrary.Volume volume = adAutoStatus.getVolumes().get(i);
                if (label.equals(volume.getTitle())) {
                    return volume.getSections();
                }
            }
        }
        return null;
    }

    public static StrategyCache getInstance() {
        if (instance == null) {
            instance = new StrategyCache(AppBootstrap.getApplication());
        }
        return instance;
    }


    /**
     * 加载广告策略对象
     *
     * @param cacheFileName 文件名，相对于缓存根目录的路径
     * @return AdAutoStrategy 对象，文件不存在或不可读时返回 null
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy loadStrategy(String cacheFileName) throws Exception {
        // Resolving the file also creates the cache directory if needed.
        File file = getCacheFile(cacheFileName);
        if (file.exists() && file.canRead()) {
            return parseStrategyFile(file);
        }
        return null;
    }


    /**
     * 根据相对路径获取外部缓存文件对象
     *
     * @param cacheFileName 相对于缓存根目录的路径
     * @return 外部缓存中的文件对象
     */
    public File getCacheFile(String cacheFileName) {
        File baseDir = context.getExternalFilesDir(externalDirType);
        File cacheDir = new File(baseDir, cacheDirName);
        // The mkdirs result is not checked; a failed creation shows up later as a file that does
        // not exist.
        if (!cacheDir.exists()) cacheDir.mkdirs(); // 若缓存目录不存在则创建
        // cacheFileName may contain separators, so nested relative paths resolve under the cache
        // directory.
        return new File(cacheDir, cacheFileName); // 拼接相对路径
    }

    public void setListener(AdStrategyManager listener) {
        this.listener = listener;
    }

    /**
     * label names the cache file to load and key becomes the converted volume's label. A missing,
     * unreadable or unparsable file, or one with no strategy tables, goes to the manager's
     * storeStrategy instead of being saved as a snapshot.
     */
    public void applyStrategy(String label, String key) {
        AdAutoStrategyProto.AdAutoStrategy adAutoStrategy = null;
        try {
            // Parse failures are printed and then handled the same way as a missing file.
            adAutoStrategy = loadStrategy(label);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (adAutoStrategy == null || adAutoStrategy.getAdAutoStrategyTablesList() == null || adAutoStrategy.getAdAutoStrategyTablesList().size() <= 0) {
            AppLogger.warn(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}) + label);
            listener.storeStrategy(label, key);
            return;
        }
        VolumeLibrary.Volume volume = StrategyConverter.convertStrategy(adAutoStrategy);
        volume.setLabel(key);
        AdCacheStore.saveSnapshot(volume);
    }

    /**
     * 解析广告策略文件
     *
     * @param file 策略文件对象
     * @return AdAutoStrategy 解析结果
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy parseStrategyFile(File file) throws Exception {
        // try-with-resources closes the stream even when parseFrom throws; the exception still
        // reaches the caller.
        try (FileInputStream is = new FileInputStream(file)) {
            return AdAutoStrategyProto.AdAutoStrategy.parseFrom(is);
        }
    }

    /**
     * 删除指定文件
     *
     * @param file 待删除的文件对象
     * @return true 表示成功删除，false 表示失败或不存在
     */
    public boolean deleteFile(File file) {
        // Returns false for a null or absent file. An exception from delete is logged with the
        // absolute path and also returns false.
        boolean result = false;
        if (file != null && file.exists()) {
            try {
                result = file.delete();
            } catch (Exception e) {
                AppLogger.warn(null, StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}) + file.getAbsoluteFile());
            }
        }
        return result;
    }

    /**
     * 判断指定缓存文件是否存在且可读
     *
     * @param cacheFileName 文件路径（相对 cache 目录）
     * @return 存在且可读时返回文件对象，否则返回 null
     */
    public File getExistingFile(String cacheFileName) {
        File f = getCacheFile(cacheFileName);
        return (f.exists() && f.canRead()) ? f : null;
    }

    /**
     * Returns every input volume, in input order, through the callback parameter, which shadows
     * the manager field. The callback runs before any fetch starts. Null or empty input gives an
     * empty list.
     */
    @WorkerThread
    public void fillStrategies(ArrayList<VolumeLibrary.Volume> adVolumes, ValueCallback3<List<VolumeLibrary.Volume>> listener) {
        if (adVolumes == null || adVolumes.size() == 0) {
            if (listener != null)
                listener.onResult(new ArrayList<>());
            return;
        }
        List<VolumeLibrary.Volume> pendingFetch = new ArrayList<>();
        List<VolumeLibrary.Volume> articleList = new ArrayList<>();
        VolumeLibrary adAutoStatus = AdCacheStore.loadStatus();
        for (int i = 0; i < adVolumes.size(); i++) {
            VolumeLibrary.Volume group = adVolumes.get(i);
            ArrayList<VolumeLibrary.Section> articles = findSubStrategies(adAutoStatus, group.getTitle());
            // Null means no title matched and empty means a match without sections. The two cases
            // are logged separately, and both are queued for fetching.
            if (articles == null || articles.size() <= 0) {
                if (articles == null) {
                    AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}) + group.getTitle() + StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
                } else {
                    AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}) + group.getTitle() + StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
                }
                pendingFetch.add(group);
            } else {
                group.setSections(articles);
            }
            articleList.add(group);
        }
        listener.onResult(articleList);
        if (pendingFetch.size() > 0) {
            // Fetched strategies are saved as new snapshot volumes and are not written back onto
            // these objects, so volumes queued for fetching keep no sections in the list already
            // delivered.
            fetchStrategies(articleList, pendingFetch);
        }
    }

    public void cacheGroup(VolumeLibrary.Volume articleGroup) {
        // Passes the volume unchanged to AdCacheStore.saveAdStatus.
        AdCacheStore.saveAdStatus(articleGroup);
    }

    /**
     * Same flow as fillStrategies, but each JSON element is first bound to a Volume. Null or empty
     * input gives a null result rather than an empty list.
     */
    @WorkerThread
    public void parseGroups(JSONArray jsonArray, ValueCallback3<List<VolumeLibrary.Volume>> localGroupCallback) {
        if (jsonArray == null || jsonArray.length() == 0) {
            if (localGroupCallback != null)
                localGroupCallback.onResult(null);
            return;
        }
        List<VolumeLibrary.Volume> pendingFetch = new ArrayList<>();
        List<VolumeLibrary.Volume> articleList = new ArrayList<>();
        VolumeLibrary adAutoStatus = AdCacheStore.loadStatus();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            // The org.json element is turned back into text so that fastjson can map it onto
            // Volume.
            VolumeLibrary.Volume group = JSON.parseObject(jsonObject.toString(), VolumeLibrary.Volume.class);
            ArrayList<VolumeLibrary.Section> articles = findSubStrategies(adAutoStatus, group.getTitle());
            if (articles == null || articles.size() <= 0) {
                if (articles == null) {
                    AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}) + group.getTitle() + StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
                } else {
                    AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}) + group.getTitle() + StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
                }
                pendingFetch.add(group);
            } else {
                group.setSections(articles);
            }
            articleList.add(group);
        }
        localGroupCallback.onResult(articleList);
        if (pendingFetch.size() > 0) {
            fetchStrategies(articleList, pendingFetch);
        }
    }
}
