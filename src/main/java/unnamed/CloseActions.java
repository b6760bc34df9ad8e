package unnamed;

/** The close handler a stream and the streams made from it share. */
public final class CloseActions {
    public Runnable action;
}
