/*
 * Accepts a combined tuple only when its map state is present and zoomed to at least 7.0; the
 * change reason, polygons and services are ignored.
 */
package app.di.favoritesmap

import app.geo.MapChangeReason
import com.google.maps.android.data.geojson.GeoJsonPolygon
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.ServiceType

object ZoomedInMapStateCheck : Function1<Tuple4<Optional<MapChangeReason>, Optional<MapState>, Optional<List<GeoJsonPolygon>>, List<ServiceType>>, Boolean> {
    override fun invoke(tuple: Tuple4<Optional<MapChangeReason>, Optional<MapState>, Optional<List<GeoJsonPolygon>>, List<ServiceType>>): Boolean {
        // For example, zoom 7.0 passes, 6.9 fails, and an empty map state yields false.
        return tuple.component2().isDefined() && tuple.component2().map { it.zoomLevel >= 7.0 }.getOrFalse()
    }
}
