/*
 * Builds the CameraToShow for the location map from a tuple of page type, start detail, end detail
 * and service type. The fixed value 15.0 and the constructor's animate flag are passed to every
 * result. A location given to the constructor takes precedence over anything in the tuple.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.lib.common.Tuple4
import kr.mellevo.map.model.Location
import kr.mellevo.protocol.ServiceType
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapViewModel.CameraToShow
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapViewModel.PageType

class CameraToShowMapper(
    private val location: Location?,
    private val animate: Boolean,
) : (Tuple4<PageType, PinLocationDetail, PinLocationDetail, ServiceType>) -> CameraToShow {

    override fun invoke(tuple: Tuple4<PageType, PinLocationDetail, PinLocationDetail, ServiceType>): CameraToShow {
        val pageType = tuple.component1()
        val startDetail = tuple.component2()
        val endDetail = tuple.component3()
        return CameraToShow(
            location ?: when (pageType) {
                PageType.START -> startDetail.anyLocation
                PageType.END -> endDetail.anyLocation
                else -> throw BaseViewModel.ParamNotFoundException()
            },
            15.0,
            animate,
        )
    }
}
