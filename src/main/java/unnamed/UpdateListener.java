package unnamed;

/**
 * Receives the outcome of an update check: onResult gets the UpdateResult and onError gets a
 * message.
 */
public interface UpdateListener {
    void onResult(UpdateResult result);

    void onError(String message);
}
