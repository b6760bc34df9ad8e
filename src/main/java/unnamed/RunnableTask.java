/*
 * Marker interface that adds nothing to Runnable.
 */
package unnamed;

public interface RunnableTask extends Runnable {
}
