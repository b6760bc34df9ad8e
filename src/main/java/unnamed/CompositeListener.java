/*
 * Combines CompleteCallback and LifecycleCallback into one type and adds no methods of its own.
 */
package unnamed;

public interface CompositeListener extends CompleteCallback, LifecycleCallback {
}
