package unnamed;

import android.os.Handler;

/** Runs an image display task the way UIL's LoadAndDisplayImageTask.runTask does. */
final class LoadAndDisplayImageTask {
    private LoadAndDisplayImageTask() {
    }

    /** At once when loading is synchronous, else on the handler's thread or, without a handler, the engine's executor. */
    static void liI11i11l(Runnable r, boolean sync, Handler handler, ImageEngine engine) {
        if (sync) {
            r.run();
        } else if (handler == null) {
            engine.fireCallback(r);
        } else {
            handler.post(r);
        }
    }
}
