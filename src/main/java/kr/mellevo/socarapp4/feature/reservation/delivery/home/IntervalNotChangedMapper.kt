/*
 * Passes a value through unchanged, but the cast throws ClassCastException unless it is an
 * IntervalNotChangedSignal.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

object IntervalNotChangedMapper : io.reactivex.functions.Function<Any, Any> {
    override fun apply(it: Any): Any {
        return (it as DeliveryHomeViewModel.IntervalNotChangedSignal)
    }
}
