/*
 * Loads one feed ad through the KsAdSDK library and places its view into the container held by the
 * view state. prepareLoad builds a scene for a single ad, sized to the container's width when
 * known, and defers requestFeedAd until the SDK is ready. The SDK listener then either stores the
 * first returned ad with an interaction listener and reports it loaded, or marks the load failed
 * and reports the reason. showAd later attaches the stored ad's view. The static helpers take the
 * loader explicitly, and the anonymous listeners use them to read and write its fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class KsFeedAdLoader extends KsRewardBidAdapter {

    /**
     * Set only in onFeedAdLoad after a usable result; it stays null until then.
     */
    private KsFeedAd feedAd;

    /**
     * Built when an ad loads and set on the ad again in showAd, so the same callbacks stay
     * attached when the view is shown.
     */
    private KsFeedAd.AdInteractionListener interactionListener;

    /**
     * Passes all six arguments unchanged to KsRewardBidAdapter; no field of this class is set
     * here.
     */
    public KsFeedAdLoader(Context c, BaseAdProvider b, PositionConfigBean.PositionConfigItem p, AdListener2 a, ViewState v, String s) {
        super(c, b, p, a, v, s);
    }

    /**
     * Returns the inherited tag. getErrorTag, getShowTag, getClickTag, getDislikeTag and
     * getLoadTag are identical reads of the same field, each used by a different callback.
     */
    public static String getLoadTag(KsFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628514L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the inherited adListener, which may be null. getShowListener, getCloseListener,
     * getClickListener, getDislikeListener, getShowAdListener, getLoadAdListener and
     * getClickAdListener read the same field, so a null check through one helper and a call
     * through another test and use one object.
     */
    public static AdListener2 getLoadListener(KsFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628515L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static KsFeedAd getFeedAd(KsFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        KsFeedAd ad = loader.feedAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628514L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Stores ad in the loader and returns the same reference.
     */
    public static KsFeedAd setFeedAd(KsFeedAdLoader loader, KsFeedAd ad) {
        long startTime = System.currentTimeMillis();
        loader.feedAd = ad;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628514L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    public static AdListener2 getShowListener(KsFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628515L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Passes s to the inherited notifyLoadFailed, as reportNoAd also does. Each failure path calls
     * releaseAd or releaseOnNoFill before it.
     */
    public static void reportError(KsFeedAdLoader loader, String s) {
        long startTime = System.currentTimeMillis();
        loader.notifyLoadFailed(s);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628514L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener2 getCloseListener(KsFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628515L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getErrorTag(KsFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628514L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Stores the listener in the loader and returns it, as setFeedAd does for the ad.
     */
    public static KsFeedAd.AdInteractionListener setInteractionListener(KsFeedAdLoader loader, KsFeedAd.AdInteractionListener interactionListener) {
        long startTime = System.currentTimeMillis();
        loader.interactionListener = interactionListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628514L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return interactionListener;
    }

    public static KsFeedAd.AdInteractionListener getInteractionListener(KsFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        KsFeedAd.AdInteractionListener interactionListener = loader.interactionListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628515L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return interactionListener;
    }

    public static AdListener2 getClickListener(KsFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628514L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener2 getDislikeListener(KsFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628515L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getShowTag(KsFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628515L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener2 getShowAdListener(KsFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628515L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getClickTag(KsFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628514L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static void reportNoAd(KsFeedAdLoader loader, String s) {
        long startTime = System.currentTimeMillis();
        loader.notifyLoadFailed(s);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628515L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getDislikeTag(KsFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628515L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener2 getLoadAdListener(KsFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628515L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * releaseOnNoFill and releaseAd both call the inherited markLoadFailed. They differ only in
     * which failure path uses them: no fill or an SDK error.
     */
    public static void releaseOnNoFill(KsFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.markLoadFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628515L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void releaseAd(KsFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.markLoadFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628514L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener2 getClickAdListener(KsFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628515L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Builds the request and hands it to runWhenSdkReady, so requestFeedAd runs only once the SDK
     * is ready and not necessarily during this call. The lambda captures the builder, and build()
     * is called later.
     */
    @Override
    public void prepareLoad() {
        long startTime = System.currentTimeMillis();
        KsScene.Builder builder = createSceneBuilder();
        // Requests exactly one ad; onFeedAdLoad uses only the first element of the result.
        builder.adNum(1);
        // Without a view state or a container, the width stays unset.
        if (this.viewState != null && viewState.getContainer() != null) {
            int width = viewState.getContainer().getWidth();
            // A width of 0, as reported before the container is laid out, is skipped rather than
            // passed to the builder.
            if (width != 0) {
                builder.width(width);
            }
        }
        runWhenSdkReady(() -> requestFeedAd(builder));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628514L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Issues the load and returns at once; the result arrives through the FeedAdListener. Its two
     * callbacks are the only places where feedAd is set or the load outcome is reported.
     */
    private void requestFeedAd(KsScene.Builder builder) {
        long startTime = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadConfigFeedAd(builder.build(), new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                long startTime = System.currentTimeMillis();
                // Logs the SDK's error code i and message s at error level.
                AppLogger.error(getErrorTag(KsFeedAdLoader.this),
                        StringCodec.decode(new byte[]{}, new byte[]{}) + i
                                + StringCodec.decode(new byte[]{}, new byte[]{}) + s);
                // The load is marked failed before listeners are notified. The reported reason
                // starts with the code and ends with the message, so code 5 with message m yields
                // a string beginning with 5 and ending with m.
                releaseAd(KsFeedAdLoader.this);
                reportError(KsFeedAdLoader.this, i + StringCodec.decode(new byte[]{}, new byte[]{}) + s);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628514L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                long startTime = System.currentTimeMillis();
                AppLogger.error(getLoadTag(KsFeedAdLoader.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                // An ad counts as loaded only if the list is non-null and non-empty and its first
                // element is non-null; any other result goes to the no-fill branch. Any extra
                // elements are ignored.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    setFeedAd(KsFeedAdLoader.this, list.get(0));
                    // Passes the ad's media extra info to the inherited handleExtraData before any
                    // callback is installed.
                    handleExtraData(getFeedAd(KsFeedAdLoader.this).getMediaExtraInfo());
                    // Video sound is turned off for the loaded ad.
                    getFeedAd(KsFeedAdLoader.this).setVideoSoundEnable(false);

                    // The listener is kept in the loader as well as set on the ad below, so showAd
                    // can apply it again.
                    setInteractionListener(KsFeedAdLoader.this, new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            long startTime = System.currentTimeMillis();
                            // Clicks are passed to the ad listener's onAdClicked when a listener
                            // is set.
                            AppLogger.info(getClickTag(KsFeedAdLoader.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                            if (getClickListener(KsFeedAdLoader.this) != null) {
                                KsFeedAdLoader.getClickAdListener(KsFeedAdLoader.this).onAdClicked();
                            }
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1702285628514L) {
                                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdShow() {
                            long startTime = System.currentTimeMillis();
                            AppLogger.info(getShowTag(KsFeedAdLoader.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                            // An impression is reported as onAdReady. The null check and the call
                            // read the same adListener field.
                            if (KsFeedAdLoader.getShowAdListener(KsFeedAdLoader.this) != null) {
                                getShowListener(KsFeedAdLoader.this).onAdReady();
                            }
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1702285628514L) {
                                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onDislikeClicked() {
                            long startTime = System.currentTimeMillis();
                            AppLogger.info(getDislikeTag(KsFeedAdLoader.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                            // A dislike is reported to the ad listener as onAdClosed.
                            if (getDislikeListener(KsFeedAdLoader.this) != null) {
                                getCloseListener(KsFeedAdLoader.this).onAdClosed();
                            }
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1702285628514L) {
                                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {
                            long startTime = System.currentTimeMillis();
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1702285628514L) {
                                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {
                            long startTime = System.currentTimeMillis();
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1702285628514L) {
                                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                    // Applies the stored listener to the ad now; showAd sets it again before
                    // adding the view.
                    getFeedAd(KsFeedAdLoader.this).setAdInteractionListener(getInteractionListener(KsFeedAdLoader.this));

                    // onAdLoaded is called only after the ad, its extra data and its listener are
                    // in place, so a listener that calls showAd from there finds feedAd set.
                    if (getLoadListener(KsFeedAdLoader.this) != null) {
                        KsFeedAdLoader.getLoadAdListener(KsFeedAdLoader.this).onAdLoaded();
                    }
                } else {
                    // No usable ad: the load is marked failed, then reported through the same
                    // notifyLoadFailed path that the error callback uses.
                    releaseOnNoFill(KsFeedAdLoader.this);
                    reportNoAd(KsFeedAdLoader.this, StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628514L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628514L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Needs a loaded ad, because feedAd is dereferenced. getDeclaredField searches only the ad's
     * own class, not its superclasses, and throws NoSuchFieldException if the field is absent. The
     * cast fails if the field holds something other than an AdInfo.
     */
    @Override
    public Object getExtraInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // read the ad info from a private field of the SDK's ad object
        Field field = feedAd.getClass().getDeclaredField(StringCodec.decode(new byte[]{}, new byte[]{}));
        // Without setAccessible, field.get on a private field throws IllegalAccessException.
        field.setAccessible(true);
        AdInfo info = (AdInfo) field.get(feedAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628514L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    /**
     * Adds the ad's view only when an ad and an activity are present and the view has no parent,
     * so a call while the view is attached adds nothing. A missing view state or container also
     * leaves everything unchanged.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (feedAd != null && activity != null && feedAd.getFeedView(activity).getParent() == null) {
            if (this.viewState != null && viewState.getContainer() != null) {
                // The stored interaction listener is set on the ad again just before its view is
                // added.
                feedAd.setAdInteractionListener(interactionListener);
                viewState.getContainer().addView(feedAd.getFeedView(activity));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628514L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns true.
     */
    @Override
    public boolean isCustomAd() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628514L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

}
