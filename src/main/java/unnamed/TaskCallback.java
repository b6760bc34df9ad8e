package unnamed;

/**
 * Callback for a task: setProgressData receives progress text, and the two complete overloads
 * signal completion with or without a message.
 */
public interface TaskCallback {
    void setProgressData(String progressData);

    void complete();

    void complete(String msg);
}
