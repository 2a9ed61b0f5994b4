/*
 * Casts an Any value to ConfirmChangeLocationSignal; any other type throws ClassCastException, so
 * run it after ConfirmChangeLocationFilter.
 */
package app.injection.delivery

import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeViewModel
import io.reactivex.functions.Function

object ConfirmChangeLocationMapper : Function<Any, Any> {
    override fun apply(value: Any): Any {
        return value as DeliveryLocationHomeViewModel.ConfirmChangeLocationSignal
    }
}
