/*
 * Keeps one LifecycleController per component name, built through ComponentManager's provider, and
 * drives it from JSON requests that carry the name under a decrypted key. loadComponent creates or
 * reuses the controller and marks the name not loaded; the listener it installs flips that flag
 * and reports each event to the caller's callback as JSON. scheduleShow posts an attach to the top
 * activity only once the flag is true, while tryResume and tryHide forward onStart and onStop. The
 * static reload flag and timestamp are shared by every host and changed only by the listener's
 * timeout, failure and close events.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ComponentHost {

    /**
     * Set by destroy and read in showOn when the posted task actually runs, so a show queued
     * before destroy still does nothing.
     */
    private boolean destroyed;
    private static final String tagKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Controllers keyed by component name; only loadComponent adds entries, and nothing in this
     * class removes them.
     */
    public HashMap<String, LifecycleController> loaders;
    /**
     * Readiness per name: loadComponent resets it to false and onAdLoaded sets it true;
     * scheduleShow proceeds only when it is true.
     */
    public HashMap<String, Boolean> loadedFlags;
    /**
     * Static, so shared by every host; set to the current time when a close event arrives while a
     * reload is pending.
     */
    private static long lastLoadTime;
    /**
     * Static flag raised by a timeout event, cleared by a failure event, and consumed by the next
     * close event.
     */
    private static boolean reloadPending;
    /**
     * Fallback for showOn when ActivityUtils finds no top activity; also the context given to each
     * new layout.
     */
    private Activity activity;

    public ComponentHost(Activity activity) {
        this.loaders = new HashMap<>();
        this.loadedFlags = new HashMap<>();
        this.activity = activity;
    }

    /**
     * Returns the stored value so a call can be used as an expression; setReloadPending below
     * works the same way.
     */
    public static long setLastLoadTime(long time) {
        lastLoadTime = time;
        return time;
    }

    public static boolean setReloadPending(boolean pending) {
        reloadPending = pending;
        return pending;
    }

    public static boolean isReloadPending() {
        return reloadPending;
    }

    public static long getLastLoadTime() {
        return lastLoadTime;
    }

    /**
     * Runs inside the task posted by scheduleShow. It prefers the current top activity, so a
     * controller can attach over an activity opened after this host was built, and falls back to
     * the constructor's activity.
     */
    private void showOn(LifecycleController controller) {
        if (this.destroyed) {
            return;
        }
        Activity top = ActivityUtils.getTopActivity();
        if (top == null) {
            controller.attachActivity(this.activity);
        } else {
            controller.attachActivity(top);
        }
    }

    /**
     * Returns true only when the JSON names a component that already has a controller; a missing
     * key gives an empty name from optString and so false.
     */
    public boolean tryResume(JSONObject json) {
        if (json == null) {
            return false;
        }
        String componentName = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(componentName) && this.loaders.get(componentName) != null) {
            this.loaders.get(componentName).onStart();
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return true;
        }
        return false;
    }

    /**
     * Unlike the other entry points this needs a non-null json. Nothing happens for an unknown
     * name or one whose load has not yet reported onAdLoaded, so callers must wait for status 1
     * before asking to show; the attach itself is deferred through MainThreadExecutor.
     */
    public void scheduleShow(JSONObject json) throws JSONException {
        if (this.loaders == null) {
            return;
        }
        String componentName = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LifecycleController controller = this.loaders.get(componentName);
        // Boolean.TRUE.equals treats a missing flag (null) as not loaded.
        if (controller != null && Boolean.TRUE.equals(this.loadedFlags.get(componentName))) {
            MainThreadExecutor.post(() -> ComponentHost.this.showOn(controller), false);
        }
    }

    /**
     * Returns null for a null json; otherwise returns a controller, building it on the first
     * request for a name and reusing the cached one afterwards. It may throw JSONException while
     * filling the payload.
     */
    public LifecycleController loadComponent(JSONObject json, JsonResultCallback callback) throws JSONException {
        if (json == null) {
            return null;
        } else if (this.loaders == null) {
            return null;
        } else {
            String componentName = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Carries the component name; the listener below captures this one object and writes a
            // status code into it before each report, so every event overwrites the same status
            // key.
            JSONObject payload = new JSONObject();
            payload.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), componentName);
            LifecycleController instance = this.loaders.get(componentName);
            // Reset on every call, cached controller included, so scheduleShow ignores the name
            // until onAdLoaded fires again.
            this.loadedFlags.put(componentName, Boolean.FALSE);
            // Only the first request for a name builds a listener; later calls reuse the cached
            // controller, whose listener still holds the payload and callback from that first
            // call.
            if (instance == null) {
                AdLayout layout = new AdLayout();
                layout.setContext(activity);
                layout.setName(componentName);
                // Each event reports its status code to the callback as JSON.
                instance = ComponentManager.instance.get().getAdProvider().createController(layout, new AdListener4() {

                    @Override
                    public void onAdLoaded() {
                        // Marking the name loaded here is what lets scheduleShow go ahead.
                        ComponentHost.this.loadedFlags.put(componentName, Boolean.TRUE);
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        try {
                            // Codes sent per event: onAdLoaded 1, onAdError 2, onAdRequest 3,
                            // onAdTimeout 4, onAdFailed 5, onAdClosed 6, onAdShown 7, onAdClicked
                            // 8, onAdExposed 9, onAdRewarded 10.
                            payload.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
                            callback.onResult(payload.toString());
                        } catch (JSONException e) {
                            // If put throws, the callback is skipped for this event and the error
                            // is only printed; the other handlers behave the same.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdShown() {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        try {
                            payload.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 7);
                            callback.onResult(payload.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        try {
                            payload.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 6);
                            callback.onResult(payload.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Consumes a reload raised by an earlier timeout: clears the flag and
                        // records the close time in lastLoadTime.
                        if (ComponentHost.isReloadPending()) {
                            ComponentHost.setReloadPending(false);
                            ComponentHost.setLastLoadTime(System.currentTimeMillis());
                        }

                    }

                    @Override
                    public void onAdFailed(LoadError error) {
                        // Keeps the base class's handling before reporting.
                        super.onAdFailed(error);
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        try {
                            payload.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 5);
                            callback.onResult(payload.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // A failure cancels any reload that a timeout requested, without touching
                        // lastLoadTime.
                        ComponentHost.setReloadPending(false);
                    }

                    @Override
                    public void onAdClicked() {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        try {
                            payload.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 8);
                            callback.onResult(payload.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdRequest() {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        try {
                            payload.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 3);
                            callback.onResult(payload.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdExposed() {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        try {
                            payload.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 9);
                            callback.onResult(payload.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdTimeout() {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        try {
                            payload.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 4);
                            callback.onResult(payload.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Requests a reload; the next close records the time, while a failure just
                        // clears it.
                        ComponentHost.setReloadPending(true);
                    }

                    @Override
                    public void onAdRewarded() {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        try {
                            payload.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 10);
                            callback.onResult(payload.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdError(String s) {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        String logMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + s;
                        try {
                            payload.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 2);
                            callback.onResult(payload.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + componentName;
                // Cached under the exact name from the JSON, so a missing name key caches a
                // controller under the empty string.
                this.loaders.put(componentName, instance);
            }
            // Called on every load request, for new and cached controllers alike.
            instance.onSaveState();
            return instance;
        }
    }

    /**
     * Mirrors tryResume: forwards onStop and returns true only for a non-empty name with a
     * controller, which stays cached afterwards.
     */
    public boolean tryHide(JSONObject json) {
        if (json == null) {
            return false;
        }
        String componentName = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(componentName)) {
            LifecycleController instance = this.loaders.get(componentName);
            if (instance != null) {
                instance.onStop();
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Only sets the flag checked in showOn; controllers stay in loaders and their listeners are
     * left in place.
     */
    public void destroy() {
        this.destroyed = true;
    }
}
