/*
 * Decides from a five-value tuple whether the map is zoomed in far enough. Only the second
 * element, the optional map state, is read, and the other four are ignored.
 */
package app.rentdetail

import app.geo.MapChangeReason
import com.google.maps.android.data.geojson.GeoJsonPolygon
import kr.mellevo.lib.common.Tuple5
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.ServiceType
import kr.mellevo.socarapp4.common.PinLocation

internal object MapZoomReadyCheck : Function1<Tuple5<Optional<MapChangeReason>, Optional<MapState>, List<GeoJsonPolygon>, Optional<PinLocation>, List<ServiceType>>, Boolean> {
    override fun invoke(it: Tuple5<Optional<MapChangeReason>, Optional<MapState>, List<GeoJsonPolygon>, Optional<PinLocation>, List<ServiceType>>): Boolean {
        // An absent state gives false. A present state gives true at zoom 7.0 or higher, so 6.5
        // gives false and 7.0 gives true.
        return it.component2().run { isDefined && map { mapState -> mapState.zoomLevel >= 7.0 }.getOrFalse() }
    }
}
