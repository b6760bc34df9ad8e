package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The auto-strategy tables the strategy-file answer only names (a strategy id and its file's address), fetched as
 * AdStrategyManager hands them to its StrategyCache (what the file answer's handling does; that request's URL is hidden).
 */
@RunWith(RobolectricTestRunner.class)
public class StrategyFileTest {

    @Before
    public void freshProcess() throws Exception {
        AccountTestSupport.freshProcess();
    }

    /** A strategy not cached yet is downloaded under its id; a file without tables is dropped and fetched again. */
    @Test
    public void aNamedStrategyIsDownloadedAndAFileWithoutTablesFetchedAgain() throws Exception {
        try (LocalHttpServer server = new LocalHttpServer()) {
            server.reply(200, AdAutoStrategyProto.AdAutoStrategy.newBuilder().setAutoStrategyId("s9").build().toByteArray());
            VolumeLibrary.Volume named = new VolumeLibrary.Volume();
            named.setTitle("s9-" + System.nanoTime());
            named.setLabel(server.url("/strategy/s9.pb"));
            ArrayList<VolumeLibrary.Volume> volumes = new ArrayList<>();
            volumes.add(named);
            List<VolumeLibrary.Volume> answered = new ArrayList<>();

            AdStrategyManager.getStrategyStore(AdStrategyManager.getInstance()).fillStrategies(volumes, answered::addAll);

            assertSame(named, answered.get(0));
            LocalHttpServer.Recorded first = server.takeRequest(10);
            assertNotNull(first);
            assertEquals("/strategy/s9.pb", first.path);
            LocalHttpServer.Recorded again = server.takeRequest(10);
            assertNotNull(again);
            assertEquals("/strategy/s9.pb", again.path);
        }
    }
}
