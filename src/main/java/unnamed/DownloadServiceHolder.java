package unnamed;

/**
 * The app side of the download service (FileDownloader's FileDownloadServiceProxy): the listener its in-process
 * binder ({@link DownloadServiceBinder}) tells when the service starts and stops.
 */
public final class DownloadServiceHolder {

    private static DownloadServiceBinder.BinderListener listener;

    private DownloadServiceHolder() {
    }

    public static DownloadServiceBinder.BinderListener getListener() {
        return listener;
    }
}
