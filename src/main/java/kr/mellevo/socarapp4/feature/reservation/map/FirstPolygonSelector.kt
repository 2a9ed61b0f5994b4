/*
 * Projects a polygons-and-condition pair back onto its polygons once filtering no longer needs the
 * condition.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import com.google.maps.android.data.geojson.GeoJsonPolygon
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition

object FirstPolygonSelector : Function1<Pair<Optional<List<GeoJsonPolygon>>, MapMarkerCondition>, Optional<List<GeoJsonPolygon>>> {
    override fun invoke(it: Pair<Optional<List<GeoJsonPolygon>>, MapMarkerCondition>): Optional<List<GeoJsonPolygon>> {
        // Returns the pair's first element, the whole optional list, not the first polygon within
        // it.
        return it.first
    }
}
