/*
 * Declares one no-argument callback, onComplete, for implementers to supply.
 */
package unnamed;

public interface Action {
    void onComplete();
}
