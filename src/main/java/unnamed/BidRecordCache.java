/*
 * Keeps at most one bid record per integer ecpm key, both in memory and as one JSON string in an
 * MMKV store, so records survive restarts. The single instance loads stored records once in its
 * constructor. putRecord inserts or replaces records, getRecordInfo turns a live record into a
 * string map and drops it if it is older than a day, and markShowed flags a record as shown. Every
 * change is followed by saveAsync, which serializes the whole map on TaskExecutor rather than on
 * the caller's thread.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.pack.bean.BidRecordBean;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public class BidRecordCache {

    /**
     * Tag used for every verbose log line in this class.
     */
    private static final String logTag =
            StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{});

    private static final String cacheKeyAlt =
            StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{});
    /**
     * Key under which the whole record map is stored as one JSON string; loadRecords and
     * saveRecords must use the same key.
     */
    private static final String storageKey =
            StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{});

    /**
     * Keyed by the int ecpm passed to putRecord, so a second record under the same key replaces
     * the first. Iterators of ConcurrentSkipListMap are weakly consistent, so the background save
     * can serialize the map while other threads change it without a
     * ConcurrentModificationException; keys stay in ascending order.
     */
    private final Map<Integer, BidRecordBean> bidRecords;

    private final MMKV kvStore;

    /**
     * Holder idiom: the JVM creates the instance once, when this class is first initialized,
     * without explicit locking.
     */
    public static final class InstanceHolder {
        private static final BidRecordCache instance = new BidRecordCache();

        private InstanceHolder() {
        }

        public static BidRecordCache get() {
            final long t0 = System.currentTimeMillis();
            final BidRecordCache out = instance;
            final long elapsed = System.currentTimeMillis() - t0;
            if (elapsed > 1702285628323L) System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return out;
        }
    }

    private boolean isAvailable() {
        final long t0 = System.currentTimeMillis();
        boolean result = AdLoaderFactory.getAdPlatform(
                StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{})) != null;
        final long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1702285628323L) System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Returns the same instance on every call; the first call runs the constructor, which reads
     * MMKV on the calling thread.
     */
    public static BidRecordCache getInstance() {
        final long t0 = System.currentTimeMillis();
        BidRecordCache out = InstanceHolder.get();
        final long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1702285628323L) System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return out;
    }

    /**
     * The map must exist before loadRecords runs, because loading fills it; the MMKV store is
     * opened under a fixed name.
     */
    private BidRecordCache() {
        this.bidRecords = new ConcurrentSkipListMap<>();
        this.kvStore = MmkvFactory.getMmkv(
                StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}));
        loadRecords();
    }

    /**
     * Serializes the full map rather than only the changed record, and overwrites the previous
     * stored value with it.
     */
    private void saveRecords() {
        final long t0 = System.currentTimeMillis();
        String json = JSON.toJSONString(bidRecords);
        AppLogger.verbose(logTag,
                StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}) + json);
        kvStore.encode(storageKey, json);
        final long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1702285628323L) System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Merges stored records into the map. A missing key yields the empty default and is skipped,
     * as is a null or empty parse result. Expired records are loaded too and are dropped only when
     * getRecordInfo reads them or putRecord replaces them.
     */
    private void loadRecords() {
        final long t0 = System.currentTimeMillis();
        String json = kvStore.decodeString(storageKey, "");
        if (!TextUtils.isEmpty(json)) {
            AppLogger.verbose(logTag,
                    StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}) + json);
            // The TypeReference keeps the Integer key and BidRecordBean value types through
            // parsing, so the parsed map matches bidRecords.
            Map<Integer, BidRecordBean> records =
                    JSON.parseObject(json,
                            new TypeReference<Map<Integer, BidRecordBean>>() {});
            if (records != null && !records.isEmpty()) {
                bidRecords.putAll(records);
            }
        }
        final long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1702285628323L) System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Each call queues one full save, so several quick changes write the map several times.
     */
    private void saveAsync() {
        final long t0 = System.currentTimeMillis();
        TaskExecutor.execute(() -> saveRecords());
        final long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1702285628323L) System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    // A record older than one day is considered expired
    private boolean isExpired(BidRecordBean bean) {
        final long t0 = System.currentTimeMillis();
        // requestTime must be in epoch milliseconds like System.currentTimeMillis. A record stored
        // at 1,000 ms becomes expired once the clock passes 86,401,000 ms. A requestTime in the
        // future gives a negative gap and never counts as expired.
        boolean result =
                System.currentTimeMillis() - bean.requestTime > 86400000L;
        final long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1702285628323L) System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Stores a new record under the ecpm key unless the current one should be kept. Nothing is
     * stored when sourceSessionId or slotId is null, and that check happens only after the call is
     * logged.
     */
    public void putRecord(final boolean commned,
                          final String sessionId,
                          final String sourceSessionId,
                          final String sourceType,
                          final String slotId,
                          final int ecpm,
                          final double ecpmValue,
                          final String posId,
                          final boolean isShowed,
                          final long requestTime) {
        final long t0 = System.currentTimeMillis();
        String tag = logTag;
        AppLogger.verbose(
                tag,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                        sourceSessionId +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                        ecpmValue +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                        ecpm +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                        sourceType +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                        slotId +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                        posId +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                        commned +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                        sessionId +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                        isShowed +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                        requestTime
        );
        if (sourceSessionId == null || slotId == null) {
            final long elapsed = System.currentTimeMillis() - t0;
            if (elapsed > 1702285628323L) System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        BidRecordBean bean = bidRecords.get(ecpm);
        // The record is serialized for the debug log only when logging is enabled, since that
        // costs a full JSON conversion.
        if (bean != null && AppLogger.isEnabled()) {
            AppLogger.verbose(tag,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                            JSON.toJSONString(bean));
        }
        // The stored record is replaced when there is none, when it is over a day old, when it
        // belongs to another sessionId, or when its ecpm field is below the new ecpmValue.
        // Otherwise the existing record, including its isShowed flag, is kept. Example: a stored
        // ecpm of 3.0 in the same session and a new ecpmValue of 2.0 leave the stored record
        // untouched.
        if (bean == null || isExpired(bean) ||
                !sessionId.equals(bean.sessionId) ||
                bean.ecpm < ecpmValue) {
            bidRecords.put(ecpm, new BidRecordBean(
                    sessionId, sourceSessionId, sourceType,
                    slotId, ecpm, ecpmValue, posId, isShowed, requestTime));
            // A save is queued only when the map actually changed.
            saveAsync();
        }
        final long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1702285628323L) System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds a string map describing the record stored under ecpm, or returns null when there is
     * none or it has expired. Besides reading, the method removes an expired record and queues a
     * save. useCache only decides which value the third entry holds.
     */
    public ArrayMap<String, String> getRecordInfo(final int ecpm, final boolean useCache) {
        final long t0 = System.currentTimeMillis();
        BidRecordBean bean = bidRecords.get(ecpm);
        ArrayMap<String, String> result = null;
        if (bean != null) {
            if (isExpired(bean)) {
                bidRecords.remove(ecpm);
                saveAsync();
            } else {
                result = new ArrayMap<>();
                // One entry is added for the record's sourceType. The first matching branch wins,
                // and an unmatched or null sourceType takes the final else.
                if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(bean.sourceType)) {
                    result.put(
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(bean.sourceType)) {
                    result.put(
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(bean.sourceType)) {
                    result.put(
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(bean.sourceType)) {
                    result.put(
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    result.put(
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                // Price entry: the stored ecpm plus the configured scale, times 100, truncated to
                // int by the cast. An ecpm of 2.5 with a scale of 0.25 gives 275. getEcpmScale
                // must not return null, since doubleValue is called on its result.
                result.put(
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        "" + (int) ((bean.ecpm + AdConfigManager3.getInstance().getEcpmScale().doubleValue()) * 100.0));
                result.put(
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        useCache ?
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) :
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // Reflects the isShowed flag, which markShowed can set after the record was
                // stored.
                result.put(
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        bean.isShowed
                                ? StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        final long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1702285628323L) System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Marks the record under ecpm as shown only when its sourceSessionId matches; sessionId is
     * used only in the log. The bean is changed in place, so readers see the change before the
     * queued save writes it.
     */
    public void markShowed(final String sessionId, final String sourceSessionId, final int ecpm) {
        final long t0 = System.currentTimeMillis();
        AppLogger.verbose(logTag,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                        sourceSessionId +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                        ecpm +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                        sessionId
        );
        BidRecordBean bean = bidRecords.get(ecpm);
        if (bean == null || sourceSessionId == null ||
                !sourceSessionId.equals(bean.sourceSessionId)) {
            final long elapsed = System.currentTimeMillis() - t0;
            if (elapsed > 1702285628323L) System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        bean.isShowed = true;
        saveAsync();
        final long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1702285628323L) System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
}
