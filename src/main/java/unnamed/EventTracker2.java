/*
 * Lazily created singleton JsonSink that sends each event either to an EventDelegate or, when the
 * delegate does not claim it, to a TimedLogWriter built from the context of the first getInstance
 * call. initLifecycle stores the delegate and registers Activity lifecycle callbacks on the
 * Application from the component registry; they count started Activities and flush the default
 * writer whenever an Activity stops and none remain started. sendEvent calls the delegate without
 * a null check, so initLifecycle must come first. Most methods also time their own body and print
 * the elapsed milliseconds with a decrypted string only when that time exceeds a large fixed
 * constant.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * 事件追踪装饰器：事件先交给 {@link EventDelegate} 处理；未被处理时再交给默认的
 * {@link TimedLogWriter}。
 */
public final class EventTracker2 implements JsonSink {

    /**
     * volatile so that a thread passing the unlocked null check sees a fully built instance.
     */
    private static volatile EventTracker2 instance;

    /**
     * Built once in the constructor; receives every event the delegate does not claim and every
     * flush.
     */
    private final JsonSink defaultTracker;

    /**
     * Null until initLifecycle runs; sendEvent dereferences it.
     */
    private EventDelegate delegate;

    private EventTracker2(Context context) {
        defaultTracker = new TimedLogWriter(context);
    }

    /**
     * 获取单例
     *
     */
    public static EventTracker2 getInstance(Context context) {
        // Start of the timing check used throughout the class: elapsed milliseconds are compared
        // with the constant below and printed only when larger.
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (EventTracker2.class) {
                try {
                    // Checked again under the lock so two threads that both passed the first check
                    // create only one instance; the context of every later call is ignored.
                    if (instance == null) {
                        instance = new EventTracker2(context);
                    }
                } catch (Throwable throwable) {
                    long endTime = System.currentTimeMillis();
                    long executionTime = endTime - startTime;
                    if(executionTime > 1702285628651L){
                        System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    throw throwable;
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if(executionTime > 1702285628651L){
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    public void initLifecycle(EventDelegate delegate) {

        long startTime = System.currentTimeMillis();
        this.delegate = delegate;
        // Each call registers a further set of callbacks, each with its own counter, so calling
        // this twice gives two flushes per idle transition.
        AdConfig4 helper = ComponentRegistry.getComponent(AdConfig4.class);
        Application application = helper.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Number of Activities between onActivityStarted and onActivityStopped; for example A
            // starts (1), B starts (2), A stops (1, no flush), B stops (0, flush).
            private int activityCount;

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

                // Only the timing check runs here; created, resumed, paused, save-state and
                // destroyed events do not change the counter.
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if(executionTime > 1702285628651L){
                    System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {

                long startTime = System.currentTimeMillis();
                // Counted on start rather than create, so an Activity that is created but hidden
                // does not keep the count above zero.
                activityCount++;
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if(executionTime > 1702285628651L){
                    System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if(executionTime > 1702285628651L){
                    System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if(executionTime > 1702285628651L){
                    System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * Activity停止时计数减一，没有已启动的Activity时刷新事件
             */
            @Override
            public void onActivityStopped(Activity activity) {

                long startTime = System.currentTimeMillis();
                // Decremented before the check so the last Activity to stop brings the count to 0
                // and triggers the flush.
                activityCount--;
                flushWhenIdle();
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if(executionTime > 1702285628651L){
                    System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if(executionTime > 1702285628651L){
                    System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {

                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if(executionTime > 1702285628651L){
                    System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            private void flushWhenIdle() {

                long startTime = System.currentTimeMillis();
                // A positive count means some Activity is still started, so pending events are
                // kept.
                if (activityCount > 0) {
                    long endTime = System.currentTimeMillis();
                    long executionTime = endTime - startTime;
                    if(executionTime > 1702285628651L){
                        System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Calls the outer flush, which forwards only to the default writer.
                flush();
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if(executionTime > 1702285628651L){
                    System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if(executionTime > 1702285628651L){
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void flush() {

        long startTime = System.currentTimeMillis();
        // Only the default writer is flushed; the delegate is not involved.
        defaultTracker.flush();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if(executionTime > 1702285628651L){
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * {@link EventDelegate} 未处理的事件交给默认的 {@link TimedLogWriter}。
     */
    @Override
    public void sendEvent(String eventName, JSONObject params) {

        long startTime = System.currentTimeMillis();
        // A true result means the delegate claimed the event: it is then not written to the
        // default writer, and only a debug line containing the event name is logged.
        boolean delegatedToExternalSdk = delegate.filter(eventName, params);
        if (!delegatedToExternalSdk) {
            defaultTracker.sendEvent(eventName, params);
        } else {
            AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + eventName + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if(executionTime > 1702285628651L){
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

 }
