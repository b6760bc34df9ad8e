package unnamed;

/** Events of an {@link AdInstance} (the app's ad component calls them; each is empty unless overridden). */
public class AdLoadListener3 {

    public void onLoadSuccess() {
    }

    public void onLoadFailed(String errorMessage) {
    }

    public void onLoadError(AdError3 error) {
    }

    public void onLoadClicked() {
    }

    public void onLoadImpression() {
    }

    public void onLoadStateChanged() {
    }

    public void onLoadPlaying() {
    }

    public void onLoadDisplayChanged() {
    }
}
