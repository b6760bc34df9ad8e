/*
 * Callback reporting visibility changes and a separate dismissal event.
 */
package unnamed;

public interface VisibilityListener {
    void onVisibilityChanged(boolean isVisible);
    void onDismiss();
}
