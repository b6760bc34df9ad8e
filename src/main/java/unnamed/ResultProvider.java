package unnamed;

public interface ResultProvider extends AdCallbackWrapper {

    AdEventListener getResult();


}
