package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.optional.getOrFalse
import io.reactivex.functions.Function3 as h_2
import app.uri.isNotEmpty

class ReservationEnabledCombiner<T1, T2, T3, R> : h_2<T1, T2, T3, R> {
    override fun apply(
        enabled: T1,
        isDeliveryMode: T2,
        deliveryDetail: T3
    ): R {
        // The result is true when the flag filter does not pass, or when a delivery detail is
        // present. An empty flag counts as false, so it also yields true.
        return (!(enabled as Optional<Any>).map(DeliveryFlagFilter(isDeliveryMode as Boolean))
            .getOrFalse() || (deliveryDetail as Optional<String>).getOrEmpty()
            .isNotEmpty()) as R
    }
}
