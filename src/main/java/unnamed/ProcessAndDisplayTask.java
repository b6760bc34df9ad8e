/*
 * Runnable that post-processes an already-loaded bitmap with the processor of the loading info's
 * loader. It wraps the processed bitmap in a DisplayTask marked LoadedFrom.MEMORY_CACHE, together
 * with the loading info and this ImageEngine. It then hands that task to
 * LoadAndDisplayImageTask.liI11i11l along with the loader's engine and the handler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public final class ProcessAndDisplayTask implements Runnable {
    private final Handler handler;
    private static final String POST_PROCESS_LOG = "PostProcess image before displaying [%s]";
    private final Bitmap bitmap;
    private final AdLoadState loadingInfo;
    private final ImageEngine engine;

    public ProcessAndDisplayTask(ImageEngine imageLoader, Bitmap bitmap, AdLoadState imageLoadingInfo, Handler handler) {
        this.engine = imageLoader;
        this.bitmap = bitmap;
        this.loadingInfo = imageLoadingInfo;
        this.handler = handler;
    }

    @Override
    public void run() {
        ErrorReporter.log("PostProcess image before displaying [%s]", this.loadingInfo.sessionId);
        // Processing runs on whichever thread executes this task, before display is handed on.
        LoadAndDisplayImageTask.liI11i11l(new DisplayTask(this.loadingInfo.loader.getProcessor().process(this.bitmap), this.loadingInfo, this.engine, LoadedFrom.MEMORY_CACHE), this.loadingInfo.loader.getEngine(), this.handler, this.engine);
    }
}
