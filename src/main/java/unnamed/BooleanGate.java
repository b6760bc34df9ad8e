/*
 * Contract for a boolean enabled check and an operation that maps one boolean flag to another.
 */
package unnamed;

public interface BooleanGate {
    boolean isEnabled();

    boolean applyFlag(boolean flag);
}
