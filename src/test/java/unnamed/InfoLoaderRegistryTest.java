package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import kotlin.Unit;

/** The content feed: a channel page goes through ContentSdk to Baidu's content loader; its errors reach the callback. */
@RunWith(RobolectricTestRunner.class)
public class InfoLoaderRegistryTest {

    private List<Object> load(String channelId, String pageId) {
        KeyValuePair pair = new KeyValuePair();
        pair.key = channelId;
        pair.value = pageId;
        List<Object> results = new ArrayList<>();
        InfoLoaderRegistry.getInstance().loadInfoList(RuntimeEnvironment.getApplication(), pair, list -> {
            results.add(list == null ? "error" : list);
            return Unit.INSTANCE;
        });
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return results;
    }

    /** A channel number goes to Baidu's content feed (the app's Baidu appsid); its no-fill reaches the callback as an error. */
    @Test
    public void aChannelAsksBaidusContentFeed() {
        assertEquals(List.of("error"), load("1022", "news"));
    }
}
