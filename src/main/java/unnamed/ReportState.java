/*
 * Keeps a process-wide counter and a one-time report flag, both loaded from an MMKV store when the
 * single instance is first created. InstanceHolder builds that instance lazily, on the first
 * getInstance call. incrementCount raises the counter and writes it back at once. sendReport sends
 * a small JSON payload through AnalyticsTracker only while the flag is false, and sets the flag in
 * memory first so that later calls skip sending. A success response persists the flag through
 * setEnabled, while an error clears it in memory so that a later call can send again.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportState {

    /**
     * Keys under which incrementCount and setEnabled write the counter and the flag.
     */
    private static final String countKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String flagKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static ReportState getInstance() {
        long startTime = System.currentTimeMillis();
        ReportState result = InstanceHolder.getInstance();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628291L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first used, under the class-initialization lock the JVM
         * provides. Only this line calls the private constructor, so exactly one instance exists.
         */
        private static final ReportState INSTANCE = new ReportState();

        private InstanceHolder() {
        }

        public static ReportState getInstance() {
            long startTime = System.currentTimeMillis();
            ReportState result = INSTANCE;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1702285628290L) {
                System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Number of increments, persisted after each one.
     */
    private final AtomicLong counter;
    /**
     * True once a report has been sent or is in flight. Only setEnabled writes it to storage.
     */
    private final AtomicBoolean enabled;

    private ReportState() {
        // Start at 0 and false. The stored values replace them, and the same defaults apply when
        // nothing has been stored yet.
        counter = new AtomicLong(0);
        enabled = new AtomicBoolean(false);
        MMKV mmkv = MmkvHelper.getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        counter.set(mmkv.decodeLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0));
        enabled.set(mmkv.decodeBool(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false));
    }

    public long getCount() {
        long startTime = System.currentTimeMillis();
        AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + counter);
        // Logs the current count and then returns it, writing nothing.
        long result = counter.get();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628291L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void incrementCount() {
        long startTime = System.currentTimeMillis();
        // Incremented in memory first and then written, so storage holds the new value. For
        // example, 4 becomes 5 in both.
        long v = counter.incrementAndGet();
        MMKV mmkv = MmkvHelper.getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        mmkv.encode(countKey, v);
        AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + v);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628291L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void sendReport() {
        long startTime = System.currentTimeMillis();
        // getInstance() is this same object, because only InstanceHolder creates an instance.
        if (!getInstance().isEnabled()) {
            // Set before the request, so a second call made while the request is pending skips
            // sending. This in-memory change is not persisted.
            enabled.set(true);
            JSONObject report = new JSONObject();
            try {
                report.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                AnalyticsTracker.getInstance()
                        .sendData(report,
                                (JSONObject response) -> {
                                    long startTime2 = System.currentTimeMillis();
                                    // On success the flag is stored, so after a restart the
                                    // constructor loads true and no report is sent again.
                                    getInstance().setEnabled(true);
                                    long endTime2 = System.currentTimeMillis();
                                    long executionTime2 = endTime2 - startTime2;
                                    if (executionTime2 > 1702285628291L) {
                                        System.out.println(executionTime2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                    }
                                },
                                (VolleyError error) -> onRequestError(error));
            } catch (JSONException e) {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1702285628291L) {
                    System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                // A failure to build the payload is rethrown unchecked. The flag stays true in
                // memory, so later calls skip the send.
                throw new RuntimeException(e);
            }
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628291L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = enabled.get();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628291L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setEnabled(boolean value) {
        long startTime = System.currentTimeMillis();
        enabled.set(value);
        MMKV mmkv = MmkvHelper.getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Persists the flag under flagKey. The log message that follows carries no value.
        mmkv.encode(flagKey, value);
        AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628291L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears only the in-memory flag and ignores the error details, leaving the stored flag as it
     * was.
     */
    private void onRequestError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        enabled.set(false);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628291L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
