/*
 * Singleton that delivers BatchTask work either one task at a time or in timed batches on the main
 * thread. postInternal first runs immediate tasks inline or hands runnable ones to a fixed pool
 * created with size 5. When maxDelay is above 0, the remaining tasks wait in pendingQueue.
 * dispatchPending moves up to batchSize of them into batchList and posts that list to the main
 * Handler after maxDelay milliseconds. BatchCallback runs the batch, clears the list under the
 * shared lock and calls dispatchPending again, so at most one batch is in flight.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * <pre>
 *   说明：MessageBatcher是一个批量消息分发工具类，
 *          maxDelay大于0时批量分发消息，
 *          否则逐条分发
 * </pre>
 */
public class MessageBatcher {

    public static final int MSG_SINGLE = 1;// 单条消息
    public static final int MSG_BATCH = 2;//批量消息

    /**
     * 默认批量时的消息延时，单位毫秒
     */
    public static final int MAX_DELAY_FIXED = 10;
    /**
     * 默认批量时的消息集合size
     */
    public static final int MAX_BATCH_SIZE_FIXED = 5;

    /**
     * 回调任务执行线程池
     */
    private static final Executor EXECUTOR =
            ThreadPools.createFixedThreadPool(
                    5,
                    "BlockCompleted");

    /**
     * 批量时的消息延时，单位毫秒，为0时代表不批量，值可配
     */
    public static int maxDelay = MAX_DELAY_FIXED;
    /**
     * 批量时的消息集合size，值可配
     */
    public static int batchSize = MAX_BATCH_SIZE_FIXED;

    /**
     * Guards pendingQueue transfers and batchList, which is reused and cleared rather than
     * replaced.
     */
    private final Object lock = new Object();
    /**
     * The same list object is sent as msg.obj. While it is non-empty a batch is in flight, which
     * is why dispatchPending returns early.
     */
    private final ArrayList<BatchTask> batchList;// 真正用来发送的list，即即将要发送的消息list
    private final Handler handler;// 主线程的Handler
    private final LinkedBlockingQueue<BatchTask> pendingQueue;// 消息队列

    private MessageBatcher() {// 构造函数
        batchList = new ArrayList<BatchTask>();
        // Bound to the main looper, so BatchCallback and single tasks always run on the main
        // thread.
        handler = new Handler(Looper.getMainLooper(), new BatchCallback());
        pendingQueue = new LinkedBlockingQueue<BatchTask>();
    }

    /**
     * 向pendingQueue添加消息，并尝试发送消息
     */
    private void enqueue(BatchTask task) {
        synchronized (lock) {
            pendingQueue.offer(task);
        }
        // Called outside the lock because dispatchPending takes the lock itself.
        dispatchPending();
    }

    /**
     * 是否批量发送
     */
    public static boolean isBatching() {
        return maxDelay > 0;
    }

    /**
     * 发送MSG_SINGLE类型的消息，该方法不会在线程池执行
     */
    private void sendSingle(BatchTask task) {
        handler.sendMessage(handler.obtainMessage(MSG_SINGLE, task));
    }

    /**
     * 直接在线程池中操作
     */
    private static boolean runOnExecutor(final BatchTask task) {
        if (task.canRunDirectly()) {
            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    task.run();
                }
            });
            return true;
        }
        return false;
    }

    /**
     * 尝试从pendingQueue取出消息进行处理（发送）
     */
    private void dispatchPending() {
        int delay = 0;
        synchronized (lock) {
            if (!batchList.isEmpty()) {
                return;//如果batchList不为空，则直接返回
            }
            if (pendingQueue.isEmpty()) {
                return;//如果pendingQueue为空，则直接返回
            }
            if (!isBatching()) {//非批量发送
                delay = 0;
                pendingQueue.drainTo(batchList);//将pendingQueue的消息copy到batchList
            } else {//批量发送
                delay = maxDelay;
                // Example: 12 pending tasks with batchSize 5 moves 5 now and leaves 7. Each later
                // round starts only after the previous batch has run.
                int size = Math.min(pendingQueue.size(), batchSize);
                for (int i = 0; i < size; i++) {
                    batchList.add((BatchTask) pendingQueue.remove());//将size个消息移到batchList
                }
            }
        }
        // The shared list itself is posted, not a copy. runBatch clears it afterwards, which
        // reopens dispatchPending.
        handler.sendMessageDelayed(handler.obtainMessage(MSG_BATCH, batchList), delay);
    }

    /**
     * 单例
     *
     * @return MessageBatcher
     */
    public static MessageBatcher getInstance() {
        return SingletonHolder.getInstance();
    }


    /**
     * 实现添加消息的接口
     * post message
     */
    public void post(BatchTask task) {
        postInternal(task, false);
    }

    /**
     * internal post message
     * 发送消息，向handler发送该task
     */
    public void postInternal(BatchTask task, boolean isSync) {
        // Immediate tasks run on the caller's thread and never touch the queue or the handler.
        if (task.isImmediate()) {
            task.run();
            return;
        }

        if (runOnExecutor(task)) {
            return;
        }

        // If batching was switched off while tasks were still queued, those tasks are sent as
        // single messages first. The new task then follows, so their order is kept.
        if (!isBatching() && !pendingQueue.isEmpty()) {// 如果不是批量执行且pendingQueue不为空
            synchronized (lock) {// 加同步锁
                if (!pendingQueue.isEmpty()) {		// 如果pendingQueue不为空
                    for (BatchTask bt : pendingQueue) {// 遍历pendingQueue
                        sendSingle(bt);			// 执行发送
                    }
                }
                pendingQueue.clear(); // 清空pendingQueue
            }
        }

        // isSync forces a single-message send even when batching is on.
        if (isBatching() && !isSync) {// 如果批量发送且不是同步
            enqueue(task);// 添加新的task
        } else {// 非批量发送或者isSync同步
            sendSingle(task);
        }
    }

    public static class BatchCallback implements Handler.Callback {

        private BatchCallback() {
        }

        /**
         * 遍历batchList，能交给线程池的交给线程池，否则直接执行，最后清空列表
         */
        private void runBatch(ArrayList<BatchTask> tasks) {
            // Within a batch, each task either goes to the pool or runs right here on the main
            // thread.
            for (BatchTask task : tasks) {
                if (runOnExecutor(task)) {
                    continue;
                } else {
                    task.run();
                }
            }
            // The list is cleared under the shared lock, so dispatchPending sees it as empty only
            // after every task in it has been handled.
            synchronized (getInstance().lock) {
                tasks.clear();
            }
        }

        /**
         * 消息传递到BatchCallback中，判断消息类型，并根据消息类型进行相应的处理，处理完之后处理pending消息
         */
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SINGLE:
                    ((BatchTask) msg.obj).run();
                    break;
                case MSG_BATCH:
                    runBatch((ArrayList<BatchTask>) msg.obj);
                    // Starts the next batch, if any tasks are pending, only after the current one
                    // is done.
                    getInstance().dispatchPending();
                    break;
            }

            return true;
        }
    }

    public static final class SingletonHolder {
        /**
         * Holder idiom: the instance is created when SingletonHolder is first initialized, and the
         * JVM's class initialization makes that thread-safe.
         */
        private static final MessageBatcher instance = new MessageBatcher();

        private SingletonHolder() {
        }

        public static MessageBatcher getInstance() {
            return instance;
        }
    }
}
