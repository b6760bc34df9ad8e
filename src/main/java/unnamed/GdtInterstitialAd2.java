/*
 * Wraps the SDK's UnifiedInterstitialAD as a full-screen ad adapter on top of
 * RewardVideoBidAdapter, turning SDK callbacks into AdListener2 events. prepareLoad needs an
 * Activity; it builds a listener, creates the SDK object (with or without adId), applies the mute
 * option, then starts the load. When an ad arrives, its ECPM and extra info are reported, ready is
 * set, the listener hears onAdLoaded, and a media listener is attached. After that, showAd() sends
 * the win notice with price, showAd(Activity) displays the ad, and notifyLoaded sends the loss
 * notice. Every method shares the interstitialAd field, which exists only once prepareLoad has
 * created it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Reports itself as a REWARD_VIDEO source that is a video and always available, whatever the load
 * state is.
 */
public class GdtInterstitialAd2 extends RewardVideoBidAdapter {
    /**
     * Stays null until prepareLoad gets past its Activity check, and each later prepareLoad call
     * replaces it; the null-checked methods do nothing before then.
     */
    private UnifiedInterstitialAD interstitialAd;

    /**
     * Only hands everything to the base class; no SDK object exists yet, so prepareLoad must run
     * before any show or bidding call has an effect.
     */
    public GdtInterstitialAd2(Context context, BaseAdProvider ad, PositionConfigBean.PositionConfigItem positionConfig, AdListener2 listener, ViewState viewState, String strategyId) {
        super(context, ad, positionConfig, listener, viewState, strategyId);
    }

