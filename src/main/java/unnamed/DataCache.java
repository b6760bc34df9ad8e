/*
 * Keeps a volume library in two layers: an in-memory copy held through a SoftReference, and an
 * MMKV store. In the store each volume is saved as JSON under its own title, next to an index
 * string of all titles joined by a separator. putSnapshot caches the library in memory and passes
 * persistSnapshot to MainThreadExecutor, which rewrites the index and drops entries for titles no
 * longer listed. saveItem and updateItem write single volumes through encodeItem. getSnapshot
 * serves the memory copy and falls back to loadSnapshot, which rebuilds a library from the index
 * and the per-title JSON.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DataCache {
    public static final String storeId = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String snapshotKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String memoryCacheKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String updateTimeKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String itemsKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Only memoryCacheKey is used as a key here. Because the value is a SoftReference, the
     * collector may clear it under memory pressure, and getSnapshot then reloads from MMKV.
     */
    private static final Map<String, SoftReference<Object>> memoryCache = new ConcurrentHashMap<>();

    /**
     * 存储目录项
     *
     * @param volume 此次新增的章节列表项
     */
    public static void saveItem( VolumeLibrary.Volume volume ) {
        // The volume JSON is written through MainThreadExecutor, so the log line below may run
        // before the write. The title index is not touched here, so loadSnapshot finds this volume
        // only if persistSnapshot has listed its title.
        long start = System.currentTimeMillis();
        MainThreadExecutor.execute(( ) -> {
            long startRunnable = System.currentTimeMillis();
            encodeItem(MmkvHelper.getMmkv(storeId), volume);
            long consumeRunnable = System.currentTimeMillis() - startRunnable;
            // Elapsed milliseconds are printed only when they exceed the fixed threshold; the same
            // timing pattern recurs throughout the class.
            if (consumeRunnable > 1702285628280L) {
                System.out.println(consumeRunnable + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        });

        // getSections() must be non-null here, or size() throws.
        AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + volume.getTitle() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + volume.getSections().size());
        long consume = System.currentTimeMillis() - start;
        if (consume > 1702285628280L) {
            System.out.println(consume + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }


    public static VolumeLibrary getSnapshot() {
        long start = System.currentTimeMillis();
        // A missing entry and a cleared soft reference both give null, and instanceof rejects
        // null, so both cases fall through to loading from MMKV.
        SoftReference<Object> reference = memoryCache.get(memoryCacheKey);
        Object valueObj = reference != null ? reference.get() : null;
        if (valueObj instanceof VolumeLibrary) {
            VolumeLibrary snapshot = (VolumeLibrary) valueObj;
            long consume = System.currentTimeMillis() - start;
            if (consume > 1702285628280L) {
                System.out.println(consume + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return snapshot;
        }
        // A null result (no index or an empty index) is not cached, so the next call reads MMKV
        // again.
        VolumeLibrary snapshot = loadSnapshot();
        if (snapshot != null) {
            memoryCache.put(memoryCacheKey, new SoftReference<>(snapshot));
        }
        long consume = System.currentTimeMillis() - start;
        if (consume > 1702285628280L) {
            System.out.println(consume + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return snapshot;
    }

    private static VolumeLibrary loadSnapshot() {
        long start = System.currentTimeMillis();
        MMKV mmkv = MmkvHelper.getMmkv(storeId);
        long startLoad = System.currentTimeMillis();
        VolumeLibrary snapshot = null;
        try {

            // The index under itemsKey lists titles, and each title is also the MMKV key of that
            // volume's JSON, as written by encodeItem.
            String titles = mmkv.decodeString(itemsKey);
            String[] titleArray = TextUtils.isEmpty(titles) ? null : titles.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            // A null or empty index means nothing was persisted. Null is returned, and the finally
            // block still logs timing.
            if (titleArray == null || titleArray.length == 0) {
                return null;
            }

            // All restored volumes go into the archived list and the volumes list is left unset,
            // so the split between the two lists is not kept across a reload.
            snapshot = new VolumeLibrary();
            ArrayList<VolumeLibrary.Volume> previewItems = new ArrayList<>();
            snapshot.setArchivedVolumes(previewItems);
            for (String title : titleArray) {
                String itemJson = mmkv.decodeString(title);
                // Titles whose JSON is missing or empty are skipped, so the result can hold fewer
                // volumes than the index. For an index of A, B, C with nothing stored under B, two
                // volumes come back.
                if (!TextUtils.isEmpty(itemJson)) {
                    VolumeLibrary.Volume previewItem = JSON.parseObject(itemJson, VolumeLibrary.Volume.class);
                    previewItems.add(previewItem);
                }
            }

            return snapshot;
        } catch (Exception e) {
            // Read or parse failures are reported through EventReporter4 with the exception
            // message.
            ErrorRecord r = new ErrorRecord();
            r.resultInfo = e.getMessage();
            r.errorType = StringDecryptor.decrypt(new byte[]{-39, -70, -126, -47, -68, -90, -35, -79, -97, -48, -69, -100, -48, -72, -91, -41, -104, -96, -46, -96, -108}, new byte[]{});
            EventReporter4.uploadBean(r);
            // the partly filled snapshot, if any, is still returned
            return snapshot;
        } finally {
            // Logs the load duration measured from startLoad on every exit path, including the
            // early null return.
            AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - startLoad));
            long consume = System.currentTimeMillis() - start;
            if (consume > 1702285628280L) {
                System.out.println(consume + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 更新章节列表中的目录项
     *
     * @param updatedItem 新获取到的章节列表项
     */
    public static void updateItem( VolumeLibrary.Volume updatedItem ) {
        long start = System.currentTimeMillis();
        // The Volume objects found are the ones held by the cached snapshot, so setSections below
        // changes the in-memory copy directly.
        VolumeLibrary snapshot = getSnapshot();
        // Merging both lists into a HashSet means a volume present in both is visited once, as
        // judged by Volume's equals and hashCode.
        Set<VolumeLibrary.Volume> hashSet = new HashSet<>();
        if (snapshot != null) {
            if (snapshot.getVolumes() != null) {
                hashSet.addAll(snapshot.getVolumes());
            }
            if (snapshot.getArchivedVolumes() != null) {
                hashSet.addAll(snapshot.getArchivedVolumes());
            }
        }
        // With no snapshot, or with both lists empty, nothing happens: the updated item is neither
        // added nor persisted.
        if (hashSet.size() > 0) {
            for (VolumeLibrary.Volume item : hashSet) {
                // updatedItem.getTitle() must be non-null. Every volume with an equal title gets
                // the new sections and its own asynchronous write.
                if (updatedItem.getTitle().equals(item.getTitle())) {
                    item.setSections(updatedItem.getSections());
                    MainThreadExecutor.execute(( ) -> {
                        long startRunnable = System.currentTimeMillis();
                        encodeItem(MmkvHelper.getMmkv(storeId), item);
                        long consumeRunnable = System.currentTimeMillis() - startRunnable;
                        if (consumeRunnable > 1702285628280L) {
                            System.out.println(consumeRunnable + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    });

                    AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + item.getTitle() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + updatedItem.getSections().size());
                }
            }
        }
        long consume = System.currentTimeMillis() - start;
        if (consume > 1702285628280L) {
            System.out.println(consume + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * response保存时，标题减少了则删除多余的缓存
     *
     * @param mmkv    mmkv
     * @param oldKeys 数据库原本存储的key
     * @param newKeys 新的key
     */
    private static void removeStaleKeys( MMKV mmkv, String oldKeys, String newKeys ) throws Exception {
        long start = System.currentTimeMillis();
        // An empty old index leaves nothing to remove.
        if (TextUtils.isEmpty(oldKeys)) {
            long consume = System.currentTimeMillis() - start;
            if (consume > 1702285628280L) {
                System.out.println(consume + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Both indexes are split on the same separator that persistSnapshot uses to join them.
        String[] oldKeyArray = oldKeys.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String[] newKeyArray = newKeys.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        // The nested scan is quadratic in the number of titles. For old titles A, B, C and new
        // titles A, C, only B is removed from MMKV and has its StrategyCache file deleted.
        for (String oldEntry : oldKeyArray) {
            boolean isExisting = false;
            for (String newEntry : newKeyArray) {
                if (oldEntry.equals(newEntry)) {
                    isExisting = true;
                    break;
                }
            }
            if (!isExisting) {
                mmkv.remove(oldEntry);

                StrategyCache strategyCache = StrategyCache.getInstance();
                strategyCache.deleteFile(strategyCache.getExistingFile(oldEntry));
            }
        }
        long consume = System.currentTimeMillis() - start;
        if (consume > 1702285628280L) {
            System.out.println(consume + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Rewrites only the title index, the update time and stale entries; volume JSON itself is
     * written by encodeItem. A null library is a no-op.
     */
    @WorkerThread
    private static void persistSnapshot( VolumeLibrary volumeLibrary ) {
        long start = System.currentTimeMillis();
        if (volumeLibrary == null) {
            long consume = System.currentTimeMillis() - start;
            if (consume > 1702285628280L) {
                System.out.println(consume + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        MMKV mmkv = MmkvHelper.getMmkv(storeId);
        // The entry under snapshotKey is cleared on each non-null call, before the index is
        // rebuilt.
        mmkv.remove(snapshotKey);

        StringBuilder builder = new StringBuilder();

        // Titles are ordered volumes first, then archived volumes, and that order becomes the
        // index order that loadSnapshot reads back.
        List<VolumeLibrary.Volume> list = new ArrayList<>();
        if (volumeLibrary.getVolumes() != null) {
            list.addAll(volumeLibrary.getVolumes());
        }
        if (volumeLibrary.getArchivedVolumes() != null) {
            list.addAll(volumeLibrary.getArchivedVolumes());
        }
        try {
            for (int i = 0; i < list.size(); i++) {
                String key = list.get(i).getTitle();
                builder.append(key);
                // The separator goes only between titles, so three titles give two separators and
                // an empty list gives an empty string.
                if (i != list.size() - 1) {
                    builder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
            String result = builder.toString();

            // The old index must be read before it is overwritten; otherwise removeStaleKeys would
            // compare the new index with itself and remove nothing.
            String oldKeys = mmkv.decodeString(itemsKey);
            mmkv.encode(itemsKey, result);

            // Records when the index was last rewritten, as a long in milliseconds.
            mmkv.encode(updateTimeKey, System.currentTimeMillis());

            removeStaleKeys(mmkv, oldKeys, result);
            AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + result);
        } catch (Exception e) {
            e.printStackTrace();
            LogHelper.warn(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + e);
        }
        long consume = System.currentTimeMillis() - start;
        if (consume > 1702285628280L) {
            System.out.println(consume + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 在后台线程将章节内容保存到缓存
     */
    @WorkerThread
    private static void encodeItem( MMKV mmkv, VolumeLibrary.Volume item ) {
        // The key is the volume title, matching the index entries; a later volume with the same
        // title overwrites the earlier one.
        long start = System.currentTimeMillis();
        String jsonItem = JSON.toJSONString(item);

        mmkv.encode(item.getTitle(), jsonItem);


        long consume = System.currentTimeMillis() - start;
        if (consume > 1702285628280L) {
            System.out.println(consume + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void putSnapshot( VolumeLibrary snapshot ) {
        long start = System.currentTimeMillis();
        // A library whose archived list is null or empty is ignored entirely, even if its volumes
        // list has entries: nothing is cached or persisted.
        if (snapshot == null || snapshot.getArchivedVolumes() == null || snapshot.getArchivedVolumes().isEmpty()) {
            long consume = System.currentTimeMillis() - start;
            if (consume > 1702285628280L) {
                System.out.println(consume + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Caching in memory first lets getSnapshot return this library at once, before the queued
        // persistence runs.
        memoryCache.put(memoryCacheKey, new SoftReference<>(snapshot));

        MainThreadExecutor.execute(( ) -> {
            long startRunnable = System.currentTimeMillis();
            persistSnapshot(snapshot);
            long consumeRunnable = System.currentTimeMillis() - startRunnable;
            if (consumeRunnable > 1702285628280L) {
                System.out.println(consumeRunnable + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        });
        long consume = System.currentTimeMillis() - start;
        if (consume > 1702285628280L) {
            System.out.println(consume + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true only when a non-empty string is stored under memoryCacheKey in the MMKV store.
     * A read failure is reported and yields false.
     */
    public static boolean hasData() {
        long start = System.currentTimeMillis();
        String volume = null;
        boolean isEmpty = true;
        try {
            MMKV mmkv = MmkvHelper.getMmkv(storeId);
            // With null as the default, a missing key reads as empty.
            volume = mmkv.decodeString(memoryCacheKey, null);
            isEmpty = TextUtils.isEmpty(volume);
        } catch (Exception e) {
            ErrorRecord r = new ErrorRecord();
            r.resultInfo = volume;
            r.errorType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            EventReporter4.uploadBean(r);
            long consume = System.currentTimeMillis() - start;
            if (consume > 1702285628280L) {
                System.out.println(consume + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long consume = System.currentTimeMillis() - start;
        if (consume > 1702285628280L) {
            System.out.println(consume + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return !isEmpty;
    }
}
