/*
 * Decides from a bundle of map information whether the map is zoomed in far enough. Only the
 * second element, the map state, is consulted, and the polygons, markers, locations and service
 * types are ignored.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import com.google.maps.android.data.geojson.GeoJsonPolygon
import kr.mellevo.lib.common.Tuple7
import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.ServiceType
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item
import app.geo.MapChangeReason
import app.marker.MapMarker

internal object ZoomLevelChecker : (
    Tuple7<
        Optional<MapChangeReason>,
        Optional<MapState>,
        List<GeoJsonPolygon>,
        Optional<MapMarkerV2Item>,
        Optional<Location>,
        Set<MapMarker>,
        List<ServiceType>,
        >
) -> Boolean {

    override fun invoke(
        mapInfo: Tuple7<
            Optional<MapChangeReason>,
            Optional<MapState>,
            List<GeoJsonPolygon>,
            Optional<MapMarkerV2Item>,
            Optional<Location>,
            Set<MapMarker>,
            List<ServiceType>,
            >
    ): Boolean {
        // An empty map state yields false.
        return mapInfo.component2().let { mapState ->
            mapState.isDefined && mapState.map(MapZoomLevelCheck).getOrFalse()
        }
    }

    /**
     * Example: a zoom level of 7.0 passes and 6.9 fails, so the threshold is inclusive.
     */
    private object MapZoomLevelCheck : (MapState) -> Boolean {

        override fun invoke(
            mapState: MapState,
        ): Boolean {
            return mapState.zoomLevel >= 7.0
        }
    }
}
