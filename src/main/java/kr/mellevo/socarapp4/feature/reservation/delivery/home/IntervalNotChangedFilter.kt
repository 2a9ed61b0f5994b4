/*
 * Rx predicate that passes only interval-not-changed signals and drops every other emitted value.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

internal object IntervalNotChangedFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is DeliveryHomeViewModel.IntervalNotChangedSignal
    }
}
