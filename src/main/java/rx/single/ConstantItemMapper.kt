/*
 * Ignores its input and always returns the value given at construction.
 */
package rx.single

class ConstantItemMapper(
    val value: Any,
) : Function1<Any, Any> {
    override fun invoke(it: Any): Any = value
}
