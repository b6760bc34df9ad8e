/*
 * A closed Float range with inclusive ends, where emptiness, equality and hashing treat every
 * empty range alike.
 */
package unnamed

class FloatRange(override val start: Float, override val endInclusive: Float) : ClosedFloatingPointRange<Float> {
    override fun lessThanOrEquals(a: Float, b: Float): Boolean {
        return a <= b
    }
    override fun contains(value: Float): Boolean = value >= start && value <= endInclusive
    /**
     * The negation makes a NaN bound count as empty, e.g. NaN..1f.
     */
    override fun isEmpty(): Boolean = !(start <= endInclusive)

    override fun equals(other: Any?): Boolean = other is FloatRange && (isEmpty() && other.isEmpty() ||
            start == other.start && endInclusive == other.endInclusive)

    /**
     * Every empty range hashes to -1, matching equals, so 2f..1f and 5f..0f agree.
     */
    override fun hashCode(): Int = if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()

    override fun toString(): String = "$start..$endInclusive"
}
