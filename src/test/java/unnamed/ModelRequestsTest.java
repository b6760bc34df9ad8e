package unnamed;

import static org.junit.Assert.assertEquals;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.NoCache;
import com.talratra.guang.base.net.BaseModel;
import com.talratra.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModelRequestsTest {

    private final AdConfig appConfig = AppBootstrap.getAppConfig();

    @After
    public void tearDown() {
        AppBootstrap.setAppConfig(appConfig);
    }

    @Test
    public void aServerErrorReachesTheCallbackOnceAsAFailedModel() {
        AppBootstrap.setAppConfig(AdConfig.builder().build());
        NetworkRequestHelper helper = new NetworkRequestHelper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getBaseUrl() {
                return "http://127.0.0.1/";
            }
        };
        YGServerError serverError = new YGServerError();
        serverError.setErrorCode(7);
        // the queue answers each request at once with the server's own error, as its delivery would
        helper.requestQueue = new RequestQueue(new NoCache(), request -> null) {
            @Override
            public <T> Request<T> add(Request<T> request) {
                request.deliverError(serverError);
                return request;
            }
        };
        List<ApiResponse<BaseModel>> results = new ArrayList<>();
        helper.requestObject(null, "/model", BaseModel.class, null, results::add);

        assertEquals(1, results.size());
        assertEquals(7, results.get(0).getData().getCode());
    }
}
