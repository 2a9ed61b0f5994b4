/*
 * Predicate that is true only for RentDetailSignal values, so the following RentDetailMapper cast
 * cannot fail.
 */
package app.injection.delivery

import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeViewModel
import io.reactivex.functions.Predicate

object RentDetailFilter : Predicate<Any> {
    override fun test(value: Any): Boolean {
        return value is DeliveryLocationHomeViewModel.RentDetailSignal
    }
}
