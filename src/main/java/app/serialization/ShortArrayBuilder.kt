/*
 * Collects UShort values after the initial data, growing the buffer as needed. build returns a
 * copy trimmed to the filled length.
 */
package app.serialization

internal class ShortArrayBuilder(bufferWithData: UShortArray) : PrimitiveArrayBuilder<UShortArray>() {
    private var buffer = bufferWithData
    override var position = bufferWithData.size
        private set

    init {
        ensureCapacity(10)
    }

    internal fun append(value: UShort) {
        ensureCapacity()
        buffer[position++] = value
    }

    override fun build(): UShortArray = buffer.copyOf(position)

    override fun ensureCapacity(capacity: Int) {
        if (buffer.size < capacity) {
            // Growth is at least doubling: a buffer of size 10 asked for capacity 11 becomes
            // max(11, 20) = 20.
            val newSize = capacity.coerceAtLeast(buffer.size * 2)
            buffer = buffer.copyOf(newSize)
        }
    }
}
