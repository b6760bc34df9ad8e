/*
 * Final with a private constructor, so other code cannot instantiate or extend it.
 */
package unnamed;

public final class NonInstantiable {

	private NonInstantiable() {
	}

}
