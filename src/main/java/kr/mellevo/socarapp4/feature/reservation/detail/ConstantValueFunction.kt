/*
 * Ignores its input and returns the value given at construction.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class ConstantValueFunction(private val value: Any) : (Any) -> Any {
    override fun invoke(it: Any): Any {
        return value
    }
}
