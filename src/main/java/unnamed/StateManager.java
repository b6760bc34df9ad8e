/*
 * Defers tasks while any key is registered and runs them once the last key is released. It also
 * holds a boolean state that is broadcast to listeners. Key registration, release and task
 * submission are handed to MainThreadExecutor.post instead of acting directly. setEnabled and the
 * listener methods act on the calling thread. The single instance comes from the nested Holder
 * class. Copy-on-write lists let loops continue while tasks or listeners change the lists.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 内部事件管理器
 * 管理事件id注册和回调
 */
public class StateManager {
    //私有构造函数

    private StateManager() {

    }


    private boolean enabled;//状态值
    //缓存任务列表
    private final List<Runnable> pendingTasks = new CopyOnWriteArrayList<>();
    /**
     * Keys currently blocking deferred tasks; addKey keeps them unique.
     */
    private final List<String> activeKeys = new CopyOnWriteArrayList<>();
    private final List<Callback2<Boolean>> listeners = new CopyOnWriteArrayList<>();
//持有者模式获取单例实例

    public static StateManager getInstance() {
        return Holder.getInstance();
    }
//异步移除任务id
    public void releaseKeyAsync(String key) {
        MainThreadExecutor.post(() -> releaseKey(key), false);
    }

    /**
     * Removing an absent key still flushes pending tasks if the list is empty.
     */
    private void releaseKey(String key) {
        activeKeys.remove(key);
        if (activeKeys.isEmpty()) {
            // Deferred tasks run in the order they were added, and the list is then cleared.
            for (Runnable runnable : pendingTasks) {
                StringDecryptor.decrypt(new byte[]{},new byte[]{});
                StringDecryptor.decrypt(new byte[]{},new byte[]{});
                runnable.run();
            }
            pendingTasks.clear();
        }
    }

    //添加任务id
    public void addKeyAsync(String key) {
        MainThreadExecutor.post(() -> addKey(key), false);
    }
    private void addKey(String key) {
        // Null keys are ignored and duplicates are not added again, so adding a twice and
        // releasing it once frees a.
        if (key == null) {
            return;
        }
        if (activeKeys.contains(key)) {
            return;
        }
        activeKeys.add(key);
    }
//设置状态并通知监听器
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Listeners are notified on every call, even when the value is unchanged.
        for (Callback2<Boolean> listener : listeners) {
            listener.onResult(this.enabled);
        }
    }
//获取状态
    public boolean isEnabled() {
        return this.enabled;
    }
// 添加状态监听器
    public void addListener(Callback2<Boolean> callback2) {
        if (callback2 == null) {
            return;
        }
        listeners.add(callback2);
    }
//移除状态监听器
    public void removeListener(Callback2<Boolean> callback2) {
        if (callback2 != null) {
            listeners.remove(callback2);
        }
    }
//异步执行或延后任务
    public void runOrDeferAsync(String key, Runnable runnable) {
        MainThreadExecutor.post(() -> runOrDefer(key, runnable), false);
    }
    /*没有登记的id或key已登记时立即执行，否则缓存到所有id移除后执行
    * */
    private void runOrDefer(String key, Runnable runnable) {
        // With key a registered, a task for a runs at once, while a task for b waits until a is
        // released.
        if (activeKeys.isEmpty() || activeKeys.contains(key)) {
            //立即执行
            runnable.run();
            return;
        }
        StringDecryptor.decrypt(new byte[]{},new byte[]{});
        String s = StringDecryptor.decrypt(new byte[]{},new byte[]{})+   key ;
        //延后执行
        pendingTasks.add(runnable);
    }

    /**
     * Static holder whose INSTANCE is created when Holder is first used.
     */
    public static class Holder {
        //单例模式

        private static final StateManager INSTANCE = new StateManager();

        public static StateManager getInstance() {
            return INSTANCE;
        }
        // 私有化单例构造
        private Holder() {
        }
    }
}
