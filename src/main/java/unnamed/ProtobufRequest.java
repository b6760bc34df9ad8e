/*
 * Builds Volley requests that post a protobuf message and turn the reply into a protobuf of the
 * caller's type. A caller starts with create, which supplies the response prototype and a cached
 * queue, then adds the outgoing message with setRequest, optionally calls enableRawBytes, and
 * finally calls build, which needs a URL. createRequest turns the built object into a
 * ProtobufVolleyRequest whose success and error callbacks go back through this class's logging
 * helpers, tagged with the serial number. The inner request keeps the raw reply bytes from the
 * network step and parses them only at delivery, either directly as the prototype's type or from
 * inside a NetProtobuf.Response envelope whose code chooses between data and a YGServerError.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.HttpHeaderParser;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Request that sends a protobuf message and delivers a parsed protobuf response.
 */
public class ProtobufRequest<T extends Message> extends ApiRequest<ProtobufRequest<T>, T> {
    /**
     * Outgoing message; it becomes the HTTP body and is printed as JSON in the verbose logs.
     */
    private final Message requestProto;
    /**
     * Prototype whose type alone decides how reply bytes are parsed; its field values are not
     * read, since parsing starts from newBuilderForType.
     */
    private final T responseProto;

    /**
     * When true, the reply is parsed straight into T with no NetProtobuf.Response envelope and no
     * code check.
     */
    private boolean rawBytes;

    /**
     * Collects the prototype, the outgoing message and the raw-bytes flag before build copies them
     * into a ProtobufRequest; the static accessors let the outer constructor read the private
     * fields.
     */
    public static class ProtobufRequestBuilder<T extends Message> extends Builder {

        private Message requestProto;
        private T responseProto;
        private boolean rawBytes;


        private ProtobufRequestBuilder(Context context, RequestQueue queue) {
            super(context, queue);
            // New builders expect the envelope until enableRawBytes is called.
            rawBytes = false;
        }

