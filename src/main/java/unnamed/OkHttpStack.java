/*
 * Adapts Volley's HttpStack to OkHttp. Each Volley request is translated into an OkHttp request
 * with its headers, method and body. It is executed synchronously on a client copy that carries
 * the request's timeout. The response is then rebuilt as an Apache HttpResponse with status line,
 * entity and headers. The client passed to the constructor is only used as a template and is not
 * changed.
 */
package unnamed;

import com.android.volley.toolbox.HttpStack;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

public class OkHttpStack implements HttpStack {

    private final OkHttpClient client;

    public OkHttpStack(OkHttpClient client) {
        this.client = client;
    }

    private static HttpEntity toHttpEntity(Response response) throws IOException {
        BasicHttpEntity entity = new BasicHttpEntity();
        ResponseBody body = response.body();
        // The entity streams directly from the OkHttp body, so the body stays open until the
        // caller reads or closes the content.
        entity.setContent(body.byteStream());
        // OkHttp reports -1 when the length is unknown, and that value is passed through
        // unchanged.
        entity.setContentLength(body.contentLength());
        entity.setContentEncoding(response.header(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        if (body.contentType() != null) {
            // Only the top-level type is copied, without subtype or charset. For example,
            // application/json becomes application.
            entity.setContentType(body.contentType().type());
        }
        return entity;
    }

    @SuppressWarnings("deprecation")
    private static RequestBody buildRequestBody(Request<?> request) throws AuthFailureError {
        byte[] body = request.getBody();
        // A null Volley body becomes an empty body, because OkHttp rejects a null body for POST,
        // PUT and PATCH.
        if (body == null) {
            return RequestBody.create(null, new byte[0]);
        }
        return RequestBody.create(MediaType.parse(request.getBodyContentType()), body);
    }

    private static void applyMethod(okhttp3.Request.Builder builder, Request<?> request)
            throws IOException, AuthFailureError {
        switch (request.getMethod()) {
            // The legacy GET_OR_POST code posts only when getPostBody returns data. Otherwise the
            // builder keeps its default GET.
            case Request.Method.DEPRECATED_GET_OR_POST: {
                byte[] body = request.getPostBody();
                if (body != null) {
                    builder.post(RequestBody.create(MediaType.parse(request.getPostBodyContentType()), body));
                }
                break;
            }
            case Request.Method.GET:
                builder.get();
                break;
            case Request.Method.POST:
                builder.post(buildRequestBody(request));
                break;
            case Request.Method.PUT:
                builder.put(buildRequestBody(request));
                break;
            case Request.Method.DELETE:
                builder.delete();
                break;
            case Request.Method.HEAD:
                builder.head();
                break;
            case Request.Method.OPTIONS:
                // OPTIONS and TRACE have no dedicated builder call, so they go through the generic
                // method call with no body.
                builder.method(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
                break;
            case Request.Method.TRACE:
                builder.method(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
                break;
            case Request.Method.PATCH:
                builder.patch(buildRequestBody(request));
                break;
            default:
                // An unrecognised method code fails here, before any request is built.
                throw new IllegalStateException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private static ProtocolVersion toProtocolVersion(Protocol protocol) {
        switch (protocol) {
            case HTTP_1_0:
                return new ProtocolVersion(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1, 0);
            case HTTP_1_1:
                return new ProtocolVersion(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1, 1);
            case SPDY_3:
                // SPDY is reported as protocol version 3.1.
                return new ProtocolVersion(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 3, 1);
            case HTTP_2:
                return new ProtocolVersion(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 2, 0);
            default:
                // Any other protocol value raises an IllegalAccessError, which is an Error rather
                // than an exception.
                throw new IllegalAccessError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public HttpResponse performRequest(
            Request<?> request,
            Map<String, String> additionalHeaders
    ) throws IOException, AuthFailureError {
        int timeoutMs = request.getTimeoutMs();
        // The Volley timeout applies to each phase separately. For example, 2500 ms gives read,
        // connect and write 2500 ms each.
        OkHttpClient client = this.client.newBuilder()
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build();
        okhttp3.Request.Builder okBuilder = new okhttp3.Request.Builder();

        // Request headers are added first, then additionalHeaders. addHeader appends, so a name
        // present in both maps is sent twice rather than replaced.
        for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
            okBuilder.addHeader(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, String> entry : additionalHeaders.entrySet()) {
            okBuilder.addHeader(entry.getKey(), entry.getValue());
        }

        applyMethod(okBuilder, request);

        okhttp3.Request okRequest = okBuilder.url(request.getUrl()).build();

        // Runs synchronously; connection failures reach the caller as IOException.
        Response okResponse = client.newCall(okRequest).execute();

        org.apache.http.StatusLine responseStatus = new BasicStatusLine(
                toProtocolVersion(okResponse.protocol()),
                okResponse.code(),
                okResponse.message()
        );

        HttpResponse response = new BasicHttpResponse(responseStatus);
        response.setEntity(toHttpEntity(okResponse));

        Headers responseHeaders = okResponse.headers();
        for (int i = 0, len = responseHeaders.size(); i < len; i++) {
            final String name = responseHeaders.name(i);
            final String value = responseHeaders.value(i);
            // Iterating by index keeps repeated header names, each becoming its own Apache header.
            if (name != null) {
                response.addHeader(new BasicHeader(name, value));
            }
        }
        return response;
    }
}
