/*
 * Chooses how a finished ad loader is recorded, from the loader's type flags, and returns that
 * choice as an AdLoadCallback. Each of the four steps follows the same order when run: read a key
 * string from the AdLoadController, log the loader's source name and index with that key, fetch
 * its own store from AdLoaderCache3, set the placement's stg key from the store, report status 3
 * through EventReporter4, store the loader under the key, then set the stg key again. The steps
 * differ only in which controller getter and which AdLoaderCache3 store they use, so a loader
 * type's key and store always match each other.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory7 {

    /**
     * The flags are checked in a fixed order: quaternary, then secondary, then tertiary, with
     * primary as the fallback. A loader flagged both secondary and tertiary therefore gets a
     * SecondaryAdStep, and one with no flags set gets a PrimaryAdStep.
     */
    public static AdLoadCallback create(@NonNull AdLoader adResource, AdLoadController loadController, String tag) {
        long startTime = System.currentTimeMillis();
        final AdLoadCallback callback;
        if (adResource.isQuaternaryType()) {
            callback = new QuaternaryAdStep(loadController, tag);
        } else if (adResource.isSecondaryType()) {
            callback = new SecondaryAdStep(loadController, tag);
        } else if (adResource.isTertiaryType()) {
            callback = new TertiaryAdStep(loadController, tag);
        } else {
            callback = new PrimaryAdStep(loadController, tag);
        }
        // prints the elapsed time when it exceeds the threshold
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1702285628288L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return callback;
    }

    /**
     * Keyed by the controller's getAdKey value and recorded in the AdLoaderStore returned by
     * getReporter.
     */
    public static final class PrimaryAdStep implements AdLoadCallback {

        private final AdLoadController controller;
        private final String tag;

        public PrimaryAdStep(AdLoadController loadController, String tag) {
            this.controller = loadController;
            this.tag = tag;
        }

        @Override
        public void run(AdPositionConfig adPlacement, AdLoader loader) {
            long startTime = System.currentTimeMillis();
            // This one string keys the placement-id lookup, the status report and the stored
            // loader, so all three refer to the same entry.
            String loadCount = controller.getAdKey();
            AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderIndex() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadCount);
            AdLoaderStore loaderRecord = AdLoaderCache3.getReporter();
            // Set before reporting so the status report is built with the placement id the store
            // held for this key before the loader was added.
            adPlacement.setStgKey(loaderRecord.getPlacementId(loadCount));
            EventReporter4.reportStatus(adPlacement, loadCount, 3, loader.getLoaderIndex());
            loaderRecord.putLoader3(loadCount, loader);
            // Read again after putLoader3 so the placement ends up with whatever id the store
            // gives for the key once the loader is stored.
            adPlacement.setStgKey(loaderRecord.getPlacementId(loadCount));
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1702285628288L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Keyed by the controller's getRetryCount value and recorded in the AdLoaderRegistry2 returned
     * by getConfig. Otherwise the same sequence as PrimaryAdStep.
     */
    public static final class SecondaryAdStep implements AdLoadCallback {

        private final AdLoadController controller;
        private final String tag;

        public SecondaryAdStep(AdLoadController loadController, String tag) {
            this.controller = loadController;
            this.tag = tag;
        }

        @Override
        public void run(AdPositionConfig adPlacement, AdLoader loader) {
            long startTime = System.currentTimeMillis();
            String retryCount = controller.getRetryCount();
            AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderIndex() + StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount);
            AdLoaderRegistry2 filter = AdLoaderCache3.getConfig();
            // The stg key is set here before the report and set again after cacheLoader, as in
            // PrimaryAdStep.
            adPlacement.setStgKey(filter.getPlacementId(retryCount));
            EventReporter4.reportStatus(adPlacement, retryCount, 3, loader.getLoaderIndex());
            filter.cacheLoader(retryCount, loader);
            adPlacement.setStgKey(filter.getPlacementId(retryCount));
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1702285628288L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Keyed by the controller's getRequestId value and recorded in the AdLoaderCache returned by
     * getRecorder.
     */
    public static final class TertiaryAdStep implements AdLoadCallback {

        private final AdLoadController controller;
        private final String tag;

        public TertiaryAdStep(AdLoadController loadController, String tag) {
            this.tag = tag;
            this.controller = loadController;
        }

        @Override
        public void run(AdPositionConfig adPlacement, AdLoader loader) {
            long startTime = System.currentTimeMillis();
            String requestId = controller.getRequestId();
            AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderIndex() + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);
            AdLoaderCache adLoaderCache = AdLoaderCache3.getRecorder();
            // The placement id is read before and after putAdLoader, bracketing the status report
            // and the store write for this request id.
            adPlacement.setStgKey(adLoaderCache.getPlacementId(requestId));
            EventReporter4.reportStatus(adPlacement, requestId, 3, loader.getLoaderIndex());
            adLoaderCache.putAdLoader(requestId, loader);
            adPlacement.setStgKey(adLoaderCache.getPlacementId(requestId));
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1702285628287L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Keyed by the controller's getLoadCount value and recorded in the AdLoaderRegistry3 returned
     * by getTracer through putLoader2.
     */
    public static final class QuaternaryAdStep implements AdLoadCallback {

        private final AdLoadController controller;
        private final String tag;

        public QuaternaryAdStep(AdLoadController loadController, String tag) {
            this.tag = tag;
            this.controller = loadController;
        }

        @Override
        public void run(AdPositionConfig adPlacement, AdLoader loader) {
            long startTime = System.currentTimeMillis();
            String loadCount = controller.getLoadCount();
            AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderIndex() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadCount);
            AdLoaderRegistry3 loaderRecord = AdLoaderCache3.getTracer();
            // The same before-and-after stg key update as the other steps, so the placement leaves
            // this step with the id held after the loader is stored.
            adPlacement.setStgKey(loaderRecord.getPlacementId(loadCount));
            EventReporter4.reportStatus(adPlacement, loadCount, 3, loader.getLoaderIndex());
            loaderRecord.putLoader2(loadCount, loader);
            adPlacement.setStgKey(loaderRecord.getPlacementId(loadCount));
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1702285628287L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
