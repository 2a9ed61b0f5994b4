/*
 * Packs page type, origin detail, search detail and service type into the Tuple4 shape read by
 * CameraToShowMapper and UnavailableServicePlaceChecker. Each argument is cast to its type, so a
 * wrong type throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.lib.common.Tuple4
import kr.mellevo.protocol.ServiceType
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapViewModel.PageType

class ServiceTypeTupleCombiner4<T1, T2, T3, T4, R> : (T1, T2, T3, T4) -> Any {

    override fun invoke(pageType: T1, originDetail: T2, searchDetail: T3, serviceType: T4): Any {
        return Tuple4(
            (pageType as PageType),
            (originDetail as PinLocationDetail),
            (searchDetail as PinLocationDetail),
            (serviceType as ServiceType),
        )
    }
}
