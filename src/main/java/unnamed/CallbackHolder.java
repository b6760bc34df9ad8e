package unnamed;

public class CallbackHolder {
    private static ResultCallback listener;

    public interface ResultCallback {
        void onSuccess(DownloadTask task);

        void onProgress(int percent, boolean deleted, AbstractDownloadListener listener);

        void onFailure(DownloadTask task);

        void onComplete(DownloadTask task);

        void onStart(DownloadTask task);
    }


    public static void clearListener() {
        listener = null;
    }

    public static boolean hasListener() {
        return null != getListener();
    }

    public static ResultCallback getListener() {
        return listener;
    }

    public static void setListener(ResultCallback listener) {
        CallbackHolder.listener = listener;
    }


}
