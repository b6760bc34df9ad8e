package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.manager.ProxyAdFrameLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ActivityLifecycleTracker2 implements Application.ActivityLifecycleCallbacks {
    public HashSet<String> wrappedActivities = new HashSet<>();
    private HashSet<String> matchedKeys = new HashSet<>();
    private ConcurrentHashMap<String, ArrayList<String>> activityFilters = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, HashSet<String>> valueSets = new ConcurrentHashMap<>();
    private final String label = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static volatile ActivityLifecycleTracker2 instance;
    private boolean isStationary = false;
    private float lastX, lastY;

    private ActivityLifecycleTracker2() {
    }

    // 用代理布局包装装饰View的内容
    private void wrapDecorView(Activity activity) {
        long startTime = System.currentTimeMillis();
        String allocatedAreaKey = activity.getLocalClassName();
        boolean allowWrap = false;
        for (ArrayList<String> value : activityFilters.values()) {
            if (value != null) {
                for (String filter : value) {
                    if (activity.getLocalClassName().contains(filter)) {
                        allowWrap = true;
                        break;
                    }
                }
            }
            if (allowWrap) break;
        }
        if (!allowWrap) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1702285628286L) {
                System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (!wrappedActivities.contains(allocatedAreaKey)) { // 未包装
            Window window = activity.getWindow();
            if (window != null) {
                ViewGroup decorView = (ViewGroup) window.getDecorView(); // 获取装饰View
                if (decorView != null) {
                    FrameLayout wrapper = new ProxyAdFrameLayout(activity); // 创建包装层
                    for (int i = decorView.getChildCount() - 1; i >= 0; i--) { // 将原始内容放入包装层
                        View child = decorView.getChildAt(i);
                        if (child != null) {
                            decorView.removeView(child);
                            wrapper.addView(child);
                        }
                    }
                    decorView.addView(wrapper); // 将包装层放回decorView
                }
            }
            wrappedActivities.add(allocatedAreaKey); // 添加记录
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1702285628286L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    // 清除包装记录
    private void unwrapActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        String allocatedAreaKey = activity.getLocalClassName();
        isStationary = false;
        wrappedActivities.remove(allocatedAreaKey);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1702285628286L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void recordMatches(Activity activity) {
        long startTime = System.currentTimeMillis();
        for (Map.Entry<String, ArrayList<String>> entry : activityFilters.entrySet()) {
            ArrayList<String> xList = entry.getValue();
            if (xList != null)
                for (String s : xList) {
                    if (activity.getLocalClassName().contains(s)) {
                        matchedKeys.add(entry.getKey());
                    }
                }
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1702285628286L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    // 单例获取
    public static ActivityLifecycleTracker2 getInstance() {
        long startTime = System.currentTimeMillis();
        try {
            ActivityLifecycleTracker2 result = instance;
            if (result == null) {
                synchronized (ActivityLifecycleTracker2.class) {
                    result = instance;
                    if (result == null) {
                        instance = result = new ActivityLifecycleTracker2();
                    }
                }
            }
            return result;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1702285628286L) {
                System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

    }

    public void putFilter(String key, ArrayList<String> keywords) {
        long startTime = System.currentTimeMillis();
        try {
            matchedKeys.remove(key);
            activityFilters.put(key, keywords);
        } catch (Exception e) {
        }
        finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1702285628286L) {
                System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    public boolean isStationary() {
        long startTime = System.currentTimeMillis();
        boolean var;
        try {
            var = isStationary;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1702285628286L) {
                System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return var;
    }

    public boolean addAndCheckDuplicate(String key, String value) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(value)) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1702285628286L) {
                System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        try {
            HashSet<String> set = valueSets.get(key);
            if (set == null) {
                set = new HashSet<>();
                set.add(value);
                valueSets.put(key, set);
            } else {
                return !set.add(value);
            }
        } catch (Throwable e) {
        }
        finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1702285628286L) {
                System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return false;
    }

    public void recordTouch(float x, float y) {
        long startTime = System.currentTimeMillis();
        if (lastX == x && lastY == y && x != 0 && y != 0) {
            isStationary = true;
        }
        lastX = x;
        lastY = y;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1702285628286L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public boolean removeMatchedKey(String key) {
        long startTime = System.currentTimeMillis();
        try {
            if (matchedKeys.contains(key)) {
                matchedKeys.remove(key);
                activityFilters.remove(key);
                return true;
            }
        } catch (Exception e) {
            return true;
        }
        finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1702285628286L) {
                System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return false;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        try {
            recordMatches(activity);
        } catch (Exception e) {
        }
        finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1702285628286L) {
                System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        long startTime = System.currentTimeMillis();
        try {
            unwrapActivity(activity);
        } catch (Exception e) {
        }
        finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1702285628286L) {
                System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        long startTime = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1702285628286L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        long startTime = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1702285628286L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        long startTime = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1702285628286L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        long startTime = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1702285628286L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        long startTime = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1702285628286L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
