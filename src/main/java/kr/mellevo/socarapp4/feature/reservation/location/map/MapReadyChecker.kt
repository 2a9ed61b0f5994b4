/*
 * Decides from a six-part tuple whether markers may be requested. The tuple holds the map change
 * reason, map state, a flag, pin location detail, return region and page type. It returns true
 * only when no change reason is present, a map state exists at zoom level 7.0 or more, and the pin
 * detail, return region and page type are all set.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import app.geo.MapChangeReason
import kr.mellevo.lib.common.Tuple6
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.socarapp4.common.model.DeliveryReturnRegion
import kr.mellevo.socarapp4.common.model.PinLocationDetail

internal object MapReadyChecker : (Tuple6<
    Optional<MapChangeReason>,
    Optional<MapState>,
    Boolean,
    Optional<PinLocationDetail>,
    Optional<DeliveryReturnRegion>,
    Optional<LocationMapViewModel.PageType>
>) -> Boolean {

    override fun invoke(tuple: Tuple6<
        Optional<MapChangeReason>,
        Optional<MapState>,
        Boolean,
        Optional<PinLocationDetail>,
        Optional<DeliveryReturnRegion>,
        Optional<LocationMapViewModel.PageType>
    >): Boolean {

        // The Boolean third element is skipped, so it never affects the outcome.
        val (
            optionalReason,
            optionalState,
            _,
            optionalPinLocationDetail,
            optionalDeliveryReturnRegion,
            optionalPageType
        ) = tuple

        // Reason 이 없고
        val isRequestLoading = optionalReason.isEmpty()

        // 지도 상태가 있고
        val isMapState = optionalState.isDefined()

        // 줌 레벨이 7.0 이상
        val isZoomLevelAcceptable = optionalState.map { it.zoomLevel >= 7.0 }.getOrFalse()

        // 핀 위치 상세가 설정 되고
        val isPinLocationDetail = optionalPinLocationDetail.isDefined()

        // 반납 리전이 설정 되고
        val isDeliveryReturnRegion = optionalDeliveryReturnRegion.isDefined()

        // 현재 페이지 타입이 설정 되면
        val isPageType = optionalPageType.isDefined()

        // Example: with every part set and no reason, zoom 7.0 gives true and zoom 6.5 gives
        // false. An empty state gives false on both state checks, because getOrFalse maps absence
        // to false.
        return (isRequestLoading && isMapState && isZoomLevelAcceptable && isPinLocationDetail && isDeliveryReturnRegion && isPageType)
    }

}
