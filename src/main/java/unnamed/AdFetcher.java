/*
 * Abstract loader that turns an ad unit id into an UpdateInfo and may throw any Exception while
 * doing so.
 */
package unnamed;

abstract public class AdFetcher {
    
    public abstract UpdateInfo load(String adUnitId) throws Exception;
}
