/*
 * Pairs a location with a zoom level and emits it as a single-value Single. The current map zoom
 * is kept when it is above the server default; otherwise the default is used. A missing map state
 * counts as zoom 0.0, so the default applies.
 */
package kr.mellevo.socarapp4.feature.bike

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.bike.v1.GetBikeStatusResult

object LocationZoomMapper : Function1<Triple<Location, Optional<MapState>, GetBikeStatusResult.BikeStatusZoomLevel>, SingleSource<out Pair<Location, Double>>> by { (location, state, bikeStatusZoomLevel) ->
    val zoomLevel = state.getOrNull()?.zoomLevel ?: 0.0
    Single.just(
        Pair(
            location,
            when {
                // For example, with default 14, a current zoom of 15 stays 15, while 12 (or an
                // empty state) becomes 14.
                zoomLevel > bikeStatusZoomLevel.default -> zoomLevel
                else -> bikeStatusZoomLevel.default
            },
        ),
    )
}
