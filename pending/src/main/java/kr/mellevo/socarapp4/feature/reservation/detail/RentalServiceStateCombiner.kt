package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.RentalServiceState
import io.reactivex.functions.Function3

class RentalServiceStateCombiner<T1, T2, T3, R> : Function3<T1, T2, T3, R> {
    /**
     * Arguments arrive untyped; t1 and t2 must be Optionals and t3 a Boolean, or the casts throw.
     */
    override fun apply(t1: T1, t2: T2, t3: T3): R {
        t1 as Optional<*>
        t2 as Optional<*>
        t3 as Boolean

        val isSameReturnLocation = t1.map { it.isSameReturnLocation }.getOrFalse()
        val isZoneOneWay = t2.map { it.isOneWay }.getOrFalse()
        val isReturnDeliveryAvailable = t2.map { it.isReturnDeliveryAvailable }.getOrFalse()
        val isDeliveryAvailable = t1.map { it.isDeliveryAvailable }.getOrFalse()
        // Order matters: the t3 branch wins over every other delivery case. Any empty Optional
        // reads as false, so t1 empty with a non-one-way zone and not same location falls to
        // UNKNOWN.
        return when {
            isDeliveryAvailable && t3 -> RentalServiceState.DELIVERY_HOME
            isDeliveryAvailable && isReturnDeliveryAvailable && isSameReturnLocation -> RentalServiceState.DELIVERY_ONEWAY_AVAILABLE
            isDeliveryAvailable && isReturnDeliveryAvailable && isSameReturnLocation.not() -> RentalServiceState.DELIVERY_ONEWAY
            isDeliveryAvailable && isReturnDeliveryAvailable.not() && isSameReturnLocation -> RentalServiceState.DELIVERY_ROUND
            isDeliveryAvailable.not() && isZoneOneWay && isSameReturnLocation -> RentalServiceState.ZONE_ONEWAY_AVAILABLE
            isDeliveryAvailable.not() && isZoneOneWay && isSameReturnLocation.not() -> RentalServiceState.ZONE_ONEWAY
            isDeliveryAvailable.not() && isZoneOneWay.not() && isSameReturnLocation -> RentalServiceState.ROUND
            else -> RentalServiceState.UNKNOWN
        } as R
    }
}
