/*
 * Stores doubles in a DoubleArray allocated at construction; add writes at index size() after
 * ensureCapacity, and toArray copies into a new size()-length array.
 */
package unnamed

internal class DoubleArrayList (size : Int) : AbstractArrayList<DoubleArray>(size)
{
    private val data = DoubleArray(size)

    override fun DoubleArray.sizeOf() = this.size

    fun add (x : Double)
    {
        val array = this.data
        val index = this.size()
        this.ensureCapacity(index + 1)
        array[index] = x
    }

    fun toArray() : DoubleArray
    {
        return this.toArray(this.data, DoubleArray(this.size()))
    }
}
