/*
 * Appends shorts into a ShortArray sized at construction and copies them out through toShortArray.
 */
package unnamed

class ShortArrayList(size: Int) : AbstractArrayList<ShortArray>(size) {
  private val storage = ShortArray(size)

  override fun ShortArray.sizeOf(): Int = size

  fun add(value: Short) {
    val index = size()
    ensureCapacity(index + 1)
    storage[index] = value
  }

  fun toShortArray(): ShortArray = toArray(storage, ShortArray(size()))
}
