package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.ParseError;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The framework's JSON request (the S2S bidding clients' ApiJsonRequest) on the app's shared request queue. Its
 * envelope check never passes (status and code are read under one hidden key) and its server-error path stops in
 * LogFileManager's tag parsing of hidden markers; on the wire the reply already stops at the hidden charset.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiJsonRequestTest {

    @Test
    public void theBodyIsPostedAndTheReplyStopsAtTheHiddenCharset() throws Exception {
        try (LocalHttpServer server = new LocalHttpServer()) {
            server.reply(200, "{\"\":{\"\":1}}".getBytes(StandardCharsets.UTF_8));
            ResponseFuture<JSONObject> future = ResponseFuture.create();
            JSONObject bid = new JSONObject().put("id", "bid-1");
            ApiJsonRequest request = new ApiJsonRequest(1, server.url("/bid"), bid, future, future);
            future.setRequest(request);
            NetExecutors.getRequestQueue(RuntimeEnvironment.getApplication()).add(request);

            LocalHttpServer.Recorded recorded = server.takeRequest(10);
            assertNotNull(recorded);
            assertEquals("POST", recorded.method);
            assertEquals(bid.toString(), new String(recorded.body, StandardCharsets.UTF_8));
            try {
                future.get(10, TimeUnit.SECONDS);
                throw new AssertionError("expected an error");
            } catch (ExecutionException e) {
                assertTrue(e.getCause() instanceof ParseError);
            }
        }
    }

    /** A GET with no body (null) is sent. */
    @Test
    public void aGetWithoutBodyIsSent() throws Exception {
        try (LocalHttpServer server = new LocalHttpServer()) {
            server.reply(200, "{}".getBytes(StandardCharsets.UTF_8));
            ResponseFuture<JSONObject> future = ResponseFuture.create();
            ApiJsonRequest request = new ApiJsonRequest(0, server.url("/bid"), null, future, future);
            NetExecutors.getRequestQueue(RuntimeEnvironment.getApplication()).add(request);

            assertEquals("GET", server.takeRequest(10).method);
        }
    }
}
