package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Function4
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType
import kr.mellevo.protocol.server.GetAddressResult

/**
 * Combines the address, the flag, the interval and the reservation type into a delivery home signal;
 * the interval is only kept while the flag is set.
 */
class DeliveryHomeSignalCombiner<T1, T2, T3, T4, R> : Function4<T1, T2, T3, T4, R> {
    /**
     * Every argument is cast unchecked, so the caller must pass the types named below in this
     * order.
     */
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4): R {
        val result = t1 as GetAddressResult
        val locker = t2 as Boolean
        // The interval is kept only while the flag is true; otherwise the next pickup is null.
        val nextInterval = (t3 as Optional<Interval>).getOrNull().takeIf { locker }
        // An empty reservation type becomes UNKNOWN_RESERVATION_TYPE.
        val combinedReservation = (t4 as Optional<CombinedReservationType>)
            .getOrElse(CombinedReservationType.UNKNOWN_RESERVATION_TYPE)

        return RentMapViewModel.DeliveryHomeSignal(
            startLocation = result,
            interval = nextInterval,
            combinedReservationType = combinedReservation
        ) as R
    }
}
