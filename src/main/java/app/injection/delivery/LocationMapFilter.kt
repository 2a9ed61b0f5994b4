/*
 * Predicate that is true only for LocationMapSignal values, so the LocationMapMapper cast cannot
 * fail.
 */
package app.injection.delivery

import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeViewModel
import io.reactivex.functions.Predicate

object LocationMapFilter : Predicate<Any> {
    override fun test(value: Any): Boolean {
        return value is DeliveryLocationHomeViewModel.LocationMapSignal
    }
}
