/*
 * Picks and caches an ad channel for a loader by matching the loader's event string against four
 * decoded constants in a fixed order, and falls through to a fifth handler when none match. Each
 * branch creates its channel on first use and keeps it in a field, so later calls for the same
 * branch return the same AdChannel instance. The nested handlers share BaseHandler.load, which
 * builds a NamedAdChannel and asks the subclass for a priority. Each subclass reads its own
 * priority field from the cached waterfall-parallel config, and uses 1 when no config is
 * available.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdHandlerResolver {

    /**
     * Null until the first branch of getHandler is taken, then reused for the life of this
     * resolver; the four fields below follow the same rule for their branches.
     */
    private AdChannel videoHandler;

    private AdChannel imageHandler;

    private AdChannel nativeHandler;

    private AdChannel splashHandler;

    private AdChannel fallbackHandler;

    /**
     * Tests run top to bottom and the first equal constant wins. equals is called on the decoded
     * string, so a null event fails every test instead of throwing, provided decrypt returns a
     * string, and lands in the final branch. The priority is fixed when a channel is created, so a
     * later config change does not reach a channel already cached here.
     */
    public AdChannel getHandler(AdLoader loader) {
        // The elapsed milliseconds are printed with a decoded suffix only when they exceed the
        // fixed threshold; the returned handler is the same either way.
        long startTime = System.currentTimeMillis();
        String event = loader.getAdInfo().getEvent();
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(event)) {
            if (videoHandler == null) {
                videoHandler = new VideoHandler().load(event);
            }

            AdChannel handler = videoHandler;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628290L) { System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); }
            return handler;
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(event)) {
            if (imageHandler == null) {
                imageHandler = new ImageHandler().load(event);
            }
            AdChannel handler = imageHandler;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628290L) { System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); }
            return handler;
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(event)) {
            if (nativeHandler == null) {
                nativeHandler = new NativeHandler().load(event);
            }
            AdChannel handler = nativeHandler;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628290L) { System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); }
            return handler;
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(event)) {
            if (fallbackHandler == null) {
                fallbackHandler = new FallbackHandler().load(event);
            }
            AdChannel handler = fallbackHandler;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628290L) { System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); }
            return handler;
        } else {
            // This channel is loaded with a decoded constant rather than the loader's event, so
            // its name does not depend on which unmatched event arrived first.
            if (splashHandler == null) {
                splashHandler = new SplashHandler().load(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            AdChannel handler = splashHandler;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628290L) { System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); }
            return handler;
        }
    }

    /**
     * The private constructor still lets the nested subclasses call it, because they sit inside
     * the same top-level class; code outside AdHandlerResolver can neither subclass nor create
     * these handlers.
     */
    public static abstract class BaseHandler implements AdHandler {

        public static final int DEFAULT_PRIORITY = 1;

        private BaseHandler() {}

        /**
         * Reads the config from AdCacheStore on every call, with no local caching. It returns the
         * waterfallParallel section, or null when either the config or that section is missing.
         */
        public AdConfig6.WaterfallParallel getConfig() {
            long startTime = System.currentTimeMillis();
            AdConfig6 config = AdCacheStore.loadConfig();
            if (config != null && config.waterfallParallel != null) {
                AdConfig6.WaterfallParallel parallel = config.waterfallParallel;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628289L) { System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); }
                return parallel;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628289L) { System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); }
            return null;
        }

        /**
         * Builds a new NamedAdChannel named by the event, stamps it with the subclass's
         * getPriority result and logs the event and the priority. getHandler calls this once per
         * branch and caches the result.
         */
        @Override
        public AdChannel load(String event) {
            long startTime = System.currentTimeMillis();
            AdChannel channel = new NamedAdChannel(event);
            int priority = getPriority(event);
            channel.setPriority(priority);
            AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + event + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + priority);

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628289L) { System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); }
            return channel;
        }
    }

    public static final class VideoHandler extends BaseHandler {

        private VideoHandler() {}

        @Override
        public int getPriority(String event) {
            long startTime = System.currentTimeMillis();
            // Starts at 1, the same value as DEFAULT_PRIORITY, and keeps it when getConfig returns
            // null. getConfig is called a second time to read the field, so the store is read
            // twice when a config exists.
            int priority = 1;
            if (getConfig() != null) {
                priority = getConfig().videoPriority;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628289L) { System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); }
            return priority;
        }
    }

    public static final class ImageHandler extends BaseHandler {

        private ImageHandler() {}

        @Override
        public int getPriority(String event) {
            long startTime = System.currentTimeMillis();
            // Same pattern as the video handler, but reads imagePriority; none of the five
            // priority methods uses the event argument.
            int priority = 1;
            if (getConfig() != null) {
                priority = getConfig().imagePriority;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628290L) { System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); }
            return priority;
        }
    }

    public static final class NativeHandler extends BaseHandler {

        private NativeHandler() {}

        @Override
        public int getPriority(String event) {
            long startTime = System.currentTimeMillis();
            int priority = 1;
            if (getConfig() != null) {
                priority = getConfig().nativePriority;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628290L) { System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); }
            return priority;
        }
    }

    public static final class FallbackHandler extends BaseHandler {

        private FallbackHandler() {}

        @Override
        public int getPriority(String event) {
            long startTime = System.currentTimeMillis();
            int priority = 1;
            if (getConfig() != null) {
                priority = getConfig().fallbackPriority;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628289L) { System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); }
            return priority;
        }
    }

    public static final class SplashHandler extends BaseHandler {

        private SplashHandler() {}

        @Override
        public int getPriority(String event) {
            long startTime = System.currentTimeMillis();
            int priority = 1;
            if (getConfig() != null) {
                // Reads splashPriority, the priority that getHandler's final branch gets for any
                // event matching none of the four constants.
                priority = getConfig().splashPriority;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628289L) { System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); }
            return priority;
        }
    }
}
