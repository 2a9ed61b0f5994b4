package kr.mellevo.socarapp4.feature.reservation.detail

/**
 * Ignores its input and always returns the value captured at construction.
 */
class ReturnValueFunction(private val value: Any?) : (Any) -> Any? {
    override fun invoke(it: Any) = value
}
