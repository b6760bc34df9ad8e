/*
 * Internal compile-time size constants, inlined at each use: 512, 4096 and 8192.
 */
package unnamed

internal const val SMALL: Int = 512

internal const val MEDIUM: Int = 4 * 1024

internal const val LARGE: Int = 8 * 1024
