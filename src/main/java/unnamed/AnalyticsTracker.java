/*
 * Builds a description of the device and app, and sends analytics events as JSON through
 * SingletonJsonClient. The public track methods go through trackEvent with no listeners, while
 * sendData passes its listeners on to dispatchEvent. dispatchEvent first asks PrivacyManager: when
 * getAgreed() returns true the event goes into pendingEvents, and setInitialized(false) later
 * rebuilds the device map and replays that queue. The class also wraps a JsonStore, whose contents
 * are merged into one event type, and a SettingsHolder value that is compared with the current
 * date. Every method times itself in a finally block and prints the elapsed time only past a fixed
 * threshold.
 */
package unnamed;

import com.android.volley.Response;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsTracker {
    /**
     * Log tag used only when reading the package version fails in buildDeviceInfo.
     */
    private static final String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Created lazily by matchesDate and then reused for later calls; nothing locks it.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Unmodifiable map from buildDeviceInfo, assigned in the constructor or by
     * setInitialized(false); it stays null until one of them builds it.
     */
    private Map<String, Object> deviceParams;
    /**
     * Must be read before buildDeviceInfo runs, because that method copies it into the map only
     * when it is non-empty.
     */
    private String installId = null;
    /**
     * Created on first queueEvent; the list object itself serves as the lock for adding and
     * replaying events.
     */
    private List<QueuedEvent> pendingEvents;

    /**
     * Holder idiom: the JVM initializes INSTANCE once, on first use of this class, so the
     * singleton is created lazily without explicit locking.
     */
    public static class InstanceHolder {
        private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

        private InstanceHolder() {
        }

        public static AnalyticsTracker getInstance() {
            long startTime = System.currentTimeMillis();
            try {
                return INSTANCE;
            } finally {
                long span = System.currentTimeMillis() - startTime;
                if (span > 1702285628409L) {
                    System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }

            }
        }
    }

    /**
     * Inner class that keeps the arguments of a held-back event until setInitialized(false)
     * replays them; tag carries the param argument.
     */
    public class QueuedEvent {
        public JSONObject data;
        public String tag;
        public String type;

        public QueuedEvent(String type, String tag, JSONObject data) {
            this.type = type;
            this.tag = tag;
            this.data = data;
        }
    }

    public interface ParamKeys {
        String keyData = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String keyTag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String keyType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Routes on type. One type builds a full payload (device map, stored JSON, caller data,
     * network and date fields) and posts it with param. Two other types send only a copy of data,
     * and they are the only ones that use the listeners. Any other type sends nothing.
     */
    private void dispatchEvent(String type, String param, JSONObject data, Response.Listener<JSONObject> success, Response.ErrorListener error) {
        long startTime = System.currentTimeMillis();
        try {
            if (PrivacyManager.getInstance().getAgreed()) {
                // Held back until setInitialized(false) flushes the queue
                queueEvent(type, param, data);
                return;
            }
            JSONObject finalData;
            // Full-payload branch: copies are layered in order, with deviceParams first, then the
            // stored data, then the caller's data.
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(type)) {
                finalData = new JSONObject(deviceParams);
                // Same lock as saveData, removeKey and clearStorage, so this load cannot
                // interleave with their read-modify-write.
                synchronized (store) {
                    DeviceReport.copyJson(store.load(), finalData);
                }
                DeviceReport.copyJson(data, finalData);
                String networkKey = NetworkKeyHelper.getNetworkKey(AppBootstrap.getApplication());
                // Stores a boolean saying whether the network key equals one fixed value; the next
                // put stores the raw key itself.
                finalData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), networkKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                finalData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), networkKey);
                long now = System.currentTimeMillis();
                // True when no date is stored yet, or when the stored date equals now formatted
                // with the date pattern.
                finalData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), matchesDate(now));
                // When both the payload and deviceParams hold this key, the deviceParams value is
                // written back, replacing what the stored or caller data copied over it.
                if (finalData.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        && deviceParams.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    finalData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            deviceParams.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                }
                // The success and error listeners are not used on this branch.
                SingletonJsonClient.getInstance().requestWithCallback(param, finalData);
                return;
            }
            // These branches send only the caller's data, with no device map or stored fields.
            finalData = new JSONObject();
            DeviceReport.copyJson(data, finalData);
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(type)) {
                SingletonJsonClient.getInstance().sendJsonWithRetry(finalData, success, error);
            } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(type)) {
                SingletonJsonClient.getInstance().sendJson(finalData, success, error);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1702285628409L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Listener-free path shared by the public track methods and by the queue replay in
     * setInitialized.
     */
    private void trackEvent(String type, String param, JSONObject data) {
        long startTime = System.currentTimeMillis();
        try {
            dispatchEvent(type, param, data, null, null);
        } finally {
            long span = System.currentTimeMillis() - startTime;
            if (span > 1702285628409L) {
                System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void queueEvent(String type, String param, JSONObject data) {
        long startTime = System.currentTimeMillis();
        try {
            if (this.pendingEvents == null) {
                this.pendingEvents = new ArrayList<>();
            }
            synchronized (this.pendingEvents) {
                this.pendingEvents.add(new QueuedEvent(type, param, data));
            }
        } finally {
            long span = System.currentTimeMillis() - startTime;
            if (span > 1702285628409L) {
                System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    private final JsonStore store;
    private final SettingsHolder sessionStore;

    /**
     * Compares the value held by sessionStore with the given time, formatted with the lazily
     * created pattern.
     */
    private boolean matchesDate(long timestamp) {
        long startTime = System.currentTimeMillis();
        try {
            String cached = sessionStore.getStoredValue();
            // Null or empty means nothing stored yet, which counts as a match.
            if (TextUtils.isEmpty(cached)) {
                return true;
            }
            if (dateFormat == null) {
                dateFormat = new SimpleDateFormat(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    Locale.getDefault()
                );
            }
            // Exact string comparison, so the stored text must come from the same pattern and
            // locale to match.
            return cached.equals(dateFormat.format(timestamp));
        } finally {
            long span = System.currentTimeMillis() - startTime;
            if (span > 1702285628409L) {
                System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Collects SDK version, OS version, brand, model, app version, screen size and install id into
     * a map, using fallback values or leaving keys out when a source fails.
     */
    private Map<String, Object> buildDeviceInfo() {
        long startTime = System.currentTimeMillis();
        Map<String, Object> originalInfo;
        HashMap<String, Object> hashMap = new HashMap<>();
        originalInfo = hashMap;
        hashMap.put(
            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
            StringDecryptor.decrypt(new byte[]{}, new byte[]{})
        );

        // Any exception from the component lookup leaves both SDK version keys absent.
        try {
            AdConfig4 adConfig = ComponentRegistry.getComponent(AdConfig4.class);
            originalInfo.put(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                adConfig.getSDKVersionName()
            );
            originalInfo.put(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                adConfig.getSDKVersionCode()
            );
        } catch (Exception ignored) {
        }
        String osVersion = Build.VERSION.RELEASE;
        Map<String, Object> originalInfo2;
        // A null OS release is stored as a fixed fallback under the same key.
        if (osVersion == null) {
            originalInfo2 = originalInfo;
            originalInfo2.put(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{})
            );
        } else {
            originalInfo.put(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                osVersion
            );
        }
        originalInfo.put(
            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
            DeviceReport.getDeviceBrand()
        );
        String model = Build.MODEL;
        // An empty model gets a fallback value; otherwise surrounding whitespace is trimmed.
        if (TextUtils.isEmpty(model)) {
            originalInfo.put(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{})
            );
        } else {
            originalInfo.put(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                model.trim()
            );
        }
        // If the package lookup fails, the app version key is left out and the error is logged
        // with TAG.
        try {
            PackageInfo pInfo = AppBootstrap.getApplication()
                .getPackageManager()
                .getPackageInfo(
                    AppBootstrap.getApplication().getPackageName(),
                    0
                );
            originalInfo.put(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                pInfo.versionName
            );
        } catch (Exception e) {
            String str = TAG;
            AppLogger.error(
                str,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{})
            );
            AppLogger.logException(str, e);
        }
        // Starts from the DisplayMetrics size, which can exclude system decorations; on API 17 and
        // later getRealSize replaces it with the full display size.
        DisplayMetrics metrics = AppBootstrap.getApplication().getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        try {
            Display display = ((WindowManager) AppBootstrap.getApplication().getSystemService(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{})
            )).getDefaultDisplay();
            int rotation = display.getRotation();
            if (Build.VERSION.SDK_INT >= 17) {
                Point size = new Point();
                display.getRealSize(size);
                width = size.x;
                height = size.y;
            }
            // Both helpers receive the rotation along with the width and height, so the stored
            // pair can follow orientation; DeviceReport makes the choice.
            originalInfo.put(StringDecryptor
                .decrypt(
                    new byte[]{21, 71, 86, 70, 86, 85, 91, 105, 66, 92, 85, 64, 93},
                    new byte[]{}
                ),
                DeviceReport.selectIfNotZeroOrTwo(rotation, width, height)
            );
            originalInfo.put(StringDecryptor.decrypt(
                new byte[]{
                    21, 71, 86, 70, 86, 85, 91, 105, 93, 80,
                    88, 83, 93, 64
                },
                new byte[]{}
            ),
            DeviceReport.selectIfZeroOrTwo(rotation, width, height)
            );
        } catch (Exception e2) {
            originalInfo.put(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                Integer.valueOf(width)
            );
            originalInfo.put(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                Integer.valueOf(height)
            );
        }
        // The install id is added only when Android returned a non-empty value.
        if (!TextUtils.isEmpty(installId)) {
            originalInfo.put(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                installId
            );
        }
        // Read-only so the shared map cannot change after it is built; dispatchEvent copies it
        // into a new JSONObject for each payload.
        Map<String, Object> result = Collections.unmodifiableMap(originalInfo);
        long decrypt = System.currentTimeMillis() - startTime;
        if (decrypt > 1702285628409L) {
            System.out.println(decrypt + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AnalyticsTracker getInstance() {
        long startTime = System.currentTimeMillis();
        try {
            return InstanceHolder.getInstance();
        } finally {
            long span = System.currentTimeMillis() - startTime;
            if (span > 1702285628409L) {
                System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Only false does any work. It refreshes installId before deviceParams because of the order
     * buildDeviceInfo needs, then replays each queued event under the list lock and clears the
     * list. Each replay goes through dispatchEvent again, which asks PrivacyManager again.
     */
    public void setInitialized(boolean isInitialized) {
        long startTime = System.currentTimeMillis();
        try {
            if (!isInitialized) {
                this.installId = DeviceInfoUtils.getAndroidId(AppBootstrap.getApplication());
                this.deviceParams = buildDeviceInfo();
                if (this.pendingEvents != null) {
                    synchronized (this.pendingEvents) {
                        for (QueuedEvent event : this.pendingEvents) {
                            trackEvent(event.type, event.tag, event.data);
                        }
                        this.pendingEvents.clear();
                    }
                }
            }
        } finally {
            long span = System.currentTimeMillis() - startTime;
            if (span > 1702285628409L) {
                System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Goes through trackEvent with a fixed type and the caller's param and data, so no listeners
     * are used.
     */
    public void trackWithData(String param, JSONObject data) {
        long startTime = System.currentTimeMillis();
        try {
            trackEvent(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                param,
                data
            );
        } finally {
            long span = System.currentTimeMillis() - startTime;
            if (span > 1702285628409L) {
                System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Same path as trackWithData but with an empty JSONObject, so only the type and param are
     * sent.
     */
    public void trackTag(String param) {
        long startTime = System.currentTimeMillis();
        try {
            trackEvent(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                param,
                new JSONObject()
            );
        } finally {
            long span = System.currentTimeMillis() - startTime;
            if (span > 1702285628409L) {
                System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The param is null here, so only the type and data reach dispatchEvent.
     */
    public void trackData(JSONObject data) {
        long startTime = System.currentTimeMillis();
        try {
            trackEvent(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                null,
                data
            );
        } finally {
            long span = System.currentTimeMillis() - startTime;
            if (span > 1702285628409L) {
                System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Loads under the store lock, so it cannot observe another method's write partway through.
     */
    public JSONObject getStorageData() {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject load;
            synchronized (this.store) {
                load = this.store.load();
            }
            return load;
        } finally {
            long span = System.currentTimeMillis() - startTime;
            if (span > 1702285628409L) {
                System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

        }
    }

    /**
     * Replaces all stored keys with an empty object; the full-payload branch then adds no stored
     * fields.
     */
    public void clearStorage() {
        long startTime = System.currentTimeMillis();
        try {
            synchronized (this.store) {
                this.store.save(new JSONObject());
            }
        } finally {
            long span = System.currentTimeMillis() - startTime;
            if (span > 1702285628409L) {
                System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * A null argument is ignored. Otherwise load, merge and save happen under one lock so that two
     * concurrent calls cannot overwrite each other's keys.
     */
    public void saveData(JSONObject data) {
        long startTime = System.currentTimeMillis();
        try {
            if (data == null) {
                return;
            }
            synchronized (this.store) {
                JSONObject storage = this.store.load();
                DeviceReport.mergeJson(data, storage);
                this.store.save(storage);
            }
        } finally {
            long span = System.currentTimeMillis() - startTime;
            if (span > 1702285628409L) {
                System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * A missing key makes JSONObject.remove return null with no error, and the unchanged object is
     * still saved.
     */
    public void removeKey(String key) {
        long startTime = System.currentTimeMillis();
        try {
            synchronized (this.store) {
                JSONObject storage = this.store.load();
                storage.remove(key);
                this.store.save(storage);
            }
        } finally {
            long span = System.currentTimeMillis() - startTime;
            if (span > 1702285628409L) {
                System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The type is fixed here and the param is null; the listeners reach SingletonJsonClient only
     * when this type matches one of the two plain-send branches.
     */
    public void sendData(JSONObject data, Response.Listener<JSONObject> success, Response.ErrorListener error) {
        long startTime = System.currentTimeMillis();
        try {
            dispatchEvent(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                null,
                data,
                success,
                error
            );
        } finally {
            long span = System.currentTimeMillis() - startTime;
            if (span > 1702285628409L) {
                System.out.println(span + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

 /**
  * Device info is built right away only when getAgreed() returns false; otherwise deviceParams
  * stays null until setInitialized(false). The stores are created afterwards, which is safe
  * because buildDeviceInfo does not touch them.
  */
 private AnalyticsTracker() {
        if (!PrivacyManager.getInstance().getAgreed()) {
            this.installId = DeviceInfoUtils.getAndroidId(AppBootstrap.getApplication());
            this.deviceParams = buildDeviceInfo();
        }
        this.store = new JsonStore();
        this.sessionStore = new SettingsHolder();
    }
}
