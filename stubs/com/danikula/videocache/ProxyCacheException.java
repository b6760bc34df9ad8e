/* Stand-in for danikula AndroidVideoCache's ProxyCacheException (not served by Maven Central): a proxy cache failure. */
package com.danikula.videocache;

public class ProxyCacheException extends Exception {
    public ProxyCacheException(String message, Throwable cause) {
        super(message, cause);
    }
}
