package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Hands a result on to its callback on the main thread (the load layers' callbacks touch views and handlers). */
public class CallbackTask<T> implements ValueCallback2<T> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final ValueCallback2<T> callback;

    public CallbackTask(ValueCallback2<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onResult(value);
        } else {
            MAIN.post(() -> callback.onResult(value));
        }
    }
}
