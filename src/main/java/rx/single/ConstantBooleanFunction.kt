/*
 * Ignores its Boolean argument and always returns the value fixed at construction.
 */
package rx.single

internal class ConstantBooleanFunction(
    private val value: Any?,
) : (Boolean) -> Any? {
    override fun invoke(value: Boolean): Any? {
        return this.value
    }
}
