/*
 * Loads one Baidu native feed ad and exposes it through the shared BaseAdLoader state. The
 * constructor binds a BaiduNativeManager to the ad unit, and loadAd requests feed ads from it. The
 * callbacks either record a failure through setFailMessage and markLoadFailed, or keep the first
 * NativeResponse, wrap it in BaiduNativeAd3 as adWrapper and signal adListener. showAd, onBidLose
 * and createReflectTarget all read that stored response, so they only act on a real ad after a
 * successful load. Bidding outcomes are reported back to the same response: a win when the shown
 * ad becomes ready, a loss when another loader wins.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduFeedAdSource extends BaseAdLoader
{
    /**
     * Created once per instance for the configured ad unit and reused by every loadAd call.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Null until onNativeLoad receives a non-empty list. A later successful load overwrites it.
     */
    private NativeResponse           nativeResponse;

    public BaiduFeedAdSource(Context context,
                             BaseAdProvider baseAdProvider,
                             PositionConfigBean.PositionConfigItem configItem,
                             AdListener2 callback,
                             ViewState viewState,
                             String tag)
    {
        super(context, baseAdProvider, configItem, callback, viewState, tag);
        // Uses adUnitId, which must already be set by the superclass constructor, so this line has
        // to follow super.
        this.nativeManager = new BaiduNativeManager(context, this.adUnitId);
    }

    @Override
    public void loadAd()
    {
        long startTime = System.currentTimeMillis();
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app sid is applied before each request rather than once at construction.
        nativeManager.setAppSid(AppBootstrap.getInstance().getBaiduAppSid());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener()
        {
            @Override
            public void onNativeLoad(List<NativeResponse> list)
            {
                long startTime = System.currentTimeMillis();
                AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                // A null list and an empty list count the same as an SDK error. No wrapper is
                // created and adListener never gets onAdLoaded.
                if (list == null || list.size() == 0)
                {
                    setFailMessage(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    markLoadFailed();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1702285628078L)
                    {
                        System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                // Only the first response is kept. Any further ads in the list are dropped.
                nativeResponse = list.get(0);
                if (isBidding())
                {
                    // In bidding mode, the ECPM level string from Baidu goes through parseRatio
                    // and reportPrice before the wrapper exists and before onAdLoaded fires. This
                    // means the price is already reported when listeners learn of the load.
                    double price = parseRatio(nativeResponse.getECPMLevel());
                    reportPrice(price);
                }

                // The wrapper starts with the loader's context. showAd later swaps in the
                // displaying Activity.
                adWrapper = new BaiduNativeAd3(context, nativeResponse, adListener);
                if (adListener != null)
                {
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628078L)
                {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int errorCode, String message)
            {
                long startTime = System.currentTimeMillis();
                // Joins the numeric code and the SDK message into one string, which is both logged
                // and stored as the fail message. onNativeFail builds its text the same way.
                String tag = errorCode + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + message;
                AppLogger.error(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + tag);
                setFailMessage(tag);
                markLoadFailed();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628078L)
                {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            // A closed landing page is reported to adListener as the ad being closed.
            @Override
            public void onLpClosed()
            {
                long startTime = System.currentTimeMillis();
                AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (adListener != null)
                {
                    adListener.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628078L)
                {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int errorCode, String message)
            {
                long startTime = System.currentTimeMillis();
                String tag = errorCode + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + message;
                AppLogger.error(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + tag);
                setFailMessage(tag);
                markLoadFailed();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628078L)
                {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            // Video download results are only logged. They change neither the load state nor the
            // listeners.
            @Override
            public void onVideoDownloadSuccess()
            {
                long startTime = System.currentTimeMillis();
                AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628078L)
                {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed()
            {
                long startTime = System.currentTimeMillis();
                AppLogger.error(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628078L)
                {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628077L)
        {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity)
    {
        long startTime = System.currentTimeMillis();
        // If no ad has loaded, no listener is installed here, yet the status update and doAdLoad
        // below still run.
        if (adWrapper != null)
        {
            // Only a BaiduNativeAd3 wrapper gets the Activity. Other wrapper types keep the
            // context they were built with.
            if (adWrapper instanceof BaiduNativeAd3)
            {
                ((BaiduNativeAd3) adWrapper).setContext(activity);
            }

            // Replaces the wrapper's listener with one built around adListener, so readiness is
            // both forwarded and used to report a bidding win.
            adWrapper.setListener(new CompositeAdListener(adListener, null)
            {
                @Override
                public void onAdReady()
                {
                    long startTime = System.currentTimeMillis();
                    // The forwarded listener is notified first. The win report to Baidu comes
                    // afterwards and only when a response exists.
                    super.onAdReady();
                    // 这里进行百度bidding回调-竞价胜利
                    if (isBidding() && nativeResponse != null)
                    {
                        AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getProvider().getName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adUnitId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + nativeResponse.getECPMLevel());
                        // The winning price reported is the response's own ECPM level, the same
                        // value that parseRatio used for the bid.
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1702285628083L)
                    {
                        System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // Runs after the wrapper setup above, so doAdLoad sees the listener already installed.
        setStatus(2);
        doAdLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628077L)
        {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBidLose(AdLoader winAdLoader)
    {
        long startTime = System.currentTimeMillis();
        // The base class handles its own loss bookkeeping first. The Baidu loss report follows
        // only if an ad was actually loaded.
        super.onBidLose(winAdLoader);
        if (nativeResponse != null)
        {
            // The loss report carries the price string from getRatioTag and a stats map built from
            // the winning loader. Both are also written to the debug log.
            String winPrice = getRatioTag();
            HashMap extMap = buildStatMap(winAdLoader);
            AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getProvider().getName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adUnitId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + winPrice + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + extMap.toString());
            nativeResponse.biddingFail(winPrice, extMap);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628077L)
        {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAvailable()
    {
        long startTime = System.currentTimeMillis();
        // Adds nothing to the base availability check.
        boolean available = super.isAvailable();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628077L)
        {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    @Override
    public AdSourceType getAdSourceType()
    {
        long startTime = System.currentTimeMillis();
        // This source always reports itself as a feed ad, whatever the response contains.
        AdSourceType type = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628077L)
        {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    public Object createReflectTarget() throws Throwable
    {
        long startTime = System.currentTimeMillis();
        // Reads a field from the loaded response by reflection and returns its value. Any
        // reflection failure propagates through the declared Throwable.
        Object target = ReflectUtils.reflect(nativeResponse).field(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628077L)
        {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return target;
    }
}
