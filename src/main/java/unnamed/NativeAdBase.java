package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class NativeAdBase<T> {

    /**
     * Computed once when the class loads, from StringDecryptor.
     */
    public static final String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * May be null, so every notify and dispatch path checks it before calling.
     */
    public AdListener2 listener;
    /**
     * The wrapped ad object, stored exactly as passed to the constructor.
     */
    public T                   ad;
    public AdStateListener     stateListener;
    /**
     * Bound to the main looper, so the delayed bindViews from bindAdView runs on the UI thread;
     * registerViews clears everything queued on it.
     */
    public Handler             mainHandler;
    /**
     * Set by the first registerViews and never reset in this class, so later calls only log.
     */
    private   boolean          attached;
    public List<String>        imageUrls;

    /**
     * Goes through setListener rather than assigning directly, so an override of setListener also
     * sees the initial listener; Handler(Looper.getMainLooper()) works from any calling thread.
     */
    public NativeAdBase(T ad, @Nullable AdListener2 listener) {
        this.ad = ad;
        setListener(listener);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.attached = false;
    }


    /**
     * Runs as a task queued by reportExposure; an exposure reaches the listener as onAdReady.
     */
    private void notifyExposure() {
        final long start = System.currentTimeMillis();
        if (listener != null) {
            listener.onAdReady();
        }
        long end = System.currentTimeMillis();
        // Prints the elapsed milliseconds plus a decrypted suffix only when the call took longer
        // than this fixed threshold; a callback taking, say, 5 ms is below it and prints nothing.
        if (end - start > 1702285628233L) {
            System.out.println(end - start
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to onAdClicked when a listener is set; queued by notifyClickedAsync.
     */
    private void notifyClicked() {
        final long start = System.currentTimeMillis();
        if (listener != null) {
            listener.onAdClicked();
        }
        long end = System.currentTimeMillis();
        if (end - start > 1702285628233L) {
            System.out.println(end - start
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to onAdClosed when a listener is set; queued by notifyClosedAsync.
     */
    private void notifyClosed() {
        final long start = System.currentTimeMillis();
        if (listener != null) {
            listener.onAdClosed();
        }
        long end = System.currentTimeMillis();
        if (end - start > 1702285628233L) {
            System.out.println(end - start
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * toJson reads this getter together with getImageUrl, getDescription, getImageUrls and
     * getSource.
     */
    public abstract String getTitle();


    public abstract String getDescription();

    @DrawableRes
    public abstract int getIconResId();

    public abstract List<String> getImageUrls();

    public abstract String getImageUrl();

    public abstract String getSource();
    public abstract String     getButtonText();
    public abstract String     getActionUrl();
    public abstract View       getMediaView();
    public abstract boolean    isVideoAd();
    public abstract void       release();

    /**
     * The default returns null; getAdSource, getAdDesc, getAppName and getAppPackageName below
     * behave the same unless overridden.
     */
    public String getAdTitle() {
        final long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1702285628233L) {
            System.out.println(end - start
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public String getAdSource() {
        final long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1702285628233L) {
            System.out.println(end - start
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public String getAdDesc() {
        return null;
    }

    public String getAppName() {
        final long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1702285628233L) {
            System.out.println(end - start
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public String getAppPackageName() {
        final long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1702285628233L) {
            System.out.println(end - start
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns as soon as the task is queued on TaskExecutor, so callers cannot assume onAdClosed
     * has fired when this returns.
     */
    public void notifyClosedAsync() {
        final long start = System.currentTimeMillis();
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                notifyClosed();
            }
        });
        long end = System.currentTimeMillis();
        if (end - start > 1702285628233L) {
            System.out.println(end - start
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Picks the callback by listener type: an AdController2 gets hideAd with the slot, any other
     * listener gets onAdRendered and the slot is ignored, and a null listener gets nothing.
     */
    private void dispatchAction(AdSlot4 slot) {
        final long start = System.currentTimeMillis();
        if (listener != null) {
            if (listener instanceof AdController2) {
                ((AdController2) listener).hideAd(slot);
            } else {
                listener.onAdRendered();
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1702285628233L) {
            System.out.println(end - start
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * slot is final so the anonymous Runnable can capture it; dispatchAction then runs as a
     * TaskExecutor task.
     */
    public void dispatchActionAsync(final AdSlot4 slot) {
        final long start = System.currentTimeMillis();
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                dispatchAction(slot);
            }
        });
        long end = System.currentTimeMillis();
        if (end - start > 1702285628233L) {
            System.out.println(end - start
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Queues notifyClicked on TaskExecutor and returns without waiting for it.
     */
    public void notifyClickedAsync() {
        final long start = System.currentTimeMillis();
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                notifyClicked();
            }
        });
        long end = System.currentTimeMillis();
        if (end - start > 1702285628233L) {
            System.out.println(end - start
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void reportExposure() {
        final long start = System.currentTimeMillis();
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                notifyExposure();
            }
        });
        long end = System.currentTimeMillis();
        if (end - start > 1702285628233L) {
            System.out.println(end - start
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void registerViews(@NonNull ViewGroup container, @NonNull List<View> clickableViews) {
        final long start = System.currentTimeMillis();
        // Drops every pending callback and message on mainHandler, including a delayed bindViews
        // from bindAdView, so a direct registration pre-empts the automatic one.
        mainHandler.removeCallbacksAndMessages(null);
        // views are registered only once per ad
        if (!attached) {
            // The flag is set before the hook runs, so a call to registerViews made from inside
            // onRegisterViews takes the warning branch.
            attached = true;
            onRegisterViews(container, clickableViews);
        } else {
            // A repeated registration is only logged, not thrown, and the new views are ignored.
            AppLogger.warn(
                    null,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})
            );
        }
        long end = System.currentTimeMillis();
        if (end - start > 1702285628233L) {
            System.out.println(end - start
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * If registerViews is called directly within the 200 ms, it cancels this delayed step; if it
     * is called later, attached is already true and it only logs. If bindAdView is called twice
     * quickly, the first delayed run's registerViews clears the second one.
     */
    public void bindAdView(@NonNull ViewGroup container, @NonNull View adView) {
        final long start = System.currentTimeMillis();
        onBindView(container, adView);
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                bindViews(adView, container);
            }
        }, 200L);
        long end = System.currentTimeMillis();
        if (end - start > 1702285628233L) {
            System.out.println(end - start
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a fresh one-element list and goes through registerViews, so the attached guard still
     * applies; the log after it is written whether or not registration happened.
     */
    private void bindViews(View adView, ViewGroup container) {
        final long start = System.currentTimeMillis();
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(adView);
        registerViews(container, clickableViews);
        AppLogger.warn(
                null,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{})
        );
        long end = System.currentTimeMillis();
        if (end - start > 1702285628233L) {
            System.out.println(end - start
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hook for subclasses; the base does nothing but time itself, and registerViews calls it at
     * most once per instance.
     */
    public void onRegisterViews(@NonNull ViewGroup container, @NonNull List<View> clickableViews) {
        final long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1702285628233L) {
            System.out.println(end - start
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hook run synchronously at the start of bindAdView, before the delayed registration.
     */
    public void onBindView(@NonNull ViewGroup container, @NonNull View adView) {
        final long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1702285628233L) {
            System.out.println(end - start
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The default ignores fallback and returns null.
     */
    public ViewGroup getAdContainer(ViewGroup fallback) {
        final long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1702285628233L) {
            System.out.println(end - start
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Queued notify tasks read this field when they run, not when they are queued, so they use
     * whichever listener is set at that moment.
     */
    public void setListener(AdListener2 listener) {
        final long start = System.currentTimeMillis();
        this.listener = listener;
        long end = System.currentTimeMillis();
        if (end - start > 1702285628233L) {
            System.out.println(end - start
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only stores the reference; the field is public and can also be read directly.
     */
    public void setStateListener(AdStateListener stateListener) {
        final long start = System.currentTimeMillis();
        this.stateListener = stateListener;
        long end = System.currentTimeMillis();
        if (end - start > 1702285628233L) {
            System.out.println(end - start
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds five entries whose keys come from StringDecryptor and whose values come from the
     * subclass getters. With org.json, a null value removes the key, so a getter that returns null
     * leaves its entry out. A JSONException skips the remaining puts, and the partly filled object
     * is still returned.
     */
    public JSONObject toJson() {
        final long start = System.currentTimeMillis();
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getTitle()
            );
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getImageUrl()
            );
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getDescription());
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getImageUrls());
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getSource());
        } catch (JSONException ignored) {}
        long end = System.currentTimeMillis();
        if (end - start > 1702285628233L) {
            System.out.println(end - start
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    @Nullable
    public AdListener2 getListener() {
        final long start = System.currentTimeMillis();
        // Reads the field once into a local and returns that, which may be null.
        AdListener2 listener = this.listener;
        long end = System.currentTimeMillis();
        if (end - start > 1702285628233L) {
            System.out.println(end - start
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the fixed resource id R.id.tag_native_render, the same for every instance.
     */
    public int getRenderTagId() {
        final long start = System.currentTimeMillis();
        int id = R.id.tag_native_render;
        long end = System.currentTimeMillis();
        if (end - start > 1702285628233L) {
            System.out.println(end - start
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return id;
    }
}
