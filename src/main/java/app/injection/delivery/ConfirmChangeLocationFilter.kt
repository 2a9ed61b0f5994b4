/*
 * Predicate that is true only for ConfirmChangeLocationSignal values, narrowing a mixed Any stream
 * before the matching cast.
 */
package app.injection.delivery

import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeViewModel
import io.reactivex.functions.Predicate

object ConfirmChangeLocationFilter : Predicate<Any> {
    override fun test(value: Any): Boolean {
        return value is DeliveryLocationHomeViewModel.ConfirmChangeLocationSignal
    }
}
