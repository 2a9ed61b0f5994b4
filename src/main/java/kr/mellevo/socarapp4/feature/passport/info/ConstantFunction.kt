package kr.mellevo.socarapp4.feature.passport.info

// Ignores its argument and always returns the captured value.
internal class ConstantFunction<T, R>(private val value: R) : (T) -> R {
    /**
     * Returns the same instance on every call.
     */
    override fun invoke(p1: T): R = value
}
