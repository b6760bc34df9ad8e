package unnamed;

/** Listener of an image's download progress (UIL's ImageLoadingProgressListener), held by {@link AdLoadState}. */
public interface AdTimeoutHandler {
}
