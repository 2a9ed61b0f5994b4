package kr.mellevo.socarapp4.feature.bike

import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2
import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.bike.v1.GetBikeStatusResult

object LocationZoomMapper : Function1<Triple<Location, Optional<MapState>, GetBikeStatusResult.BikeStatusZoomLevel>, q0_2<out Pair<Location, Double>>> by { (location, state, bikeStatusZoomLevel) ->
    val zoomLevel = state.getOrNull()?.zoomLevel ?: 0.0
    k0_2.just(
        Pair(
            location,
            when {
                // Never zooms out below the default. For example, a current zoom of 12 against a
                // default of 15 gives 15, while 17 stays 17.
                zoomLevel > bikeStatusZoomLevel.default -> zoomLevel
                else -> bikeStatusZoomLevel.default
            },
        ),
    )
}
