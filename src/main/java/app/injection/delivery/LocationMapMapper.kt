package app.injection.delivery

import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeViewModel
import io.reactivex.functions.Function as o_2

/**
 * Unchecked cast; it is valid only after LocationMapFilter has passed the value.
 */
object LocationMapMapper : o_2<Any, Any> {
    override fun apply(value: Any): Any {
        return value as DeliveryLocationHomeViewModel.LocationMapSignal
    }
}
