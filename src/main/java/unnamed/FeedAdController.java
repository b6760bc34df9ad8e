/*
 * Manages feed ad slots keyed by a string taken from the caller's JSON. loadAd creates or reuses
 * one LifecycleController per key, attaches a listener that reports each ad event back through the
 * callback as a JSON string, and moves the loaded ad's frame into the shared FeedAdContainerView.
 * Three maps share state under that key: the controllers, whether each ad has finished loading,
 * and the last visibility the caller sent. updateLayout positions a slot only after it has loaded,
 * and updateVisibility removes and destroys a slot. destroy sets a flag that makes onAdLoaded,
 * onAdError, updateLayout and updateVisibility do nothing.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.FeedAdContainerView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 信息流广告的控制器
 */
public class FeedAdController {

    /**
     * 日志标签
     */
    private static final String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * 存储所有广告实例，key为广告位key，value为广告实例
     */
    private HashMap<String, LifecycleController> adItems = new HashMap<>();
    /**
     * 存储所有广告的加载完成状态，key为广告位key，value为广告是否已加载完成(true:已加载，false:未加载)
     */
    private HashMap<String, Boolean> clickStates = new HashMap<>();
    /**
     * 存储所有广告的可见性状态，key为广告位key，value为广告是否可见(true:可见，false:不可见)
     */
    private HashMap<String, Boolean> visibilityStates = new HashMap<>();
    /**
     * 页面使用的Activity上下文
     */
    private Activity activity;
    /**
     * 广告显示的容器视图
     */
    private FeedAdContainerView container;
    /**
     * 记录容器在窗口中的位置坐标 [x,y]
     */
    private final int[] location;
    /**
     * 标记控制器是否已被销毁
     */
    private boolean destroyed;


    /**
     * 构造函数
     */
    public FeedAdController(FeedAdContainerView container, Activity activity) {
        this.container = container;
        this.activity = activity;
        // The container's window position is read once here; updateLayout adds these x and y
        // pixels to every offset it receives.
        this.location = new int[]{0, 0};
        // 获取容器在窗口中的位置,用于后续布局计算
        container.getLocationInWindow(location);
    }

    /**
     * 加载广告
     *
     * @param jsonObject 加载参数
     * @param callback   事件回调
     */
    public LifecycleController loadAd(JSONObject jsonObject, JsonResultCallback callback) throws JSONException {
        // Returns null without registering anything when there is no request or no Activity.
        if (jsonObject == null || activity == null) {
            return null;
        }
        // optString yields an empty string for an absent field, so all requests without a key
        // share one map entry.
        String key = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // The width arrives in dp and is kept in pixels; zero or less means no fixed width, which
        // later becomes MATCH_PARENT.
        int width = DisplayUtils.dpToPx((float) jsonObject.optDouble(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));


        // One result object per load is shared by every callback below; each event overwrites
        // fields in it, so each string sent carries the latest accumulated state.
        JSONObject result = new JSONObject();
        result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key);
        // A controller already stored for this key is reused and gets another listener attached
        // below.
        LifecycleController controller = adItems.get(key);

        // 标记为未加载完成
        clickStates.put(key, false);

        if (controller == null) {
            // 创建新的广告容器
            FrameLayout adContainer = new FrameLayout(activity);
            // Setting left and right sizes the new frame to the requested width before any layout
            // pass.
            if (width > 0) {
                // 设置左右边界
                adContainer.setLeft(0);
                adContainer.setRight(width);
            }


            // 创建广告配置
            AdLayout config = new AdLayout();
            config.setContext(activity);
            config.setName(key);
            config.setContainer(adContainer);

            // 通过组件管理器创建广告控制器
            controller = ComponentManager.Companion.getInstance().getAdProvider().createLoader(config);

            // Stored before the listener is attached, so onAdLoaded and the dispatch methods can
            // find the controller by key.
            adItems.put(key, controller);
            String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key;
        }

