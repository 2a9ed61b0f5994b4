package rx.single

/**
 * Ignores the boolean and always returns the value given at construction.
 */
internal class ConstantBooleanFunction<R>(private val value: R) : (Boolean) -> R? {
    override fun invoke(b: Boolean): R? = value
}
