/*
 * Returns a map marker's latLng as its Location.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.marker.MapMarker
import kr.mellevo.map.model.Location

object LatLngLocationExtractor : Function1<MapMarker, Location> {
    override fun invoke(it: MapMarker) = it.latLng
}
