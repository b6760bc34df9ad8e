package unnamed;

/**
 * Declares destroy, pause and resume callbacks for an implementer; the interface fixes no call
 * order.
 */
public interface LifecycleHandler {
    void destroy();
    void pause();
    void resume();
}
