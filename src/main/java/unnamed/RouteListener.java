/*
 * Callback pair notified when a route is opened and when it is closed.
 */
package unnamed;

public interface RouteListener {
    void onOpened(RouteEvent routeEvent);

    void onClosed(RouteEvent routeEvent);
}
