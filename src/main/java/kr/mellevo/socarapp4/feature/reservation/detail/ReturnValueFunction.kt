/*
 * Wraps a fixed value as a one-argument function that ignores its input.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class ReturnValueFunction(private val value: Any?) : (Any) -> Any? {
    override fun invoke(it: Any): Any? {
        return value
    }
}
