package unnamed;

import static org.junit.Assert.assertEquals;

import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.TimeoutError;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JsonRequestTest {

    @Test
    public void maxRetriesSetsTheRetriesAndLeavesThePost() throws Exception {
        JsonRequest sender = new JsonRequest.Builder(RuntimeEnvironment.getApplication())
                .setUrl("http://127.0.0.1/track")
                .setMaxRetries(3)
                .build();
        Request<?> request = sender.buildRequest("", new JSONObject());

        assertEquals(Request.Method.POST, request.getMethod());
        RetryPolicy policy = request.getRetryPolicy();
        for (int i = 0; i < 3; i++) {
            policy.retry(new TimeoutError());
        }
        assertEquals(3, policy.getCurrentRetryCount());
    }
}
