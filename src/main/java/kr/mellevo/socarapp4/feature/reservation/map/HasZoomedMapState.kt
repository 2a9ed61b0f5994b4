/*
 * Checks whether the map is zoomed in far enough, reading only the second of the nine combined
 * values, the map state. An empty map state gives false; a zoom level of 7 or more gives true, so
 * a level of 7 passes and 6 does not.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.geo.MapChangeReason
import com.google.maps.android.data.geojson.GeoJsonPolygon
import kr.mellevo.lib.common.Tuple9
import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.server.Zone
import kr.mellevo.socarapp4.common.PinLocation

object HasZoomedMapState :
    (Tuple9<Optional<MapChangeReason>, Optional<MapState>, List<GeoJsonPolygon>, Optional<PinLocation>, Optional<PinLocation>, Optional<Location>, Set<Zone>, Pair<List<ServiceType>, List<ServiceType>>, Boolean>) -> Boolean {
    override fun invoke(p1: Tuple9<Optional<MapChangeReason>, Optional<MapState>, List<GeoJsonPolygon>, Optional<PinLocation>, Optional<PinLocation>, Optional<Location>, Set<Zone>, Pair<List<ServiceType>, List<ServiceType>>, Boolean>) = p1.let { (_, mapState) ->
        mapState.getOrNull()?.let { it.zoomLevel >= 7 } ?: false
    }
}
