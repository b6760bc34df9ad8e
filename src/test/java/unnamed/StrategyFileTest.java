package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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

    /** A volume whose tables are still to be fetched is in the list fillStrategies answers with once. */
    @Test
    public void aVolumeStillToFetchIsAnsweredOnce() throws Exception {
        try (LocalHttpServer server = new LocalHttpServer()) {
            server.reply(404, new byte[0]);
            VolumeLibrary.Volume named = new VolumeLibrary.Volume();
            named.setTitle("s8-" + System.nanoTime());
            named.setLabel(server.url("/strategy/s8.pb"));
            List<List<VolumeLibrary.Volume>> answered = new ArrayList<>();

            AdStrategyManager.getStrategyStore(AdStrategyManager.getInstance())
                    .fillStrategies(new ArrayList<>(List.of(named)), answered::add);

            assertEquals(List.of(named), answered.get(0));
        }
    }

    /**
     * A waiter added while the strategy request fails (its URL is hidden) - after it read the state, before it took the
     * pending list the failure flushes - is answered, not left in the list.
     */
    @Test
    public void aWaiterAddedWhileTheRequestFailsIsAnswered() throws Exception {
        AccountTestSupport.sdkFirstStart();
        AdStrategyManager manager = new AdStrategyManager();
        Field pending = AdStrategyManager.class.getDeclaredField("pendingCallbacks");
        pending.setAccessible(true);
        List<Boolean> answers = new CopyOnWriteArrayList<>();
        List<String> errors = new CopyOnWriteArrayList<>();
        Thread waiter = new Thread(() -> manager.addReadyCallback(answers::add));
        try {
            synchronized (pending.get(manager)) {
                waiter.start();
                AccountTestSupport.await(() -> waiter.getState() == Thread.State.BLOCKED);
                manager.requestStrategy(new LoadCallback<VolumeLibrary>() {
                    @Override public void onSuccess(VolumeLibrary library) { }
                    @Override public void onError(String error) { errors.add(error); }
                });
                AccountTestSupport.await(() -> !errors.isEmpty());
            }
            waiter.join(10_000);
            AccountTestSupport.await(() -> !answers.isEmpty());

            assertEquals(List.of(false), answers);
        } finally {
            StrategyCache.getInstance().setListener(AdStrategyManager.getInstance());
        }
    }
}
