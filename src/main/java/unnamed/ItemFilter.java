/*
 * Predicate that decides for each AdMessage whether it passes the filter.
 */
package unnamed;

public abstract class ItemFilter {
    public abstract boolean accept(AdMessage item);
}
