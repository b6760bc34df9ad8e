/*
 * A process-wide singleton, created lazily by the holder class, passes download message snapshots
 * on. EmptyMarker2 snapshots go straight to the listener, and every other snapshot goes through a
 * MessageRouter built from the same listener. setListener must be called before messages can be
 * delivered.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

/**
 * 消息分发器
 * 根据消息类型交给监听器或路由器处理
 */
public class MessageDispatcher {

    /**
     * 消息监听器
     */
    private volatile MessageListener listener;

    /**
     * 消息路由器
     * 负责消息分发
     */
    private volatile MessageRouter router;

    /**
     * 获取消息分发器实例
     * 
     * @return MessageDispatcher实例
     */
    public static MessageDispatcher getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 设置监听器
     * 根据监听器是否为空，来决定是否创建路由器
     * 
     * @param listener 监听器
     */
    public void setListener(MessageListener listener) {
        this.listener = listener;
        // A fresh router is built on every call. Passing null clears both fields, so later
        // dispatches are dropped silently.
        this.router = listener == null ? null : new MessageRouter(5, listener);
    }

    /**
     * 消息监听接口
     */
    public interface MessageListener {
        void onMessage(MessageSnapshot snapshot);
    }

    /**
     * 分发消息
     * 根据消息的类型，选择分发路由器或监听器
     * 
     * @param snapshot 消息快照
     */
    public void dispatch(MessageSnapshot snapshot) {
        // If the matching target has not been set, the snapshot is discarded without any error.
        if (snapshot instanceof EmptyMarker2) {
            if (listener != null) {
                listener.onMessage(snapshot);
            }
        } else if (router != null) {
            router.route(snapshot);
        }
    }

    /**
     * 单例持有者类
     * 使用静态内部类实现线程安全的单例模式
     */
    public static final class InstanceHolder {
        /**
         * 消息分发器实例
         */
        private static final MessageDispatcher INSTANCE = new MessageDispatcher();

        /**
         * 获取MessageDispatcher实例
         * 
         * @return MessageDispatcher实例
         */
        public static MessageDispatcher getInstance() {
            return INSTANCE;
        }
    }

}
