/*
 * Enum implementers default their view type to their ordinal; other implementers must override
 * viewType, or it throws NotImplementedError.
 */
package ui.recycler

interface ViewTypeProvider {
    val viewType: Int
        get() = if (this is Enum<*>) ordinal else throw NotImplementedError()

    val poolSize: Int
        get() = DEFAULT_POOL_SIZE

    companion object {
        const val DEFAULT_POOL_SIZE = 5
    }
}
