/*
 * Stores unsigned ints in an IntArray by keeping their bits. Every get, set and iteration step
 * converts between Int and UInt. The wrapper is exposed as a read-only Collection<UInt>.
 */
package unnamed

@SinceKotlin("1.3")
@ExperimentalUnsignedTypes
@JvmInline
public value class UIntArray
@PublishedApi
internal constructor(
  @PublishedApi
  internal val storage: IntArray
) : Collection<UInt> {

  public constructor(size: Int) : this(IntArray(size))

  public operator fun get(index: Int): UInt = storage[index].toUInt()

  // toInt keeps the bit pattern, so UInt 4294967295 is stored as -1 and read back unchanged.
  public operator fun set(index: Int, value: UInt) {
    storage[index] = value.toInt()
  }

  public override val size: Int
    get() = storage.size

  override fun containsAll(elements: Collection<UInt>): Boolean =
    (elements as Collection<*>).all { it is UInt && storage.contains(it.toInt()) }

  public override fun contains(element: UInt): Boolean = storage.contains(element.toInt())

  public override fun isEmpty(): Boolean = storage.size == 0

  public override fun iterator(): Iterator<UInt> = UIntArrayIterator(storage)

  public class UIntArrayIterator(private val array: IntArray) : Iterator<UInt> {
    private var index = 0
    public override fun hasNext(): Boolean = index < array.size

    public override fun next(): UInt {
      // Past the end, this throws with the failing index as the message.
      if (index >= array.size) throw NoSuchElementException(index.toString())
      return array[index++].toUInt()
    }
  }
}
