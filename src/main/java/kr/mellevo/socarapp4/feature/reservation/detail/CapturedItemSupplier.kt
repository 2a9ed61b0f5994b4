/*
 * Discards its input and returns the value stored at construction.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class CapturedItemSupplier(
    val value: Any
) : (Any) -> Any {
    override fun invoke(it: Any): Any = value
}
