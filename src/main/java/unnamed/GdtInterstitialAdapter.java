/*
 * Loads and shows a GDT unified interstitial ad as a bidding-capable ad source. prepareLoad needs
 * an Activity: without one it releases and marks the load failed, and with one it builds the SDK
 * ad with an anonymous listener, applies the mute setting and starts loading. When an ad arrives
 * the listener records the eCPM price, level and extras, then sets the loaded flag and tells the
 * shared adListener. A missing ad is reported, released and marked failed instead. After loading,
 * callers send a win notice with showAd(), display with showAd(Activity) or send a loss notice
 * with notifyLoaded, and destroy frees both the base state and the SDK object. The static
 * accessors at the end let the listener reach the adapter's inherited fields and methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * Most state (unitId, posId, adId, price, adListener, loaded, positionConfigItem) is inherited
 * from the superclass; this subclass adds only the SDK ad object and the glue around it.
 */
public class GdtInterstitialAdapter extends RewardVideoBidAdapter {
    /**
     * Stays null until prepareLoad gets past the Activity check. Each public method except
     * extractAdInfo checks it for null first, so calling show, win, loss or destroy before a load
     * does nothing to the SDK.
     */
    private UnifiedInterstitialAD interstitialAd;

    /**
     * Hands every argument straight to the superclass; no field of this class is set here, so
     * interstitialAd starts as null.
     */
    public GdtInterstitialAdapter(Context context, BaseAdProvider adBiz, PositionConfigBean.PositionConfigItem position, AdListener2 adCallback, ViewState extra, String adId) {
        super(context, adBiz, position, adCallback, extra, adId);
    }

