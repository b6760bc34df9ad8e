/*
 * Gives subclasses the CryptoConfig component from ComponentRegistry on each call.
 */
package unnamed;

public abstract class ServiceProvider implements AdSdkInit {

    public CryptoConfig getService() {
        return ComponentRegistry.getComponent(CryptoConfig.class);
    }
}
