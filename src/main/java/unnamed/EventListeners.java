/*
 * Translates OkHttp's per-call event callbacks into calls on TimedTaskRegistry, each carrying the
 * URL of the request being executed. The factory from get() builds a fresh listener for every
 * call, so the url captured at callStart belongs to one call and is reused by every later stage
 * callback of that call. Each callback first runs the superclass hook, then the registry method
 * chosen for that stage, and finally times itself through ifcondition. Connection acquire,
 * connection release and connect failure are timed but report nothing to the registry.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reports the stages of each HTTP call to {@link TimedTaskRegistry}, keyed by the request URL.
 */
public class EventListeners extends EventListener {

    /**
     * Request URL of the call this listener serves, set in callStart, which OkHttp fires before
     * any other stage of a call.
     */
    private String url;

    /**
     * Returns a new factory on each invocation; installed on a client, it gives every Call its own
     * listener instance and therefore its own url.
     */
    public static EventListener.Factory get() {
        final long i = System.currentTimeMillis();
        final EventListener.Factory factory = new EventListener.Factory() {
            @Override
            public EventListener create(Call call) {
                // This start time shadows the outer one and measures only the construction of one
                // listener.
                final long i = System.currentTimeMillis();
                final EventListeners listener = new EventListeners();
                ifcondition(i);
                return listener;
            }
        };
        // Measures how long building the factory object took, from the start time taken on entry.
        ifcondition(i);
        return factory;
    }

    /** Prints the elapsed time when it exceeds a fixed threshold. */
    private static void ifcondition(final long start) {
        // Wall-clock milliseconds since the caller's start; the line is printed only when this
        // exceeds the constant below.
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628722L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * End of a successful call, the last stage, reported through destroyTask.
     */
    @Override
    public void callEnd(final Call call) {
        final long i = System.currentTimeMillis();
        super.callEnd(call);
        TimedTaskRegistry.destroyTask(url);
        ifcondition(i);
    }

    /**
     * A failed call is reported through refreshTask, so the registry sees either this or
     * destroyTask as the call's final stage.
     */
    @Override
    public void callFailed(final Call call, final IOException ioe) {
        final long i = System.currentTimeMillis();
        super.callFailed(call, ioe);
        TimedTaskRegistry.refreshTask(url);
        ifcondition(i);
    }

    @Override
    public void callStart(final Call call) {
        final long i = System.currentTimeMillis();
        super.callStart(call);
        // The URL is captured before loadTask so this stage and every later one use the same key.
        url = call.request().url().toString();
        TimedTaskRegistry.loadTask(url);
        ifcondition(i);
    }

    /**
     * Connection setup: connectEnd maps to showTask, and connectStart, below, to releaseTask.
     */
    @Override
    public void connectEnd(final Call call, final InetSocketAddress inetSocketAddress, final Proxy proxy, final Protocol protocol) {
        final long i = System.currentTimeMillis();
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        TimedTaskRegistry.showTask(url);
        ifcondition(i);
    }

    /**
     * A failed connect attempt is only timed; the registry hears nothing for it.
     */
    @Override
    public void connectFailed(final Call call, final InetSocketAddress inetSocketAddress, final Proxy proxy, final Protocol protocol, final IOException ioe) {
        final long i = System.currentTimeMillis();
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        ifcondition(i);
    }

    @Override
    public void connectStart(final Call call, final InetSocketAddress inetSocketAddress, final Proxy proxy) {
        final long i = System.currentTimeMillis();
        super.connectStart(call, inetSocketAddress, proxy);
        TimedTaskRegistry.releaseTask(url);
        ifcondition(i);
    }

    /**
     * Connection pooling events are timed but not forwarded to the registry.
     */
    @Override
    public void connectionAcquired(final Call call, final Connection connection) {
        final long i = System.currentTimeMillis();
        super.connectionAcquired(call, connection);
        ifcondition(i);
    }

    @Override
    public void connectionReleased(final Call call, final Connection connection) {
        final long i = System.currentTimeMillis();
        super.connectionReleased(call, connection);
        ifcondition(i);
    }

    /**
     * DNS lookup: dnsEnd reports closeTask, and dnsStart, below, reports hideTask.
     */
    @Override
    public void dnsEnd(final Call call, final String s, final List<InetAddress> list) {
        final long i = System.currentTimeMillis();
        super.dnsEnd(call, s, list);
        TimedTaskRegistry.closeTask(url);
        ifcondition(i);
    }

    @Override
    public void dnsStart(final Call call, final String s) {
        final long i = System.currentTimeMillis();
        super.dnsStart(call, s);
        TimedTaskRegistry.hideTask(url);
        ifcondition(i);
    }

    /**
     * Request body: requestBodyEnd reports dismissTask, and requestBodyStart, below, reports
     * cancelTask.
     */
    @Override
    public void requestBodyEnd(final Call call, final long l) {
        final long i = System.currentTimeMillis();
        super.requestBodyEnd(call, l);
        TimedTaskRegistry.dismissTask(url);
        ifcondition(i);
    }

    @Override
    public void requestBodyStart(final Call call) {
        final long i = System.currentTimeMillis();
        super.requestBodyStart(call);
        TimedTaskRegistry.cancelTask(url);
        ifcondition(i);
    }

    /**
     * Request headers: requestHeadersEnd reports pauseTask, and requestHeadersStart, below,
     * reports stopTask.
     */
    @Override
    public void requestHeadersEnd(final Call call, final Request request) {
        final long i = System.currentTimeMillis();
        super.requestHeadersEnd(call, request);
        TimedTaskRegistry.pauseTask(url);
        ifcondition(i);
    }

    @Override
    public void requestHeadersStart(final Call call) {
        final long i = System.currentTimeMillis();
        super.requestHeadersStart(call);
        TimedTaskRegistry.stopTask(url);
        ifcondition(i);
    }

    /**
     * Response body: responseBodyEnd reports resumeTask, and responseBodyStart, below, reports
     * startTask.
     */
    @Override
    public void responseBodyEnd(final Call call, final long l) {
        final long i = System.currentTimeMillis();
        super.responseBodyEnd(call, l);
        TimedTaskRegistry.resumeTask(url);
        ifcondition(i);
    }

    @Override
    public void responseBodyStart(final Call call) {
        final long i = System.currentTimeMillis();
        super.responseBodyStart(call);
        TimedTaskRegistry.startTask(url);
        ifcondition(i);
    }

    /**
     * Response headers: responseHeadersEnd reports updateTask, and responseHeadersStart, below,
     * reports reloadTask.
     */
    @Override
    public void responseHeadersEnd(final Call call, final Response response) {
        final long i = System.currentTimeMillis();
        super.responseHeadersEnd(call, response);
        TimedTaskRegistry.updateTask(url);
        ifcondition(i);
    }

    @Override
    public void responseHeadersStart(final Call call) {
        final long i = System.currentTimeMillis();
        super.responseHeadersStart(call);
        TimedTaskRegistry.reloadTask(url);
        ifcondition(i);
    }

    /**
     * TLS handshake on secure connections: secureConnectEnd reports renderTask, and
     * secureConnectStart, below, reports clickTask.
     */
    @Override
    public void secureConnectEnd(final Call call, final Handshake handshake) {
        final long i = System.currentTimeMillis();
        super.secureConnectEnd(call, handshake);
        TimedTaskRegistry.renderTask(url);
        ifcondition(i);
    }

    @Override
    public void secureConnectStart(final Call call) {
        final long i = System.currentTimeMillis();
        super.secureConnectStart(call);
        TimedTaskRegistry.clickTask(url);
        ifcondition(i);
    }
}
