package unnamed

/**
 * A group's [value] and its [range].
 *
 * Destructured with the component functions [component1] and [component2].
 */
public data class MatchGroup(public val value: String, public val range: IntRange)
