package unnamed;

/** Makes the load channel of one event type, with the parallel count its config gives. */
public interface AdHandler {

    AdChannel load(String event);

    int getPriority(String event);
}
