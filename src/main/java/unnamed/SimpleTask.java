package unnamed;

/** The update check's network step (the update plugin's CheckWorker): asks the check url and answers the body. */
public abstract class SimpleTask {
    /** Whether an interrupted check may go on where it stopped. */
    public abstract boolean supportsResume();

    public abstract String execute(HttpRequestOptions options) throws Exception;
}
