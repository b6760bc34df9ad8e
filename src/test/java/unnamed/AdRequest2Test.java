/*
 * Posts an AdRequest2 through the shared Volley queue to a local HTTP server. It checks that the
 * body on the wire is the JSON parameters compressed by Convert, and that a reply it cannot parse
 * reaches the error listener as a CommonServerError.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.android.volley.VolleyError;
import com.syvetor.basis.net.CommonServerError;
import com.talratra.guang.convert.Convert;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The framework's compressed request (AdRequest2, the requesters' request) on the app's shared request queue. */
@RunWith(RobolectricTestRunner.class)
public class AdRequest2Test {

    @Test
    public void theBodyGoesOutCompressedByConvertAndAFailedReplyReachesTheListenerAsAServerError() throws Exception {
        // try-with-resources closes the server even when an assertion fails.
        try (LocalHttpServer server = new LocalHttpServer()) {
            server.reply(200, "{\"\":{\"\":1}}".getBytes(StandardCharsets.UTF_8));
            AtomicReference<VolleyError> error = new AtomicReference<>();
            JSONObject params = new JSONObject().put("page", 3);
            // Method 1 is Volley's POST, and the success listener is empty because only the error
            // path is expected.
            AdRequest2 request = new AdRequest2(1, server.url("/framework/report"), params, response -> { }, error::set);
            NetExecutors.getRequestQueue(RuntimeEnvironment.getApplication()).add(request);

            // Returns null if nothing arrived within the timeout, which the next line turns into a
            // failure.
            LocalHttpServer.Recorded recorded = server.takeRequest(10);
            assertNotNull(recorded);
            // Decompressing the recorded body back to params.toString() proves the wire form is
            // Convert's compression of the exact JSON text.
            assertEquals(params.toString(), Convert.decompress(new String(recorded.body, StandardCharsets.UTF_8)));
            // Volley delivers results on the main looper, which Robolectric does not run by
            // itself. Idling it every 20 ms for up to 500 rounds, about 10 seconds, lets the error
            // from the network thread arrive.
            for (int i = 0; i < 500 && error.get() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // the reply is not in Convert's compressed form (a parse error), which AdRequest2 hands on as its own error
            assertTrue(String.valueOf(error.get()), error.get() instanceof CommonServerError);
        }
    }
}
