package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.android.volley.ClientError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.protobuf.StringValue;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The SDK's requests once the SDK's first start gave AppBootstrap its AdConfig (the requests sign with its app id). */
@RunWith(RobolectricTestRunner.class)
public class SdkRequestPathTest {

    @Before
    public void sdkFirstStart() throws Exception {
        AccountTestSupport.freshProcess();
        AccountTestSupport.sdkFirstStart();
    }

    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        for (int i = 0; i < 500 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return ref.get();
    }

    @Test
    public void theSdkSideUrlIsOnlyATimestampSoVolleyAnswersBadUrl() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AtomicReference<VolleyError> error = new AtomicReference<>();
        try (LocalHttpServer server = new LocalHttpServer()) {
            // host, base path and endpoint are hidden strings: the URL is "<millis>"
            new ConfigRequest(context).postWithId("42", response -> { }, error::set);
            VolleyError e = await(error);
            assertNotNull(e);
            assertTrue(e.getCause().getMessage().startsWith("Bad URL"));
            assertEquals(0, server.requestCount());
        }
    }

    @Test
    public void aRequestToTheLocalServerCarriesTheDeviceHeaderUnderAnEmptyNameAndIsRefused() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AtomicReference<VolleyError> error = new AtomicReference<>();
        try (LocalHttpServer server = new LocalHttpServer()) {
            JsonApiRequest.newBuilder(context)
                    .url(server.url("/api/config"))
                    .body(new JSONObject().put("id", 42))
                    .errorListener(error::set)
                    .build()
                    .execute();
            VolleyError e = await(error);
            assertTrue(e instanceof ClientError);
            assertEquals(400, e.networkResponse.statusCode);
        }
    }

    @Test
    public void aProtobufRequestToTheLocalServerCarriesTheTokenUnderAnEmptyNameAndIsRefused() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AtomicReference<VolleyError> error = new AtomicReference<>();
        try (LocalHttpServer server = new LocalHttpServer()) {
            ProtobufRequest.create(context, StringValue.getDefaultInstance())
                    .setRequest(StringValue.of("bid"))
                    .url(server.url("/bid"))
                    .errorListener(error::set)
                    .build()
                    .execute();
            for (int i = 0; i < 500 && error.get() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue(error.get() instanceof ClientError);
            assertEquals(400, error.get().networkResponse.statusCode);
        }
    }
}