        /**
         * Private, so the prototype can only be set through attachRequest, which create calls once
         * per builder.
         */
        private ProtobufRequestBuilder<T> setResponseProto(T responseProto) {
            long startTime = System.currentTimeMillis();
            this.responseProto = responseProto;
            long cost = System.currentTimeMillis() - startTime;
            // Elapsed time is printed only when it exceeds this fixed threshold; the same check
            // closes most methods below.
            if (cost > 1702285628723L) {
                System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * May be skipped: a null message leaves the body empty and logs print an empty string in
         * its place.
         */
        public <M extends Message> ProtobufRequestBuilder<T> setRequest(M request) {
            long startTime = System.currentTimeMillis();
            this.requestProto = request;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1702285628723L) {
                System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        @Override
        public ApiRequest build() {
            long startTime = System.currentTimeMillis();
            ProtobufRequest<T> result = createProtoRequest();
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1702285628723L) {
                System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;

        }

        /**
         * Fills in defaults and checks the URL before constructing, so every ProtobufRequest it
         * returns has a non-null URL and non-null params.
         */
        public ProtobufRequest<T> createProtoRequest() {
            long startTime = System.currentTimeMillis();
            // A missing params object is replaced with an empty one rather than rejected.
            if (this.params == null) {
                this.params = new JSONObject();
            }
            // The URL is the one required setting; without it no request is built and the
            // exception reaches the caller.
            if (this.url == null) {
                IllegalArgumentException exception = new IllegalArgumentException(
                        StringCipher.decrypt(new byte[]{}, new byte[]{}));
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1702285628723L) {
                    System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                throw exception;
            }
            // The constructor reads the prototype, message and flag back out of this builder
            // through the static accessors.
            ProtobufRequest result = new ProtobufRequest<>(this);
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1702285628723L) {
                System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Use when the server returns the bare T bytes instead of the envelope; affects only
         * parsing in parseBytes.
         */
        public ProtobufRequestBuilder<T> enableRawBytes() {
            long startTime = System.currentTimeMillis();
            this.rawBytes = true;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1702285628723L) {
                System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return this;
        }


        public static boolean isRawBytes(ProtobufRequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            boolean result = builder.rawBytes;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1702285628723L) {
                System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static Message getRequestProto(ProtobufRequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            Message message = builder.requestProto;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1702285628723L) {
                System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return message;
        }

        public static Message getResponseProto(ProtobufRequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            Message message = builder.responseProto;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1702285628723L) {
                System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return message;
        }

        /**
         * Despite the name, stores the given message as the response prototype, not the request
         * body.
         */
        public static ProtobufRequestBuilder attachRequest(ProtobufRequestBuilder builder,
                Message message) {
            long startTime = System.currentTimeMillis();
            ProtobufRequestBuilder proto = builder.setResponseProto(message);
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1702285628723L) {
                System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return proto;
        }
    }

    /**
     * Copies the builder's three settings into final fields, so later builder changes do not
     * affect this request.
     */
    public ProtobufRequest(ProtobufRequestBuilder<T> builder) {
        super(builder);
        this.requestProto = ProtobufRequestBuilder.getRequestProto(builder);
        this.responseProto = (T) ProtobufRequestBuilder.getResponseProto(builder);
        this.rawBytes = ProtobufRequestBuilder.isRawBytes(builder);
        // Starts every protobuf request with no retries counted.
        retryCount = 0;
    }

    /**
     * Logs the parsed response when logging is enabled and passes it to the success listener.
     */
    private void deliverResponse(String tag, final Message response) {
        long startTime = System.currentTimeMillis();
        // All logging sits behind this check, so the listener call below happens whether or not
        // logging is enabled.
        if (AppLogger.isEnabled()) {
            AppLogger.verbose(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}));
            AppLogger.verbose(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}));
            AppLogger.verbose(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}) + priority);
            AppLogger.verbose(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}) + url);
            AppLogger.verbose(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}) + (requestProto != null
                            ? new JsonFormat().printToString(requestProto) : ""));
            AppLogger.verbose(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}) + tag);
            // The response is printed as JSON unless it is null or its simple class name matches
            // either of two fixed names, in which case a fixed line is printed instead.
            if (response != null && !response.getClass().getSimpleName().equals(StringCipher.decrypt(new byte[]{}, new byte[]{})) && !response.getClass().getSimpleName().equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                AppLogger.verbose(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(response));
            } else {
                AppLogger.verbose(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            AppLogger.verbose(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        // A missing success listener drops the response silently after logging.
        if (successListener != null) {
            ((Response.Listener) successListener).onResponse(response);
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1702285628724L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs the failed request when logging is enabled and passes the error to the error listener.
     */
    private void deliverError(String tag, final VolleyError error) {
        long startTime = System.currentTimeMillis();
        if (AppLogger.isEnabled()) {
            AppLogger.verbose(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}));
            AppLogger.verbose(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}));
            AppLogger.verbose(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}) + priority);
            AppLogger.verbose(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}) + url);
            AppLogger.verbose(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}) + (requestProto != null ? new JsonFormat().printToString(requestProto) : ""));
            AppLogger.verbose(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}) + tag);
            AppLogger.verbose(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            AppLogger.verbose(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        // A missing error listener drops the error silently after logging.
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1702285628724L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point for callers: creates a builder on the cached queue for this context and stores
     * responseOut as the prototype that decides the reply type.
     */
    public static <T extends Message> ProtobufRequest.ProtobufRequestBuilder<T> create(Context context,
            T responseOut) {
        long startTime = System.currentTimeMillis();
        ProtobufRequestBuilder proto = ProtobufRequestBuilder.attachRequest(new ProtobufRequestBuilder<>(context,
                NetExecutors.getCachedQueue(context)), responseOut);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1702285628724L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return proto;
    }

    @Override
    public Request<?> createRequest(String serialNumber, JSONObject arrayParams) {
        long startTime = System.currentTimeMillis();
        // Both listeners route back through the private helpers above, so logging happens before
        // the caller's own listeners run.
        Response.Listener successListener =
                (Response.Listener<Message>) response -> deliverResponse(serialNumber, response);
        Response.ErrorListener errorListener = error -> deliverError(serialNumber, error);

        // The priority field is passed as the Volley method argument, and serialNumber fills the
        // authToken slot, so it becomes the header value in getHeaders.
        ProtobufVolleyRequest<T> volleyRequest = new ProtobufVolleyRequest<T>(priority, url,
                serialNumber, requestProto, responseProto, rawBytes, successListener, errorListener);

        // A configured responseParser serves as the retry policy; otherwise the default waits 10
        // 000 ms, allows one retry and keeps the timeout unchanged with a multiplier of 1.0.
        if (responseParser != null) {
            volleyRequest.setRetryPolicy(responseParser);
        } else {
            RetryPolicy defaultPolicy = new DefaultRetryPolicy(10 * 1000, 1, 1.0f);
            volleyRequest.setRetryPolicy(defaultPolicy);
        }
        if (AppLogger.isEnabled()) {
            AppLogger.verbose(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}));
            AppLogger.verbose(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}));
            AppLogger.verbose(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}) + priority);
            AppLogger.verbose(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}) + url);
            // When arrayParams is given it is logged in place of the protobuf body.
            if (arrayParams != null) {
                AppLogger.verbose(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}) + arrayParams.toString());
            } else {
                AppLogger.verbose(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}) + (requestProto != null ? new JsonFormat().printToString(requestProto) : ""));
            }
            AppLogger.verbose(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}) + serialNumber);
            AppLogger.verbose(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1702285628724L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return volleyRequest;
    }

    /**
     * Volley request whose response type is the raw byte array, so parsing into T happens in
     * deliverResponse on delivery rather than in parseNetworkResponse.
     */
    public static class ProtobufVolleyRequest<T extends Message> extends Request<byte[]> {

        public static final int DEFAULT_FLAG = 0;
        /**
         * Guards reads of the success listener.
         */
        private final Object lock = new Object();

        private final Response.Listener<T> listener;
        /**
         * Sent as the value of a single request header when non-empty.
         */
        private final String authToken;
        private final MessageLite body;
        private final T responsePrototype;
        private final boolean rawBytes;

        /**
         * Creates a new request with the given method.
         *
         * @param method the request method to use
         * @param url URL to send the request to
         * @param errorListener Error listener, or null to ignore errors
         */
        public ProtobufVolleyRequest(int method, String url, final String authToken,
                final MessageLite body, final T responsePrototype, final boolean rawBytes,
                final Response.Listener<T> listener,
                @Nullable final Response.ErrorListener errorListener) {
            super(method, url, errorListener);
            this.authToken = authToken;
            this.body = body;
            this.listener = listener;
            this.responsePrototype = responsePrototype;
            this.rawBytes = rawBytes;
        }

        @SuppressWarnings("unchecked")
        private void deliverParsed(ByteString parsed) throws InvalidProtocolBufferException {
            long startTime = System.currentTimeMillis();
            if (listener != null) {
                Response.Listener currentListener;
                synchronized (lock) {
                    currentListener = listener;
                }
                // Malformed bytes throw InvalidProtocolBufferException, which parseBytes turns
                // into a ParseError.
                currentListener.onResponse(responsePrototype.newBuilderForType()
                        .mergeFrom(parsed).build());
            }
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1702285628723L) {
                System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }

        }

        @Override
        public void deliverResponse(byte[] response) {
            long startTime = System.currentTimeMillis();
            parseBytes(response);
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1702285628723L) {
                System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long startTime = System.currentTimeMillis();
            Map<String, String> map;
            if (!TextUtils.isEmpty(authToken)) {
                Map<String, String> headers = new HashMap<>();
                headers.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), authToken);
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1702285628723L) {
                    System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                return headers;
            }
            map = super.getHeaders();
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1702285628723L) {
                System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return map;
        }

        @Override
        public String getBodyContentType() {
            long startTime = System.currentTimeMillis();
            String content_type = StringCipher.decrypt(new byte[]{}, new byte[]{});
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1702285628723L) {
                System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return content_type;
        }

        /**
         * Unless raw bytes are expected, the payload is wrapped in a {@link NetProtobuf.Response}
         * whose code decides between delivering the data and delivering a server error.
         */
        public void parseBytes(byte[] bytes) {
            long startTime = System.currentTimeMillis();
            try {
                if (rawBytes) {
                    // The whole reply is copied into a ByteString and parsed as T, skipping the
                    // code check.
                    deliverParsed(ByteString.copyFrom(bytes));
                } else {
                    // Parsing the envelope throws on malformed bytes, which lands in the catch
                    // below.
                    NetProtobuf.Response protoResponse = NetProtobuf.Response.parseFrom(bytes);

                    if (AppLogger.isEnabled()) {
                        // Integer division gives whole thousands of bytes: 7 999 bytes gives 7 and
                        // logs the full envelope as JSON, while 8 000 bytes gives 8 and logs only
                        // the size figure.
                        int size = protoResponse.getData().size() / 1000;
                        if (size <= 7) {
                            AppLogger.info(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                                    StringCipher.decrypt(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(protoResponse));
                        } else {
                            AppLogger.info(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                                    StringCipher.decrypt(new byte[]{}, new byte[]{})
                                            + size
                                            + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Code 0 means success and the data field is parsed as T; any other code,
                    // positive or negative, becomes a YGServerError carrying the code and message.
                    if (protoResponse.getCode() == 0) {
                        deliverParsed(protoResponse.getData());
                    } else {
                        YGServerError error = new YGServerError();
                        error.setErrorCode(protoResponse.getCode());
                        error.setMessage(protoResponse.getMsg());
                        // Volley's deliverError passes the error to the error listener given in
                        // the constructor.
                        deliverError(error);
                    }
                }
            } catch (final InvalidProtocolBufferException e) {
                if (AppLogger.isEnabled()) {
                    e.printStackTrace();
                }
                // Both envelope and payload parse failures end here, reported as a ParseError that
                // keeps the original stack trace.
                ParseError error = new ParseError(e);
                error.setStackTrace(e.getStackTrace());
                deliverError(error);
            }
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1702285628723L) {
                System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            long startTime = System.currentTimeMillis();
            try {
                Response success = Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1702285628723L) {
                    System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                return success;
            } catch (Exception e) {
                Response error = Response.error(new ParseError(e));
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1702285628723L) {
                    System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                return error;
            }
        }

        @Override
        public byte[] getBody() {
            long startTime = System.currentTimeMillis();
            if (body != null) {
                byte[] byteArray = body.toByteArray();
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1702285628723L) {
                    System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                return byteArray;
            }
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1702285628723L) {
                System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

}
