/*
 * Predicate that is true only for ShowSnackBarSignal values, so the following SnackBarSignalMapper
 * cast cannot fail.
 */
package app.injection.delivery

import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeViewModel
import io.reactivex.functions.Predicate

object SnackBarSignalFilter : Predicate<Any> {
    override fun test(value: Any): Boolean {
        return value is DeliveryLocationHomeViewModel.ShowSnackBarSignal
    }
}
