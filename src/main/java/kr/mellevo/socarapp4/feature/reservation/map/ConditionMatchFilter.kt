/*
 * Predicate that keeps a polygons-and-condition pair only when its condition equals the one
 * captured at construction.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import com.google.maps.android.data.geojson.GeoJsonPolygon
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition

class ConditionMatchFilter(
    val condition: MapMarkerCondition,
) : Function1<Pair<Optional<List<GeoJsonPolygon>>, MapMarkerCondition>, Boolean> {
    override fun invoke(it: Pair<Optional<List<GeoJsonPolygon>>, MapMarkerCondition>): Boolean {
        // The polygons in the pair play no part in the test.
        return it.second == condition
    }
}
