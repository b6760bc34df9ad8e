/*
 * Fans ad lifecycle events out to an optional primary listener and then to each non-null entry of
 * a listener list, in list order. Event callbacks go to every listener, while setListener, showAd
 * and hideAd reach only listeners that also implement AdController2. hideAd also fires
 * onAdRendered on each listener right after its hide call. onAdRendered on the composite is turned
 * into a hideAd with a fixed slot, so a render notification reaches listeners through that path.
 * The primary or the list may be null, and a null one is skipped.
 */
package unnamed;

import java.util.List;

public class CompositeAdListener implements AdController2 {

    /**
     * Always notified before any list entry. It can be replaced at any time through setPrimary and
     * is null when the list-only constructor is used.
     */
    private AdListener2 primary;

    /**
     * Kept as the reference passed in, so entries the caller adds or removes later take part in
     * the next dispatch; a null list turns list dispatch off.
     */
    private final List<AdListener2> listeners;

    /**
     * Same as the two-argument constructor with no primary; setPrimary can add one later.
     */
    public CompositeAdListener(List<AdListener2> listeners) {
        this(null, listeners);
    }

    @Override
    public void onAdExposed() {
        // The primary goes first, then list entries from first to last. A null entry is skipped
        // instead of ending the loop, so one gap does not hide later listeners.
        long startTime = System.currentTimeMillis();
        if (primary != null) {
            primary.onAdExposed();
        }
        if (listeners != null) {
            for (AdListener2 AdListener2Impl : listeners) {
                if (AdListener2Impl != null) {
                    AdListener2Impl.onAdExposed();
                }
            }
        }
        // Prints the elapsed milliseconds with a decoded suffix only when they pass the fixed
        // threshold; every method here ends with the same check.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628239L) { System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void onAdRendered() {
        long startTime = System.currentTimeMillis();
        // Builds a slot with the value -500 and an empty name and routes it through hideAd. For
        // example, with two AdController2 listeners, the first gets hideAd(slot) then
        // onAdRendered, and then the second gets the same pair.
        AdSlot4 adSlot4 = new AdSlot4();
        adSlot4.setSlot(-500);
        adSlot4.setName("");
        hideAd(adSlot4);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628239L) { System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); }
    }

    /**
     * 设置主要的监听器
     *
     * @param primary 主要的监听器
     */
    public void setPrimary(AdListener2 primary) {
        long startTime = System.currentTimeMillis();
        this.primary = primary;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628239L) { System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void onAdReady() {
        long startTime = System.currentTimeMillis();
        if (primary != null) {
            primary.onAdReady();
        }
        if (listeners != null) {
            for (AdListener2 AdListener2Impl : listeners) {
                if (AdListener2Impl != null) {
                    AdListener2Impl.onAdReady();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628239L) { System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void onAdDestroyed() {
        long startTime = System.currentTimeMillis();
        if (primary != null) {
            primary.onAdDestroyed();
        }
        if (listeners != null) {
            for (AdListener2 AdListener2Impl : listeners) {
                if (AdListener2Impl != null) {
                    AdListener2Impl.onAdDestroyed();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628239L) { System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void setListener(Placeholder adListener) {
        long startTime = System.currentTimeMillis();
        // The instanceof test also rejects null. A primary that is only an AdListener2 does not
        // receive the new listener.
        if (primary != null && primary instanceof AdController2) {
            ((AdController2) primary).setListener(adListener);
        }
        if (listeners != null) {
            for (AdListener2 AdListener2Impl : listeners) {
                if (AdListener2Impl != null && AdListener2Impl instanceof AdController2) {
                    ((AdController2) AdListener2Impl).setListener(adListener);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628239L) { System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void showAd(AdSlot4 adSlot4) {
        long startTime = System.currentTimeMillis();
        // Only AdController2 implementers see the slot; other listeners get no notice of showAd at
        // all.
        if (primary != null && primary instanceof AdController2) {
            ((AdController2) primary).showAd(adSlot4);
        }
        if (listeners != null) {
            for (AdListener2 AdListener2Impl : listeners) {
                if (AdListener2Impl != null && AdListener2Impl instanceof AdController2) {
                    ((AdController2) AdListener2Impl).showAd(adSlot4);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628239L) { System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void hideAd(AdSlot4 adSlot4) {
        long startTime = System.currentTimeMillis();
        // hideAd comes first, then onAdRendered. onAdRendered also runs for a primary that is not
        // an AdController2, which gets only the render call.
        if (primary != null) {
            if (primary instanceof AdController2) {
                ((AdController2) primary).hideAd(adSlot4);
            }
            if (primary != null) {
                primary.onAdRendered();
            }
        }
        if (listeners != null) {
            // The calls are paired per entry, not all hides and then all renders, so an earlier
            // listener has finished both steps before a later one is hidden.
            for (AdListener2 AdListener2Impl : listeners) {
                if (AdListener2Impl != null) {
                    if (AdListener2Impl instanceof AdController2) {
                        ((AdController2) AdListener2Impl).hideAd(adSlot4);
                    }
                    AdListener2Impl.onAdRendered();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628239L) { System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void onAdTimeout() {
        long startTime = System.currentTimeMillis();
        if (primary != null) {
            primary.onAdTimeout();
        }
        if (listeners != null) {
            for (AdListener2 AdListener2Impl : listeners) {
                if (AdListener2Impl != null) {
                    AdListener2Impl.onAdTimeout();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628239L) { System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void onAdClicked() {
        long startTime = System.currentTimeMillis();
        if (primary != null) {
            primary.onAdClicked();
        }
        if (listeners != null) {
            for (AdListener2 AdListener2Impl : listeners) {
                if (AdListener2Impl != null) {
                    AdListener2Impl.onAdClicked();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628239L) { System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void onAdClosed() {
        long startTime = System.currentTimeMillis();
        if (primary != null) {
            primary.onAdClosed();
        }
        if (listeners != null) {
            for (AdListener2 AdListener2Impl : listeners) {
                if (AdListener2Impl != null) {
                    AdListener2Impl.onAdClosed();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628239L) { System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); }
    }

    /**
     * The same message, null included, goes unchanged to the primary and to every non-null list
     * entry.
     */
    @Override
    public void onAdFailed(String message) {
        long startTime = System.currentTimeMillis();
        if (primary != null) {
            primary.onAdFailed(message);
        }
        if (listeners != null) {
            for (AdListener2 AdListener2Impl : listeners) {
                if (AdListener2Impl != null) {
                    AdListener2Impl.onAdFailed(message);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628239L) { System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void onAdLoaded() {
        long startTime = System.currentTimeMillis();
        if (primary != null) {
            primary.onAdLoaded();
        }
        if (listeners != null) {
            for (AdListener2 AdListener2Impl : listeners) {
                if (AdListener2Impl != null) {
                    AdListener2Impl.onAdLoaded();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628239L) { System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void onSkippedVideo() {
        long startTime = System.currentTimeMillis();
        if (primary != null) {
            primary.onSkippedVideo();
        }
        if (listeners != null) {
            for (AdListener2 AdListener2Impl : listeners) {
                if (AdListener2Impl != null) {
                    AdListener2Impl.onSkippedVideo();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628239L) { System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); }
    }

    /**
     * Both references are stored as given without checks, since every dispatch method handles null
     * for either one.
     */
    public CompositeAdListener(AdListener2 primary2, List<AdListener2> listeners2) {
        primary = primary2;
        listeners = listeners2;
    }
}
