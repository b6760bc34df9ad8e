/*
 * Wraps a compiled java.util.regex.Pattern in a Kotlin Regex, inlined at each call site.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.regex.Pattern
import kotlin.internal.InlineOnly

@InlineOnly
internal inline fun Pattern.toRegex(): Regex = Regex(this)
