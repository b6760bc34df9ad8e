package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Constructor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The remote ad config RemoteConfig keeps in its MMKV store. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    /** The interval stored before a restart is what the next start's RemoteConfig reads. */
    @Test
    public void anIntervalStoredBeforeARestartIsReadAfterIt() throws Exception {
        RemoteConfig.getInstance().setCachedInterval(7);
        Constructor<RemoteConfig> nextStart = RemoteConfig.class.getDeclaredConstructor();
        nextStart.setAccessible(true);

        assertEquals(7, nextStart.newInstance().getCachedInterval());
    }
}
