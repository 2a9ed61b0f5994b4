/*
 * Decides whether the return-location check applies. It casts its generic inputs to an
 * external-network flag, an optional rental preview and an intercity warning flag, and an input of
 * the wrong runtime type fails the cast.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.isReturnDeliveryAvailable
import kr.mellevo.protocol.isZoneOneWayAvailable
import kr.mellevo.protocol.server.PreviewCarRentalResult
import io.reactivex.functions.Function3

class ReturnableConditionCombiner<T1, T2, T3, R> : Function3<T1, T2, T3, R> {

    override fun apply(t1: T1, t2: T2, t3: T3): R {
        val isExternalNetworkReturnable = t1 as Boolean
        val carZone = t2 as Optional<PreviewCarRentalResult>
        val canMellevoCalcIntercityDistanceWarning = t3 as Boolean

        val isOneWayZone = carZone.map { it.isZoneOneWayAvailable }.getOrFalse()
        val isDeliveryReturnLocation = carZone.map { it.isReturnDeliveryAvailable }.getOrFalse()

        return when {
            // Any single true condition gives false. For example, an empty preview with both flags
            // false gives true.
            isExternalNetworkReturnable || isOneWayZone || isDeliveryReturnLocation || canMellevoCalcIntercityDistanceWarning -> false
            else -> true
        } as R
    }
}
