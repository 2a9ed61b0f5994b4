package app.lansavik

/**
 * Wraps a Kotlin function as an Rx mapping function.
 */
class ArgMappingFunction<T, R>(
    val type: Int,
    private val action: (T) -> R
) : io.reactivex.functions.Function<T, R> {

    /**
     * Passes the argument straight through; the type value is never read here.
     */
    override fun apply(first: T): R = action(first)
}