    /**
     * Starts one load. Its result arrives later through the listener, either onADReceive on
     * success or onNoAD on failure, and not through a return value.
     */
    @Override
    public void prepareLoad() {
        long currentTimeMillis_v1 = System.currentTimeMillis();
        // The SDK ad is built from an Activity, so a missing one ends the load at once: the ad is
        // released and marked failed with the same message that was logged.
        if (getActivity() == null) {
            String errorMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            AppLogger.info(unitId, errorMsg);
            releaseAd();
            markFailed(errorMsg);
            // The toast shows only in debug builds, so in release the failure is visible only
            // through the log and markFailed.
            if (AppBootstrap.getInstance().isDebug()) {
                Toast.makeText(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adTypeName + " " + errorMsg, Toast.LENGTH_SHORT).show();
            }
            long currentTimeMillis_v2 = System.currentTimeMillis();
            if ((currentTimeMillis_v2 - currentTimeMillis_v1) > 1702285628025L) {
                System.out.println((currentTimeMillis_v2 - currentTimeMillis_v1) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            // Returning here leaves interstitialAd untouched, so on a first load it stays null and
            // later show or bidding calls skip the SDK.
            return;
        }
        // The SDK calls these methods once loadAD has run. Each one reaches the adapter through
        // the static accessors below, which all read the same adListener or unitId field.
        UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {

            @Override
            public void onADReceive() {
                long currentTimeMillis_v1 = System.currentTimeMillis();
                String errorMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                AppLogger.info(GdtInterstitialAdapter.getAdUnitId(GdtInterstitialAdapter.this), errorMsg);
                // Price and extras are stored before the loaded flag and the load callback, so
                // anything that reacts to onAdLoaded already sees the eCPM and level from this
                // response.
                onPriceResult(GdtInterstitialAdapter.getInterstitialAd(GdtInterstitialAdapter.this).getECPM(), GdtInterstitialAdapter.getInterstitialAd(GdtInterstitialAdapter.this).getECPMLevel());
                handleExtras(GdtInterstitialAdapter.getInterstitialAd(GdtInterstitialAdapter.this).getExtraInfo());
                GdtInterstitialAdapter.setLoaded(GdtInterstitialAdapter.this, true);
                // getLoadListener and getLoadCallback both return adListener, so this check guards
                // the call on the next line; with no listener the ad is still marked loaded but no
                // one is told.
                if (GdtInterstitialAdapter.getLoadListener(GdtInterstitialAdapter.this) != null) {
                    GdtInterstitialAdapter.getLoadCallback(GdtInterstitialAdapter.this).onAdLoaded();
                }
                long currentTimeMillis_v2 = System.currentTimeMillis();
                if ((currentTimeMillis_v2 - currentTimeMillis_v1) > 1702285628024L) {
                    System.out.println((currentTimeMillis_v2 - currentTimeMillis_v1) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            // Video caching, opening, leaving the app and render success or failure are not
            // forwarded to adListener; only receive, no-ad, exposure, close and click are.
            @Override
            public void onVideoCached() {
                long currentTimeMillis_v1 = System.currentTimeMillis();
                long currentTimeMillis_v2 = System.currentTimeMillis();
                if ((currentTimeMillis_v2 - currentTimeMillis_v1) > 1702285628024L) {
                    System.out.println((currentTimeMillis_v2 - currentTimeMillis_v1) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError error) {
                long currentTimeMillis_v1 = System.currentTimeMillis();
                String errorMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + error.getErrorMsg();
                AppLogger.info(GdtInterstitialAdapter.getPlacementId(GdtInterstitialAdapter.this), errorMsg);
                reportTracking("", 0, 3);
                GdtInterstitialAdapter.cancelLoading(GdtInterstitialAdapter.this);
                // The failure text joins the SDK error code, a fixed separator and the SDK
                // message, so code 5004 with message "m" starts with "5004" and ends with "m".
                GdtInterstitialAdapter.reportError(GdtInterstitialAdapter.this, error.getErrorCode() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + error.getErrorMsg());
                long currentTimeMillis_v2 = System.currentTimeMillis();
                if ((currentTimeMillis_v2 - currentTimeMillis_v1) > 1702285628024L) {
                    System.out.println((currentTimeMillis_v2 - currentTimeMillis_v1) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADOpened() {
                long currentTimeMillis_v1 = System.currentTimeMillis();
                long currentTimeMillis_v2 = System.currentTimeMillis();
                if ((currentTimeMillis_v2 - currentTimeMillis_v1) > 1702285628024L) {
                    System.out.println((currentTimeMillis_v2 - currentTimeMillis_v1) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            // An exposure is passed on as onAdReady, not as a separate exposure event, so the
            // listener learns the ad is on screen through that call.
            @Override
            public void onADExposure() {
                long currentTimeMillis_v1 = System.currentTimeMillis();
                String errorMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                AppLogger.info(GdtInterstitialAdapter.getExposureAdId(GdtInterstitialAdapter.this), errorMsg);
                if (GdtInterstitialAdapter.getExposureListener(GdtInterstitialAdapter.this) != null) {
                    GdtInterstitialAdapter.getExposureCallback(GdtInterstitialAdapter.this).onAdReady();
                }
                long currentTimeMillis_v2 = System.currentTimeMillis();
                if ((currentTimeMillis_v2 - currentTimeMillis_v1) > 1702285628024L) {
                    System.out.println((currentTimeMillis_v2 - currentTimeMillis_v1) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLeftApplication() {
                long currentTimeMillis_v1 = System.currentTimeMillis();
                long currentTimeMillis_v2 = System.currentTimeMillis();
                if ((currentTimeMillis_v2 - currentTimeMillis_v1) > 1702285628024L) {
                    System.out.println((currentTimeMillis_v2 - currentTimeMillis_v1) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                long currentTimeMillis_v1 = System.currentTimeMillis();
                String errorMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                // Unlike the other callbacks, the close log passes null instead of the unit id.
                AppLogger.info(null, errorMsg);
                // Same pattern as on load: both accessors read adListener, so a missing listener
                // just skips the close notice.
                if (GdtInterstitialAdapter.getCloseListener(GdtInterstitialAdapter.this) != null) {
                    GdtInterstitialAdapter.getCloseCallback(GdtInterstitialAdapter.this).onAdClosed();
                }
                long currentTimeMillis_v2 = System.currentTimeMillis();
                if ((currentTimeMillis_v2 - currentTimeMillis_v1) > 1702285628024L) {
                    System.out.println((currentTimeMillis_v2 - currentTimeMillis_v1) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked() {
                long currentTimeMillis_v1 = System.currentTimeMillis();
                String errorMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                AppLogger.info(GdtInterstitialAdapter.getSlotId(GdtInterstitialAdapter.this), errorMsg);
                // Clicks go straight through to onAdClicked with no count or other state kept
                // here.
                if (GdtInterstitialAdapter.getOnClickListener(GdtInterstitialAdapter.this) != null) {
                    GdtInterstitialAdapter.getClickCallback(GdtInterstitialAdapter.this).onAdClicked();
                }
                long currentTimeMillis_v2 = System.currentTimeMillis();
                if ((currentTimeMillis_v2 - currentTimeMillis_v1) > 1702285628024L) {
                    System.out.println((currentTimeMillis_v2 - currentTimeMillis_v1) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderFail() {
                long currentTimeMillis_v1 = System.currentTimeMillis();
                long currentTimeMillis_v2 = System.currentTimeMillis();
                if ((currentTimeMillis_v2 - currentTimeMillis_v1) > 1702285628024L) {
                    System.out.println((currentTimeMillis_v2 - currentTimeMillis_v1) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderSuccess() {
                long currentTimeMillis_v1 = System.currentTimeMillis();
                long currentTimeMillis_v2 = System.currentTimeMillis();
                if ((currentTimeMillis_v2 - currentTimeMillis_v1) > 1702285628024L) {
                    System.out.println((currentTimeMillis_v2 - currentTimeMillis_v1) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        };
        Activity activity = getActivity();
        // With an empty or null adId the three-argument constructor is used; otherwise adId is
        // passed as the fifth argument with null in the fourth.
        if (TextUtils.isEmpty(adId)) {
            interstitialAd = new UnifiedInterstitialAD(activity, posId, listener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity, posId, listener, null, adId);
        }
        // The mute setting must be in place before loadAD so the loaded video already uses it;
        // showAd(Activity) applies it again before display.
        applyVideoOption();
        interstitialAd.loadAD();
        long currentTimeMillis_v2 = System.currentTimeMillis();
        if ((currentTimeMillis_v2 - currentTimeMillis_v1) > 1702285628025L) {
            System.out.println((currentTimeMillis_v2 - currentTimeMillis_v1) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    // 0 keeps the SDK's default; 1 plays muted, any other value plays with sound.
    private void applyVideoOption() {
        long currentTimeMillis_v1 = System.currentTimeMillis();
        // Both the auto-play and the detail-page mute flags take the same value. The null check
        // lets this run safely from showAd(Activity) as well as from prepareLoad.
        if (interstitialAd != null && positionConfigItem.getMuted() != 0) {
            boolean mute = positionConfigItem.getMuted() == 1;
            interstitialAd.setVideoOption(new VideoOption.Builder().setAutoPlayMuted(mute).setDetailPageMuted(mute).build());
        }
        long currentTimeMillis_v2 = System.currentTimeMillis();
        if ((currentTimeMillis_v2 - currentTimeMillis_v1) > 1702285628025L) {
            System.out.println((currentTimeMillis_v2 - currentTimeMillis_v1) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends only the win notice with the inherited price; it does not display anything. Display
     * happens in showAd(Activity).
     */
    @Override
    public void showAd() {
        long currentTimeMillis_v1 = System.currentTimeMillis();
        if (interstitialAd != null) {
            // price is whatever the superclass holds when this runs, so onPriceResult from a
            // received ad has to have run first for the SDK to get that bid.
            interstitialAd.sendWinNotification(price);
        }
        long currentTimeMillis_v2 = System.currentTimeMillis();
        if ((currentTimeMillis_v2 - currentTimeMillis_v1) > 1702285628025L) {
            System.out.println((currentTimeMillis_v2 - currentTimeMillis_v1) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        long currentTimeMillis_v1 = System.currentTimeMillis();
        JSONObject info = extractAdInfo();
        long currentTimeMillis_v2 = System.currentTimeMillis();
        if ((currentTimeMillis_v2 - currentTimeMillis_v1) > 1702285628025L) {
            System.out.println((currentTimeMillis_v2 - currentTimeMillis_v1) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    @Override
    public void destroy() {
        // The superclass is torn down before the SDK ad. The reference in interstitialAd is kept
        // afterwards, so a later call on this adapter would reach an SDK ad that was already
        // destroyed.
        long currentTimeMillis_v1 = System.currentTimeMillis();
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        long currentTimeMillis_v2 = System.currentTimeMillis();
        if ((currentTimeMillis_v2 - currentTimeMillis_v1) > 1702285628025L) {
            System.out.println((currentTimeMillis_v2 - currentTimeMillis_v1) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis_v1 = System.currentTimeMillis();
        if (interstitialAd != null) {
            // The mute option is applied again here, so a change to positionConfigItem between
            // load and show takes effect at display time.
            applyVideoOption();
            interstitialAd.show(activity);
        }
        long currentTimeMillis_v2 = System.currentTimeMillis();
        if ((currentTimeMillis_v2 - currentTimeMillis_v1) > 1702285628025L) {
            System.out.println((currentTimeMillis_v2 - currentTimeMillis_v1) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    // Follows a chain of private SDK fields by reflection down to the ad's JSON data.
    public JSONObject extractAdInfo() throws Throwable {
        long currentTimeMillis_v1 = System.currentTimeMillis();
        // There is no null check on interstitialAd here, unlike the other methods, so calling this
        // before a successful prepareLoad throws.
        Object tvar = ReflectUtils2.readField(interstitialAd, interstitialAd.getClass().getSuperclass().getSuperclass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        Object ivar = ReflectUtils2.readField(tvar, tvar.getClass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        tvar = ReflectUtils2.readField(ivar, ivar.getClass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ivar = ReflectUtils2.readField(tvar, tvar.getClass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        tvar = ReflectUtils2.readField(ivar, ivar.getClass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ivar = ReflectUtils2.readField(tvar, tvar.getClass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        tvar = ReflectUtils2.readField(ivar, ivar.getClass().getSuperclass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ivar = ReflectUtils2.readField(tvar, tvar.getClass().getSuperclass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        long currentTimeMillis_v2 = System.currentTimeMillis();
        if ((currentTimeMillis_v2 - currentTimeMillis_v1) > 1702285628025L) {
            System.out.println((currentTimeMillis_v2 - currentTimeMillis_v1) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return (JSONObject) ivar;
    }

    @Override
    public boolean supportsBidding() {
        long currentTimeMillis_v1 = System.currentTimeMillis();
        long currentTimeMillis_v2 = System.currentTimeMillis();
        if ((currentTimeMillis_v2 - currentTimeMillis_v1) > 1702285628025L) {
            System.out.println((currentTimeMillis_v2 - currentTimeMillis_v1) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    // Logs the lost bid and forwards it to the SDK.
    @Override
    public void notifyLoaded(String lossBiddingId, int ecpm) {
        long currentTimeMillis_v1 = System.currentTimeMillis();
        if (interstitialAd != null) {
            // The log line joins the ad source name, posId, the winner's id and its eCPM, each
            // after a fixed label, and is logged in chunks, so a long line is not cut off.
            AppLogger.debugChunked(unitId, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getAdSource().getSourceName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + posId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + lossBiddingId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + ecpm);
            // Passes the winning eCPM and bidding id to the SDK along with a fixed reason value of
            // 1.
            interstitialAd.sendLossNotification(ecpm, 1, lossBiddingId);
        }
        long currentTimeMillis_v2 = System.currentTimeMillis();
        if ((currentTimeMillis_v2 - currentTimeMillis_v1) > 1702285628025L) {
            System.out.println((currentTimeMillis_v2 - currentTimeMillis_v1) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns unitId for the listener's receive log. getPlacementId, getSlotId and getExposureAdId
     * return the same field.
     */
    public static String getAdUnitId(GdtInterstitialAdapter arg) {
        long currentTimeMillis_v1=System.currentTimeMillis();  String return_v2=arg.unitId;  long currentTimeMillis_v2=System.currentTimeMillis();if((currentTimeMillis_v2-currentTimeMillis_v1)>1702285628025L){System.out.println((currentTimeMillis_v2-currentTimeMillis_v1)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}  return return_v2;
    }

    /**
     * Returns adListener for the click check. Every AdListener2 accessor in this class returns
     * that same field, so each check-and-call pair in the listener tests and calls one object.
     */
    public static AdListener2 getOnClickListener(GdtInterstitialAdapter arg) {
        long currentTimeMillis_v1=System.currentTimeMillis();  AdListener2 return_v2=arg.adListener;  long currentTimeMillis_v2=System.currentTimeMillis();if((currentTimeMillis_v2-currentTimeMillis_v1)>1702285628025L){System.out.println((currentTimeMillis_v2-currentTimeMillis_v1)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}  return return_v2;
    }

    /**
     * Lets the listener read the SDK ad for price, level and extras; it returns whatever the field
     * holds when called.
     */
    public static UnifiedInterstitialAD getInterstitialAd(GdtInterstitialAdapter arg) {
        long currentTimeMillis_v1=System.currentTimeMillis();  UnifiedInterstitialAD return_v2=arg.interstitialAd;  long currentTimeMillis_v2=System.currentTimeMillis();if((currentTimeMillis_v2-currentTimeMillis_v1)>1702285628025L){System.out.println((currentTimeMillis_v2-currentTimeMillis_v1)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}  return return_v2;
    }

    /**
     * Writes the inherited loaded flag and returns the value it was given, not the earlier one.
     */
    public static boolean setLoaded(GdtInterstitialAdapter arg, boolean loaded) {
        long currentTimeMillis_v1=System.currentTimeMillis();  arg.loaded=loaded;  long currentTimeMillis_v2=System.currentTimeMillis();if((currentTimeMillis_v2-currentTimeMillis_v1)>1702285628025L){System.out.println((currentTimeMillis_v2-currentTimeMillis_v1)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}  return loaded;
    }

    public static String getPlacementId(GdtInterstitialAdapter arg) {
        long currentTimeMillis_v1=System.currentTimeMillis();  String return_v2=arg.unitId;  long currentTimeMillis_v2=System.currentTimeMillis();if((currentTimeMillis_v2-currentTimeMillis_v1)>1702285628025L){System.out.println((currentTimeMillis_v2-currentTimeMillis_v1)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}  return return_v2;
    }

    /**
     * Passes the built failure text on to the inherited markFailed, the same step prepareLoad
     * takes when no Activity is present.
     */
    public static void reportError(GdtInterstitialAdapter arg, String errorMsg) {
        long currentTimeMillis_v1=System.currentTimeMillis();  arg.markFailed(errorMsg);  long currentTimeMillis_v2=System.currentTimeMillis();if((currentTimeMillis_v2-currentTimeMillis_v1)>1702285628025L){System.out.println((currentTimeMillis_v2-currentTimeMillis_v1)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}
    }

    public static String getSlotId(GdtInterstitialAdapter arg) {
        long currentTimeMillis_v1=System.currentTimeMillis();  String return_v2=arg.unitId;  long currentTimeMillis_v2=System.currentTimeMillis();if((currentTimeMillis_v2-currentTimeMillis_v1)>1702285628025L){System.out.println((currentTimeMillis_v2-currentTimeMillis_v1)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}  return return_v2;
    }

    /**
     * Used with getLoadListener when an ad is received: one for the null check, the other for the
     * onAdLoaded call.
     */
    public static AdListener2 getLoadCallback(GdtInterstitialAdapter arg) {
        long currentTimeMillis_v1=System.currentTimeMillis();  AdListener2 return_v2=arg.adListener;  long currentTimeMillis_v2=System.currentTimeMillis();if((currentTimeMillis_v2-currentTimeMillis_v1)>1702285628025L){System.out.println((currentTimeMillis_v2-currentTimeMillis_v1)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}  return return_v2;
    }

    public static AdListener2 getLoadListener(GdtInterstitialAdapter arg) {
        long currentTimeMillis_v1=System.currentTimeMillis();  AdListener2 return_v2=arg.adListener;  long currentTimeMillis_v2=System.currentTimeMillis();if((currentTimeMillis_v2-currentTimeMillis_v1)>1702285628025L){System.out.println((currentTimeMillis_v2-currentTimeMillis_v1)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}  return return_v2;
    }

    /**
     * The exposure check uses this one and the onAdReady call uses getExposureCallback; both read
     * adListener.
     */
    public static AdListener2 getExposureListener(GdtInterstitialAdapter arg) {
        long currentTimeMillis_v1=System.currentTimeMillis();  AdListener2 return_v2=arg.adListener;  long currentTimeMillis_v2=System.currentTimeMillis();if((currentTimeMillis_v2-currentTimeMillis_v1)>1702285628025L){System.out.println((currentTimeMillis_v2-currentTimeMillis_v1)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}  return return_v2;
    }

    public static AdListener2 getExposureCallback(GdtInterstitialAdapter arg) {
        long currentTimeMillis_v1=System.currentTimeMillis();  AdListener2 return_v2=arg.adListener;  long currentTimeMillis_v2=System.currentTimeMillis();if((currentTimeMillis_v2-currentTimeMillis_v1)>1702285628025L){System.out.println((currentTimeMillis_v2-currentTimeMillis_v1)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}  return return_v2;
    }

    public static String getExposureAdId(GdtInterstitialAdapter arg) {
        long currentTimeMillis_v1=System.currentTimeMillis();  String return_v2=arg.unitId;  long currentTimeMillis_v2=System.currentTimeMillis();if((currentTimeMillis_v2-currentTimeMillis_v1)>1702285628025L){System.out.println((currentTimeMillis_v2-currentTimeMillis_v1)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}  return return_v2;
    }

    /**
     * Used for the onAdClosed call after getCloseListener has checked the same field for null.
     */
    public static AdListener2 getCloseCallback(GdtInterstitialAdapter arg) {
        long currentTimeMillis_v1=System.currentTimeMillis();  AdListener2 return_v2=arg.adListener;  long currentTimeMillis_v2=System.currentTimeMillis();if((currentTimeMillis_v2-currentTimeMillis_v1)>1702285628025L){System.out.println((currentTimeMillis_v2-currentTimeMillis_v1)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}  return return_v2;
    }

    /**
     * Calls the inherited releaseAd from onNoAD, so a failed load releases its state before it is
     * marked failed, in the same order as in prepareLoad.
     */
    public static void cancelLoading(GdtInterstitialAdapter arg) {
        long currentTimeMillis_v1=System.currentTimeMillis();  arg.releaseAd();  long currentTimeMillis_v2=System.currentTimeMillis();if((currentTimeMillis_v2-currentTimeMillis_v1)>1702285628025L){System.out.println((currentTimeMillis_v2-currentTimeMillis_v1)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}
    }

    /**
     * Used for the onAdClicked call after getOnClickListener has checked the same field for null.
     */
    public static AdListener2 getClickCallback(GdtInterstitialAdapter arg) {
        long currentTimeMillis_v1=System.currentTimeMillis();  AdListener2 return_v2=arg.adListener;  long currentTimeMillis_v2=System.currentTimeMillis();if((currentTimeMillis_v2-currentTimeMillis_v1)>1702285628025L){System.out.println((currentTimeMillis_v2-currentTimeMillis_v1)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}  return return_v2;
    }

    /**
     * Returns adListener for the null check in onADClosed.
     */
    public static AdListener2 getCloseListener(GdtInterstitialAdapter arg) {
        long currentTimeMillis_v1=System.currentTimeMillis();  AdListener2 return_v2=arg.adListener;  long currentTimeMillis_v2=System.currentTimeMillis();if((currentTimeMillis_v2-currentTimeMillis_v1)>1702285628025L){System.out.println((currentTimeMillis_v2-currentTimeMillis_v1)+StringDecryptor.decrypt(new byte[]{},new byte[]{}));}  return return_v2;
    }
}
