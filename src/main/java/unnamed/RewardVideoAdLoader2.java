/*
 * Adapts an SDK rewarded-video ad to the RewardVideoBidAdapter contract, turning SDK callbacks
 * into AdListener2 events and bidding reports. prepareLoad() builds a listener, creates the
 * RewardVideoAD and starts loading; its callbacks then update the loaded and ready flags, report
 * the eCPM through onPriceResult, and notify the shared listener. showAd(Activity) must run after
 * a successful load: it marks the ad shown, registers positionKey and reportTags with
 * ActivityLifecycleTracker2, and only then calls the SDK's showAD(), so that onADShow can remove
 * that same key. Win and loss notices for the bid go back to the SDK through showAd() and
 * notifyLoaded. The many static accessors let the anonymous listener reach instance and inherited
 * fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

/**
 * 激励视频广告加载器适配器，继承自RewardVideoBidAdapter
 *
 */
public class RewardVideoAdLoader2 extends RewardVideoBidAdapter {

    /**
     * Key this loader registers with ActivityLifecycleTracker2 in showAd(Activity) and removes in
     * onADShow or in onError after a load; it is built once in the constructor and never
     * reassigned.
     */
    private String positionKey;
    /**
     * Four tags registered with ActivityLifecycleTracker2 under positionKey just before the SDK is
     * asked to show the ad.
     */
    private ArrayList<String> reportTags;
    /**
     * Set to true only by the first onADLoad; later onADLoad calls see it and skip the price
     * report and listener notification, and onError uses it to choose between the post-load and
     * load-failure branches.
     */
    private boolean loaded = false;             // 广告是否加载成功
    /**
     * Set before showAD() is called, so a second showAd(Activity) returns early even if the SDK
     * has not yet reported the show.
     */
    private boolean shown = false;              // 广告是否显示过（已调用showAd）
    /**
     * Null until prepareLoad() runs; showAd(), hasShown(), showAd(Activity) and notifyLoaded all
     * check for null, but getAdInfoJson does not.
     */
    private RewardVideoAD rewardVideoAd;        // 实际的激励视频广告对象

