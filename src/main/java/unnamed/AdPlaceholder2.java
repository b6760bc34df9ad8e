/*
 * Empty class with no fields or methods, usable only as a type or an instance with no state.
 */
package unnamed;

public class AdPlaceholder2 {}
