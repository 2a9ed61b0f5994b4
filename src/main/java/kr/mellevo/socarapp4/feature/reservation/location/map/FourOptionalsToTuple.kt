/*
 * Packs four values into a Tuple4 in argument order so RxJava can combine them; R must be that
 * Tuple4 type, because the cast is unchecked.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.lib.common.Tuple4
import io.reactivex.functions.Function4

@Suppress("UNCHECKED_CAST")
class FourOptionalsToTuple<T1, T2, T3, T4, R> : Function4<T1, T2, T3, T4, R> {
    override fun apply(
        pinLocationDetail: T1,
        carRentalOption: T2,
        deliveryReturnRegion: T3,
        mapState: T4,
    ): R = Tuple4(pinLocationDetail, carRentalOption, deliveryReturnRegion, mapState) as R
}
