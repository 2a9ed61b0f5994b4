/*
 * Rx Function4 combiner that packs two pin location details, a service type and a boolean into a
 * Tuple4 in argument order, so downstream code reads them by position t1 to t4.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.lib.common.Tuple4
import kr.mellevo.protocol.ServiceType
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import io.reactivex.functions.Function4

class PinDetailCombiner : Function4<
    PinLocationDetail,
    PinLocationDetail,
    ServiceType,
    Boolean,
    Tuple4<PinLocationDetail, PinLocationDetail, ServiceType, Boolean>
    > {
    override fun apply(
        t1: PinLocationDetail,
        t2: PinLocationDetail,
        t3: ServiceType,
        t4: Boolean
    ): Tuple4<PinLocationDetail, PinLocationDetail, ServiceType, Boolean> = Tuple4(t1, t2, t3, t4)
}
