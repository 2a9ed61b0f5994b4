/*
 * Turns the same six-part map tuple that MapReadyChecker reads into an optional marker request.
 * When the Boolean flag is true, it builds GetMarkersV2Params centred on the map state's position.
 * The params take a radius from the map's diagonal and a map context from the page type. It then
 * bundles them with the map state, pin detail and return region into a Tuple4. When the flag is
 * false, it yields an empty optional. The change reason in the first slot is never read.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import app.format.kilometerToMeter
import app.geo.MapChangeReason
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.lib.common.Tuple6
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.GetMarkersV2Params
import kr.mellevo.protocol.toLocation
import kr.mellevo.socarapp4.common.model.DeliveryReturnRegion
import kr.mellevo.socarapp4.common.model.PinLocationDetail

internal object MarkersRequestMapper : (Tuple6<
    Optional<MapChangeReason>,
    Optional<MapState>,
    Boolean,
    Optional<PinLocationDetail>,
    Optional<DeliveryReturnRegion>,
    Optional<LocationMapViewModel.PageType>
>) -> Optional<Tuple4<Optional<MapState>, GetMarkersV2Params, PinLocationDetail, DeliveryReturnRegion>> {
    override fun invoke(tuple: Tuple6<
        Optional<MapChangeReason>,
        Optional<MapState>,
        Boolean,
        Optional<PinLocationDetail>,
        Optional<DeliveryReturnRegion>,
        Optional<LocationMapViewModel.PageType>
    >): Optional<Tuple4<Optional<MapState>, GetMarkersV2Params, PinLocationDetail, DeliveryReturnRegion>> {
        val (
            _,
            optionalMapState,
            isMarkerDownloadAvailable,
            optionalPinLocationDetail,
            optionalDeliveryReturnRegion,
            optionalPageType
        ) = tuple

        // With the flag true, the map state, page type, pin detail and return region are all read
        // with getOrThrow without any presence check here.
        val result = if (isMarkerDownloadAvailable) {
            // The radius is half the map state's diagonal, converted by kilometerToMeter. For
            // example, a diagonal of 3.0 km gives 1.5 km, which is 1500 metres.
            val getMarkerParams = GetMarkersV2Params(
                null,
                optionalMapState.getOrThrow().latLng.toLocation(),
                (optionalMapState.getOrThrow().diagonal / 2.0).kilometerToMeter(),
                null,
                null,
                if (optionalPageType.getOrThrow() == LocationMapViewModel.PageType.START) {
                    // Only the START page selects the rent parking context; every other page type
                    // falls through to the return context.
                    GetMarkersV2Params.MapContext.PARKING_RENT
                } else {
                    GetMarkersV2Params.MapContext.PARKING_RETURN
                },
                25,
                null
            )

            Tuple4(
                optionalMapState,
                getMarkerParams,
                optionalPinLocationDetail.getOrThrow(),
                optionalDeliveryReturnRegion.getOrThrow()
            )
        } else {
            null
        }

        // asOptional turns the null from the false branch into an empty optional and wraps the
        // tuple otherwise.
        return result.asOptional()
    }

}
