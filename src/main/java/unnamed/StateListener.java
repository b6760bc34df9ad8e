/*
 * Receives a switch event, flagged real input or not, and a dismissal.
 */
package unnamed;

public interface StateListener {
    void onSwitched(boolean isRealInput);

    void onDismissed();
}
