package unnamed

/**
 * Base of the primitive array lists: a fixed capacity and the number of slots in use.
 */
abstract class AbstractArrayList<T : Any>(private val capacity: Int) {
    private var count = 0

    abstract fun T.sizeOf(): Int

    fun size(): Int = count

    fun capacity(): Int = capacity

    /** Makes [size] slots in use; more than the capacity is an error. */
    fun ensureCapacity(size: Int) {
        if (size > capacity) throw IndexOutOfBoundsException("size $size exceeds capacity $capacity")
        if (size > count) count = size
    }

    /** Copies the slots in use of [values] into [result] (as many as fit) and returns it. */
    fun toArray(values: T, result: T): T {
        System.arraycopy(values, 0, result, 0, minOf(count, result.sizeOf()))
        return result
    }
}
