package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestQueueManagerTest {

    @Test
    public void theOkHttpQueueRefusesTheEmptyHeaderNameAndReportsItToTheErrorListener() throws Exception {
        try (LocalHttpServer server = new LocalHttpServer()) {
            ResponseFuture<JSONObject> future = ResponseFuture.create();
            JsonRequest2 request = new JsonRequest2(Request.Method.POST, server.url("/framework/okhttp"),
                    new JSONObject(), "{\"token\":\"t-2\"}", future, future);
            future.setRequest(request);
            RequestQueueManager.getContextQueue(RuntimeEnvironment.getApplication()).add(request);
            try {
                future.get(10, TimeUnit.SECONDS);
                throw new AssertionError("expected an error");
            } catch (ExecutionException e) {
                VolleyError error = (VolleyError) e.getCause();
                assertTrue(error.getCause() instanceof IllegalArgumentException);
                assertEquals("name is empty", error.getCause().getMessage());
            }
            assertEquals(0, server.requestCount());
        }
    }

    @Test
    public void aPostWithoutBodyIsSent() throws Exception {
        try (LocalHttpServer server = new LocalHttpServer()) {
            ResponseFuture<JSONObject> future = ResponseFuture.create();
            JsonRequest2 request = new JsonRequest2(Request.Method.POST, server.url("/framework/empty"),
                    null, "", future, future);
            RequestQueueManager.getContextQueue(RuntimeEnvironment.getApplication()).add(request);

            LocalHttpServer.Recorded recorded = server.takeRequest(10);
            assertNotNull(recorded);
            assertEquals("POST", recorded.method);
        }
    }
}
