package unnamed;

/**
 * A route the main service may ask the app to open.
 */
public class RouteInfo {
}
