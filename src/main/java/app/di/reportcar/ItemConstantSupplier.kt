/*
 * Function that ignores its argument and returns the value given at construction on every call.
 */
package app.di.reportcar

class ItemConstantSupplier<T : Any>(
    val value: T,
) : (Any) -> T {

    override fun invoke(it: Any): T {
        return value
    }
}
