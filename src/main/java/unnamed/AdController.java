/*
 * Wraps an AdLoadController and hands it an internal AdController2 that relays each ad event to a
 * primary listener and then to every listener registered through addListener. loadAd and reloadAd
 * both ask the AdCacheManager2 singleton to handle the request first. Only on a false result do
 * they fall back to the delegate on the main thread: loadAd starts loading, and reloadAd resets
 * the ad state. The preloading flag records which of the two entry points ran last, and most other
 * public methods forward straight to the delegate.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 广告请求器
 */
public class AdController {
    /**
     * Assigned last in the full constructor, after the relay listener exists; the relay reads this
     * field only when an event fires, so getPositionId is reached after construction has finished.
     */
    private final AdLoadController delegate;
    /**
     * The primary listener, which may be null and can be swapped by setListener; the relay reads
     * it on every event, so a swap affects only later events.
     */
    private AdController2 listener;

    /**
     * A copy-on-write list lets the relay iterate while another thread adds listeners, without
     * ConcurrentModificationException. Duplicates are kept, so a listener added twice hears each
     * event twice, and no method removes entries.
     */
    private final List<AdController2> listeners = new CopyOnWriteArrayList<>();
    /**
     * False after loadAd, true after reloadAd; it is set before the cache manager answers.
     */
    private boolean preloading = false;

    /**
     * Uses a fresh ViewState and no primary listener.
     */
    public AdController(Context context, @NonNull AdInfo5 adInfo) {
        this(context, adInfo, new ViewState());
    }

    public AdController(Context context, @NonNull AdInfo5 adInfo, ViewState mViewState) {
        this(context, adInfo, mViewState, null);
    }

    /**
     * The anonymous AdController2 below is the only listener the delegate knows; it fans each
     * event out to listener first, then to listeners in insertion order.
     */
    public AdController(Context context, @NonNull AdInfo5 adInfo, ViewState mViewState, AdController2 adListener) {
        this.listener = adListener;
        AdController2 mTempListener = new AdController2() {
            @Override
            public void onAdLoaded() {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String message = delegate.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                if (listener != null) {
                    listener.onAdLoaded();
                }
                for (AdController2 commonListener : listeners) {
                    commonListener.onAdLoaded();
                }
            }

            @Override
            public void onAdReady() {
                if (listener != null) {
                    listener.onAdReady();
                }
                for (AdController2 commonListener : listeners) {
                    commonListener.onAdReady();
                }
            }

            @Override
            public void onAdRendered() {

            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
                for (AdController2 commonListener : listeners) {
                    commonListener.onAdClicked();
                }
            }

            @Override
            public void onAdClosed() {
                if (listener != null) {
                    listener.onAdClosed();
                }
                for (AdController2 commonListener : listeners) {
                    commonListener.onAdClosed();
                }
            }

            @Override
            public void onAdFailed(final String errorMsg) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String message = delegate.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                if (listener != null) {
                    listener.onAdFailed(errorMsg);
                }
                for (AdController2 commonListener : listeners) {
                    commonListener.onAdFailed(errorMsg);
                }
            }

            @Override
            public void onAdExposed() {
                if (listener != null) {
                    listener.onAdExposed();
                }
                for (AdController2 commonListener : listeners) {
                    commonListener.onAdExposed();
                }
            }

            @Override
            public void onAdTimeout() {
                if (listener != null) {
                    listener.onAdTimeout();
                }
                for (AdController2 commonListener : listeners) {
                    commonListener.onAdTimeout();
                }
            }

            @Override
            public void setListener(Placeholder listener) {

            }

            @Override
            public void onAdDestroyed() {
                if (listener != null) {
                    listener.onAdDestroyed();
                }
                for (AdController2 commonListener : listeners) {
                    commonListener.onAdDestroyed();
                }
            }

            @Override
            public void showAd(AdSlot4 slot) {

            }

            @Override
            public void hideAd(AdSlot4 slot) {
                if (listener != null) {
                    listener.hideAd(slot);
                }
                for (AdController2 commonListener : listeners) {
                    commonListener.hideAd(slot);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (listener != null) {
                    listener.onSkippedVideo();
                }
                for (AdController2 commonListener : listeners) {
                    commonListener.onSkippedVideo();
                }
            }
        };
        delegate = new AdLoadController(context, adInfo, mViewState, mTempListener);
    }


    /**
     * 开始加载
     */
    public void loadAd() {
        // Cleared before the request so isPreloading reports false while this load is in flight.
        preloading = false;
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String tag = delegate.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // The callback unboxes the Boolean, so a null result would throw inside onResult.
        AdCacheManager2.getInstance().requestAd(this, new Callback2<Boolean>() {
            @Override
            public void onResult(Boolean aBoolean) {
                // On true, only a tag string is built and the delegate is not touched.
                if (aBoolean) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String tag = delegate.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                } else {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String tag = delegate.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    // 结果为 false 时在主线程开始加载
                    MainThreadExecutor.runOnMainThread(delegate::startLoad);
                }
            }
        });
    }

    public void reloadAd() {
        // Set before the request, unlike loadAd, so isPreloading is true during a reload.
        preloading = true;
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String tag = delegate.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        AdCacheManager2.getInstance().requestAd(this, new Callback2<Boolean>() {
            @Override
            public void onResult(Boolean aBoolean) {
                if (aBoolean) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String tag = delegate.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                } else {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String tag = delegate.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    // The false branch resets the delegate's ad state instead of calling
                    // startLoad.
                    MainThreadExecutor.runOnMainThread(delegate::resetAdState);
                }
            }
        });
    }

    public void destroy() {
        delegate.destroy();
    }

    /**
     * Replaces only the primary listener; passing null stops primary relaying, while added
     * listeners still get events.
     */
    public void setListener(AdController2 listener) {
        this.listener = listener;
    }

    public AdInfo2 getAdInfo() {
        return delegate.getLoadResult();
    }

    public boolean isPreloading() {
        return preloading;
    }

    /**
     * Forwards to notifyClosed on the delegate.
     */
    public void pause() {
        delegate.notifyClosed();
    }

    /**
     * Forwards to runOnTaskThread on the delegate.
     */
    public void resume() {
        delegate.runOnTaskThread();
    }

    public ViewState getSettings() {
        return delegate.getAdManagerConfig();
    }

    /**
     * Forwards to the delegate's loadAd with the given activity and view state.
     */
    public void show(Activity activity, ViewState viewState) {
        delegate.loadAd(activity, viewState);
    }

    /**
     * Forwards to the delegate's requestAd.
     */
    public void bindActivity(Activity activity) {
        delegate.requestAd(activity);
    }

    public String getAdId() {
        return delegate.getPositionId();
    }

    /**
     * Forwards to showDebugToast on the delegate.
     */
    public void clearCache() {
        delegate.showDebugToast();
    }

    /**
     * Forwards to bindLoader on the delegate.
     */
    public void refresh() {
        delegate.bindLoader();
    }

    public AdLoader getAdLoader() {
        return delegate.getActiveLoader();
    }

    public void addListener(AdController2 listener) {
        listeners.add(listener);
    }
}
