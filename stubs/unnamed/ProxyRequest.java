/* Stand-in for danikula AndroidVideoCache's GetRequest (not served by Maven Central): a player's request to the proxy. */
package unnamed;

public class ProxyRequest {
}
