/*
 * Converts a rent map delivery-home signal into delivery home start arguments, copying start
 * location, interval and combined reservation type unchanged.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kotlin.jvm.internal.Lambda
import kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryHomeActivity

object DeliveryHomeStartArgsMapper :
    Lambda<DeliveryHomeActivity.StartArgs>(1), (RentMapViewModel.DeliveryHomeSignal) -> DeliveryHomeActivity.StartArgs {

    override fun invoke(it: RentMapViewModel.DeliveryHomeSignal): DeliveryHomeActivity.StartArgs =
        DeliveryHomeActivity.StartArgs(it.startLocation, it.interval, it.combinedReservationType)
}
