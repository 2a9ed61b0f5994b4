/*
 * Builds a Tuple4 for a newly chosen marker from the previous marker, the previous map state and
 * the zoom levels. The first element reports whether the previous optional marker differs from the
 * new one wrapped in an Optional. The new marker replaces the old in the second slot; the map
 * state and zoom levels pass through unchanged.
 */
package kr.mellevo.socarapp4.feature.bike

import kr.mellevo.lib.common.Tuple4
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.bike.v1.GetBikeStatusResult
import kr.mellevo.protocol.server.bike.v1.ListBikeResult

class MarkerChangeMapper(private val marker: ListBikeResult.BikeMarker) : Function1<
        Triple<Optional<ListBikeResult.BikeMarker>, Optional<MapState>, GetBikeStatusResult.BikeStatusZoomLevel>,
        Tuple4<Boolean, Optional<ListBikeResult.BikeMarker>, Optional<MapState>, GetBikeStatusResult.BikeStatusZoomLevel>,
        > by { (oldMarker, previousMapState, bikeStatusZoomLevel) ->
    Tuple4(
        oldMarker != marker.asOptional(),
        Optional(marker),
        previousMapState,
        bikeStatusZoomLevel,
    )
}
