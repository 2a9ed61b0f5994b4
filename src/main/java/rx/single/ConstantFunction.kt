package rx.single

/**
 * Ignores the Boolean argument and always returns the value given at construction.
 */
class ConstantFunction(val value: Any?) : (Boolean) -> Any? {
    override fun invoke(p1: Boolean) = value
}
