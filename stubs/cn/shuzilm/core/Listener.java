/* Stand-in for the Shuzilm device-ID SDK's result callback (cn.shuzilm.core, not served by Maven Central). */
package cn.shuzilm.core;

public interface Listener {

    void handler(String id);
}
