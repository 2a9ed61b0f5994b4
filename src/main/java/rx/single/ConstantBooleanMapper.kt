/*
 * Ignores the Boolean input and always returns the value given at construction.
 */
package rx.single

class ConstantBooleanMapper(
    val value: Any,
) : Function1<Boolean, Any> {
    override fun invoke(it: Boolean): Any = value
}
