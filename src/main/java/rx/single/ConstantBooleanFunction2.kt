/*
 * Ignores its Boolean argument and always returns the value given at construction.
 */
package rx.single

internal class ConstantBooleanFunction2<R : Any>(private val value: R) : (Boolean) -> R? {
    override fun invoke(v: Boolean): R? = value
}
