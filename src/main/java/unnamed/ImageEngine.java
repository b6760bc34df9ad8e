package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Engine of the image tasks (UIL's ImageLoaderEngine): runs display callbacks off the caller's thread. */
public class ImageEngine {
    private final Executor callbackExecutor = Executors.newSingleThreadExecutor();

    void fireCallback(Runnable r) {
        callbackExecutor.execute(r);
    }
}
