package app.injection.delivery

import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeViewModel
import io.reactivex.functions.Function as o_2

/**
 * Casts without checking, so it must run only after RentTimeFilter has passed the value; any other
 * type throws ClassCastException.
 */
object RentTimeSignalMapper : o_2<Any, Any> {
    override fun apply(value: Any): Any {
        return value as DeliveryLocationHomeViewModel.RentTimeSignal
    }
}