        // 添加广告事件监听器
        controller.dispatchEvent(new AdListener4() {
            // 广告加载成功回调
            @Override
            public void onAdLoaded() {
                // A load that finishes after destroy() is dropped, and clickStates stays false.
                if (destroyed) {
                    return;
                }
                // 标记为已加载完成
                clickStates.put(key, true);
                try {
                    // Loading is reported with code 1 before any view work, so the caller hears of
                    // it even when the container is already gone.
                    result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
                } catch (JSONException e) {
                }
                String MSG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                if (callback != null) {
                    callback.onResult(result.toString());
                }
                // Looked up again by key, so a slot that updateVisibility has removed in the
                // meantime gets no view.
                LifecycleController controller = adItems.get(key);
                if (controller != null) {
                    AdLayout config = controller.getHost();
                    // destroy() nulls the container, so no view is added after that.
                    if (container == null) {
                        return;
                    }
                    if (config != null) {
                        ViewGroup viewGroup = config.getContainer();
                        if (viewGroup != null) {
                            // The ad's frame is handed to the shared container, its children are
                            // cleared, and its width is set, using MATCH_PARENT when no positive
                            // width was requested.
                            container.addAdView(width, viewGroup);
                            viewGroup.removeAllViews();
                            ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
                            layoutParams.width = width <= 0 ? ViewGroup.LayoutParams.MATCH_PARENT : width;
                            viewGroup.setLayoutParams(layoutParams);
                            // attachActivity runs only after the frame is in the container and
                            // sized.
                            controller.attachActivity(activity);

                            // 在创建后post检查高度
                            viewGroup.post(() -> {
                                try {
                                    // A second report with code 9 carries the width and height
                                    // converted back to dp.
                                    result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 9);
                                    result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DisplayUtils.pxToDp(width));
                                    int measuredHeight = viewGroup.getHeight();
                                    // With a positive height the size is sent at once; otherwise a
                                    // one-shot global layout listener waits for the next layout
                                    // pass.
                                    if (measuredHeight > 0) {
                                        result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DisplayUtils.pxToDp(measuredHeight));
                                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                        String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + width + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + measuredHeight;
                                        if (callback != null) {
                                            callback.onResult(result.toString());
                                        }
                                    } else {
                                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                        // The pending listener is kept in the view's tag, so a
                                        // repeated load for the same key removes the earlier
                                        // listener instead of stacking a second one.
                                        Object oldTag = viewGroup.getTag();
                                        if (oldTag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                            ViewTreeObserver.OnGlobalLayoutListener listener = (ViewTreeObserver.OnGlobalLayoutListener) oldTag;
                                            viewGroup.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                                        }
                                        ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
                                            // 获取真实高度
                                            int realHeight = viewGroup.getHeight();
                                            // The height measured at this layout pass is sent as
                                            // is, even if it is still zero.
                                            try {
                                                result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 9);
                                                result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DisplayUtils.pxToDp(realHeight));
                                                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                                String realHeightMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + width + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + realHeight;
                                                if (callback != null) {
                                                    callback.onResult(result.toString());
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            // 移除监听器
                                            Object tag = viewGroup.getTag();
                                            // The listener is removed through the tag and the tag
                                            // is cleared, so it fires for only one layout pass and
                                            // the next load finds no stale listener.
                                            if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                                ViewTreeObserver.OnGlobalLayoutListener currentListener =
                                                        (ViewTreeObserver.OnGlobalLayoutListener) tag;
                                                viewGroup.getViewTreeObserver().removeOnGlobalLayoutListener(currentListener);
                                                viewGroup.setTag(null);
                                            }
                                        };

                                        // 替换旧的监听器
                                        viewGroup.setTag(layoutListener);
                                        // The tag is set before registration, so it names the
                                        // listener that is currently attached.
                                        viewGroup.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                                    }
                                } catch (JSONException ignored) {
                                }
                            });
                        }
                    }
                }
            }

            // 广告曝光回调
            @Override
            public void onAdExposed() {
                try {
                    // Exposure is reported with code 6, then the container gets the slot's saved
                    // visibility.
                    result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 6);
                } catch (JSONException ignored) {
                }
                if (callback != null) {
                    callback.onResult(result.toString());
                }
                String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                LifecycleController controller = adItems.get(key);
                if (controller != null) {
                    AdLayout config = controller.getHost();
                    ViewGroup viewGroup = config.getContainer();
                    // A key that never went through updateLayout has no saved visibility and is
                    // treated as hidden.
                    Boolean visible = visibilityStates.get(key);
                    container.setAdVisible(viewGroup, visible != null ? visible : false);
                }
            }

            // 广告点击回调
            @Override
            public void onAdClicked() {
                try {
                    // A click is reported with code 3, and no state changes.
                    result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onResult(result.toString());
                }
                String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }

            // 广告关闭回调
            @Override
            public void onAdClosed() {
                try {
                    // Closing is reported with code 4; the slot stays registered until
                    // updateVisibility removes it.
                    result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 4);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onResult(result.toString());
                }
                String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }

            // 广告加载失败回调
            @Override
            public void onAdError(String msg) {
                // Errors after destroy() are dropped; otherwise code 2 is sent, and clickStates
                // stays false, so updateLayout keeps ignoring the slot.
                if (destroyed) {
                    return;
                }
                try {
                    result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onResult(result.toString());
                }
                String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + msg;
            }
        });

        // onSaveState runs after the listener is attached, for new and reused controllers alike.
        controller.onSaveState();
        return controller;
    }

    /**
     * 更新广告可见性并销毁对应广告
     *
     * @param object 包含广告位key的JSON对象
     */
    public void updateVisibility(JSONObject object) {
        // Does nothing after destroy(); otherwise the controller leaves the map before it is
        // destroyed, so later events for that key find no controller.
        if (!destroyed && adItems != null) {
            String key = object.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            LifecycleController controller = adItems.remove(key);
            if (controller != null) {
                AdLayout config = controller.getHost();
                ViewGroup viewGroup = config.getContainer();
                Boolean visible = visibilityStates.get(key);
                // Before destruction the container gets the slot's last visibility, or hidden if
                // none was saved.
                container.setAdVisible(viewGroup, visible != null ? visible : false);
                controller.onDestroy();
            }
        }
    }

    /**
     * 更新广告容器布局
     *
     * @param jsonObject 布局参数
     */
    public void updateLayout(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        int left = DisplayUtils.dpToPx((float) jsonObject.optDouble(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        int top = DisplayUtils.dpToPx((float) jsonObject.optDouble(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        String key = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Both flags default to false when absent; the visibility is saved before any check, so it
        // is kept even for a slot that has not loaded yet.
        boolean visibility = jsonObject.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        boolean layoutFlag = jsonObject.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // 更新广告可见性状态
        visibilityStates.put(key, visibility);
        LifecycleController controller = adItems.get(key);
        if (controller == null) {
            return;
        }
        // Layout is skipped until onAdLoaded has marked the slot loaded; each reload resets the
        // flag to false until the new load completes.
        if (!Boolean.TRUE.equals(clickStates.get(key))) {
            return;
        }
        if (destroyed) {
            return;
        }
        AdLayout config = controller.getHost();
        if (config != null) {
            ViewGroup viewGroup = config.getContainer();
            if (viewGroup != null) {
                // The container's window position is added to the converted offsets: with the
                // container at (0, 200), offsets of 30 and 20 px give (30, 220).
                container.layoutAdView(viewGroup, left + location[0], top + location[1], visibility, layoutFlag);
            }
        }
    }

    /**
     * 销毁控制器
     */
    public void destroy() {
        // Set first, so later load and error callbacks and the update methods return early; the
        // container reference is dropped after its views are removed.
        destroyed = true;
        if (container != null) {
            container.removeAllViews();
        }
        container = null;
        if (adItems != null) {
            adItems.clear();
        }
    }

    /**
     * 派发广告点击事件
     *
     * @param jsonObject 包含广告位key的JSON对象
     * @return 是否成功处理事件
     */
    public boolean dispatchClick(JSONObject jsonObject) {
        // A null request or an empty key returns false; true means a controller existed for the
        // key and its onStart was called.
        if (jsonObject == null) {
            return false;
        }
        String key = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(key)) {
            LifecycleController controller = adItems.get(key);
            if (controller != null) {
                controller.onStart();
                String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }

    /**
     * 派发广告关闭事件
     *
     * @param jsonObject 包含广告位key的JSON对象
     * @return 是否成功处理事件
     */
    public boolean dispatchClose(JSONObject jsonObject) {
        // Same checks as dispatchClick, but calls onStop on the slot's controller.
        if (jsonObject == null) {
            return false;
        }
        String key = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(key)) {
            LifecycleController controller = adItems.get(key);
            if (controller != null) {
                controller.onStop();
                String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }
}
