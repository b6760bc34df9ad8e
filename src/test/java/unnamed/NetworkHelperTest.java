package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkHelperTest {

    @Test
    public void okHttpRefusesTheDeviceHeaderWhoseNameIsHiddenBeforeAnythingIsSent() throws Exception {
        try (LocalHttpServer server = new LocalHttpServer()) {
            try {
                NetworkHelper.postJson(RuntimeEnvironment.getApplication(), server.url("/framework/post"),
                        new JSONObject().put("a", 1), response -> { }, error -> { });
                fail("OkHttp rejects an empty header name");
            } catch (IllegalArgumentException expected) {
                assertEquals("name is empty", expected.getMessage());
            }
            assertEquals(0, server.requestCount());
        }
    }
}
