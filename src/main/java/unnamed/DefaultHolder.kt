/*
 * Declares an empty singleton object whose one instance is created when first accessed.
 */
package unnamed

public object DefaultHolder
