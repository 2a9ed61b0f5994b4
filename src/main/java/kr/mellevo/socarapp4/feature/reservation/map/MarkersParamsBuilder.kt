/*
 * Turns a tuple of map inputs into the marker request: the map state, GetMarkersV2Params built
 * from it, and the tag, returned as a Triple in that order.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.format.kilometerToMeter
import app.geo.MapChangeReason
import kr.mellevo.lib.common.Tuple6
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType
import kr.mellevo.protocol.server.GetMarkersV2Params
import kr.mellevo.protocol.toLocation

object MarkersParamsBuilder : (
    Tuple6<
        Optional<MapChangeReason>,
        Interval,
        Optional<MapState>,
        Set<String>,
        String,
        Optional<CombinedReservationType>
        >
) -> Triple<Optional<MapState>, GetMarkersV2Params, String> {
    override fun invoke(
        tuple: Tuple6<
            Optional<MapChangeReason>,
            Interval,
            Optional<MapState>,
            Set<String>,
            String,
            Optional<CombinedReservationType>
            >,
    ): Triple<Optional<MapState>, GetMarkersV2Params, String> {
        // The MapChangeReason in the first slot is ignored.
        val (_, interval, mapState, filter, tag, reservationType) = tuple
        // The map state must be present, as getOrThrow fails on an empty Optional; the radius is
        // half the diagonal through kilometerToMeter, so a 4.0 diagonal gives
        // kilometerToMeter(2.0).
        return Triple(
            mapState,
            GetMarkersV2Params(
                rentalTime = interval,
                location = mapState.getOrThrow().latLng.toLocation(),
                radius = (mapState.getOrThrow().diagonal / 2.0).kilometerToMeter(),
                licenseTypes = filter.toList(),
                mapContext = if (reservationType.getOrNull() == CombinedReservationType.KTX) {
                    GetMarkersV2Params.MapContext.KTX_CAR_SHARING
                } else {
                    // An absent reservation type gives null, which never equals KTX, so it lands
                    // here too.
                    GetMarkersV2Params.MapContext.CAR_SHARING
                },
            ),
            tag,
        )
    }
}
