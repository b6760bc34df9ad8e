package unnamed;

/** A function of one argument (the form Kotlin lambdas take): ActivityCallback, InfoLoaderRegistry. */
public interface Callback3<P, R> {
    R invoke(P p);
}
