/*
 * Casts to RentTimeSignal; any other type throws ClassCastException, so run it after
 * RentTimeFilter.
 */
package app.injection.delivery

import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeViewModel
import io.reactivex.functions.Function

object RentTimeSignalMapper : Function<Any, Any> {
    override fun apply(value: Any): Any {
        return value as DeliveryLocationHomeViewModel.RentTimeSignal
    }
}
