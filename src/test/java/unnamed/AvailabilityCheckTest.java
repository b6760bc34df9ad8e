package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Availability through the registered ExtendedCallback (SdkAppDelegate): a failed server request answers false. */
@RunWith(RobolectricTestRunner.class)
public class AvailabilityCheckTest {

    @Before
    public void freshAccountState() throws Exception {
        AccountTestSupport.resetSingletons();
        AccountTestSupport.sdkFirstStart();
    }

    @Test
    public void failedRequestAnswersUnavailable() throws Exception {
        ExtendedCallback sdk = ComponentRegistry.getComponent(ExtendedCallback.class);
        assertNotNull(sdk);
        final Boolean[] available = {null};
        sdk.checkAvailability(value -> available[0] = value);
        AccountTestSupport.await(() -> available[0] != null);
        assertEquals(Boolean.FALSE, available[0]);
    }
}