    // Video mode 0 leaves the SDK default; mode 1 plays muted, any other mode plays with sound.
    private void applyVideoOption() {
        long startTime = System.currentTimeMillis();
        // applyVideoOption is called from prepareLoad after the SDK object is built and before
        // loadFullScreenAD, so the option covers that load; for example, getMuted() 1 gives
        // muted=true, 2 gives false, and 0 makes no call at all.
        if (this.interstitialAd != null) {
            int adVideoMode = positionConfigItem.getMuted();
            if (adVideoMode != 0) {
                boolean muted = true;
                if (adVideoMode != 1) {
                    muted = false;
                }
                this.interstitialAd.setVideoOption(new VideoOption.Builder().setAutoPlayMuted(muted).setDetailPageMuted(muted).build());
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628021L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void prepareLoad() {
        long startTime = System.currentTimeMillis();
        // Without an Activity the SDK object can't be built, so the adapter releases, marks itself
        // failed with the message, and shows a toast only in debug builds. It returns before
        // touching interstitialAd, which keeps any earlier value.
        if (getActivity() == null) {
            String errorMsg = StringFog.decrypt(new byte[]{}, new byte[]{});
            AppLogger.info(this.logTag, errorMsg);
            releaseAd();
            markFailed(errorMsg);
            if (AppBootstrap.getInstance().isDebug()) {
                Toast.makeText(this.context, StringFog.decrypt(new byte[]{}, new byte[]{}) + this.placementId + " " + errorMsg, 0).show();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628021L) {
                System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // The SDK runs these callbacks on its own schedule; each reaches the adapter's state
        // through GdtInterstitialAd2.this, and several only log.
        UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(null, StringFog.decrypt(new byte[]{}, new byte[]{}));
                // The price goes to onPriceResult before ready is set and before onAdLoaded fires,
                // so the bid price is already recorded when the listener learns of the load.
                GdtInterstitialAd2.this.onPriceResult(GdtInterstitialAd2.this.interstitialAd.getECPM(), GdtInterstitialAd2.this.interstitialAd.getECPMLevel());
                GdtInterstitialAd2.this.handleExtras(GdtInterstitialAd2.this.interstitialAd.getExtraInfo());
                GdtInterstitialAd2.this.ready = true;
                if (GdtInterstitialAd2.this.listener != null) {
                    GdtInterstitialAd2.this.listener.onAdLoaded();
                }
                // The media listener is attached only after an ad is received, and a fresh one is
                // set on each receive; apart from completion, its callbacks only log.
                GdtInterstitialAd2.this.interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(null, StringFog.decrypt(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1702285628020L) {
                            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoLoading() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(null, StringFog.decrypt(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1702285628020L) {
                            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoReady(long duration) {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(null, StringFog.decrypt(new byte[]{}, new byte[]{}) + duration);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1702285628020L) {
                            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(null, StringFog.decrypt(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1702285628020L) {
                            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(null, StringFog.decrypt(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1702285628020L) {
                            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(null, StringFog.decrypt(new byte[]{}, new byte[]{}));
                        // Video completion is passed on as onAdTimeout, not as a close or reward
                        // event.
                        if (GdtInterstitialAd2.this.listener != null) {
                            GdtInterstitialAd2.this.listener.onAdTimeout();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1702285628020L) {
                            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoError(AdError info) {
                        long startTime = System.currentTimeMillis();
                        // info may be null here; the error message and code are appended only when
                        // it is not, otherwise the log line ends with an empty string.
                        AppLogger.info(null, StringFog.decrypt(new byte[]{}, new byte[]{}) + (info != null ? StringFog.decrypt(new byte[]{}, new byte[]{}) + info.getErrorMsg() + StringFog.decrypt(new byte[]{}, new byte[]{}) + info.getErrorCode() : ""));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1702285628020L) {
                            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageOpen() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(null, StringFog.decrypt(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1702285628020L) {
                            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageClose() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(null, StringFog.decrypt(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1702285628020L) {
                            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628020L) {
                    System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(null, StringFog.decrypt(new byte[]{}, new byte[]{}));
                // The SDK's exposure event is what the listener receives as onAdReady.
                if (GdtInterstitialAd2.this.listener != null) {
                    GdtInterstitialAd2.this.listener.onAdReady();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628020L) {
                    System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(null, StringFog.decrypt(new byte[]{}, new byte[]{}));
                if (GdtInterstitialAd2.this.listener != null) {
                    GdtInterstitialAd2.this.listener.onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628020L) {
                    System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLeftApplication() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628020L) {
                    System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADOpened() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(null, StringFog.decrypt(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628020L) {
                    System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(null, StringFog.decrypt(new byte[]{}, new byte[]{}));
                // Closing sends onAdDestroyed and then onAdClosed, in that order, or neither when
                // no listener is set; the SDK object itself is not destroyed here, which is left
                // to destroy().
                if (GdtInterstitialAd2.this.listener != null) {
                    GdtInterstitialAd2.this.listener.onAdDestroyed();
                    GdtInterstitialAd2.this.listener.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628020L) {
                    System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoCached() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(null, StringFog.decrypt(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628020L) {
                    System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError info) {
                long startTime = System.currentTimeMillis();
                // A failed load is tracked first, then logged, then released, and finally marked
                // failed with the error code and message joined by a separator.
                GdtInterstitialAd2.this.reportTracking("", 0, 3);
                AppLogger.info(null, StringFog.decrypt(new byte[]{}, new byte[]{}) + info.getErrorMsg());
                GdtInterstitialAd2.this.releaseAd();
                GdtInterstitialAd2.this.markFailed(info.getErrorCode() + StringFog.decrypt(new byte[]{}, new byte[]{}) + info.getErrorMsg());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628020L) {
                    System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderSuccess() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628020L) {
                    System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderFail() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628020L) {
                    System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        };
        Activity activity = getActivity();
        // An empty or null adId selects the three-argument constructor; otherwise the
        // five-argument form receives null and the adId.
        if (TextUtils.isEmpty(this.adId)) {
            this.interstitialAd = new UnifiedInterstitialAD(activity, this.placementId, adListener);
        } else {
            this.interstitialAd = new UnifiedInterstitialAD(activity, this.placementId, adListener, null, this.adId);
        }
        // The option must be set after construction and before the load starts; calling
        // loadFullScreenAD first would leave the load on SDK defaults.
        applyVideoOption();
        this.interstitialAd.loadFullScreenAD();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628021L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd() {
        long startTime = System.currentTimeMillis();
        LiteAbstractAD interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            // This overload does not display anything; it only reports the win to the SDK at
            // this.price, and display happens in showAd(Activity).
            interstitialAd.sendWinNotification(this.price);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628021L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // getExtraInfo just delegates to getSdkJson, so any reflection failure there propagates to
        // the caller as a Throwable.
        JSONObject localObject = getSdkJson();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628021L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
        return localObject;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // The base class is torn down before the SDK object. The field is not cleared afterwards,
        // so later null-checked calls still reach the destroyed instance.
        super.destroy();
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628021L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (this.interstitialAd != null) {
            // Shows on the Activity the caller passes, which need not be the Activity the ad was
            // loaded with; nothing happens if prepareLoad never built the ad.
            this.interstitialAd.showFullScreenAD(activity);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628021L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628021L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
        // Returns true without checking ready or interstitialAd, so callers can't use it to tell
        // whether a load succeeded.
        return true;
    }

    @Override
    public void notifyLoaded(String winner, int cpm) {
        long startTime = System.currentTimeMillis();
        if (this.interstitialAd != null) {
            // The log line carries the source name, placement id, winning bidder and its cpm; the
            // SDK then gets a loss notice with that cpm, reason code 1 and the winner.
            AppLogger.debugChunked(this.logTag, StringFog.decrypt(new byte[]{}, new byte[]{}) + getAdSource().getSourceName() + StringFog.decrypt(new byte[]{}, new byte[]{}) + this.placementId + StringFog.decrypt(new byte[]{}, new byte[]{}) + winner + StringFog.decrypt(new byte[]{}, new byte[]{}) + cpm);
            this.interstitialAd.sendLossNotification(cpm, 1, winner);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628021L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // The source type is fixed to REWARD_VIDEO, whatever was loaded.
        AdSourceType sourceType = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628021L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
        return sourceType;
    }

    // Reads the SDK's internal ad JSON by following a chain of private fields via reflection.
    public JSONObject getSdkJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        // The walk starts at the grandparent class of the SDK object, takes four more hops, and
        // reads the last field from the holder's superclass. interstitialAd must be non-null, so
        // prepareLoad has to run first; a null at any step fails at the next getClass call, and
        // errors from readField propagate through the throws clause.
        UnifiedInterstitialAD interstitialAd = this.interstitialAd;
        Object delegate = ReflectUtils2.readField(interstitialAd, interstitialAd.getClass().getSuperclass().getSuperclass(), StringFog.decrypt(new byte[]{}, new byte[]{}));
        Object adapter = ReflectUtils2.readField(delegate, delegate.getClass(), StringFog.decrypt(new byte[]{}, new byte[]{}));
        Object inner = ReflectUtils2.readField(adapter, adapter.getClass(), StringFog.decrypt(new byte[]{}, new byte[]{}));
        Object holder = ReflectUtils2.readField(inner, inner.getClass(), StringFog.decrypt(new byte[]{}, new byte[]{}));
        JSONObject adData = (JSONObject) ReflectUtils2.readField(holder, holder.getClass().getSuperclass(), StringFog.decrypt(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628021L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
        return adData;
    }

    @Override
    public boolean isVideo() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628021L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
        // Always reports video content, independent of what the loaded ad actually contains.
        return true;
    }
}
