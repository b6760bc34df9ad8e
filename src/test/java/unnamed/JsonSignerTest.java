package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.convert.Convert;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK request's device-info header (ApiRequest.buildJsonParams, which JsonApiRequest.execute sends) after the
 * SDK's first start: JsonSigner adds the signature only with both a sign key and a signature; the SDK config's secret
 * key and the HMAC's charset and algorithm names are hidden strings, so the header stays as Convert.encode made it.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonSignerTest {

    @Before
    public void sdkFirstStart() throws Exception {
        AccountTestSupport.freshProcess();
        AccountTestSupport.sdkFirstStart();
    }

    @Test
    public void theDeviceHeaderStaysUnsignedAsTheSignersKeyAndAlgorithmAreHidden() throws Exception {
        JsonApiRequest request = (JsonApiRequest) JsonApiRequest.newBuilder(RuntimeEnvironment.getApplication())
                .url("http://127.0.0.1/").build();
        long before = ExpiryChecker.getValue();
        JSONObject header = new JSONObject(request.buildJsonParams(false));
        long after = ExpiryChecker.getValue();
        // every field key is hidden (""): the one value left is Convert.encode's digest of {"": server time}, unsigned
        assertEquals(1, header.length());
        boolean digestOfTheTime = false;
        for (long time = before; time <= after && !digestOfTheTime; time++) {
            digestOfTheTime = Convert.encode(new JSONObject().put("", time)).equals(header.getString(""));
        }
        assertTrue(header.getString(""), digestOfTheTime);
    }
}
