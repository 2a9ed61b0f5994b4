/*
 * Passes a pair only when its optional map change reason is empty; the polygon list in the second
 * slot is never inspected.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import com.google.maps.android.data.geojson.GeoJsonPolygon
import kr.mellevo.optional.Optional
import app.geo.MapChangeReason

object EmptyListFilter : (Pair<Optional<MapChangeReason>, List<GeoJsonPolygon>>) -> Boolean {
    override fun invoke(pair: Pair<Optional<MapChangeReason>, List<GeoJsonPolygon>>): Boolean {
        return pair.first.isEmpty
    }
}
