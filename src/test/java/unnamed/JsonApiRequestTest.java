/*
 * Exercises the response path of JsonApiRequest.JsonBodyRequest without a network. A fake
 * NetworkResponse is parsed by parseNetworkResponse, and the outcome is delivered by hand, as
 * Volley's dispatcher would, to listeners that store it in AtomicReferences. One test checks how
 * the envelope's code chooses between the success listener and a YGServerError. The other checks
 * that a body not in the expected compressed or JSON form ends as a ParseError.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonApiRequestTest {

    /**
     * Builds a POST to a loopback URL with empty params and a "{}" body. The boolean says whether
     * replies are expected compressed, and the listeners write into the given references so a test
     * can see which one fired.
     */
    private static JsonApiRequest.JsonBodyRequest bodyRequest(boolean gzipped, AtomicReference<JSONObject> ok,
                                                            AtomicReference<VolleyError> failed) {
        return new JsonApiRequest.JsonBodyRequest(Request.Method.POST, "http://127.0.0.1/", new JSONObject(), "{}",
                gzipped, ok::set, failed::set, 0);
    }

    /**
     * Mirrors Volley's delivery: a successful parse goes to deliverResponse and a failed one to
     * deliverError, so both listeners can be reached from a plain string body.
     */
    private static void receive(JsonApiRequest.JsonBodyRequest request, String wireBody) {
        Response<String> parsed = request.parseNetworkResponse(
                new NetworkResponse(wireBody.getBytes(StandardCharsets.UTF_8)));
        if (parsed.isSuccess()) {
            request.deliverResponse(parsed.result);
        } else {
            request.deliverError(parsed.error);
        }
    }

    @Test
    public void theEnvelopeCodeDecidesBetweenTheDataAndAServerError() throws Exception {
        // code, message and data share one (hidden, empty) key
        AtomicReference<JSONObject> ok = new AtomicReference<>();
        AtomicReference<VolleyError> failed = new AtomicReference<>();
        receive(bodyRequest(true, ok, failed), Convert.compress("{\"\":{\"k\":1}}"));
        assertEquals(1, ok.get().getInt("k"));
        assertNull(failed.get());

        // Clears the success slot so the next assertion shows that the second reply did not reach
        // it; the failure slot is still empty from the first reply.
        ok.set(null);
        receive(bodyRequest(true, ok, failed), Convert.compress("{\"\":7}"));
        assertNull(ok.get());
        // A numeric envelope value ends as a YGServerError whose code is that number, 7, and whose
        // message is its text form, "7".
        YGServerError serverError = (YGServerError) failed.get();
        assertEquals(7, serverError.getErrorCode());
        assertEquals("7", serverError.getMessage());
    }

    @Test
    public void aReplyThatIsNotTheCompressedFormIsAParseError() {
        AtomicReference<JSONObject> ok = new AtomicReference<>();
        AtomicReference<VolleyError> failed = new AtomicReference<>();
        // A plain JSON body given to a request that expects compressed replies fails to parse.
        receive(bodyRequest(true, ok, failed), "{\"\":0}");
        assertTrue(failed.get() instanceof ParseError);

        failed.set(null);
        // With compression off, text that is not JSON also fails to parse.
        receive(bodyRequest(false, ok, failed), "not json");
        assertTrue(failed.get() instanceof ParseError);
    }
}
