/*
 * Loads and shows one interaction express ad through the ad SDK for a configured position, acting
 * as a bidding-capable ad source. prepareLoad builds an AdSlot from the position id, the ad style
 * and any bid markup, then requests ads. From the result it keeps the first ad, attaches a
 * download listener and an interaction listener, and renders it. The shared listener hears that
 * the ad is loaded only when rendering succeeds, while SDK errors, empty results and render
 * failures all end in failLoad. show then displays the stored ad on an Activity, and destroy
 * releases it, with static helpers giving the anonymous callbacks the inherited tag and listener
 * fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

@Deprecated
public class NativeExpressAdLoader extends AbstractBiddingAdSource {
    /**
     * The single ad kept from a load that returned at least one entry; it is null before that and
     * again after destroy, and show skips its work while it is null.
     */
    public TTNativeExpressAd nativeAd;
    /**
     * Built in the load callback for each ad received and attached again in show, so the ad's
     * click, dismiss, show and render events reach this source.
     */
    public TTNativeExpressAd.AdInteractionListener interactionListener;
    /**
     * Style code from the position config; buildAdSlot8 maps 52, 53 and 54 to a view height and
     * any other value to 0.
     */
    public int adStyle;

    /**
     * Passes everything to the base source and copies the style out of positionConfig, so
     * positionConfig must not be null.
     */
    public NativeExpressAdLoader(Context context, BaseAdProvider baseAdProvider, PositionConfigBean.PositionConfigItem positionConfig, AdListener2 listener, ViewState viewState, String od) {
        super(context, baseAdProvider, positionConfig, listener, viewState, od);
        this.adStyle = positionConfig.getAdStyle();
    }

    /**
     * Starts a request for one ad; every outcome arrives later through the listener below, so
     * nothing is loaded when this method returns.
     */
    @Override
    public void prepareLoad() {
        long curr = System.currentTimeMillis();
        createTtAdNative().loadInteractionExpressAd(buildAdSlot8(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                long curr = System.currentTimeMillis();
                // Logs the SDK error code and message, reports them through notifyError, and only
                // then marks the load failed.
                AppLogger.error(getClickTag(NativeExpressAdLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + i + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + s);
                // The reported text is the numeric code, a fixed separator string and the message,
                // concatenated in that order.
                reportError(NativeExpressAdLoader.this, i + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + s);
                handleLoadError(NativeExpressAdLoader.this);
                long delta = System.currentTimeMillis() - curr;
                if (delta > 1702285628133L - 20) {
                    System.out.println(delta + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                long curr = System.currentTimeMillis();
                // A null or empty list counts as a failed load, and nativeAd keeps whatever value
                // it had before.
                if (list == null || list.size() == 0) {
                    handleLoadFail(NativeExpressAdLoader.this);
                    long delta = System.currentTimeMillis() - curr;
                    if (delta > 1702285628133L - 20) {
                        System.out.println(delta + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // The slot asks for a single ad, so only the first entry is used and any further
                // entries are ignored.
                nativeAd = list.get(0);
                // Passes the ad's media extra info to the inherited handler before any listener is
                // attached.
                handleAdExtras(nativeAd.getMediaExtraInfo());
                // A fresh download listener is attached here, and show attaches another before
                // displaying.
                nativeAd.setDownloadListener(new AdDownloadListener());
                interactionListener = new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        long curr = System.currentTimeMillis();
                        AppLogger.info(getClickTagAlt(NativeExpressAdLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        // getClickCheck and getClickListener return the same listener field, so
                        // the click is forwarded only when a listener was supplied.
                        if (getClickCheck(NativeExpressAdLoader.this) != null) {
                            getClickListener(NativeExpressAdLoader.this).onAdClicked();
                        }
                        long delta = System.currentTimeMillis() - curr;
                        if (delta > 1702285628138L - 20) {
                            System.out.println(delta + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdDismiss() {
                        long curr = System.currentTimeMillis();
                        AppLogger.info(getDismissTag(NativeExpressAdLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        // Both accessors read the same listener field; the close is forwarded only
                        // when that field is non-null.
                        if (getCloseCheck(NativeExpressAdLoader.this) != null) {
                            getCloseCallback(NativeExpressAdLoader.this).onAdClosed();
                        }
                        long delta = System.currentTimeMillis() - curr;
                        if (delta > 1702285628138L - 20) {
                            System.out.println(delta + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        long curr = System.currentTimeMillis();
                        AppLogger.info(getShowTag(NativeExpressAdLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        // getClickCallback and getShowCallback both return the inherited listener,
                        // so exposure is reported only when a listener exists.
                        if (getClickCallback(NativeExpressAdLoader.this) != null) {
                            getShowCallback(NativeExpressAdLoader.this).onAdExposed();
                        }
                        long delta = System.currentTimeMillis() - curr;
                        if (delta > 1702285628138L - 20) {
                            System.out.println(delta + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        long curr = System.currentTimeMillis();
                        AppLogger.error(getTag(NativeExpressAdLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + s);
                        // A render failure ends the load through failLoad just as an SDK error
                        // does; onAdLoaded is reached only from onRenderSuccess.
                        handleRenderFail(NativeExpressAdLoader.this);
                        long delta = System.currentTimeMillis() - curr;
                        if (delta > 1702285628138L - 20) {
                            System.out.println(delta + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {
                        long curr = System.currentTimeMillis();
                        // Success is reported here rather than when the list arrives, so callers
                        // see a loaded ad only after its view has rendered.
                        if (getRenderCallback(NativeExpressAdLoader.this) != null) {
                            getLoadCallback(NativeExpressAdLoader.this).onAdLoaded();
                        }
                        long delta = System.currentTimeMillis() - curr;
                        if (delta > 1702285628138L - 20) {
                            System.out.println(delta + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // Attached before render() so the render result callbacks above can be delivered
                // to this listener.
                nativeAd.setExpressInteractionListener(interactionListener);
                nativeAd.render();
                long delta = System.currentTimeMillis() - curr;
                if (delta > 1702285628133L - 20) {
                    System.out.println(delta + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        long delta = System.currentTimeMillis() - curr;
        if (delta > 1702285628154L - 20) {
            System.out.println(delta + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads a declared field of the ad object by name, calls a no-argument method on that field's
     * value and casts the result to JSONObject. It needs a loaded ad: with nativeAd null, getClass
     * throws NullPointerException, and a missing field or method throws NoSuchFieldException or
     * NoSuchMethodException, all passed to the caller through the throws clause.
     */
    @Override
    public Object getExtraInfo() throws Throwable {
        long curr = System.currentTimeMillis();
        // Reads the ad's internal data object via reflection and asks it for its JSON
        Field field = nativeAd.getClass().getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Needed because getDeclaredField can return a non-public field, and reading that field
        // fails without access enabled.
        field.setAccessible(true);
        Object nativeAdForm = field.get(nativeAd);
        Method method = nativeAdForm.getClass().getDeclaredMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // The cast throws ClassCastException if the invoked method returns anything other than a
        // JSONObject.
        JSONObject jsonObject = (JSONObject) method.invoke(nativeAdForm);
        long delta = System.currentTimeMillis() - curr;
        if (delta > 1702285628154L - 20) {
            System.out.println(delta + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    /**
     * Does nothing when no ad is loaded or activity is null. Listeners are attached again before
     * showing, so the displayed ad reports to this source's current interaction listener.
     */
    @Override
    public void show(Activity activity) {
        long curr = System.currentTimeMillis();
        if (nativeAd != null && activity != null) {
            nativeAd.setDownloadListener(new AdDownloadListener());
            nativeAd.setExpressInteractionListener(interactionListener);
            nativeAd.showInteractionExpressAd(activity);
        }
        long delta = System.currentTimeMillis() - curr;
        if (delta > 1702285628154L - 20) {
            System.out.println(delta + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the base cleanup first, then releases the SDK ad and clears the reference, so later
     * show calls do nothing and getExtraInfo throws.
     */
    @Override
    public void destroy() {
        long curr = System.currentTimeMillis();
        super.destroy();
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        long delta = System.currentTimeMillis() - curr;
        if (delta > 1702285628154L - 20) {
            System.out.println(delta + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the request slot: the position id, one ad, deep links allowed, an express view width
     * of 350 with a height chosen by style, a 640 by 320 image size, and the bid markup when
     * present, with applyPrimeRitConfig adjusting the builder last. A new slot is built on every
     * call, so prepareLoad and getPosId both use the current style and markup.
     */
    public final AdSlot buildAdSlot8() {
        long curr = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(posId)
                .setSupportDeepLink(true)
                .setAdCount(1);
        // Height depends on the ad style; unknown styles get 0
        int width = 350;
        int height = 0;
        // For example adStyle 53 gives a 350 by 525 view, while an unlisted style such as 51
        // leaves the height at 0.
        if (adStyle == 52) {
            height = 350;
        } else if (adStyle == 53) {
            height = 525;
        } else if (adStyle == 54) {
            height = 232;
        }
        builder.setExpressViewAcceptedSize(width, height);
        builder.setImageAcceptedSize(640, 320);
        // Markup is attached only when non-empty, so without a bid response the request is sent
        // without a bid.
        if (!TextUtils.isEmpty(bidAdMarkup)) {
            builder.withBid(bidAdMarkup);
        }
        applyPrimeRitConfig(builder);
        AdSlot build = builder.build();
        long delta = System.currentTimeMillis() - curr;
        if (delta > 1702285628154L - 20) {
            System.out.println(delta + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return build;
    }

    /**
     * Returns a bidding token that the SDK computes from a freshly built slot, not the position
     * id; the last two arguments are passed to getBiddingToken as fixed values.
     */
    @Override
    public String getPosId() {
        long curr = System.currentTimeMillis();
        String token = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot8(), true, 2);
        long delta = System.currentTimeMillis() - curr;
        if (delta > 1702285628154L - 20) {
            System.out.println(delta + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    /**
     * Forwards the message to the inherited notifyError for the load error callback.
     */
    public static void reportError(NativeExpressAdLoader nativeExpressAdLoader, String message) {
        long curr = System.currentTimeMillis();
        nativeExpressAdLoader.notifyError(message);
        long delta = System.currentTimeMillis() - curr;
        if (delta > 1702285628154L - 20) {
            System.out.println(delta + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited tag, used when a render failure is logged; the other tag accessors
     * read this same field.
     */
    public static String getTag(NativeExpressAdLoader nativeExpressAdLoader) {
        long curr = System.currentTimeMillis();
        String str = nativeExpressAdLoader.tag;
        long delta = System.currentTimeMillis() - curr;
        if (delta > 1702285628154L - 20) {
            System.out.println(delta + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Ends the load with failLoad after a render failure; handleLoadFail and handleLoadError make
     * the same call.
     */
    public static void handleRenderFail(NativeExpressAdLoader nativeExpressAdLoader) {
        long curr = System.currentTimeMillis();
        nativeExpressAdLoader.failLoad();
        long delta = System.currentTimeMillis() - curr;
        if (delta > 1702285628154L - 20) {
            System.out.println(delta + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited listener, which may be null; each listener accessor below reads this
     * same field, so a null check through one covers a call through another.
     */
    public static AdListener2 getLoadCallback(NativeExpressAdLoader nativeExpressAdLoader) {
        long curr = System.currentTimeMillis();
        AdListener2 adListener2 = nativeExpressAdLoader.listener;
        long delta = System.currentTimeMillis() - curr;
        if (delta > 1702285628154L - 20) {
            System.out.println(delta + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    /**
     * Returns the inherited tag for logging SDK load errors.
     */
    public static String getClickTag(NativeExpressAdLoader nativeExpressAdLoader) {
        long curr = System.currentTimeMillis();
        String str = nativeExpressAdLoader.tag;
        long delta = System.currentTimeMillis() - curr;
        if (delta > 1702285628154L - 20) {
            System.out.println(delta + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the listener that receives onAdExposed when the ad is shown.
     */
    public static AdListener2 getShowCallback(NativeExpressAdLoader nativeExpressAdLoader) {
        long curr = System.currentTimeMillis();
        AdListener2 adListener2 = nativeExpressAdLoader.listener;
        long delta = System.currentTimeMillis() - curr;
        if (delta > 1702285628154L - 20) {
            System.out.println(delta + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    /**
     * Returns the listener used for the null check before a dismiss is forwarded.
     */
    public static AdListener2 getCloseCheck(NativeExpressAdLoader nativeExpressAdLoader) {
        long curr = System.currentTimeMillis();
        AdListener2 adListener2 = nativeExpressAdLoader.listener;
        long delta = System.currentTimeMillis() - curr;
        if (delta > 1702285628154L - 20) {
            System.out.println(delta + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    /**
     * Returns the inherited tag for logging clicks.
     */
    public static String getClickTagAlt(NativeExpressAdLoader nativeExpressAdLoader) {
        long curr = System.currentTimeMillis();
        String str = nativeExpressAdLoader.tag;
        long delta = System.currentTimeMillis() - curr;
        if (delta > 1702285628154L - 20) {
            System.out.println(delta + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the inherited tag for logging ad shows.
     */
    public static String getShowTag(NativeExpressAdLoader nativeExpressAdLoader) {
        long curr = System.currentTimeMillis();
        String str = nativeExpressAdLoader.tag;
        long delta = System.currentTimeMillis() - curr;
        if (delta > 1702285628154L - 20) {
            System.out.println(delta + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the listener that receives onAdClosed on dismiss.
     */
    public static AdListener2 getCloseCallback(NativeExpressAdLoader nativeExpressAdLoader) {
        long curr = System.currentTimeMillis();
        AdListener2 adListener2 = nativeExpressAdLoader.listener;
        long delta = System.currentTimeMillis() - curr;
        if (delta > 1702285628154L - 20) {
            System.out.println(delta + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    /**
     * Returns the listener used for the null check before a click is forwarded.
     */
    public static AdListener2 getClickCheck(NativeExpressAdLoader nativeExpressAdLoader) {
        long curr = System.currentTimeMillis();
        AdListener2 adListener2 = nativeExpressAdLoader.listener;
        long delta = System.currentTimeMillis() - curr;
        if (delta > 1702285628154L - 20) {
            System.out.println(delta + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    /**
     * Returns the listener used for the null check before exposure is reported.
     */
    public static AdListener2 getClickCallback(NativeExpressAdLoader nativeExpressAdLoader) {
        long curr = System.currentTimeMillis();
        AdListener2 adListener2 = nativeExpressAdLoader.listener;
        long delta = System.currentTimeMillis() - curr;
        if (delta > 1702285628154L - 20) {
            System.out.println(delta + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    /**
     * Ends the load with failLoad when the SDK returns a null or empty ad list.
     */
    public static void handleLoadFail(NativeExpressAdLoader nativeExpressAdLoader) {
        long curr = System.currentTimeMillis();
        nativeExpressAdLoader.failLoad();
        long delta = System.currentTimeMillis() - curr;
        if (delta > 1702285628154L - 20) {
            System.out.println(delta + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the listener used for the null check before onAdLoaded is sent.
     */
    public static AdListener2 getRenderCallback(NativeExpressAdLoader nativeExpressAdLoader) {
        long curr = System.currentTimeMillis();
        AdListener2 adListener2 = nativeExpressAdLoader.listener;
        long delta = System.currentTimeMillis() - curr;
        if (delta > 1702285628154L - 20) {
            System.out.println(delta + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    /**
     * Returns the inherited tag for logging dismisses.
     */
    public static String getDismissTag(NativeExpressAdLoader nativeExpressAdLoader) {
        long curr = System.currentTimeMillis();
        String str = nativeExpressAdLoader.tag;
        long delta = System.currentTimeMillis() - curr;
        if (delta > 1702285628154L - 20) {
            System.out.println(delta + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Ends the load with failLoad after an SDK error, following reportError.
     */
    public static void handleLoadError(NativeExpressAdLoader nativeExpressAdLoader) {
        long curr = System.currentTimeMillis();
        nativeExpressAdLoader.failLoad();
        long delta = System.currentTimeMillis() - curr;
        if (delta > 1702285628154L - 20) {
            System.out.println(delta + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the listener that receives onAdClicked.
     */
    public static AdListener2 getClickListener(NativeExpressAdLoader nativeExpressAdLoader) {
        long curr = System.currentTimeMillis();
        AdListener2 adListener2 = nativeExpressAdLoader.listener;
        long delta = System.currentTimeMillis() - curr;
        if (delta > 1702285628154L - 20) {
            System.out.println(delta + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }
}
