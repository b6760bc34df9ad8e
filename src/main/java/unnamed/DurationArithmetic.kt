package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Adds [duration] in two halves when its nanosecond value alone is saturated */
private fun addInHalves(value: Long, duration: Duration): Long {
    val half = duration / 2
    if ((half.inWholeNanoseconds - 1) or 1 == Long.MAX_VALUE) { // half is saturated to Long.MIN_VALUE or Long.MAX_VALUE
        return (value + duration.toDouble(DurationUnit.NANOSECONDS)).toLong()
    }
    return addSaturated(addSaturated(value, half), half)
}

/** Adds [duration] to a nanosecond [value], clamping the result to Long.MIN_VALUE..Long.MAX_VALUE */
internal fun addSaturated(value: Long, duration: Duration): Long {
    val durationNanos = duration.inWholeNanoseconds
    if ((value - 1) or 1 == Long.MAX_VALUE) { // value is infinite
        return checkInfiniteSum(value, duration, durationNanos)
    }
    if ((durationNanos - 1) or 1 == Long.MAX_VALUE) { // duration does not fit in nanoseconds
        return addInHalves(value, duration)
    }
    val result = value + durationNanos
    if (((value xor result) and (durationNanos xor result)) < 0) { // result overflows
        return if (value < 0) Long.MIN_VALUE else Long.MAX_VALUE
    }
    return result
}

private fun checkInfiniteSum(value: Long, duration: Duration, durationNanos: Long): Long {
    if (duration.isInfinite() && (value xor durationNanos) < 0) {
        throw IllegalArgumentException("Summing infinities of different signs")
    }
    return value
}

/** Returns [valueNanos] - [originNanos] as a duration, splitting into millis and nanos on overflow */
internal fun differenceOf(valueNanos: Long, originNanos: Long): Duration {
    if ((originNanos - 1) or 1 == Long.MAX_VALUE) { // origin is infinite
        return -(originNanos.toDuration(DurationUnit.DAYS))
    }
    val result = valueNanos - originNanos
    if (((result xor valueNanos) and (result xor originNanos).inv()) < 0) { // result overflows
        val nanosInMilli = 1_000_000L
        val millisDiff = valueNanos / nanosInMilli - originNanos / nanosInMilli
        val nanosDiff = valueNanos % nanosInMilli - originNanos % nanosInMilli
        return millisDiff.toDuration(DurationUnit.MILLISECONDS) + nanosDiff.toDuration(DurationUnit.NANOSECONDS)
    }
    return result.toDuration(DurationUnit.NANOSECONDS)
}
