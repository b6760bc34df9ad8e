package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.android.volley.ClientError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JsonRequest2Test {

    private static VolleyError failureOf(ResponseFuture<JSONObject> future) throws Exception {
        try {
            future.get(10, TimeUnit.SECONDS);
            throw new AssertionError("expected an error");
        } catch (ExecutionException e) {
            return (VolleyError) e.getCause();
        }
    }

    private static ResponseFuture<JSONObject> post(String url, JSONObject params, String token) {
        Context context = RuntimeEnvironment.getApplication();
        ResponseFuture<JSONObject> future = ResponseFuture.create();
        JsonRequest2 request = new JsonRequest2(Request.Method.POST, url, params, token, future, future);
        future.setRequest(request);
        NetExecutors.getRequestQueue(context).add(request);
        return future;
    }

    @Test
    public void theSignedHeaderGoesOutWithAnEmptyNameAndTheServerRefusesTheRequest() throws Exception {
        try (LocalHttpServer server = new LocalHttpServer()) {
            server.reply(200, "{}".getBytes(StandardCharsets.UTF_8));
            // the device-info header's name is a hidden string (""): the line ": {...}" is a bad request
            VolleyError error = failureOf(post(server.url("/framework/signed"), new JSONObject(), "{\"token\":\"t-1\"}"));
            assertTrue(error instanceof ClientError);
            assertEquals(400, error.networkResponse.statusCode);
            assertEquals(0, server.requestCount());
        }
    }

    @Test
    public void withoutTheHeaderTheParamsArePostedAndTheReplyStopsAtTheHiddenCharset() throws Exception {
        try (LocalHttpServer server = new LocalHttpServer()) {
            server.reply(200, "{\"data\":{\"ok\":1}}".getBytes(StandardCharsets.UTF_8));
            JSONObject params = new JSONObject().put("page", 2);
            ResponseFuture<JSONObject> future = post(server.url("/framework/list"), params, "");

            LocalHttpServer.Recorded recorded = server.takeRequest(10);
            assertNotNull(recorded);
            assertEquals("POST", recorded.method);
            assertEquals(params.toString(), new String(recorded.body, StandardCharsets.UTF_8));
            // the reply is read as text with a hidden charset name (""): nothing is read and the JSON parse fails
            assertTrue(failureOf(future) instanceof ParseError);
        }
    }

    @Test
    public void aRequestWithoutTokenIsPosted() throws Exception {
        try (LocalHttpServer server = new LocalHttpServer()) {
            post(server.url("/framework/plain"), new JSONObject(), null);

            LocalHttpServer.Recorded recorded = server.takeRequest(10);
            assertNotNull(recorded);
            assertEquals("POST", recorded.method);
        }
    }
}
