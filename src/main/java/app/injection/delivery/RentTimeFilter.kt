/*
 * Predicate that is true only for RentTimeSignal values, so the following RentTimeSignalMapper
 * cast cannot fail.
 */
package app.injection.delivery

import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeViewModel
import io.reactivex.functions.Predicate

object RentTimeFilter : Predicate<Any> {
    override fun test(value: Any): Boolean {
        return value is DeliveryLocationHomeViewModel.RentTimeSignal
    }
}
