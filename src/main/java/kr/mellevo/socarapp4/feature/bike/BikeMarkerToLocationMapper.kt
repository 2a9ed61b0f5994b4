/*
 * Converts a bike marker into a map location, or null when the marker has none.
 */
package kr.mellevo.socarapp4.feature.bike

import kr.mellevo.map.model.Location
import kr.mellevo.protocol.server.bike.v1.ListBikeResult
import kr.mellevo.protocol.toMapLocation

internal object BikeMarkerToLocationMapper : (ListBikeResult.BikeMarker) -> Location? {
    override fun invoke(marker: ListBikeResult.BikeMarker) = marker.location?.toMapLocation()
}
