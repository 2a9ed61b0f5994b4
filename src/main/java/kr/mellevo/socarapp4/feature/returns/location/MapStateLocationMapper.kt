/*
 * Turns an optional map state into an optional location by reading its latLng, leaving an empty
 * input empty.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

object MapStateLocationMapper : kotlin.Function1<Optional<MapState>, Optional<Location>> {
    override fun invoke(p1: Optional<MapState>) = p1.map(LatLngExtractor)

    /**
     * A single nested object, so the same extractor instance serves every mapping call.
     */
    object LatLngExtractor : kotlin.Function1<MapState, Location> {
        override fun invoke(p1: MapState) = p1.latLng
    }
}