    /**
     * 构造函数
     *
     * @param context 应用上下文
     * @param apiConfig API配置
     * @param positionConfig 广告位配置
     * @param listener 广告监听器
     * @param viewState 广告视图状态
     * @param adPlacementId 广告位ID
     */
    public RewardVideoAdLoader2(Context context,
                                BaseAdProvider apiConfig,
                                PositionConfigBean.PositionConfigItem positionConfig,
                                AdListener2 listener,
                                ViewState viewState,
                                String adPlacementId) {
        // The superclass stores the context, listener, position config and placement id that
        // prepareLoad() and the static accessors read later.
        super(context, apiConfig, positionConfig, listener, viewState, adPlacementId);
        // The key joins a StringDecoder prefix, the position type from the config, and
        // this.hashCode(), so loaders for the same position type still get different keys unless
        // their hash codes match.
        this.positionKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfig.getAdPositionType() + this.hashCode();

        // The list is filled here and is not changed again in this class; showAd(Activity) hands
        // it to putFilter.
        reportTags = new ArrayList<>();
        reportTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        reportTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        reportTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        reportTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 准备加载广告，创建并加载激励视频广告对象
     */
    @Override
    public void prepareLoad() {
        // This start time and the check after loadAD() only print the elapsed milliseconds when
        // they exceed the fixed constant; they do not change what the method does.
        long l = System.currentTimeMillis();
        // The anonymous listener reaches this loader's state only through the static accessors
        // below, and every one of them reads either the loader's own fields or inherited ones.
        RewardVideoADListener adListener = new RewardVideoADListener() {
            @Override
            public void onADClick() {
                // Each callback repeats the same pattern: it records a start time, does its work,
                // and prints the elapsed time only above the fixed threshold.
                long l = System.currentTimeMillis();
                AppLogger.debugChunked(RewardVideoAdLoader2.getLogTagForClick(RewardVideoAdLoader2.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // getClickListener and getAdListenerOnReward both return the same listener field,
                // so the verification flag is updated and the click forwarded only when a listener
                // is attached.
                if (RewardVideoAdLoader2.getClickListener(RewardVideoAdLoader2.this) != null) {
                    // Whether the tracker reports the device as stationary is stored on the
                    // position config before the click event goes out, so listener code can
                    // already read it.
                    getReporterForClose(RewardVideoAdLoader2.this).setVerified(ActivityLifecycleTracker2.getInstance().isStationary());
                    // 通知广告被点击
                    getAdListenerOnReward(RewardVideoAdLoader2.this).onAdClicked();
                }
                // The elapsed-time check runs whether or not a listener was attached.
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1702285628022L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Close is forwarded as two events in a fixed order: onAdDestroyed first, then the
            // stationary flag is recorded, then onAdClosed.
            @Override
            public void onADClose() {
                long l = System.currentTimeMillis();
                AppLogger.debugChunked(RewardVideoAdLoader2.getLogTagForLoad(RewardVideoAdLoader2.this),
                        RewardVideoAdLoader2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));

                // With no listener attached, the close is only logged and the stationary flag is
                // not recorded.
                if (RewardVideoAdLoader2.getAdListenerOnClose(RewardVideoAdLoader2.this) != null) {
                    // onAdDestroyed goes out before the reporter is updated and before onAdClosed,
                    // so a listener that handles both sees destruction first.
                    getAdListenerForClose(RewardVideoAdLoader2.this).onAdDestroyed();
                    getReporter(RewardVideoAdLoader2.this).setVerified(ActivityLifecycleTracker2.getInstance().isStationary());
                    // 通知广告关闭
                    getAdListenerOnClick(RewardVideoAdLoader2.this).onAdClosed();
                }

                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1702285628022L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Exposure is only logged, with the position name and placement id; no listener event
            // is raised for it here.
            @Override
            public void onADExpose() {
                long l = System.currentTimeMillis();
                AppLogger.debugChunked(RewardVideoAdLoader2.getLogTagForExpose(RewardVideoAdLoader2.this),
                        RewardVideoAdLoader2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + getPositionName(RewardVideoAdLoader2.this) + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + getAdPlacementIdForExpose(RewardVideoAdLoader2.this));
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1702285628022L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The SDK calls this when the ad data has arrived; the work inside runs only for the
            // first such call.
            @Override
            public void onADLoad() {
                long l = System.currentTimeMillis();
                AppLogger.debugChunked(RewardVideoAdLoader2.getLogTagForLoaded(RewardVideoAdLoader2.this),
                        RewardVideoAdLoader2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + getPositionNameForLoad(RewardVideoAdLoader2.this) + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + getAdPlacementIdForLoad(RewardVideoAdLoader2.this));
                // Guarding on loaded makes the price report, extras handling and onAdLoaded happen
                // at most once per loader, even if the SDK calls onADLoad again.
                if (!RewardVideoAdLoader2.isLoaded(RewardVideoAdLoader2.this)) {
                    // The flag is set before any reporting, so a re-entrant onADLoad during the
                    // listener call falls into the else branch.
                    RewardVideoAdLoader2.setLoaded(RewardVideoAdLoader2.this, true);
                    RewardVideoAdLoader2 loader = RewardVideoAdLoader2.this;
                    // The SDK's eCPM and eCPM level feed the bidding logic in the superclass
                    // through onPriceResult, before the listener hears about the load.
                    loader.onPriceResult(getRewardVideoAd(loader).getECPM(), getRewardVideoAd(RewardVideoAdLoader2.this).getECPMLevel());
                    
                    // 处理额外信息
                    Map<String, Object> objectMap = getRewardVideoAd(RewardVideoAdLoader2.this).getExtraInfo();
                    // Extra info from the SDK map is passed to the superclass's handleExtras
                    // before the ready flag is set.
                    handleExtras(objectMap);
                    
                    // 标记对象已准备好
                    RewardVideoAdLoader2.setReady(RewardVideoAdLoader2.this, true);
                    
                    // Ready is set even with no listener attached; only the onAdLoaded
                    // notification depends on the listener.
                    if (RewardVideoAdLoader2.getLoadListener(RewardVideoAdLoader2.this) != null) {
                        // 通知加载成功
                        getAdListener(RewardVideoAdLoader2.this).onAdLoaded();
                    }
                    
                    long l2 = System.currentTimeMillis() - l;
                    if (l2 > 1702285628022L) {
                        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    // A repeated onADLoad does nothing except this timing check.
                    long l2 = System.currentTimeMillis() - l;
                    if (l2 > 1702285628022L) {
                        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            // Runs when the SDK starts showing the ad, after showAd(Activity) has registered
            // positionKey with the tracker.
            @Override
            public void onADShow() {
                long l = System.currentTimeMillis();
                AppLogger.debugChunked(RewardVideoAdLoader2.getLogTagForShow(RewardVideoAdLoader2.this),
                        RewardVideoAdLoader2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + getPositionNameForShow(RewardVideoAdLoader2.this) + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + getAdPlacementId(RewardVideoAdLoader2.this));

                // removeMatchedKey takes out the entry put by putFilter in showAd(Activity); its
                // boolean result becomes the position config's enabled flag.
                boolean enabled = ActivityLifecycleTracker2.getInstance().removeMatchedKey(RewardVideoAdLoader2.getPositionKey(RewardVideoAdLoader2.this));
                getReporterForLoad(RewardVideoAdLoader2.this).setEnabled(enabled);
                
                // The config suffix is added to the tracker under a StringDecoder key, and the
                // duplicate-check result is stored as the config's second enabled flag.
                boolean flag2 = ActivityLifecycleTracker2.getInstance().addAndCheckDuplicate(StringDecoder.decode(new byte[]{}, new byte[]{}), getReporterForCompare(RewardVideoAdLoader2.this).getSuffix());
                getReporterForShow(RewardVideoAdLoader2.this).setEnabled2(flag2);
                
                // onAdReady is raised here, at show time, not at load time; the load event is
                // onAdLoaded in onADLoad.
                if (RewardVideoAdLoader2.getShowListener(RewardVideoAdLoader2.this) != null) {
                    getAdListenerOnShow(RewardVideoAdLoader2.this).onAdReady();
                }
                
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1702285628022L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Handles both load failures and failures after a load; which branch runs depends on
            // the loaded flag, not on the error code.
            @Override
            public void onError(AdError error) {
                long l = System.currentTimeMillis();
                // The defaults 500 and an empty message only matter when error is null, and in
                // that case nothing is reported or notified; the method only logs.
                int errorCode = 500;
                String message = "";
                if (error != null) {
                    errorCode = error.getErrorCode();
                    message = error.getErrorMsg();
                }
                AppLogger.debugChunked(RewardVideoAdLoader2.getLogTag(RewardVideoAdLoader2.this),
                        RewardVideoAdLoader2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + getPositionNameForError(RewardVideoAdLoader2.this) + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + getAdPlacementIdForError(RewardVideoAdLoader2.this) + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + (error != null ? error.getErrorMsg() : ""));

                // With a null error the method skips both branches and neither closes nor fails
                // the loader.
                if (error != null) {
                    // After a successful load the tracker key is removed, the message is stored,
                    // and notifyError gets the SDK code; for example code 5004 with message "m"
                    // gives errorCode 5004 and a stored text of "5004", a StringDecoder string,
                    // and "m".
                    if (RewardVideoAdLoader2.isLoaded(RewardVideoAdLoader2.this)) {
                        // The tracker entry from putFilter is dropped here because onADShow may
                        // never run to remove it.
                        ActivityLifecycleTracker2.getInstance().removeMatchedKey(getPositionKey(RewardVideoAdLoader2.this));
                        // 上报错误信息
                        RewardVideoAdLoader2.reportErrorMessage(RewardVideoAdLoader2.this, error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
                        // 通知错误
                        notifyError(errorCode, message);
                    } else {
                        // Before any load succeeded, a tracking report with arguments "", 0 and 3
                        // is sent, the loader is marked failed with the same code-and-message
                        // text, and close() is called instead of notifyError.
                        reportTracking("", 0, 3);
                        RewardVideoAdLoader2.reportLoadFailure(RewardVideoAdLoader2.this, error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
                        // 通知广告关闭
                        RewardVideoAdLoader2.notifyAdClosed(RewardVideoAdLoader2.this);
                    }
                }
                
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1702285628022L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Reward handling logs the entry that the map holds under a StringDecoder key and then
            // forwards onAdExposed, not a separate reward event.
            @Override
            public void onReward(Map<String, Object> map) {
                long l = System.currentTimeMillis();
                AppLogger.debugChunked(RewardVideoAdLoader2.getLogTagForReward(RewardVideoAdLoader2.this),
                        RewardVideoAdLoader2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The looked-up value is only logged; it does not decide whether the listener is
                // notified.
                Object value = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLogger.debugChunked(RewardVideoAdLoader2.getLogTagForRewardAck(RewardVideoAdLoader2.this),
                        RewardVideoAdLoader2.this.toString() + value);

                // getRewardListener and getAdListenerForReward read the same field, so the check
                // and the call refer to one listener.
                if (RewardVideoAdLoader2.getRewardListener(RewardVideoAdLoader2.this) != null) {
                    getAdListenerForReward(RewardVideoAdLoader2.this).onAdExposed();
                }

                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1702285628022L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Caching is only logged; callers learn of readiness from onADLoad, not from this
            // callback.
            @Override
            public void onVideoCached() {
                long l = System.currentTimeMillis();
                AppLogger.debugChunked(RewardVideoAdLoader2.getLogTagForCache(RewardVideoAdLoader2.this),
                        RewardVideoAdLoader2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1702285628022L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Completion of the video is forwarded to the listener as onAdTimeout.
            @Override
            public void onVideoComplete() {
                long l = System.currentTimeMillis();
                AppLogger.debugChunked(RewardVideoAdLoader2.getLogTagForVideoComplete(RewardVideoAdLoader2.this),
                        RewardVideoAdLoader2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (RewardVideoAdLoader2.getAdListenerForVideoComplete(RewardVideoAdLoader2.this) != null) {
                    getAdListenerForVideo(RewardVideoAdLoader2.this).onAdTimeout();
                }

                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1702285628022L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        
        // posId is an inherited field passed along with the placement id and the listener that was
        // just built; the field is assigned before loadAD(), so callbacks that read
        // getRewardVideoAd see this instance.
        rewardVideoAd = createRewardVideoAd(context, adPlacementId, adListener, posId);
        // Loading is asynchronous: results come back through adListener, and showAd(Activity)
        // should wait until onADLoad has fired.
        rewardVideoAd.loadAD();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告信息的JSON对象（通过反射逐层读取SDK内部字段）
     * @return 广告信息JSON对象
     * @throws Throwable 异常
     */
    public JSONObject getAdInfoJson() throws Throwable {
        // Walks a chain of four reflective field reads from the SDK object down to a JSONObject.
        long l = System.currentTimeMillis();
        // No null check here, so calling this before prepareLoad() throws a NullPointerException
        // that propagates to the caller.
        RewardVideoAD rewardVideoAD = rewardVideoAd;
        // The first field is looked up on the grandparent class of the RewardVideoAD, not on its
        // runtime class, because readField is given that class explicitly.
        Object obj = ReflectUtils2.readField(rewardVideoAD, rewardVideoAD.getClass().getSuperclass().getSuperclass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Each later read uses the runtime class of the previous result; a null at any level ends
        // the chain with a NullPointerException on getClass().
        Object obj2 = ReflectUtils2.readField(obj, obj.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object obj3 = ReflectUtils2.readField(obj2, obj2.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The last field is read on the superclass of the third object and cast to JSONObject, so
        // a field of another type throws ClassCastException.
        JSONObject json = (JSONObject) ReflectUtils2.readField(obj3, obj3.getClass().getSuperclass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return json;
    }

    /**
     * 上报竞价胜出
     * 发送ECPM数据，让厂商感知
     */
    @Override
    public void showAd() {
        // Reports a won bid with the inherited price field; despite its name this method does not
        // display anything, which is the job of showAd(Activity).
        long l = System.currentTimeMillis();
        // 发送价格，让厂商来感知
        if (rewardVideoAd != null) {
            // 胜出数据上报
            rewardVideoAd.sendWinNotification(price);
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查广告是否已显示
     * @return true表示已显示，false表示未显示
     */
    @Override
    public boolean hasShown() {
        long l = System.currentTimeMillis();
        // Combines the local flag, set as soon as show is requested, with the SDK's own state, so
        // the result is true once either side has shown.
        boolean z = shown || (rewardVideoAd != null && rewardVideoAd.hasShown());
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * 获取广告信息
     * @return 广告信息JSON对象
     * @throws Throwable 异常
     */
    @Override
    public Object getExtraInfo() throws Throwable {
        long l = System.currentTimeMillis();
        // Delegates to getAdInfoJson, so every reflection or cast failure reaches the caller
        // unchanged through the throws clause.
        JSONObject json = getAdInfoJson();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return json;
    }

    /**
     * 在指定Activity上下文中显示广告
     * @param context Activity上下文
     */
    @Override
    public void showAd(Activity context) {
        long l = System.currentTimeMillis();

        // A repeated call only logs a warning and returns, so positionKey is never registered
        // twice for one loader.
        if (shown) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1702285628022L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // With no SDK object the call does nothing and shown stays false, so a later call after
        // prepareLoad() can still show.
        if (rewardVideoAd != null) {
            // If the SDK reports the ad as already shown, shown stays false and only a warning is
            // logged.
            if (!rewardVideoAd.hasShown()) {
                // The order matters: shown is set and the tracker filter registered before
                // showAD(), so onADShow, which may fire during or right after showAD(), finds the
                // key to remove.
                this.shown = true;
                ActivityLifecycleTracker2.getInstance().putFilter(this.positionKey, this.reportTags);
                rewardVideoAd.showAD();
            } else {
                AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @return 始终返回true
     */
    @Override
    public boolean hasActivity() {
        long l = System.currentTimeMillis();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * @return 始终返回true
     */
    @Override
    public boolean supportsBidding() {
        long l = System.currentTimeMillis();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 上报竞价失败
     * @param reason 竞胜渠道标识
     * @param price 竞胜价格
     */
    @Override
    public void notifyLoaded(String reason, int price) {
        // The price parameter here is the competing winner's price and hides the inherited price
        // field used by showAd().
        long l = System.currentTimeMillis();
        // Without an SDK object no loss is logged or reported.
        if (rewardVideoAd != null) {
            String adCallback = StringDecoder.decode(new byte[]{}, new byte[]{});
            // The log line joins StringDecoder strings with the view state message, the placement
            // id, the winning channel and its price.
            String callback = getViewState().getMessage();
            String str2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String adPlacementId = this.adPlacementId;
            String info2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String info3 = StringDecoder.decode(new byte[]{}, new byte[]{});
            AppLogger.debugChunked(logTag, adCallback + callback + str2 + adPlacementId + info2 + reason + info3 + price);

            // 竞败上报
            rewardVideoAd.sendLossNotification(
                    price,
                    1,
                    reason
            );
        }
        // The loss notice passes the winner's price, the constant 1 and the winning channel to the
        // SDK.
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @return 始终返回true
     */
    @Override
    public boolean supportsPreload() {
        long l = System.currentTimeMillis();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 获取广告监听器
     */
    public static AdListener2 getAdListener(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        // Like every static accessor below, this reads a field of the given adapter without any
        // checks, so a null adapter throws NullPointerException.
        AdListener2 listener2 = adapter.listener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener2;
    }

    /**
     * 获取展示监听器
     */
    public static AdListener2 getAdListenerOnShow(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        AdListener2 listener2 = adapter.listener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener2;
    }

    /**
     * 获取日志标签
     */
    public static String getLogTag(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        // All the getLogTag variants return the same inherited logTag; the different names do not
        // select different tags.
        String str = adapter.logTag;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * 获取日志标签
     */
    public static String getLogTagForLoad(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        String str = adapter.logTag;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * 获取广告监听器
     */
    public static AdListener2 getAdListenerOnReward(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        AdListener2 listener2 = adapter.listener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener2;
    }

    /**
     * 检查是否已加载
     */
    public static boolean isLoaded(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        // Reads the flag that onADLoad sets once and onError uses to choose its branch.
        boolean z = adapter.loaded;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * 获取关闭监听器
     */
    public static AdListener2 getAdListenerOnClose(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        AdListener2 listener2 = adapter.listener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener2;
    }

    /**
     * 获取广告位Key
     */
    public static String getPositionKey(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        // Returns the key built in the constructor; onADShow and onError pass it to
        // removeMatchedKey.
        String str = adapter.positionKey;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * 获取曝光日志标签
     */
    public static String getLogTagForExpose(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        String str = adapter.logTag;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * 获取缓存日志标签
     */
    public static String getLogTagForCache(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        String str = adapter.logTag;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * 通知广告已关闭
     */
    public static void notifyAdClosed(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        // Calls close() on the adapter directly; onError uses this only on the load-failure path.
        adapter.close();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告位名称
     */
    public static String getPositionName(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        // The getPositionName variants all return the same inherited positionName and differ only
        // in which callback logs it.
        String str = adapter.positionName;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * 获取加载日志标签
     */
    public static String getLogTagForLoaded(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        String str = adapter.logTag;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * 获取展示监听器
     */
    public static AdListener2 getShowListener(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        AdListener2 listener2 = adapter.listener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener2;
    }

    /**
     * 获取广告位ID
     */
    public static String getAdPlacementId(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        // The getAdPlacementId variants all return the same placementId given to the constructor.
        String str = adapter.adPlacementId;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * 获取广告监听器
     */
    public static AdListener2 getAdListenerOnClick(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        // All listener accessors, whatever their suffix, return the one listener field, so none of
        // them can return a different listener.
        AdListener2 listener2 = adapter.listener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener2;
    }

    /**
     * 获取展示日志标签
     */
    public static String getLogTagForShow(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        String str = adapter.logTag;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * 获取关闭监听器
     */
    public static AdListener2 getAdListenerForClose(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        AdListener2 listener2 = adapter.listener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener2;
    }

    /**
     * 上报错误信息
     */
    public static void reportErrorMessage(RewardVideoAdLoader2 adapter, String errorMessage) {
        long l = System.currentTimeMillis();
        // Stores the message through setErrorMessage; used only on the onError path that follows a
        // successful load.
        adapter.setErrorMessage(errorMessage);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告位ID（用于错误上报）
     */
    public static String getAdPlacementIdForError(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        String str = adapter.adPlacementId;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * 获取广告位ID（用于曝光上报）
     */
    public static String getAdPlacementIdForExpose(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        String str = adapter.adPlacementId;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * 获取激励视频广告对象
     */
    public static RewardVideoAD getRewardVideoAd(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        // Returns the field set in prepareLoad(), which may still be null if no load has started.
        RewardVideoAD rewardVideoAD = adapter.rewardVideoAd;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rewardVideoAD;
    }

    /**
     * 获取视频完成监听器
     */
    public static AdListener2 getAdListenerForVideoComplete(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        AdListener2 listener2 = adapter.listener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener2;
    }

    /**
     * 获取广告位ID（用于加载上报）
     */
    public static String getAdPlacementIdForLoad(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        String str = adapter.adPlacementId;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * 获取广告位报告器
     */
    public static AdPositionConfig getReporter(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        // The getReporter variants all return the inherited positionConfig; the flags set through
        // them land on one shared object.
        AdPositionConfig adPositionConfig = adapter.positionConfig;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    /**
     * 获取点击日志标签
     */
    public static String getLogTagForClick(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        String str = adapter.logTag;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * 获取奖励日志标签
     */
    public static String getLogTagForRewardAck(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        String str = adapter.logTag;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * 获取视频完成日志标签
     */
    public static String getLogTagForVideoComplete(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        String str = adapter.logTag;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * 设置已加载状态
     */
    public static boolean setLoaded(RewardVideoAdLoader2 adapter, boolean loaded) {
        long l = System.currentTimeMillis();
        // Returns the value just written rather than the earlier state; onADLoad ignores the
        // return value.
        adapter.loaded = loaded;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    /**
     * 上报加载失败信息
     */
    public static void reportLoadFailure(RewardVideoAdLoader2 adapter, String errorMessage) {
        long l = System.currentTimeMillis();
        // Marks the adapter as failed with the combined code-and-message text; used only when
        // onError arrives before any successful load.
        adapter.markFailed(errorMessage);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置已准备好状态
     */
    public static boolean setReady(RewardVideoAdLoader2 adapter, boolean ready) {
        long l = System.currentTimeMillis();
        // Writes the inherited ready flag; onADLoad sets it true before onAdLoaded is raised.
        adapter.ready = ready;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    /**
     * 获取广告位名称（用于展示上报）
     */
    public static String getPositionNameForShow(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        String str = adapter.positionName;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * 获取奖励监听器（用于奖励回调）
     */
    public static AdListener2 getAdListenerForReward(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        AdListener2 listener2 = adapter.listener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener2;
    }

    /**
     * 获取奖励日志标签
     */
    public static String getLogTagForReward(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        String str = adapter.logTag;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * 获取广告位报告器（用于展示统计）
     */
    public static AdPositionConfig getReporterForShow(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        AdPositionConfig adPositionConfig = adapter.positionConfig;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    /**
     * 获取广告位名称（用于加载上报）
     */
    public static String getPositionNameForLoad(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        String str = adapter.positionName;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * 获取视频监听器
     */
    public static AdListener2 getAdListenerForVideo(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        AdListener2 listener2 = adapter.listener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener2;
    }

    /**
     * 获取广告位报告器
     */
    public static AdPositionConfig getReporterForLoad(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        AdPositionConfig adPositionConfig = adapter.positionConfig;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    /**
     * 获取广告位报告器（用于比较统计）
     */
    public static AdPositionConfig getReporterForCompare(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        AdPositionConfig adPositionConfig = adapter.positionConfig;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    /**
     * 获取广告位名称（用于错误上报）
     */
    public static String getPositionNameForError(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        String str = adapter.positionName;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * 获取广告位报告器
     */
    public static AdPositionConfig getReporterForClose(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        AdPositionConfig adPositionConfig = adapter.positionConfig;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    /**
     * 获取奖励监听器
     */
    public static AdListener2 getRewardListener(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        // Used by onReward as its null check before the same field is read again through
        // getAdListenerForReward.
        AdListener2 listener2 = adapter.listener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener2;
    }

    /**
     * 获取点击监听器
     */
    public static AdListener2 getClickListener(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        // Used by onADClick to decide whether to record the stationary flag and forward the click.
        AdListener2 listener2 = adapter.listener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener2;
    }

    /**
     * 获取加载监听器
     */
    public static AdListener2 getLoadListener(RewardVideoAdLoader2 adapter) {
        long l = System.currentTimeMillis();
        // Used by onADLoad to decide whether onAdLoaded is raised; the ready flag is set either
        // way.
        AdListener2 listener2 = adapter.listener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628022L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener2;
    }
}
