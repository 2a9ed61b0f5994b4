/*
 * Pairs the coordinate of the received map state, or null when that Optional is empty, with the
 * polygon list given at construction.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import com.google.maps.android.data.geojson.GeoJsonPolygon
import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

internal class LatLngWithListPairer(private val list: List<GeoJsonPolygon>) : (Optional<MapState>) -> Pair<Location?, List<GeoJsonPolygon>> {
    override fun invoke(it: Optional<MapState>): Pair<Location?, List<GeoJsonPolygon>> {
        return Pair(
            it.getOrNull()?.latLng,
            list
        )
    }
}
