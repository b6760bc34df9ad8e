/*
 * Loads a splash-screen ad through KsAdSDK, keeps the returned KsSplashScreenAd, and later places
 * its view into the host container. Along the way it turns the SDK's load and interaction
 * callbacks into calls on adListener and listener. prepareLoad must run first: showAd only acts
 * once onSplashScreenAdLoad has stored splashAd, and getExtraInfo dereferences that field
 * directly. Load failures go to adListener, while load success, clicks, exposure and closing go to
 * listener, which is null-checked each time. Extra metadata is read from the loaded ad by
 * reflection on one of its declared fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;

/**
 * 快手开屏广告适配类
 */
public class SplashAd extends KsRewardBidAdapter {

    /**
     * Set only in onSplashScreenAdLoad when the SDK returns a non-null ad, and null until then.
     * showAd, addSplashView and getExtraInfo all read it.
     */
    private KsSplashScreenAd splashAd;

    /**
     * All arguments go straight to the base class, and this adapter keeps no extra state from
     * them.
     */
    public SplashAd(Context context, BaseAdProvider plugin, PositionConfigBean.PositionConfigItem position, AdListener2 listener, ViewState container, String mediationAdId) {
        super(context, plugin, position, listener, container, mediationAdId);
    }

    @Override
    public void prepareLoad() {
        long startTime = System.currentTimeMillis();
        // The load is passed as a callback to runWhenSdkReady from the base class, which decides
        // when loadSplashAd actually runs.
        runWhenSdkReady(this::loadSplashAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628516L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadSplashAd() {
        long startTime = System.currentTimeMillis();
        // The request is built from the base class's createSceneBuilder. Results come back through
        // the listener below, not as a return value.
        KsAdSDK.getLoadManager().loadSplashScreenAd(createSceneBuilder().build(), new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                long startTime = System.currentTimeMillis();
                AdLogger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                // Each failure path clears loading before reporting to adListener. The success
                // path below leaves the flag unchanged.
                SplashAd.this.loading = false;
                // The failure text joins the numeric code and the SDK message with a separator
                // string, for example code 40003 followed by the SDK's message.
                SplashAd.this.adListener.onAdFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628516L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRequestResult(int adNumber) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628516L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                long startTime = System.currentTimeMillis();
                AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + ksSplashScreenAd);
                // A load callback can still carry a null ad. It is treated as a failure with a
                // fixed message, and splashAd stays unset.
                if (ksSplashScreenAd == null) {
                    SplashAd.this.loading = false;
                    SplashAd.this.adListener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1702285628516L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // splashAd must be assigned before handleExtraData and onAdLoaded, because the
                // media extra info is read from this field, and any later showAd or getExtraInfo
                // call depends on it.
                SplashAd.this.splashAd = ksSplashScreenAd;
                SplashAd splashAd = SplashAd.this;
                splashAd.handleExtraData(splashAd.splashAd.getMediaExtraInfo());
                if (SplashAd.this.listener != null) {
                    SplashAd.this.listener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628516L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628516L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the first AdInfo in the loaded ad's AdTemplate, or null when the template is null or
     * its adInfoList is empty. It must only be called after a successful load. With splashAd null,
     * getClass throws NullPointerException. getDeclaredField only searches the runtime class
     * itself, not its superclasses, so an absent field name throws NoSuchFieldException. Both
     * exceptions propagate through the throws clause.
     */
    @Override
    public Object getExtraInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        Field adTemplate = splashAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // setAccessible is needed because the field is not public on the SDK's class; without it,
        // get throws IllegalAccessException.
        adTemplate.setAccessible(true);
        AdTemplate template = (AdTemplate) adTemplate.get(splashAd);
        AdInfo adInfo = null;
        if (template != null) {
            // Only the first entry is used. Any further AdInfo entries in the list are ignored.
            if (template.adInfoList.size() > 0) {
                adInfo = template.adInfoList.get(0);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628516L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Nothing happens when no ad has loaded yet or the ViewState has no container, and no
        // listener is told about it.
        if (splashAd != null) {
            if (container != null && container.getContainer() != null) {
                addSplashView(activity, container.getContainer());
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628516L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void addSplashView(Activity activity, ViewGroup container) {
        long startTime = System.currentTimeMillis();
        // The interaction listener maps SDK events as follows: a click goes to onAdClicked, show
        // start goes to onAdExposed, and both show end and skip go to onAdClosed. A host can
        // therefore receive onAdClosed from either of those two paths.
        View view = splashAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                long startTime = System.currentTimeMillis();
                AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628516L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShowStart() {
                long startTime = System.currentTimeMillis();
                AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdExposed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628516L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShowError(int i, String s) {
                long startTime = System.currentTimeMillis();
                AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628516L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShowEnd() {
                long startTime = System.currentTimeMillis();
                AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628516L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The three download-tips dialog callbacks forward nothing to either listener.
            @Override
            public void onDownloadTipsDialogShow() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628516L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628516L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDownloadTipsDialogCancel() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628516L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSkippedAd() {
                long startTime = System.currentTimeMillis();
                AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628516L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        // If the SDK returns no view, the container is left unchanged and no callback is raised
        // from here.
        if (view != null) {
            // The view is appended to the container as it stands, without clearing any children
            // the container already holds.
            container.addView(view);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628516L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isCustomAd() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628516L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
