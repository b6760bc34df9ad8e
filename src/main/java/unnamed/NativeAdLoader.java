/*
 * Loads one native ad from the KsAdSDK load manager for this slot, wraps it in a KuaishouNativeAd
 * and notifies the unit listener. prepareLoad defers loadNativeAd2 through runWhenSdkReady. The
 * SDK callback then takes one of two paths. It either destroys the loader and marks it failed, or
 * it stores the first ad, forwards its media extra info, installs the wrapper as adWrapper and
 * calls onAdLoaded. The static accessors let the anonymous listener reach the loader's fields and
 * inherited methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class NativeAdLoader extends KsRewardBidAdapter {

    /**
     * Set only by the load callback and read by getExtraInfo, so it holds a value only after a
     * successful load.
     */
    private KsNativeAd nativeAd;

    public NativeAdLoader(
            Context context,
            BaseAdProvider provider,
            PositionConfigBean.PositionConfigItem adPositionConfig,
            AdListener2 unitInnerCallback,
            ViewState windowManager,
            String slotId) {
        super(context, provider, adPositionConfig, unitInnerCallback, windowManager, slotId);
    }

    private void loadNativeAd2() {
        // A fresh scene is built from the inherited scene builder on each load.
        KsScene sceneBuilder = createSceneBuilder().build();
        KsLoadManager.NativeAdListener nativeAdListener = new KsLoadManager.NativeAdListener() {

            @Override
            public void onError(int code, String message) {
                // On an SDK error the loader is destroyed first, then marked failed. The failure
                // text is the numeric code and the message joined by a separator.
                AppLogger.info(getSlotId(NativeAdLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                destroyAd(NativeAdLoader.this);
                String errorMessage = code + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + message;
                setErrorMessage(NativeAdLoader.this, errorMessage);
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> adList) {
                // Only the first ad is used. A null list, an empty list or a null first element
                // counts as a failed load: the loader is destroyed and marked failed, and
                // onAdLoaded is not called.
                if (adList == null || adList.isEmpty() || adList.get(0) == null) {
                    releaseAd(NativeAdLoader.this);
                    reportLoadError(NativeAdLoader.this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    return;
                }
                setNativeAd(NativeAdLoader.this, adList.get(0));
                // The ad's media extra info goes to the inherited handleExtraData before the
                // wrapper is built.
                handleExtraData(getNativeAd(NativeAdLoader.this).getMediaExtraInfo());
                NativeAdBase nativeAdResult2 = new KuaishouNativeAd(getNativeAd(NativeAdLoader.this), getAdListener(NativeAdLoader.this));
                setView(NativeAdLoader.this, nativeAdResult2);
                // getCallback and getListener return the same listener field, so this null check
                // guards the onAdLoaded call.
                if (getCallback(NativeAdLoader.this) != null) {
                    getListener(NativeAdLoader.this).onAdLoaded();
                }
            }
        };
        KsAdSDK.getLoadManager().loadNativeAd(sceneBuilder, nativeAdListener);
    }

    @Override
    public void prepareLoad() {
        runWhenSdkReady(() -> loadNativeAd2());
    }

    @Override
    public boolean isCustomAd() {
        return true;
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        // Reads a non-public field of the loaded ad by reflection and casts it to AdInfo. It
        // throws if the field is missing or no ad has been stored yet.
        Field field = nativeAd.getClass().getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        field.setAccessible(true);
        return ((AdInfo) field.get(nativeAd));
    }

    @Override
    public void showAd(Activity activity) {
        // The activity is unused; showing only calls the inherited afterShow.
        afterShow();
    }

    /**
     * Static accessors for the anonymous listener; each setter returns the value it stored.
     */
    public static KsNativeAd setNativeAd(NativeAdLoader loader, KsNativeAd newAdValue) {
        loader.nativeAd = newAdValue;
        return newAdValue;
    }

    public static String getSlotId(NativeAdLoader loader) {
        return loader.slotId;
    }

    public static KsNativeAd getNativeAd(NativeAdLoader loader) {
        return loader.nativeAd;
    }

    public static void setErrorMessage(NativeAdLoader loader, String message) {
        loader.markFailed(message);
    }

    public static AdListener2 getListener(NativeAdLoader loader) {
        return loader.listener;
    }

    public static void reportLoadError(NativeAdLoader loader, String errorMsg) {
        loader.markFailed(errorMsg);
    }

    public static NativeAdBase setView(NativeAdLoader loader, NativeAdBase viewToSet) {
        loader.adWrapper = viewToSet;
        return viewToSet;
    }

    public static AdListener2 getAdListener(NativeAdLoader loader) {
        return loader.listener;
    }

    public static AdListener2 getCallback(NativeAdLoader loader) {
        return loader.listener;
    }

    /**
     * destroyAd and releaseAd both call destroy, from the error path and the empty-result path
     * respectively.
     */
    public static void destroyAd(NativeAdLoader loader) {
        loader.destroy();
    }

    public static void releaseAd(NativeAdLoader loader) {
        loader.destroy();
    }
}
