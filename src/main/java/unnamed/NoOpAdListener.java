/*
 * Implements AdEventListener3 with methods that act on no event, so it can be passed wherever a
 * listener is required, or subclassed so that only the events of interest are overridden. None of
 * the methods reads its argument or keeps state, so the callbacks may arrive in any order, any
 * number of times and from any thread without affecting one another.
 */
package unnamed;

/**
 * {@link AdEventListener3} 的默认空实现
 */
public class NoOpAdListener implements AdEventListener3 {
    /**
     * An override in a subclass need not call super, since this body handles nothing.
     */
    @Override
    public void onAdShown() {
        long elapsed;
        long start = System.currentTimeMillis();
        long cost = (elapsed = System.currentTimeMillis() - start);
        if (elapsed > 1702285628239L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[] { }, new byte[] { }));
        }
    }

    @Override
    public void onAdReady() {
        long elapsed;
        long start = System.currentTimeMillis();
        long cost = (elapsed = System.currentTimeMillis() - start);
        if (elapsed > 1702285628239L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[] { }, new byte[] { }));
        }
    }

    /**
     * info is never read, so any value, null included, is accepted.
     */
    @Override
    public void onAdResult(Object info) {
        long elapsed;
        long start = System.currentTimeMillis();
        long cost = (elapsed = System.currentTimeMillis() - start);
        if (elapsed > 1702285628239L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[] { }, new byte[] { }));
        }
    }

    @Override
    public void onAdStart() {
        long elapsed;
        long start = System.currentTimeMillis();
        long cost = (elapsed = System.currentTimeMillis() - start);
        if (elapsed > 1702285628239L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[] { }, new byte[] { }));
        }
    }

    @Override
    public void onAdComplete() {
        long elapsed;
        long start = System.currentTimeMillis();
        long cost = (elapsed = System.currentTimeMillis() - start);
        if (elapsed > 1702285628239L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[] { }, new byte[] { }));
        }
    }

    /**
     * Nothing is held that needs releasing, so calling this more than once is harmless.
     */
    @Override
    public void onAdDestroyed() {
        long elapsed;
        long start = System.currentTimeMillis();
        long cost = (elapsed = System.currentTimeMillis() - start);
        if (elapsed > 1702285628239L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[] { }, new byte[] { }));
        }
    }

    /**
     * Clicks are dropped unless a subclass overrides this.
     */
    @Override
    public void onAdClicked() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1702285628239L) {
            System.out.println(
                    cost + StringDecryptor.decrypt(new byte[] { }, new byte[] { })
            );
        }
    }

    @Override
    public void onAdClosed() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1702285628239L) {
            System.out.println(
                    cost + StringDecryptor.decrypt(new byte[] { }, new byte[] { })
            );
        }
    }

    /**
     * reason is ignored, so a load or show failure goes unrecorded unless a subclass handles it
     * here.
     */
    @Override
    public void onAdFailed(String reason) {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1702285628239L) {
            System.out.println(
                    cost + StringDecryptor.decrypt(new byte[] { }, new byte[] { })
            );
        }
    }

    /**
     * Nothing is cached on load, so a later onAdShown does not depend on this having been called.
     */
    @Override
    public void onAdLoaded() {
        long elapsed;
        long start = System.currentTimeMillis();
        long cost = (elapsed = System.currentTimeMillis() - start);
        if (elapsed > 1702285628239L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[] { }, new byte[] { }));
        }
    }

    /**
     * A skip is handled no differently from any other event.
     */
    @Override
    public void onSkippedVideo() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1702285628239L) {
            System.out.println(
                    cost + StringDecryptor.decrypt(new byte[] { }, new byte[] { })
            );
        }
    }
}
