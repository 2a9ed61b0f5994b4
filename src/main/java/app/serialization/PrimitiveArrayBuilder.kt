/*
 * Base for builders that fill a buffer up to position, grow it through ensureCapacity and return
 * the result from build.
 */
package app.serialization

internal abstract class PrimitiveArrayBuilder<Array> {
    internal abstract fun build(): Array

    internal abstract fun ensureCapacity(capacity: Int = position + 1)

    internal abstract val position: Int
}
