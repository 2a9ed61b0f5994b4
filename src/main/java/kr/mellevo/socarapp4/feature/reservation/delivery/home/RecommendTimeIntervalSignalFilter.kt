/*
 * Stream predicate that lets through only RecommendTimeIntervalSignal values from a stream typed
 * as Any.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.functions.Predicate

object RecommendTimeIntervalSignalFilter : Predicate<Any> {
    override fun test(it: Any) = it is DeliveryHomeViewModel.RecommendTimeIntervalSignal
}
