package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A bidding layer (AdChainLoader, on the merged AdLoadScheduler) and the ads its sources answered. */
@RunWith(RobolectricTestRunner.class)
public class AdLoadSchedulerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private AdLoader ad(double ecpm, boolean filled) {
        return answered(unanswered(ecpm), filled);
    }

    private AdLoader unanswered(double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setThirdEcpm(ecpm);
        return new PlatformAdLoader(app, null, item, null, new ViewState(), "pos-4");
    }

    /** A GDT bidder priced as the adapters price it (invokeBidWin -> initParams -> setBidPrice). */
    private AdLoader bidder(double price, boolean filled) {
        GdtBannerAd loader = new GdtBannerAd(app, new SdkPluginInitializer(), new PositionConfigBean.PositionConfigItem(), null, new ViewState(), "pos-4");
        RewardVideoBidAdapter.invokeBidWin(loader, "token", price, "nurl", "lurl");
        return answered(loader, filled);
    }

    private AdLoader answered(AdLoader loader, boolean filled) {
        if (filled) {
            loader.adListener.onAdLoaded();
        } else {
            loader.adListener.onAdFailed("no fill");
        }
        return loader;
    }

    /** An active result handler that writes down each event it hears, the timeout included. */
    private AdListener recorder(List<String> heard) {
        return new AdListener() {
            @Override public void onPrepare() { heard.add("prepare"); }
            @Override public void onChainReady() { heard.add("chain ready"); }
            @Override public void onInterrupted() { heard.add("interrupted"); }
            @Override public boolean isActive() { return true; }
            @Override public Runnable getTimeoutRunnable() { return () -> heard.add("timeout"); }
            @Override public void refreshAdState() { }
        };
    }

    private AdChainLoader layer() {
        PageInfo page = new PageInfo();
        page.setParent(new AdLoadController(app, new AdInfo5("pos-4")));
        page.setMeta(new PageInfo.Revision());
        return new AdChainLoader(page);
    }

    @Test
    public void theDearestFilledAdOfTheLayerWins() {
        AdChainLoader layer = layer();
        AdLoader cheap = ad(5, true);
        AdLoader dearest = ad(20, true);
        layer.addLoader(cheap);
        layer.addLoader(ad(30, false));
        layer.addLoader(dearest);
        layer.addLoader(ad(10, true));

        assertSame(dearest, layer.findBestLoader());
    }

    /** The layer's filled ad (the one it would show) is the position's loaded ad once every source has answered. */
    @Test
    public void theLoadedAdOfAnAnsweredLayerIsThePositionsAd() throws Exception {
        AdChainLoader layer = layer();
        AdLoader filled = ad(20, true);
        layer.addLoader(filled);
        layer.addLoader(ad(10, false));
        layer.succeeded = true;
        AdLoadController controller = layer.getSlot();
        Field chain = AdLoadController.class.getDeclaredField("chain");
        chain.setAccessible(true);
        chain.set(controller, layer);

        controller.loadAdByKey("pos-4");

        assertTrue(controller.isLoadSucceeded());
        assertSame(filled, controller.getActiveLoader());
    }

    /** A chain whose last loader points back to an earlier one is cut at that link, keeping every loader once. */
    @Test
    public void aLinkBackToAnEarlierLoaderIsCutThere() {
        AdChainLoader layer = layer();
        AdLoader first = ad(5, true);
        AdLoader second = ad(10, true);
        AdLoader last = ad(20, true);
        layer.addLoader(first);
        layer.addLoader(second);
        layer.addLoader(last);
        last.setNext(second);

        assertTrue(layer.removeCycles());
        assertSame(second, first.getNext());
        assertSame(last, second.getNext());
        assertNull(last.getNext());
    }

    /** A source's answer that leaves the chain with every loader answered reaches the layer's result handler. */
    @Test
    public void aLoadersAnswerReachesTheLayersListener() {
        AdChainLoader layer = layer();
        List<String> heard = new ArrayList<>();
        layer.setListener(recorder(heard));
        AdLoader failed = ad(10, false);
        layer.addLoader(failed);

        layer.dispatchLoader(failed);

        assertEquals(List.of("interrupted", "chain ready"), heard);
    }

    /** The layer's ad that gives way to another controller's cached ad of higher priority is kept usable, not destroyed. */
    @Test
    public void anAdGivingWayToACachedOneStaysUsable() throws Exception {
        PositionConfigBean caching = new PositionConfigBean();
        caching.setEnableCache(true);
        caching.setStgId("stg-95"); // the layer's retry key, the cache key of the other controller's ad
        AdLoader cached = ad(20, true);
        cached.priority = 2;
        cached.setRequestParams(new AdLoadController(app, new AdInfo5("pos-4")), "other");
        AdLoaderCache3.getConfig().cacheLoader(caching.getStgId(), cached);
        AdChainLoader layer = layer();
        Field config = AdLoadController.class.getDeclaredField("config");
        config.setAccessible(true);
        config.set(layer.getSlot(), caching);
        AdLoader current = ad(10, true);
        layer.addLoader(current);

        assertTrue(layer.tryFill(current));
        assertTrue(current.isValid());
    }

    /** Resetting a layer whose listener the dispatcher set (still active) starts its loaders and posts the timeout. */
    @Test
    public void resettingALayerStartsItsLoadersAndTheTimeout() {
        AdChainLoader layer = layer();
        List<String> heard = new ArrayList<>();
        layer.setListener(recorder(heard));
        AdLoader loader = unanswered(20);
        layer.addLoader(loader);

        layer.reset();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(loader.isLoading());
        assertEquals(List.of("timeout"), heard);
    }

    /** A source that fills after the waterfall timed it out (AdWaterfall.finishLoader) leaves the layer no ad. */
    @Test
    public void anAdFilledAfterItsTimeoutIsNotTaken() {
        AdChainLoader layer = layer();
        AdLoader late = unanswered(20);
        late.onTimeout();
        layer.addLoader(answered(late, true));

        assertNull(layer.findBestLoader());
    }

    /** The bidders' prices reach the field the scheduler compares: it takes the dearest filled one. */
    @Test
    public void theDearestFilledBidderOfTheLayerWins() throws Exception {
        AccountTestSupport.sdkFirstStart();
        AdChainLoader layer = layer();
        AdLoader dearest = bidder(99, true);
        layer.addLoader(bidder(40, true));
        layer.addLoader(dearest);
        layer.addLoader(bidder(150, false));
        Method pick = AdLoadScheduler.class.getDeclaredMethod("findBestLoader2");
        pick.setAccessible(true);

        assertTrue(layer.hasAvailableLoader());
        assertSame(dearest, pick.invoke(layer));
    }

    /** Pangle's server-to-server bid (BiddingClient; its URL is hidden) answers the bidding loader with an error. */
    @Test
    public void serverBidRequestEndsInTheLoadersErrorCallback() throws Exception {
        AccountTestSupport.sdkFirstStart();
        List<String> answers = new ArrayList<>();
        BiddingClient.SingletonHolder.INSTANCE.requestBid("token", "slot-1", "app-1", null,
                new LoadCallback<CSJS2SBiddingBean.Resp>() {
                    @Override public void onSuccess(CSJS2SBiddingBean.Resp resp) { answers.add("price " + resp.getPrice()); }
                    @Override public void onError(String error) { answers.add("error " + error); }
                });
        AccountTestSupport.await(() -> !answers.isEmpty());

        assertEquals(1, answers.size());
        assertTrue(answers.get(0), answers.get(0).startsWith("error java.lang.RuntimeException: Bad URL"));
    }
}
