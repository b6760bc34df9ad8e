package unnamed;

/** A renderer of an ad's media (image or video) into a style's container: told of each ad a style is bound to. */
public abstract class BaseAdRenderer implements EcpmCallback {

    public abstract void display(NativeAdBase<?> ad);

    @Override
    public void onResult(NativeAdBase<?> nativeAdBase) {
        display(nativeAdBase);
    }

    @Override
    public void onEcpm(float ecpm) {
    }
}
