package rx.single

internal class ConstantFunction<R : Any>(private val value: R?) : (Any) -> R? {
    /**
     * Ignores the argument; returns the stored value, which may be null.
     */
    override fun invoke(v: Any): R? = value
}
