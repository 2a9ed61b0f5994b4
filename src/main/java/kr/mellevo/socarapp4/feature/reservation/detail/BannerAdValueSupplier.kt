/*
 * Function that ignores its argument and always returns the value captured at construction.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class BannerAdValueSupplier(private val value: Any?) : (Any) -> Any? {
    override fun invoke(it: Any) = value
}
