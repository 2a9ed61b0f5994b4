/*
 * Ignores its input and always returns the value given at construction.
 */
package kr.mellevo.socarapp4.feature.reservation.map

class ConstantMapper(private val value: Any) : Function1<Any, Any> {
    override fun invoke(value: Any) = this.value
}
