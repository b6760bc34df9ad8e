package unnamed;

/**
 * The same primitive iterators as {@link PrimitiveIterators} (its member classes are inherited).
 */
public class Iterators extends PrimitiveIterators {
}
