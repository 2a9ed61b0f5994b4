/*
 * Ignores its argument and always returns the value given at construction.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class CapturedItemProvider(
    val value: Any
) : (Any) -> Any {

    override fun invoke(it: Any) = value
}
