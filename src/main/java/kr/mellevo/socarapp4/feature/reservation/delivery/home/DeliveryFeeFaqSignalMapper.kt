/*
 * Casts an untyped stream item to DeliveryFeeFaqSignal; any other item throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.functions.Function

object DeliveryFeeFaqSignalMapper : Function<Any, DeliveryHomeViewModel.DeliveryFeeFaqSignal> {
    override fun apply(it: Any): DeliveryHomeViewModel.DeliveryFeeFaqSignal = it as DeliveryHomeViewModel.DeliveryFeeFaqSignal
}
